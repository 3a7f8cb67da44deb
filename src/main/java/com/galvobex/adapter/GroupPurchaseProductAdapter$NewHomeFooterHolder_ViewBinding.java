/*
 * Links the footer TextView of the end-of-list holder to its view in the footer layout, and clears
 * it in unbind. Binding happens when the holder calls ButterKnife.bind. After one unbind the
 * target is null, and a repeated unbind throws IllegalStateException.
 */
package com.galvobex.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

public class GroupPurchaseProductAdapter$NewHomeFooterHolder_ViewBinding<T extends GroupPurchaseProductAdapter.NewHomeFooterHolder> implements Unbinder {
  protected T target;

  @UiThread
  public GroupPurchaseProductAdapter$NewHomeFooterHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.footer = Utils.findRequiredViewAsType(source, R.id.footer, "field 'footer'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.footer = null;

    this.target = null;
  }
}
