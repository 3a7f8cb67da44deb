/*
 * Fills the seven view fields of a MessageBoxAdapter.ViewHolderExpiredRemind from its row view and
 * clears them again on unbind. The row must hold every listed id with a matching view class, or
 * construction throws IllegalStateException, and unbind may run only once.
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

public class MessageBoxAdapter$ViewHolderExpiredRemind_ViewBinding<T extends MessageBoxAdapter.ViewHolderExpiredRemind> implements Unbinder {
  protected T target;

  @UiThread
  public MessageBoxAdapter$ViewHolderExpiredRemind_ViewBinding(T target, View source) {
    this.target = target;

    // item must be a RelativeLayout in the layout, because the adapter attaches its click listener
    // to this field.
    target.item = Utils.findRequiredViewAsType(source, R.id.item, "field 'item'", RelativeLayout.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ProductImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    // The divider field takes the view_divider id and stays a plain View, since the adapter only
    // toggles its visibility.
    target.divider = Utils.findRequiredView(source, R.id.view_divider, "field 'divider'");
    target.im_msg_number = Utils.findRequiredViewAsType(source, R.id.im_msg_number, "field 'im_msg_number'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.item = null;
    target.image = null;
    target.title = null;
    target.content = null;
    target.time = null;
    target.divider = null;
    target.im_msg_number = null;

    this.target = null;
  }
}
