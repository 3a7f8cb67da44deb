/*
 * Binds the ads list of an MPGuangGaoLanHolder to its layout and releases it on unbind; a second
 * unbind throws because target is already cleared.
 */
package com.galvobex.adapter.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;
import com.galvobex.widget.MyRecylerView;

public class MPGuangGaoLanHolder_ViewBinding<T extends MPGuangGaoLanHolder> implements Unbinder {
  protected T target;

  @UiThread
  public MPGuangGaoLanHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Fails if the ads view is missing or is not a MyRecylerView, before setupRecyclerView can use
    // it.
    target.ads = Utils.findRequiredViewAsType(source, R.id.ads, "field 'ads'", MyRecylerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ads = null;

    this.target = null;
  }
}
