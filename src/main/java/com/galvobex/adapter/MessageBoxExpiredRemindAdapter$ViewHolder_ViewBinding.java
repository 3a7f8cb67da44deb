/*
 * Fills the five view fields of a MessageBoxExpiredRemindAdapter.ViewHolder from its row view and
 * clears them on unbind. Each id must exist with the listed class, or construction throws
 * IllegalStateException, and a second unbind throws as well.
 */
package com.galvobex.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;
import com.galvobex.widget.TopRoundImageView;

public class MessageBoxExpiredRemindAdapter$ViewHolder_ViewBinding<T extends MessageBoxExpiredRemindAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public MessageBoxExpiredRemindAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The row container is a LinearLayout here, unlike the RelativeLayout of the message-box rows,
    // so this holder can't reuse those layouts.
    target.item = Utils.findRequiredViewAsType(source, R.id.item, "field 'item'", LinearLayout.class);
    // The image must be a TopRoundImageView, which is the view the adapter hands to Picasso as the
    // load target.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", TopRoundImageView.class);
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
