/*
 * Looks up the single image view by id into the holder's imageOne field, failing if the layout
 * lacks it or it is not an ImageView; unbind clears that field and refuses a second call.
 */
package com.galvobex.adapter.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

public class MpAdvertisementOneViewHolder_ViewBinding<T extends MpAdvertisementOneViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public MpAdvertisementOneViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.imageOne = Utils.findRequiredViewAsType(source, R.id.image_one, "field 'imageOne'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imageOne = null;

    this.target = null;
  }
}
