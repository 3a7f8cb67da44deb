/*
 * Connects each view field of a set-meal product row holder to its child view in the row layout,
 * and clears those fields again. The constructor looks up every field by resource id inside source
 * and casts it to the field's type. unbind nulls every field and then the stored holder, so it can
 * run only once per binding.
 */
package com.galvobex.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

public class SetTogetherItemProductAdapter$ProductHolder_ViewBinding<T extends SetTogetherItemProductAdapter.ProductHolder> implements Unbinder {
    protected T target;

    @UiThread
    public SetTogetherItemProductAdapter$ProductHolder_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an exception naming the quoted field when the id is absent
        // from source or the view has another type, so renaming or retyping one of these ids in
        // the layout breaks row creation at once.
        target.setTogetherProductItemImg = Utils.findRequiredViewAsType(source, R.id.set_together_product_item_img, "field 'setTogetherProductItemImg'", ImageView.class);
        target.setTogetherProductItemName = Utils.findRequiredViewAsType(source, R.id.set_together_product_item_name, "field 'setTogetherProductItemName'", TextView.class);
        target.setTogetherProductItemProducerName = Utils.findRequiredViewAsType(source, R.id.set_together_product_item_producer_name, "field 'setTogetherProductItemProducerName'", TextView.class);
        target.setTogetherProductItemPrice = Utils.findRequiredViewAsType(source, R.id.set_together_product_item_price, "field 'setTogetherProductItemPrice'", TextView.class);
        target.setTogetherProductItemNum = Utils.findRequiredViewAsType(source, R.id.set_together_product_item_num, "field 'setTogetherProductItemNum'", TextView.class);
        target.deadLine = Utils.findRequiredViewAsType(source, R.id.set_together_product_item_deadline, "field 'deadLine'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second call finds target already null and throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.setTogetherProductItemImg = null;
        target.setTogetherProductItemName = null;
        target.setTogetherProductItemProducerName = null;
        target.setTogetherProductItemPrice = null;
        target.setTogetherProductItemNum = null;
        target.deadLine = null;
        // Clearing target after the fields is what lets the null check above catch a repeated
        // unbind.
        this.target = null;
    }
}
