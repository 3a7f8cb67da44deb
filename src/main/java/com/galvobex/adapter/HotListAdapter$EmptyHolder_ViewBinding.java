/*
 * Wires an EmptyHolder to its inflated view. The constructor finds the required refresh_tv view,
 * stores it in the holder's refreshTv field and attaches a debouncing click listener that forwards
 * taps to the holder's onClick. Calling unbind reverses both steps and can succeed only once.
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

public class HotListAdapter$EmptyHolder_ViewBinding<T extends HotListAdapter.EmptyHolder> implements Unbinder {
  protected T target;

  private View sourceView;

  @UiThread
  public HotListAdapter$EmptyHolder_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.refresh_tv, "field 'refreshTv' and method 'onClick'");
    target.refreshTv = Utils.castView(view, R.id.refresh_tv, "field 'refreshTv'", TextView.class);
    // The view is kept here so unbind can still remove the listener after the holder's field has
    // been nulled.
    sourceView = view;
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
    // Because target is nulled at the end of the first unbind, a second call always throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.refreshTv = null;

    sourceView.setOnClickListener(null);
    sourceView = null;

    this.target = null;
  }
}
