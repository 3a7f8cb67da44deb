/*
 * Connects the views of an inflated product-detail layout to fields of a ProductDetailFragment,
 * and sends taps on thirteen of those views to the fragment's onClickView. The constructor runs
 * once on the UI thread with the layout root as source. For each id it finds the view, checks its
 * type and writes it into the target's field. For a clickable id it also keeps the uncast view in
 * a private field of this class and installs a debouncing listener. unbind reverses all of this:
 * it nulls every target field, detaches the thirteen listeners through the private copies and
 * finally clears target, so the expected life cycle is construct once, then unbind at most once.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvobex.R;
import com.galvobex.widget.CouponLabelView;
import com.galvobex.widget.autoscrollviewpager.AutoScrollViewPager;
import com.galvobex.widget.baseproduct.BaseTagTextView;
import com.galvobex.widget.exposure.view.ExposureScrollView;

/**
 * Generic in T so that a subclass of ProductDetailFragment can share this binding. The bound
 * fields and onClickView are reached directly on target rather than through setters, so none of
 * them can be private.
 */
public class ProductDetailFragment_ViewBinding<T extends ProductDetailFragment> implements Unbinder {
  /**
   * The fragment being bound. It stays set from the constructor until the very end of unbind, and
   * a null value here means the bindings have already been cleared.
   */
  protected T target;

  /**
   * Uncast reference to the clickable package row, kept apart from target.packageLl so that unbind
   * can still remove its listener after that target field has been nulled.
   */
  private View viewPackageLl;

  /**
   * Each viewXxx field that follows has the same role as viewPackageLl, one per clickable id: it
   * is set in the constructor, then detached and nulled in unbind.
   */
  private View viewLlFanLi;

  private View viewDiscountRule;

  private View viewActivityVip;

  private View viewValidInstruction;

  private View viewLlProductPrice;

  /**
   * The shop view whose matching target field, mProductDetailShopView, gets the plain View with no
   * cast, so any view type under that id is accepted.
   */
  private View viewProductDetailShop;

  private View viewAgreementRebate;

  private View viewOtherRebate;

  private View viewLlPriceNotice;

  private View viewSlowPay;

  private View viewHoldPrice;

  /**
   * The last clickable view to be bound, and the last one released in unbind.
   */
  private View viewAddFav;

