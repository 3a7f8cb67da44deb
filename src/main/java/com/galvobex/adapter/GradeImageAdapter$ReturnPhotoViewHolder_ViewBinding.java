/*
 * Binds the one image view of a GradeImageAdapter.ReturnPhotoViewHolder by id and clears it again
 * in unbind, which throws if it is called a second time.
 */
package com.galvobex.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

public class GradeImageAdapter$ReturnPhotoViewHolder_ViewBinding<T extends GradeImageAdapter.ReturnPhotoViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public GradeImageAdapter$ReturnPhotoViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if tv_return_img is missing under source or is not an ImageView.
    target.tvReturnImg = Utils.findRequiredViewAsType(source, R.id.tv_return_img, "field 'tvReturnImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReturnImg = null;
  }
}
