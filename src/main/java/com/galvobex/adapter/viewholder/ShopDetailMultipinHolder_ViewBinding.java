/*
 * Connects a ShopDetailMultipinHolder to its layout and later releases it. The constructor finds
 * the product RecyclerView, the countdown view, the 'more' text and the title text in the source
 * view by id and assigns each to the holder. unbind nulls all four fields and the holder
 * reference. Any view added to the holder needs a matching lookup here and a matching clear in
 * unbind.
 */
package com.galvobex.adapter.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;
import com.galvobex.widget.countdownview.CountdownView;

import me.grantland.widget.AutofitTextView;

public class ShopDetailMultipinHolder_ViewBinding<T extends ShopDetailMultipinHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ShopDetailMultipinHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup names the field it fills, which is the label used in the error raised when a
    // required view is missing or has the wrong type.
    target.multiProductSecRv = Utils.findRequiredViewAsType(source, R.id.multi_product_sec_rv, "field 'multiProductSecRv'", RecyclerView.class);
    target.countDownView = Utils.findRequiredViewAsType(source, R.id.new_home_title_view_countdown, "field 'countDownView'", CountdownView.class);
    target.more = Utils.findRequiredViewAsType(source, R.id.more, "field 'more'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", AutofitTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Once target is null, any repeated unbind throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.multiProductSecRv = null;
    target.countDownView = null;
    target.more = null;
    target.title = null;

    this.target = null;
  }
}
