/*
 * Connects a NewCartOutStockViewHolder to its row layout. The constructor finds the supplier-name
 * tag view and the nested product list by id in the row view and stores them in the holder's
 * fields. unbind reverses this. Construction must come first, and unbind may run only once.
 */
package com.galvobex.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;
import com.galvobex.widget.TagTextView;

public class NewCartOutStockAdapter$NewCartOutStockViewHolder_ViewBinding<T extends NewCartOutStockAdapter.NewCartOutStockViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public NewCartOutStockAdapter$NewCartOutStockViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.supply_name = Utils.findRequiredViewAsType(source, R.id.supply_name, "field 'supply_name'", TagTextView.class);
    target.list_product = Utils.findRequiredViewAsType(source, R.id.list_product, "field 'list_product'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call lands here, because the first call cleared target below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.supply_name = null;
    target.list_product = null;

    this.target = null;
  }
}
