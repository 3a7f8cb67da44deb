/*
 * Wires the shop detail fragment to its inflated layout. The constructor looks up each required
 * view in source, casts it where a type is given, and stores it in a field of target. It then
 * attaches debounced click listeners to five views, and each listener forwards to
 * target.onViewClicked. Those five views are also kept in this object's own fields so that unbind
 * can detach their listeners later. unbind clears every view field on target, removes the
 * listeners and drops target; it may run only once, and a second call throws.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galvobex.R;
import com.galvobex.widget.ClassicsFooter;
import com.galvobex.widget.CustomizedRoundImageView;
import com.galvobex.widget.ShopDetailToolBar;
import com.galvobex.widget.baseproduct.BaseTagTextView;

/**
 * target is held from construction until unbind and is null afterwards, which is how unbind
 * detects a repeated call.
 */
public class ShopDetailMainFragment_ViewBinding<T extends ShopDetailMainFragment> implements Unbinder {
  protected T target;

  /**
   * Kept apart from target.favLayout so that unbind can still reach the view to remove its
   * listener after the target field has been nulled.
   */
  private View viewFavFl;

  private View viewEnterpriseDetail;

  private View viewDiscount;

  private View viewRefreshBt;

  /**
   * No field on target receives the open_all_coupon view, so this is the only reference unbind has
   * for detaching its listener.
   */
  private View viewOpenAllCoupon;

