/*
 * Binds BasicInfoActivity's form fields on top of the header bindings from
 * BaseActivity_ViewBinding, which the constructor runs first. Four views, the enterprise type
 * text, the address row, the license row and the license image, pass clicks to the activity's
 * onClick through debouncing listeners. The rest are plain type-checked lookups by id. unbind()
 * captures the target before calling super, then nulls every field bound here and detaches the
 * four listeners.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvobex.R;

public class BasicInfoActivity_ViewBinding<T extends BasicInfoActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * These four views are kept so unbind can detach their click listeners.
   */
  private View viewEnterpriseType;

  private View viewAddress;

  private View viewBusinessLicense;

  private View viewBusinessLicenseIv;

  @UiThread
  public BasicInfoActivity_ViewBinding(final T target, View source) {
    // The parent sets up the header bindings first, so this.target is available for unbind.
    super(target, source);

    // Bound as a TextView, so the field's type must accept a TextView.
    target.refusedWhyEt = Utils.findRequiredViewAsType(source, R.id.refused_why_et, "field 'refusedWhyEt'", TextView.class);
    target.refusedWhyView = Utils.findRequiredViewAsType(source, R.id.refused_why_view, "field 'refusedWhyView'", LinearLayout.class);
    View view;
    // The description names both the field and the click method, so a missing view is reported
    // with both.
    view = Utils.findRequiredView(source, R.id.enterprise_type_tv, "field 'enterpriseTypeTv' and method 'onClick'");
    target.enterpriseTypeTv = Utils.castView(view, R.id.enterprise_type_tv, "field 'enterpriseTypeTv'", TextView.class);
    viewEnterpriseType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The four text inputs below are plain lookups with no listener; a view of a different type
    // makes the lookup throw.
    target.enterpriseNameEt = Utils.findRequiredViewAsType(source, R.id.enterprise_name_et, "field 'enterpriseNameEt'", EditText.class);
    target.legalRepresentativeEt = Utils.findRequiredViewAsType(source, R.id.legal_representative_et, "field 'legalRepresentativeEt'", EditText.class);
    target.contactEt = Utils.findRequiredViewAsType(source, R.id.contact_et, "field 'contactEt'", EditText.class);
    target.phoneEt = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'phoneEt'", EditText.class);
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'addressTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.address_view, "field 'addressView' and method 'onClick'");
    target.addressView = Utils.castView(view, R.id.address_view, "field 'addressView'", LinearLayout.class);
    viewAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.businessLicenseTv = Utils.findRequiredViewAsType(source, R.id.business_license_tv, "field 'businessLicenseTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.business_license_view, "field 'businessLicenseView' and method 'onClick'");
    target.businessLicenseView = Utils.castView(view, R.id.business_license_view, "field 'businessLicenseView'", LinearLayout.class);
    viewBusinessLicense = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.business_license_iv, "field 'businessLicenseIv' and method 'onClick'");
    target.businessLicenseIv = Utils.castView(view, R.id.business_license_iv, "field 'businessLicenseIv'", ImageView.class);
    viewBusinessLicenseIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Checked as an EditText, so the layout view with this id must be an EditText.
    target.addressDetailTv = Utils.findRequiredViewAsType(source, R.id.address_detail_tv, "field 'addressDetailTv'", EditText.class);
    target.legalPersonNameEt = Utils.findRequiredViewAsType(source, R.id.legal_person_name_et, "field 'legalPersonNameEt'", EditText.class);
    target.legalPersonNameView = Utils.findRequiredViewAsType(source, R.id.legal_person_name_view, "field 'legalPersonNameView'", LinearLayout.class);
    target.canModifyNameTips = Utils.findRequiredViewAsType(source, R.id.can_modify_name_tips, "field 'canModifyNameTips'", TextView.class);
  }

  @Override
  public void unbind() {
    // Captured before super.unbind(), so the fields below are cleared on the same activity even if
    // the parent resets this.target.
    T target = this.target;
    super.unbind();

    target.refusedWhyEt = null;
    target.refusedWhyView = null;
    target.enterpriseTypeTv = null;
    target.enterpriseNameEt = null;
    target.legalRepresentativeEt = null;
    target.contactEt = null;
    target.phoneEt = null;
    target.addressTv = null;
    target.addressView = null;
    target.businessLicenseTv = null;
    target.businessLicenseView = null;
    target.businessLicenseIv = null;
    target.addressDetailTv = null;
    target.legalPersonNameEt = null;
    target.legalPersonNameView = null;
    target.canModifyNameTips = null;

    // Listeners are detached last, and the view references are dropped so this binding no longer
    // holds the views.
    viewEnterpriseType.setOnClickListener(null);
    viewEnterpriseType = null;
    viewAddress.setOnClickListener(null);
    viewAddress = null;
    viewBusinessLicense.setOnClickListener(null);
    viewBusinessLicense = null;
    viewBusinessLicenseIv.setOnClickListener(null);
    viewBusinessLicenseIv = null;
  }
}
