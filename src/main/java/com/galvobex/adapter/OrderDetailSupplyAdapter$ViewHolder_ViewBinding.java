/*
 * Connects the view fields of an OrderDetailSupplyAdapter.ViewHolder to the widgets inside one
 * inflated row, and later detaches them. The constructor looks up each widget under source by its
 * resource id with ButterKnife's Utils helpers, checks its class, and stores it straight into the
 * holder's field. unbind sets each of those fields back to null and drops the holder reference.
 * Construction must come first, and unbind may run only once per binding: a second call finds
 * target already null and throws. Both are marked for the main thread, where Android views must be
 * touched.
 */
package com.galvobex.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;
import com.galvobex.widget.baseproduct.BaseTagTextView;

public class OrderDetailSupplyAdapter$ViewHolder_ViewBinding<T extends OrderDetailSupplyAdapter.ViewHolder> implements Unbinder {
  /**
   * Holds the holder from construction until unbind; null afterwards is what marks the binding as
   * spent. It is protected so that a subclass binding overriding unbind can still reach it.
   */
  protected T target;

  /**
   * source must contain every id listed below. The first missing id, or a widget whose class does
   * not fit its field, throws an IllegalStateException carrying the quoted field description, so a
   * layout mismatch surfaces here rather than as a later NullPointerException.
   */
  @UiThread
  public OrderDetailSupplyAdapter$ViewHolder_ViewBinding(T target, View source) {
    // Stored before any lookup runs. If a lookup throws, the fields assigned above the failing one
    // stay set on the holder, and no binding object is returned that could unbind them.
    this.target = target;

    // The provider name must be a BaseTagTextView, or a subclass of it, in the layout; a plain
    // TextView at this id fails the class check.
    target.orderProviderTv = Utils.findRequiredViewAsType(source, R.id.order_provider_tv, "field 'orderProviderTv'", BaseTagTextView.class);
    target.contactTv = Utils.findRequiredViewAsType(source, R.id.contact_tv, "field 'contactTv'", TextView.class);
    // Each contact line is held twice, as its LinearLayout container and as the TextView inside
    // it, so the holder can reach the whole line and its text separately.
    target.enterPhoneLl = Utils.findRequiredViewAsType(source, R.id.enterprise_phone_ll, "field 'enterPhoneLl'", LinearLayout.class);
    target.enterTelPhoneLl = Utils.findRequiredViewAsType(source, R.id.enterprise_tel_phone_ll, "field 'enterTelPhoneLl'", LinearLayout.class);
    target.enterTelPhoneTv = Utils.findRequiredViewAsType(source, R.id.enterprise_tel_phone_tv, "field 'enterTelPhoneTv'", TextView.class);
    target.enterCellPhoneLl = Utils.findRequiredViewAsType(source, R.id.enterprise_cell_phone_ll, "field 'enterCellPhoneLl'", LinearLayout.class);
    target.enterCellPhoneTv = Utils.findRequiredViewAsType(source, R.id.enterprise_cell_phone_tv, "field 'enterCellPhoneTv'", TextView.class);
    target.bdInfoLl = Utils.findRequiredViewAsType(source, R.id.bd_info_ll, "field 'bdInfoLl'", LinearLayout.class);
    target.bdNameTv = Utils.findRequiredViewAsType(source, R.id.bd_name_tv, "field 'bdNameTv'", TextView.class);
    target.bdPhoneTv = Utils.findRequiredViewAsType(source, R.id.bd_phone_tv, "field 'bdPhoneTv'", TextView.class);
    // findRequiredView returns a plain View with no class check, so any widget type is accepted at
    // this id; the same holds for rebate_title and mRebateObtainView below.
    target.leaveWordsView = Utils.findRequiredView(source, R.id.leave_words_tv_view, "field 'leaveWordsView'");
    target.leaveWordsTv = Utils.findRequiredViewAsType(source, R.id.leave_words_tv, "field 'leaveWordsTv'", TextView.class);
    target.orderRecyclerViewProductView = Utils.findRequiredViewAsType(source, R.id.order_product_view, "field 'orderRecyclerViewProductView'", RecyclerView.class);
    target.breedProductMoneyTv = Utils.findRequiredViewAsType(source, R.id.breed_product_money_tv, "field 'breedProductMoneyTv'", TextView.class);
    target.productNumTv = Utils.findRequiredViewAsType(source, R.id.product_num_tv, "field 'productNumTv'", TextView.class);
    target.gifts_ll = Utils.findRequiredViewAsType(source, R.id.gifts_ll, "field 'gifts_ll'", LinearLayout.class);
    target.gift_label_tv = Utils.findRequiredViewAsType(source, R.id.gift_label_tv, "field 'gift_label_tv'", TextView.class);
    target.tvGifts = Utils.findRequiredViewAsType(source, R.id.tv_gifts, "field 'tvGifts'", TextView.class);
    // Bound as ViewGroup, so ll_money may be any container class, while the container ids after it
    // require a LinearLayout or a subclass of one.
    target.llMoney = Utils.findRequiredViewAsType(source, R.id.ll_money, "field 'llMoney'", ViewGroup.class);
    // Up to rebate_obtain_money_value_ll each money line gets its container. Their label and value
    // TextViews follow from product_money_tv on, paired by id, for example coupon_money_title with
    // coupon_money_value.
    target.product_money_ll = Utils.findRequiredViewAsType(source, R.id.product_money_ll, "field 'product_money_ll'", LinearLayout.class);
    target.knock_money_ll = Utils.findRequiredViewAsType(source, R.id.knock_money_ll, "field 'knock_money_ll'", LinearLayout.class);
    target.shanghai_pay_reduction_ll = Utils.findRequiredViewAsType(source, R.id.shanghai_pay_reduction_ll, "field 'shanghai_pay_reduction_ll'", LinearLayout.class);
    target.freight_value_ll = Utils.findRequiredViewAsType(source, R.id.freight_value_ll, "field 'freight_value_ll'", LinearLayout.class);
    target.coupon_money_value_ll = Utils.findRequiredViewAsType(source, R.id.coupon_money_value_ll, "field 'coupon_money_value_ll'", LinearLayout.class);
    target.product_coupon_money_value_ll = Utils.findRequiredViewAsType(source, R.id.product_coupon_money_value_ll, "field 'product_coupon_money_value_ll'", LinearLayout.class);
    target.shopping_money_value_ll = Utils.findRequiredViewAsType(source, R.id.shopping_money_value_ll, "field 'shopping_money_value_ll'", LinearLayout.class);
    target.platform_coupon_money_value_ll = Utils.findRequiredViewAsType(source, R.id.platform_coupon_money_value_ll, "field 'platform_coupon_money_value_ll'", LinearLayout.class);
    target.rebate_money_value_ll = Utils.findRequiredViewAsType(source, R.id.rebate_money_value_ll, "field 'rebate_money_value_ll'", LinearLayout.class);
    target.platform_rebate_money_value_ll = Utils.findRequiredViewAsType(source, R.id.platform_rebate_money_value_ll, "field 'platform_rebate_money_value_ll'", LinearLayout.class);
    target.rebate_obtain_money_value_ll = Utils.findRequiredViewAsType(source, R.id.rebate_obtain_money_value_ll, "field 'rebate_obtain_money_value_ll'", LinearLayout.class);
    target.product_money_tv = Utils.findRequiredViewAsType(source, R.id.product_money_tv, "field 'product_money_tv'", TextView.class);
    target.knock_money_label_tv = Utils.findRequiredViewAsType(source, R.id.knock_money_label_tv, "field 'knock_money_label_tv'", TextView.class);
    target.knockMoneyTv = Utils.findRequiredViewAsType(source, R.id.knock_money_tv, "field 'knockMoneyTv'", TextView.class);
    target.freightTxt = Utils.findRequiredViewAsType(source, R.id.freight_txt, "field 'freightTxt'", TextView.class);
    target.freightValue = Utils.findRequiredViewAsType(source, R.id.freight_value, "field 'freightValue'", TextView.class);
    target.coupon_money_title = Utils.findRequiredViewAsType(source, R.id.coupon_money_title, "field 'coupon_money_title'", TextView.class);
    target.mCouponMoneyValue = Utils.findRequiredViewAsType(source, R.id.coupon_money_value, "field 'mCouponMoneyValue'", TextView.class);
    target.platform_coupon_money_title = Utils.findRequiredViewAsType(source, R.id.platform_coupon_money_title, "field 'platform_coupon_money_title'", TextView.class);
    target.mCouponPlatformMoneyValue = Utils.findRequiredViewAsType(source, R.id.platform_coupon_money_value, "field 'mCouponPlatformMoneyValue'", TextView.class);
    target.rebate_title = Utils.findRequiredView(source, R.id.rebate_title, "field 'rebate_title'");
    target.mRebateMoneyValueView = Utils.findRequiredViewAsType(source, R.id.rebate_money_value, "field 'mRebateMoneyValueView'", TextView.class);
    target.mRebateObtainView = Utils.findRequiredView(source, R.id.rebate_obtain_view, "field 'mRebateObtainView'");
    target.iv_rebate_icon = Utils.findRequiredViewAsType(source, R.id.iv_rebate_icon, "field 'iv_rebate_icon'", ImageView.class);
    target.mRebateObtainMoneyValue = Utils.findRequiredViewAsType(source, R.id.rebate_obtain_money_value, "field 'mRebateObtainMoneyValue'", TextView.class);
    target.platform_rebate_title = Utils.findRequiredViewAsType(source, R.id.platform_rebate_title, "field 'platform_rebate_title'", TextView.class);
    target.mPlatformRebateValueView = Utils.findRequiredViewAsType(source, R.id.platform_rebate_money_value, "field 'mPlatformRebateValueView'", TextView.class);
    target.shopping_money_title = Utils.findRequiredViewAsType(source, R.id.shopping_money_title, "field 'shopping_money_title'", TextView.class);
    target.shoppingMoneyValue = Utils.findRequiredViewAsType(source, R.id.shopping_money_value, "field 'shoppingMoneyValue'", TextView.class);
    target.sh_pay_reduction_label_tv = Utils.findRequiredViewAsType(source, R.id.sh_pay_reduction_label_tv, "field 'sh_pay_reduction_label_tv'", TextView.class);
    target.shanghaiPayReductionTv = Utils.findRequiredViewAsType(source, R.id.shanghai_pay_reduction, "field 'shanghaiPayReductionTv'", TextView.class);
    target.product_coupon_money_title = Utils.findRequiredViewAsType(source, R.id.product_coupon_money_title, "field 'product_coupon_money_title'", TextView.class);
    target.productCouponMoneyValue = Utils.findRequiredViewAsType(source, R.id.product_coupon_money_value, "field 'productCouponMoneyValue'", TextView.class);
    // Last lookup. Every field assigned in this constructor has a matching null assignment in
    // unbind, so a new field must be added to both, or the holder keeps a view after unbind.
    target.arrowImg = Utils.findRequiredViewAsType(source, R.id.arrow_img, "field 'arrowImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated call ends here. For example, construct, unbind, unbind throws on the second
    // unbind with "Bindings already cleared."
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field lets the row's views be collected while the holder object lives on; any
    // later use of a field on the holder then fails with a NullPointerException.
    target.orderProviderTv = null;
    target.contactTv = null;
    target.enterPhoneLl = null;
    target.enterTelPhoneLl = null;
    target.enterTelPhoneTv = null;
    target.enterCellPhoneLl = null;
    target.enterCellPhoneTv = null;
    target.bdInfoLl = null;
    target.bdNameTv = null;
    target.bdPhoneTv = null;
    target.leaveWordsView = null;
    target.leaveWordsTv = null;
    target.orderRecyclerViewProductView = null;
    target.breedProductMoneyTv = null;
    target.productNumTv = null;
    target.gifts_ll = null;
    target.gift_label_tv = null;
    target.tvGifts = null;
    target.llMoney = null;
    target.product_money_ll = null;
    target.knock_money_ll = null;
    target.shanghai_pay_reduction_ll = null;
    target.freight_value_ll = null;
    target.coupon_money_value_ll = null;
    target.product_coupon_money_value_ll = null;
    target.shopping_money_value_ll = null;
    target.platform_coupon_money_value_ll = null;
    target.rebate_money_value_ll = null;
    target.platform_rebate_money_value_ll = null;
    target.rebate_obtain_money_value_ll = null;
    target.product_money_tv = null;
    target.knock_money_label_tv = null;
    target.knockMoneyTv = null;
    target.freightTxt = null;
    target.freightValue = null;
    target.coupon_money_title = null;
    target.mCouponMoneyValue = null;
    target.platform_coupon_money_title = null;
    target.mCouponPlatformMoneyValue = null;
    target.rebate_title = null;
    target.mRebateMoneyValueView = null;
    target.mRebateObtainView = null;
    target.iv_rebate_icon = null;
    target.mRebateObtainMoneyValue = null;
    target.platform_rebate_title = null;
    target.mPlatformRebateValueView = null;
    target.shopping_money_title = null;
    target.shoppingMoneyValue = null;
    target.sh_pay_reduction_label_tv = null;
    target.shanghaiPayReductionTv = null;
    target.product_coupon_money_title = null;
    target.productCouponMoneyValue = null;
    target.arrowImg = null;

    // Cleared only after every field, so the check above rejects further calls once the full
    // release has run.
    this.target = null;
  }
}
