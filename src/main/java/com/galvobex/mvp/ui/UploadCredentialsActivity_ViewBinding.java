/*
 * Binds the credentials form: a checkbox, two alternative layouts and eight UploadCredentialsView
 * slots, one per credential id. It then attaches listeners to a cancel view and a confirm view,
 * and both call the activity's onClick. Those two views get no field on the activity; the binding
 * keeps them itself only so unbind can detach their listeners. unbind nulls the eleven target
 * fields first, then clears both listeners.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvobex.R;
import com.galvobex.widget.UploadCredentialsView;

public class UploadCredentialsActivity_ViewBinding<T extends UploadCredentialsActivity> extends BaseActivity_ViewBinding<T> {
  private View cancelTvView;

  private View sureTvView;

  @UiThread
  public UploadCredentialsActivity_ViewBinding(final T target, View source) {
    super(target, source);

    target.checkUnityCb = Utils.findRequiredViewAsType(source, R.id.check_unity_cb, "field 'checkUnityCb'", CheckBox.class);
    target.notUnityLl = Utils.findRequiredViewAsType(source, R.id.not_unity_ll, "field 'notUnityLl'", LinearLayout.class);
    target.isUnityLl = Utils.findRequiredViewAsType(source, R.id.is_unity_ll, "field 'isUnityLl'", LinearLayout.class);
    // Field names do not always match the ids, for example licenseUcv is read from
    // business_license_ucv and societyUcv from society_credit_code_ucv. Renaming a layout id
    // therefore means editing the id here, not the field.
    target.licenseUcv = Utils.findRequiredViewAsType(source, R.id.business_license_ucv, "field 'licenseUcv'", UploadCredentialsView.class);
    target.taxUcv = Utils.findRequiredViewAsType(source, R.id.tax_register_ucv, "field 'taxUcv'", UploadCredentialsView.class);
    target.orgUcv = Utils.findRequiredViewAsType(source, R.id.org_code_ucv, "field 'orgUcv'", UploadCredentialsView.class);
    target.societyUcv = Utils.findRequiredViewAsType(source, R.id.society_credit_code_ucv, "field 'societyUcv'", UploadCredentialsView.class);
    target.stdUcv = Utils.findRequiredViewAsType(source, R.id.business_std_ucv, "field 'stdUcv'", UploadCredentialsView.class);
    target.tradingUcv = Utils.findRequiredViewAsType(source, R.id.trading_ucv, "field 'tradingUcv'", UploadCredentialsView.class);
    target.otherUcv = Utils.findRequiredViewAsType(source, R.id.other_type_ucv, "field 'otherUcv'", UploadCredentialsView.class);
    target.proofUcv = Utils.findRequiredViewAsType(source, R.id.proof_document_ucv, "field 'proofUcv'", UploadCredentialsView.class);
    View view;
    // The description names only the method because there is no field; it appears in the exception
    // if cancel_tv is missing from the layout.
    view = Utils.findRequiredView(source, R.id.cancel_tv, "method 'onClick'");
    cancelTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sure_tv, "method 'onClick'");
    sureTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.checkUnityCb = null;
    target.notUnityLl = null;
    target.isUnityLl = null;
    target.licenseUcv = null;
    target.taxUcv = null;
    target.orgUcv = null;
    target.societyUcv = null;
    target.stdUcv = null;
    target.tradingUcv = null;
    target.otherUcv = null;
    target.proofUcv = null;

    // Setting the listener to null releases the anonymous listener, which holds the target through
    // its captured final parameter.
    cancelTvView.setOnClickListener(null);
    cancelTvView = null;
    sureTvView.setOnClickListener(null);
    sureTvView = null;
  }
}
