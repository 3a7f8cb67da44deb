/*
 * Connects a HomeSearchThinkFragment to its layout. The constructor finds the seek_hint_rv
 * RecyclerView under the given root and stores it on the fragment. unbind clears that field and
 * the target, after which a second unbind throws.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

public class HomeSearchThinkFragment_ViewBinding<T extends HomeSearchThinkFragment> implements Unbinder {
  protected T target;

  @UiThread
  public HomeSearchThinkFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.seekHintRv = Utils.findRequiredViewAsType(source, R.id.seek_hint_rv, "field 'seekHintRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.seekHintRv = null;

    this.target = null;
  }
}
