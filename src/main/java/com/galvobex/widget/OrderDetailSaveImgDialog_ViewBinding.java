package com.galvobex.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvobex.R;

/**
 * 订单详情页面保存订单弹窗
 */
public class OrderDetailSaveImgDialog_ViewBinding<T extends OrderDetailSaveImgDialog> implements Unbinder {
    protected T target;
    private View cancelView;
    private View continueView;

    @UiThread
    public OrderDetailSaveImgDialog_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.check_order_click_back_dialog_cancel, "method 'onClickView'");
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickView(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.check_order_click_back_dialog_continue, "method 'onClickView'");
        continueView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickView(clickedView);
            }
        });
    }

    /**
     * Detaches both listeners before dropping the views; a second unbind throws because target is
     * already null.
     */
    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        cancelView.setOnClickListener(null);
        cancelView = null;
        continueView.setOnClickListener(null);
        continueView = null;

        this.target = null;
    }
}
