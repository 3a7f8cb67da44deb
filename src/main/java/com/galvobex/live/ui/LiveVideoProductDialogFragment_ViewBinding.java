/*
 * Connects LiveVideoProductDialogFragment's fields to the views of an inflated layout and wires
 * its cart icon click. The constructor looks up each required id in source, checks its type and
 * stores the view in the target's field. It also attaches a debouncing listener that forwards
 * clicks on the cart image to target.onClickView. unbind reverses all of this and can run only
 * once, because it clears its target.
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

public class LiveVideoProductDialogFragment_ViewBinding<T extends LiveVideoProductDialogFragment> implements Unbinder {
    /**
     * The fragment whose fields are filled; unbind sets it to null, which marks the binding as
     * cleared.
     */
    protected T target;

    /**
     * Kept so that unbind can remove the click listener set on it.
     */
    private View cartImgView;

    @UiThread
    public LiveVideoProductDialogFragment_ViewBinding(final T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException if the id is missing from source or
        // the view has another type, so the layout must hold all six ids.
        target.liveMainPushProductDialogName = Utils.findRequiredViewAsType(source, R.id.live_main_push_product_dialog_name, "field 'liveMainPushProductDialogName'", TextView.class);
        target.liveMainPushProductDialogNum = Utils.findRequiredViewAsType(source, R.id.live_main_push_product_dialog_num, "field 'liveMainPushProductDialogNum'", TextView.class);
        target.liveMainPushProductDialogRefreshFooter = Utils.findRequiredViewAsType(source, R.id.live_main_push_product_dialog_refresh_footer, "field 'liveMainPushProductDialogRefreshFooter'", ClassicsFooter.class);
        target.liveMainPushProductDialogRefreshLayout = Utils.findRequiredViewAsType(source, R.id.live_main_push_product_dialog_refresh_layout, "field 'liveMainPushProductDialogRefreshLayout'", SmartRefreshLayout.class);
        target.liveMainPushProductDialogRecycleView = Utils.findRequiredViewAsType(source, R.id.live_main_push_product_dialog_recycle_view, "field 'liveMainPushProductDialogRecycleView'", RecyclerView.class);
        target.liveMainPushProductDialogCarNum = Utils.findRequiredViewAsType(source, R.id.shop_detail_product_cart_num, "field 'liveMainPushProductDialogCarNum'", TextView.class);
        cartImgView = Utils.findRequiredView(source, R.id.shop_detail_product_cart_img, "method 'onClickView'");
        // DebouncingOnClickListener drops further clicks until the next main-thread frame, so a
        // fast double tap reaches onClickView once.
        cartImgView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickView(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.liveMainPushProductDialogName = null;
        target.liveMainPushProductDialogNum = null;
        target.liveMainPushProductDialogRefreshFooter = null;
        target.liveMainPushProductDialogRefreshLayout = null;
        target.liveMainPushProductDialogRecycleView = null;
        target.liveMainPushProductDialogCarNum = null;

        // Removing the listener drops its reference to the target fragment.
        cartImgView.setOnClickListener(null);
        cartImgView = null;

        this.target = null;
    }
}
