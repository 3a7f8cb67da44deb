/*
 * Butter Knife binding for CheckOrderGiftActivity: after the base binding, the constructor adds
 * the root view, gift list and close button, and unbind clears them.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.galvobex.R;

public class CheckOrderGiftActivity_ViewBinding<T extends CheckOrderGiftActivity> extends BaseActivity_ViewBinding<T> {
  @UiThread
  public CheckOrderGiftActivity_ViewBinding(T target, View source) {
    super(target, source);

    target.rootView = Utils.findRequiredView(source, R.id.check_order_gift_root_view, "field 'rootView'");
    target.mCheckOrderGiftRecycler = Utils.findRequiredViewAsType(source, R.id.check_order_gift_recycler, "field 'mCheckOrderGiftRecycler'", RecyclerView.class);
    target.mCheckOrderGiftClose = Utils.findRequiredViewAsType(source, R.id.check_order_gift_close, "field 'mCheckOrderGiftClose'", ImageView.class);
  }

  @Override
  public void unbind() {
    // The local copy keeps the target reachable for the clearing below after super.unbind() runs.
    T target = this.target;
    super.unbind();

    target.rootView = null;
    target.mCheckOrderGiftRecycler = null;
    target.mCheckOrderGiftClose = null;
  }
}
