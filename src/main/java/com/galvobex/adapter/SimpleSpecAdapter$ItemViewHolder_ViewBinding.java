/*
 * Connects SimpleSpecAdapter.ItemViewHolder to its item view by looking up the TextView with ID
 * tv_simple_factory_name, so item_simple_spec must contain a view with that ID; unbind() releases
 * it.
 */
package com.galvobex.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

public final class SimpleSpecAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private SimpleSpecAdapter.ItemViewHolder target;

  @UiThread
  public SimpleSpecAdapter$ItemViewHolder_ViewBinding(SimpleSpecAdapter.ItemViewHolder target, View source) {
    this.target = target;

    target.specName = Utils.findRequiredViewAsType(source, R.id.tv_simple_factory_name, "field 'specName'", TextView.class);
  }

  @Override
  public void unbind() {
    SimpleSpecAdapter.ItemViewHolder target = this.target;
    // Throws on a second unbind(), since target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.specName = null;
  }
}
