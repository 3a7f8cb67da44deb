/*
 * Binds the coupon list screen's views to the target activity: a ViewPager, a TabLayout, a back
 * icon, three count TextViews with their indicator Views, and three RelativeLayouts. Each
 * RelativeLayout gets a debouncing click listener that passes the clicked view to the target's
 * single onViewClicked. The binding also keeps its own reference to each of those three views.
 * unbind runs the base unbind, nulls every bound field and then detaches the three listeners
 * through the kept references. It relies on those references still being set, which holds only for
 * the first call after construction.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvobex.R;

public class CouponListActivity_ViewBinding<T extends CouponListActivity> extends BaseFragmentActivity_ViewBinding<T> {

    /**
     * These three views are held only so that unbind can remove the listeners set in the
     * constructor. The target's own fields for the same views are nulled separately.
     */
    private View canUseView;
    private View usedView;
    private View expiredView;

    @UiThread
    public CouponListActivity_ViewBinding(final T target, View source) {
        super(target, source);

        target.mCouponViewPage = Utils.findRequiredViewAsType(source, R.id.coupon_list_vp, "field 'mCouponViewPage'", ViewPager.class);

        target.backIcon = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIcon'", ImageView.class);
        target.tvCanUseNumber = Utils.findRequiredViewAsType(source, R.id.tv_can_use_number, "field 'tvCanUseNumber'", TextView.class);
        // The indicator views are bound as plain View, so no type check is made on them.
        target.viewCanUseNumber = Utils.findRequiredView(source, R.id.view_can_use_number, "field 'viewCanUseNumber'");
        target.tvUsedNumber = Utils.findRequiredViewAsType(source, R.id.tv_used_number, "field 'tvUsedNumber'", TextView.class);
        target.viewUsedNumber = Utils.findRequiredView(source, R.id.view_used_number, "field 'viewUsedNumber'");
        target.tvExpiredNumber = Utils.findRequiredViewAsType(source, R.id.tv_expired_number, "field 'tvExpiredNumber'", TextView.class);
        target.viewExpiredNumber = Utils.findRequiredView(source, R.id.view_expired_number, "field 'viewExpiredNumber'");
        View view;
        // The view is fetched once and type-checked as a RelativeLayout for the field. That same
        // instance is kept here and receives the listener.
        view = Utils.findRequiredView(source, R.id.rel_can_use_number, "field 'relCanUseNumber' and method 'onViewClicked'");
        target.relCanUseNumber = Utils.castView(view, R.id.rel_can_use_number, "field 'relCanUseNumber'", RelativeLayout.class);
        canUseView = view;
        // The debouncing listener suppresses rapid repeat clicks before calling doClick. doClick
        // hands the clicked view to onViewClicked, and all three rows share that one handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rel_used_number, "field 'relUsedNumber' and method 'onViewClicked'");
        target.relUsedNumber = Utils.castView(view, R.id.rel_used_number, "field 'relUsedNumber'", RelativeLayout.class);
        usedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rel_expired_number, "field 'relExpiredNumber' and method 'onViewClicked'");
        target.relExpiredNumber = Utils.castView(view, R.id.rel_expired_number, "field 'relExpiredNumber'", RelativeLayout.class);
        expiredView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mCouponTabLayout = Utils.findRequiredViewAsType(source, R.id.coupon_option, "field 'mCouponTabLayout'", android.support.design.widget.TabLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        super.unbind();

        target.mCouponViewPage = null;
        target.backIcon = null;
        target.tvCanUseNumber = null;
        target.viewCanUseNumber = null;
        target.tvUsedNumber = null;
        target.viewUsedNumber = null;
        target.tvExpiredNumber = null;
        target.viewExpiredNumber = null;
        target.relCanUseNumber = null;
        target.relUsedNumber = null;
        target.relExpiredNumber = null;
        target.mCouponTabLayout = null;

        // Listeners are cleared after the fields are nulled. Setting null drops the anonymous
        // listener, which holds a reference to the target activity.
        this.canUseView.setOnClickListener(null);
        this.canUseView = null;
        this.usedView.setOnClickListener(null);
        this.usedView = null;
        this.expiredView.setOnClickListener(null);
        this.expiredView = null;
    }
}
