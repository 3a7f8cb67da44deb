/*
 * Wires the cart fragment's layout to its fields and click handling, in the ButterKnife binding
 * style. The constructor looks up each view by id in the source view, casts it to the field's type
 * and stores it on the target. For thirteen of these views it also sets a debounced click listener
 * that forwards to target.onClickView, and keeps each such view in a private field. unbind
 * reverses all of this: it clears the target's view fields, detaches every listener and drops the
 * target, and it may run only once.
 */
package com.galvobex.newcart;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvobex.R;
import com.galvobex.widget.MaxHeightRecyclerView;

public class NewCartFragment_ViewBinding<T extends NewCartFragment> implements Unbinder {
  /**
   * The fragment whose fields this binding fills; unbind sets it to null, which is how a second
   * unbind call is detected.
   */
  protected T target;

  /**
   * Kept only so unbind can remove the back button's click listener; the other private View fields
   * serve the same purpose for their own views.
   */
  private View backBtnView;

  private View editButtonView;

  private View mergeCarTabNormalView;

  private View mergeCarTabSpecialView;

  private View checkAllView;

  private View countViewLayoutView;

  private View submitCartsView;

  private View discountDetailView;

  private View tipsCloseView;

  private View headView;

  private View goCollectPriceView;

  private View goCollectPrice2View;

  private View goHomeBtnView;

