/*
 * Wires AfterSalesReceiptActivity's views on top of the base activity binding. Eight fields are
 * looked up and cast, two more are taken as plain views, and the upload-photo and submit views
 * both send their clicks to target.clickView. Those two views are kept in fields so that unbind
 * can remove their listeners; unbind then nulls every field it set.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvobex.R;

public class AfterSalesReceiptActivity_ViewBinding<T extends AfterSalesReceiptActivity> extends BaseFragmentActivity_ViewBinding<T> {
  private View uploadPhotoView;

  private View submitView;

  @UiThread
  public AfterSalesReceiptActivity_ViewBinding(final T target, View source) {
    // The base binding runs first, so its fields are set before these.
    super(target, source);

    View view;
    target.mAfterSalesReceiptRv = Utils.findRequiredViewAsType(source, R.id.after_sales_receipt_rv, "field 'mAfterSalesReceiptRv'", RecyclerView.class);
    target.mAfterSalesReceiptReasonDes = Utils.findRequiredViewAsType(source, R.id.after_sales_receipt_reason_des, "field 'mAfterSalesReceiptReasonDes'", TextView.class);
    target.mAfterSalesReceiptEt = Utils.findRequiredViewAsType(source, R.id.after_sales_receipt_dec_et, "field 'mAfterSalesReceiptEt'", EditText.class);
    target.mAfterSalesReceiptNum = Utils.findRequiredViewAsType(source, R.id.after_sales_receipt_num, "field 'mAfterSalesReceiptNum'", TextView.class);
    target.mAfterSalesReceiptLine = Utils.findRequiredViewAsType(source, R.id.after_sales_receipt_line, "field 'mAfterSalesReceiptLine'", TextView.class);
    target.mAfterSalesReceiptReasonPhoto = Utils.findRequiredViewAsType(source, R.id.after_sales_receipt_reason_photo, "field 'mAfterSalesReceiptReasonPhoto'", RecyclerView.class);
    // findRequiredView comes before castView because the raw view is also needed to attach the
    // click listener.
    view = Utils.findRequiredView(source, R.id.after_sales_receipt_upload_photo, "field 'mAfterSalesReceiptUploadPhoto' and method 'clickView'");
    target.mAfterSalesReceiptUploadPhoto = Utils.castView(view, R.id.after_sales_receipt_upload_photo, "field 'mAfterSalesReceiptUploadPhoto'", TextView.class);
    uploadPhotoView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so a fast
    // double tap calls clickView once. Both listeners call the same clickView and pass it the
    // clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.after_sales_receipt_submit, "field 'mAfterSalesReceiptSubmit' and method 'clickView'");
    target.mAfterSalesReceiptSubmit = Utils.castView(view, R.id.after_sales_receipt_submit, "field 'mAfterSalesReceiptSubmit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickView(v);
      }
    });
    target.mRootView = Utils.findRequiredView(source, R.id.after_sales_receipt_root_view, "field 'mRootView'");
    target.mAfterSalesView = Utils.findRequiredView(source, R.id.after_sales_receipt_reason_des_view, "field 'mAfterSalesView'");
  }

  @Override
  public void unbind() {
    // target is cast and kept in a local before super.unbind, so the fields below are cleared on
    // that reference whatever the base does with this.target.
    AfterSalesReceiptActivity target = (AfterSalesReceiptActivity) this.target;

    super.unbind();

    target.mAfterSalesReceiptRv = null;
    target.mAfterSalesReceiptReasonDes = null;
    target.mAfterSalesReceiptEt = null;
    target.mAfterSalesReceiptNum = null;
    target.mAfterSalesReceiptLine = null;
    target.mAfterSalesReceiptReasonPhoto = null;
    target.mAfterSalesReceiptUploadPhoto = null;
    target.mAfterSalesReceiptSubmit = null;
    target.mRootView = null;
    target.mAfterSalesView = null;

    // The listeners are removed before the references are dropped, so the click handlers no longer
    // point back to the activity.
    uploadPhotoView.setOnClickListener(null);
    uploadPhotoView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
