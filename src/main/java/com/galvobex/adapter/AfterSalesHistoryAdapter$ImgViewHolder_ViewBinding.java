/*
 * Sets the single after-sales image field of an ImgViewHolder from its item view and clears it
 * again on unbind. Construction must come before unbind, and unbind works only once per instance.
 */
package com.galvobex.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

public class AfterSalesHistoryAdapter$ImgViewHolder_ViewBinding<T extends AfterSalesHistoryAdapter.ImgViewHolder>
    implements Unbinder {
  protected T target;

  @UiThread
  public AfterSalesHistoryAdapter$ImgViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Throws at bind time if img_after_sales is missing from source or is not an ImageView.
    target.imgAfterSales = Utils.findRequiredViewAsType(source, R.id.img_after_sales, "field 'imgAfterSales'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null holder means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgAfterSales = null;

    this.target = null;
  }
}
