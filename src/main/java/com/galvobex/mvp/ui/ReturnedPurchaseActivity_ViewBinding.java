/*
 * Binds the returned-purchase screen: a RecyclerView of items, a select-all CheckBox, the order id
 * text, two RelativeLayout rows whose ids name return and change, and several other text and image
 * views. Every view comes from a required lookup, so the layout must contain all nine ids with
 * matching classes or construction throws. No listeners are registered here.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.galvobex.R;

public class ReturnedPurchaseActivity_ViewBinding<T extends ReturnedPurchaseActivity> extends BaseActivity_ViewBinding<T> {
  @UiThread
  public ReturnedPurchaseActivity_ViewBinding(T target, View source) {
    super(target, source);

    // The field rv_ReturnPurchase and the id rv_return_purchase differ only in case. The quoted
    // description names the field, so error messages show the field spelling.
    target.rv_ReturnPurchase = Utils.findRequiredViewAsType(source, R.id.rv_return_purchase, "field 'rv_ReturnPurchase'", RecyclerView.class);
    target.tvReturnDivider = Utils.findRequiredViewAsType(source, R.id.tv_return_divider, "field 'tvReturnDivider'", TextView.class);
    target.rl_return_purchase = Utils.findRequiredViewAsType(source, R.id.rl_return_purchase, "field 'rl_return_purchase'", RelativeLayout.class);
    target.rl_change_purchase = Utils.findRequiredViewAsType(source, R.id.rl_change_purchase, "field 'rl_change_purchase'", RelativeLayout.class);
    target.cb_check_all = Utils.findRequiredViewAsType(source, R.id.cb_check_all, "field 'cb_check_all'", CheckBox.class);
    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tvOrderId'", TextView.class);
    target.tv_return_purchase = Utils.findRequiredViewAsType(source, R.id.tv_return_purchase, "field 'tv_return_purchase'", TextView.class);
    target.return_img = Utils.findRequiredViewAsType(source, R.id.return_img, "field 'return_img'", ImageView.class);
    target.return_txt = Utils.findRequiredViewAsType(source, R.id.return_txt, "field 'return_txt'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // super.unbind() runs before the fields are cleared. The target was captured in a local first
    // so it stays reachable for the nine assignments below.
    super.unbind();

    target.rv_ReturnPurchase = null;
    target.tvReturnDivider = null;
    target.rl_return_purchase = null;
    target.rl_change_purchase = null;
    target.cb_check_all = null;
    target.tvOrderId = null;
    target.tv_return_purchase = null;
    target.return_img = null;
    target.return_txt = null;
  }
}
