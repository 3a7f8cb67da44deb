/*
 * Connects a CertificatesHolder to the views of one inflated image slot. The constructor looks up
 * four child views by id, stores them in the holder's fields, and routes clicks on the selected
 * view and the close button to the holder's clickView. It also keeps those two views in its own
 * fields so unbind can detach their listeners. unbind may run only once; it nulls the holder's
 * fields, clears both listeners and drops the holder reference.
 */
package com.galvobex.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvobex.R;
import com.galvobex.widget.CustomizedRoundImageView;

public class NewProductRegisterImageAdapter$CertificatesHolder_ViewBinding<T extends NewProductRegisterImageAdapter.CertificatesHolder> implements Unbinder {
  /**
   * Holder being filled; unbind sets it to null and checks it there, so a second call is rejected.
   */
  protected T target;

  private View selectedView;

  private View closeView;

  @UiThread
  public NewProductRegisterImageAdapter$CertificatesHolder_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is absent from source, so a layout missing any of these
    // views fails when the holder is created rather than on first use.
    target.uploadQualificationsImg = Utils.findRequiredViewAsType(source, R.id.upload_qualifications_img, "field 'uploadQualificationsImg'", CustomizedRoundImageView.class);
    target.uploadQualificationsSelectedImg = Utils.findRequiredViewAsType(source, R.id.upload_qualifications_selected_img, "field 'uploadQualificationsSelectedImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.upload_qualifications_selected_view, "field 'uploadQualificationsSelectedView' and method 'clickView'");
    target.uploadQualificationsSelectedView = view;
    selectedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.upload_qualifications_close, "field 'uploadQualificationsClose' and method 'clickView'");
    // The view found on the previous line is cast to ImageView here, so the close id must name an
    // ImageView in the item layout.
    target.uploadQualificationsClose = Utils.castView(view, R.id.upload_qualifications_close, "field 'uploadQualificationsClose'", ImageView.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickView(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.uploadQualificationsImg = null;
    target.uploadQualificationsSelectedImg = null;
    target.uploadQualificationsSelectedView = null;
    target.uploadQualificationsClose = null;

    selectedView.setOnClickListener(null);
    selectedView = null;
    closeView.setOnClickListener(null);
    closeView = null;

    this.target = null;
  }
}
