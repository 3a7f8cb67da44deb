/*
 * Binds UploadCredentialsView's annotated fields to views found in a source view and wires both
 * clickable views to the target's onClick, and unbind undoes all of it. The constructor throws if
 * any required view is missing or has the wrong type. unbind can run only once, since it clears
 * the stored target.
 */
package com.galvobex.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvobex.R;

public class UploadCredentialsView_ViewBinding<T extends UploadCredentialsView> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the click listeners from these views.
   */
  private View uploadImgFlView;

  private View clearPicIvView;

  @UiThread
  public UploadCredentialsView_ViewBinding(final T target, View source) {
    this.target = target;

    target.credNameTv = Utils.findRequiredViewAsType(source, R.id.cred_name_tv, "field 'credNameTv'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.upload_img_fl, "field 'uploadImgFl' and method 'onClick'");
    target.uploadImgFl = Utils.castView(view, R.id.upload_img_fl, "field 'uploadImgFl'", FrameLayout.class);
    uploadImgFlView = view;
    // ButterKnife's debouncing listener ignores a click that arrives before it has re-enabled
    // itself, so a rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.picIv = Utils.findRequiredViewAsType(source, R.id.pic_iv, "field 'picIv'", ImageView.class);
    target.credRequiredTv = Utils.findRequiredViewAsType(source, R.id.required_tv, "field 'credRequiredTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.clear_pic_iv, "field 'clearPicIv' and method 'onClick'");
    target.clearPicIv = Utils.castView(view, R.id.clear_pic_iv, "field 'clearPicIv'", ImageView.class);
    clearPicIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws because target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.credNameTv = null;
    target.uploadImgFl = null;
    target.picIv = null;
    target.credRequiredTv = null;
    target.clearPicIv = null;

    // Removing the listeners drops the anonymous listeners' references to the target.
    uploadImgFlView.setOnClickListener(null);
    uploadImgFlView = null;
    clearPicIvView.setOnClickListener(null);
    clearPicIvView = null;

    this.target = null;
  }
}
