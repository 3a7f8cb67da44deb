/*
 * Wires a holder's refresh_tv view into its refreshTv field and sends clicks on it to the holder's
 * onClick through ButterKnife's debouncing listener. The constructor does the binding; unbind
 * undoes it and marks the binding as spent by clearing target.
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

public class ShopAllProductAdapter$EmptyHolder_ViewBinding<T extends ShopAllProductAdapter.EmptyHolder> implements Unbinder {
  protected T target;

  private View refreshTvView;

  @UiThread
  public ShopAllProductAdapter$EmptyHolder_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted field and method names if the layout lacks
    // refresh_tv, so a missing view surfaces at bind time rather than as a later null.
    view = Utils.findRequiredView(source, R.id.refresh_tv, "field 'refreshTv' and method 'onClick'");
    target.refreshTv = Utils.castView(view, R.id.refresh_tv, "field 'refreshTv'", TextView.class);
    refreshTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target doubles as the bound flag: it is nulled last, so a second unbind throws instead of
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.refreshTv = null;

    refreshTvView.setOnClickListener(null);
    refreshTvView = null;

    this.target = null;
  }
}
