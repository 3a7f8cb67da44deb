/*
 * Fills the seven view fields of a MessageBoxAdapter.ViewHolder from its row view and clears them
 * on unbind, in that order and once each. It uses the same ids as the expired-remind binding, but
 * the unread badge goes into imMsgNumber instead of im_msg_number, so the two holders can't share
 * one binding.
 */
package com.galvobex.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;
import com.galvobex.widget.ProductImageView;

public class MessageBoxAdapter$ViewHolder_ViewBinding<T extends MessageBoxAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public MessageBoxAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.item = Utils.findRequiredViewAsType(source, R.id.item, "field 'item'", RelativeLayout.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ProductImageView.class);
    // Lookup order matters only in that a failing id leaves the fields before it already set on
    // the holder.
    target.imMsgNumber = Utils.findRequiredViewAsType(source, R.id.im_msg_number, "field 'imMsgNumber'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.divider = Utils.findRequiredView(source, R.id.view_divider, "field 'divider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws if unbind already ran, because target is nulled at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.item = null;
    target.image = null;
    target.imMsgNumber = null;
    target.title = null;
    target.content = null;
    target.time = null;
    target.divider = null;

    this.target = null;
  }
}
