/*
 * Binds the single keyword text view of a search-key row into the holder's title field and clears
 * it on unbind(), which throws if called a second time.
 */
package com.galvobex.adapter.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

public class OftenSearchKeyAdapter$OftenSearchKeyAdapterViewHolder_ViewBinding<T extends OftenSearchKeyAdapter.OftenSearchKeyAdapterViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public OftenSearchKeyAdapter$OftenSearchKeyAdapterViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Fails at bind time if the row layout lacks this id or the view there is not a TextView.
    target.title = Utils.findRequiredViewAsType(source, R.id.often_search_key_adapter_title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title = null;

    this.target = null;
  }
}
