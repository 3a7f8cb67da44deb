/*
 * Binds and releases the footer text view of a NewHomeFooterHolder. The constructor finds
 * R.id.footer in the given view and stores it on the holder. unbind clears that field and the
 * stored target, so a second unbind call throws.
 */
package com.galvobex.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

public class GoodsNotificationProductAdapter$NewHomeFooterHolder_ViewBinding<T extends GoodsNotificationProductAdapter.NewHomeFooterHolder> implements Unbinder {
  protected T target;

  @UiThread
  public GoodsNotificationProductAdapter$NewHomeFooterHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the view has no child with this id or the child is not a
    // TextView; the string only names the field in that error.
    target.footer = Utils.findRequiredViewAsType(source, R.id.footer, "field 'footer'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.footer = null;

    this.target = null;
  }
}
