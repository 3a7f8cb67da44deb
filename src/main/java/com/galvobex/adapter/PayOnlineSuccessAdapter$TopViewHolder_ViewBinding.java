/*
 * Binds the header views of PayOnlineSuccessAdapter into a TopViewHolder, and releases them on
 * unbind. The constructor resolves twenty-eight views by id inside source and assigns each one to
 * a holder field. Their ids cover order state, buttons, a prize wheel, a coupon card and a product
 * card. unbind nulls those fields and then the holder reference. The calls must happen in that
 * order, and unbind can happen only once per binding.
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
import com.galvobex.mvp.ui.drawprize.WheelSurfView;

import me.grantland.widget.AutofitTextView;

public class PayOnlineSuccessAdapter$TopViewHolder_ViewBinding<T extends PayOnlineSuccessAdapter.TopViewHolder> implements Unbinder {
  protected T target;

  /**
   * Must run on the UI thread, and source must contain every id below; the first missing one
   * aborts the constructor with an exception.
   */
  @UiThread
  public PayOnlineSuccessAdapter$TopViewHolder_ViewBinding(T target, View source) {
    // Stored before the lookups, so an exception part-way leaves the holder with only the earlier
    // fields set while this binding still refers to it.
    this.target = target;

    // Each typed lookup throws an IllegalStateException carrying the quoted field name when the id
    // is missing or the view there is not of the requested class.
    target.llOrderInfo = Utils.findRequiredViewAsType(source, R.id.ll_order_info, "field 'llOrderInfo'", LinearLayout.class);
    target.ivOrderState = Utils.findRequiredViewAsType(source, R.id.iv_order_state, "field 'ivOrderState'", ImageView.class);
    target.tvOrderState = Utils.findRequiredViewAsType(source, R.id.tv_order_state, "field 'tvOrderState'", TextView.class);
    target.tvOrderMoney = Utils.findRequiredViewAsType(source, R.id.tv_order_money, "field 'tvOrderMoney'", TextView.class);
    target.tvRandomCutMoney = Utils.findRequiredViewAsType(source, R.id.tv_order_random_cut, "field 'tvRandomCutMoney'", TextView.class);
    target.tvMultiSeller = Utils.findRequiredViewAsType(source, R.id.tv_multi_seller, "field 'tvMultiSeller'", TextView.class);
    target.llTopButtons = Utils.findRequiredViewAsType(source, R.id.ll_top_buttons, "field 'llTopButtons'", LinearLayout.class);
    target.tvGoOrderList = Utils.findRequiredViewAsType(source, R.id.tv_go_order_list, "field 'tvGoOrderList'", TextView.class);
    // AutofitTextView comes from the me.grantland widget library. The views at tv_promotion_btn
    // and at the four ids from shop_detail_coupon_item_explain to shop_detail_coupon_bt must be of
    // that type; a plain TextView fails the type check.
    target.tvPromotionBtn = Utils.findRequiredViewAsType(source, R.id.tv_promotion_btn, "field 'tvPromotionBtn'", AutofitTextView.class);
    target.tvRule = Utils.findRequiredViewAsType(source, R.id.tv_rule, "field 'tvRule'", TextView.class);
    target.relDrawPrizeLayout = Utils.findRequiredViewAsType(source, R.id.rel_draw_prize_layout, "field 'relDrawPrizeLayout'", RelativeLayout.class);
    target.relDrawPrizeView = Utils.findRequiredViewAsType(source, R.id.rel_draw_prize_view, "field 'relDrawPrizeView'", RelativeLayout.class);
    // The view at wheelSurfView must be the project's WheelSurfView or a subclass of it.
    target.wheelSurfView = Utils.findRequiredViewAsType(source, R.id.wheelSurfView, "field 'wheelSurfView'", WheelSurfView.class);
    target.tvDrawCount = Utils.findRequiredViewAsType(source, R.id.tv_draw_count, "field 'tvDrawCount'", TextView.class);
    target.tvStartDraw = Utils.findRequiredViewAsType(source, R.id.tv_start_draw, "field 'tvStartDraw'", TextView.class);
    target.llCouponView = Utils.findRequiredViewAsType(source, R.id.ll_coupon_view, "field 'llCouponView'", LinearLayout.class);
    target.shopDetailCouponItemType = Utils.findRequiredViewAsType(source, R.id.shop_detail_coupon_item_type, "field 'shopDetailCouponItemType'", TextView.class);
    target.shopDetailCouponItemExplain = Utils.findRequiredViewAsType(source, R.id.shop_detail_coupon_item_explain, "field 'shopDetailCouponItemExplain'", AutofitTextView.class);
    target.shopDetailCouponItemTime = Utils.findRequiredViewAsType(source, R.id.shop_detail_coupon_item_time, "field 'shopDetailCouponItemTime'", AutofitTextView.class);
    target.shopDetailCouponPrice = Utils.findRequiredViewAsType(source, R.id.shop_detail_coupon_price, "field 'shopDetailCouponPrice'", AutofitTextView.class);
    target.shopDetailCouponBt = Utils.findRequiredViewAsType(source, R.id.shop_detail_coupon_bt, "field 'shopDetailCouponBt'", AutofitTextView.class);
    target.tvCouponName = Utils.findRequiredViewAsType(source, R.id.tv_coupon_name, "field 'tvCouponName'", TextView.class);
    target.tvGoCouponList = Utils.findRequiredViewAsType(source, R.id.tv_go_coupon_list, "field 'tvGoCouponList'", TextView.class);
    target.llRealProductView = Utils.findRequiredViewAsType(source, R.id.ll_real_product_view, "field 'llRealProductView'", LinearLayout.class);
    target.ivProductImg = Utils.findRequiredViewAsType(source, R.id.iv_product_img, "field 'ivProductImg'", ImageView.class);
    // The lookup uses the id iv_product_name whatever the field is called, and the view found
    // there must still be a TextView.
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.iv_product_name, "field 'tvProductName'", TextView.class);
    target.llNoPrizeView = Utils.findRequiredViewAsType(source, R.id.ll_no_prize_view, "field 'llNoPrizeView'", LinearLayout.class);
    target.imageOne = Utils.findRequiredViewAsType(source, R.id.image_one, "field 'imageOne'", ImageView.class);
  }

  /**
   * Subclasses overriding unbind must call this version so these fields are cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target shows that unbind already ran; a second call throws here rather than passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Every field assigned in the constructor is cleared in the same order so the holder drops its
    // references to the header views. Adding a lookup above means adding its null assignment here
    // too.
    target.llOrderInfo = null;
    target.ivOrderState = null;
    target.tvOrderState = null;
    target.tvOrderMoney = null;
    target.tvRandomCutMoney = null;
    target.tvMultiSeller = null;
    target.llTopButtons = null;
    target.tvGoOrderList = null;
    target.tvPromotionBtn = null;
    target.tvRule = null;
    target.relDrawPrizeLayout = null;
    target.relDrawPrizeView = null;
    target.wheelSurfView = null;
    target.tvDrawCount = null;
    target.tvStartDraw = null;
    target.llCouponView = null;
    target.shopDetailCouponItemType = null;
    target.shopDetailCouponItemExplain = null;
    target.shopDetailCouponItemTime = null;
    target.shopDetailCouponPrice = null;
    target.shopDetailCouponBt = null;
    target.tvCouponName = null;
    target.tvGoCouponList = null;
    target.llRealProductView = null;
    target.ivProductImg = null;
    target.tvProductName = null;
    target.llNoPrizeView = null;
    target.imageOne = null;

    // Clearing the holder reference last is what makes the null check above fail on any further
    // call.
    this.target = null;
  }
}
