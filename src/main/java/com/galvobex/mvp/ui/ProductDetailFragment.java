/*
 * Renders the information tab of a product detail screen from a ProductDetailBean: price variants,
 * promotion rows, rebates, package deals, spec texts, the image gallery, a seller card,
 * same-category hot sellers and an advertising slot. Data arrives through setProductDetail or the
 * lazy-load hook, and both paths funnel into bindAll. bindAll copies sub-objects of the bean into
 * fields, then binds views from those fields through small has/is predicates that decide
 * visibility and text. Network callbacks for recommendations, the advert and the favorite state
 * bind further views later. Clicks and tracking events share the seller and product ids from
 * getShopId and getProductId.
 */
package com.galvobex.mvp.ui;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.zenlavel.android.net.ApiListener;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.galvobex.R;
import com.galvobex.adapter.ImagePagerAdapter;
import com.galvobex.adapter.ProductDetailDoubleTwelveFlagAdapter;
import com.galvobex.adapter.ProductDetailEntranceInfoAdapter;
import com.galvobex.adapter.ProductDetailGoShopAdapter;
import com.galvobex.adapter.ProductDetailPackageAdapter;
import com.galvobex.adapter.ProductDetailPromotionAdapter;
import com.galvobex.adapter.ShopGridAdapter;
import com.galvobex.adapter.ViewPagerAdapter;
import com.galvobex.api.CartApi;
import com.galvobex.api.ProductCollectClient;
import com.galvobex.api.ProductDetailClient;
import com.galvobex.api.service.AdvertisingApi;
import com.galvobex.api.vo.AdvertisingVo;
import com.galvobex.bean.ProductDetailDiscountData;
import com.galvobex.bean.ProductList;
import com.galvobex.bean.ProductPromotionBean;
import com.galvobex.bean.ProductPromotionVipBean;
import com.galvobex.bean.ShopScoreList;
import com.galvobex.data.CouponDto;
import com.galvobex.data.ProductAddFavResultBean;
import com.galvobex.data.ProductDetailHotSellData;
import com.galvobex.data.ProductDetailShopData;
import com.galvobex.data.ProductDetailShopProductbean;
import com.galvobex.data.ProductSameRecommendData;
import com.galvobex.data.RebateProtocol;
import com.galvobex.data.productdetail.ProductDetailBean;
import com.galvobex.data.productdetail.ProductDetailEntranceInfo;
import com.galvobex.data.productdetail.ProductDinnerInfo;
import com.galvobex.data.productdetail.ProductDinnerProduct;
import com.galvobex.data.productdetail.ProductLabel;
import com.galvobex.data.productdetail.ProductLimitInfo;
import com.galvobex.data.productdetail.ProductPriceInfo;
import com.galvobex.data.productdetail.ProductPromotionInfo;
import com.galvobex.data.productdetail.ProductRebateInfo;
import com.galvobex.data.productdetail.ProductSpecialPromotion;
import com.galvobex.data.productdetail.ProductVipInfo;
import com.galvobex.manager.FullyLinearLayoutManager;
import com.galvobex.tracking.EventTracker;
import com.galvobex.utils.ClickUtils;
import com.galvobex.utils.CountDownHelper;
import com.galvobex.utils.DialogHelper;
import com.galvobex.utils.H5UrlUtils;
import com.galvobex.utils.ImageLoader2;
import com.galvobex.utils.ListUtils;
import com.galvobex.utils.MyApplication;
import com.galvobex.utils.PriceFormatter;
import com.galvobex.utils.ToastUtil;
import com.galvobex.utils.UrlRouter;
import com.galvobex.utils.UserSession;
import com.galvobex.widget.CouponLabelView;
import com.galvobex.widget.autoscrollviewpager.AutoScrollViewPager;
import com.galvobex.widget.baseproduct.BaseTagTextView;
import com.galvobex.widget.exposure.bean.ExposureBean2;
import com.galvobex.widget.exposure.listener.ExposureListener;
import com.galvobex.widget.exposure.listener.ViewExposureListener;
import com.galvobex.widget.exposure.utils.ExposureUtil;
import com.galvobex.widget.exposure.view.ExposureScrollView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Views are injected into the BindView fields from the layout returned by getLayoutId. Most
 * binders read the cached fields that loadFromBean fills (priceInfo, specialPromotion, vipInfo and
 * the rest) rather than the bean, so they reflect the values from the last bindAll call.
 */
public class ProductDetailFragment extends BaseFragment {
    /**
     * Request code for SelectPackageActivity, started from openPackageDetail. Because the launch
     * goes through getActivity(), the result is delivered to the host activity's onActivityResult
     * and not to this fragment.
     */
    public static int REQUEST_SELECT_PACKAGE = 1001;
    public static int REQUEST_SET_TOGETHER = 1002;
    /**
     * Scroll container whose scroll events feed exposureListener, attached in setupExposure, so ad
     * exposure is rechecked as the page scrolls.
     */
    @BindView(R.id.scroll_layout)
    ExposureScrollView scroll_layout;
    @BindView(R.id.currentPage)
    TextView currentPage;
    @BindView(R.id.totalPage)
    TextView totalPage;
    @BindView(R.id.salePrice)
    TextView salePrice;
    @BindView(R.id.percent)
    TextView percent;
    /**
     * Main price line. bindPriceText fills it with the promotion price, the VIP price, the base
     * price or a text tip, depending on which branch applies, and getPriceText reads the shown
     * text back for callers.
     */
    @BindView(R.id.product_price_or_tip)
    TextView productPriceOrTip;
    @BindView(R.id.discount_price)
    TextView discountPrice;
    @BindView(R.id.discount_rule)
    ImageView discountRule;
    /**
     * Secondary price line. It is drawn struck through in the special or flash-sale branch, and
     * holds a plain comparison price in the VIP branches of bindPriceText.
     */
    @BindView(R.id.product_original_price)
    TextView productOriginalPrice;
    @BindView(R.id.product_detail_promotion_recycle_view)
    RecyclerView productDetailPromotionRv;

    /**
     * Shows the purchase limit text; bindLimitBuy prefers the VIP limit text over the special
     * promotion's limit text.
     */
    @BindView(R.id.tejia_limit_buy__tv)
    TextView tejiaLimitBuyTv;
    /**
     * Product title view; bindProductName gives it tag text plus warehouse and shop type, and a
     * long-press copy action.
     */
    @BindView(R.id.tv_product_name)
    BaseTagTextView productName;
    @BindView(R.id.unit)
    TextView unit;
    @BindView(R.id.product_detail_shop_tag)
    BaseTagTextView productDetailShopTagView;
    @BindView(R.id.product_detail_shop_name)
    TextView mProductDetailShopName;
    @BindView(R.id.product_detail_shop_explain)
    TextView mProdcutDetailShopExplain;
    @BindView(R.id.product_detail_go_shop)
    TextView mProductDetailGoShop;
    @BindView(R.id.product_detail_img)
    ImageView mProductDetailShopImg;
    @BindView(R.id.product_detail_shop_view)
    View mProductDetailShopView;
    @BindView(R.id.product_detail_go_shop_recycler_view)
    RecyclerView mProductDetailGoShopRV;
    @BindView(R.id.product_detail_hot_sell_root_view)
    View mProductDetailHotSellRootView;
    @BindView(R.id.product_detail_hot_sell_viewPager)
    ViewPager mProductDetailHotViewPager;
    @BindView(R.id.product_detail_hot_sell_points)
    LinearLayout mSignLayout;
    @BindView(R.id.product_detail_hot_sell_title)
    TextView mProductDetailHotSellTitle;
    @BindView(R.id.enjoy_price_tag)
    TextView enjoyPriceTag;
    @BindView(R.id.un_vip_tag)
    TextView unVipTag;
    @BindView(R.id.vipTag)
    TextView vipTag;
    @BindView(R.id.floor_price_tag)
    TextView floorPriceTag;
    @BindView(R.id.product_xg_label)
    TextView productXgLabel;
    @BindView(R.id.llFanLi)
    View llFanLi;
    @BindView(R.id.txtProductFL)
    TextView txtProductFL;
    @BindView(R.id.product_rebate_more)
    ImageView mProductRebateMore;

    @BindView(R.id.promotion)
    LinearLayout promotion;
    @BindView(R.id.dot_layout)
    LinearLayout dotLayout;
    @BindView(R.id.ll_price_notice)
    LinearLayout llPriceNotice;
    @BindView(R.id.ll_product_price)
    LinearLayout llProductPrice;
    @BindView(R.id.salePriceAndProfitLi)
    LinearLayout salePriceAndProfitLi;
    @BindView(R.id.out_of_scope_explain)
    TextView mOutOfScopeExplain;
    @BindView(R.id.product_detail_entranceInfo_recycle_view)
    RecyclerView productDetailEntranceInfoRv;
    @BindView(R.id.product_detail_double_twelve_recycle_view)
    RecyclerView doubleTwelveRecycleView;

    @BindView(R.id.product_detail_shop_tips)
    TextView productDetailShopTips;
    @BindView(R.id.tejiaTag)
    TextView tejiaTag;

    /**
     * Gallery pager. bindImages gives it a new ImagePagerAdapter on every bind, and
     * bindPageIndicator stops auto scrolling when there is only one page.
     */
    @BindView(R.id.imgViewPager)
    AutoScrollViewPager imgViewPager;
    /**
     * Footer section, made visible by bindShop on both the success and the error path of the
     * recommendation request.
     */
    @BindView(R.id.product_detail_footer_view)
    View productDetailFooterView;

    @BindView(R.id.product_standard)
    TextView productStandard;//规格
    @BindView(R.id.product_stock_minpackaging)
    TextView productStockMinpackaging;//库存及最小包装

    @BindView(R.id.miniPackage)
    TextView miniPackage;
    @BindView(R.id.product_factory)
    TextView productFactory;
    @BindView(R.id.approval_number)
    TextView productApprovalNumber;


