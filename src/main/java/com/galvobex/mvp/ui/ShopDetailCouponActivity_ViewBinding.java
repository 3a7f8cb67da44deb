/*
 * Binds the coupon detail screen's top bar, description, search box and product title into the
 * target activity, on top of the inherited binding. Four views are clickable and all route to
 * target.onViewClicked(v), which must tell them apart by the view passed in. Three text views are
 * bound for display only. unbind() runs the inherited teardown first and then nulls the seven view
 * fields. It then removes the four listeners through the views kept privately here.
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

public class ShopDetailCouponActivity_ViewBinding<T extends ShopDetailCouponActivity> extends BaseFragmentActivity_ViewBinding<T> {

    /**
     * Private copies of the four clickable views, kept because unbind() nulls the activity's
     * fields but still has to detach each listener.
     */
    private View shopDetailTopBarBackView;
    private View shopDetailTopBarCarImgView;
    private View shopDetailTopBarProductNumberView;
    private View seekViewClickView;

    @UiThread
    public ShopDetailCouponActivity_ViewBinding(final T target, View source) {
        super(target, source);
        // Lookup, cast and listener are applied in that order to the same view, so a missing id or
        // a widget of another class throws before any listener is attached.
        View view = Utils.findRequiredView(source, R.id.shop_detail_top_bar_back, "field 'shopDetailTopBarBack' and method 'onViewClicked'");
        target.shopDetailTopBarBack = Utils.castView(view, R.id.shop_detail_top_bar_back, "field 'shopDetailTopBarBack'", ImageView.class);
        shopDetailTopBarBackView = view;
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
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
        // The search container is clickable as a whole; its private copy is named
        // seekViewClickView rather than after the target field.
        view = Utils.findRequiredView(source, R.id.seek_view, "field 'seekView' and method 'onViewClicked'");
        target.seekView = Utils.castView(view, R.id.seek_view, "field 'seekView'", LinearLayout.class);
        seekViewClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Typed as TextView, so the cast also accepts any TextView subclass that the layout
        // declares for this id.
        target.seekContentEt = Utils.findRequiredViewAsType(source, R.id.seek_content_et, "field 'seekContentEt'", TextView.class);
        target.tvCouponProductTitle = Utils.findRequiredViewAsType(source, R.id.tv_coupon_product_title, "field 'tvCouponProductTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        // Captured before super.unbind() so the clearing below uses the same target whatever the
        // inherited teardown does to this.target.
        ShopDetailCouponActivity target = (ShopDetailCouponActivity) this.target;

        super.unbind();

        target.shopDetailTopBarBack = null;
        target.shopDetailTopBarCarImg = null;
        target.shopDetailTopBarProductNumber = null;
        target.tvDesc = null;
        target.seekView = null;
        target.seekContentEt = null;
        target.tvCouponProductTitle = null;

        // Listeners are cleared last through the private copies, since the target fields were
        // nulled above; this drops the listeners' captured reference to the activity.
        shopDetailTopBarBackView.setOnClickListener(null);
        shopDetailTopBarBackView = null;
        shopDetailTopBarCarImgView.setOnClickListener(null);
        shopDetailTopBarCarImgView = null;
        shopDetailTopBarProductNumberView.setOnClickListener(null);
        shopDetailTopBarProductNumberView = null;
        seekViewClickView.setOnClickListener(null);
        seekViewClickView = null;

    }
}
