/*
 * Binds a FillInfoAdapter.RetailSelectorFromInputViewHolder to three views of a selector-style
 * layout: a title, an editable value and an auto button. Fields named for input are filled from
 * selector ids, so the layout needs item_selector_title, item_selector_value and
 * item_selector_auto_btn. unbind clears the fields and the target, and it works only once.
 */
package com.galvobex.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

public class FillInfoAdapter$RetailSelectorFromInputViewHolder_ViewBinding<T extends FillInfoAdapter.RetailSelectorFromInputViewHolder>
        implements Unbinder {
    protected T target;

    @UiThread
    public FillInfoAdapter$RetailSelectorFromInputViewHolder_ViewBinding(final T target, View source) {
        this.target = target;

        target.itemInputTitle = Utils.findRequiredViewAsType(source, R.id.item_selector_title, "field 'itemInputTitle'", TextView.class);
        // Although the id is a selector value, the view must be an EditText here, unlike the
        // TextView that the retail selector binding expects for the same id.
        target.itemInputValue = Utils.findRequiredViewAsType(source, R.id.item_selector_value, "field 'itemInputValue'", EditText.class);
        // The field name itemImputAutoBt must match the holder's field exactly as spelled, since
        // it is assigned directly.
        target.itemImputAutoBt = Utils.findRequiredViewAsType(source, R.id.item_selector_auto_btn, "field 'itemImputAutoBt'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.itemInputTitle = null;
        target.itemInputValue = null;
        target.itemImputAutoBt = null;

        this.target = null;
    }
}
