/*
 * Binds a courier row's check box and name label into ChooseExpressViewHolder and clears both
 * fields on unbind. Each lookup throws if its id is absent or the view has the wrong type. A
 * second unbind throws IllegalStateException because the target was already nulled by the first.
 */
package com.galvobex.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

public class ChooseExpressAdapter$ChooseExpressViewHolder_ViewBinding<T extends ChooseExpressAdapter.ChooseExpressViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public ChooseExpressAdapter$ChooseExpressViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.cbChooseExpress = Utils.findRequiredViewAsType(source, R.id.cb_choose_express, "field 'cbChooseExpress'", CheckBox.class);
        target.tvExpressName = Utils.findRequiredViewAsType(source, R.id.tv_express_name, "field 'tvExpressName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.cbChooseExpress = null;
        target.tvExpressName = null;

        this.target = null;
    }
}
