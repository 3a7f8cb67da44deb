/*
 * Binds the shop detail screen's top bar, bottom bar, view pager and history and hint controls
 * from source into the target activity, after the inherited binding has run. Thirteen views get a
 * debouncing click listener, and each of them calls the same target.onViewClicked(v), so the
 * activity must tell them apart by the view it receives. Each of those thirteen views is also kept
 * in a private field here, because unbind() clears the activity's fields and still needs the views
 * to remove their listeners. All lookups are required, so a layout that lacks any of these ids
 * fails during construction.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvobex.R;
import com.galvobex.widget.CustomViewPager;

public class ShopDetailActivity_ViewBinding<T extends ShopDetailActivity> extends BaseFragmentActivity_ViewBinding<T> {

    /**
     * One field per view that received a listener; they exist only so unbind() can detach those
     * listeners, and each is nulled there.
     */
    private View shopDetailBottomBarInfoImgView;
    private View shopDetailBottomBarAllNumView;
    private View shopDetailBottomBarCustomerImgView;
    private View shopDetailBottomBarInfoTvView;
    private View shopDetailBottomBarAllTvView;
    private View shopDetailBottomBarCustomerTvView;
    private View shopDetailTopBarBackView;
    private View shopDetailTopBarSearchClickView;
    private View shopDetailTopBarCarImgView;
    private View shopDetailTopBarProductNumberView;
    private View goHistoryView;
    private View closeView;
    private View shopDetailTopBarBarSearchView;

    @UiThread
    public ShopDetailActivity_ViewBinding(final T target, View source) {
        // The inherited binding runs first, so whatever it sets up is in place before this class
        // adds its own fields.
        super(target, source);

        // Each clickable view is fetched once as a plain View, cast to its field type with
        // castView, then reused for the private field and the listener; the cast throws if the
        // layout declares a different widget class for the id.
        View view = Utils.findRequiredView(source, R.id.shop_detail_bottom_bar_info_img, "field 'shopDetailBottomBarInfoImg' and method 'onViewClicked'");
        target.shopDetailBottomBarInfoImg = Utils.castView(view, R.id.shop_detail_bottom_bar_info_img, "field 'shopDetailBottomBarInfoImg'", ImageView.class);
        shopDetailBottomBarInfoImgView = view;
        // The listener captures target, so this view keeps the activity reachable until unbind()
        // removes the listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Passing v lets the one handler branch on which of the thirteen clickable views
                // was tapped.
                target.onViewClicked(v);
            }
        });
        // The local view variable is reassigned for each clickable view; after that, only the
        // matching private field keeps each reference.
        view = Utils.findRequiredView(source, R.id.shop_detail_bottom_bar_all_num, "field 'shopDetailBottomBarAllNum' and method 'onViewClicked'");
        target.shopDetailBottomBarAllNum = Utils.castView(view, R.id.shop_detail_bottom_bar_all_num, "field 'shopDetailBottomBarAllNum'", TextView.class);
        shopDetailBottomBarAllNumView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.shop_detail_bottom_bar_customer_img, "field 'shopDetailBottomBarCustomerImg' and method 'onViewClicked'");
        target.shopDetailBottomBarCustomerImg = Utils.castView(view, R.id.shop_detail_bottom_bar_customer_img, "field 'shopDetailBottomBarCustomerImg'", ImageView.class);
        shopDetailBottomBarCustomerImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.shop_detail_bottom_bar_info_tv, "field 'shopDetailBottomBarInfoTv' and method 'onViewClicked'");
        target.shopDetailBottomBarInfoTv = Utils.castView(view, R.id.shop_detail_bottom_bar_info_tv, "field 'shopDetailBottomBarInfoTv'", TextView.class);
        shopDetailBottomBarInfoTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.shop_detail_bottom_bar_all_tv, "field 'shopDetailBottomBarAllTv' and method 'onViewClicked'");
        target.shopDetailBottomBarAllTv = Utils.castView(view, R.id.shop_detail_bottom_bar_all_tv, "field 'shopDetailBottomBarAllTv'", TextView.class);
        shopDetailBottomBarAllTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.shop_detail_bottom_bar_customer_tv, "field 'shopDetailBottomBarCustomerTv' and method 'onViewClicked'");
        target.shopDetailBottomBarCustomerTv = Utils.castView(view, R.id.shop_detail_bottom_bar_customer_tv, "field 'shopDetailBottomBarCustomerTv'", TextView.class);
        shopDetailBottomBarCustomerTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.shop_detail_top_bar_back, "field 'shopDetailTopBarBack' and method 'onViewClicked'");
        target.shopDetailTopBarBack = Utils.castView(view, R.id.shop_detail_top_bar_back, "field 'shopDetailTopBarBack'", ImageView.class);
        shopDetailTopBarBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Bound for display only, without a click listener.
        target.shopDetailTopBarSearchTv = Utils.findRequiredViewAsType(source, R.id.shop_detail_top_bar_search_tv, "field 'shopDetailTopBarSearchTv'", TextView.class);
        // Stored as a plain View with no castView step, so a widget of any class with this id
        // satisfies the binding.
        view = Utils.findRequiredView(source, R.id.shop_detail_top_bar_search_view, "field 'shopDetailTopBarSearchView' and method 'onViewClicked'");
        target.shopDetailTopBarSearchView = view;
        // The private field is named differently from the target field, and it is this one that
        // unbind() uses to drop the listener.
        shopDetailTopBarSearchClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.shop_detail_top_bar_car_img, "field 'shopDetailTopBarCarImg' and method 'onViewClicked'");
        target.shopDetailTopBarCarImg = Utils.castView(view, R.id.shop_detail_top_bar_car_img, "field 'shopDetailTopBarCarImg'", ImageView.class);
        shopDetailTopBarCarImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.shop_detail_top_bar_product_number, "field 'shopDetailTopBarProductNumber' and method 'onViewClicked'");
        target.shopDetailTopBarProductNumber = Utils.castView(view, R.id.shop_detail_top_bar_product_number, "field 'shopDetailTopBarProductNumber'", TextView.class);
        shopDetailTopBarProductNumberView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Bound without a listener; the cast means the layout element must be a CustomViewPager or
        // a subclass of it.
        target.shopDetailViewPage = Utils.findRequiredViewAsType(source, R.id.shop_detail_view_page, "field 'shopDetailViewPage'", CustomViewPager.class);
        view = Utils.findRequiredView(source, R.id.goHistory, "field 'goHistory' and method 'onViewClicked'");
        target.goHistory = Utils.castView(view, R.id.goHistory, "field 'goHistory'", LinearLayout.class);
        goHistoryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.hint = Utils.findRequiredViewAsType(source, R.id.hint, "field 'hint'", TextView.class);
        view = Utils.findRequiredView(source, R.id.close, "field 'close' and method 'onViewClicked'");
        target.close = Utils.castView(view, R.id.close, "field 'close'", ImageView.class);
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These two are taken as plain Views, with no cast and no listener.
        target.bottomBarCustomerImgView = Utils.findRequiredView(source, R.id.shop_detail_bottom_bar_customer_img_view, "field 'bottomBarCustomerImgView'");
        target.shopDetailBottomRootView = Utils.findRequiredView(source, R.id.shop_detail_bottom_bar_layout, "field 'shopDetailBottomRootView'");
        // Only a listener is bound here and no target field, so the description names only the
        // method and the private field is the sole reference this binding keeps.
        view = Utils.findRequiredView(source, R.id.shop_detail_top_bar_bar_search, "method 'onViewClicked'");
        shopDetailTopBarBarSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Copied to a local before super.unbind() so the clearing below does not depend on
        // this.target after the inherited teardown; the cast only narrows T to the concrete class.
        ShopDetailActivity target = (ShopDetailActivity) this.target;

        // The inherited bindings are released first, then the fields this screen adds.
        super.unbind();

        // All seventeen view fields set in the constructor are nulled so the activity no longer
        // holds its views.
        target.shopDetailBottomBarInfoImg = null;
        target.shopDetailBottomBarAllNum = null;
        target.shopDetailBottomBarCustomerImg = null;
        target.shopDetailBottomBarInfoTv = null;
        target.shopDetailBottomBarAllTv = null;
        target.shopDetailBottomBarCustomerTv = null;
        target.shopDetailTopBarBack = null;
        target.shopDetailTopBarSearchTv = null;
        target.shopDetailTopBarSearchView = null;
        target.shopDetailTopBarCarImg = null;
        target.shopDetailTopBarProductNumber = null;
        target.shopDetailViewPage = null;
        target.goHistory = null;
        target.hint = null;
        target.close = null;
        target.bottomBarCustomerImgView = null;
        target.shopDetailBottomRootView = null;

        // Each listener is removed before its field is nulled; dropping the field alone would
        // leave the view holding the listener and, through it, the activity.
        shopDetailBottomBarInfoImgView.setOnClickListener(null);
        shopDetailBottomBarInfoImgView = null;
        shopDetailBottomBarAllNumView.setOnClickListener(null);
        shopDetailBottomBarAllNumView = null;
        shopDetailBottomBarCustomerImgView.setOnClickListener(null);
        shopDetailBottomBarCustomerImgView = null;
        shopDetailBottomBarInfoTvView.setOnClickListener(null);
        shopDetailBottomBarInfoTvView = null;
        shopDetailBottomBarAllTvView.setOnClickListener(null);
        shopDetailBottomBarAllTvView = null;
        shopDetailBottomBarCustomerTvView.setOnClickListener(null);
        shopDetailBottomBarCustomerTvView = null;
        shopDetailTopBarBackView.setOnClickListener(null);
        shopDetailTopBarBackView = null;
        shopDetailTopBarSearchClickView.setOnClickListener(null);
        shopDetailTopBarSearchClickView = null;
        shopDetailTopBarCarImgView.setOnClickListener(null);
        shopDetailTopBarCarImgView = null;
        shopDetailTopBarProductNumberView.setOnClickListener(null);
        shopDetailTopBarProductNumberView = null;
        goHistoryView.setOnClickListener(null);
        goHistoryView = null;
        closeView.setOnClickListener(null);
        closeView = null;
        shopDetailTopBarBarSearchView.setOnClickListener(null);
        shopDetailTopBarBarSearchView = null;
    }
}
