/*
 * Binds the five views of a FillInfoAdapter.SelectorFromInputViewHolder: title, editable value,
 * arrow image, an auto-fill container and its button. Each comes from an item_selector_ id under
 * the source view. unbind releases all five and the holder, and it may run only once. The
 * container is typed ViewGroup, so any layout class behind item_selector_auto is accepted as long
 * as it is a ViewGroup.
 */
package com.galvobex.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

public class FillInfoAdapter$SelectorFromInputViewHolder_ViewBinding<T extends FillInfoAdapter.SelectorFromInputViewHolder>
        implements Unbinder {
    protected T target;

    @UiThread
    public FillInfoAdapter$SelectorFromInputViewHolder_ViewBinding(final T target, View source) {
        this.target = target;

        // Title and value reuse the selector ids while the holder fields carry input names. The
        // quoted strings name the holder fields, not the ids.
        target.itemInputTitle = Utils.findRequiredViewAsType(source, R.id.item_selector_title, "field 'itemInputTitle'", TextView.class);
        target.itemInputValue = Utils.findRequiredViewAsType(source, R.id.item_selector_value, "field 'itemInputValue'", EditText.class);
        target.itemFillArrow = Utils.findRequiredViewAsType(source, R.id.item_selector_arrow, "field 'itemFillArrow'", ImageView.class);
        target.itemFillAuto = Utils.findRequiredViewAsType(source, R.id.item_selector_auto, "field 'itemFillAuto'", ViewGroup.class);
        target.itemFillAutoBtn = Utils.findRequiredViewAsType(source, R.id.item_selector_auto_btn, "field 'itemFillAutoBtn'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Throws when the bindings were already released, for example on a repeated unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.itemInputTitle = null;
        target.itemInputValue = null;
        target.itemFillArrow = null;
        target.itemFillAuto = null;
        target.itemFillAutoBtn = null;

        this.target = null;
    }
}