    @BindView(R.id.package_ll)
    LinearLayout packageLl;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.packageName)
    TextView packageName;//套餐名
    @BindView(R.id.checkPackageDetail)
    RelativeLayout checkPackageDetail;//查看详情
    @BindView(R.id.tv_check_package_detail)
    TextView tvCheckPackageDetail;
    @BindView(R.id.tv_package_can_not_buy_reason)
    TextView tvPackageCanNotBuyReason;
    @BindView(R.id.package_info_tv)
    TextView packageInfoTv;

    @BindView(R.id.cosmetics_info)
    TextView cosmeticsInfoTv;
    @BindView(R.id.dosage_form)
    TextView dosageForm;//剂型
    @BindView(R.id.large_packing)
    TextView largePacking;//大包装
    @BindView(R.id.tv_manufactureDate)
    TextView tv_manufactureDate;//生产日期
    @BindView(R.id.valid_until)
    TextView validUntil;//有效期至
    @BindView(R.id.valid_instruction)
    TextView validInstruction;
    @BindView(R.id.product_coupon_label)
    CouponLabelView productCouponLabel;
    @BindView(R.id.product_coupon_view)
    LinearLayout productCouponView;

    @BindView(R.id.slowPay_view)
    RelativeLayout slowPay_view;
    @BindView(R.id.slowPay_view_content)
    TextView slowPay_view_content;
    @BindView(R.id.slowPay_view_flag)
    TextView slowPay_view_flag;
    @BindView(R.id.slowPay_view_more)
    ImageView slowPay_view_more;
    @BindView(R.id.holdPrice_view)
    RelativeLayout holdPrice_view;
    @BindView(R.id.holdPrice_content)
    TextView holdPrice_content;
    @BindView(R.id.holdPrice_flag)
    TextView holdPrice_flag;
    @BindView(R.id.holdPrice_more)
    ImageView holdPrice_more;
    @BindView(R.id.agreement_rebate_view)
    View agreementRebateView;
    @BindView(R.id.agreement_rebate_view_content)
    TextView agreementRebateContent;
    @BindView(R.id.agreement_rebate_view_more)
    ImageView agreementRebateRightImg;
    @BindView(R.id.agreement_rebate_view_flag)
    TextView agreementRebateTitle;
    @BindView(R.id.other_rebate_view)
    View otherRebateView;
    @BindView(R.id.other_rebate_view_content)
    TextView otherRebateContent;
    @BindView(R.id.other_rebate_view_more)
    ImageView otherRebateRightImg;
    @BindView(R.id.other_rebate_view_flag)
    TextView otherRebateTitle;

    @BindView(R.id.score_view)
    LinearLayout score_view;
    @BindView(R.id.quality)
    TextView quality;
    @BindView(R.id.quality_score)
    TextView quality_score;
    @BindView(R.id.quality_score_level)
    TextView quality_score_level;
    @BindView(R.id.speed)
    TextView speed;
    @BindView(R.id.speed_score)
    TextView speed_score;
    @BindView(R.id.speed_score_level)
    TextView speed_score_level;
    @BindView(R.id.atitude)
    TextView atitude;
    @BindView(R.id.atitude_score)
    TextView atitude_score;
    @BindView(R.id.atitude_score_level)
    TextView atitude_score_level;

    /**
     * ImageView on the gallery page currently shown. bindImages sets it to page 0 and
     * ImagePageListener updates it on every page change; it stays null until the first bindImages.
     */
    public ImageView currentImage = null;
    //头部广告位暴光
    @BindView(R.id.image_one)
    ImageView imageOne;
    /**
     * Set to true only by showCoupons and never reset here. isCouponShown returns it and
     * openPriceNotice forwards it to PriceNoticeActivity.
     */
    private boolean hasCoupon;
    /**
     * Backing list handed to promotionAdapter at construction. loadFromBean refills this same
     * instance with clear and addAll and then notifies that adapter.
     */
    private List<ProductPromotionInfo> promotionList = new ArrayList<>();
    /**
     * Backing list for entranceAdapter, refilled in place by loadFromBean like promotionList.
     */
    private List<ProductDetailEntranceInfo> entranceList = new ArrayList<>();
    /**
     * Backing list for doubleTwelveAdapter. collectTags takes the name of its first label as a
     * tracking tag.
     */
    private List<ProductLabel> labelList = new ArrayList<>();
    private ProductDetailPromotionAdapter promotionAdapter;
    private ProductDetailEntranceInfoAdapter entranceAdapter;
    private ProductDetailDoubleTwelveFlagAdapter doubleTwelveAdapter;
    private ProductDetailGoShopAdapter goShopAdapter;
    /**
     * Countdown created once in initExposureHelper. When it finishes it sends an
     * effective-exposure tracking event; it is started when an advert loads or through
     * startExposureTimer.
     */
    private CountDownHelper exposureTimer;
    /**
     * Advert returned by loadAdvertising, or null until that request succeeds. startExposureTimer
     * and bindAdvertising both check it for null.
     */
    private AdvertisingVo advertisingVo;
    /**
     * Page id supplied by the caller and passed as the last argument of the commodity detail
     * tracking event.
     */
    private String searchPageId;
    /**
     * Current favorite state. fetchFavoriteStatus sets it, and a successful toggle in addFavorite
     * flips it. addFavorite sends 0 when it is true (remove) and 1 when it is false (add).
     */
    private boolean isFavorite = false;
    /**
     * One inflated page per product picture, or a single blank page when the bean has no pictures,
     * so index 0 always exists after bindImages. The list is cleared and refilled on every bind.
     */
    private List<View> imageViews = null;
    private ImagePagerAdapter imagePagerAdapter;
    /**
     * A single final instance, so bindImages can remove it from the pager before adding it again.
     */
    private final ImagePageListener imagePageListener = new ImagePageListener();
    /**
     * Number of six-item hot-sell pages. HotSellPageListener uses it as a modulus, so it is
     * nonzero whenever a hot-sell page can be selected.
     */
    private int hotSellPageCount;
    private List<View> hotSellPages;
    /**
     * Pixel height given to the hot-sell pager. It is measured from the first grid only while it
     * is still 0, and that value is reused by later binds.
     */
    private int hotSellPageHeight;

    /**
     * Bean that every binder reads. setProductDetail replaces it only with non-null beans.
     */
    private ProductDetailBean productDetail;
    //价格信息
    private ProductPriceInfo priceInfo;
    /**
     * Special promotion data, which drives the flash-sale, special-price and live-stream labels
     * and prices.
     */
    private ProductSpecialPromotion specialPromotion;
    //返利
    private RebateProtocol rebateProtocol;
    /**
     * Rebate data. hasRebate requires isRebate == 1 and a non-empty description.
     */
    private ProductRebateInfo rebateInfo;
    //商品限购配置
    private ProductLimitInfo limitInfo;
    //vip价格
    private ProductPromotionVipBean vipPromotion;
    //套餐信息
    private ProductDinnerInfo dinnerInfo;
    /**
     * Member info. A vipSymbol of 0 marks the non-VIP case and 1 the VIP case; other values hide
     * the member row.
     */
    private ProductVipInfo vipInfo;
    /**
     * Discount data. A non-empty discount price shows the discount line and its rule icon.
     */
    private ProductDetailDiscountData discountInfo;

    //套餐
    private ProductDetailPackageAdapter packageAdapter;

    /**
     * Seller code supplied by the caller. getShopId uses it when the bean has no seller code;
     * recommendation loading requires it, and several tracking ids are built from it.
     */
    public void setFallbackSellerCode(String fallbackSellerCode) {
        this.fallbackSellerCode = fallbackSellerCode;
    }

    private String fallbackSellerCode;


    /**
     * Stores the page id later passed to trackProductView.
     */
    public void setSearchPageId(String searchPageId) {
        this.searchPageId = searchPageId;
    }

    private boolean pendingLoad;
    private boolean pendingRefresh;
    private boolean pendingCache;

    public boolean isPendingLoad() {
        return pendingLoad;
    }

    public boolean isPendingRefresh() {
        return pendingRefresh;
    }

    public boolean isPendingCache() {
        return pendingCache;
    }

    public boolean isPendingFlag() {
        return pendingFlag;
    }

    private boolean pendingFlag;
    /**
     * Package products shown in the horizontal package list. bindPackageProduct reuses the same
     * instance and caps it at ten entries.
     */
    private List<ProductList> packageProducts;

    /**
     * Reports whether showCoupons has run at least once on this fragment.
     */
    public boolean isCouponShown() {
        return hasCoupon;
    }

    /**
     * Returns the image view on the visible gallery page, or null before bindImages has run.
     */
    public ImageView getCurrentImage() {
        return currentImage;
    }

    /**
     * Starts the exposure countdown only after an advert has loaded, so a page without an advert
     * never counts exposure time.
     */
    public void startExposureTimer() {
        if (advertisingVo != null && exposureTimer != null) {
            exposureTimer.start();
        }
    }

    /**
     * Cancels the countdown if it exists; safe to call before initView because of the null check.
     */
    public void stopExposureTimer() {
        if (exposureTimer != null) {
            exposureTimer.cancel();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.product_detail_infor_new_layout;
    }

    @Override
    protected void initData() {
    }

    /**
     * Binds whatever productDetail holds at that moment. Before setProductDetail has been called,
     * each step of bindAll finds productDetail null and skips.
     */
    @Override
    protected void onLazyLoad() {
        bindAll();
    }

    /**
     * The three list setups create adapters before any loadFromBean call can notify them.
     * setupExposure creates exposureListener, which onResume and onStop use directly.
     */
    @Override
    protected void initView(View view) {
        initExposureHelper();
        initPromotionList();
        setupEntranceList();
        setupDoubleTwelveList();
        setupExposure();
    }

    private void setupExposure() {
        // Tags the ad image under the exposure_item key before the exposure listener is built from
        // scroll_layout.
        imageOne.setTag(R.id.exposure_item, "广告曝光");

        exposureListener = ExposureUtil.createScrollViewListener(scroll_layout);
        exposureListener.setOnExposureListener(new ExposureListener() {
            @Override
            public void onExposed(List<ExposureBean2> bean) {
                // Sends the ad exposure event only for adverts that carry a push id, with the push
                // name and id as parameters.
                if (!TextUtils.isEmpty(advertisingVo.getPushId())) {
                    EventTracker.trackAdClick(true, "", "", "", "", "S6109", "广告", "", "I1999", "广告曝光", "", advertisingVo.getPushName(), "", "", "", "", "", "", advertisingVo.getPushId());
                }
            }

            @Override
            public void onLastVisible(int lastIndex) {

            }
        });
        scroll_layout.setOnScrollListener(exposureListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-enables exposure checking and checks right away, so views already on screen when the
        // fragment resumes are counted without waiting for a scroll.
        exposureListener.setEnabled(true);
        exposureListener.checkExposure();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Disabled on stop, so scroll events while the fragment is not visible cause no exposure
        // events.
        exposureListener.setEnabled(false);
    }

    private void setupDoubleTwelveList() {
        // FullyLinearLayoutManager is used for this nested list inside the scroll view. Turning
        // off focus in touch mode keeps the list from taking focus when it is laid out.
        FullyLinearLayoutManager mFullyLayoutManager = new FullyLinearLayoutManager(context);
        doubleTwelveRecycleView.setFocusableInTouchMode(false);
        doubleTwelveRecycleView.setHasFixedSize(true);
        doubleTwelveRecycleView.setFocusableInTouchMode(false);
        doubleTwelveRecycleView.setLayoutManager(mFullyLayoutManager);
        // The adapter shares labelList, so later refills by loadFromBean show up after
        // notifyDataSetChanged.
        doubleTwelveAdapter = new ProductDetailDoubleTwelveFlagAdapter(context, labelList, (label, index) -> {
            onDoubleTwelveLabelClick(label, index);
        });
        doubleTwelveRecycleView.setAdapter(doubleTwelveAdapter);
    }

    private void onDoubleTwelveLabelClick(ProductLabel label, int index) {
        // Opens the label's jump URL through UrlRouter; the index argument is not used.
        UrlRouter.openUrl(context, label.getJumpUrl());
    }

    private void setupEntranceList() {
        FullyLinearLayoutManager mFullyLayoutManager = new FullyLinearLayoutManager(context);
        productDetailEntranceInfoRv.setFocusableInTouchMode(false);
        productDetailEntranceInfoRv.setHasFixedSize(true);
        productDetailEntranceInfoRv.setFocusableInTouchMode(false);
        productDetailEntranceInfoRv.setLayoutManager(mFullyLayoutManager);
        entranceAdapter = new ProductDetailEntranceInfoAdapter(context, entranceList, (entrance, index) -> {
            onEntranceClick(entrance, index);
        });
        productDetailEntranceInfoRv.setAdapter(entranceAdapter);
    }

    private void onEntranceClick(final ProductDetailEntranceInfo promotion, final int position) {
        // Sends a promotion click event with the free-shipping entry label and position "11"
        // before opening the entry's URL.
        trackClick("促销", "I6104", "单品包邮", "11");
        UrlRouter.openUrl(context, promotion.getJumpUrl());
    }


    private void openPackageDetail() {
        // Opens the package selector only while the detail link is visible, which
        // bindDinnerPackage allows only when at least one package is available. The whole bean
        // goes to the selector as an extra.
        if (tvCheckPackageDetail.getVisibility() == View.VISIBLE) {
            Intent i = new Intent(context, SelectPackageActivity.class);
            i.putExtra("product_detail_data", productDetail);
            getActivity().startActivityForResult(i, REQUEST_SELECT_PACKAGE);
        }

    }

    private void updateSalePrice() {
        // Retail price and margin are filled only for self-operated products that have a gross
        // profit rate; bindVisibility uses the same test to show the block.
        if (showSalePrice()) {
            salePrice.setText(formatPrice(priceInfo.getRecommendPrice()));
            percent.setText(priceInfo.getGrossProfitRate());
        }
    }

    private void bindProductDetail() {
        // Every binder called here dereferences productDetail, so this null check protects them
        // all.
        if (productDetail != null) {

            // bindPrice also runs bindVisibility, which decides which rows are shown.
            // bindInfoTexts then only fills their texts, so a hidden row keeps whatever text it
            // had before.
            bindProductName();
            bindGiftLink();
            bindLimitBuy();
            bindDinnerPackage();
            bindPrice();
            bindInfoTexts();


        }
    }

    private boolean hasLimitInfo() {
        return limitInfo != null && !TextUtils.isEmpty(limitInfo.getLimitInfo());
    }

    private boolean hasRebate() {
        // A rebate counts only when the flag equals 1 and a description exists. The same test
        // shows llFanLi and fills txtProductFL.
        return rebateInfo != null && rebateInfo.getIsRebate() == 1 && !TextUtils.isEmpty(rebateInfo.getRebateDesc());
    }

    private boolean hasRebateRuleTwo() {
        // Rule type "2" adds the arrow on the rebate row and makes a click open promotion zone
        // type "4" with the rebate id.
        return hasRebate() && "2".equals(rebateInfo.getRuleType());
    }

    private boolean hasSlowPay() {
        // Slow-pay compensation row. hasSlowPayUrl adds the arrow and makes the row clickable.
        return productDetail != null && productDetail.getSlowPay();
    }

    private boolean hasSlowPayUrl() {
        return hasSlowPay() && !TextUtils.isEmpty(productDetail.getSlowPayUrl());
    }

    private boolean hasHoldPrice() {
        // Price-protection row; it works like the slow-pay pair above.
        return productDetail != null && productDetail.getHoldPrice();
    }

    private boolean hasHoldPriceUrl() {
        return hasHoldPrice() && !TextUtils.isEmpty(productDetail.getHoldPriceUrl());
    }

    private boolean hasCosmeticsInfo() {
        return productDetail != null && !TextUtils.isEmpty(productDetail.getCosmeticsInfo());
    }

    private boolean hasDrugFormType() {
        return productDetail != null && !TextUtils.isEmpty(productDetail.getDrugFormType());
    }

    private boolean hasBigPacking() {
        return productDetail != null && !TextUtils.isEmpty(productDetail.getBigPacking());
    }

    private boolean hasProducedTime() {
        return productDetail != null && !TextUtils.isEmpty(productDetail.getProducedTime());
    }

    private boolean hasDeadline() {
        return productDetail != null && !TextUtils.isEmpty(productDetail.getDeadline());
    }

    private boolean hasNearExpiration() {
        // A nearExpiration value of exactly 1 shows the near-expiry explanation link; any other
        // value hides it.
        return productDetail != null && productDetail.getNearExpiration() == 1;
    }

    private boolean hasAgreementRebate() {
        // Agreement rebate row. The arrow and the click need a protocol URL as well.
        return rebateProtocol != null && rebateProtocol.getProtocolRebate();
    }

    private boolean hasAgreementUrl() {
        return hasAgreementRebate() && !TextUtils.isEmpty(rebateProtocol.getProtocolUrl());
    }

    private boolean hasBonus() {
        // Bonus row. Its click opens the drug-welfare route regardless of any URL in the bean.
        return productDetail != null && productDetail.getBonusTag();
    }

    /**
     * Each text below is guarded by the same predicate bindVisibility uses for that row, so text
     * is written only for rows that are shown. Stock, minimum package, factory and approval number
     * are written every time.
     */
    private void bindInfoTexts() {
        if (shouldShowOutOfScope()) {
            // The colored span starts at index 3 and is as long as the category name, which fits a
            // formatted string that puts the name after three leading characters. For a
            // four-character name, characters 3 to 6 are colored.
            mOutOfScopeExplain.setText(styledText(getResources().getString(R.string.product_detail_out_of_scope_explain, productDetail.getDrugSecondCategoryName()), 3, productDetail.getDrugSecondCategoryName().length() + 3, "#FF2D5C"));
        }
        if (hasAgreementRebate()) {
            agreementRebateContent.setText(rebateProtocol.getDesc());
        }
        //限购
        if (hasLimitInfo()) {
            productXgLabel.setText(limitInfo.getLimitInfo());
        }
        //返利
        if (hasRebate()) {
            txtProductFL.setText(rebateInfo.getRebateDesc());
        }
        //慢必赔
        if (hasSlowPay()) {
            slowPay_view_flag.setText(productDetail.getSlowPayTag());
            slowPay_view_content.setText(productDetail.getSlowPayText());
        }
        //保价
        if (hasHoldPrice()) {
            holdPrice_flag.setText(productDetail.getHoldPriceTag());
            holdPrice_content.setText(productDetail.getHoldPriceText());
        }
        //化妆品信息
        if (hasCosmeticsInfo()) {
            cosmeticsInfoTv.setText(productDetail.getCosmeticsInfo());
        }
        //剂型
        if (hasDrugFormType()) {
            // Called with an empty color, styledText bolds and darkens the leading label
            // characters of the formatted resource string: 2 here, 3 for large packing, and 4 for
            // manufacture date, expiry, factory and approval number.
            dosageForm.setText(styledText(context.getResources().getString(R.string.product_detail_dosage_form, productDetail.getDrugFormType()), 0, 2, ""));
        }
        //大包装
        if (hasBigPacking()) {
            // Big-packing count and unit are joined with no separator, so "10" and "box" become
            // "10box" in the formatted string.
            largePacking.setText(styledText(context.getResources().getString(R.string.product_detail_large_packing, productDetail.getBigPacking() + productDetail.getUnit()), 0, 3, ""));
        }
        //生产日期
        if (hasProducedTime()) {
            tv_manufactureDate.setText(styledText(context.getResources().getString(R.string.product_detail_manufacture_data, productDetail.getProducedTime()), 0, 4, ""));

        }
        //有效期
        if (hasDeadline()) {
            validUntil.setText(styledText(context.getResources().getString(R.string.product_detail_valid_until, productDetail.getDeadline()), 0, 4, ""));
        }
        //药福利奖励金
        if (hasBonus()) {
            otherRebateContent.setText(productDetail.getBonusText());
        }
        if (hasActivityVip()) {
            // bindVipTips fills the member row text only when vipSymbol is 0 or 1, the same test
            // that shows activityVip.
            bindVipTips();
        }
        if (shouldShowUnit()) {
            unit.setText(getResources().getString(R.string.product_detail_unit, productDetail.getUnit()));
        }
        //库存
        productStockMinpackaging.setText(getResources().getString(R.string.product_detail_stock_count, productDetail.getStockDesc()));
        //最小包装
        miniPackage.setText(getResources().getString(R.string.product_detail_min_package, productDetail.getMinPackage() + productDetail.getUnit()));
        //厂家名
        productFactory.setText(styledText(getResources().getString(R.string.product_detail_factory_name, productDetail.getFactoryName()), 0, 4, ""));
        //批准文号
        productApprovalNumber.setText(styledText(context.getResources().getString(R.string.product_detail_approval_number, productDetail.getApprovalNum()), 0, 4, ""));
    }

    /**
     * The unit appears only next to a price that is actually shown: a special or flash-sale price
     * above zero, a VIP promotion price, or a base price that priceInfo allows to be shown.
     */
    private boolean shouldShowUnit() {
        boolean specialPriceVisible = (hasPromotionId() || isFlashSale()) && hasPromotionPrice();
        boolean vipPriceVisible = hasVipPromotion();
        boolean shouldShowUnit = specialPriceVisible || vipPriceVisible || (priceInfo != null && priceInfo.getShowPrice());
        return productDetail != null && !TextUtils.isEmpty(productDetail.getUnit()) && shouldShowUnit;
    }

    /**
     * Picks the first package whose availability is "0". With flags ["1","0","0"], index 1 is
     * shown with the detail link. With all "1", the first package is shown with its unavailable
     * reason and no link.
     */
    private void bindDinnerPackage() {
        int index = -1;
        boolean notHasDinner = true;
        if (hasDinner()) {
            notHasDinner = false;
            for (int i = 0; i < dinnerInfo.getDinnerList().size(); i++) {
                if ("0".equals(dinnerInfo.getDinnerList().get(i).getIsDinnerAvailable())) {
                    index = i;
                    break;
                }
            }
            if (index == -1) {
                tvCheckPackageDetail.setVisibility(View.GONE);
                tvPackageCanNotBuyReason.setVisibility(View.VISIBLE);
                tvPackageCanNotBuyReason.setText(dinnerInfo.getDinnerList().get(0).getDinnerAvailableDesc());
                bindPackageProduct(dinnerInfo.getDinnerList().get(0));
            } else {
                tvCheckPackageDetail.setVisibility(View.VISIBLE);
                tvPackageCanNotBuyReason.setVisibility(View.GONE);
                bindPackageProduct(dinnerInfo.getDinnerList().get(index));
            }
            // A new package adapter is built on every bind over the refilled packageProducts list.
            setupPackageList();
        }
        // The whole package section is hidden when dinnerInfo is null or its list is empty.
        packageLl.setVisibility(notHasDinner ? View.GONE : View.VISIBLE);
    }

    /**
     * Horizontal list of package products. Tapping any item sends a package click event and then
     * follows the same visibility-gated path as the section's detail link.
     */
    private void setupPackageList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        packageAdapter = new ProductDetailPackageAdapter(context, packageProducts,
                new ProductDetailPackageAdapter.OnPackageClickListener() {
                    @Override
                    public void onPackageClick() {
                        EventTracker.trackFloorClick(false, getShopId() + "|" + getProductId(), "", "", "", "", "套餐", "", "I6103", "点击商品", "2", "", "", "", "", "", "", "");
                        openPackageDetail();
                    }
                });
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(packageAdapter);
    }

    /**
     * Reuses packageProducts in place and keeps at most ten products. Twelve products become the
     * first ten; exactly ten go through subList(0, 10), which is the whole list.
     */
    private void bindPackageProduct(ProductDinnerProduct dinn) {
        packageName.setText(dinn.getPromotionName());
        if (packageProducts != null) {
            packageProducts.clear();
        } else {
            packageProducts = new ArrayList<>();
        }
        //多于10个，只取前10个
        List<ProductList> list = dinn.getProductList();
        packageProducts.addAll(isListLong(list) ? list.subList(0, 10) : list);
    }

    private boolean isUnVip() {
        // Non-VIP case: a VIP promotion with a visible VIP price exists and vipSymbol is 0. The
        // base price becomes the main price and the VIP price the comparison.
        return hasVipPromotion() && vipInfo != null && vipInfo.getVipSymbol() == 0;
    }

    private boolean isVipPrice() {
        // VIP case: the same promotion test with vipSymbol 1. The VIP price becomes the main
        // price.
        return hasVipPromotion() && vipInfo != null && vipInfo.getVipSymbol() == 1;
    }

    private boolean isVipSymbolOne() {
        // Checks only the symbol, without requiring a VIP promotion; openVipArea uses it to choose
        // its target.
        return vipInfo != null && vipInfo.getVipSymbol() == 1;
    }

    private boolean hasVipPromotion() {
        // A VIP promotion counts only with both a promotion id and a visible VIP price.
        return vipPromotion != null && !TextUtils.isEmpty(vipPromotion.getVipPromotionId()) && !TextUtils.isEmpty(vipPromotion.getVisibleVipPrice());
    }

    private boolean hasActivityVip() {
        return vipInfo != null && (vipInfo.getVipSymbol() == 0 || vipInfo.getVipSymbol() == 1);
    }

    private boolean isListLong(List<ProductList> l) {
        // The threshold is inclusive, so a list of exactly ten also takes the subList branch.
        return ListUtils.size(l) >= 10;
    }

    private boolean hasDinner() {
        return dinnerInfo != null && ListUtils.size(dinnerInfo.getDinnerList()) > 0;
    }

    private void bindLimitBuy() {
        // Visibility follows either limit text; the text prefers the VIP limit, then the special
        // promotion limit, then empty.
        tejiaLimitBuyTv.setVisibility(hasLimitText() ? View.VISIBLE : View.GONE);
        tejiaLimitBuyTv.setText(hasVipLimitText() ? vipPromotion.getVipLimitText() : (hasPromotionLimitText() ? specialPromotion.getLimitText() : ""));
    }

    private boolean hasDiscountPrice() {
        return discountInfo != null && !TextUtils.isEmpty(discountInfo.getDiscountPrice());
    }

    private boolean hasLimitText() {
        return hasPromotionLimitText() || hasVipLimitText();
    }

    private boolean hasPromotionLimitText() {
        return specialPromotion != null && !TextUtils.isEmpty(specialPromotion.getLimitText());
    }

    private boolean hasVipLimitText() {
        return vipPromotion != null && !TextUtils.isEmpty(vipPromotion.getVipLimitText());
    }

    /**
     * When the bean gives no shop extend type, a self-operated product falls back to "3" for the
     * title tag. Long-press copies the short name only, not the spec appended by productTitle.
     */
    private void bindProductName() {
        String name = productTitle();
        String shopExtendType = productDetail.getShopExtendType();
        if (TextUtils.isEmpty(shopExtendType) && isZiying()) {
            shopExtendType = "3";
        }
        productName.setTagText(name, productDetail.getZiyingWarehouseName(), shopExtendType);
        if (productDetail != null && !TextUtils.isEmpty(productDetail.getShortName())) {
            productName.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData data = ClipData.newPlainText("", productDetail.getShortName());
                    // Returns without copying if no clip could be built, so the toast only follows
                    // a real copy.
                    if (data == null)
                        return false;
                    cm.setPrimaryClip(data);
                    ToastUtil.showToastRes(context, R.string.copy_OrderId, 0);
                    // Returns false so the long click is not reported as consumed.
                    return false;
                }
            });
        }
    }

    private boolean isZiying() {
        return productDetail != null && productDetail.getZiyingFlag() == 1;
    }

    private String productTitle() {
        // Short name and spec joined by one space, for example "Aspirin" and "100mg" give "Aspirin
        // 100mg"; empty when there is no bean.
        return (productDetail != null) ? productDetail.getShortName() + " " + productDetail.getSpec() : "";
    }

    /**
     * Shows title plus gift link text in one view. Only the trailing link part is clickable: a
     * title of length 8 and a link of length 4 give a span from 8 to 12. The link text is
     * underlined only when an H5 gift link exists.
     */
    private void bindGiftLink() {
        if (hasTitleOrGift()) {
            String title = productDetail.getTitle();
            final String link = productDetail.getGiftLinkTxt();
            String text = title + link;
            SpannableString spannableString = new SpannableString(text);
            if (!TextUtils.isEmpty(link)) {

                ClickableSpan clickableSpan = new ClickableSpan() {
                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(Color.parseColor("#FF2D5C"));
                        ds.setUnderlineText(!TextUtils.isEmpty(productDetail.getH5GiftLink()));
                    }

                    @Override
                    public void onClick(View widget) {
                        openGiftLink();
                    }
                };

                spannableString.setSpan(clickableSpan, (text.length() - link.length()), text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // LinkMovementMethod is needed for ClickableSpan to receive taps. The transparent
            // highlight keeps the tapped link from showing a colored background.
            packageInfoTv.setHighlightColor(getResources().getColor(android.R.color.transparent));
            packageInfoTv.setMovementMethod(LinkMovementMethod.getInstance());
            packageInfoTv.setText(spannableString);
            packageInfoTv.setVisibility(View.VISIBLE);
        } else {
            packageInfoTv.setVisibility(View.GONE);
        }
    }

    private void openGiftLink() {
        // The gift link opens only when a URL exists and ClickUtils.isClickAllowed allows the
        // click; otherwise the colored text does nothing.
        if (!TextUtils.isEmpty(productDetail.getH5GiftLink()) && ClickUtils.isClickAllowed()) {
            UrlRouter.openUrl(context, productDetail.getH5GiftLink());
        }
    }

    private boolean hasTitleOrGift() {
        // Reads productDetail without a null check; its only caller runs inside
        // bindProductDetail's null guard.
        return !TextUtils.isEmpty(productDetail.getTitle()) || !TextUtils.isEmpty(productDetail.getGiftLinkTxt());
    }

    /**
     * Styles characters start to end-1 with the given color, or #333333 when the color is empty,
     * at 13dp. Bold is added only when no color is given. styledText("Brand: X", 0, 2, "") makes
     * "Br" dark grey, 13dp and bold.
     */
    private SpannableStringBuilder styledText(String text, int start, int end, String color) {
        SpannableStringBuilder str = new SpannableStringBuilder(text);
        str.setSpan(new ForegroundColorSpan(Color.parseColor(TextUtils.isEmpty(color) ? "#333333" : color)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        str.setSpan(new AbsoluteSizeSpan(13, true), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (TextUtils.isEmpty(color)) {
            str.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return str;
    }

    private void bindPrice() {
        // bindVisibility must run with the final field values; bindPriceLabels and updateSalePrice
        // then fill text in the rows it showed.
        if (productDetail != null) {
            bindVisibility();
            bindPriceLabels();
            updateSalePrice();

        }
    }

    private String basePrice() {
        // Empty when priceInfo is missing, which formatPrice turns into the "¥ - -" placeholder.
        return priceInfo != null ? priceInfo.getPrice() : "";
    }

    /**
     * Empty input or a value that parses to 0 gives the placeholder "¥ - -"; any other value goes
     * to PriceFormatter. "0.00" shows the placeholder, and "12.5" is formatted. Non-numeric text
     * makes Double.parseDouble throw NumberFormatException.
     */
    private String formatPrice(String str) {
        String price = "¥ - -";
        if (!TextUtils.isEmpty(str)) {
            double v = Double.parseDouble(str);
            if (v != 0.0) {
                price = PriceFormatter.formatYuanTwoDecimals(str);
            }
        }
        return price;
    }

    private void bindPriceLabels() {
        bindPriceText();
        bindDiscount();
    }

    private void bindDiscount() {
        // Only the discount text is set here; bindVisibility shows the line and its rule icon
        // under the same test.
        if (hasDiscountPrice()) {
            String priceText = discountInfo.getDiscountPrice();
            discountPrice.setText(getResources().getString(R.string.product_detail_discount_price, priceText));
        }

    }

    /**
     * Three exclusive branches. A special or flash-sale promotion comes first and shows its own
     * price. Otherwise a VIP promotion chooses between base and VIP price by vipSymbol. Otherwise
     * the plain base price, or priceText when prices are hidden.
     */
    private void bindPriceText() {
        if ((isFlashSale() || hasPromotionId())) {
            // Label order is live stream, then flash sale, then special price; a live-stream flash
            // sale is labelled as live stream.
            tejiaTag.setText(isLiveStream() ? "直播价" : (isFlashSale() ? "秒杀" : "特价"));
            productPriceOrTip.setVisibility(hasPromotionPrice() ? View.VISIBLE : View.GONE);
            productPriceOrTip.setText(formatPrice(promotionPriceText()));
            if (showOriginalPrice()) {
                // The struck-through original is the base price. With no priceInfo it becomes the
                // placeholder through basePrice and formatPrice.
                setStrikeText(productOriginalPrice, formatPrice(basePrice()));
            }
        } else if (hasVipPromotion()) {
            if (isUnVip()) {
                productPriceOrTip.setText(formatPrice(basePrice()));
                productOriginalPrice.setText(formatPrice(vipPromotion.getVisibleVipPrice()));
            } else if (isVipPrice()) {
                productPriceOrTip.setText(formatPrice(vipPromotion.getVisibleVipPrice()));
                productOriginalPrice.setText(getResources().getString(R.string.product_detail_vip_original_price, formatPrice(basePrice())));
            }
        } else {
            // With priceInfo null, showPrice is not consulted: formatPrice("") is used and the
            // placeholder is shown.
            String priceTip = priceInfo == null || priceInfo.getShowPrice() ? formatPrice(basePrice()) : priceInfo.getPriceText();
            productPriceOrTip.setText(priceTip);
        }
    }

    /**
     * Paint.setFlags replaces all paint flags, so the view ends up with exactly strike-through
     * plus anti-aliasing.
     */
    private void setStrikeText(TextView view, String text) {
        view.setText(text);
        view.getPaint().setAntiAlias(true);//抗锯齿
        view.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    }

    private boolean hasPromotionPrice() {
        // Without a special promotion the text is "0.0" from promotionPriceText, so this returns
        // false.
        return Double.parseDouble(promotionPriceText()) > 0.0;
    }

    private String promotionPriceText() {
        // String.valueOf(0.0) is "0.0", which keeps the parseDouble in hasPromotionPrice valid
        // when no promotion exists.
        String text = String.valueOf(0.0);
        if (specialPromotion != null) {
            text = specialPromotion.getPromotionPrice();
        }
        return text;
    }

    private boolean isLiveStream() {
        return specialPromotion != null && specialPromotion.getLiveStreamingFlag() == 1;
    }

    /**
     * Every row's shown or hidden state is decided here from the predicates, so a new row should
     * get its visibility here and its text in bindInfoTexts or bindPriceText.
     */
    private void bindVisibility() {
        llProductPrice.setVisibility(showPriceBlock() ? View.VISIBLE : View.GONE);
        salePriceAndProfitLi.setVisibility(showSalePrice() ? View.VISIBLE : View.GONE);
        llPriceNotice.setVisibility(showPriceNotice() ? View.VISIBLE : View.GONE);
        productOriginalPrice.setVisibility(showOriginalPrice() ? View.VISIBLE : View.GONE);
        tejiaTag.setVisibility((hasPromotionId() || isFlashSale()) ? View.VISIBLE : View.GONE);
        enjoyPriceTag.setVisibility(isCentralPurchase() ? View.VISIBLE : View.GONE);
        mOutOfScopeExplain.setVisibility(shouldShowOutOfScope() ? View.VISIBLE : View.GONE);
        unVipTag.setVisibility(isUnVip() ? View.VISIBLE : View.GONE);
        vipTag.setVisibility(isVipPrice() ? View.VISIBLE : View.GONE);
        floorPriceTag.setVisibility(hasFloorPrice() ? View.VISIBLE : View.GONE);
        discountPrice.setVisibility(hasDiscountPrice() ? View.VISIBLE : View.GONE);
        discountRule.setVisibility(hasDiscountPrice() ? View.VISIBLE : View.GONE);
        productXgLabel.setVisibility(hasLimitInfo() ? View.VISIBLE : View.GONE);
        llFanLi.setVisibility(hasRebate() ? View.VISIBLE : View.GONE);
        mProductRebateMore.setVisibility(hasRebateRuleTwo() ? View.VISIBLE : View.GONE);
        promotion.setVisibility(showPromotionBlock() ? View.VISIBLE : View.GONE);
        slowPay_view.setVisibility(hasSlowPay() ? View.VISIBLE : View.GONE);
        slowPay_view_more.setVisibility(hasSlowPayUrl() ? View.VISIBLE : View.GONE);
        holdPrice_view.setVisibility(hasHoldPrice() ? View.VISIBLE : View.GONE);
        holdPrice_more.setVisibility(hasHoldPriceUrl() ? View.VISIBLE : View.GONE);
        cosmeticsInfoTv.setVisibility(hasCosmeticsInfo() ? View.VISIBLE : View.GONE);
        dosageForm.setVisibility(hasDrugFormType() ? View.VISIBLE : View.GONE);
        largePacking.setVisibility(hasBigPacking() ? View.VISIBLE : View.GONE);
        tv_manufactureDate.setVisibility(hasProducedTime() ? View.VISIBLE : View.GONE);
        validUntil.setVisibility(hasDeadline() ? View.VISIBLE : View.GONE);
        validInstruction.setVisibility(hasNearExpiration() ? View.VISIBLE : View.GONE);
        agreementRebateView.setVisibility(hasAgreementRebate() ? View.VISIBLE : View.GONE);
        agreementRebateRightImg.setVisibility(hasAgreementUrl() ? View.VISIBLE : View.GONE);
        otherRebateView.setVisibility(hasBonus() ? View.VISIBLE : View.GONE);
        activityVip.setVisibility(hasActivityVip() ? View.VISIBLE : View.GONE);
        unit.setVisibility(shouldShowUnit() ? View.VISIBLE : View.GONE);
    }

    private boolean shouldShowOutOfScope() {
        // Out-of-scope note: price status "2" plus a second-level category name to put into the
        // message.
        return priceInfo != null && "2".equals(priceInfo.getStatus()) && !TextUtils.isEmpty(productDetail.getDrugSecondCategoryName());
    }

    private boolean hasPromotionId() {
        return specialPromotion != null && !TextUtils.isEmpty(specialPromotion.getPromotionId());
    }

    private boolean isFlashSale() {
        return specialPromotion != null && specialPromotion.isFlashSale();
    }

    private boolean isCentralPurchase() {
        return productDetail.getCentralPurchase();
    }

    /**
     * The original price is shown when prices are visible, or when the special promotion price
     * parses above zero.
     */
    private boolean showOriginalPrice() {
        return priceInfo != null && priceInfo.getShowPrice()
                || specialPromotion != null && Double.parseDouble(specialPromotion.getPromotionPrice()) > 0.0;
    }

    private boolean showPriceNotice() {
        return priceInfo != null && priceInfo.getShowPrice();
    }

    private boolean showSalePrice() {
        // Margin block for self-operated products only, and only with a gross profit rate to show.
        return isZiying() && priceInfo != null && !TextUtils.isEmpty(priceInfo.getGrossProfitRate());
    }

    private boolean showPriceBlock() {
        return priceInfo != null && (!shouldShowOutOfScope() || !"-2".equals(priceInfo.getStatus()));
    }

    private boolean showPromotionBlock() {
        // The promotion section is shown if any single row in it has content: rebate, price
        // protection, slow pay, member, promotions, labels or entries.
        return hasRebate()
                || hasHoldPrice()
                || hasSlowPay() || hasActivityVip()
                || !ListUtils.isEmpty(promotionList)
                || !ListUtils.isEmpty(labelList)
                || !ListUtils.isEmpty(entranceList);
    }

    /**
     * True as soon as any promotion has the floor-price type; an empty list gives false.
     */
    private boolean hasFloorPrice() {
        if (ListUtils.size(promotionList) > 0) {
            for (ProductPromotionInfo info : promotionList) {
                if (ProductPromotionBean.FLOOR_PRICE_TYPE.equals(info.getPromotion_type())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Stops if the fragment is detached or its activity is finishing. loadFromBean comes first
     * because every later step reads the fields it fills. The recommendation fetch is
     * asynchronous, so the shop and hot-sell views bind after images and detail.
     */
    private void bindAll() {
        if (isDetachedOrFinishing()) {
            return;
        }
        loadFromBean();
        bindAllIfReady();
        bindImages();
        bindProductDetail();
    }

    /**
     * Scalar fields are overwritten on every call and may become null with a new bean. Each list
     * is replaced only when the new bean's list is non-empty; otherwise it keeps its previous
     * contents.
     */
    private void loadFromBean() {
        if (productDetail != null) {
            priceInfo = productDetail.getPriceInfo();
            specialPromotion = productDetail.getSpecialPromotion();
            rebateProtocol = productDetail.getRebateProtocol();
            rebateInfo = productDetail.getRebateInfo();
            limitInfo = productDetail.getProductLimitInfo();
            vipPromotion = productDetail.getVipPromotionInfo();
            dinnerInfo = productDetail.getDinnerInfo();
            vipInfo = productDetail.getVipInfo();
            discountInfo = productDetail.getDiscountInfo();

            if (!ListUtils.isEmpty(productDetail.getPromotionList())) {
                promotionList.clear();
                promotionList.addAll(productDetail.getPromotionList());
                if (promotionAdapter != null) {
                    promotionAdapter.notifyDataSetChanged();
                }
            }
            if (!ListUtils.isEmpty(productDetail.getEntranceInfos())) {
                entranceList.clear();
                entranceList.addAll(productDetail.getEntranceInfos());
                if (entranceAdapter != null) {
                    entranceAdapter.notifyDataSetChanged();
                }
            }
            if (!ListUtils.isEmpty(productDetail.getProductLabels())) {
                labelList.clear();
                labelList.addAll(productDetail.getProductLabels());
                if (doubleTwelveAdapter != null) {
                    doubleTwelveAdapter.notifyDataSetChanged();
                }
            }

        }
    }

    /**
     * Last successful recommendation response. bindShop, bindHotSell, shopExtendTypeForTrack and
     * openShop read it, and it stays null until the first success.
     */
    private ProductSameRecommendData recommendData;

    /**
     * Caches the response before binding, because bindShop and bindHotSell read the field rather
     * than the argument.
     */
    private void bindRecommend(ProductSameRecommendData bean) {
        recommendData = bean;
        bindShop();
        bindHotSell();
        bindShopScores(recommendData.getEnterpriseInfo());
    }

    /**
     * Level text sets the colour: "高" is #FF6247, "平" is #666666, and any other non-empty level is
     * #1FC7BC. An empty level leaves that view's previous text and colour unchanged.
     */
    private void bindShopScores(ProductDetailShopData enterpriseInfo) {
        if (enterpriseInfo != null && ListUtils.size(enterpriseInfo.getShopScoreList()) >= 3) {
            score_view.setVisibility(View.VISIBLE);
            // Entries 0, 1 and 2 of the score list are read as quality, speed and attitude, so the
            // scores are shown only when the list holds at least three entries.
            quality.setText(enterpriseInfo.getShopScoreList().get(0).getScoreContent() + " ");
            // Scores go through PriceFormatter.formatOneDecimal, and a trailing space separates
            // each part from the next view.
            quality_score.setText(PriceFormatter.formatOneDecimal(enterpriseInfo.getShopScoreList().get(0).getScore()) + " ");
            if (!TextUtils.isEmpty(enterpriseInfo.getShopScoreList().get(0).getScoreLevel())) {
                quality_score_level.setText(enterpriseInfo.getShopScoreList().get(0).getScoreLevel());
                if ("高".equals(enterpriseInfo.getShopScoreList().get(0).getScoreLevel())) {
                    quality_score_level.setTextColor(Color.parseColor("#FF6247"));
                } else if ("平".equals(enterpriseInfo.getShopScoreList().get(0).getScoreLevel())) {
                    quality_score_level.setTextColor(Color.parseColor("#666666"));
                } else {
                    quality_score_level.setTextColor(Color.parseColor("#1FC7BC"));
                }

            }
            speed.setText(enterpriseInfo.getShopScoreList().get(1).getScoreContent() + " ");
            speed_score.setText(PriceFormatter.formatOneDecimal(enterpriseInfo.getShopScoreList().get(1).getScore()) + " ");
            if (!TextUtils.isEmpty(enterpriseInfo.getShopScoreList().get(1).getScoreLevel())) {
                speed_score_level.setText(enterpriseInfo.getShopScoreList().get(1).getScoreLevel());
                if ("高".equals(enterpriseInfo.getShopScoreList().get(1).getScoreLevel())) {
                    speed_score_level.setTextColor(Color.parseColor("#FF6247"));
                } else if ("平".equals(enterpriseInfo.getShopScoreList().get(1).getScoreLevel())) {
                    speed_score_level.setTextColor(Color.parseColor("#666666"));
                } else {
                    speed_score_level.setTextColor(Color.parseColor("#1FC7BC"));
                }
            }
            atitude.setText(enterpriseInfo.getShopScoreList().get(2).getScoreContent() + " ");
            atitude_score.setText(PriceFormatter.formatOneDecimal(enterpriseInfo.getShopScoreList().get(2).getScore()) + " ");
            if (!TextUtils.isEmpty(enterpriseInfo.getShopScoreList().get(2).getScoreLevel())) {
                atitude_score_level.setText(enterpriseInfo.getShopScoreList().get(2).getScoreLevel());
                if ("高".equals(enterpriseInfo.getShopScoreList().get(2).getScoreLevel())) {
                    atitude_score_level.setTextColor(Color.parseColor("#FF6247"));
                } else if ("平".equals(enterpriseInfo.getShopScoreList().get(2).getScoreLevel())) {
                    atitude_score_level.setTextColor(Color.parseColor("#666666"));
                } else {
                    atitude_score_level.setTextColor(Color.parseColor("#1FC7BC"));
                }
            }
        } else {
            score_view.setVisibility(View.GONE);
        }

    }

    /**
     * The hot-sell section is shown only when the response has at least one product; otherwise it
     * is hidden.
     */
    private void bindHotSell() {
        if (recommendData != null && recommendData.getHotSell() != null && ListUtils.size(recommendData.getHotSell().getProductList()) > 0) {
            mProductDetailHotSellRootView.setVisibility(View.VISIBLE);
            bindHotSellData(recommendData.getHotSell());
        } else {
            mProductDetailHotSellRootView.setVisibility(View.GONE);
        }
    }

    /**
     * Runs after both a successful and a failed recommendation request. Each run starts one advert
     * request and sends one product view event, so every response causes both.
     */
    private void bindShop() {
        setFooterVisible(true);
        mProductDetailShopView.setVisibility(View.VISIBLE);
        if (recommendData == null) {
            bindNoShop();
        } else {
            ProductDetailShopData data = recommendData.getEnterpriseInfo();
            if (data != null) {
                //显示商家
                ImageLoader2.loadWithPlaceholders(context, data.getEnterpriseLogo(), mProductDetailShopImg, R.drawable.product_detail_default_shop_logo, R.drawable.product_detail_default_shop_logo, 44, 44);

                String totalProduct = data.getTotalProductCount();
                boolean hasProduct = !TextUtils.isEmpty(totalProduct);
                mProductDetailShopName.setText(data.getEnterpriseName());
                mProdcutDetailShopExplain.setVisibility(hasProduct ? View.VISIBLE : View.GONE);
                if (hasProduct) {
                    // The span starts at index 4 and is as long as the count, so "128" colors
                    // characters 4 to 6 of the formatted text.
                    mProdcutDetailShopExplain.setText(styledText(context.getResources().getString(R.string.product_detail_total_product_count, totalProduct), 4, totalProduct.length() + 4, "#FF2D5C"));
                }
                bindShopTag(data, hasProduct);

                //显示店铺商品
                bindGoShopList(data);
            } else {
                bindNoShop();
            }
        }

        mProductDetailGoShop.setVisibility(View.VISIBLE);

        loadAdvertising();

        trackProductView();
    }

    /**
     * Builds the tag list for the product view event from the same predicates the screen uses.
     * Only tags added in the promotion loop are checked for duplicates. A member row plus
     * promotion type "14" give one "会员" tag; the coupon tag depends on showCoupons having made the
     * coupon view visible before this runs.
     */
    private List<String> collectTags() {
        List<String> tags = new ArrayList<>();
        if (hasRebate()) {
            tags.add("返利");
        }
        if (hasHoldPrice()) {
            tags.add("保价");
        }
        if (hasSlowPay()) {
            tags.add("慢必赔");
        }
        if (hasActivityVip()) {
            tags.add("会员");
        }
        if (!ListUtils.isEmpty(labelList)) {
            tags.add(labelList.get(0).getName());
        }
        if (isFlashSale()) {
            tags.add("秒杀");
        } else if (hasPromotionId()) {
            tags.add("特价");
        }
        if (hasDinner()) {
            tags.add("套餐");
        }
        if (productCouponView != null && productCouponView.getVisibility() == View.VISIBLE) {
            tags.add("优惠券");
        }
        String promotionType;
        // Each promotion type code maps to a grouped tag. Codes "2" and "3" share one tag, as do
        // "5" and "6" and "15" and "16"; unlisted codes add nothing.
        for (int i = 0; i < ListUtils.size(promotionList); i++) {
            promotionType = promotionList.get(i).getPromotion_type();
            switch (promotionType) {
                case "2":
                case "3":
                    if (!tags.contains("满减")) {
                        tags.add("满减");
                    }
                    break;
                case "5":
                case "6":
                    if (!tags.contains("满赠")) {
                        tags.add("满赠");
                    }
                    break;
                case "13":
                    if (!tags.contains("套餐")) {
                        tags.add("套餐");
                    }
                    break;
                case "14":
                    if (!tags.contains("会员")) {
                        tags.add("会员");
                    }
                    break;
                case "15":
                case "16":
                    if (!tags.contains("满折")) {
                        tags.add("满折");
                    }
                    break;
            }
        }
        return tags;
    }

    /**
     * Any exception from building or sending the event is caught and printed, so tracking problems
     * never stop bindShop.
     */
    private void trackProductView() {
        if (productDetail != null) {
            try {
                EventTracker.trackCommodityDetail(productDetail.getSearchPageId(), productDetail.getSearchKeyWord(), String.valueOf(productDetail.getStockCount()), productDetail.getDeadline(), productDetail.getApprovalNum(), productDetail.getSpec(), productDetail.getDrugFormType(), getProductId(), productDetail.getProductName(),
                        shopExtendTypeForTrack(), productDetail.getFirstCategoryName(), productDetail.getDrugSecondCategoryName(), productDetail.getThirdCategoryName(),
                        basePrice(), trackingPrice(), collectTags(), getShopId(), productDetail.getSellerName(),
                        "", productDetail.getFactoryName(), searchPageId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Cascades from base price to special price to VIP price. With base "20", promotion "15" and
     * an available VIP price "14": vipSymbol 1 gives "14", while vipSymbol 0 gives "15".
     */
    private String trackingPrice() {
        String basePrice = "";
        if (!TextUtils.isEmpty(basePrice())) {
            basePrice = basePrice();
        }
        String specialPrice = basePrice;
        if (hasPromotionId() || isFlashSale()) {
            specialPrice = specialPromotion.getPromotionPrice();

        }
        String vipPrice = specialPrice;
        if (hasAvailableVipPrice()) {
            if (productDetail.getVipInfo().getVipSymbol() == 1) {
                vipPrice = vipPromotion.getAvaliableVipPrice();
            }
        }
        return vipPrice;
    }

    /**
     * Uses the available VIP price, not the visible one checked by hasVipPromotion.
     */
    private boolean hasAvailableVipPrice() {
        return vipPromotion != null && !TextUtils.isEmpty(vipPromotion.getVipPromotionId()) && !TextUtils.isEmpty(vipPromotion.getAvaliableVipPrice());
    }

    /**
     * Reports "4" whenever the recommendation's enterprise has the zone tag; otherwise the bean's
     * own shop extend type, which may be empty.
     */
    private String shopExtendTypeForTrack() {
        String shopExtendType = productDetail.getShopExtendType();
        ProductDetailShopData data;
        boolean zhuanquTag = false;
        if (recommendData != null && (data = recommendData.getEnterpriseInfo()) != null) {
            zhuanquTag = data.getZhuanquTag();
        }
        if (zhuanquTag) {
            shopExtendType = "4";
        }
        return shopExtendType;
    }

    /**
     * Creates the countdown only once, so repeated initView calls keep the same timer.
     */
    private void initExposureHelper() {
        if (exposureTimer == null) {
            exposureTimer = new CountDownHelper(new CountDownHelper.FinishListener() {
                @Override
                public void onFinished() {
                    EventTracker.trackFloorClick(false, "", "", "", "", "", "", "", "I1999", "有效曝光", "0", "", "", "", "", "", "", "");
                }
            });
        }
    }

    private ViewExposureListener exposureListener;

    private void loadAdvertising() {
        // Requests the advert for slot "34". On success it stores the advert, starts the exposure
        // countdown and binds the image. Errors are ignored, leaving imageOne as it was.
        new AdvertisingApi().getAdvertising("34", new ApiListener<AdvertisingVo>() {
            @Override
            public void onSuccess(@NonNull AdvertisingVo advertisingVo) {
                ProductDetailFragment.this.advertisingVo = advertisingVo;
                //开始广告曝光计时
                exposureTimer.start();
                bindAdvertising();
            }

            @Override
            public void onError(String type, String message, @NonNull Throwable e) {

            }
        });
    }

    /**
     * The advert image shows only when the advert has both a jump target and an image path;
     * otherwise imageOne is hidden.
     */
    private void bindAdvertising() {
        if (advertisingVo != null) {
            String imgPath = advertisingVo.getImgPath();
            if (!TextUtils.isEmpty(advertisingVo.getJumpInfo()) && !TextUtils.isEmpty(imgPath)) {
                imageOne.setVisibility(View.VISIBLE);
                Glide.with(context).load(advertisingVo.getImgPath()).into(imageOne);
                imageOne.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // With a push id the click sends an ad click event, stores the id, sets
                        // H5UrlUtils.isForced and reports the id. Without one a floor click event
                        // is sent instead. Both paths then send an operation event and open the
                        // jump target.
                        if (!TextUtils.isEmpty(advertisingVo.getJumpInfo())) {
                            if (!TextUtils.isEmpty(advertisingVo.getPushId())) {
                                EventTracker.trackAdClick(true, "", "", "", "", "S6109", "广告", "", "I6141", "广告点击", "", advertisingVo.getPushName(), "", "", "", "", "", "", advertisingVo.getPushId());
                                if (!TextUtils.isEmpty(advertisingVo.getPushId())) {
                                    savePushId(advertisingVo.getPushId());
                                    H5UrlUtils.isForced = true;
                                    fetchPushInfo(advertisingVo.getPushId());
                                }
                            } else {
                                EventTracker.trackFloorClick(true, "", "", "", "", "", "", "", "I0004", advertisingVo.getName(), "1", "", "", "", "", "", "", "");
                            }

                            EventTracker.trackOperationClick("", "", "1", "I6141", advertisingVo.getName(), advertisingVo.getJumpInfo());
                            UrlRouter.openUrl(context, advertisingVo.getJumpInfo());
                        }
                    }
                });
            } else {
                imageOne.setVisibility(View.GONE);
            }
        } else {
            imageOne.setVisibility(View.GONE);
        }
    }

    /**
     * Reports status 1 for the push id and current user; both the result and any error are
     * ignored.
     */
    public void fetchPushInfo(String pushId) {
        CartApi businessApi = new CartApi();
        businessApi.updatePushIdStatus(pushId, UserSession.getUserId(), 1, new ApiListener<String>() {
            @Override
            public void onSuccess(@NonNull String s) {

            }

            @Override
            public void onError(String type, String message, @NonNull Throwable e) {

            }
        });
    }

    /**
     * Stores the id under "pushId" in the "businessPushId" preferences. apply writes
     * asynchronously, and an empty id leaves the stored value as it was.
     */
    private void savePushId(String pushId) {
        SharedPreferences sharedPreferences = MyApplication.getInstance().getSharedPreferences("businessPushId", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        if (!TextUtils.isEmpty(pushId)) {
            editor.putString("pushId", pushId);
        }
        editor.apply();
    }

    /**
     * Self-operated shops get type "-1" without a warehouse name and "3" with one; other shops use
     * their own extend type. The tag is INVISIBLE rather than GONE when there is no product count,
     * so its space is kept.
     */
    private void bindShopTag(ProductDetailShopData data, boolean hasProduct) {
        String type;
        if (data.getZiyingTag()) {
            if (TextUtils.isEmpty(data.getZiyingWarehouseName())) {
                type = "-1";
            } else {
                type = "3";
            }
        } else {
            type = data.getShopExtendType();
        }
        if (hasProduct) {
            this.productDetailShopTagView.setTagText("", data.getZiyingWarehouseName(), type);
        }
        productDetailShopTagView.setVisibility(hasProduct ? View.VISIBLE : View.INVISIBLE);
        mProductDetailGoShop.setText(data.getZhuanquTag() ? "进入专区" : "进入店铺");
        String realName = data.getRealEnterpriseName();
        boolean hasRealName = hasRealEnterpriseName(data, realName, type);
        if (hasRealName) {
            productDetailShopTips.setText(buildShopTips(realName));
        }
        productDetailShopTips.setVisibility(hasRealName ? View.VISIBLE : View.GONE);
    }

    /**
     * The result rests only on realName; data and type do not affect it.
     */
    private boolean hasRealEnterpriseName(ProductDetailShopData data, String realName, String type) {
        return !TextUtils.isEmpty(realName);
    }

    /**
     * Styles from index 1 up to the name length plus 3, so a five-character name styles characters
     * 1 to 7. This follows the text layout of the tips resource.
     */
    private SpannableStringBuilder buildShopTips(String realName) {
        String text = context.getResources().getString(R.string.product_detail_tag_tips, realName);
        SpannableStringBuilder str = new SpannableStringBuilder(text);
        int endIndex = realName.length() + 3;
        str.setSpan(new ForegroundColorSpan(Color.parseColor("#FF2D5C")), 1, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        str.setSpan(new AbsoluteSizeSpan(12, true), 1, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        str.setSpan(new StyleSpan(Typeface.BOLD), 1, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return str;
    }

    /**
     * Fallback seller card: default logo, the bean's seller name, and the count, product list and
     * hot-sell section hidden.
     */
    private void bindNoShop() {
        mProductDetailShopImg.setBackgroundResource(R.drawable.product_detail_default_shop_logo);
        mProductDetailShopName.setText(productDetail.getSellerName());
        mProdcutDetailShopExplain.setVisibility(View.GONE);
        mProductDetailGoShopRV.setVisibility(View.GONE);
        mProductDetailHotSellRootView.setVisibility(View.GONE);
    }

    /**
     * Builds a new adapter on every bind. Clicks report a 1-based position and, depending on the
     * item's flag, either its show price or its price description.
     */
    private void bindGoShopList(ProductDetailShopData data) {
        if (ListUtils.isEmpty(data.getProductList())) {
            mProductDetailGoShopRV.setVisibility(View.GONE);
        } else {
            goShopAdapter = new ProductDetailGoShopAdapter(context, data.getProductList(), new ProductDetailGoShopAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(ProductDetailShopProductbean bean, int index) {
                    EventTracker.trackFloorClick(true, fallbackSellerCode + "|" + fallbackSpuCode, "", "", "", "", "商家模块", "", "I6110", "点进商详", "" + (index + 1), "", bean.getEnterpriseId() + "|" + bean.getSpuCode(), "", "", "", "", bean.getFlag() ? bean.getShowPrice() : bean.getPriceDesc());
                    openProductDetail(bean);
                }
            });
            mProductDetailGoShopRV.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            mProductDetailGoShopRV.setAdapter(goShopAdapter);
            mProductDetailGoShopRV.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same nested-list setup as the entrance and label lists, over promotionList.
     */
    private void initPromotionList() {
        FullyLinearLayoutManager mFullyLayoutManager = new FullyLinearLayoutManager(context);
        productDetailPromotionRv.setFocusableInTouchMode(false);
        productDetailPromotionRv.setHasFixedSize(true);
        productDetailPromotionRv.setFocusableInTouchMode(false);
        productDetailPromotionRv.setLayoutManager(mFullyLayoutManager);
        promotionAdapter = new ProductDetailPromotionAdapter(context, promotionList, (promotion, index) -> {
            onPromotionClick(promotion, index);
        });
        productDetailPromotionRv.setAdapter(promotionAdapter);
    }

    /**
     * Sends a floor click event keyed by "shopId|productId", with the event names, page name and
     * position index passed by the caller.
     */
    private void trackClick(String currentEvent, String openEvent, String currentPageName, String objectPositionIndex) {
        EventTracker.trackFloorClick(true, getShopId() + "|" + getProductId(), "", "", "", "", currentEvent, "", openEvent, currentPageName, objectPositionIndex, "", "", "", "", "", "", "");
    }

    /**
     * Type "3" opens promotion zone "2"; "5" opens the gift list; "6" opens zone "3"; "13" goes to
     * the package flow; "16" opens zone "5". Type "14" and all other types do nothing on click.
     */
    private void onPromotionClick(final ProductPromotionInfo promotion, final int position) {
        switch (promotion.getPromotion_type()) {
            case "3":
                trackClick("促销", "I6104", "满减", "1");
                openPromotionZone("2", promotion.getPromotion_id());
                break;
            case "5":
                trackClick("促销", "I6104", "满赠", "2");
                openGiftList(promotion);
                break;
            case "6":
                trackClick("促销", "I6104", "满赠", "2");
                openPromotionZone("3", promotion.getPromotion_id());
                break;
            case "13":
                onPackageClick();
                break;
            case "16":
                trackClick("促销", "I6104", "满折", "7");
                openPromotionZone("5", promotion.getPromotion_id());
                break;
            case "14":
        }
    }

    private void openPromotionZone(String type, String promotionId) {
        // Builds an in-app route with the zone type, shop id and promotion id as query parameters
        // and hands it to UrlRouter.
        String uri = "fky://promotion/zone?type=" + type + "&shopId=" + getShopId() + "&promotionId=" + promotionId;
        UrlRouter.openUrl(context, uri);
    }

    /**
     * Passes the promotion id and its description text to the gift list screen.
     */
    private void openGiftList(ProductPromotionInfo promotion) {
        Intent i = new Intent(context, GiftListActivity.class);
        i.putExtra("promotionId", promotion.getPromotion_id());
        i.putExtra("active_writing", promotion.getPromotionDesc());
        startActivity(i);
    }

    /**
     * True if any package in dinnerInfo uses promotion rule 2; false when dinnerInfo is null or
     * empty.
     */
    private boolean hasPromotionRuleTwo() {
        if (dinnerInfo != null) {
            for (int i = 0; i < ListUtils.size(dinnerInfo.getDinnerList()); i++) {
                if (dinnerInfo.getDinnerList().get(i).getPromotionRule() == 2) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    /**
     * A package using rule 2 sends the user to SetTogetherActivity; otherwise to PackageActivity.
     */
    private void onPackageClick() {
        trackClick("促销", "I6104", "套餐", "3");
        if (hasPromotionRuleTwo()) {
            openSetTogether();
        } else {
            openPackageActivity();
        }
    }

    private void openPackageActivity() {
        Intent i = new Intent(context, PackageActivity.class);
        i.putExtra("seller_code", getShopId());
        i.putExtra("product_id", getProductId());
        startActivity(i);
    }

    /**
     * Prefers the bean's seller code and falls back to the caller-supplied code, which is null if
     * no setter has run.
     */
    String getShopId() {
        return productDetail != null && !TextUtils.isEmpty(productDetail.getSellerCode()) ? productDetail.getSellerCode() : fallbackSellerCode;
    }

    /**
     * Prefers the bean's spu code and falls back to the code given through setSpuCode.
     */
    String getProductId() {
        return productDetail != null && !TextUtils.isEmpty(productDetail.getSpuCode()) ? productDetail.getSpuCode() : fallbackSpuCode;
    }

    private String fallbackSpuCode;

    public void setSpuCode(String mSpuCode) {
        this.fallbackSpuCode = mSpuCode;
    }

    private void openSetTogether() {
        Intent i = new Intent(context, SetTogetherActivity.class);
        i.putExtra("enterprise_id", getShopId());
        i.putExtra("product_id", getProductId());
        startActivity(i);
    }

    /**
     * One page per picture. A null picture entry still gets a page, just without an image load,
     * and an empty list gets one blank page, so imageViews.get(0) below always exists.
     */
    @SuppressLint("ClickableViewAccessibility")
    public void bindImages() {
        if (productDetail != null) {
            if (inflater == null) {
                inflater = LayoutInflater.from(context);
            }
            if (imageViews == null) {
                imageViews = new ArrayList<>();
            } else {
                imageViews.clear();
            }
            List<String> picsInfo = productDetail.getPicsInfo();
            if (ListUtils.size(picsInfo) > 0) {
                for (int i = 0; i < ListUtils.size(picsInfo); i++) {
                    View view = inflater.inflate(R.layout.product_image_layout, null);
                    ImageView imageView = view.findViewById(R.id.p_image);
                    if (picsInfo.get(i) != null) {
                        ImageLoader2.loadProduct(context, picsInfo.get(i), imageView);
                    }
                    imageViews.add(view);
                }
            } else {
                View view = inflater.inflate(R.layout.product_image_layout, null);
                imageViews.add(view);
            }
            imagePagerAdapter = new ImagePagerAdapter(context, imageViews, picsInfo);
            // Tracking parameters use the caller-supplied seller and spu codes, not the bean's
            // values.
            imagePagerAdapter.setTrackParams(true, fallbackSellerCode + "|" + fallbackSpuCode);
            currentImage = imageViews.get(0).findViewById(R.id.p_image);
            imgViewPager.setAdapter(imagePagerAdapter);
            imgViewPager.setCurrentItem(0);
            // The same page listener is registered again on every bind, replacing the earlier one.
            imgViewPager.removeOnPageChangeListener(imagePageListener);
            imgViewPager.addOnPageChangeListener(imagePageListener);
            bindPageIndicator();
        }
    }

    /**
     * With several pages the counter starts at "1" of the total. With one page the counter is
     * hidden but keeps its space, and auto scrolling stops.
     */
    private void bindPageIndicator() {
        if (imageViews != null && imageViews.size() > 1) {
            currentPage.setText("1");
            totalPage.setText(String.valueOf(imageViews.size()));
            dotLayout.setVisibility(View.VISIBLE);
        } else {
            dotLayout.setVisibility(View.INVISIBLE);
            imgViewPager.stopAutoScroll();
        }
    }

    /**
     * Updates the hot-sell page dots. With three pages, selecting position 4 marks dot 4 % 3 = 1.
     */
    @NBSInstrumented
    public class HotSellPageListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            updateSignSelection(position);
        }

        private void updateSignSelection(int position) {
            // The loop stops on a null dot layout; it needs hotSellPageCount to be nonzero for the
            // modulus.
            for (int i = 0; mSignLayout != null && i < mSignLayout.getChildCount(); i++) {
                View view = mSignLayout.getChildAt(i);
                if (i == position % hotSellPageCount) {
                    view.setSelected(true);
                } else {
                    view.setSelected(false);
                }
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }

    /**
     * Keeps currentImage and the 1-based page counter in step with the gallery. position indexes
     * imageViews directly, so the adapter's page count matches that list's size.
     */
    @NBSInstrumented
    class ImagePageListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float position0ffset, int positionPx) {
        }

        @Override
        public void onPageSelected(int position) {
            updateImageIndex(position);
        }


        public void updateImageIndex(int position) {
            currentImage = imageViews.get(position).findViewById(R.id.p_image);
            currentPage.setText(String.valueOf(position + 1));

        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }

    /**
     * Handles clicks for the views listed in the annotation, routed by view id. Most cases act
     * only when ClickUtils.isClickAllowed allows the click.
     */
    @OnClick({2131296357, 2131300988, 2131299065, 2131297419, 2131299259, 2131298381, 2131296468, 2131299042,
            2131298468, 2131298464, 2131297780, 2131300245, 2131298387})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.product_detail_shop_view:
                if (ClickUtils.isClickAllowed()) {
                    openShop();
                }
                break;
            case R.id.discount_rule:
                if (ClickUtils.isClickAllowed()) {
                    //埋点
                    EventTracker.trackFloorClick(false, getShopId() + "|" + getProductId(), "", "", "", "", "基本信息", "", "I6105", "折后价", "2", "", "", "", "", "", "", "");
                    openDiscountRule();

                }
                break;
            case R.id.activity_vip:

                if (ClickUtils.isClickAllowed()) {
                    openVipArea();
                }

                break;
            case R.id.ll_add_fav:
                // The favorite event is sent only when adding, not when removing. Users who are
                // not logged in go to the login screen instead of toggling.
                if (!isFavorite) {
                    EventTracker.trackFloorClick(false, "", "", "", "", "", "", "", "I6113", "收藏", "1", "", "", "", "", "", "", "");
                }

                if (UserSession.isLoggedIn()) {
                    addFavorite();
                } else {
                    startActivity(new Intent(context, LoginActivity.class));
                }
                break;
            case R.id.valid_instruction:
                if (ClickUtils.isClickAllowed()) {
                    showValidInstruction();
                }

                break;
            case R.id.package_ll:
                if (ClickUtils.isClickAllowed()) {
                    EventTracker.trackFloorClick(false, getShopId() + "|" + getProductId(), "", "", "", "", "套餐", "", "I6103", "查看详情", "1", "", "", "", "", "", "", "");
                    openPackageDetail();
                }

                break;
            case R.id.llFanLi:
                // Only rebates with rule type "2" are clickable, and they open promotion zone "4"
                // with the rebate id.
                if (ClickUtils.isClickAllowed() && hasRebateRuleTwo()) {
                    openPromotionZone("4", rebateInfo.getRebateId());
                }

                break;
            case R.id.slowPay_view:
                if (ClickUtils.isClickAllowed() && hasSlowPayUrl()) {
                    UrlRouter.openUrl(context, productDetail.getSlowPayUrl());
                }


                break;
            case R.id.holdPrice_view:
                if (ClickUtils.isClickAllowed() && hasHoldPriceUrl()) {
                    UrlRouter.openUrl(context, productDetail.getHoldPriceUrl());
                }
                break;
            case R.id.ll_price_notice:
                if (ClickUtils.isClickAllowed()) {
                    openPriceNotice();
                }

                break;
            case R.id.other_rebate_view:
                if (ClickUtils.isClickAllowed()) {
                    trackClick("促销", "I6104", "药福利奖励金", "10");
                    String url = "fky://drugwelfare";
                    UrlRouter.openUrl(context, url);
                }

                break;


            case R.id.agreement_rebate_view:
                if (ClickUtils.isClickAllowed() && hasAgreementUrl()) {
                    trackClick("促销", "I6104", "协议奖励金", "8");
                    UrlRouter.openUrl(context, rebateProtocol.getProtocolUrl());
                }
                break;
        }
    }

    /**
     * Sets the state only; refreshFavoriteView is needed to update the views.
     */
    public void setFavorite(boolean isFavorite) {
        this.isFavorite = isFavorite;
    }

    /**
     * Shows a progress dialog and dismisses it on both outcomes. On success with a positive result
     * the state flips and the views refresh. On error the message uses the unchanged state to say
     * whether removing or adding failed.
     */
    private void addFavorite() {
        if (productDetail != null) {
            EventTracker.trackCommodityFavoriteClick(productDetail);
        }
        showProcessDialog();
        new ProductCollectClient().toggleFavorite(getShopId(), getProductId(), isFavorite ? 0 : 1, new ApiListener<ProductAddFavResultBean>() {
            @Override
            public void onSuccess(@NonNull ProductAddFavResultBean bean) {
                dismissProcessDialog();
                if (bean != null && bean.isSuccess()) {
                    isFavorite = !isFavorite;
                    refreshFavoriteView();
                }
            }

            @Override
            public void onError(String type, String message, @NonNull Throwable e) {
                dismissProcessDialog();
                ToastUtil.showToast(isFavorite ? "取消收藏失败" : "收藏失败");
            }
        });
    }

    /**
     * Shows the favorite layout and marks text and icon selected from isFavorite; each view is
     * null-checked first.
     */
    public void refreshFavoriteView() {
        if (addFavLayout != null) {
            addFavLayout.setVisibility(View.VISIBLE);
        }
        if (addFavTv != null) {
            addFavTv.setSelected(isFavorite);
            addFavTv.setText(isFavorite ? R.string.added_fav_text : R.string.fav_text);
        }
        if (addFavIv != null) {
            addFavIv.setSelected(isFavorite);
        }
    }

    @BindView(R.id.ll_add_fav)
    LinearLayout addFavLayout;
    @BindView(R.id.add_fav_tv)
    TextView addFavTv;
    @BindView(R.id.add_fav_iv)
    ImageView addFavIv;

    /**
     * Logged-in users open the price notice screen with the whole bean and the coupon flag; others
     * are sent to login.
     */
    private void openPriceNotice() {
        if (UserSession.isLoggedIn()) {
            if (productDetail != null) {
                Intent intent = new Intent(context, PriceNoticeActivity.class);
                intent.putExtra("resultData", productDetail);
                intent.putExtra("isCoupon", hasCoupon);
                startActivity(intent);
            }
        } else {
            startActivity(new Intent(context, LoginActivity.class));
        }
    }

    /**
     * Sends a click event labelled either as entering the special zone or the shop, then opens the
     * shop screen with the zone flag and the resolved enterprise id.
     */
    private void openShop() {
        if (productDetail != null) {
            boolean specialArea = isSpecialArea();
            EventTracker.trackFloorClick(true, fallbackSellerCode + "|" + fallbackSpuCode, "", "", "", "", "商家模块", "", "I6110", specialArea ? "进入JBP专区" : "进入店铺", "0", "", getShopId(), "", "", "", "", "");
            Intent intent = new Intent(context, ShopDetailActivity.class);
            intent.putExtra("special_area", specialArea);
            intent.putExtra("enterprise_id", resolveEnterpriseId());
            startActivity(intent);
        }
    }

    /**
     * Uses the recommendation's enterprise id when it is present and non-empty; otherwise
     * getShopId.
     */
    private String resolveEnterpriseId() {
        String enterpriseId = hasEnterpriseInfo() ? recommendData.getEnterpriseInfo().getEnterpriseId() : "";
        if (TextUtils.isEmpty(enterpriseId)) {
            enterpriseId = getShopId();
        }
        return enterpriseId;
    }

    private boolean hasEnterpriseInfo() {
        return recommendData != null && recommendData.getEnterpriseInfo() != null;
    }

    private boolean isSpecialArea() {
        return hasEnterpriseInfo() && recommendData.getEnterpriseInfo().getZhuanquTag();
    }

    /**
     * Opens the discount rule screen only when the bean has discount info, passing that object as
     * "data".
     */
    private void openDiscountRule() {
        if (productDetail.getDiscountInfo() != null) {
            Intent intent = new Intent(context, ProductDetailDiscountActivity.class);
            intent.putExtra("data", productDetail.getDiscountInfo());
            startActivity(intent);
        }
    }

    /**
     * When vipSymbol is 1 it opens vipInfo's URL, or a fixed member area page if that URL is
     * empty; any other symbol opens a fixed page.
     */
    private void openVipArea() {
        trackClick("促销", "I6104", "会员", "4");
        String url;
        if (isVipSymbolOne()) {
            url = TextUtils.isEmpty(vipInfo.getUrl()) ? "https://m.shop.example/h5/vipArea/index.html#/" : vipInfo.getUrl();
        } else {
            url = "https://m.shop.example/web/h5/maps/index.html?pageId=100586&type=release";
        }
        UrlRouter.openUrl(context, url);
    }

    /**
     * Sends a near-expiry click event and shows the explanation dialog with the seller name.
     */
    private void showValidInstruction() {
        EventTracker.trackFloorClick(false, fallbackSellerCode + "|" + fallbackSpuCode, "", "", "", "", "", "", "I6116", "近效期", "1", "", "", "", "", "", "", "");
        DialogHelper.showCustomLayoutDialog(getActivity(), R.layout.valid_instruction_toast, true, productDetail.getSellerName());
    }

    /**
     * Does nothing when the fragment is detached or finishing. A null bean is ignored and the
     * previous one stays; otherwise it rebinds everything and then asks for the favorite state.
     */
    public void setProductDetail(ProductDetailBean bean) {
        if (isDetachedOrFinishing()) {
            return;
        }
        if (bean != null) {
            productDetail = bean;
            bindAll();
            fetchFavoriteStatus();
        }
    }

    /**
     * Skipped when logged out. isSuccess of the response is taken as the current favorite state;
     * errors leave the state as it was.
     */
    private void fetchFavoriteStatus() {
        if (!UserSession.isLoggedIn()) {
            return;
        }
        new ProductDetailClient().fetchFavoriteStatus(getShopId(), getProductId(), new ApiListener<ProductAddFavResultBean>() {
            @Override
            public void onSuccess(@NonNull ProductAddFavResultBean bean) {
                setFavorite(bean.isSuccess());
                refreshFavoriteView();
            }

            @Override
            public void onError(String type, String message, @NonNull Throwable e) {
            }
        });
    }


    /**
     * Marks coupons as shown and fills the label. refreshLabels runs 50 ms later, after the newly
     * visible view has had a chance to lay out. Tapping opens the coupon pop-up with seller,
     * product and shop type.
     */
    public void showCoupons(List<CouponDto> data) {
        if (productCouponView == null)
            return;
        hasCoupon = true;
        productCouponView.setVisibility(View.VISIBLE);
        productCouponLabel.setDataShopNew(data);
        productCouponLabel.postDelayed(new Runnable() {
            @Override
            public void run() {
                productCouponLabel.refreshLabels();
            }
        }, 50);
        productCouponView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                trackClick("促销", "I6104", "优惠券", "6");
                Intent i = new Intent(context, CouponPopUpNewActivity.class);
                i.putExtra("enterprise_id", getShopId());
                i.putExtra("spu_code", getProductId());
                i.putExtra("shop_extend_type", shopExtendTypeForTrack());
                startActivity(i);
                try {
                    // The transition call is wrapped so that a failure, such as getActivity
                    // returning null, only prints a stack trace.
                    getActivity().overridePendingTransition(R.anim.anim_bottom_in, 0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @BindView(R.id.activity_vip_text)
    TextView activityVipText;
    @BindView(R.id.activity_vip)
    RelativeLayout activityVip;

    /**
     * When diff is above zero and appears in the tips, that first occurrence is coloured hot red.
     * With tips "Save 12.5 more" and diff "12.5", characters 5 to 8 are coloured.
     */
    private void bindVipTips() {
        String tips = vipInfo.getTips();
        if (Double.parseDouble(vipInfo.getDiff()) > 0) {
            String diff = vipInfo.getDiff();
            if (tips.contains(diff)) {
                int index = tips.indexOf(diff);
                SpannableString spannableString = new SpannableString(tips);
                spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.hot_red)), index, index + diff.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                activityVipText.setText(spannableString);
            } else {
                activityVipText.setText(tips);
            }
        } else {
            activityVipText.setText(tips);
        }
    }

    /**
     * Returns the text of the main price line, or an empty string before views are bound.
     */
    public String getPriceText() {
        return productPriceOrTip == null ? "" : productPriceOrTip.getText().toString();
    }

    /**
     * Only the recommendation fetch depends on readiness here; the other parts of bindAll run
     * regardless.
     */
    private void bindAllIfReady() {
        if (canLoadSameRecommend()) {
            fetchSameRecommend();
        }
    }

    /**
     * Both caller-supplied codes and a bean are needed, because the request uses the codes
     * together with the bean's second and third categories.
     */
    private boolean canLoadSameRecommend() {
        return !TextUtils.isEmpty(fallbackSellerCode) && !TextUtils.isEmpty(fallbackSpuCode)
                && productDetail != null;
    }

    private void setFooterVisible(boolean visible) {
        productDetailFooterView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Shows a progress dialog for the request. Success binds recommendations; failure still binds
     * the seller card through bindShop, using whatever recommendData was already cached.
     */
    private void fetchSameRecommend() {
        showProcessDialog();
        new ProductCollectClient().fetchSameRecommend(fallbackSellerCode, fallbackSpuCode, productDetail.getSecondCategory(), productDetail.getThirdCategory(), new ApiListener<ProductSameRecommendData>() {
            @Override
            public void onSuccess(@NonNull ProductSameRecommendData result) {
                dismissProcessDialog();
                bindRecommend(result);
            }

            @Override
            public void onError(String type, String message, @NonNull Throwable e) {
                dismissProcessDialog();
                bindShop();
            }
        });
    }

    /**
     * Splits the products into pages of six: 13 products give ceil(13 / 6) = 3 pages. Each
     * ShopGridAdapter gets the full list plus its page index and page size.
     */
    private void bindHotSellData(ProductDetailHotSellData bean) {
        mProductDetailHotSellTitle.setText(bean.getTitle());
        List<ProductDetailShopProductbean> list = bean.getProductList();
        //分页
        hotSellPageCount = (int) Math.ceil(list.size() * 1.0 / 6);
        hotSellPages = new ArrayList<>();

        for (int i = 0; i < hotSellPageCount; i++) {
            GridView gridView = (GridView) LayoutInflater.from(context).inflate(R.layout.new_home_bargain_price_grid_view, mProductDetailHotViewPager, false);
            gridView.setAdapter(new ShopGridAdapter(context, list, i, 6, (shop, position) -> {
                EventTracker.trackFloorClick(true, fallbackSellerCode + "|" + fallbackSpuCode, "", "", "", "", "同品热卖", "", "I6111", "点进商详", position, "", shop.getEnterpriseId() + "|" + shop.getSpuCode(), "", "", "", "", shop.getFlag() ? shop.getShowPrice() : shop.getPriceDesc());
                openProductDetail(shop);
            }));
            hotSellPages.add(gridView);
            // Only the first grid built while the height is 0 is measured, and that height is then
            // used for every page.
            if (hotSellPageHeight == 0) {
                hotSellPageHeight = measureGridHeight(gridView);
            }

        }
        mProductDetailHotViewPager.setAdapter(new ViewPagerAdapter(hotSellPages));
        ViewGroup.LayoutParams params = mProductDetailHotViewPager.getLayoutParams();
        // Sets the pager height explicitly from the measured grid, since a ViewPager does not size
        // itself to its pages' content.
        params.height = hotSellPageHeight;
        mProductDetailHotViewPager.setLayoutParams(params);
        bindHotSellSigns();
        mProductDetailHotViewPager.addOnPageChangeListener(new HotSellPageListener());
    }

    /**
     * One dot per page with the first one selected; the dot row is hidden when there is a single
     * page.
     */
    private void bindHotSellSigns() {
        mSignLayout.setVisibility(hotSellPageCount == 1 ? View.GONE : View.VISIBLE);
        mSignLayout.removeAllViews();
        for (int i = 0; i < hotSellPageCount; i++) {
            View sign = LayoutInflater.from(context).inflate(R.layout.new_home_bargain_price_sign_layout, null);
            if (i == 0) {
                sign.setSelected(true);
            }
            mSignLayout.addView(sign);
        }
    }

    /**
     * Opens a new product detail screen with the clicked item's spu code and enterprise id.
     */
    private void openProductDetail(ProductDetailShopProductbean shopProductbean) {
        Intent intent = new Intent(context, ProductDetailActivity.class);
        intent.putExtra("productId", shopProductbean.getSpuCode());
        intent.putExtra("enterpriseId", shopProductbean.getEnterpriseId());
        startActivity(intent);
    }

    /**
     * Reads the grid's requested column count through reflection and returns 0 if that fails or
     * the count is 0. Rows are the item count divided by columns, rounded up: 7 items in 3 columns
     * give 3 rows. It then adds up the measured heights of adapter views 0 to rows-1.
     */
    public int measureGridHeight(GridView gridView) {
        ListAdapter mAdapter = gridView.getAdapter();
        if (mAdapter == null) {
            return 0;
        }
        int totalHeight = 0;
        //通过反射读取GridView设置的列数
        Class<?> gridviewClass = gridView.getClass();

        Field mRequestedNumColumns;

        int mColumns = 0;
        try {
            mRequestedNumColumns = gridviewClass.getDeclaredField("mRequestedNumColumns");
            mRequestedNumColumns.setAccessible(true);
            mColumns = (int) mRequestedNumColumns.get(gridView);

            Field mRequestedHorizontalSpacing = gridviewClass.getDeclaredField("mRequestedHorizontalSpacing");
            mRequestedHorizontalSpacing.setAccessible(true);
            int mRequestedHorizontalSpacingValue = (int) mRequestedHorizontalSpacing.get(gridView);
        } catch (Exception e) {
            e.printStackTrace();
        }


        if (mColumns == 0) {
            return 0;
        }
        //计算总行数
        int mRows = mAdapter.getCount() % mColumns > 0 ? mAdapter.getCount() / mColumns + 1 : mAdapter.getCount() / mColumns;
        //计算总高度 = 每个item.getMeasuredHeight相加
        for (int i = 0; i < mRows; i++) {
            View listItem = mAdapter.getView(i, null, gridView);
            // measure(0, 0) passes UNSPECIFIED specs for both sides, so each view reports the size
            // it wants by itself.
            listItem.measure(0, 0);
            totalHeight += listItem.getMeasuredHeight();
        }
        return totalHeight;
    }

}
