/*
 * Fills the twelve view fields of the single-picture row holder from its row view, and clears all
 * of them on unbind so a detached holder no longer references the views. The constructor looks up
 * each id once. unbind nulls the same fields and then drops the target, so a second call throws.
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

public class UploadCertificatesRecyleAdapter$NormalViewHolder_ViewBinding<T extends UploadCertificatesRecyleAdapter.NormalViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public UploadCertificatesRecyleAdapter$NormalViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each required lookup fails with an error naming the field if the id is missing from the
    // layout. A layout edit that drops one of these ids therefore breaks holder creation instead
    // of leaving a null field.
    target.uploadPic = Utils.findRequiredViewAsType(source, R.id.upload_pic, "field 'uploadPic'", ImageView.class);
    target.uploadClearPic = Utils.findRequiredViewAsType(source, R.id.upload_clear_pic, "field 'uploadClearPic'", ImageView.class);
    target.uploadSign = Utils.findRequiredViewAsType(source, R.id.upload_sign, "field 'uploadSign'", TextView.class);
    target.upload_sign_time = Utils.findRequiredViewAsType(source, R.id.upload_sign_time, "field 'upload_sign_time'", TextView.class);
    target.upload_sign_id = Utils.findRequiredViewAsType(source, R.id.upload_sign_id, "field 'upload_sign_id'", TextView.class);
    target.uploadTitle = Utils.findRequiredViewAsType(source, R.id.upload_title, "field 'uploadTitle'", TextView.class);
    target.uploadExplain = Utils.findRequiredViewAsType(source, R.id.upload_explain, "field 'uploadExplain'", TextView.class);
    // The two field containers are looked up without a type check, which matches their plain View
    // declarations.
    target.ll_id_num = Utils.findRequiredView(source, R.id.ll_id_num, "field 'll_id_num'");
    target.ll_id_time = Utils.findRequiredView(source, R.id.ll_id_time, "field 'll_id_time'");
    target.tv_id_num = Utils.findRequiredViewAsType(source, R.id.tv_id_num, "field 'tv_id_num'", TextView.class);
    target.tv_id_start_time = Utils.findRequiredViewAsType(source, R.id.tv_id_start_time, "field 'tv_id_start_time'", TextView.class);
    target.tv_id_end_time = Utils.findRequiredViewAsType(source, R.id.tv_id_end_time, "field 'tv_id_end_time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.uploadPic = null;
    target.uploadClearPic = null;
    target.uploadSign = null;
    target.upload_sign_time = null;
    target.upload_sign_id = null;
    target.uploadTitle = null;
    target.uploadExplain = null;
    target.ll_id_num = null;
    target.ll_id_time = null;
    target.tv_id_num = null;
    target.tv_id_start_time = null;
    target.tv_id_end_time = null;

    // Cleared last, so the null check above catches a repeated unbind.
    this.target = null;
  }
}
