/*
 * Fills the five view fields of a FillInfoAdapter.HeaderInputViewHolder from its item layout and
 * clears them again. The constructor looks up each view under source by resource id and stores it
 * on the holder. unbind later nulls those same fields and then drops the holder reference, so it
 * can succeed only once per binding.
 */
package com.galvobex.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

/**
 * T lets a binding for a subclass of HeaderInputViewHolder reuse this class. The holder's fields
 * must be visible from this package, because they are assigned directly.
 */
public class FillInfoAdapter$HeaderInputViewHolder_ViewBinding<T extends FillInfoAdapter.HeaderInputViewHolder>
        implements Unbinder {
    protected T target;

    @UiThread
    public FillInfoAdapter$HeaderInputViewHolder_ViewBinding(final T target, View source) {
        this.target = target;

        // Each lookup throws an IllegalStateException naming the quoted field if the id is missing
        // under source or the view is not of the given class. selectVaule and selectValueEdit come
        // from two different ids, one a TextView and one an EditText.
        target.selectVaule = Utils.findRequiredViewAsType(source, R.id.item_header_selector_value, "field 'selectVaule'", TextView.class);
        target.selectValueEdit = Utils.findRequiredViewAsType(source, R.id.item_header_selector_value_edit, "field 'selectValueEdit'", EditText.class);
        target.arrowRight = Utils.findRequiredViewAsType(source, R.id.arrow_right, "field 'arrowRight'", ImageView.class);
        target.itemHeaderSelectorTitle = Utils.findRequiredViewAsType(source, R.id.item_header_selector_title, "field 'itemHeaderSelectorTitle'", TextView.class);
        target.itemHeadSign = Utils.findRequiredViewAsType(source, R.id.item_header_sign, "field 'itemHeadSign'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second call finds target already null and throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.selectVaule = null;
        target.selectValueEdit = null;
        target.arrowRight = null;
        target.itemHeaderSelectorTitle = null;
        target.itemHeadSign = null;

        this.target = null;
    }
}
