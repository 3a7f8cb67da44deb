/*
 * Connects the five view fields of UserEasyStoreAdapter.UserFunctionViewHolder to views in an
 * inflated item layout, and clears them again on unbind. ButterKnife.bind in the holder
 * constructor reaches the constructor here. unbind releases the views and may run only once per
 * instance.
 */
package com.galvobex.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

public class UserEasyStoreAdapter$UserFunctionViewHolder_ViewBinding<T extends UserEasyStoreAdapter.UserFunctionViewHolder> implements Unbinder {
  /**
   * Holds the bound holder until unbind and is null afterwards, which is how a repeated unbind is
   * detected.
   */
  protected T target;

  @UiThread
  public UserEasyStoreAdapter$UserFunctionViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is absent from source or the view has
    // another type, so the item layout must contain all five ids with matching widget classes.
    target.user_function_item_title = Utils.findRequiredViewAsType(source, R.id.user_function_item_title, "field 'user_function_item_title'", TextView.class);
    target.user_function_item_img = Utils.findRequiredViewAsType(source, R.id.user_function_item_img, "field 'user_function_item_img'", ImageView.class);
    target.user_function_new = Utils.findRequiredViewAsType(source, R.id.user_function_new, "field 'user_function_new'", TextView.class);
    target.tvExpiredRemind = Utils.findRequiredViewAsType(source, R.id.tv_expired_remind, "field 'tvExpiredRemind'", TextView.class);
    target.fl_user_function = Utils.findRequiredViewAsType(source, R.id.fl_user_function, "field 'fl_user_function'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.user_function_item_title = null;
    target.user_function_item_img = null;
    target.user_function_new = null;
    target.tvExpiredRemind = null;
    target.fl_user_function = null;

    this.target = null;
  }
}
