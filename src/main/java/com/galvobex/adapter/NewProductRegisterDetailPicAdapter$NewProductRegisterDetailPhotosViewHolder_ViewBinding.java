/*
 * Butter Knife binding for NewProductRegisterDetailPhotosViewHolder. The constructor finds the
 * row's detail_photos_img view as a CustomizedRoundImageView and stores it. unbind() sets it back
 * to null, and throws if called again after the target has been cleared.
 */
package com.galvobex.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;
import com.galvobex.widget.CustomizedRoundImageView;

public class NewProductRegisterDetailPicAdapter$NewProductRegisterDetailPhotosViewHolder_ViewBinding<T extends NewProductRegisterDetailPicAdapter.NewProductRegisterDetailPhotosViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public NewProductRegisterDetailPicAdapter$NewProductRegisterDetailPhotosViewHolder_ViewBinding(T target,
      View source) {
    this.target = target;

    target.detailPhotosImg = Utils.findRequiredViewAsType(source, R.id.detail_photos_img, "field 'detailPhotosImg'", CustomizedRoundImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.detailPhotosImg = null;

    this.target = null;
  }
}