  /**
   * Must run on the main thread because it walks the view tree and sets listeners. Every id is
   * looked up under source. The first id that is absent or has the wrong type throws
   * IllegalStateException from Butter Knife's Utils. At that point the fields bound before it are
   * already set, the rest are left untouched, and listeners exist only on the clickable views
   * reached so far.
   */
  @UiThread
  public ProductDetailFragment_ViewBinding(final T target, View source) {
    // The anonymous listeners below capture the final parameter target, not this field, so
    // clearing this field in unbind does not on its own remove their reference to the fragment.
    this.target = target;

    // Scratch variable reused by each clickable binding. It carries the uncast View from
    // findRequiredView to the cast, to the private field and to setOnClickListener.
    View view;
    // A required lookup: it throws rather than returning null when the id is missing. The quoted
    // description becomes part of that exception's message, naming the field that failed.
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
    // The view must be an ExposureScrollView or a subclass of it, because the type check uses the
    // given class. A plain ScrollView with this id would fail here.
    target.scroll_layout = Utils.findRequiredViewAsType(source, R.id.scroll_layout, "field 'scroll_layout'", ExposureScrollView.class);
    target.imgViewPager = Utils.findRequiredViewAsType(source, R.id.imgViewPager, "field 'imgViewPager'", AutoScrollViewPager.class);
    target.dotLayout = Utils.findRequiredViewAsType(source, R.id.dot_layout, "field 'dotLayout'", LinearLayout.class);
    target.currentPage = Utils.findRequiredViewAsType(source, R.id.currentPage, "field 'currentPage'", TextView.class);
    target.totalPage = Utils.findRequiredViewAsType(source, R.id.totalPage, "field 'totalPage'", TextView.class);
    // The field name differs from the id, tv_product_name. The quoted string names the Java field,
    // so a failure message points at the fragment and not at the layout.
    target.productName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'productName'", BaseTagTextView.class);
    target.productStandard = Utils.findRequiredViewAsType(source, R.id.product_standard, "field 'productStandard'", TextView.class);
    target.productPriceOrTip = Utils.findRequiredViewAsType(source, R.id.product_price_or_tip, "field 'productPriceOrTip'", TextView.class);
    target.unit = Utils.findRequiredViewAsType(source, R.id.unit, "field 'unit'", TextView.class);
    target.productStockMinpackaging = Utils.findRequiredViewAsType(source, R.id.product_stock_minpackaging, "field 'productStockMinpackaging'", TextView.class);
    target.miniPackage = Utils.findRequiredViewAsType(source, R.id.miniPackage, "field 'miniPackage'", TextView.class);
    target.salePriceAndProfitLi = Utils.findRequiredViewAsType(source, R.id.salePriceAndProfitLi, "field 'salePriceAndProfitLi'", LinearLayout.class);
    target.salePrice = Utils.findRequiredViewAsType(source, R.id.salePrice, "field 'salePrice'", TextView.class);
    target.percent = Utils.findRequiredViewAsType(source, R.id.percent, "field 'percent'", TextView.class);
    target.packageInfoTv = Utils.findRequiredViewAsType(source, R.id.package_info_tv, "field 'packageInfoTv'", TextView.class);
    // Clickable ids use a separate find and castView so that the description can mention both the
    // field and the onClickView method being wired. castView throws IllegalStateException on a
    // type mismatch, even though the id was found.
    view = Utils.findRequiredView(source, R.id.package_ll, "field 'packageLl' and method 'onClickView'");
    target.packageLl = Utils.castView(view, R.id.package_ll, "field 'packageLl'", LinearLayout.class);
    // Kept uncast so that unbind can detach the listener after target.packageLl has been set to
    // null.
    viewPackageLl = view;
    // Butter Knife's DebouncingOnClickListener ignores a click while an earlier one is still being
    // handled and re-enables itself through a post to the main thread. Its enabled flag is shared
    // by every such listener, so a tap here also briefly blocks the other clickable views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view calls this same handler with itself as the argument, so onClickView
        // has to tell the thirteen sources apart from v alone.
        target.onClickView(v);
      }
    });
    target.productXgLabel = Utils.findRequiredViewAsType(source, R.id.product_xg_label, "field 'productXgLabel'", TextView.class);
    target.tejiaLimitBuyTv = Utils.findRequiredViewAsType(source, R.id.tejia_limit_buy__tv, "field 'tejiaLimitBuyTv'", TextView.class);
    target.productFactory = Utils.findRequiredViewAsType(source, R.id.product_factory, "field 'productFactory'", TextView.class);
    target.productApprovalNumber = Utils.findRequiredViewAsType(source, R.id.approval_number, "field 'productApprovalNumber'", TextView.class);
    target.tv_manufactureDate = Utils.findRequiredViewAsType(source, R.id.tv_manufactureDate, "field 'tv_manufactureDate'", TextView.class);
    // No castView here: llFanLi is assigned the plain View, so whatever widget type the layout
    // uses for this id satisfies the binding.
    view = Utils.findRequiredView(source, R.id.llFanLi, "field 'llFanLi' and method 'onClickView'");
    target.llFanLi = view;
    viewLlFanLi = view;
    // Same routing as the package row: a tap on the llFanLi view reaches onClickView only through
    // the shared debounce.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.txtProductFL = Utils.findRequiredViewAsType(source, R.id.txtProductFL, "field 'txtProductFL'", TextView.class);
    target.largePacking = Utils.findRequiredViewAsType(source, R.id.large_packing, "field 'largePacking'", TextView.class);
    target.validUntil = Utils.findRequiredViewAsType(source, R.id.valid_until, "field 'validUntil'", TextView.class);
    target.dosageForm = Utils.findRequiredViewAsType(source, R.id.dosage_form, "field 'dosageForm'", TextView.class);
    target.vipTag = Utils.findRequiredViewAsType(source, R.id.vipTag, "field 'vipTag'", TextView.class);
    target.unVipTag = Utils.findRequiredViewAsType(source, R.id.un_vip_tag, "field 'unVipTag'", TextView.class);
    target.discountPrice = Utils.findRequiredViewAsType(source, R.id.discount_price, "field 'discountPrice'", TextView.class);
    // The clickable view under discount_rule must be an ImageView. It becomes both
    // target.discountRule and viewDiscountRule, which are the same object.
    view = Utils.findRequiredView(source, R.id.discount_rule, "field 'discountRule' and method 'onClickView'");
    target.discountRule = Utils.castView(view, R.id.discount_rule, "field 'discountRule'", ImageView.class);
    viewDiscountRule = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.enjoyPriceTag = Utils.findRequiredViewAsType(source, R.id.enjoy_price_tag, "field 'enjoyPriceTag'", TextView.class);
    target.tejiaTag = Utils.findRequiredViewAsType(source, R.id.tejiaTag, "field 'tejiaTag'", TextView.class);
    target.productOriginalPrice = Utils.findRequiredViewAsType(source, R.id.product_original_price, "field 'productOriginalPrice'", TextView.class);
    target.promotion = Utils.findRequiredViewAsType(source, R.id.promotion, "field 'promotion'", LinearLayout.class);
    // Only the promotion RecyclerView is found here. The binding sets no adapter or layout manager
    // on it.
    target.productDetailPromotionRv = Utils.findRequiredViewAsType(source, R.id.product_detail_promotion_recycle_view, "field 'productDetailPromotionRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.activity_vip, "field 'activityVip' and method 'onClickView'");
    target.activityVip = Utils.castView(view, R.id.activity_vip, "field 'activityVip'", RelativeLayout.class);
    viewActivityVip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.activityVipText = Utils.findRequiredViewAsType(source, R.id.activity_vip_text, "field 'activityVipText'", TextView.class);
    // validInstruction is both a displayed TextView and a click target. The same object is stored
    // in target.validInstruction and in viewValidInstruction.
    view = Utils.findRequiredView(source, R.id.valid_instruction, "field 'validInstruction' and method 'onClickView'");
    target.validInstruction = Utils.castView(view, R.id.valid_instruction, "field 'validInstruction'", TextView.class);
    viewValidInstruction = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.productCouponView = Utils.findRequiredViewAsType(source, R.id.product_coupon_view, "field 'productCouponView'", LinearLayout.class);
    target.productCouponLabel = Utils.findRequiredViewAsType(source, R.id.product_coupon_label, "field 'productCouponLabel'", CouponLabelView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.packageName = Utils.findRequiredViewAsType(source, R.id.packageName, "field 'packageName'", TextView.class);
    target.checkPackageDetail = Utils.findRequiredViewAsType(source, R.id.checkPackageDetail, "field 'checkPackageDetail'", RelativeLayout.class);
    target.tvCheckPackageDetail = Utils.findRequiredViewAsType(source, R.id.tv_check_package_detail, "field 'tvCheckPackageDetail'", TextView.class);
    target.tvPackageCanNotBuyReason = Utils.findRequiredViewAsType(source, R.id.tv_package_can_not_buy_reason, "field 'tvPackageCanNotBuyReason'", TextView.class);
    // The whole price row is clickable as a LinearLayout, and its clicks go to the same
    // onClickView as the other rows.
    view = Utils.findRequiredView(source, R.id.ll_product_price, "field 'llProductPrice' and method 'onClickView'");
    target.llProductPrice = Utils.castView(view, R.id.ll_product_price, "field 'llProductPrice'", LinearLayout.class);
    viewLlProductPrice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    // Bound uncast like llFanLi. The shop image, name, explanation and list views that follow are
    // bound separately and are not clickable through this binding.
    view = Utils.findRequiredView(source, R.id.product_detail_shop_view, "field 'mProductDetailShopView' and method 'onClickView'");
    target.mProductDetailShopView = view;
    viewProductDetailShop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.mProductDetailShopImg = Utils.findRequiredViewAsType(source, R.id.product_detail_img, "field 'mProductDetailShopImg'", ImageView.class);
    target.mProductDetailShopName = Utils.findRequiredViewAsType(source, R.id.product_detail_shop_name, "field 'mProductDetailShopName'", TextView.class);
    target.mProdcutDetailShopExplain = Utils.findRequiredViewAsType(source, R.id.product_detail_shop_explain, "field 'mProdcutDetailShopExplain'", TextView.class);
    target.mProductDetailGoShop = Utils.findRequiredViewAsType(source, R.id.product_detail_go_shop, "field 'mProductDetailGoShop'", TextView.class);
    target.mProductDetailGoShopRV = Utils.findRequiredViewAsType(source, R.id.product_detail_go_shop_recycler_view, "field 'mProductDetailGoShopRV'", RecyclerView.class);
    // Found without a type check, like productDetailFooterView further down. Both are required but
    // not clickable, so no private copy is kept for either.
    target.mProductDetailHotSellRootView = Utils.findRequiredView(source, R.id.product_detail_hot_sell_root_view, "field 'mProductDetailHotSellRootView'");
    target.mProductDetailHotSellTitle = Utils.findRequiredViewAsType(source, R.id.product_detail_hot_sell_title, "field 'mProductDetailHotSellTitle'", TextView.class);
    target.mProductDetailHotViewPager = Utils.findRequiredViewAsType(source, R.id.product_detail_hot_sell_viewPager, "field 'mProductDetailHotViewPager'", ViewPager.class);
    target.mSignLayout = Utils.findRequiredViewAsType(source, R.id.product_detail_hot_sell_points, "field 'mSignLayout'", LinearLayout.class);
    target.mOutOfScopeExplain = Utils.findRequiredViewAsType(source, R.id.out_of_scope_explain, "field 'mOutOfScopeExplain'", TextView.class);
    target.mProductRebateMore = Utils.findRequiredViewAsType(source, R.id.product_rebate_more, "field 'mProductRebateMore'", ImageView.class);
    target.cosmeticsInfoTv = Utils.findRequiredViewAsType(source, R.id.cosmetics_info, "field 'cosmeticsInfoTv'", TextView.class);
    // The agreement rebate view is stored uncast. Its flag, content and arrow views below are
    // plain lookups with no listener of their own.
    view = Utils.findRequiredView(source, R.id.agreement_rebate_view, "field 'agreementRebateView' and method 'onClickView'");
    target.agreementRebateView = view;
    viewAgreementRebate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.agreementRebateTitle = Utils.findRequiredViewAsType(source, R.id.agreement_rebate_view_flag, "field 'agreementRebateTitle'", TextView.class);
    target.agreementRebateContent = Utils.findRequiredViewAsType(source, R.id.agreement_rebate_view_content, "field 'agreementRebateContent'", TextView.class);
    target.agreementRebateRightImg = Utils.findRequiredViewAsType(source, R.id.agreement_rebate_view_more, "field 'agreementRebateRightImg'", ImageView.class);
    // Same pattern as the agreement rebate view: an uncast clickable container, followed by three
    // non-clickable children bound by type.
    view = Utils.findRequiredView(source, R.id.other_rebate_view, "field 'otherRebateView' and method 'onClickView'");
    target.otherRebateView = view;
    viewOtherRebate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.otherRebateTitle = Utils.findRequiredViewAsType(source, R.id.other_rebate_view_flag, "field 'otherRebateTitle'", TextView.class);
    target.otherRebateContent = Utils.findRequiredViewAsType(source, R.id.other_rebate_view_content, "field 'otherRebateContent'", TextView.class);
    target.otherRebateRightImg = Utils.findRequiredViewAsType(source, R.id.other_rebate_view_more, "field 'otherRebateRightImg'", ImageView.class);
    target.productDetailShopTagView = Utils.findRequiredViewAsType(source, R.id.product_detail_shop_tag, "field 'productDetailShopTagView'", BaseTagTextView.class);
    target.productDetailShopTips = Utils.findRequiredViewAsType(source, R.id.product_detail_shop_tips, "field 'productDetailShopTips'", TextView.class);
    target.floorPriceTag = Utils.findRequiredViewAsType(source, R.id.floor_price_tag, "field 'floorPriceTag'", TextView.class);
    // The price-notice row is cast to LinearLayout. A layout that uses another type for
    // ll_price_notice fails at this castView.
    view = Utils.findRequiredView(source, R.id.ll_price_notice, "field 'llPriceNotice' and method 'onClickView'");
    target.llPriceNotice = Utils.castView(view, R.id.ll_price_notice, "field 'llPriceNotice'", LinearLayout.class);
    viewLlPriceNotice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.imageOne = Utils.findRequiredViewAsType(source, R.id.image_one, "field 'imageOne'", ImageView.class);
    // The view is cast to RelativeLayout. The flag, content and more views bound after it are not
    // clickable through this binding.
    view = Utils.findRequiredView(source, R.id.slowPay_view, "field 'slowPay_view' and method 'onClickView'");
    target.slowPay_view = Utils.castView(view, R.id.slowPay_view, "field 'slowPay_view'", RelativeLayout.class);
    viewSlowPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.slowPay_view_flag = Utils.findRequiredViewAsType(source, R.id.slowPay_view_flag, "field 'slowPay_view_flag'", TextView.class);
    target.slowPay_view_content = Utils.findRequiredViewAsType(source, R.id.slowPay_view_content, "field 'slowPay_view_content'", TextView.class);
    target.slowPay_view_more = Utils.findRequiredViewAsType(source, R.id.slowPay_view_more, "field 'slowPay_view_more'", ImageView.class);
    // The hold-price container follows the same RelativeLayout pattern as slowPay_view, with its
    // own private copy for unbind.
    view = Utils.findRequiredView(source, R.id.holdPrice_view, "field 'holdPrice_view' and method 'onClickView'");
    target.holdPrice_view = Utils.castView(view, R.id.holdPrice_view, "field 'holdPrice_view'", RelativeLayout.class);
    viewHoldPrice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.holdPrice_flag = Utils.findRequiredViewAsType(source, R.id.holdPrice_flag, "field 'holdPrice_flag'", TextView.class);
    target.holdPrice_content = Utils.findRequiredViewAsType(source, R.id.holdPrice_content, "field 'holdPrice_content'", TextView.class);
    target.holdPrice_more = Utils.findRequiredViewAsType(source, R.id.holdPrice_more, "field 'holdPrice_more'", ImageView.class);
    // Required but accepted as any View type, since no class is passed to the lookup.
    target.productDetailFooterView = Utils.findRequiredView(source, R.id.product_detail_footer_view, "field 'productDetailFooterView'");
    // addFavLayout is the thirteenth and last clickable binding. The add-fav text and image views
    // that follow are not clickable through this binding.
    view = Utils.findRequiredView(source, R.id.ll_add_fav, "field 'addFavLayout' and method 'onClickView'");
    target.addFavLayout = Utils.castView(view, R.id.ll_add_fav, "field 'addFavLayout'", LinearLayout.class);
    viewAddFav = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.addFavTv = Utils.findRequiredViewAsType(source, R.id.add_fav_tv, "field 'addFavTv'", TextView.class);
    target.addFavIv = Utils.findRequiredViewAsType(source, R.id.add_fav_iv, "field 'addFavIv'", ImageView.class);
    target.productDetailEntranceInfoRv = Utils.findRequiredViewAsType(source, R.id.product_detail_entranceInfo_recycle_view, "field 'productDetailEntranceInfoRv'", RecyclerView.class);
    // The final lookup. If this id is missing, every earlier field and all thirteen listeners are
    // already set when the exception is thrown.
    target.doubleTwelveRecycleView = Utils.findRequiredViewAsType(source, R.id.product_detail_double_twelve_recycle_view, "field 'doubleTwelveRecycleView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local so that the null check and all the writes below use one reference,
    // independent of this.target being cleared at the end.
    T target = this.target;
    // A second call to unbind throws here, because the first call set this.target to null as its
    // last step.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Cleared in the order the constructor bound them. Each step is a plain assignment, so the
    // order only matters relative to the listener removal that follows.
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
    target.scroll_layout = null;
    target.imgViewPager = null;
    target.dotLayout = null;
    target.currentPage = null;
    target.totalPage = null;
    target.productName = null;
    target.productStandard = null;
    target.productPriceOrTip = null;
    target.unit = null;
    target.productStockMinpackaging = null;
    target.miniPackage = null;
    target.salePriceAndProfitLi = null;
    target.salePrice = null;
    target.percent = null;
    target.packageInfoTv = null;
    target.packageLl = null;
    target.productXgLabel = null;
    target.tejiaLimitBuyTv = null;
    target.productFactory = null;
    target.productApprovalNumber = null;
    target.tv_manufactureDate = null;
    target.llFanLi = null;
    target.txtProductFL = null;
    target.largePacking = null;
    target.validUntil = null;
    target.dosageForm = null;
    target.vipTag = null;
    target.unVipTag = null;
    target.discountPrice = null;
    target.discountRule = null;
    target.enjoyPriceTag = null;
    target.tejiaTag = null;
    target.productOriginalPrice = null;
    target.promotion = null;
    target.productDetailPromotionRv = null;
    target.activityVip = null;
    target.activityVipText = null;
    target.validInstruction = null;
    target.productCouponView = null;
    target.productCouponLabel = null;
    target.recyclerView = null;
    target.packageName = null;
    target.checkPackageDetail = null;
    target.tvCheckPackageDetail = null;
    target.tvPackageCanNotBuyReason = null;
    target.llProductPrice = null;
    target.mProductDetailShopView = null;
    target.mProductDetailShopImg = null;
    target.mProductDetailShopName = null;
    target.mProdcutDetailShopExplain = null;
    target.mProductDetailGoShop = null;
    target.mProductDetailGoShopRV = null;
    target.mProductDetailHotSellRootView = null;
    target.mProductDetailHotSellTitle = null;
    target.mProductDetailHotViewPager = null;
    target.mSignLayout = null;
    target.mOutOfScopeExplain = null;
    target.mProductRebateMore = null;
    target.cosmeticsInfoTv = null;
    target.agreementRebateView = null;
    target.agreementRebateTitle = null;
    target.agreementRebateContent = null;
    target.agreementRebateRightImg = null;
    target.otherRebateView = null;
    target.otherRebateTitle = null;
    target.otherRebateContent = null;
    target.otherRebateRightImg = null;
    target.productDetailShopTagView = null;
    target.productDetailShopTips = null;
    target.floorPriceTag = null;
    target.llPriceNotice = null;
    target.imageOne = null;
    target.slowPay_view = null;
    target.slowPay_view_flag = null;
    target.slowPay_view_content = null;
    target.slowPay_view_more = null;
    target.holdPrice_view = null;
    target.holdPrice_flag = null;
    target.holdPrice_content = null;
    target.holdPrice_more = null;
    target.productDetailFooterView = null;
    target.addFavLayout = null;
    target.addFavTv = null;
    target.addFavIv = null;
    target.productDetailEntranceInfoRv = null;
    target.doubleTwelveRecycleView = null;

    // Listeners are removed through the private copies because the matching target fields were
    // nulled above. setOnClickListener(null) drops the view's reference to the anonymous listener,
    // which holds the fragment, so the views stop keeping the fragment reachable.
    viewPackageLl.setOnClickListener(null);
    viewPackageLl = null;
    viewLlFanLi.setOnClickListener(null);
    viewLlFanLi = null;
    viewDiscountRule.setOnClickListener(null);
    viewDiscountRule = null;
    viewActivityVip.setOnClickListener(null);
    viewActivityVip = null;
    viewValidInstruction.setOnClickListener(null);
    viewValidInstruction = null;
    viewLlProductPrice.setOnClickListener(null);
    viewLlProductPrice = null;
    viewProductDetailShop.setOnClickListener(null);
    viewProductDetailShop = null;
    viewAgreementRebate.setOnClickListener(null);
    viewAgreementRebate = null;
    viewOtherRebate.setOnClickListener(null);
    viewOtherRebate = null;
    viewLlPriceNotice.setOnClickListener(null);
    viewLlPriceNotice = null;
    viewSlowPay.setOnClickListener(null);
    viewSlowPay = null;
    viewHoldPrice.setOnClickListener(null);
    viewHoldPrice = null;
    // The last listener removed. A null private copy here would throw NullPointerException, and
    // the guard at the top rules that out for a repeated unbind.
    viewAddFav.setOnClickListener(null);
    viewAddFav = null;

    // Cleared last, so that it both releases the fragment and arms the already-cleared check for
    // any later call.
    this.target = null;
  }
}
