/*
 * Connects an ArrivalNoticeMsgListViewHolder to the four views of its item layout and later
 * disconnects them. The constructor finds each view by id inside source and stores it on the
 * holder, and unbind clears those fields and the stored holder; unbind may run only once.
 */
package com.galvobex.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

public class ArrivalNoticeMsgListAdapter$ArrivalNoticeMsgListViewHolder_ViewBinding<T extends ArrivalNoticeMsgListAdapter.ArrivalNoticeMsgListViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ArrivalNoticeMsgListAdapter$ArrivalNoticeMsgListViewHolder_ViewBinding(T target,
      View source) {
    this.target = target;

    // Each lookup fails at once if the id is absent from source or the view is not of the given
    // class, and the quoted field name goes into that failure's message.
    target.product_img = Utils.findRequiredViewAsType(source, R.id.product_img, "field 'product_img'", ImageView.class);
    target.message_title = Utils.findRequiredViewAsType(source, R.id.message_title, "field 'message_title'", TextView.class);
    target.message_content = Utils.findRequiredViewAsType(source, R.id.message_content, "field 'message_content'", TextView.class);
    target.message_time = Utils.findRequiredViewAsType(source, R.id.message_time, "field 'message_time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.product_img = null;
    target.message_title = null;
    target.message_content = null;
    target.message_time = null;

    this.target = null;
  }
}
