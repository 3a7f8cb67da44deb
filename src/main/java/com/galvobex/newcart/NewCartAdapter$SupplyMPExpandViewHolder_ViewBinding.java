/*
 * Binds the single expand text field of a supplier expand row holder that has no checkbox or name,
 * and clears it on unbind. A repeated unbind throws.
 */
package com.galvobex.newcart;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

public class NewCartAdapter$SupplyMPExpandViewHolder_ViewBinding<T extends NewCartAdapter.SupplyMPExpandViewHolder> implements Unbinder {
  protected T holder;

  @UiThread
  public NewCartAdapter$SupplyMPExpandViewHolder_ViewBinding(T holder, View source) {
    this.holder = holder;

    holder.tvExpand = Utils.findRequiredViewAsType(source, R.id.tv_expand, "field 'tvExpand'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T holder = this.holder;
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");

    holder.tvExpand = null;

    // Dropping the holder here lets the check above reject a second unbind.
    this.holder = null;
  }
}
