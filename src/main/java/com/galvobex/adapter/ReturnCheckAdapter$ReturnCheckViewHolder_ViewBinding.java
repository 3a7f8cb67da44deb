/*
 * Looks up each view of a return-check row inside the row's root view, stores it in the matching
 * field of a ReturnCheckViewHolder, and clears those same fields on unbind. ButterKnife.bind in
 * the holder's constructor finds this class by the holder's binary class name plus _ViewBinding
 * and runs its constructor, so the ids and field names here must match the holder's annotated
 * fields. The constructor must run before the adapter touches any holder field, and unbind may run
 * only once.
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

public class ReturnCheckAdapter$ReturnCheckViewHolder_ViewBinding<T extends ReturnCheckAdapter.ReturnCheckViewHolder> implements Unbinder {
  /**
   * The holder whose fields are filled; unbind sets it to null, which is how a second unbind call
   * is detected.
   */
  protected T target;

  @UiThread
  public ReturnCheckAdapter$ReturnCheckViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field if the id is missing from
    // source or the view is not of the given class, so a layout change fails when the holder is
    // created rather than later with a null field.
    target.llReturnCheckItem = Utils.findRequiredViewAsType(source, R.id.ll_return_check_item, "field 'llReturnCheckItem'", LinearLayout.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvReturnStatus = Utils.findRequiredViewAsType(source, R.id.tv_return_status, "field 'tvReturnStatus'", TextView.class);
    target.tvReturnWay = Utils.findRequiredViewAsType(source, R.id.tv_return_way, "field 'tvReturnWay'", TextView.class);
    target.tvReturnCheckPrice = Utils.findRequiredViewAsType(source, R.id.tv_return_check_price, "field 'tvReturnCheckPrice'", TextView.class);
    target.tvCancelReturn = Utils.findRequiredViewAsType(source, R.id.tv_cancel_return, "field 'tvCancelReturn'", TextView.class);
    target.tvReturnSend = Utils.findRequiredViewAsType(source, R.id.tv_return_send, "field 'tvReturnSend'", TextView.class);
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
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and fails here instead of succeeding silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields drops the holder's references to the row's views.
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

    // Cleared last, so the already-cleared check above triggers on any later call.
    this.target = null;
  }
}
