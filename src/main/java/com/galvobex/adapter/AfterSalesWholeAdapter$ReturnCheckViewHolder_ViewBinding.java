/*
 * Attaches every view field of AfterSalesWholeAdapter.ReturnCheckViewHolder to the matching view
 * inside one row, and detaches them again. The constructor resolves each field from the source
 * view by resource id through Utils.findRequiredViewAsType. That call throws if the id is absent
 * or the view has a different type, and names the field in its message. unbind sets the same
 * fields to null and then drops target, so a row can be unbound once; a second call throws. Each
 * field bound here must also be cleared in unbind, or the holder keeps a reference to that view.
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

public class AfterSalesWholeAdapter$ReturnCheckViewHolder_ViewBinding<T extends AfterSalesWholeAdapter.ReturnCheckViewHolder> implements Unbinder {
  /**
   * The holder being filled. It is non-null from construction until unbind, and unbind uses that
   * to tell whether the binding was already cleared.
   */
  protected T target;

  /**
   * Runs on the UI thread. source is the row root the holder was created with, and every lookup
   * below searches only beneath it.
   */
  @UiThread
  public AfterSalesWholeAdapter$ReturnCheckViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.llReturnCheckItem = Utils.findRequiredViewAsType(source, R.id.ll_return_check_item, "field 'llReturnCheckItem'", LinearLayout.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvReturnStatus = Utils.findRequiredViewAsType(source, R.id.tv_return_status, "field 'tvReturnStatus'", TextView.class);
    target.tvReturnWay = Utils.findRequiredViewAsType(source, R.id.tv_return_way, "field 'tvReturnWay'", TextView.class);
    target.tvReturnCheckPrice = Utils.findRequiredViewAsType(source, R.id.tv_return_check_price, "field 'tvReturnCheckPrice'", TextView.class);
    target.tvCancelReturn = Utils.findRequiredViewAsType(source, R.id.tv_cancel_return, "field 'tvCancelReturn'", TextView.class);
    target.tvReturnSend = Utils.findRequiredViewAsType(source, R.id.tv_return_send, "field 'tvReturnSend'", TextView.class);
    // Resource ids need not match field names: this one is order_product_icon_view and the next is
    // order_pro__del. The description quoted in an error message always uses the field name.
    target.llOrderProductIconView = Utils.findRequiredViewAsType(source, R.id.order_product_icon_view, "field 'llOrderProductIconView'", LinearLayout.class);
    target.llOrderProDel = Utils.findRequiredViewAsType(source, R.id.order_pro__del, "field 'llOrderProDel'", LinearLayout.class);
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    target.tvProName = Utils.findRequiredViewAsType(source, R.id.tv_pro_name, "field 'tvProName'", TextView.class);
    target.tvProPrice = Utils.findRequiredViewAsType(source, R.id.tv_pro_price, "field 'tvProPrice'", TextView.class);
    target.tvProGuige = Utils.findRequiredViewAsType(source, R.id.tv_pro_guige, "field 'tvProGuige'", TextView.class);
    target.tvProNum = Utils.findRequiredViewAsType(source, R.id.tv_pro_num, "field 'tvProNum'", TextView.class);
    target.tvProDate = Utils.findRequiredViewAsType(source, R.id.tv_pro_date, "field 'tvProDate'", TextView.class);
    target.tvProPihao = Utils.findRequiredViewAsType(source, R.id.tv_pro_pihao, "field 'tvProPihao'", TextView.class);
    target.rl_view = Utils.findRequiredViewAsType(source, R.id.rl_view, "field 'rl_view'", RelativeLayout.class);
    target.tv_txt_return = Utils.findRequiredViewAsType(source, R.id.tv_txt_return, "field 'tv_txt_return'", TextView.class);
    target.rl_product = Utils.findRequiredViewAsType(source, R.id.rl_product, "field 'rl_product'", RelativeLayout.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.orderid = Utils.findRequiredViewAsType(source, R.id.orderid, "field 'orderid'", TextView.class);
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", TextView.class);
    target.copy_orderId = Utils.findRequiredViewAsType(source, R.id.copy_orderId, "field 'copy_orderId'", TextView.class);
    target.tv_evaluate_return = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_return, "field 'tv_evaluate_return'", TextView.class);
  }

  /**
   * Overriders are required to call this implementation so the fields still get cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a double release, since target is null only after a previous unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulls the fields in the same order they were bound, so the holder no longer references the
    // row's views.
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
    target.rl_product = null;
    target.time = null;
    target.orderid = null;
    target.remark = null;
    target.copy_orderId = null;
    target.tv_evaluate_return = null;

    this.target = null;
  }
}
