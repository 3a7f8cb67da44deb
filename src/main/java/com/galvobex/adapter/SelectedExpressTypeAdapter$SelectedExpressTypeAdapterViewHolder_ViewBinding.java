/*
 * Binds the three views of an express-type row to the holder's fields in the constructor and
 * releases them in unbind. unbind works once and throws if called again, because its last step
 * nulls target.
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

public class SelectedExpressTypeAdapter$SelectedExpressTypeAdapterViewHolder_ViewBinding<T extends SelectedExpressTypeAdapter.SelectedExpressTypeAdapterViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public SelectedExpressTypeAdapter$SelectedExpressTypeAdapterViewHolder_ViewBinding(T target,
      View source) {
    this.target = target;

    // Each lookup fails when its id is missing from the row view, so the row layout must contain
    // all three ids.
    target.selectedExpressTypeAdapterTitle = Utils.findRequiredViewAsType(source, R.id.selected_express_type_adapter_item_title, "field 'selectedExpressTypeAdapterTitle'", TextView.class);
    target.selectedExpressTypeAdapterSelectedFlag = Utils.findRequiredViewAsType(source, R.id.selected_express_type_adapter_item_selected_flag, "field 'selectedExpressTypeAdapterSelectedFlag'", ImageView.class);
    target.selectedExpressTypeAdapterRootView = Utils.findRequiredView(source, R.id.selected_express_type_adapter_item_root_view, "field 'selectedExpressTypeAdapterRootView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.selectedExpressTypeAdapterTitle = null;
    target.selectedExpressTypeAdapterSelectedFlag = null;
    target.selectedExpressTypeAdapterRootView = null;

    // Clearing target last is what lets the null check above catch a second call.
    this.target = null;
  }
}
