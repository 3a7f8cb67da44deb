/*
 * Binds and clears the five views of a sale-message row holder. The constructor finds each id in
 * the inflated row and stores it in the holder, failing with the field's name if a view is missing
 * or of the wrong class. unbind() nulls the fields and then the target, so calling it twice
 * throws.
 */
package com.galvobex.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

public class MessageBoxSaleAdapter$ViewHolder_ViewBinding<T extends MessageBoxSaleAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public MessageBoxSaleAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.item = Utils.findRequiredViewAsType(source, R.id.item, "field 'item'", LinearLayout.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Reaching here with a null target means an earlier call already cleared the bindings.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.item = null;
    target.image = null;
    target.title = null;
    target.content = null;
    target.time = null;

    this.target = null;
  }
}
