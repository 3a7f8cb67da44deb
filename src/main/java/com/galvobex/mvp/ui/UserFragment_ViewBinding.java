/*
 * Connects UserFragment's view fields to the views of an inflated layout through ButterKnife, and
 * sends taps on fifteen of those views to target.onClickView. The constructor looks up each view
 * by resource id under source and stores it on the target. For clickable views it also keeps the
 * raw View in a private field and attaches a debouncing listener. unbind reverses this in a fixed
 * order: it nulls every target field, detaches the fifteen listeners through the kept Views, then
 * drops target. Because of that order a binding can be unbound only once.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvobex.R;
import com.galvobex.widget.ObservableScrollView;

/**
 * T is a type parameter so the binding also accepts subclasses of UserFragment, and target is
 * protected so a subclass binding can reach it after calling this constructor.
 */
public class UserFragment_ViewBinding<T extends UserFragment> implements Unbinder {
  /**
   * Non-null from the constructor until the end of unbind; unbind treats null here as proof that
   * it already ran.
   */
  protected T target;

  /**
   * Each of the fifteen view* fields holds the exact View that got a listener. unbind has already
   * nulled the matching target field before it removes listeners, so it needs this separate
   * reference.
   */
  private View viewUserLoginBtn;

  private View viewAllOrderLayout;

  private View viewOrderedLayout;

  private View viewDeliverGoodsLayout;

  private View viewTakeDeliveryLayout;

  private View viewRejectedReplenishmentLayout;

  private View viewGotoFillInfo;

  private View viewSetting;

  private View viewVipLogo;

  private View viewRelMyAccount;

  private View viewRelMyAsset;

  private View viewCouponLayout;

  private View viewRelShBank;

  private View viewOneMedicinalLoanLayout;

  private View viewUserMessageView;

