/*
 * Binds the drug-report after-sales screen's views to fields of the target activity and wires two
 * clickable views, the submit text and the upload-photo text, to the activity's single
 * onViewClicked handler. Those two views are also kept in private fields of the binding. That lets
 * unbind detach their listeners after the base unbind has run and after the target's fields have
 * been cleared.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvobex.R;

public class AfterSalesDrugReportActivity_ViewBinding<T extends AfterSalesDrugReportActivity> extends BaseFragmentActivity_ViewBinding<T> {
  /**
   * Holds the same view that target.submit points to, so unbind can remove its listener even after
   * the target's field has been nulled.
   */
  private View submitView;

  private View uploadPhotoView;

  @UiThread
  public AfterSalesDrugReportActivity_ViewBinding(final T target, View source) {
    super(target, source);

    target.rvAfterSalesType = Utils.findRequiredViewAsType(source, R.id.rv_after_sales_type, "field 'rvAfterSalesType'", RecyclerView.class);
    target.rvAfterSalesProduct = Utils.findRequiredViewAsType(source, R.id.rv_after_sales_product, "field 'rvAfterSalesProduct'", RecyclerView.class);
    target.llTips = Utils.findRequiredViewAsType(source, R.id.ll_tips, "field 'llTips'", LinearLayout.class);
    target.tips = Utils.findRequiredViewAsType(source, R.id.tips, "field 'tips'", TextView.class);
    View view;
    // The view is found once as a plain View and then cast to TextView for the field, so the
    // field, the listener and submitView all share one instance. The description names both the
    // field and the method, so a missing id reports both.
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
    submitView = view;
    // ButterKnife's debouncing listener ignores rapid repeat clicks, so a quick double tap on
    // submit reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Both listeners call the same handler and pass the clicked view, so the activity can tell
        // submit and upload apart by the view's id.
        target.onViewClicked(v);
      }
    });
    target.afterSalesDrugReasonDes = Utils.findRequiredViewAsType(source, R.id.after_sales_drug_reason_des, "field 'afterSalesDrugReasonDes'", TextView.class);
    target.afterSalesDrugDecEt = Utils.findRequiredViewAsType(source, R.id.after_sales_drug_dec_et, "field 'afterSalesDrugDecEt'", EditText.class);
    target.afterSalesDrugNum = Utils.findRequiredViewAsType(source, R.id.after_sales_drug_num, "field 'afterSalesDrugNum'", TextView.class);
    target.afterSalesDrugDecEtView = Utils.findRequiredViewAsType(source, R.id.after_sales_drug_dec_et_view, "field 'afterSalesDrugDecEtView'", RelativeLayout.class);
    target.afterSalesDrugLine = Utils.findRequiredViewAsType(source, R.id.after_sales_drug_line, "field 'afterSalesDrugLine'", TextView.class);
    target.afterSalesDrugReasonPhoto = Utils.findRequiredViewAsType(source, R.id.after_sales_drug_reason_photo, "field 'afterSalesDrugReasonPhoto'", RecyclerView.class);
    target.afterSalesDrugReasonDesView = Utils.findRequiredViewAsType(source, R.id.after_sales_drug_reason_des_view, "field 'afterSalesDrugReasonDesView'", RelativeLayout.class);
    // The upload-photo view follows the same pattern as submit: it is found once, cast for the
    // field, kept for unbind and given a debounced click listener.
    view = Utils.findRequiredView(source, R.id.after_sales_drug_upload_photo, "field 'afterSalesDrugUploadPhoto' and method 'onViewClicked'");
    target.afterSalesDrugUploadPhoto = Utils.castView(view, R.id.after_sales_drug_upload_photo, "field 'afterSalesDrugUploadPhoto'", TextView.class);
    uploadPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is taken as a local before the base unbind, so the fields below are still cleared
    // on the right object.
    T target = this.target;
    super.unbind();

    target.rvAfterSalesType = null;
    target.rvAfterSalesProduct = null;
    target.llTips = null;
    target.tips = null;
    target.submit = null;
    target.afterSalesDrugReasonDes = null;
    target.afterSalesDrugDecEt = null;
    target.afterSalesDrugNum = null;
    target.afterSalesDrugDecEtView = null;
    target.afterSalesDrugLine = null;
    target.afterSalesDrugReasonPhoto = null;
    target.afterSalesDrugReasonDesView = null;
    target.afterSalesDrugUploadPhoto = null;

    // Listeners are removed through the binding's own view references rather than the target
    // fields, because those fields were set to null just above.
    submitView.setOnClickListener(null);
    submitView = null;
    uploadPhotoView.setOnClickListener(null);
    uploadPhotoView = null;
  }
}
