/*
 * Wires the five views of the free-text cancel-reason row into the holder's fields by resource id,
 * and releases them on unbind; these include its input box and character counter. Binding happens
 * once per holder, from its constructor. Unbind clears every field and the target, and a second
 * unbind throws IllegalStateException.
 */
package com.galvobex.adapter.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

public class CancelOrderDialogAdapter$CancelOrderDialogOtherViewHolder_ViewBinding<T extends CancelOrderDialogAdapter.CancelOrderDialogOtherViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public CancelOrderDialogAdapter$CancelOrderDialogOtherViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.cancelOrderOtherItemTitle = Utils.findRequiredViewAsType(source, R.id.cancel_order_other_item_title, "field 'cancelOrderOtherItemTitle'", TextView.class);
    target.cancelOrderOtherItemCheck = Utils.findRequiredViewAsType(source, R.id.cancel_order_other_item_check, "field 'cancelOrderOtherItemCheck'", ImageView.class);
    // The field keeps its spelling cancelOtherOhterItemView while the id is
    // cancel_order_other_item_view, so renaming the field means changing this line and the
    // clearing line in unbind.
    target.cancelOtherOhterItemView = Utils.findRequiredViewAsType(source, R.id.cancel_order_other_item_view, "field 'cancelOtherOhterItemView'", RelativeLayout.class);
    target.cancelOrderOtherItemEt = Utils.findRequiredViewAsType(source, R.id.cancel_order_other_item_et, "field 'cancelOrderOtherItemEt'", EditText.class);
    target.cancelOrderOtherItemNum = Utils.findRequiredViewAsType(source, R.id.cancel_order_other_item_et_num, "field 'cancelOrderOtherItemNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.cancelOrderOtherItemTitle = null;
    target.cancelOrderOtherItemCheck = null;
    target.cancelOtherOhterItemView = null;
    target.cancelOrderOtherItemEt = null;
    target.cancelOrderOtherItemNum = null;

    // Dropping the target is what lets the null check above detect a repeated unbind.
    this.target = null;
  }
}
