/*
 * Attaches three row views to a cart list view holder's fields and later detaches them. The
 * constructor finds each view by id under the source view, and unbind nulls those fields and the
 * stored holder, so it works only once.
 */
package com.galvobex.newcart;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

public class NewCartAdapter$DPFLViewHolder_ViewBinding<T extends NewCartAdapter.DPFLViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public NewCartAdapter$DPFLViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.seriesProducts = Utils.findRequiredViewAsType(source, R.id.dpfl_products, "field 'seriesProducts'", ViewGroup.class);
    target.cartActivityDes = Utils.findRequiredViewAsType(source, R.id.cart_activity_des, "field 'cartActivityDes'", TextView.class);
    target.ll_fanli = Utils.findRequiredViewAsType(source, R.id.ll_fanli, "field 'll_fanli'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a repeat call fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.seriesProducts = null;
    target.cartActivityDes = null;
    target.ll_fanli = null;

    // Clearing the reference arms the check above.
    this.target = null;
  }
}
