/*
 * Looks up the title, threeToOneCheck checkbox, its surrounding row, the nested certificates list
 * and the bottom spacer of an upload section. It assigns them to the holder and nulls them on
 * unbind.
 */
package com.galvobex.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

public class UploadAdapter$UploadHolder_ViewBinding<T extends UploadAdapter.UploadHolder> implements Unbinder {
  protected T target;

  @UiThread
  public UploadAdapter$UploadHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.uploadAdapterTitle = Utils.findRequiredViewAsType(source, R.id.upload_adapter_title, "field 'uploadAdapterTitle'", TextView.class);
    target.threeToOneCheck = Utils.findRequiredViewAsType(source, R.id.three_to_one_check, "field 'threeToOneCheck'", CheckBox.class);
    // threeToOneCheckView must be a RelativeLayout and uploadCertificatesRv a RecyclerView, or the
    // typed lookup throws. emptyView is fetched untyped, so any view type works there.
    target.threeToOneCheckView = Utils.findRequiredViewAsType(source, R.id.three_to_one_check_view, "field 'threeToOneCheckView'", RelativeLayout.class);
    target.uploadCertificatesRv = Utils.findRequiredViewAsType(source, R.id.upload_certificates_rv, "field 'uploadCertificatesRv'", RecyclerView.class);
    target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws here, because target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.uploadAdapterTitle = null;
    target.threeToOneCheck = null;
    target.threeToOneCheckView = null;
    target.uploadCertificatesRv = null;
    target.emptyView = null;

    this.target = null;
  }
}
