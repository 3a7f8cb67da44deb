/*
 * ButterKnife binding that fills the five label fields of a ShortPopupWindow from a view tree and
 * clears them again on unbind. The ShortPopupWindow constructor depends on this lookup taking
 * place during ButterKnife.bind, before it sets any text.
 */
package com.galvobex.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

public class ShortPopupWindow_ViewBinding<T extends ShortPopupWindow> implements Unbinder {
    protected T target;

    @UiThread
    public ShortPopupWindow_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup is required, so a missing id or a view that is not a TextView fails here,
        // with the quoted field name in the message.
        target.tvShortHas = Utils.findRequiredViewAsType(source, R.id.tv_short_has, "field 'tvShortHas'", TextView.class);
        target.tvShortMoney = Utils.findRequiredViewAsType(source, R.id.tv_short_money, "field 'tvShortMoney'", TextView.class);
        target.tvShortYouhuiquan = Utils.findRequiredViewAsType(source, R.id.tv_short_youhuiquan, "field 'tvShortYouhuiquan'", TextView.class);
        target.tvShortManjian = Utils.findRequiredViewAsType(source, R.id.tv_short_manjian, "field 'tvShortManjian'", TextView.class);
        target.tvShortYunfei = Utils.findRequiredViewAsType(source, R.id.tv_short_yunfei, "field 'tvShortYunfei'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because the first one clears target at its end.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvShortHas = null;
        target.tvShortMoney = null;
        target.tvShortYouhuiquan = null;
        target.tvShortManjian = null;
        target.tvShortYunfei = null;

        this.target = null;
    }
}
