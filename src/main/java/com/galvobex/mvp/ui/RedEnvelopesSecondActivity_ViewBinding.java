/*
 * Looks up each view id in source, casts it to the declared widget class and stores it on the
 * activity, and attaches a debounced click listener to six views that all call the activity's
 * onClickView. Views that take clicks also get a private reference here, so unbind can remove
 * their listeners after the activity's fields are cleared. The base binding runs first in both the
 * constructor and unbind. After unbind the activity's view fields and these references are all
 * null, so one instance binds once and unbinds once.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvobex.R;
import com.galvobex.widget.MyToolBar;

import me.grantland.widget.AutofitTextView;

/**
 * T is bounded to the activity class, and this.target is assignable to T, so the subclass fields
 * below can be written without casts.
 */
public class RedEnvelopesSecondActivity_ViewBinding<T extends RedEnvelopesSecondActivity> extends BaseFragmentActivity_ViewBinding<T> {

    /**
     * Three of these views (back, car, product number) have no field on the activity, so these
     * references are the only way unbind can reach them.
     */
    private View viewBackBg;
    private View viewProductNumber;
    private View viewTitleCar;
    private View viewNoCouponBtn;
    private View viewSeeSeller;
    private View viewUseButton;

    /**
     * Must run on the main thread. Each lookup throws if the id is absent from source or the view
     * is not of the named class, and the error quotes the field or method string passed in.
     * Binding stops at the first failure, so fields bound before it stay set and later ones stay
     * null.
     */
    @UiThread
    public RedEnvelopesSecondActivity_ViewBinding(final T target, View source) {
        super(target, source);

        target.myToolBar = Utils.findRequiredViewAsType(source, R.id.myToolBar, "field 'myToolBar'", MyToolBar.class);
        target.noCouponLayout = Utils.findRequiredViewAsType(source, R.id.noCouponLayout, "field 'noCouponLayout'", LinearLayout.class);
        target.noCouponText = Utils.findRequiredViewAsType(source, R.id.noCouponText, "field 'noCouponText'", TextView.class);
        // The view serves as both a field and a click target, so it is fetched once untyped, cast
        // for the field, and kept raw for listener removal.
        View view = Utils.findRequiredView(source, R.id.noCouponBtn, "field 'noCouponBtn' and method 'onClickView'");
        target.noCouponBtn = Utils.castView(view, R.id.noCouponBtn, "field 'noCouponBtn'", AutofitTextView.class);
        viewNoCouponBtn = view;
        // The listener captures the final target, not view, which is why the local view can be
        // reassigned for the next click target. DebouncingOnClickListener drops clicks that arrive
        // before a runnable it posts to the clicked view has run.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every click binding in this class calls this one handler and passes the clicked
                // view, so the activity tells the sources apart from v.
                target.onClickView(v);
            }
        });
        target.hasCouponLayout = Utils.findRequiredViewAsType(source, R.id.hasCouponLayout, "field 'hasCouponLayout'", RelativeLayout.class);
        // Bound as a plain View with no cast, so any widget class at this id is accepted.
        target.blankView = Utils.findRequiredView(source, R.id.blankView, "field 'blankView'");
        target.couponView = Utils.findRequiredViewAsType(source, R.id.couponView, "field 'couponView'", RelativeLayout.class);
        target.redEnvelopeSecondCouponDownGridLayout = Utils.findRequiredViewAsType(source, R.id.red_envelope_second_coupon_down_grid_layout, "field 'redEnvelopeSecondCouponDownGridLayout'", RecyclerView.class);
        target.redEnvelopeSecondCouponUpPrice = Utils.findRequiredViewAsType(source, R.id.red_envelope_second_coupon_up_price, "field 'redEnvelopeSecondCouponUpPrice'", AutofitTextView.class);
        target.redEnvelopeSecondCouponUpPriceExplain = Utils.findRequiredViewAsType(source, R.id.red_envelope_second_coupon_up_price_explain, "field 'redEnvelopeSecondCouponUpPriceExplain'", AutofitTextView.class);
        target.redEnvelopeSecondCouponUpTitleView = Utils.findRequiredViewAsType(source, R.id.red_envelope_second_coupon_up_title_view, "field 'redEnvelopeSecondCouponUpTitleView'", LinearLayout.class);
        target.redEnvelopeSecondCouponName = Utils.findRequiredViewAsType(source, R.id.red_envelope_second_coupon_name, "field 'redEnvelopeSecondCouponName'", AutofitTextView.class);
        target.redEnvelopeSecondCouponTime = Utils.findRequiredViewAsType(source, R.id.red_envelope_second_coupon_time, "field 'redEnvelopeSecondCouponTime'", AutofitTextView.class);
        view = Utils.findRequiredView(source, R.id.red_envelope_second_coupon_see_seller, "field 'redEnvelopeSecondCouponSeeSeller' and method 'onClickView'");
        target.redEnvelopeSecondCouponSeeSeller = Utils.castView(view, R.id.red_envelope_second_coupon_see_seller, "field 'redEnvelopeSecondCouponSeeSeller'", AutofitTextView.class);
        viewSeeSeller = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.red_envelope_second_coupon_use_button, "field 'redEnvelopeSecondCouponUseButton' and method 'onClickView'");
        target.redEnvelopeSecondCouponUseButton = Utils.castView(view, R.id.red_envelope_second_coupon_use_button, "field 'redEnvelopeSecondCouponUseButton'", AutofitTextView.class);
        viewUseButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
        // The message names only the method, because these three views are not stored on the
        // activity.
        view = Utils.findRequiredView(source, R.id.set_together_back_bg, "method 'onClickView'");
        viewBackBg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.set_together_title_car, "method 'onClickView'");
        viewTitleCar = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.set_together_title_product_number, "method 'onClickView'");
        viewProductNumber = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
    }

    /**
     * The private references are nulled here, so a second call cannot get past the first
     * setOnClickListener.
     */
    @Override
    public void unbind() {
        // Copied before super.unbind() runs, so the fields below are cleared on the object that
        // was bound, whatever the base unbind does to the inherited reference.
        T target = this.target;

        super.unbind();

        // After this, the activity no longer holds any view it bound, and later use of these
        // fields throws NullPointerException.
        target.myToolBar = null;
        target.noCouponLayout = null;
        target.noCouponText = null;
        target.noCouponBtn = null;
        target.hasCouponLayout = null;
        target.blankView = null;
        target.couponView = null;
        target.redEnvelopeSecondCouponDownGridLayout = null;
        target.redEnvelopeSecondCouponUpPrice = null;
        target.redEnvelopeSecondCouponUpPriceExplain = null;
        target.redEnvelopeSecondCouponUpTitleView = null;
        target.redEnvelopeSecondCouponName = null;
        target.redEnvelopeSecondCouponTime = null;
        target.redEnvelopeSecondCouponSeeSeller = null;
        target.redEnvelopeSecondCouponUseButton = null;
        target.appBarLayout = null;
        target.tabLayout = null;
        target.viewPager = null;
        target.divider = null;

        // Removing the listeners means the views stop referring to the anonymous classes that hold
        // the activity.
        viewNoCouponBtn.setOnClickListener(null);
        viewNoCouponBtn = null;
        viewSeeSeller.setOnClickListener(null);
        viewSeeSeller = null;
        viewUseButton.setOnClickListener(null);
        viewUseButton = null;
        viewBackBg.setOnClickListener(null);
        viewBackBg = null;
        viewTitleCar.setOnClickListener(null);
        viewTitleCar = null;
        viewProductNumber.setOnClickListener(null);
        viewProductNumber = null;
    }
}