  @UiThread
  public UserFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for every clickable view; it holds the untyped result just long enough to cast it for
    // the target field and attach the listener to it.
    View view;
    target.ivTitleImg = Utils.findRequiredViewAsType(source, R.id.iv_title_img, "field 'ivTitleImg'", ImageView.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    // switchUser2 uses R.id.switch_user2, while switchUserTv further down uses R.id.switch_user.
    // The id, not the field name, decides which view each field gets.
    target.switchUser2 = Utils.findRequiredViewAsType(source, R.id.switch_user2, "field 'switchUser2'", LinearLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.userNameLl = Utils.findRequiredViewAsType(source, R.id.user_name_ll, "field 'userNameLl'", LinearLayout.class);
    target.companyName = Utils.findRequiredViewAsType(source, R.id.company_name, "field 'companyName'", TextView.class);
    // Clickable views are bound in two steps instead of one findRequiredViewAsType call.
    // findRequiredView returns the plain View that receives the listener, and castView then checks
    // its class for the typed field. The description names onClickView so that a lookup failure
    // points at both the field and the handler.
    view = Utils.findRequiredView(source, R.id.user_login_btn, "field 'userLoginBtn' and method 'onClickView'");
    target.userLoginBtn = Utils.castView(view, R.id.user_login_btn, "field 'userLoginBtn'", LinearLayout.class);
    viewUserLoginBtn = view;
    // DebouncingOnClickListener drops a click that arrives before an earlier debounced click has
    // been re-enabled on the main thread, so a quick double tap reaches onClickView once. The
    // enabled flag is shared by every such listener, so a tap on another debounced view in that
    // window is dropped as well.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The anonymous listener captures the final target parameter. While it is attached, the
        // view keeps the fragment reachable, and only unbind removes that link.
        target.onClickView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.all_order_layout, "field 'allOrderLayout' and method 'onClickView'");
    // castView throws if the view at all_order_layout is not a RelativeLayout. Changing the widget
    // type for this id in the layout therefore means changing the class argument here and the
    // field's declared type together.
    target.allOrderLayout = Utils.castView(view, R.id.all_order_layout, "field 'allOrderLayout'", RelativeLayout.class);
    viewAllOrderLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    target.orderProductNumber = Utils.findRequiredViewAsType(source, R.id.order_product_number, "field 'orderProductNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ordered_layout, "field 'orderedLayout' and method 'onClickView'");
    // The three order-status entries (ordered, deliver goods, take delivery) and rejected
    // replenishment are FrameLayouts. Their counts live in separate TextViews bound by
    // findRequiredViewAsType with no listener.
    target.orderedLayout = Utils.castView(view, R.id.ordered_layout, "field 'orderedLayout'", FrameLayout.class);
    viewOrderedLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    target.deliverProductNumber = Utils.findRequiredViewAsType(source, R.id.deliver_product_number, "field 'deliverProductNumber'", TextView.class);
    target.takeProductNumber = Utils.findRequiredViewAsType(source, R.id.take_product_number, "field 'takeProductNumber'", TextView.class);
    target.rejectedReplenishmentNumber = Utils.findRequiredViewAsType(source, R.id.rejected_replenishment_number, "field 'rejectedReplenishmentNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.deliver_goods_layout, "field 'deliverGoodsLayout' and method 'onClickView'");
    target.deliverGoodsLayout = Utils.castView(view, R.id.deliver_goods_layout, "field 'deliverGoodsLayout'", FrameLayout.class);
    viewDeliverGoodsLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.take_delivery_layout, "field 'takeDeliveryLayout' and method 'onClickView'");
    target.takeDeliveryLayout = Utils.castView(view, R.id.take_delivery_layout, "field 'takeDeliveryLayout'", FrameLayout.class);
    viewTakeDeliveryLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rejected_replenishment_layout, "field 'rejectedReplenishmentLayout' and method 'onClickView'");
    target.rejectedReplenishmentLayout = Utils.castView(view, R.id.rejected_replenishment_layout, "field 'rejectedReplenishmentLayout'", FrameLayout.class);
    viewRejectedReplenishmentLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.goto_fill_info, "field 'gotoFillInfo' and method 'onClickView'");
    target.gotoFillInfo = Utils.castView(view, R.id.goto_fill_info, "field 'gotoFillInfo'", TextView.class);
    viewGotoFillInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    // switchUserTv is declared as a LinearLayout even though its name suggests text. The class
    // passed here has to match the view the layout actually places at R.id.switch_user.
    target.switchUserTv = Utils.findRequiredViewAsType(source, R.id.switch_user, "field 'switchUserTv'", LinearLayout.class);
    target.headerContainer = Utils.findRequiredViewAsType(source, R.id.header_container, "field 'headerContainer'", LinearLayout.class);
    target.tv_asset_num = Utils.findRequiredViewAsType(source, R.id.tv_asset_num, "field 'tv_asset_num'", TextView.class);
    // The field name tv_coupoon_num differs from the id tv_coupon_num. Matching is by id, so
    // renaming the field means editing this line, its quoted description and the null in unbind.
    target.tv_coupoon_num = Utils.findRequiredViewAsType(source, R.id.tv_coupon_num, "field 'tv_coupoon_num'", TextView.class);
    // The two RecyclerViews, rv_user_function here and rvEasyStore at the end, are only located
    // here. Their adapters and layout managers have to be set by the fragment after binding.
    target.rv_user_function = Utils.findRequiredViewAsType(source, R.id.rv_user_function, "field 'rv_user_function'", RecyclerView.class);
    target.tvOneMedicinal = Utils.findRequiredViewAsType(source, R.id.tv_one_medicinal, "field 'tvOneMedicinal'", TextView.class);
    target.tvAccountTip = Utils.findRequiredViewAsType(source, R.id.tv_account_tip, "field 'tvAccountTip'", TextView.class);
    target.tvAccountNum = Utils.findRequiredViewAsType(source, R.id.tv_account_num, "field 'tvAccountNum'", TextView.class);
    // setting is bound as an ImageView but routed to the same onClickView as the layouts. The
    // handler receives only the View, so it must tell the sources apart by the view it is given.
    view = Utils.findRequiredView(source, R.id.setting, "field 'setting' and method 'onClickView'");
    target.setting = Utils.castView(view, R.id.setting, "field 'setting'", ImageView.class);
    viewSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", RelativeLayout.class);
    target.vipButton = Utils.findRequiredViewAsType(source, R.id.vip_button, "field 'vipButton'", TextView.class);
    target.vipTips = Utils.findRequiredViewAsType(source, R.id.vip_tips, "field 'vipTips'", TextView.class);
    // vipLogo is clickable, while the nearby vipButton, vipTips and vipName get no listener. A tap
    // on them reaches onClickView only if they sit inside the vip_logo view in the layout.
    view = Utils.findRequiredView(source, R.id.vip_logo, "field 'vipLogo' and method 'onClickView'");
    target.vipLogo = Utils.castView(view, R.id.vip_logo, "field 'vipLogo'", RelativeLayout.class);
    viewVipLogo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    target.vipName = Utils.findRequiredViewAsType(source, R.id.vip_name, "field 'vipName'", TextView.class);
    target.markArrived = Utils.findRequiredViewAsType(source, R.id.mark_arrived, "field 'markArrived'", TextView.class);
    target.markMoney = Utils.findRequiredViewAsType(source, R.id.mark_money, "field 'markMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rel_my_account, "field 'relMyAccount' and method 'onClickView'");
    target.relMyAccount = Utils.castView(view, R.id.rel_my_account, "field 'relMyAccount'", RelativeLayout.class);
    viewRelMyAccount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_my_asset, "field 'relMyAsset' and method 'onClickView'");
    target.relMyAsset = Utils.castView(view, R.id.rel_my_asset, "field 'relMyAsset'", RelativeLayout.class);
    viewRelMyAsset = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.coupon_layout, "field 'couponLayout' and method 'onClickView'");
    target.couponLayout = Utils.castView(view, R.id.coupon_layout, "field 'couponLayout'", LinearLayout.class);
    viewCouponLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_sh_bank, "field 'relShBank' and method 'onClickView'");
    target.relShBank = Utils.castView(view, R.id.rel_sh_bank, "field 'relShBank'", RelativeLayout.class);
    viewRelShBank = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    target.tvShBank = Utils.findRequiredViewAsType(source, R.id.tv_sh_bank, "field 'tvShBank'", TextView.class);
    target.weLinkTitle = Utils.findRequiredViewAsType(source, R.id.we_link_title, "field 'weLinkTitle'", TextView.class);
    // The quoted name 'mOneMedicinalLoanLayout' keeps the field's m prefix. The matching private
    // field viewOneMedicinalLoanLayout omits it but refers to the same view.
    view = Utils.findRequiredView(source, R.id.one_medicinal_loan_layout, "field 'mOneMedicinalLoanLayout' and method 'onClickView'");
    target.mOneMedicinalLoanLayout = Utils.castView(view, R.id.one_medicinal_loan_layout, "field 'mOneMedicinalLoanLayout'", RelativeLayout.class);
    viewOneMedicinalLoanLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    // ObservableScrollView comes from the app's widget package, and the class check fails if the
    // layout places a plain ScrollView at this id.
    target.observableScrollView = Utils.findRequiredViewAsType(source, R.id.observableScrollView, "field 'observableScrollView'", ObservableScrollView.class);
    target.llSign = Utils.findRequiredViewAsType(source, R.id.ll_sign, "field 'llSign'", LinearLayout.class);
    target.ivSignLeft = Utils.findRequiredViewAsType(source, R.id.iv_sign_left, "field 'ivSignLeft'", ImageView.class);
    target.ivSignRight = Utils.findRequiredViewAsType(source, R.id.iv_sign_right, "field 'ivSignRight'", ImageView.class);
    target.llSign4Store = Utils.findRequiredViewAsType(source, R.id.ll_sign_4_store, "field 'llSign4Store'", LinearLayout.class);
    target.ivSignLeft4Store = Utils.findRequiredViewAsType(source, R.id.iv_sign_left_4_store, "field 'ivSignLeft4Store'", ImageView.class);
    target.ivSignRight4Store = Utils.findRequiredViewAsType(source, R.id.iv_sign_right_4_store, "field 'ivSignRight4Store'", ImageView.class);
    target.imMsgNumber = Utils.findRequiredViewAsType(source, R.id.im_msg_number, "field 'imMsgNumber'", TextView.class);
    // userMessageView is the last of the fifteen clickable views; its kept reference is released
    // at the end of unbind.
    view = Utils.findRequiredView(source, R.id.user_message_view, "field 'userMessageView' and method 'onClickView'");
    target.userMessageView = Utils.castView(view, R.id.user_message_view, "field 'userMessageView'", FrameLayout.class);
    viewUserMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    target.mOneMedicinalLoanExplain = Utils.findRequiredViewAsType(source, R.id.one_medicinal_loan_explain, "field 'mOneMedicinalLoanExplain'", TextView.class);
    target.mOneMedicinalLoanExplainRight = Utils.findRequiredViewAsType(source, R.id.one_medicinal_loan_explain_right, "field 'mOneMedicinalLoanExplainRight'", TextView.class);
    target.llEasyStore = Utils.findRequiredViewAsType(source, R.id.ll_easy_store, "field 'llEasyStore'", LinearLayout.class);
    target.tvEasyStore = Utils.findRequiredViewAsType(source, R.id.tv_easy_store, "field 'tvEasyStore'", TextView.class);
    // This is the last lookup. A view added to both the layout and the fragment needs a lookup
    // here, plus a matching null in unbind, and for a clickable view also a kept field and a
    // listener removal.
    target.rvEasyStore = Utils.findRequiredViewAsType(source, R.id.rv_easy_store, "field 'rvEasyStore'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the fields releases the fragment's hold on its views, so they can be collected once
    // the layout is discarded even while the fragment object lives on. Any access to them after
    // unbind yields null.
    target.ivTitleImg = null;
    target.tvTitleName = null;
    target.switchUser2 = null;
    target.appBarLayout = null;
    target.toolbar = null;
    target.userName = null;
    target.userNameLl = null;
    target.companyName = null;
    target.userLoginBtn = null;
    target.allOrderLayout = null;
    target.orderProductNumber = null;
    target.orderedLayout = null;
    target.deliverProductNumber = null;
    target.takeProductNumber = null;
    target.rejectedReplenishmentNumber = null;
    target.deliverGoodsLayout = null;
    target.takeDeliveryLayout = null;
    target.rejectedReplenishmentLayout = null;
    target.gotoFillInfo = null;
    target.switchUserTv = null;
    target.headerContainer = null;
    target.tv_asset_num = null;
    target.tv_coupoon_num = null;
    target.rv_user_function = null;
    target.tvOneMedicinal = null;
    target.tvAccountTip = null;
    target.tvAccountNum = null;
    target.setting = null;
    target.cardView = null;
    target.vipButton = null;
    target.vipTips = null;
    target.vipLogo = null;
    target.vipName = null;
    target.markArrived = null;
    target.markMoney = null;
    target.relMyAccount = null;
    target.relMyAsset = null;
    target.couponLayout = null;
    target.relShBank = null;
    target.tvShBank = null;
    target.weLinkTitle = null;
    target.mOneMedicinalLoanLayout = null;
    target.observableScrollView = null;
    target.llSign = null;
    target.ivSignLeft = null;
    target.ivSignRight = null;
    target.llSign4Store = null;
    target.ivSignLeft4Store = null;
    target.ivSignRight4Store = null;
    target.imMsgNumber = null;
    target.userMessageView = null;
    target.mOneMedicinalLoanExplain = null;
    target.mOneMedicinalLoanExplainRight = null;
    target.llEasyStore = null;
    target.tvEasyStore = null;
    target.rvEasyStore = null;

    // Listeners are removed through the kept View references because the target fields are already
    // null at this point. Removing them also breaks the view-to-listener-to-fragment chain held by
    // each anonymous listener.
    viewUserLoginBtn.setOnClickListener(null);
    viewUserLoginBtn = null;
    viewAllOrderLayout.setOnClickListener(null);
    viewAllOrderLayout = null;
    viewOrderedLayout.setOnClickListener(null);
    viewOrderedLayout = null;
    viewDeliverGoodsLayout.setOnClickListener(null);
    viewDeliverGoodsLayout = null;
    viewTakeDeliveryLayout.setOnClickListener(null);
    viewTakeDeliveryLayout = null;
    viewRejectedReplenishmentLayout.setOnClickListener(null);
    viewRejectedReplenishmentLayout = null;
    viewGotoFillInfo.setOnClickListener(null);
    viewGotoFillInfo = null;
    viewSetting.setOnClickListener(null);
    viewSetting = null;
    viewVipLogo.setOnClickListener(null);
    viewVipLogo = null;
    viewRelMyAccount.setOnClickListener(null);
    viewRelMyAccount = null;
    viewRelMyAsset.setOnClickListener(null);
    viewRelMyAsset = null;
    viewCouponLayout.setOnClickListener(null);
    viewCouponLayout = null;
    viewRelShBank.setOnClickListener(null);
    viewRelShBank = null;
    viewOneMedicinalLoanLayout.setOnClickListener(null);
    viewOneMedicinalLoanLayout = null;
    viewUserMessageView.setOnClickListener(null);
    viewUserMessageView = null;

    // Cleared last so the null check at the start of unbind rejects any later call.
    this.target = null;
  }
}
