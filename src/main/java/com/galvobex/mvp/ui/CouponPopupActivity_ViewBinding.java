/*
 * Binds a coupon pop-up list's views to the target activity: a RecyclerView, an empty-state view
 * with its text, and two TextViews. Those two TextViews and a liubai area all forward debounced
 * clicks to the target's onClick. The binding keeps the three clickable views itself. unbind nulls
 * the five target fields and then removes the three listeners through those kept views.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvobex.R;

public class CouponPopupActivity_ViewBinding<T extends CouponPopupActivity> extends BaseActivity_ViewBinding<T> {

    private View liubaiView;
    private View unreceiveView;
    private View receivedView;

    @UiThread
    public CouponPopupActivity_ViewBinding(final T target, View source) {
        super(target, source);

        target.couponRecyclerView = Utils.findRequiredViewAsType(source, R.id.coupon_recycler, "field 'couponRecyclerView'", RecyclerView.class);
        // emptyLl is fetched without a type, so any view class at that id satisfies the binding.
        target.emptyLl = Utils.findRequiredView(source, R.id.empty_ll, "field 'emptyLl'");
        target.emptyTv = Utils.findRequiredViewAsType(source, R.id.empty_tv, "field 'emptyTv'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.unreceive_tv, "field 'unreceiveTv' and method 'onClick'");
        // The view found once is cast to TextView for the field. The same instance is kept for
        // unbind and gets the click listener.
        target.unreceiveTv = Utils.castView(view, R.id.unreceive_tv, "field 'unreceiveTv'", TextView.class);
        unreceiveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.received_tv, "field 'receivedTv' and method 'onClick'");
        target.receivedTv = Utils.castView(view, R.id.received_tv, "field 'receivedTv'", TextView.class);
        receivedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // liubai is bound only for its click, and no target field receives it. The kept liubaiView
        // is therefore the only reference unbind can use to detach this listener.
        view = Utils.findRequiredView(source, R.id.liubai, "method 'onClick'");
        liubaiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        super.unbind();

        target.couponRecyclerView = null;
        target.emptyLl = null;
        target.emptyTv = null;
        target.unreceiveTv = null;
        target.receivedTv = null;

        this.unreceiveView.setOnClickListener(null);
        this.unreceiveView = null;
        this.receivedView.setOnClickListener(null);
        this.receivedView = null;
        this.liubaiView.setOnClickListener(null);
        this.liubaiView = null;
    }
}