  @UiThread
  public ShopDetailMainFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws, naming the field, if the id is absent from source
    // or the view is not of the given class. A layout change that drops or retypes one of these
    // ids therefore breaks construction rather than leaving a null field.
    target.score_view = Utils.findRequiredViewAsType(source, R.id.score_view, "field 'score_view'", LinearLayout.class);
    target.quality = Utils.findRequiredViewAsType(source, R.id.quality, "field 'quality'", TextView.class);
    target.quality_score = Utils.findRequiredViewAsType(source, R.id.quality_score, "field 'quality_score'", TextView.class);
    target.quality_score_level = Utils.findRequiredViewAsType(source, R.id.quality_score_level, "field 'quality_score_level'", TextView.class);
    target.speed = Utils.findRequiredViewAsType(source, R.id.speed, "field 'speed'", TextView.class);
    target.speed_score = Utils.findRequiredViewAsType(source, R.id.speed_score, "field 'speed_score'", TextView.class);
    target.speed_score_level = Utils.findRequiredViewAsType(source, R.id.speed_score_level, "field 'speed_score_level'", TextView.class);
    target.atitude = Utils.findRequiredViewAsType(source, R.id.atitude, "field 'atitude'", TextView.class);
    target.atitude_score = Utils.findRequiredViewAsType(source, R.id.atitude_score, "field 'atitude_score'", TextView.class);
    target.atitude_score_level = Utils.findRequiredViewAsType(source, R.id.atitude_score_level, "field 'atitude_score_level'", TextView.class);
    target.shopDetailToolBar = Utils.findRequiredViewAsType(source, R.id.shop_detail_info_title, "field 'shopDetailToolBar'", ShopDetailToolBar.class);
    target.shopDetailLogo = Utils.findRequiredViewAsType(source, R.id.shop_detail_logo, "field 'shopDetailLogo'", CustomizedRoundImageView.class);
    target.enterpriseNameTv = Utils.findRequiredViewAsType(source, R.id.tv_enterprise_name, "field 'enterpriseNameTv'", TextView.class);
    target.selfSellTvFlag = Utils.findRequiredViewAsType(source, R.id.tv_self_sell, "field 'selfSellTvFlag'", BaseTagTextView.class);
    target.startDeliveryTv = Utils.findRequiredViewAsType(source, R.id.tv_start_delivery, "field 'startDeliveryTv'", TextView.class);
    target.noDeliveryMoneyTv = Utils.findRequiredViewAsType(source, R.id.tv_no_delivery_money, "field 'noDeliveryMoneyTv'", TextView.class);
    target.tvElectronic = Utils.findRequiredViewAsType(source, R.id.tv_electronic, "field 'tvElectronic'", TextView.class);
    target.tvSpeed = Utils.findRequiredViewAsType(source, R.id.tv_speed, "field 'tvSpeed'", TextView.class);
    target.tvTicket = Utils.findRequiredViewAsType(source, R.id.tv_ticket, "field 'tvTicket'", TextView.class);
    // findRequiredView and castView are split here so that the same View can be stored in target,
    // kept in viewFavFl and given a listener. The description string names both uses for the error
    // message.
    view = Utils.findRequiredView(source, R.id.fav_fl, "field 'favLayout' and method 'onViewClicked'");
    target.favLayout = Utils.castView(view, R.id.fav_fl, "field 'favLayout'", FrameLayout.class);
    viewFavFl = view;
    // DebouncingOnClickListener suppresses clicks that arrive before the previous one is handled,
    // so a fast double tap reaches onViewClicked once. The clicked View is passed through, so
    // onViewClicked must tell its five sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.collectBtn = Utils.findRequiredViewAsType(source, R.id.follow_shop_btn, "field 'collectBtn'", TextView.class);
    target.noCollectBtn = Utils.findRequiredViewAsType(source, R.id.cancel_follow_shop_btn, "field 'noCollectBtn'", LinearLayout.class);
    // The id tv_enterprise_detail is bound to the field shopDetailQaTv, so the field name does not
    // follow the id.
    view = Utils.findRequiredView(source, R.id.tv_enterprise_detail, "field 'shopDetailQaTv' and method 'onViewClicked'");
    target.shopDetailQaTv = Utils.castView(view, R.id.tv_enterprise_detail, "field 'shopDetailQaTv'", TextView.class);
    viewEnterpriseDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.shopDetailSpecialAreaTips = Utils.findRequiredViewAsType(source, R.id.shop_detail_special_area_tips, "field 'shopDetailSpecialAreaTips'", TextView.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.shop_detail_app_bar_layout, "field 'mAppBarLayout'", AppBarLayout.class);
    view = Utils.findRequiredView(source, R.id.shop_detail_discount_view, "field 'shopDetailDiscountView' and method 'onViewClicked'");
    target.shopDetailDiscountView = Utils.castView(view, R.id.shop_detail_discount_view, "field 'shopDetailDiscountView'", LinearLayout.class);
    viewDiscount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.activityThText = Utils.findRequiredViewAsType(source, R.id.activity_th_text, "field 'activityThText'", TextView.class);
    target.couponRecyclerView = Utils.findRequiredViewAsType(source, R.id.coupon_recyclerView, "field 'couponRecyclerView'", RecyclerView.class);
    // open_all_coupon_view is stored as a plain View with no cast and no listener. The clickable
    // open_all_coupon view is a different id, bound further below.
    target.openAllCouponView = Utils.findRequiredView(source, R.id.open_all_coupon_view, "field 'openAllCouponView'");
    target.shopDetailMainRv = Utils.findRequiredViewAsType(source, R.id.shop_detail_main_rv, "field 'shopDetailMainRv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mClassicsFooter = Utils.findRequiredViewAsType(source, R.id.footer, "field 'mClassicsFooter'", ClassicsFooter.class);
    target.shopDetailEmptyView = Utils.findRequiredView(source, R.id.shop_detail_empty_view, "field 'shopDetailEmptyView'");
    view = Utils.findRequiredView(source, R.id.shop_detail_refresh_bt, "field 'shopDetailRefreshBt' and method 'onViewClicked'");
    target.shopDetailRefreshBt = Utils.castView(view, R.id.shop_detail_refresh_bt, "field 'shopDetailRefreshBt'", TextView.class);
    viewRefreshBt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Only the click is bound here; the view is not assigned to any field of target.
    view = Utils.findRequiredView(source, R.id.open_all_coupon, "method 'onViewClicked'");
    viewOpenAllCoupon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target into a local lets the null check and the clearing below use one reference.
    // this.target is nulled only at the very end, marking the binding as spent.
    T target = this.target;
    // A repeated unbind throws here instead of failing later with a NullPointerException on the
    // already nulled listener fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After these assignments, fragment code that reads any of these view fields will see null.
    target.score_view = null;
    target.quality = null;
    target.quality_score = null;
    target.quality_score_level = null;
    target.speed = null;
    target.speed_score = null;
    target.speed_score_level = null;
    target.atitude = null;
    target.atitude_score = null;
    target.atitude_score_level = null;
    target.shopDetailToolBar = null;
    target.shopDetailLogo = null;
    target.enterpriseNameTv = null;
    target.selfSellTvFlag = null;
    target.startDeliveryTv = null;
    target.noDeliveryMoneyTv = null;
    target.tvElectronic = null;
    target.tvSpeed = null;
    target.tvTicket = null;
    target.favLayout = null;
    target.collectBtn = null;
    target.noCollectBtn = null;
    target.shopDetailQaTv = null;
    target.shopDetailSpecialAreaTips = null;
    target.mAppBarLayout = null;
    target.shopDetailDiscountView = null;
    target.activityThText = null;
    target.couponRecyclerView = null;
    target.openAllCouponView = null;
    target.shopDetailMainRv = null;
    target.refreshLayout = null;
    target.mClassicsFooter = null;
    target.shopDetailEmptyView = null;
    target.shopDetailRefreshBt = null;

    // The anonymous listeners capture target, so they are removed here through this object's own
    // view references; otherwise the views would keep target reachable.
    viewFavFl.setOnClickListener(null);
    viewFavFl = null;
    viewEnterpriseDetail.setOnClickListener(null);
    viewEnterpriseDetail = null;
    viewDiscount.setOnClickListener(null);
    viewDiscount = null;
    viewRefreshBt.setOnClickListener(null);
    viewRefreshBt = null;
    viewOpenAllCoupon.setOnClickListener(null);
    viewOpenAllCoupon = null;

    this.target = null;
  }
}
