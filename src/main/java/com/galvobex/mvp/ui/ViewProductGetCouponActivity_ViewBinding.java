/*
 * Binds ViewProductGetCouponActivity's coupon header, progress views, product list and refresh
 * layout on top of the base fragment-activity binding. Taps on the back icon and the coupon-rule
 * row go to target.onViewClicked. Both clickable views are kept in private fields, so unbind,
 * after running the base unbind, can null the target fields and then remove their listeners.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galvobex.R;
import com.galvobex.widget.ClassicsFooter;

import me.grantland.widget.AutofitTextView;

public class ViewProductGetCouponActivity_ViewBinding<T extends ViewProductGetCouponActivity> extends BaseFragmentActivity_ViewBinding<T> {
  /**
   * Held only for unbind, which needs the exact View to remove its listener.
   */
  private View viewIvBack;

  private View viewLlCouponRule;

  @UiThread
  public ViewProductGetCouponActivity_ViewBinding(final T target, View source) {
    // The base binding runs first with the same target and source, and only then are the lookups
    // below made.
    super(target, source);

    View view;
    // The back icon and the coupon-rule row share onViewClicked, which gets the tapped View and
    // must tell the two apart itself.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // Debouncing is shared across all such listeners, so a tap on either view is ignored while a
    // previous debounced click is still waiting to be re-enabled on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.topCouponView = Utils.findRequiredViewAsType(source, R.id.top_coupon_view, "field 'topCouponView'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_coupon_rule, "field 'llCouponRule' and method 'onViewClicked'");
    target.llCouponRule = Utils.castView(view, R.id.ll_coupon_rule, "field 'llCouponRule'", LinearLayout.class);
    viewLlCouponRule = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.shopDetailCouponItemType = Utils.findRequiredViewAsType(source, R.id.shop_detail_coupon_item_type, "field 'shopDetailCouponItemType'", TextView.class);
    // Three coupon fields are typed as AutofitTextView. The class check makes binding fail if the
    // layout uses a plain TextView at these ids.
    target.shopDetailCouponItemExplain = Utils.findRequiredViewAsType(source, R.id.shop_detail_coupon_item_explain, "field 'shopDetailCouponItemExplain'", AutofitTextView.class);
    target.shopDetailCouponItemTime = Utils.findRequiredViewAsType(source, R.id.shop_detail_coupon_item_time, "field 'shopDetailCouponItemTime'", AutofitTextView.class);
    target.shopDetailCouponInfoView = Utils.findRequiredViewAsType(source, R.id.shop_detail_coupon_info_view, "field 'shopDetailCouponInfoView'", LinearLayout.class);
    target.shopDetailCouponPrice = Utils.findRequiredViewAsType(source, R.id.shop_detail_coupon_price, "field 'shopDetailCouponPrice'", AutofitTextView.class);
    target.relCoupon = Utils.findRequiredViewAsType(source, R.id.rel_coupon, "field 'relCoupon'", RelativeLayout.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    // These three are bound as plain View with no cast, so any widget type at these ids satisfies
    // the binding.
    target.viewProgress = Utils.findRequiredView(source, R.id.view_progress, "field 'viewProgress'");
    target.viewProgressBg = Utils.findRequiredView(source, R.id.view_progress_bg, "field 'viewProgressBg'");
    target.viewBlank = Utils.findRequiredView(source, R.id.view_blank, "field 'viewBlank'");
    target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tvProgress'", TextView.class);
    target.shopDetailMainRv = Utils.findRequiredViewAsType(source, R.id.shop_detail_main_rv, "field 'shopDetailMainRv'", RecyclerView.class);
    target.footer = Utils.findRequiredViewAsType(source, R.id.footer, "field 'footer'", ClassicsFooter.class);
    // hotListRefreshLayout is found by R.id.refresh_layout, so the field name does not follow the
    // id here. Renaming either side means editing this line.
    target.hotListRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'hotListRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    // target is copied before super.unbind(), so the fields below are cleared through this local
    // whatever state the inherited field is left in.
    T target = this.target;
    super.unbind();

    target.ivBack = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.topCouponView = null;
    target.llCouponRule = null;
    target.shopDetailCouponItemType = null;
    target.shopDetailCouponItemExplain = null;
    target.shopDetailCouponItemTime = null;
    target.shopDetailCouponInfoView = null;
    target.shopDetailCouponPrice = null;
    target.relCoupon = null;
    target.tvDesc = null;
    target.viewProgress = null;
    target.viewProgressBg = null;
    target.viewBlank = null;
    target.tvProgress = null;
    target.shopDetailMainRv = null;
    target.footer = null;
    target.hotListRefreshLayout = null;

    // Listeners are detached last, through the kept Views, since the typed target fields are
    // already null here. This also releases each anonymous listener's captured reference to the
    // activity.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewLlCouponRule.setOnClickListener(null);
    viewLlCouponRule = null;
  }
}
