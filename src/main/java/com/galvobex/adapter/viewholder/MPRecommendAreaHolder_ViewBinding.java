/*
 * Connects MPRecommendAreaHolder to its layout: the constructor finds the required MyRecylerView
 * by R.id.recyclerView and stores it in the holder. unbind clears that field and its own target,
 * and throws IllegalStateException when called a second time.
 */
package com.galvobex.adapter.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;
import com.galvobex.widget.MyRecylerView;

public class MPRecommendAreaHolder_ViewBinding<T extends MPRecommendAreaHolder> implements Unbinder {
  protected T target;

  @UiThread
  public MPRecommendAreaHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", MyRecylerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;

    this.target = null;
  }
}
