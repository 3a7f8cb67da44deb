/*
 * Connects the views of one after-sales history row to the fields of a DrugReportViewHolder, and
 * later disconnects them. The constructor finds each field's view by resource id inside the row's
 * root view. unbind sets those same seventeen fields back to null and drops the holder reference.
 * Construction must come first, and unbind works once per instance, because a second call finds
 * the holder reference already null and throws.
 */
package com.galvobex.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

public class AfterSalesHistoryAdapter$DrugReportViewHolder_ViewBinding<T extends AfterSalesHistoryAdapter.DrugReportViewHolder>
    implements Unbinder {
  /**
   * The holder whose fields get filled. It stays set from construction until unbind, which nulls
   * it and uses that null to detect a repeated call.
   */
  protected T target;

  /**
   * Must run on the UI thread. Each lookup uses ButterKnife's Utils, which throws if the id is
   * missing from source or the view is not of the given class, and puts the quoted field
   * description in the message. So the layout in source must contain every one of these seventeen
   * ids.
   */
  @UiThread
  public AfterSalesHistoryAdapter$DrugReportViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.llCheckItem = Utils.findRequiredViewAsType(source, R.id.ll_check_item, "field 'llCheckItem'", LinearLayout.class);
    // rvImgList is cast to RecyclerView and rvImgView to RelativeLayout: the class argument
    // decides the cast, not the name prefix.
    target.rvImgList = Utils.findRequiredViewAsType(source, R.id.rv_img_list, "field 'rvImgList'", RecyclerView.class);
    target.rvImgView = Utils.findRequiredViewAsType(source, R.id.rv_img_view, "field 'rvImgView'", RelativeLayout.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
    target.rlOneProduct = Utils.findRequiredViewAsType(source, R.id.rl_one_product, "field 'rlOneProduct'", RelativeLayout.class);
    target.llOrderProductIconView = Utils.findRequiredViewAsType(source, R.id.order_product_icon_view, "field 'llOrderProductIconView'", LinearLayout.class);
    // The resource id order_pro__del does not match the field name llOrderProDel, so renaming
    // either one means editing this lookup by hand.
    target.llOrderProDel = Utils.findRequiredViewAsType(source, R.id.order_pro__del, "field 'llOrderProDel'", LinearLayout.class);
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    target.tvProName = Utils.findRequiredViewAsType(source, R.id.tv_pro_name, "field 'tvProName'", TextView.class);
    target.tvProPrice = Utils.findRequiredViewAsType(source, R.id.tv_pro_price, "field 'tvProPrice'", TextView.class);
    target.tvProGuige = Utils.findRequiredViewAsType(source, R.id.tv_pro_guige, "field 'tvProGuige'", TextView.class);
    target.tvProNum = Utils.findRequiredViewAsType(source, R.id.tv_pro_num, "field 'tvProNum'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.rl_evaluate_view = Utils.findRequiredViewAsType(source, R.id.rl_evaluate_view, "field 'rl_evaluate_view'", RelativeLayout.class);
  }

  /**
   * Subclasses that override unbind must call through to it (CallSuper). The holder is read into a
   * local first, so the null check and the clearing act on the same reference.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvDetail = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.llCheckItem = null;
    target.rvImgList = null;
    target.rvImgView = null;
    target.llItem = null;
    target.rlOneProduct = null;
    target.llOrderProductIconView = null;
    target.llOrderProDel = null;
    target.ivPic = null;
    target.tvProName = null;
    target.tvProPrice = null;
    target.tvProGuige = null;
    target.tvProNum = null;
    target.tvStatus = null;
    target.rl_evaluate_view = null;

    // Nulling the holder last marks this binding as spent, so any later unbind fails at the check
    // above.
    this.target = null;
  }
}
