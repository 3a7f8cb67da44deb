/*
 * Attaches the header holder's checkbox and the view around it from the row view. unbind clears
 * both fields so the holder no longer references the views, and it can run only once per binding.
 */
package com.galvobex.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

public class UploadCertificatesRecyleAdapter$HeaderViewHolder_ViewBinding<T extends UploadCertificatesRecyleAdapter.HeaderViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public UploadCertificatesRecyleAdapter$HeaderViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.uploadCheckBox = Utils.findRequiredViewAsType(source, R.id.upload_tab_checkbox, "field 'uploadCheckBox'", CheckBox.class);
    // Kept as a plain View with no cast, because the adapter only changes its visibility.
    target.uploadTabCheckboxView = Utils.findRequiredView(source, R.id.upload_tab_checkbox_view, "field 'uploadTabCheckboxView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target is nulled at the end of unbind, so a repeated call fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.uploadCheckBox = null;
    target.uploadTabCheckboxView = null;

    this.target = null;
  }
}
