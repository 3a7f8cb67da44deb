/*
 * Looks up the shop logo, shop name, message title, time, product image, content and message_more
 * views of a logistics row in source. It assigns each to the matching holder field. unbind sets
 * all seven fields back to null and then drops the holder.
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

public class TransactionLogisticsAdapter$TransactionLogisticsViewHolder_ViewBinding<T extends TransactionLogisticsAdapter.TransactionLogisticsViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public TransactionLogisticsAdapter$TransactionLogisticsViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if source has no view with that id or the view's type differs from the
    // given class. A layout edit that removes or retypes one of these views therefore fails here,
    // when the holder is created.
    target.shop_logo = Utils.findRequiredViewAsType(source, R.id.shop_logo, "field 'shop_logo'", ImageView.class);
    target.shop_name = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'shop_name'", TextView.class);
    target.message_title = Utils.findRequiredViewAsType(source, R.id.message_title, "field 'message_title'", TextView.class);
    target.message_time = Utils.findRequiredViewAsType(source, R.id.message_time, "field 'message_time'", TextView.class);
    target.product_img = Utils.findRequiredViewAsType(source, R.id.product_img, "field 'product_img'", ImageView.class);
    target.message_content = Utils.findRequiredViewAsType(source, R.id.message_content, "field 'message_content'", TextView.class);
    target.message_more = Utils.findRequiredViewAsType(source, R.id.message_more, "field 'message_more'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws here, because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.shop_logo = null;
    target.shop_name = null;
    target.message_title = null;
    target.message_time = null;
    target.product_img = null;
    target.message_content = null;
    target.message_more = null;

    this.target = null;
  }
}
