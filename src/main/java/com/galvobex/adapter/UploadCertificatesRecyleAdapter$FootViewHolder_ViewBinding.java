/*
 * Attaches the footer holder's submit button and later detaches it. The constructor finds
 * upload_submit_btn in the row view and stores it on the holder, and unbind clears that field and
 * the stored target.
 */
package com.galvobex.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

public class UploadCertificatesRecyleAdapter$FootViewHolder_ViewBinding<T extends UploadCertificatesRecyleAdapter.FootViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public UploadCertificatesRecyleAdapter$FootViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.uploadSubmitBtn = Utils.findRequiredViewAsType(source, R.id.upload_submit_btn, "field 'uploadSubmitBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind on the same binding throws here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.uploadSubmitBtn = null;

    this.target = null;
  }
}
