/*
 * Fills fourteen of the complaint-entry activity's view fields from the layout after the base
 * binding has run. It adds no click handling, so unbind() only has to null those fields. Each
 * lookup both requires the id and checks the view's class. The first mismatch aborts the
 * constructor with an IllegalStateException naming the field.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.galvobex.R;

public class ComplaintAddActivity_ViewBinding<T extends ComplaintAddActivity> extends BaseActivity_ViewBinding<T> {
  @UiThread
  public ComplaintAddActivity_ViewBinding(T target, View source) {
    super(target, source);

    target.rlComplaintType = Utils.findRequiredViewAsType(source, R.id.rl_complaint_type, "field 'rlComplaintType'", RelativeLayout.class);
    target.tvComplaintDec = Utils.findRequiredViewAsType(source, R.id.tv_complaint_dec, "field 'tvComplaintDec'", TextView.class);
    // etReasonDec is the only field bound here as an EditText, so a plain TextView under this id
    // would fail the cast.
    target.etReasonDec = Utils.findRequiredViewAsType(source, R.id.et_reason_dec, "field 'etReasonDec'", EditText.class);
    target.rvReasonPhoto = Utils.findRequiredViewAsType(source, R.id.rv_reason_photo, "field 'rvReasonPhoto'", RecyclerView.class);
    target.ivSelectPhoto = Utils.findRequiredViewAsType(source, R.id.iv_select_photo, "field 'ivSelectPhoto'", ImageView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tvOrderId'", TextView.class);
    target.tvSeller = Utils.findRequiredViewAsType(source, R.id.tv_seller, "field 'tvSeller'", TextView.class);
    target.tvSellerPhone = Utils.findRequiredViewAsType(source, R.id.tv_seller_phone, "field 'tvSellerPhone'", TextView.class);
    target.tvBuyer = Utils.findRequiredViewAsType(source, R.id.tv_buyer, "field 'tvBuyer'", TextView.class);
    target.tvBuyerPhone = Utils.findRequiredViewAsType(source, R.id.tv_buyer_phone, "field 'tvBuyerPhone'", TextView.class);
    target.submitBtnComplaint = Utils.findRequiredViewAsType(source, R.id.submit_btn_complaint, "field 'submitBtnComplaint'", TextView.class);
    target.tvTextNum = Utils.findRequiredViewAsType(source, R.id.tv_text_num, "field 'tvTextNum'", TextView.class);
    // line is cast to TextView, so the view under this id must be a TextView or a subclass of it.
    target.line = Utils.findRequiredViewAsType(source, R.id.line, "field 'line'", TextView.class);
  }

  @Override
  public void unbind() {
    // The activity is captured before super.unbind(), so the fields below can still be cleared
    // afterwards whatever the base class does with this.target.
    ComplaintAddActivity target = (ComplaintAddActivity) this.target;
    super.unbind();

    target.rlComplaintType = null;
    target.tvComplaintDec = null;
    target.etReasonDec = null;
    target.rvReasonPhoto = null;
    target.ivSelectPhoto = null;
    target.tvOrderTime = null;
    target.tvOrderId = null;
    target.tvSeller = null;
    target.tvSellerPhone = null;
    target.tvBuyer = null;
    target.tvBuyerPhone = null;
    target.submitBtnComplaint = null;
    target.tvTextNum = null;
    target.line = null;
  }
}
