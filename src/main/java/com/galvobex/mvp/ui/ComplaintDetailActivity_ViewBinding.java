/*
 * Binds ten display views of the complaint-detail activity, among them a Button and a
 * LinearLayout, after the base binding has run. No listeners are attached here, so any click
 * handling for these views must be set up elsewhere. unbind() nulls the same ten fields after
 * calling the base unbind().
 */
package com.galvobex.mvp.ui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.galvobex.R;

public class ComplaintDetailActivity_ViewBinding<T extends ComplaintDetailActivity> extends BaseActivity_ViewBinding<T> {
  @UiThread
  public ComplaintDetailActivity_ViewBinding(T target, View source) {
    super(target, source);

    target.tvMerchant = Utils.findRequiredViewAsType(source, R.id.tv_merchant, "field 'tvMerchant'", TextView.class);
    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tvOrderId'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvComplaintDetail = Utils.findRequiredViewAsType(source, R.id.tv_complaint_detail, "field 'tvComplaintDetail'", TextView.class);
    target.tvSellerExplain = Utils.findRequiredViewAsType(source, R.id.tv_seller_explain, "field 'tvSellerExplain'", TextView.class);
    // The mixed-case ids and field names must match the layout exactly. The quoted description is
    // used only in the error text when the lookup or the cast fails.
    target.tv_complaintPlatformReply = Utils.findRequiredViewAsType(source, R.id.tv_complaintPlatformReply, "field 'tv_complaintPlatformReply'", TextView.class);
    target.bt_complaintPlatform = Utils.findRequiredViewAsType(source, R.id.bt_complaintPlatform, "field 'bt_complaintPlatform'", Button.class);
    target.llComplaintPlatform = Utils.findRequiredViewAsType(source, R.id.ll_complaintPlatform, "field 'llComplaintPlatform'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The local copy is taken before super.unbind(), so the clearing below does not depend on
    // this.target surviving the base call.
    ComplaintDetailActivity target = (ComplaintDetailActivity) this.target;
    super.unbind();

    target.tvMerchant = null;
    target.tvOrderId = null;
    target.tvType = null;
    target.tvStatus = null;
    target.tvTime = null;
    target.tvComplaintDetail = null;
    target.tvSellerExplain = null;
    target.tv_complaintPlatformReply = null;
    target.bt_complaintPlatform = null;
    target.llComplaintPlatform = null;
  }
}
