/*
 * Binds the group-buy product detail screen's views onto the activity's fields and routes clicks
 * on six of them to the activity's single onClick method. The constructor looks up each view in
 * source by its resource id, casts it to the field's type, and assigns it to the target.
 * Butterknife's Utils throws if an id is absent or the view has another type, and the quoted field
 * description ends up in that exception message. The six clickable views are also kept in private
 * fields, so that unbind can clear every target field and then detach and forget each listener.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvobex.R;
import com.galvobex.widget.OneHalfViewPager;
import com.galvobex.widget.baseproduct.BaseTagTextView;
import com.galvobex.widget.countdownview.CountdownView;
import com.galvobex.widget.exposure.view.ExposureScrollView;

public class GroupBuyProductDetailActivity_ViewBinding<T extends GroupBuyProductDetailActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Holds the raw back_img view so that unbind can remove its click listener. The other five
   * private View fields do the same job for their own ids.
   */
  private View backImgView;

  private View rightBtnView;

  private View productDetailGoShopView;

  private View llStoreView;

  private View productNtalkerView;

  private View tvAddCartView;

  @UiThread
  public GroupBuyProductDetailActivity_ViewBinding(final T target, View source) {
    // Java requires the parent binding to run first, before any field of this class is bound.
    super(target, source);

    // Reused for each clickable id. It holds the found view just long enough to cast it into the
    // target field, store it for unbind, and attach a listener.
    View view;
    // findRequiredViewAsType does the lookup and the cast in one call. The string argument is used
    // only to build the error message when the view is missing or has the wrong class.
    target.viewPagerRecyclerView = Utils.findRequiredViewAsType(source, R.id.imgViewPager, "field 'viewPagerRecyclerView'", OneHalfViewPager.class);
    target.currentPageTv = Utils.findRequiredViewAsType(source, R.id.currentPage, "field 'currentPageTv'", TextView.class);
    target.totalPageTv = Utils.findRequiredViewAsType(source, R.id.totalPage, "field 'totalPageTv'", TextView.class);
    target.groupBuyerRv = Utils.findRequiredViewAsType(source, R.id.group_buyer_rv, "field 'groupBuyerRv'", RecyclerView.class);
    // Clickable views use two steps, findRequiredView and then castView, so the uncast View can
    // also be saved in backImgView and given a listener.
    view = Utils.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onClick'");
    target.backImg = Utils.castView(view, R.id.back_img, "field 'backImg'", ImageView.class);
    backImgView = view;
    // The debouncing listener drops clicks that arrive in quick succession. Every clickable view
    // here forwards to the same target.onClick, so that method has to tell views apart by the one
    // passed in, for example by checking v.getId() against R.id.back_img.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // target is the final constructor parameter captured by this anonymous listener. The view
        // therefore keeps a reference to the activity until unbind removes the listener.
        target.onClick(v);
      }
    });
    target.productDetailTab = Utils.findRequiredViewAsType(source, R.id.product_detail_tab, "field 'productDetailTab'", TabLayout.class);
    // Same two-step pattern as back_img. The view is typed as a TextView and saved in
    // rightBtnView.
    view = Utils.findRequiredView(source, R.id.right_btn, "field 'rightBtn' and method 'onClick'");
    target.rightBtn = Utils.castView(view, R.id.right_btn, "field 'rightBtn'", TextView.class);
    rightBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.dotLayout = Utils.findRequiredViewAsType(source, R.id.dot_layout, "field 'dotLayout'", FrameLayout.class);
    // Bound only as a ViewGroup, so any container type at group_end_time_ll passes the cast.
    target.groupEndTimeLayout = Utils.findRequiredViewAsType(source, R.id.group_end_time_ll, "field 'groupEndTimeLayout'", ViewGroup.class);
    target.groupEndTimeCv = Utils.findRequiredViewAsType(source, R.id.group_end_time_cv, "field 'groupEndTimeCv'", CountdownView.class);
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'topLayout'", RelativeLayout.class);
    target.groupBuyPriceLayout = Utils.findRequiredViewAsType(source, R.id.group_buy_price_rl, "field 'groupBuyPriceLayout'", RelativeLayout.class);
    target.bagImg = Utils.findRequiredViewAsType(source, R.id.bag_img, "field 'bagImg'", ImageView.class);
    target.priceContainerLl = Utils.findRequiredViewAsType(source, R.id.price_container_ll, "field 'priceContainerLl'", LinearLayout.class);
    // BaseTagTextView comes from the project's widget package. The cast succeeds only if the
    // layout declares that exact class or a subclass of it.
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", BaseTagTextView.class);
    target.productDescTv = Utils.findRequiredViewAsType(source, R.id.product_desc_tv, "field 'productDescTv'", TextView.class);
    target.groupBuyProgressbar = Utils.findRequiredViewAsType(source, R.id.group_buy_progressbar, "field 'groupBuyProgressbar'", ProgressBar.class);
    target.groupBuyProgressTv = Utils.findRequiredViewAsType(source, R.id.group_buy_progress_text, "field 'groupBuyProgressTv'", TextView.class);
    target.groupBuyProgressbarFl = Utils.findRequiredViewAsType(source, R.id.group_buy_progressbar_fl, "field 'groupBuyProgressbarFl'", FrameLayout.class);
    target.productInformationLayout = Utils.findRequiredViewAsType(source, R.id.product_information_layout, "field 'productInformationLayout'", LinearLayout.class);
    target.factoryLabel = Utils.findRequiredViewAsType(source, R.id.factory_label, "field 'factoryLabel'", TextView.class);
    target.productFactory = Utils.findRequiredViewAsType(source, R.id.product_factory, "field 'productFactory'", TextView.class);
    target.productFactoryLl = Utils.findRequiredViewAsType(source, R.id.product_factory_ll, "field 'productFactoryLl'", RelativeLayout.class);
    target.approvalNumberLabel = Utils.findRequiredViewAsType(source, R.id.approval_number_label, "field 'approvalNumberLabel'", TextView.class);
    target.approvalNumber = Utils.findRequiredViewAsType(source, R.id.approval_number, "field 'approvalNumber'", TextView.class);
    target.approvalNumberLl = Utils.findRequiredViewAsType(source, R.id.approval_number_ll, "field 'approvalNumberLl'", RelativeLayout.class);
    target.deadlineLable = Utils.findRequiredViewAsType(source, R.id.deadline_lable, "field 'deadlineLable'", TextView.class);
    target.deadlineTv = Utils.findRequiredViewAsType(source, R.id.deadline_tv, "field 'deadlineTv'", TextView.class);
    target.dateTipsImg = Utils.findRequiredViewAsType(source, R.id.date_tips_img, "field 'dateTipsImg'", ImageView.class);
    target.manufactureDateLabel = Utils.findRequiredViewAsType(source, R.id.manufacture_date_label, "field 'manufactureDateLabel'", TextView.class);
    target.manufactureDateTv = Utils.findRequiredViewAsType(source, R.id.manufacture_date_tv, "field 'manufactureDateTv'", TextView.class);
    target.groupBuyerLayout = Utils.findRequiredViewAsType(source, R.id.group_buyer_ll, "field 'groupBuyerLayout'", ViewGroup.class);
    target.groupBuyerNumTv = Utils.findRequiredViewAsType(source, R.id.group_buyer_num_tv, "field 'groupBuyerNumTv'", TextView.class);
    target.shopImg = Utils.findRequiredViewAsType(source, R.id.product_detail_shop_img, "field 'shopImg'", ImageView.class);
    target.productDetailImgView = Utils.findRequiredViewAsType(source, R.id.product_detail_img_view, "field 'productDetailImgView'", FrameLayout.class);
    target.productDetailShopName = Utils.findRequiredViewAsType(source, R.id.product_detail_shop_name, "field 'productDetailShopName'", BaseTagTextView.class);
    target.qisongMoneyTv = Utils.findRequiredViewAsType(source, R.id.qisong_money_tv, "field 'qisongMoneyTv'", TextView.class);
    target.freeDeliveryMoneyTv = Utils.findRequiredViewAsType(source, R.id.free_delivery_money_tv, "field 'freeDeliveryMoneyTv'", TextView.class);
    target.productDetailShopInfoView = Utils.findRequiredViewAsType(source, R.id.product_detail_shop_info_view, "field 'productDetailShopInfoView'", LinearLayout.class);
    // A go-shop view inside the shop section; it is saved in productDetailGoShopView for unbind.
    view = Utils.findRequiredView(source, R.id.product_detail_go_shop, "field 'productDetailGoShop' and method 'onClick'");
    target.productDetailGoShop = Utils.castView(view, R.id.product_detail_go_shop, "field 'productDetailGoShop'", TextView.class);
    productDetailGoShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.productDetailShopView = Utils.findRequiredViewAsType(source, R.id.product_detail_shop_view, "field 'productDetailShopView'", LinearLayout.class);
    target.productDetailHotSellTitle = Utils.findRequiredViewAsType(source, R.id.product_detail_hot_sell_title, "field 'productDetailHotSellTitle'", TextView.class);
    target.productDetailHotSellViewPager = Utils.findRequiredViewAsType(source, R.id.product_detail_hot_sell_viewPager, "field 'productDetailHotSellViewPager'", ViewPager.class);
    target.productDetailHotSellPoints = Utils.findRequiredViewAsType(source, R.id.product_detail_hot_sell_points, "field 'productDetailHotSellPoints'", LinearLayout.class);
    target.productDetailHotSellRootView = Utils.findRequiredViewAsType(source, R.id.product_detail_hot_sell_root_view, "field 'productDetailHotSellRootView'", LinearLayout.class);
    target.footer = Utils.findRequiredViewAsType(source, R.id.footer, "field 'footer'", TextView.class);
    target.footerLayout = Utils.findRequiredViewAsType(source, R.id.footer_layout, "field 'footerLayout'", RelativeLayout.class);
    // The cast requires the view at scroll_layout to be an ExposureScrollView, not a plain scroll
    // view.
    target.scrollLayout = Utils.findRequiredViewAsType(source, R.id.scroll_layout, "field 'scrollLayout'", ExposureScrollView.class);
    // ll_store is cast to LinearLayout, and its click goes to the same shared onClick.
    view = Utils.findRequiredView(source, R.id.ll_store, "field 'llStore' and method 'onClick'");
    target.llStore = Utils.castView(view, R.id.ll_store, "field 'llStore'", LinearLayout.class);
    llStoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // product_ntalker follows the same pattern; its raw view goes into productNtalkerView.
    view = Utils.findRequiredView(source, R.id.product_ntalker, "field 'productNtalker' and method 'onClick'");
    target.productNtalker = Utils.castView(view, R.id.product_ntalker, "field 'productNtalker'", LinearLayout.class);
    productNtalkerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The sixth and last clickable view; tvAddCartView keeps it so the listener can be detached
    // later.
    view = Utils.findRequiredView(source, R.id.tv_add_cart, "field 'tvAddCart' and method 'onClick'");
    target.tvAddCart = Utils.castView(view, R.id.tv_add_cart, "field 'tvAddCart'", TextView.class);
    tvAddCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.groupBuyProductDetailBottomLl = Utils.findRequiredViewAsType(source, R.id.group_buy_product_detail_bottom_ll, "field 'groupBuyProductDetailBottomLl'", LinearLayout.class);
    // Bound with findRequiredView and no cast, so the field is a plain View and any view type at
    // date_rl is accepted.
    target.date_rl = Utils.findRequiredView(source, R.id.date_rl, "field 'date_rl'");
    target.deadline_ll = Utils.findRequiredViewAsType(source, R.id.deadline_ll, "field 'deadline_ll'", LinearLayout.class);
    target.manufacture_date_ll = Utils.findRequiredViewAsType(source, R.id.manufacture_date_ll, "field 'manufacture_date_ll'", LinearLayout.class);
    // The id that must exist in the layout is min_step_buy_num_tv; the field name plays no part in
    // the lookup.
    target.minPackageTv = Utils.findRequiredViewAsType(source, R.id.min_step_buy_num_tv, "field 'minPackageTv'", TextView.class);
    target.shopTipsTv = Utils.findRequiredViewAsType(source, R.id.shop_tips_tv, "field 'shopTipsTv'", TextView.class);
    // The last required lookup. If any id above is missing from the inflated layout, the
    // constructor never reaches this line.
    target.nonPurchaseMsgTv = Utils.findRequiredViewAsType(source, R.id.non_purchase_msg_tv, "field 'nonPurchaseMsgTv'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copied into a local before super.unbind(), so the clearing below does not depend on
    // this.target after the parent's unbind has run.
    T target = this.target;
    super.unbind();

    // Setting each field to null drops the activity's references to the released views. Any field
    // added to the constructor needs a matching line here, or it keeps its view alive.
    target.viewPagerRecyclerView = null;
    target.currentPageTv = null;
    target.totalPageTv = null;
    target.groupBuyerRv = null;
    target.backImg = null;
    target.productDetailTab = null;
    target.rightBtn = null;
    target.dotLayout = null;
    target.groupEndTimeLayout = null;
    target.groupEndTimeCv = null;
    target.topLayout = null;
    target.groupBuyPriceLayout = null;
    target.bagImg = null;
    target.priceContainerLl = null;
    target.tvProductName = null;
    target.productDescTv = null;
    target.groupBuyProgressbar = null;
    target.groupBuyProgressTv = null;
    target.groupBuyProgressbarFl = null;
    target.productInformationLayout = null;
    target.factoryLabel = null;
    target.productFactory = null;
    target.productFactoryLl = null;
    target.approvalNumberLabel = null;
    target.approvalNumber = null;
    target.approvalNumberLl = null;
    target.deadlineLable = null;
    target.deadlineTv = null;
    target.dateTipsImg = null;
    target.manufactureDateLabel = null;
    target.manufactureDateTv = null;
    target.groupBuyerLayout = null;
    target.groupBuyerNumTv = null;
    target.shopImg = null;
    target.productDetailImgView = null;
    target.productDetailShopName = null;
    target.qisongMoneyTv = null;
    target.freeDeliveryMoneyTv = null;
    target.productDetailShopInfoView = null;
    target.productDetailGoShop = null;
    target.productDetailShopView = null;
    target.productDetailHotSellTitle = null;
    target.productDetailHotSellViewPager = null;
    target.productDetailHotSellPoints = null;
    target.productDetailHotSellRootView = null;
    target.footer = null;
    target.footerLayout = null;
    target.scrollLayout = null;
    target.llStore = null;
    target.productNtalker = null;
    target.tvAddCart = null;
    target.groupBuyProductDetailBottomLl = null;
    target.date_rl = null;
    target.deadline_ll = null;
    target.manufacture_date_ll = null;
    target.minPackageTv = null;
    target.shopTipsTv = null;
    target.nonPurchaseMsgTv = null;

    // Each listener is removed before its stored view is forgotten. Every listener captures
    // target, so leaving one attached would keep the activity reachable from that view.
    backImgView.setOnClickListener(null);
    backImgView = null;
    rightBtnView.setOnClickListener(null);
    rightBtnView = null;
    productDetailGoShopView.setOnClickListener(null);
    productDetailGoShopView = null;
    llStoreView.setOnClickListener(null);
    llStoreView = null;
    productNtalkerView.setOnClickListener(null);
    productNtalkerView = null;
    tvAddCartView.setOnClickListener(null);
    tvAddCartView = null;
  }
}
