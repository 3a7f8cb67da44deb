/*
 * Binds the high-gross activity's title bar, cart and search controls, banner with page counter,
 * navigation list, progress bar and two sort controls, on top of the parent binding's views. Six
 * of these views forward clicks to the activity's onViewClicked, which receives the clicked view.
 * Each of the six is also kept in a field here so unbind can take its listener off. unbind first
 * lets the parent clean up, then nulls every activity field it set, and finally detaches and drops
 * the six listeners.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galvobex.R;
import com.galvobex.widget.autoscrollviewpager.AutoScrollViewPager;

public class HighGrossActivity_ViewBinding<T extends HighGrossActivity> extends BaseFragmentActivity_ViewBinding<T> {
    private View backView;
    private View carImgView;
    private View searchView;
    private View carNumberView;
    private View sortView;
    private View sort2View;


    @UiThread
    public HighGrossActivity_ViewBinding(final T target, View source) {
        super(target, source);

        // view is reused for each clickable lookup: it is cast into the activity field and also
        // kept in this class's own field.
        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        backView = view;
        // Debounced listener; all six share one target method, so the activity has to tell them
        // apart by the view's id.
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // ivCarImg and tvCarNumber are separate click targets, and both reach onViewClicked.
        view = Utils.findRequiredView(source, R.id.iv_car_img, "field 'ivCarImg' and method 'onViewClicked'");
        target.ivCarImg = Utils.castView(view, R.id.iv_car_img, "field 'ivCarImg'", ImageView.class);
        carImgView = view;
        carImgView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
        target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
        searchView = view;
        searchView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_car_number, "field 'tvCarNumber' and method 'onViewClicked'");
        target.tvCarNumber = Utils.castView(view, R.id.tv_car_number, "field 'tvCarNumber'", TextView.class);
        carNumberView = view;
        carNumberView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The views from here to progressBar are bound without click handling.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.bannerLayout = Utils.findRequiredViewAsType(source, R.id.layout_banner, "field 'bannerLayout'", RelativeLayout.class);
        target.newHomeBannerView = Utils.findRequiredViewAsType(source, R.id.new_home_banner_view, "field 'newHomeBannerView'", AutoScrollViewPager.class);
        target.mSignLayout = Utils.findRequiredViewAsType(source, R.id.sign_layout, "field 'mSignLayout'", LinearLayout.class);
        target.tvNowPage = Utils.findRequiredViewAsType(source, R.id.tv_now_page, "field 'tvNowPage'", TextView.class);
        target.tvTotalPage = Utils.findRequiredViewAsType(source, R.id.tv_total_page, "field 'tvTotalPage'", TextView.class);
        target.homeNavigationList = Utils.findRequiredViewAsType(source, R.id.home_navigation_list, "field 'homeNavigationList'", RecyclerView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
        // llSort and llSort2 each get a click handler, while the text and icon inside them are
        // bound as plain fields with no listener of their own.
        view = Utils.findRequiredView(source, R.id.ll_sort, "field 'llSort' and method 'onViewClicked'");
        target.llSort = Utils.castView(view, R.id.ll_sort, "field 'llSort'", LinearLayout.class);
        sortView = view;
        sortView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvSort = Utils.findRequiredViewAsType(source, R.id.tv_sort, "field 'tvSort'", TextView.class);
        target.ivSort = Utils.findRequiredViewAsType(source, R.id.iv_sort, "field 'ivSort'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_sort2, "field 'llSort2' and method 'onViewClicked'");
        target.llSort2 = Utils.castView(view, R.id.ll_sort2, "field 'llSort2'", LinearLayout.class);
        sort2View = view;
        sort2View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvSort2 = Utils.findRequiredViewAsType(source, R.id.tv_sort2, "field 'tvSort2'", TextView.class);
        target.ivSort2 = Utils.findRequiredViewAsType(source, R.id.iv_sort2, "field 'ivSort2'", ImageView.class);
        // viewBg is a plain View lookup with no type cast.
        target.viewBg = Utils.findRequiredView(source, R.id.view_bg, "field 'viewBg'");
        target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Copied before super.unbind, so the fields below can still be cleared after the parent's
        // cleanup.
        com.galvobex.mvp.ui.HighGrossActivity target = (com.galvobex.mvp.ui.HighGrossActivity) this.target;
        super.unbind();
        target.ivBack = null;
        target.tvTitle = null;
        target.ivCarImg = null;
        target.ivSearch = null;
        target.tvCarNumber = null;
        target.mRefreshLayout = null;
        target.bannerLayout = null;
        target.newHomeBannerView = null;
        target.mSignLayout = null;
        target.tvNowPage = null;
        target.tvTotalPage = null;
        target.homeNavigationList = null;
        target.progressBar = null;
        target.llSort = null;
        target.tvSort = null;
        target.ivSort = null;
        target.llSort2 = null;
        target.tvSort2 = null;
        target.ivSort2 = null;
        target.viewBg = null;
        target.linearLayout = null;

        // Listeners are detached after the fields are cleared, so each anonymous listener, which
        // holds the activity, is released along with its view reference.
        backView.setOnClickListener(null);
        backView = null;
        carImgView.setOnClickListener(null);
        carImgView = null;
        searchView.setOnClickListener(null);
        searchView = null;
        carNumberView.setOnClickListener(null);
        carNumberView = null;
        sortView.setOnClickListener(null);
        sortView = null;
        sort2View.setOnClickListener(null);
        sort2View = null;
    }
}
