/*
 * Binds the view-pager activity's header, toolbar, banner, category list, tab list, pager and
 * refresh views, and sends clicks on the back icon and the search text to its clickView. The
 * parent binding handles its own views first. This class then assigns each required view to the
 * matching activity field and keeps the two clickable views so unbind can remove their listeners.
 * unbind clears every field it set, then the listeners.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galvobex.R;
import com.galvobex.widget.autoscrollviewpager.AutoScrollViewPager;

public class GroupPurchaseViewPagerActivity_ViewBinding<T extends GroupPurchaseViewPagerActivity> extends BaseFragmentActivity_ViewBinding<T> {
    private View backView;
    private View searchView;


    @UiThread
    public GroupPurchaseViewPagerActivity_ViewBinding(final T target, View source) {
        super(target, source);

        // Each required lookup fails at bind time if the layout lacks the id or the view has a
        // different type, so layout and field types must change together.
        target.fl_product = Utils.findRequiredViewAsType(source, R.id.fl_product, "field 'fl_product'", FrameLayout.class);
        // The field named tabLayout is bound as a RecyclerView, as the cast type shows.
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", RecyclerView.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        View view;
        // clickView receives the clicked view, so it has to tell back and search apart by id.
        view = Utils.findRequiredView(source, R.id.back_cp, "field 'back_cp' and method 'clickView'");
        target.back_cp = Utils.castView(view, R.id.back_cp, "field 'back_cp'", ImageView.class);
        backView = view;
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickView(v);
            }
        });
        target.img_search = Utils.findRequiredViewAsType(source, R.id.img_search, "field 'img_search'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.search_view, "field 'search_view' and method 'clickView'");
        target.search_view = Utils.castView(view, R.id.search_view, "field 'search_view'", TextView.class);
        searchView = view;
        searchView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickView(v);
            }
        });
        // title is bound as an ImageView.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", ImageView.class);
        target.app_bar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'app_bar'", AppBarLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.toolbar_layout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbar_layout'", CollapsingToolbarLayout.class);
        // banner is bound from the banner_view id, so the field name and the id differ.
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner_view, "field 'banner'", AutoScrollViewPager.class);
        target.categoryView = Utils.findRequiredViewAsType(source, R.id.category_view, "field 'categoryView'",  RecyclerView.class);
        target.mSignLayout = Utils.findRequiredViewAsType(source, R.id.sign_layout, "field 'mSignLayout'", LinearLayout.class);
        target.tvNowPage = Utils.findRequiredViewAsType(source, R.id.tv_now_page, "field 'tvNowPage'", TextView.class);
        target.tvTotalPage = Utils.findRequiredViewAsType(source, R.id.tv_total_page, "field 'tvTotalPage'", TextView.class);
        target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", RelativeLayout.class);
        target.img_head_bg = Utils.findRequiredViewAsType(source, R.id.img_head_bg, "field 'img_head_bg'", AppCompatImageView.class);
        // line is bound as a plain View, with no type cast beyond its presence.
        target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.title_view = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'title_view'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        // Copied before super.unbind, so the subclass fields can still be cleared whatever the
        // parent does with the shared target field.
        com.galvobex.mvp.ui.GroupPurchaseViewPagerActivity target = (com.galvobex.mvp.ui.GroupPurchaseViewPagerActivity) this.target;
        super.unbind();
        target.fl_product = null;
        target.tabLayout = null;
        target.viewPager = null;
        target.back_cp = null;
        target.img_search = null;
        target.search_view = null;
        target.title = null;
        target.app_bar = null;
        target.toolbar = null;
        target.toolbar_layout = null;
        target.banner = null;
        target.categoryView=null;
        target.mSignLayout=null;
        target.tvNowPage=null;
        target.tvTotalPage=null;
        target.headView = null;
        target.img_head_bg = null;
        target.line = null;
        target.mRefreshLayout = null;
        target.title_view = null;

        // Listeners are removed after the fields are cleared; each anonymous listener holds the
        // activity, so dropping it releases that reference.
        backView.setOnClickListener(null);
        backView = null;
        searchView.setOnClickListener(null);
        searchView = null;
    }
}
