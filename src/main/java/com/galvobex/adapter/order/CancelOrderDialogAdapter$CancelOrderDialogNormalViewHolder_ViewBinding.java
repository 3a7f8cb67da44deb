/*
 * Wires the four views of a normal cancel-reason row into the holder's fields by resource id, and
 * clears them again on unbind. The constructor must run on the UI thread with the inflated row as
 * source. Unbind may be called only once: it drops its target reference, and a second call throws.
 */
package com.galvobex.adapter.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

public class CancelOrderDialogAdapter$CancelOrderDialogNormalViewHolder_ViewBinding<T extends CancelOrderDialogAdapter.CancelOrderDialogNormalViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public CancelOrderDialogAdapter$CancelOrderDialogNormalViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing from the layout or its view is not the
    // requested class, so layout ids and field types must stay in step.
    target.cancelOrderNormalItemTips = Utils.findRequiredViewAsType(source, R.id.cancel_order_normal_item_tips, "field 'cancelOrderNormalItemTips'", TextView.class);
    target.cancelOrderNormalItemTitle = Utils.findRequiredViewAsType(source, R.id.cancel_order_normal_item_title, "field 'cancelOrderNormalItemTitle'", TextView.class);
    target.cancelOrderNormalItemCheck = Utils.findRequiredViewAsType(source, R.id.cancel_order_normal_item_check, "field 'cancelOrderNormalItemCheck'", ImageView.class);
    target.cancelOrderNormalItemView = Utils.findRequiredViewAsType(source, R.id.cancel_order_normal_item_view, "field 'cancelOrderNormalItemView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.cancelOrderNormalItemTips = null;
    target.cancelOrderNormalItemTitle = null;
    target.cancelOrderNormalItemCheck = null;
    target.cancelOrderNormalItemView = null;

    this.target = null;
  }
}
