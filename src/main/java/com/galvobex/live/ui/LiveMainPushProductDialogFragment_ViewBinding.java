/*
 * Binds the push-product dialog's six view fields by id and routes taps on the cart image to the
 * target's onClickView. unbind nulls those fields, detaches the click listener and drops the
 * target. A second unbind throws, because target is already null. All ids, including the two
 * shop_detail ones, must exist in the view passed as source, or the constructor throws.
 */
package com.galvobex.live.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.galvobex.R;

public class LiveMainPushProductDialogFragment_ViewBinding<T extends LiveMainPushProductDialogFragment> implements Unbinder {
    protected T target;
    /**
     * The cart image has no field on the target. It is kept only so unbind can remove its
     * listener.
     */
    private View cartImgClickView;

    @UiThread
    public LiveMainPushProductDialogFragment_ViewBinding(final T target, View source) {
        this.target = target;
        target.liveMainPushProductDialogName = Utils.findRequiredViewAsType(source, R.id.live_main_push_product_dialog_name, "field 'liveMainPushProductDialogName'", TextView.class);
        target.liveMainPushProductDialogNum = Utils.findRequiredViewAsType(source, R.id.live_main_push_product_dialog_num, "field 'liveMainPushProductDialogNum'", TextView.class);
        target.liveMainPushProductDialogRefreshFooter = Utils.findRequiredViewAsType(source, R.id.live_main_push_product_dialog_refresh_footer, "field 'liveMainPushProductDialogRefreshFooter'", ClassicsFooter.class);
        target.liveMainPushProductDialogRefreshLayout = Utils.findRequiredViewAsType(source, R.id.live_main_push_product_dialog_refresh_layout, "field 'liveMainPushProductDialogRefreshLayout'", SmartRefreshLayout.class);
        target.liveMainPushProductDialogRecycleView = Utils.findRequiredViewAsType(source, R.id.live_main_push_product_dialog_recycle_view, "field 'liveMainPushProductDialogRecycleView'", RecyclerView.class);
        target.liveMainPushProductDialogCarNum = Utils.findRequiredViewAsType(source, R.id.shop_detail_product_cart_num, "field 'liveMainPushProductDialogCarNum'", TextView.class);

        // The description names the method, so a missing view reports which click handler could
        // not be bound.
        View view = Utils.findRequiredView(source, R.id.shop_detail_product_cart_img, "method 'onClickView'");
        this.cartImgClickView = view;
        // The debouncing wrapper filters rapid repeat clicks before forwarding the tapped view to
        // target.onClickView. The target parameter is final so the anonymous listener can capture
        // it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            target.liveMainPushProductDialogName = null;
            target.liveMainPushProductDialogNum = null;
            target.liveMainPushProductDialogRefreshFooter = null;
            target.liveMainPushProductDialogRefreshLayout = null;
            target.liveMainPushProductDialogRecycleView = null;
            target.liveMainPushProductDialogCarNum = null;

            // Clearing the listener drops the wrapper, and with it the captured target, from a
            // view that may outlive the dialog.
            this.cartImgClickView.setOnClickListener(null);
            this.cartImgClickView = null;

            this.target = null;
        }
    }
}
