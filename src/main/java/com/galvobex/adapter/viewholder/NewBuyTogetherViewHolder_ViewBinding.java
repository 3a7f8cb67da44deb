/*
 * Wires the child views of one list row into the fields of a NewBuyTogetherViewHolder, and later
 * releases them. The constructor looks up each view in the row's root view by resource id and
 * assigns it to the matching holder field. unbind() reverses this by nulling those same fields and
 * then its own target reference. The order is construct once, then unbind once; a second unbind
 * throws.
 */
package com.galvobex.adapter.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;
import com.galvobex.widget.ProductImageView;
import com.galvobex.widget.countdownview.CountdownView;

public class NewBuyTogetherViewHolder_ViewBinding<T extends NewBuyTogetherViewHolder> implements Unbinder {
  /**
   * Holder whose fields get filled; null once unbind() has run, which is how a repeated unbind is
   * detected.
   */
  protected T target;

  /**
   * Must run on the UI thread, because it reads the view tree of source, which should be the
   * inflated row layout holding every id below.
   */
  @UiThread
  public NewBuyTogetherViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // With ButterKnife's findRequiredViewAsType, a missing id or a view of another class raises an
    // exception whose message includes the quoted field description, so a layout that lacks any of
    // these ids fails here rather than later with a null field.
    target.mSearchOftenBuyShopFlag = Utils.findRequiredViewAsType(source, R.id.search_often_buy_shop_flag, "field 'mSearchOftenBuyShopFlag'", TextView.class);
    target.ivMoreRight = Utils.findRequiredViewAsType(source, R.id.iv_more_right, "field 'ivMoreRight'", RelativeLayout.class);
    target.tvCheckMore = Utils.findRequiredViewAsType(source, R.id.tv_check_more, "field 'tvCheckMore'", TextView.class);
    target.productImg = Utils.findRequiredViewAsType(source, R.id.product_icon_iv, "field 'productImg'", ProductImageView.class);
    target.productName = Utils.findRequiredViewAsType(source, R.id.productName, "field 'productName'", TextView.class);
    target.productSpec = Utils.findRequiredViewAsType(source, R.id.productSpec, "field 'productSpec'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.priceLayout = Utils.findRequiredViewAsType(source, R.id.priceLayout, "field 'priceLayout'", LinearLayout.class);
    target.buy = Utils.findRequiredViewAsType(source, R.id.buy, "field 'buy'", TextView.class);
    target.addCartSubBtn = Utils.findRequiredViewAsType(source, R.id.add_cart_sub_btn, "field 'addCartSubBtn'", TextView.class);
    target.numberEditView = Utils.findRequiredViewAsType(source, R.id.edit_content_layout, "field 'numberEditView'", EditText.class);
    target.addCartAddBtn = Utils.findRequiredViewAsType(source, R.id.add_cart_add_btn, "field 'addCartAddBtn'", TextView.class);
    target.cartSubtractAdderLayout = Utils.findRequiredViewAsType(source, R.id.cart_subtract_adder_layout, "field 'cartSubtractAdderLayout'", LinearLayout.class);
    target.progressText = Utils.findRequiredViewAsType(source, R.id.progressText, "field 'progressText'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.timeLayout = Utils.findRequiredViewAsType(source, R.id.timeLayout, "field 'timeLayout'", LinearLayout.class);
    target.produceTimeLl = Utils.findRequiredViewAsType(source, R.id.produce_time_ll, "field 'produceTimeLl'", LinearLayout.class);
    target.produceTimeTv = Utils.findRequiredViewAsType(source, R.id.produce_time_tv, "field 'produceTimeTv'", TextView.class);
    // The divider is fetched with findRequiredView and no cast, so the field receives a plain
    // View; the required-id check still applies.
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
    target.deadLineLi = Utils.findRequiredViewAsType(source, R.id.dead_line_ll, "field 'deadLineLi'", LinearLayout.class);
    target.deadLineTv = Utils.findRequiredViewAsType(source, R.id.dead_line_tv, "field 'deadLineTv'", TextView.class);
    target.mSecKillFragmentCountDown = Utils.findRequiredViewAsType(source, R.id.sec_kill_fragment_countdown, "field 'mSecKillFragmentCountDown'", CountdownView.class);
    target.tvSeckill = Utils.findRequiredViewAsType(source, R.id.tv_seckill, "field 'tvSeckill'", TextView.class);
    target.ll_present = Utils.findRequiredViewAsType(source, R.id.ll_present, "field 'll_present'", LinearLayout.class);
    target.mSecKillItemDefaultPrice = Utils.findRequiredViewAsType(source, R.id.sec_kill_item_default_price, "field 'mSecKillItemDefaultPrice'", TextView.class);
  }

  /**
   * Subclasses that override this must call super, so these fields are still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second call: the first call sets target to null at the end, so calling
    // again throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Drops every view reference the constructor set, so the holder no longer keeps the row's
    // views reachable; any use of these fields after this point sees null.
    target.mSearchOftenBuyShopFlag = null;
    target.ivMoreRight = null;
    target.tvCheckMore = null;
    target.productImg = null;
    target.productName = null;
    target.productSpec = null;
    target.price = null;
    target.priceLayout = null;
    target.buy = null;
    target.addCartSubBtn = null;
    target.numberEditView = null;
    target.addCartAddBtn = null;
    target.cartSubtractAdderLayout = null;
    target.progressText = null;
    target.progressBar = null;
    target.timeLayout = null;
    target.produceTimeLl = null;
    target.produceTimeTv = null;
    target.divider = null;
    target.deadLineLi = null;
    target.deadLineTv = null;
    target.mSecKillFragmentCountDown = null;
    target.tvSeckill = null;
    target.ll_present = null;
    target.mSecKillItemDefaultPrice = null;

    // Cleared last, after the fields, so the guard above triggers on the next call.
    this.target = null;
  }
}
