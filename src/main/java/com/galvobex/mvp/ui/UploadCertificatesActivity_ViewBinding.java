/*
 * Binds the certificate-upload screen: a back button, title and tips texts, a tab layout, a bottom
 * submit view, a recycler view, a non-scrolling list, a checkbox and a submit button. Only the
 * back button and the bottom submit view get click listeners. Both call the activity's
 * onClickView, so that method must tell the two apart by view id. submitBtn and the checkbox are
 * bound as fields only. The two views with listeners are kept in their own fields because unbind
 * needs them to detach the listeners after the target's fields are cleared.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvobex.R;

public class UploadCertificatesActivity_ViewBinding<T extends UploadCertificatesActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Holds the same View object as the target's back-button field, independent of the target, so
   * unbind can remove its listener.
   */
  private View fillBasicInfoTitleBackBtnView;

  private View uploadCertificatesBottomSubmitView;

  @UiThread
  public UploadCertificatesActivity_ViewBinding(final T target, View source) {
    super(target, source);

    // The local is reused for both clickable views; each is copied to its own field before it is
    // overwritten.
    View view;
    view = Utils.findRequiredView(source, R.id.fill_basic_info_title_back_btn, "field 'fillBasicInfoTitleBackBtn' and method 'onClickView'");
    target.fillBasicInfoTitleBackBtn = Utils.castView(view, R.id.fill_basic_info_title_back_btn, "field 'fillBasicInfoTitleBackBtn'", ImageView.class);
    fillBasicInfoTitleBackBtnView = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread has handled the
    // previous one, which limits double submits from quick taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.fillBasicInfoTitleTitle = Utils.findRequiredViewAsType(source, R.id.fill_basic_info_title_title, "field 'fillBasicInfoTitleTitle'", TextView.class);
    target.uploadCertificatesActivityTips = Utils.findRequiredViewAsType(source, R.id.upload_certificates_activity_tips, "field 'uploadCertificatesActivityTips'", TextView.class);
    target.uploadTabLayout = Utils.findRequiredViewAsType(source, R.id.upload_tab_layout, "field 'uploadTabLayout'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.upload_certificates_bottom_submit, "field 'uploadCertificatesBottomSubmit' and method 'onClickView'");
    target.uploadCertificatesBottomSubmit = Utils.castView(view, R.id.upload_certificates_bottom_submit, "field 'uploadCertificatesBottomSubmit'", TextView.class);
    uploadCertificatesBottomSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.uploadRecyclerView = Utils.findRequiredViewAsType(source, R.id.upload_recycler_view, "field 'uploadRecyclerView'", RecyclerView.class);
    target.certificatesList = Utils.findRequiredViewAsType(source, R.id.certificates_list, "field 'certificatesList'", com.galvobex.widget.NoScrollListView.class);
    target.checkUnity = Utils.findRequiredViewAsType(source, R.id.check_unity, "field 'checkUnity'", android.widget.CheckBox.class);
    target.submitBtn = Utils.findRequiredViewAsType(source, R.id.submit_btn, "field 'submitBtn'", android.widget.Button.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.fillBasicInfoTitleBackBtn = null;
    target.fillBasicInfoTitleTitle = null;
    target.uploadCertificatesActivityTips = null;
    target.uploadTabLayout = null;
    target.uploadCertificatesBottomSubmit = null;
    target.uploadRecyclerView = null;
    target.certificatesList = null;
    target.checkUnity = null;
    target.submitBtn = null;

    fillBasicInfoTitleBackBtnView.setOnClickListener(null);
    fillBasicInfoTitleBackBtnView = null;
    uploadCertificatesBottomSubmitView.setOnClickListener(null);
    uploadCertificatesBottomSubmitView = null;
  }
}
