/*
 * Connects a certificate row's holder to its inflated row view. Each view field of the holder is
 * looked up by id in the source view and assigned. The selection area and the close button get
 * click listeners that forward to the holder's clickView. The binder keeps the holder and both
 * clickable views so that unbind can later null every field and detach both listeners. Unbind must
 * run at most once, because a second call finds no holder and throws.
 */
package com.galvobex.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvobex.R;
import com.galvobex.widget.CustomizedRoundImageView;

public class UploadCertificatesAdapter$CertificatesHolder_ViewBinding<T extends UploadCertificatesAdapter.CertificatesHolder> implements Unbinder {
  protected T target;

  private View selectedView;

  private View closeView;

  @UiThread
  public UploadCertificatesAdapter$CertificatesHolder_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with the quoted field description if the id is missing, so the
    // row layout must contain all seven ids.
    target.uploadQualificationsImg = Utils.findRequiredViewAsType(source, R.id.upload_qualifications_img, "field 'uploadQualificationsImg'", CustomizedRoundImageView.class);
    target.uploadQualificationsSelectedImg = Utils.findRequiredViewAsType(source, R.id.upload_qualifications_selected_img, "field 'uploadQualificationsSelectedImg'", ImageView.class);
    target.uploadQualificationsName = Utils.findRequiredViewAsType(source, R.id.upload_qualifications_name, "field 'uploadQualificationsName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.upload_qualifications_selected_view, "field 'uploadQualificationsSelectedView' and method 'clickView'");
    target.uploadQualificationsSelectedView = view;
    selectedView = view;
    // The debouncing wrapper drops a click that comes too soon after another, then hands the view
    // to clickView, which branches on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.upload_qualifications_close, "field 'uploadQualificationsClose' and method 'clickView'");
    // The close view is looked up as a plain View first and then cast, so one reference serves
    // both the typed field and the listener.
    target.uploadQualificationsClose = Utils.castView(view, R.id.upload_qualifications_close, "field 'uploadQualificationsClose'", ImageView.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickView(v);
      }
    });
    target.tvExpiredRemind = Utils.findRequiredViewAsType(source, R.id.tv_expired_remind, "field 'tvExpiredRemind'", TextView.class);
    target.tvExpiredRemindIcon = Utils.findRequiredViewAsType(source, R.id.tv_expired_remind_icon, "field 'tvExpiredRemindIcon'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.uploadQualificationsImg = null;
    target.uploadQualificationsSelectedImg = null;
    target.uploadQualificationsName = null;
    target.uploadQualificationsSelectedView = null;
    target.uploadQualificationsClose = null;
    target.tvExpiredRemind = null;
    target.tvExpiredRemindIcon = null;

    // Removing the listeners drops their reference to the holder, so the views can no longer call
    // into it.
    selectedView.setOnClickListener(null);
    selectedView = null;
    closeView.setOnClickListener(null);
    closeView = null;

    this.target = null;
  }
}