  /**
   * Must run on the UI thread after the fragment's layout has been inflated into source. Any
   * missing id, or a view of the wrong class, makes the ButterKnife lookup throw, and the
   * description string names the field involved.
   */
  @UiThread
  public NewCartFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view, because such a view is both assigned to a
    // target field and kept here for later listener removal.
    View view;
    target.headerContainer = Utils.findRequiredViewAsType(source, R.id.include, "field 'headerContainer'", LinearLayout.class);
    // Looks the view up once and then casts it, so the same instance goes into both the target
    // field and backBtnView.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'back_btn' and method 'onClickView'");
    target.back_btn = Utils.castView(view, R.id.back_btn, "field 'back_btn'", ImageView.class);
    backBtnView = view;
    // The debouncing listener drops a click that arrives while an earlier click is still being
    // handled, so a double tap does not call onClickView twice. Every listener routes to
    // onClickView, so that method must tell views apart by v.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.tvEnterpriseName = Utils.findRequiredViewAsType(source, R.id.tv_enterprise_name, "field 'tvEnterpriseName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.main_order_edit_btn, "field 'editView' and method 'onClickView'");
    target.editView = Utils.castView(view, R.id.main_order_edit_btn, "field 'editView'", TextView.class);
    editButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    // Stored as a plain View with no cast, so any view class in the layout fits; the same holds
    // for the two indicator views below.
    target.mMergeCarTabView = Utils.findRequiredView(source, R.id.merge_car_tab, "field 'mMergeCarTabView'");
    view = Utils.findRequiredView(source, R.id.merge_car_tab_normal, "field 'mMergeCarTabNormal' and method 'onClickView'");
    target.mMergeCarTabNormal = Utils.castView(view, R.id.merge_car_tab_normal, "field 'mMergeCarTabNormal'", TextView.class);
    mergeCarTabNormalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.merge_car_tab_special, "field 'mMergeCarTabSpecial' and method 'onClickView'");
    target.mMergeCarTabSpecial = Utils.castView(view, R.id.merge_car_tab_special, "field 'mMergeCarTabSpecial'", TextView.class);
    mergeCarTabSpecialView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.mMergeCarTabNormalIndicator = Utils.findRequiredView(source, R.id.merge_car_tab_normal_indicator, "field 'mMergeCarTabNormalIndicator'");
    target.mMergeCarTabSpecialIndicator = Utils.findRequiredView(source, R.id.merge_car_tab_special_indicator, "field 'mMergeCarTabSpecialIndicator'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.cart_recycler_view_1, "field 'recyclerView'", RecyclerView.class);
    target.cartBottomView = Utils.findRequiredViewAsType(source, R.id.main_order_bottom_layout, "field 'cartBottomView'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.main_order_select_all, "field 'checkAll' and method 'onClickView'");
    target.checkAll = Utils.castView(view, R.id.main_order_select_all, "field 'checkAll'", CheckBox.class);
    checkAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cart_count_view, "field 'countViewLayout' and method 'onClickView'");
    // No cast is needed here because countViewLayout is typed as a plain View, unlike the other
    // clickable fields.
    target.countViewLayout = view;
    countViewLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.countMoneyView = Utils.findRequiredViewAsType(source, R.id.main_order_sum_price, "field 'countMoneyView'", TextView.class);
    target.countTypeView = Utils.findRequiredViewAsType(source, R.id.order_product_sum, "field 'countTypeView'", TextView.class);
    target.allCanUsecouponAmount = Utils.findRequiredViewAsType(source, R.id.all_can_use_coupon_amount, "field 'allCanUsecouponAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.main_order_mind_submit, "field 'submitCarts' and method 'onClickView'");
    target.submitCarts = Utils.castView(view, R.id.main_order_mind_submit, "field 'submitCarts'", TextView.class);
    submitCartsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.discount_detail, "field 'discountDetail' and method 'onClickView'");
    target.discountDetail = Utils.castView(view, R.id.discount_detail, "field 'discountDetail'", LinearLayout.class);
    discountDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.total_price = Utils.findRequiredViewAsType(source, R.id.total_price, "field 'total_price'", LinearLayout.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.order_no_product, "field 'emptyView'", LinearLayout.class);
    target.received_tv = Utils.findRequiredViewAsType(source, R.id.received_tv, "field 'received_tv'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.close_btn, "field 'mTipsBtn' and method 'onClickView'");
    target.mTipsBtn = Utils.castView(view, R.id.close_btn, "field 'mTipsBtn'", ImageView.class);
    tipsCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    // MaxHeightRecyclerView comes from the app's widget package, so the layout must declare that
    // exact class or the cast inside the lookup fails.
    target.listDiscount = Utils.findRequiredViewAsType(source, R.id.list_discount, "field 'listDiscount'", MaxHeightRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.head_view, "field 'head_view' and method 'onClickView'");
    target.head_view = view;
    headView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.tvCollectCount = Utils.findRequiredViewAsType(source, R.id.tv_collect_count, "field 'tvCollectCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_go_collect_price, "field 'llGoCollectPrice' and method 'onClickView'");
    target.llGoCollectPrice = Utils.castView(view, R.id.ll_go_collect_price, "field 'llGoCollectPrice'", LinearLayout.class);
    goCollectPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.relCollectProductList = Utils.findRequiredViewAsType(source, R.id.rel_collect_product_list, "field 'relCollectProductList'", RelativeLayout.class);
    target.collectProductList = Utils.findRequiredViewAsType(source, R.id.collect_product_list, "field 'collectProductList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_go_collect_price2, "field 'llGoCollectPrice2' and method 'onClickView'");
    target.llGoCollectPrice2 = Utils.castView(view, R.id.ll_go_collect_price2, "field 'llGoCollectPrice2'", LinearLayout.class);
    goCollectPrice2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    // This view has no fragment field, only the click handler, so the binding reaches it only
    // through goHomeBtnView.
    view = Utils.findRequiredView(source, R.id.cart_goto_home_btn, "method 'onClickView'");
    goHomeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
  }

  /**
   * CallSuper means a subclass that overrides unbind must call this method, or the fields bound
   * here are never cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clears the view references so the fragment holds no views after its layout is gone.
    target.headerContainer = null;
    target.back_btn = null;
    target.tvEnterpriseName = null;
    target.editView = null;
    target.mMergeCarTabView = null;
    target.mMergeCarTabNormal = null;
    target.mMergeCarTabSpecial = null;
    target.mMergeCarTabNormalIndicator = null;
    target.mMergeCarTabSpecialIndicator = null;
    target.recyclerView = null;
    target.cartBottomView = null;
    target.checkAll = null;
    target.countViewLayout = null;
    target.countMoneyView = null;
    target.countTypeView = null;
    target.allCanUsecouponAmount = null;
    target.submitCarts = null;
    target.discountDetail = null;
    target.total_price = null;
    target.emptyView = null;
    target.received_tv = null;
    target.mTipsBtn = null;
    target.listDiscount = null;
    target.head_view = null;
    target.tvCollectCount = null;
    target.llGoCollectPrice = null;
    target.relCollectProductList = null;
    target.collectProductList = null;
    target.llGoCollectPrice2 = null;
    target.appBarLayout = null;

    // Each listener is an anonymous class that captures target, so removing it stops the views
    // from keeping the fragment reachable; the binding then drops its own view references.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    editButtonView.setOnClickListener(null);
    editButtonView = null;
    mergeCarTabNormalView.setOnClickListener(null);
    mergeCarTabNormalView = null;
    mergeCarTabSpecialView.setOnClickListener(null);
    mergeCarTabSpecialView = null;
    checkAllView.setOnClickListener(null);
    checkAllView = null;
    countViewLayoutView.setOnClickListener(null);
    countViewLayoutView = null;
    submitCartsView.setOnClickListener(null);
    submitCartsView = null;
    discountDetailView.setOnClickListener(null);
    discountDetailView = null;
    tipsCloseView.setOnClickListener(null);
    tipsCloseView = null;
    headView.setOnClickListener(null);
    headView = null;
    goCollectPriceView.setOnClickListener(null);
    goCollectPriceView = null;
    goCollectPrice2View.setOnClickListener(null);
    goCollectPrice2View = null;
    goHomeBtnView.setOnClickListener(null);
    goHomeBtnView = null;

    // Cleared last, which marks the binding as spent for the null check at the start of unbind.
    this.target = null;
  }
}
