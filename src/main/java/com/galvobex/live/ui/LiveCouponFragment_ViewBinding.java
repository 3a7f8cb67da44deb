/*
 * Binds LiveCouponFragment's close icon, coupon count text and MaxHeightRecyclerView from a source
 * view, and routes the close icon to onViewClicked. Unlike the activity bindings it has no base
 * class, so it keeps target itself and guards against a second unbind.
 */
package com.galvobex.live.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvobex.R;
import com.galvobex.widget.MaxHeightRecyclerView;

public class LiveCouponFragment_ViewBinding<T extends LiveCouponFragment> implements Unbinder {
    /**
     * Kept only so unbind can detach the close listener.
     */
    private View closeViewRef;

    @UiThread
    public LiveCouponFragment_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
        target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
        closeViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvCouponCount = Utils.findRequiredViewAsType(source, R.id.tv_coupon_count, "field 'tvCouponCount'", TextView.class);
        // The lookup casts to MaxHeightRecyclerView, so the layout must use that widget and not a
        // plain RecyclerView.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", MaxHeightRecyclerView.class);
    }

    protected T target;

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Throws on a repeated unbind because the first unbind nulls target at its end.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.ivClose = null;
        target.tvCouponCount = null;
        target.recyclerView = null;

        closeViewRef.setOnClickListener(null);
        closeViewRef = null;
        this.target = null;
    }
}
