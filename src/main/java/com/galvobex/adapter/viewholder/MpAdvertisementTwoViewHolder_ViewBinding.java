/*
 * Binds the two image views of an MpAdvertisementTwoViewHolder from its item layout and later
 * releases them; the constructor must run before unbind, and unbind may run only once.
 */
package com.galvobex.adapter.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

public class MpAdvertisementTwoViewHolder_ViewBinding<T extends MpAdvertisementTwoViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public MpAdvertisementTwoViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.imageOne = Utils.findRequiredViewAsType(source, R.id.image_one, "field 'imageOne'", ImageView.class);
    target.imageTwo = Utils.findRequiredViewAsType(source, R.id.image_two, "field 'imageTwo'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call fails at once instead of silently
    // passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageOne = null;
    target.imageTwo = null;
  }
}
