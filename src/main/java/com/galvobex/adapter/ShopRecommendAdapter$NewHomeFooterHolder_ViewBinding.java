/*
 * Binds the footer text view of ShopRecommendAdapter.NewHomeFooterHolder when ButterKnife.bind
 * runs on such a holder, and releases it in unbind.
 */
package com.galvobex.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

public class ShopRecommendAdapter$NewHomeFooterHolder_ViewBinding<T extends ShopRecommendAdapter.NewHomeFooterHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ShopRecommendAdapter$NewHomeFooterHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The layout must hold a TextView with id R.id.footer, or the lookup throws with field
    // 'footer' in the message.
    target.footer = Utils.findRequiredViewAsType(source, R.id.footer, "field 'footer'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws here, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.footer = null;

    this.target = null;
  }
}
