/*
 * Connects a ReturnCheckViewHolder to twenty-two views found in one row when constructed, and
 * nulls all of them in unbind. The fields cover shop and return details, two action texts, a
 * product block and return-type and compensation views. The product block uses the same ids
 * (order_product_icon_view, order_pro__del, iv_pic and the tv_pro_ texts) as the
 * DrugReportViewHolder binding, plus tv_pro_date and tv_pro_pihao. The holder reference links the
 * two calls: the constructor sets it, and unbind reads it, checks it and clears it, so unbind
 * works only once.
 */
package com.galvobex.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

public class AfterSalesHistoryAdapter$ReturnCheckViewHolder_ViewBinding<T extends AfterSalesHistoryAdapter.ReturnCheckViewHolder>
    implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. Being protected, subclasses can reach the
   * holder.
   */
  protected T target;

  /**
   * Must run on the UI thread. All twenty-two ids are required, so a row layout missing any one of
   * them, or holding the wrong view class, makes this constructor throw.
   */
  @UiThread
  public AfterSalesHistoryAdapter$ReturnCheckViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted text in each call only names the field in the failure message. The assignment on
    // the left is what actually sets the field, so the two must be renamed together.
    target.llReturnCheckItem = Utils.findRequiredViewAsType(source, R.id.ll_return_check_item, "field 'llReturnCheckItem'", LinearLayout.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvReturnStatus = Utils.findRequiredViewAsType(source, R.id.tv_return_status, "field 'tvReturnStatus'", TextView.class);
    target.tvReturnWay = Utils.findRequiredViewAsType(source, R.id.tv_return_way, "field 'tvReturnWay'", TextView.class);
    target.tvReturnCheckPrice = Utils.findRequiredViewAsType(source, R.id.tv_return_check_price, "field 'tvReturnCheckPrice'", TextView.class);
    target.tvCancelReturn = Utils.findRequiredViewAsType(source, R.id.tv_cancel_return, "field 'tvCancelReturn'", TextView.class);
    target.tvReturnSend = Utils.findRequiredViewAsType(source, R.id.tv_return_send, "field 'tvReturnSend'", TextView.class);
    // This product block is found by the same ids as in the drug report row, so the two row
    // layouts must both carry these ids.
    target.llOrderProductIconView = Utils.findRequiredViewAsType(source, R.id.order_product_icon_view, "field 'llOrderProductIconView'", LinearLayout.class);
    target.llOrderProDel = Utils.findRequiredViewAsType(source, R.id.order_pro__del, "field 'llOrderProDel'", LinearLayout.class);
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    target.tvProName = Utils.findRequiredViewAsType(source, R.id.tv_pro_name, "field 'tvProName'", TextView.class);
    target.tvProPrice = Utils.findRequiredViewAsType(source, R.id.tv_pro_price, "field 'tvProPrice'", TextView.class);
    target.tvProGuige = Utils.findRequiredViewAsType(source, R.id.tv_pro_guige, "field 'tvProGuige'", TextView.class);
    target.tvProNum = Utils.findRequiredViewAsType(source, R.id.tv_pro_num, "field 'tvProNum'", TextView.class);
    target.tvProDate = Utils.findRequiredViewAsType(source, R.id.tv_pro_date, "field 'tvProDate'", TextView.class);
    target.tvProPihao = Utils.findRequiredViewAsType(source, R.id.tv_pro_pihao, "field 'tvProPihao'", TextView.class);
    // The snake_case fields here are looked up like the camelCase ones. Only the id and class
    // arguments matter to the lookup.
    target.rl_view = Utils.findRequiredViewAsType(source, R.id.rl_view, "field 'rl_view'", RelativeLayout.class);
    target.tv_txt_return = Utils.findRequiredViewAsType(source, R.id.tv_txt_return, "field 'tv_txt_return'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // return_img must be an ImageView and return_type_view a LinearLayout, while compensate is a
    // TextView; any other class in the layout throws.
    target.return_img = Utils.findRequiredViewAsType(source, R.id.return_img, "field 'return_img'", ImageView.class);
    target.return_type_view = Utils.findRequiredViewAsType(source, R.id.return_type_view, "field 'return_type_view'", LinearLayout.class);
    target.compensate = Utils.findRequiredViewAsType(source, R.id.compensate, "field 'compensate'", TextView.class);
  }

  /**
   * Overrides must call through (CallSuper). The holder is copied to a local so the check and the
   * clearing act on one reference.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null holder means this binding was already cleared, so a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clears all twenty-two fields set by the constructor. Adding a lookup there without a
    // matching null here leaves that view referenced after unbind.
    target.llReturnCheckItem = null;
    target.tvShopName = null;
    target.tvReturnStatus = null;
    target.tvReturnWay = null;
    target.tvReturnCheckPrice = null;
    target.tvCancelReturn = null;
    target.tvReturnSend = null;
    target.llOrderProductIconView = null;
    target.llOrderProDel = null;
    target.ivPic = null;
    target.tvProName = null;
    target.tvProPrice = null;
    target.tvProGuige = null;
    target.tvProNum = null;
    target.tvProDate = null;
    target.tvProPihao = null;
    target.rl_view = null;
    target.tv_txt_return = null;
    target.tvTime = null;
    target.return_img = null;
    target.return_type_view = null;
    target.compensate = null;

    // Dropping the holder last is what makes the check above reject any later unbind.
    this.target = null;
  }
}
