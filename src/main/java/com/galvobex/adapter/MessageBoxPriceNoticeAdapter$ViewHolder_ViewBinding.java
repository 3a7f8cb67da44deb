/*
 * Binds and clears the five views of a price-notice row holder. The constructor looks up each view
 * by id in the inflated row and assigns it to the holder's package-private field. unbind() nulls
 * those fields and then drops the target, so a second unbind() call throws instead of passing
 * silently.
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

public class MessageBoxPriceNoticeAdapter$ViewHolder_ViewBinding<T extends MessageBoxPriceNoticeAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public MessageBoxPriceNoticeAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws with the field name in its message when the id is absent or the view is
    // not of the given class.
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.item = null;
    target.image = null;
    target.title = null;
    target.content = null;
    target.time = null;

    this.target = null;
  }
}
