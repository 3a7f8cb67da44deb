/*
 * Binds the refresh text view of a NewShopAllProductAdapter.EmptyHolder and sends its taps to the
 * holder's onClick through ButterKnife's debouncing listener, which filters rapid repeat taps.
 * clickedView keeps the listened-to view so that unbind can detach the listener after the field is
 * cleared.
 */
package com.galvobex.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvobex.R;

public class NewShopAllProductAdapter$EmptyHolder_ViewBinding<T extends NewShopAllProductAdapter.EmptyHolder> implements Unbinder {
  protected T target;

  private View clickedView;

  @UiThread
  public NewShopAllProductAdapter$EmptyHolder_ViewBinding(final T target, View source) {
    this.target = target;

    // A single lookup serves both the field and the click handler. castView then checks that the
    // view really is a TextView before the view is stored in refreshTv.
    clickedView = Utils.findRequiredView(source, R.id.refresh_tv, "field 'refreshTv' and method 'onClick'");
    target.refreshTv = Utils.castView(clickedView, R.id.refresh_tv, "field 'refreshTv'", TextView.class);
    clickedView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.refreshTv = null;

    // Detaching the listener drops the anonymous class's hold on target, so the view no longer
    // reaches the holder.
    clickedView.setOnClickListener(null);
    clickedView = null;

    this.target = null;
  }
}
