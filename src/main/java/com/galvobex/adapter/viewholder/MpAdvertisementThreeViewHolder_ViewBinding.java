/*
 * Binds the three image views by id into imageOne, imageTwo and imageThree of the holder, each
 * lookup throwing if the id is missing or the view is not an ImageView. unbind nulls the three
 * fields and then the target, so a second call throws.
 */
package com.galvobex.adapter.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

public class MpAdvertisementThreeViewHolder_ViewBinding<T extends MpAdvertisementThreeViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public MpAdvertisementThreeViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Lookups run in field order; the first missing id throws and the later assignments never run.
    target.imageOne = Utils.findRequiredViewAsType(source, R.id.image_one, "field 'imageOne'", ImageView.class);
    target.imageTwo = Utils.findRequiredViewAsType(source, R.id.image_two, "field 'imageTwo'", ImageView.class);
    target.imageThree = Utils.findRequiredViewAsType(source, R.id.image_three, "field 'imageThree'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imageOne = null;
    target.imageTwo = null;
    target.imageThree = null;

    this.target = null;
  }
}
