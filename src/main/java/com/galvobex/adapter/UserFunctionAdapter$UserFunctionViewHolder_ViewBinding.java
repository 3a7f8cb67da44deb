/*
 * Connects the six view fields of UserFunctionAdapter.UserFunctionViewHolder to views in an item
 * layout and clears them on unbind. Four fields are found with a type check. fill_info_img_tag and
 * fl_user_function are bound as plain View, matching how the holder declares them.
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

public class UserFunctionAdapter$UserFunctionViewHolder_ViewBinding<T extends UserFunctionAdapter.UserFunctionViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public UserFunctionAdapter$UserFunctionViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.user_function_item_title = Utils.findRequiredViewAsType(source, R.id.user_function_item_title, "field 'user_function_item_title'", TextView.class);
    target.user_function_item_img = Utils.findRequiredViewAsType(source, R.id.user_function_item_img, "field 'user_function_item_img'", ImageView.class);
    target.user_function_new = Utils.findRequiredViewAsType(source, R.id.user_function_new, "field 'user_function_new'", TextView.class);
    target.tvExpiredRemind = Utils.findRequiredViewAsType(source, R.id.tv_expired_remind, "field 'tvExpiredRemind'", TextView.class);
    // findRequiredView still throws when the id is missing but performs no cast, so these two ids
    // may belong to any View subclass in the layout.
    target.fill_info_img_tag = Utils.findRequiredView(source, R.id.fill_info_img_tag, "field 'fill_info_img_tag'");
    target.fl_user_function = Utils.findRequiredView(source, R.id.fl_user_function, "field 'fl_user_function'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind on the same instance throws, because the first one nulled target at its end;
    // clearing all six fields first releases the views held by the holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.user_function_item_title = null;
    target.user_function_item_img = null;
    target.user_function_new = null;
    target.tvExpiredRemind = null;
    target.fill_info_img_tag = null;
    target.fl_user_function = null;

    this.target = null;
  }
}
