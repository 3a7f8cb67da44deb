/*
 * Fills the single image field of a ReturnPhotoViewHolder from the row view on bind and nulls it
 * on unbind, which fails with IllegalStateException if called twice.
 */
package com.galvobex.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

public class ReturnDetialImgAdapter$ReturnPhotoViewHolder_ViewBinding<T extends ReturnDetialImgAdapter.ReturnPhotoViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ReturnDetialImgAdapter$ReturnPhotoViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Throws IllegalStateException if tv_return_img is missing or is not an ImageView.
    target.tvReturnImg = Utils.findRequiredViewAsType(source, R.id.tv_return_img, "field 'tvReturnImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvReturnImg = null;

    this.target = null;
  }
}
