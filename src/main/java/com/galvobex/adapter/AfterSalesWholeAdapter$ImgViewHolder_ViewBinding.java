/*
 * Binds and releases the single image field of AfterSalesWholeAdapter.ImgViewHolder. The
 * constructor looks up the view with id img_after_sales under the source view and stores it, and
 * unbind clears it.
 */
package com.galvobex.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

public class AfterSalesWholeAdapter$ImgViewHolder_ViewBinding<T extends AfterSalesWholeAdapter.ImgViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public AfterSalesWholeAdapter$ImgViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.imgAfterSales = Utils.findRequiredViewAsType(source, R.id.img_after_sales, "field 'imgAfterSales'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgAfterSales = null;

    this.target = null;
  }
}
