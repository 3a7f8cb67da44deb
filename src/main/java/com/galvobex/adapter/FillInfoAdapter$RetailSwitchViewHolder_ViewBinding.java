/*
 * Wires the four views of a FillInfoAdapter.RetailSwitchViewHolder from ids prefixed retail_:
 * three TextViews for sign, title and explanation, plus a CheckBox. The constructor runs on the UI
 * thread with the inflated item view. unbind nulls the four fields and then the target, so calling
 * it twice throws.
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

public class FillInfoAdapter$RetailSwitchViewHolder_ViewBinding<T extends FillInfoAdapter.RetailSwitchViewHolder>
        implements Unbinder {
    protected T target;

    @UiThread
    public FillInfoAdapter$RetailSwitchViewHolder_ViewBinding(final T target, View source) {
        this.target = target;

        target.retailSign = Utils.findRequiredViewAsType(source, R.id.retail_sign, "field 'retailSign'", TextView.class);
        target.retailTitle = Utils.findRequiredViewAsType(source, R.id.retail_title, "field 'retailTitle'", TextView.class);
        target.retailExplain = Utils.findRequiredViewAsType(source, R.id.retail_explain, "field 'retailExplain'", TextView.class);
        // The CheckBox lookup fails with an IllegalStateException if retail_check is absent or is
        // some other widget class.
        target.retailCheck = Utils.findRequiredViewAsType(source, R.id.retail_check, "field 'retailCheck'", CheckBox.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.retailSign = null;
        target.retailTitle = null;
        target.retailExplain = null;
        target.retailCheck = null;

        this.target = null;
    }
}
