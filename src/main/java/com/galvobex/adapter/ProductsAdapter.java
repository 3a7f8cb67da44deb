/*
 * Feeds a RecyclerView from a shared ProductBean list, picking per position a full product row, a
 * reduced copy row, an MP promotion row, an empty-search prompt, a footer or an empty placeholder.
 * Host screens set mode flags, page ids and cart data through setters and then notify, since every
 * bind reads those fields again. Product rows derive price, cart count, labels and the
 * blocked-purchase overlay from each bean's status code; clicks log analytics, then start screens
 * or call ProductActionListener. A one-shot highlightTarget string, two static weak holder
 * references and a static click timestamp carry state across binds.
 */
package com.galvobex.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenlavel.android.net.ApiListener;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvobex.R;
import com.galvobex.api.CartApi;
import com.galvobex.bean.CartAccountBean;
import com.galvobex.bean.CartNumBean;
import com.galvobex.bean.ProductBean;
import com.galvobex.bean.ProductPromotionBean;
import com.galvobex.bean.ProductPromotionInfoBean;
import com.galvobex.bean.base.BaseProductBean;
import com.galvobex.bean.base.BaseStatisticsBean;
import com.galvobex.mvp.ui.GiftListActivity;
import com.galvobex.mvp.ui.GoodsNotificationActivity;
import com.galvobex.mvp.ui.HomeRecommendLabelActivity;
import com.galvobex.mvp.ui.LoginActivity;
import com.galvobex.mvp.ui.PackageActivity;
import com.galvobex.mvp.ui.ProductDetailActivity;
import com.galvobex.mvp.ui.ProductStoreActivity;
import com.galvobex.mvp.ui.SelectApplyWayActivity;
import com.galvobex.mvp.ui.SetTogetherActivity;
import com.galvobex.mvp.ui.ShopActivity;
import com.galvobex.mvp.ui.ShopDetailActivity;
import com.galvobex.mvp.ui.ShopDetailCouponActivity;
import com.galvobex.mvp.ui.ShopDetailLabelActivity;
import com.galvobex.mvp.ui.hotlist.HotListActivity;
import com.galvobex.tracking.EventTracker;
import com.galvobex.utils.AppLogger;
import com.galvobex.utils.ClickUtils;
import com.galvobex.utils.DialogHelper;
import com.galvobex.utils.H5UrlUtils;
import com.galvobex.utils.ImageLoader2;
import com.galvobex.utils.ListUtils;
import com.galvobex.utils.MyApplication;
import com.galvobex.utils.PriceFormatter;
import com.galvobex.utils.ScreenUtils;
import com.galvobex.utils.StringUtils;
import com.galvobex.utils.ToastUtil;
import com.galvobex.utils.UserSession;
import com.galvobex.widget.HotSellFlagView;
import com.galvobex.widget.ProductImageView;
import com.galvobex.widget.ProductListLabelView;
import com.galvobex.widget.TagTextView;
import com.galvobex.widget.exposure.listener.ItemProvider;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps one flat list for every row kind: marker beans (special ids, the MP flag, type 111) stand
 * for the non-product rows, so list indexes and adapter positions line up except for the
 * empty-placeholder row. getItem fulfils ItemProvider by handing back the raw bean at a position.
 */
public class ProductsAdapter extends RecyclerView.Adapter implements ItemProvider {

    /**
     * When set, getItemViewType sends every non-footer row to the coupon layout, vendor names are
     * shown plain, and self-operated titles take the warehouse tag instead of the app short name.
     * JBP taps also switch to the coupon-page tracking variant.
     */
    private boolean searchMode;
    /**
     * When set and searchMode is not, rows use the label layout. It also selects warehouse tags
     * for self-operated titles and, off pageType "1", makes row taps send a commodity-click event.
     */
    private boolean hotListMode;
    /**
     * When set, the JBP line shows the bare shop name instead of the formatted area text, and taps
     * on that line neither track nor navigate.
     */
    private boolean simpleJbpShopName;
    /**
     * Switches full-row titles to spu name plus spec, lets self-operated items use warehouse tags,
     * makes ProductViewHolder rows rebuild their labels from the product sign, and turns on
     * commodity-click tracking for row taps.
     */
    private boolean spuNameMode;
    /**
     * Chooses the floor id and text for "search inside the area with no result" when JBP lines or
     * product rows are tapped on the store screen.
     */
    private boolean jbpSearchMode;
    private Context context;
    private LayoutInflater inflater;
    /**
     * Stored as given and read on every bind and click, so the owner's edits show after a notify.
     * Every position handed to the helpers below must index into this list.
     */
    private List<ProductBean> products;
    /**
     * Receives cart, vendor, promotion and window attach callbacks. Cart clicks and the attach and
     * detach hooks test it for null before calling.
     */
    private ProductActionListener actionListener;

    /**
     * Read only by bindPromotionGifts; when false the full-gift strip is left as the layout or a
     * previous bind set it.
     */
    private boolean showPromotionGifts;
    /**
     * Picks the checked or unchecked style (background, check mark, left text and colours) of the
     * promotion banner drawn above row 0.
     */
    private boolean promotionChecked;
    /**
     * Banner text drawn above row 0 of the full product layout; an empty value, or hideVendorName,
     * hides the banner instead.
     */
    private String promotionBanner;
    /**
     * Page id passed to floor-click tracking from product rows, the enter-shop block, JBP lines
     * and MP rows.
     */
    private String sourcePageId;
    /**
     * Forwarded to search-result tracking and to the detail screen under the extra
     * refersearchpageid.
     */
    private String referSearchPageId;
    /**
     * One-shot "position=count" marker consumed by the first status-0 bind at that position;
     * updateCartCount sets it.
     */
    private String highlightTarget;
    /**
     * Cart counts per product. When null or its list is empty, each product row binds with count
     * "0", which hides the count badge.
     */
    private CartAccountBean cartAccount;
    /**
     * Compared with "KeepListActivity" to decide whether titles and tracking use the full product
     * name.
     */
    private String sourceActivityName;
    /**
     * Set to "" in the constructor, so the pageType.equals calls do not meet null. The value "1"
     * turns on sign-based floor tags, search-result tracking, search-ad push id handling and
     * sign-based labels.
     */
    private String pageType;

    /**
     * Header gap in dp; converted with ScreenUtils.dp2px and applied as top padding of row 0 when
     * showTopPadding is true.
     */
    private float topPadding;
    private boolean showTopPadding;
    /**
     * Session id passed through unchanged to floor-click tracking.
     */
    private String sessionId;
    /**
     * With an empty products list, makes the adapter report one row of VIEW_TYPE_EMPTY instead of
     * zero rows.
     */
    private boolean showEmptyState;

    /**
     * When true, the vendor name is shown without formatting, the row-0 banner is hidden and taps
     * on the enter-shop block neither track nor navigate.
     */
    private boolean hideVendorName;
    /**
     * Source code passed to tracking; on coupon pages its emptiness picks which floor-click
     * variant is sent.
     */
    private String trackSourceCode;

    /**
     * Page ids used by coupon-page tracking (couponPageId) and label-page tracking (labelPageId).
     */
    private String couponPageId;
    private String labelPageId;

    /**
     * Static, so the one-second window in isFastClick is shared by every adapter instance and
     * every gift link it wires up.
     */
    private static long lastClickTime;

    /**
     * Adapter positions at which extra rows were placed; getTrackPosition subtracts one for each
     * used slot at or before a row, and 0 or less marks a slot unused. Code in the same package
     * writes them directly.
     */
    int firstInsertPos;
    int secondInsertPos;
    int thirdInsertPos;
    /**
     * Holders last highlighted through highlightTarget, static so the next highlight in any
     * adapter can reset the old holder's cart icon. Being weak references, they do not keep a
     * discarded view alive.
     */
    private static WeakReference<ProductViewHolder> lastProductHolder;
    private static WeakReference<CopyProductViewHolder> lastCopyHolder;

    public ProductsAdapter(Context context, List<ProductBean> products, ProductActionListener actionListener) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.products = products;
        this.actionListener = actionListener;
        // Starts empty rather than null because the holders call pageType.equals directly.
        this.pageType = "";
    }

    /**
     * 加购后要显示数量的行，格式为"位置=数量"；刷新由调用方负责
     */
    public void updateCartCount(String highlightTarget) {
        // Nothing is redrawn here. The value is split on "=" and both parts parsed as ints during
        // a later bind, so it must look like "3=5"; once the status-0 row at position 3 binds it
        // receives 5 and the field is cleared, so the next bind ignores it.
        this.highlightTarget = highlightTarget;
    }

    /**
     * 是否显示商品的满赠促销条
     */
    public void setCartEnabled(boolean showPromotionGifts) {
        // Despite the name, the only effect is on the full-gift strip drawn by bindPromotionGifts;
        // cart buttons are decided per status inside the holders.
        this.showPromotionGifts = showPromotionGifts;
    }

    public void setSourcePage(String sourceActivityName) {
        // Only the exact value "KeepListActivity" changes behaviour: titles and search tracking
        // then use the full product name plus spec.
        this.sourceActivityName = sourceActivityName;
    }

    /**
     * 列表顶部留出头部的高度（dp）
     */
    public void setHeaderHeight(boolean showTopPadding, float topPadding) {
        // Applied lazily by updateTopPadding during the next bind of each row; rows already on
        // screen keep their padding until rebound.
        this.showTopPadding = showTopPadding;
        this.topPadding = topPadding;
    }

    /**
     * 促销筛选条是否为已选中的样式
     */
    public void setSpecialMode(boolean promotionChecked) {
        // Read by ProductViewHolder.bindProduct for position 0 only, so the caller must rebind
        // that row for a change to appear.
        this.promotionChecked = promotionChecked;
    }


    @Override
    public Object getItem(int position) {
        // Indexes the backing list directly, so the position must be inside products; the
        // empty-placeholder row has no bean behind it.
        return products.get(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Layout and holder class are both fixed by the view type, and onBindViewHolder later
        // dispatches on holder class. The coupon and label layouts are bound by ProductViewHolder
        // too, so each must carry every view id that holder binds, since ButterKnife fails on a
        // missing required view.
        RecyclerView.ViewHolder viewHolder;
        View view;

        if (viewType == ViewType.VIEW_TYPE_EMPTY) {
            view = inflater.inflate(R.layout.shop_product_empty, parent, false);
            // The placeholder holder binds nothing, so the empty layout is shown exactly as
            // inflated.
            viewHolder = new ProductsAdapter.ProductsAdapterSkipHolder(view);
        } else if (viewType == ViewType.VIEW_TYPE_COUPON) {
            view = inflater.inflate(R.layout.shop_detail_coupon_list_item, parent, false);
            viewHolder = new ProductsAdapter.ProductViewHolder(view);
        } else if (viewType == ViewType.VIEW_TYPE_LABEL) {
            view = inflater.inflate(R.layout.shop_detail_label_list_item, parent, false);
            viewHolder = new ProductsAdapter.ProductViewHolder(view);
        } else if (viewType == ViewType.VIEW_TYPE_SEARCH_EMPTY) {
            view = inflater.inflate(R.layout.item_search_empty_view, parent, false);
            viewHolder = new ProductsAdapter.EmptyViewViewHolder(view);
        } else if (viewType == ViewType.VIEW_TYPE_SEARCH_EMPTY_4dot0_SEARCH) {
            view = inflater.inflate(R.layout.item_search_empty_view_4_0search, parent, false);
            viewHolder = new ProductsAdapter.EmptyView40SearchViewHolder(view);
        } else if (viewType == ViewType.VIEW_TYPE_MP_HOOK_GOOD) {
            // Both MP view types inflate the same layout into the same holder, so they render
            // identically.
            view = inflater.inflate(R.layout.item_search_mp_promotion, parent, false);
            viewHolder = new ProductsAdapter.MpHookGoodViewHolder(view);
        } else if (viewType == ViewType.VIEW_TYPE_MP_HOT_LIST) {
            view = inflater.inflate(R.layout.item_search_mp_promotion, parent, false);
            viewHolder = new ProductsAdapter.MpHookGoodViewHolder(view);
        } else if (viewType == ViewType.VIEW_TYPE_COPY_PRODUCT) {
            view = inflater.inflate(R.layout.item_copy_product, parent, false);
            viewHolder = new ProductsAdapter.CopyProductViewHolder(view);
        } else if (viewType == 9000) {
            view = inflater.inflate(R.layout.new_home_footer, parent, false);
            viewHolder = new ProductsAdapter.NewHomeFooterHolder(view);
        } else {
            // Fallback for the base view type 0, i.e. an ordinary product row.
            view = inflater.inflate(R.layout.products_item, parent, false);
            viewHolder = new ProductsAdapter.ProductViewHolder(view);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Holder class, not view type, picks the branch. ProductViewHolder is the final else, so
        // any new holder class needs its own branch ahead of it or the cast there fails.
        if (holder instanceof ProductsAdapter.ProductsAdapterSkipHolder) {

        } else if (holder instanceof ProductsAdapter.MpHookGoodViewHolder) {
            ProductsAdapter.MpHookGoodViewHolder mpHookGoodViewHolder = (ProductsAdapter.MpHookGoodViewHolder) holder;
            // MP rows read the bean at the same position, which is why marker beans live inside
            // products.
            final ProductBean productBean = products.get(position);
            String productDesc;
            // Hot-sale rows use the short name, other MP rows the full product name; the spec
            // follows after one space either way, e.g. "Name" and "10mg" give "Name 10mg".
            if (productBean.isSeacrhHotSalePro()) {
                productDesc = productBean.getShortName() + " " + productBean.getSpec();
            } else {
                productDesc = productBean.getProductName() + " " + productBean.getSpec();
            }

            List<String> sign = new ArrayList<>();
            // Tag choice for self-operated items: in search or hot-list mode the warehouse name,
            // otherwise the app short name and then the external shop tag; when those are empty
            // the fixed self-operated tag goes through setDefaultTagText. The trailing true
            // selects the self-operated tag style.
            if (productBean.getIsZiYingFlag() == 1) {

                if (searchMode || hotListMode) {
                    if (!TextUtils.isEmpty(productBean.getZiyingWarehouseName())) {
                        sign.add(productBean.getZiyingWarehouseName());
                        mpHookGoodViewHolder.productName.setTagText(productDesc, sign, true);
                    } else {
                        sign.add("自营");
                        mpHookGoodViewHolder.productName.setDefaultTagText(productDesc, sign, true);
                    }
                } else {
                    if (!TextUtils.isEmpty(productBean.getApp_short_name())) {
                        sign.add(productBean.getApp_short_name());
                        mpHookGoodViewHolder.productName.setTagText(productDesc, sign, true);
                    } else if (!TextUtils.isEmpty(productBean.getExt_shop_tag())) {
                        sign.add(productBean.getExt_shop_tag());
                        mpHookGoodViewHolder.productName.setTagText(productDesc, sign, true);
                    } else {
                        sign.add("自营");
                        mpHookGoodViewHolder.productName.setDefaultTagText(productDesc, sign, true);
                    }
                }
            } else {
                // Other items: external type "1" and "2" call setShopTypeText with true and false
                // respectively; any other value gets the fixed merchant tag with the
                // non-self-operated style.
                if ("1".equals(productBean.getExt_type())) {
                    mpHookGoodViewHolder.productName.setShopTypeText(true, productDesc);
                } else if ("2".equals(productBean.getExt_type())) {
                    mpHookGoodViewHolder.productName.setShopTypeText(false, productDesc);
                } else {
                    sign.add("商家");
                    mpHookGoodViewHolder.productName.setTagText(productDesc, sign, false);
                }
            }

            // An empty deadline hides the whole deadline line rather than showing a blank value.
            if (TextUtils.isEmpty(productBean.getDeadLine())) {
                mpHookGoodViewHolder.llDeadline.setVisibility(View.GONE);
            } else {
                mpHookGoodViewHolder.llDeadline.setVisibility(View.VISIBLE);
                String time = productBean.getDeadLine();
                // Keeps only the first ten characters, dropping whatever follows them; values of
                // ten characters or fewer pass unchanged.
                if (time.length() > 10) {
                    time = time.substring(0, 10);
                }
                mpHookGoodViewHolder.productDeadline.setText(time);
            }
            // 生产厂家
            mpHookGoodViewHolder.factoryName.setText(productBean.getFactoryName());

            // 缺货状态
            if (productBean.getStatusDesc() == -5) {
                // Status -5 shows the sold-out overlay; every other status hides it, which also
                // clears the overlay on recycled holders.
                mpHookGoodViewHolder.soldOut.setVisibility(View.VISIBLE);
            } else {
                mpHookGoodViewHolder.soldOut.setVisibility(View.GONE);
            }

            ImageLoader2.loadImage(context, productBean.getProductPicUrl(), mpHookGoodViewHolder.productIconIv);//商品图片

            // Stores bean and position for the click handler and fills the zone name and price.
            mpHookGoodViewHolder.bindProduct(productBean, position);

            //促销相关的信息
            final int flashPurchaseLyWorn = 9;
            // Set when any promotion in the list has type 9. Each getPromotionType must be a
            // numeric string, because Integer.valueOf throws NumberFormatException otherwise and
            // the bind fails.
            boolean isHaveDinner = false;

            if (productBean.getPromotionList() != null && productBean.getPromotionList().size() != 0) {

                int size = productBean.getPromotionList().size();
                for (int i = 0; i < size; i++) {
                    switch (Integer.valueOf(productBean.getPromotionList().get(i).getPromotionType())) {
                        case flashPurchaseLyWorn:
                            isHaveDinner = true;
                            break;
                    }
                }
            }
            // All three branches set the activity type; only status 0 also applies the type-9
            // flag. The package label is set again below from the bean's own isHaveDinner(), and
            // that later value is the one that stays.
            if (productBean.getStatusDesc() == 0) {
                mpHookGoodViewHolder.activityLabelView.setActivityType(productBean.getProductActivitys());
                mpHookGoodViewHolder.activityLabelView.setLabelTc(isHaveDinner);
            } else if (productBean.getStatusDesc() == -1 && productBean.getProductPromotion() != null && productBean.getProductPromotion().getPriceVisible() == 1) {
                mpHookGoodViewHolder.activityLabelView.setActivityType(productBean.getProductActivitys());
            } else {
                mpHookGoodViewHolder.activityLabelView.setActivityType(productBean.getProductActivitys());
            }

            // Every label setter runs on each bind, so labels left over from a recycled row are
            // cleared. The coupon label appears when coupon template ids are present or couponFlag
            // is 1.
            mpHookGoodViewHolder.activityLabelView.setLabelXg(StringUtils.isNotEmpty(productBean.getLimitInfo()));
            mpHookGoodViewHolder.activityLabelView.setLabelFl(productBean.getIsRebate() == 1);
            mpHookGoodViewHolder.activityLabelView.setLabelRebate(productBean.isProtocolRebate());
            boolean hasCoupon = StringUtils.isNotEmpty(productBean.getIncludeCouponTemplateIds()) || productBean.getCouponFlag() == 1;
            mpHookGoodViewHolder.activityLabelView.setLabelLq(hasCoupon);
            mpHookGoodViewHolder.activityLabelView.setLabelTc(productBean.isHaveDinner());
            mpHookGoodViewHolder.activityLabelView.setLabelTj(false);
            mpHookGoodViewHolder.activityLabelView.setDoubleTwelveFlag(productBean.getPromotionName());
            // hasVisibleLabel reads the labels just set, so this check has to stay after all the
            // setters.
            if (mpHookGoodViewHolder.activityLabelView.hasVisibleLabel()) {
                mpHookGoodViewHolder.activityLabelView.setVisibility(View.VISIBLE);
            } else {
                mpHookGoodViewHolder.activityLabelView.setVisibility(View.GONE);
            }
        } else if (holder instanceof ProductsAdapter.CopyProductViewHolder) {
            // Copy rows repeat the product-row steps with fewer views; padding is handled first
            // because only row 0 gets the header gap.
            ProductsAdapter.CopyProductViewHolder copyProductViewHolder = (ProductsAdapter.CopyProductViewHolder) holder;
            ProductBean productBean = products.get(position);
            copyProductViewHolder.updateTopPadding(position);

            String productDesc;

            // Unlike the full row there is no spu-name option: full name on the keep-list page,
            // short name everywhere else.
            if (!TextUtils.isEmpty(sourceActivityName) && sourceActivityName.equals("KeepListActivity")) {
                productDesc = productBean.getProductName() + " " + productBean.getSpec();
            } else {
                productDesc = productBean.getShortName() + " " + productBean.getSpec();
            }

            List<String> sign = new ArrayList<>();
            // Same tag rules as the MP branch: warehouse name in search or hot-list mode, else app
            // short name or external shop tag, with the fixed self-operated tag as the last
            // resort.
            if (productBean.getIsZiYingFlag() == 1) {

                if (searchMode || hotListMode) {
                    if (!TextUtils.isEmpty(productBean.getZiyingWarehouseName())) {
                        sign.add(productBean.getZiyingWarehouseName());
                        copyProductViewHolder.productNameTv.setTagText(productDesc, sign, true);
                    } else {
                        sign.add("自营");
                        copyProductViewHolder.productNameTv.setDefaultTagText(productDesc, sign, true);
                    }
                } else {
                    if (!TextUtils.isEmpty(productBean.getApp_short_name())) {
                        sign.add(productBean.getApp_short_name());
                        copyProductViewHolder.productNameTv.setTagText(productDesc, sign, true);
                    } else if (!TextUtils.isEmpty(productBean.getExt_shop_tag())) {
                        sign.add(productBean.getExt_shop_tag());
                        copyProductViewHolder.productNameTv.setTagText(productDesc, sign, true);
                    } else {
                        sign.add("自营");
                        copyProductViewHolder.productNameTv.setDefaultTagText(productDesc, sign, true);
                    }
                }
            } else {
                if ("1".equals(productBean.getExt_type())) {
                    copyProductViewHolder.productNameTv.setShopTypeText(true, productDesc);
                } else if ("2".equals(productBean.getExt_type())) {
                    copyProductViewHolder.productNameTv.setShopTypeText(false, productDesc);
                } else {
                    sign.add("商家");
                    copyProductViewHolder.productNameTv.setTagText(productDesc, sign, false);
                }
            }

            if (TextUtils.isEmpty(productBean.getDeadLine())) {
                copyProductViewHolder.llDeadline.setVisibility(View.GONE);
            } else {
                copyProductViewHolder.llDeadline.setVisibility(View.VISIBLE);
                // Truncated to ten characters, as on the other row kinds.
                String time = productBean.getDeadLine();
                if (time.length() > 10) {
                    time = time.substring(0, 10);
                }
                copyProductViewHolder.productDeadline.setText(time);
            }

            //促销相关的信息
            final int flashPurchaseLyWorn = 9;
            // Collects the type-9 flag; each promotion is also written to the error log with its
            // position, type and description.
            boolean isHaveDinner = false;

            if (productBean.getPromotionList() != null && productBean.getPromotionList().size() != 0) {

                int size = productBean.getPromotionList().size();
                for (int i = 0; i < size; i++) {
                    AppLogger.logError("getPromotionType: " + position + "\t" + productBean.getPromotionList().get(i).getPromotionType() + "\t" + productBean.getPromotionList().get(i).getPromotionDesc());
                    switch (Integer.valueOf(productBean.getPromotionList().get(i).getPromotionType())) {
                        case flashPurchaseLyWorn:
                            isHaveDinner = true;
                            break;
                    }
                }
            }

            copyProductViewHolder.producerNameTv.setText(productBean.getFactoryName());

            //供应商名称
            copyProductViewHolder.providerNameTv.setVisibility(View.VISIBLE);
            // A description takes the vendor's place in red over two lines; without one the vendor
            // name shows grey on a single line. Colour and line settings are written in both
            // branches so recycled holders do not keep the other style.
            if (!TextUtils.isEmpty(productBean.getDescription())) {
                copyProductViewHolder.providerNameTv.setText(productBean.getDescription());
                copyProductViewHolder.providerNameTv.setTextColor(0xffff5450);
                copyProductViewHolder.providerNameTv.setSingleLine(false);
                copyProductViewHolder.providerNameTv.setLines(2);
            } else {
                copyProductViewHolder.providerNameTv.setText(productBean.getVendorName());
                copyProductViewHolder.providerNameTv.setTextColor(0xff999999);
                copyProductViewHolder.providerNameTv.setSingleLine(true);
            }
            // Runs the status switch, which sets price, cart and status views for this bean.
            copyProductViewHolder.bindProduct(productBean, position);

            // Bold status text marks status -5; other statuses reset to normal weight for recycled
            // holders.
            if (productBean.getStatusDesc() == -5) {
                copyProductViewHolder.productStatus.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                copyProductViewHolder.productStatus.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }

            ImageLoader2.loadImage(context, productBean.getProductPicUrl(), copyProductViewHolder.productIconIv);//商品图片

            if (productBean.getStatusDesc() == -5) {
                copyProductViewHolder.soldOut.setVisibility(View.VISIBLE);
            } else {
                copyProductViewHolder.soldOut.setVisibility(View.GONE);
            }

            // The last row of the list hides its divider; all other rows show it.
            if (position == (products.size() - 1)) {
                copyProductViewHolder.line.setVisibility(View.GONE);
            } else {
                copyProductViewHolder.line.setVisibility(View.VISIBLE);
            }

            // The type-9 flag is applied for status 0 only, and the package label is set again
            // below from isSpecialPromotion, so that later value stays.
            if (productBean.getStatusDesc() == 0) {
                copyProductViewHolder.activityLabelView.setLabelTc(isHaveDinner);
            }
            copyProductViewHolder.activityLabelView.setActivityType(productBean.getProductActivitys());

            copyProductViewHolder.activityLabelView.setLabelXg(StringUtils.isNotEmpty(productBean.getLimitInfo()));
            copyProductViewHolder.activityLabelView.setLabelFl(productBean.getIsRebate() == 1);
            copyProductViewHolder.activityLabelView.setLabelRebate(productBean.isProtocolRebate());
            copyProductViewHolder.activityLabelView.setLabelSlowPay(productBean.getSlowPay());
            copyProductViewHolder.activityLabelView.setLabelHoldPrice(productBean.getHoldPrice());
            boolean hasCoupon = StringUtils.isNotEmpty(productBean.getIncludeCouponTemplateIds()) || productBean.getCouponFlag() == 1;
            copyProductViewHolder.activityLabelView.setLabelLq(hasCoupon);
            copyProductViewHolder.activityLabelView.setLabelTc(isSpecialPromotion(productBean));
            copyProductViewHolder.activityLabelView.setLabelTj(false);
            copyProductViewHolder.activityLabelView.setDoubleTwelveFlag(productBean.getPromotionName());
            if (copyProductViewHolder.activityLabelView.hasVisibleLabel()) {
                copyProductViewHolder.activityLabelView.setVisibility(View.VISIBLE);
            } else {
                copyProductViewHolder.activityLabelView.setVisibility(View.GONE);
            }

            // The lookup needs a non-empty cart list. A matching entry is shown only when its buy
            // count is above zero and a user is logged in; otherwise "0" is passed, which hides
            // the badge.
            if (cartAccount != null && ListUtils.size(cartAccount.getCartNumList()) > 0) {
                copyProductViewHolder.cartNum = findCartNum(cartAccount.getCartNumList(), productBean.getSpuCode(), productBean.getVendorId());
                if (copyProductViewHolder.cartNum != null && copyProductViewHolder.cartNum.getBuyNum() > 0 && UserSession.isLoggedIn()) {

                    updateNumberView(copyProductViewHolder.numberEditView, String.valueOf(copyProductViewHolder.cartNum.getBuyNum()), position);
                } else {
                    updateNumberView(copyProductViewHolder.numberEditView, "0", position);
                }
            } else {
                // Cleared so a recycled holder does not hand an old cart entry to onCartClick.
                copyProductViewHolder.cartNum = null;
                updateNumberView(copyProductViewHolder.numberEditView, "0", position);
            }
            // Gift strip and blocked-purchase overlay run after bindProduct because setPurchasable
            // may hide the price views it turned on.
            bindPromotionGifts(copyProductViewHolder, productBean);
            bindNonPurchaseState(copyProductViewHolder, productBean);

            // These hides come after bindProduct and setPurchasable, so copy rows end up without
            // cart icon, count badge, provider line, struck market price and discount text
            // whatever the status.
            copyProductViewHolder.cartIv.setVisibility(View.GONE);
            copyProductViewHolder.numberEditView.setVisibility(View.GONE);
            copyProductViewHolder.provider_view.setVisibility(View.GONE);

            copyProductViewHolder.marketTv.setVisibility(View.GONE);
            copyProductViewHolder.tvDiscountPrice.setVisibility(View.GONE);

            // Replaces the labels set above with ones derived from the product sign; with no sign
            // the label view is hidden.
            bindActivityLabels(copyProductViewHolder, productBean);

        } else if (holder instanceof ProductsAdapter.EmptyViewViewHolder) {
            EmptyViewViewHolder emptyViewViewHolder = (EmptyViewViewHolder) holder;
            // An empty product name on this marker bean means there was no keyword; otherwise the
            // keyword is formatted into the message and its first occurrence coloured.
            if (TextUtils.isEmpty(products.get(position).getProductName())) {
                emptyViewViewHolder.empty_prompt_tv.setText(context.getString(R.string.search_has_recommend_msg_no_keyword));
            } else {
                emptyViewViewHolder.empty_prompt_tv.setText(context.getResources().getString(R.string.search_has_recommend_msg, products.get(position).getProductName()));
                String emptyString = emptyViewViewHolder.empty_prompt_tv.getText().toString();
                int start = emptyString.indexOf(products.get(position).getProductName());
                SpannableString spannableString = new SpannableString(emptyString);
                spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.new_shop_black)), start, start + products.get(position).getProductName().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                emptyViewViewHolder.empty_prompt_tv.setText(spannableString);
            }
            emptyViewViewHolder.empty_prompt_tv.setText("非精准匹配，以下是相关搜索结果");
        } else if (holder instanceof ProductsAdapter.EmptyView40SearchViewHolder) {
            ProductsAdapter.EmptyView40SearchViewHolder emptyViewViewHolder = (ProductsAdapter.EmptyView40SearchViewHolder) holder;
            // An empty product name on this marker means no keyword; otherwise the keyword is
            // placed into the zero-result text and coloured.
            if (TextUtils.isEmpty(products.get(position).getProductName())) {
                emptyViewViewHolder.tvDesc.setText(context.getString(R.string.search_0_result_no_keyword));
            } else {
                emptyViewViewHolder.tvDesc.setText(context.getResources().getString(R.string.search_0_result_has_keyword, products.get(position).getProductName()));
                String emptyString = emptyViewViewHolder.tvDesc.getText().toString();
                // indexOf finds the first occurrence of the keyword in the formatted text and the
                // span covers exactly its length, e.g. keyword "abc" found at index 5 colours 5 to
                // 8.
                int start = emptyString.indexOf(products.get(position).getProductName());
                SpannableString spannableString = new SpannableString(emptyString);
                spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.hot_red)), start, start + products.get(position).getProductName().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                emptyViewViewHolder.tvDesc.setText(spannableString);
            }
        } else if (holder instanceof ProductsAdapter.NewHomeFooterHolder) {
            ProductsAdapter.NewHomeFooterHolder newHomeFooterHolder = (ProductsAdapter.NewHomeFooterHolder) holder;
            // The footer text is set in code on every bind rather than taken from the layout.
            newHomeFooterHolder.footer.setText("没有更多啦！");

        } else {
            ProductsAdapter.ProductViewHolder productViewHolder = (ProductsAdapter.ProductViewHolder) holder;
            // Default branch: view type 0 plus the coupon and label types, which all create
            // ProductViewHolder.
            ProductBean productBean = products.get(position);

            productViewHolder.updateTopPadding(position);
            String productDesc;

            // Title source in order: the keep-list page uses the full name, spuNameMode the spu
            // name, otherwise the short name; the spec is appended after a space.
            if (!TextUtils.isEmpty(sourceActivityName) && sourceActivityName.equals("KeepListActivity")) {
                productDesc = productBean.getProductName() + " " + productBean.getSpec();
            } else if (spuNameMode) {
                productDesc = productBean.getSpuName() + " " + productBean.getSpec();
            } else {
                productDesc = productBean.getShortName() + " " + productBean.getSpec();
            }

            List<String> sign = new ArrayList<>();

            if (productBean.getIsZiYingFlag() == 1) {

                // Self-operated items in search, hot-list or spu-name mode try the warehouse name
                // and then the short warehouse name before falling back to the fixed tag.
                if (searchMode || hotListMode || spuNameMode) {
                    if (!TextUtils.isEmpty(productBean.getZiyingWarehouseName())) {
                        sign.add(productBean.getZiyingWarehouseName());
                        productViewHolder.productNameTv.setTagText(productDesc, sign, true);
                    } else if (!TextUtils.isEmpty(productBean.getShortWarehouseName())) {
                        sign.add(productBean.getShortWarehouseName());
                        productViewHolder.productNameTv.setTagText(productDesc, sign, true);
                    } else {
                        sign.add("自营");
                        productViewHolder.productNameTv.setDefaultTagText(productDesc, sign, true);
                    }
                } else {
                    if (!TextUtils.isEmpty(productBean.getApp_short_name())) {
                        sign.add(productBean.getApp_short_name());
                        productViewHolder.productNameTv.setTagText(productDesc, sign, true);
                    } else if (!TextUtils.isEmpty(productBean.getExt_shop_tag())) {
                        sign.add(productBean.getExt_shop_tag());
                        productViewHolder.productNameTv.setTagText(productDesc, sign, true);
                    } else {
                        sign.add("自营");
                        productViewHolder.productNameTv.setDefaultTagText(productDesc, sign, true);
                    }
                }
            } else {
                if ("1".equals(productBean.getExt_type())) {
                    productViewHolder.productNameTv.setShopTypeText(true, productDesc);
                } else if ("2".equals(productBean.getExt_type())) {
                    productViewHolder.productNameTv.setShopTypeText(false, productDesc);
                } else {
                    sign.add("商家");
                    productViewHolder.productNameTv.setTagText(productDesc, sign, false);
                }
            }

            if (TextUtils.isEmpty(productBean.getDeadLine())) {
                productViewHolder.llDeadline.setVisibility(View.GONE);
            } else {
                productViewHolder.llDeadline.setVisibility(View.VISIBLE);
                String time = productBean.getDeadLine();
                if (time.length() > 10) {
                    time = time.substring(0, 10);
                }
                productViewHolder.productDeadline.setText(time);
            }

            //促销相关的信息
            final int flashPurchaseLyWorn = 9;
            boolean isHaveDinner = false;

            if (productBean.getPromotionList() != null && productBean.getPromotionList().size() != 0) {

                int size = productBean.getPromotionList().size();
                for (int i = 0; i < size; i++) {
                    AppLogger.logError("getPromotionType: " + position + "\t" + productBean.getPromotionList().get(i).getPromotionType() + "\t" + productBean.getPromotionList().get(i).getPromotionDesc());
                    switch (Integer.valueOf(productBean.getPromotionList().get(i).getPromotionType())) {
                        case flashPurchaseLyWorn:
                            isHaveDinner = true;
                            break;
                    }
                }
            }

            productViewHolder.producerNameTv.setText(productBean.getFactoryName());
            // Search mode and hideVendorName both show the plain vendor name; other pages format
            // it into a string resource and restyle the text after the name.
            if (searchMode) {
                productViewHolder.providerNameTv.setText(productBean.getVendorName());
            } else if (hideVendorName) {
                productViewHolder.providerNameTv.setText(productBean.getVendorName());
            } else {
                // The span starts at the vendor name's length, so the styled part is everything
                // after it, assuming the template begins with the name: a 4-character name in a
                // 10-character result styles 4 to 10. The vendor name must be non-null here.
                String shopName = context.getResources().getString(R.string.hots_list_item_shop_name_tag, productBean.getVendorName());
                SpannableStringBuilder builder = buildHighlightText(shopName, productBean.getVendorName().length(), shopName.length(), "");
                productViewHolder.providerNameTv.setText(builder);
            }

            // Shown here, but setPurchasable further down hides it again for products flagged not
            // purchasable.
            productViewHolder.providerNameTv.setVisibility(View.VISIBLE);

            // The status switch runs before the sold-out and label steps that follow; it also
            // stores the bean read by the click handlers.
            productViewHolder.bindProduct(productBean, position);

            // Bold status text for -5, normal otherwise, reset each bind for recycled holders.
            if (productBean.getStatusDesc() == -5) {
                productViewHolder.productStatus.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                productViewHolder.productStatus.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }

            ImageLoader2.loadImage(context, productBean.getProductPicUrl(), productViewHolder.productIconIv);//商品图片

            if (productBean.getStatusDesc() == -5) {
                productViewHolder.soldOut.setVisibility(View.VISIBLE);
            } else {
                productViewHolder.soldOut.setVisibility(View.GONE);
            }

            if (position == (products.size() - 1)) {
                productViewHolder.line.setVisibility(View.GONE);
            } else {
                productViewHolder.line.setVisibility(View.VISIBLE);
            }

            // The type-9 flag affects status 0 only and is then replaced by isSpecialPromotion
            // further down, so the final package label follows that method.
            if (productBean.getStatusDesc() == 0) {
                productViewHolder.activityLabelView.setLabelTc(isHaveDinner);
            }
            productViewHolder.activityLabelView.setActivityType(productBean.getProductActivitys());

            productViewHolder.activityLabelView.setLabelXg(StringUtils.isNotEmpty(productBean.getLimitInfo()));
            productViewHolder.activityLabelView.setLabelFl(productBean.getIsRebate() == 1);
            productViewHolder.activityLabelView.setLabelRebate(productBean.isProtocolRebate());
            productViewHolder.activityLabelView.setLabelSlowPay(productBean.getSlowPay());
            productViewHolder.activityLabelView.setLabelHoldPrice(productBean.getHoldPrice());
            boolean hasCoupon = StringUtils.isNotEmpty(productBean.getIncludeCouponTemplateIds()) || productBean.getCouponFlag() == 1;
            productViewHolder.activityLabelView.setLabelLq(hasCoupon);
            productViewHolder.activityLabelView.setLabelTc(isSpecialPromotion(productBean));
            productViewHolder.activityLabelView.setLabelTj(false);
            productViewHolder.activityLabelView.setDoubleTwelveFlag(productBean.getPromotionName());
            if (productViewHolder.activityLabelView.hasVisibleLabel()) {
                productViewHolder.activityLabelView.setVisibility(View.VISIBLE);
            } else {
                productViewHolder.activityLabelView.setVisibility(View.GONE);
            }

            // Runs after bindProduct, so its updateNumberView call sets the badge last: spu code
            // and vendor id must match a cart entry, the count must be positive and a user logged
            // in, otherwise "0" hides the badge.
            if (cartAccount != null && ListUtils.size(cartAccount.getCartNumList()) > 0) {
                productViewHolder.cartNum = findCartNum(cartAccount.getCartNumList(), productBean.getSpuCode(), productBean.getVendorId());
                if (productViewHolder.cartNum != null && productViewHolder.cartNum.getBuyNum() > 0 && UserSession.isLoggedIn()) {

                    updateNumberView(productViewHolder.numberEditView, String.valueOf(productViewHolder.cartNum.getBuyNum()), position);
                } else {
                    updateNumberView(productViewHolder.numberEditView, "0", position);
                }
            } else {
                productViewHolder.cartNum = null;
                updateNumberView(productViewHolder.numberEditView, "0", position);
            }
            // Run after the price block so setPurchasable can hide prices for products flagged not
            // purchasable.
            bindPromotionGifts(productViewHolder, productBean);
            bindNonPurchaseState(productViewHolder, productBean);
            // Statuses 2, -2 and -4 move the enter-shop block: new params are copied from the
            // current ones with a 2dp top and 60dp right margin.
            if (productBean.getStatusDesc() == 2 || productBean.getStatusDesc() == -2 || productBean.getStatusDesc() == -4) {
                LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(productViewHolder.enterShop.getLayoutParams());
                layoutParams1.setMargins(0, ScreenUtils.dp2px(context, 2f), ScreenUtils.dp2px(context, 60f), 0);
                productViewHolder.enterShop.setLayoutParams(layoutParams1);
            }
            // Sign-based labels replace the ones computed above only in spu-name mode or on
            // pageType "1".
            if(spuNameMode || pageType.equals("1")){
                bindActivityLabels(productViewHolder,productBean);
            }

        }
    }

    /**
     * Reads only the first promotion info: true when its promotion_type is exactly "13", false for
     * a null bean, an empty list or a null first entry.
     */
    private boolean isSpecialPromotion(ProductBean productBean){
        boolean isSpecialPromotion = false;
        if (productBean != null && ListUtils.size(productBean.getProductPromotionInfos()) > 0) {
            ProductPromotionInfoBean productPromotionInfoBean = productBean.getProductPromotionInfos().get(0);
            if (productPromotionInfoBean != null && "13".equals(productPromotionInfoBean.getPromotion_type())) {
                isSpecialPromotion = true;
            }
        }
        return isSpecialPromotion;
    }

    /**
     * Also looks only at the first promotion info. A promotionRule of "1" makes the package button
     * open PackageActivity; anything else opens SetTogetherActivity.
     */
    private boolean isPromotionRuleOne(ProductBean productBean){
        boolean isPromotionRuleOne = false;
        if (productBean != null && ListUtils.size(productBean.getProductPromotionInfos()) > 0) {
            ProductPromotionInfoBean productPromotionInfoBean = productBean.getProductPromotionInfos().get(0);
            if (productPromotionInfoBean != null && "1".equals(productPromotionInfoBean.getPromotionRule())) {
                isPromotionRuleOne = true;
            }
        }
        return isPromotionRuleOne;
    }

    /**
     * Applies grey #666666, 12dp text (the true argument makes the size density-independent) and,
     * when flag is empty, bold to content from start up to end. Both callers pass an empty flag,
     * so bold is applied each time. Example: "ShopX area" with start 5 and end 10 styles " area".
     */
    private SpannableStringBuilder buildHighlightText(String content, int start, int end, String flag) {
        SpannableStringBuilder builder = new SpannableStringBuilder(content);
        ForegroundColorSpan grayColorSpan = new ForegroundColorSpan(Color.parseColor("#666666"));
        builder.setSpan(grayColorSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(12, true);
        builder.setSpan(absoluteSizeSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (TextUtils.isEmpty(flag)){
            StyleSpan styleSpan = new StyleSpan(android.graphics.Typeface.BOLD);
            builder.setSpan(styleSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }

    @Override
    public int getItemCount() {
        // An empty list with showEmptyState yields one row so the placeholder layout can appear;
        // otherwise the count is the list size.
        if (showEmptyState && ListUtils.size(products) == 0) {
            return 1;
        }
        return ListUtils.size(products);
    }

    @Override
    public int getItemViewType(int position) {
        if (showEmptyState && ListUtils.size(products) == 0) {
            return ViewType.VIEW_TYPE_EMPTY;
        } else if (products.get(position).getId() == 9000) {
            return 9000;
        } else if (searchMode) {
            return ViewType.VIEW_TYPE_COUPON;
        } else if (hotListMode) {
            return ViewType.VIEW_TYPE_LABEL;
        } else {
            if (products.get(position).getId() == 100120119) {
                // The two search-empty marker ids equal the constants returned for them, so the id
                // doubles as the view type.
                return ViewType.VIEW_TYPE_SEARCH_EMPTY;
            } else if (products.get(position).getId() == 1001201194) {
                return ViewType.VIEW_TYPE_SEARCH_EMPTY_4dot0_SEARCH;
            } else if (products.get(position).isMpHookGood()) {
                return ViewType.VIEW_TYPE_MP_HOOK_GOOD;
            } else if (products.get(position).getType() == 111) {
                return ViewType.VIEW_TYPE_COPY_PRODUCT;
            }
        }
        return super.getItemViewType(position);
    }

    /**
     * Holder for ordinary, coupon and label rows. It registers itself once as click listener for
     * seven views and dispatches by view id, while the enter-shop block gets a new listener on
     * each bind. All click paths read product and position, so bindProduct must run before the
     * first tap.
     */
    @NBSInstrumented
    public class ProductViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        /**
         * Set by bindProduct; the click, tracking and price helpers below all read these two
         * fields.
         */
        private ProductBean product;
        private int position;

        @BindView(R.id.product_view)
        LinearLayout productView;

        @BindView(R.id.product_activity_label)
        ProductListLabelView activityLabelView;

        @BindView(R.id.product_icon_iv)
        ProductImageView productIconIv;

        @BindView(R.id.product_name_tv)
        TagTextView productNameTv;

        @BindView(R.id.tv_discount_price)
        TextView tvDiscountPrice;
        @BindView(R.id.right_image)
        ImageView right_image;
        @BindView(R.id.price_tv)
        TextView priceTv;

        @BindView(R.id.price_logo)
        TextView priceLogo;

        @BindView(R.id.soldOut)
        ImageView soldOut;

        @BindView(R.id.buy_package)
        TextView buyPackage;

        @BindView(R.id.cart_iv)
        public ImageView cartIv;

        @BindView(R.id.cartNum)
        TextView numberEditView;

        @BindView(R.id.product_item_add_car_view)
        View mProductItemAddCarView;

        @BindView(R.id.line)
        public View line;

        @BindView(R.id.tv_factory_name)
        TextView producerNameTv;

        /**
         * Filled by the adapter's onBindViewHolder from findCartNum and handed unchanged to
         * onCartClick; may be null.
         */
        private CartNumBean cartNum;

        @BindView(R.id.aptitude_tv)
        TextView productStatus;

        @BindView(R.id.market_tv)
        TextView marketTv;

        @BindView(R.id.vip_logo)
        TextView vipLogo;

        @BindView(R.id.tv_cant_buy)
        TextView tvCantBuy;

        @BindView(R.id.tv_label_tj)
        TextView tvLabelTj;

        @BindView(R.id.full_subtraction_view)
        View fullSubtractionView;
        @BindView(R.id.full_subtraction_explain)
        TextView fullSubtractionExplain;
        @BindView(R.id.full_subtraction_get_more)
        ImageView getMore;

        @BindView(R.id.products_item_non_purchase_view)
        View mProductsItemNonPurchaseView;
        @BindView(R.id.product_item_non_purchase_msg)
        TextView mProductsItemNonPurchaseMsg;

        @BindView(R.id.provider_name_tv)
        TextView providerNameTv;
        //付运期限
        @BindView(R.id.ll_deadline)
        LinearLayout llDeadline;
        @BindView(R.id.productDeadline)
        TextView productDeadline;

        @BindView(R.id.enterShop)
        LinearLayout enterShop;

        @BindView(R.id.unLoginText)
        TextView unLoginText;

        @BindView(R.id.ll_jbp)
        LinearLayout llJbp;

        @BindView(R.id.tv_jbp_shop_name)
        TextView tvJbpShopName;

        @BindView(R.id.floor_price_tag)
        TextView floorPriceTag;

        @BindView(R.id.promotion_name)
        TextView promotionNameView;

        @BindView(R.id.promotion_view)
        RelativeLayout promotionView;

        @BindView(R.id.img_check)
        ImageView imgCheck;

        @BindView(R.id.left_txt)
        TextView leftTxt;

        @BindView(R.id.right_txt)
        TextView rightTxt;

        @BindView(R.id.new_shop_item_non_purchase_msg)
        TextView newShopItemNonPurchaseMsg;

        @BindView(R.id.new_shop_item_non_purchase_view)
        LinearLayout newShopItemNonPurchaseView;

        @BindView(R.id.non_purchase_des)
        TextView nonPurchaseDes;

        @BindView(R.id.salePrice)
        TextView salePrice;

        @BindView(R.id.salePriceAndProfitLi)
        LinearLayout salePriceAndProfitLi;

        @BindView(R.id.percent)
        TextView percent;

        @BindView(R.id.tv_central_purchase)
        TextView tv_central_purchase;

        /**
         * ButterKnife.bind must come before the listener calls, since the bound fields are null
         * until then.
         */
        public ProductViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            productStatus.setOnClickListener(this);
            tvJbpShopName.setOnClickListener(this);
            productView.setOnClickListener(this);
            cartIv.setOnClickListener(this);
            llJbp.setOnClickListener(this);
            buyPackage.setOnClickListener(this);
            promotionView.setOnClickListener(this);
        }

        /**
         * Resets the views that statuses switch on, because a recycled holder may still show
         * another product's labels, badges or status text.
         */
        public void bindProduct(final ProductBean productBean, int i) {
            this.product = productBean;
            this.position = i;

            productIconIv.setProductType(0);
            marketTv.setVisibility(View.GONE);
            tvLabelTj.setVisibility(View.GONE);
            vipLogo.setVisibility(View.GONE);
            unLoginText.setVisibility(View.GONE);
            tvCantBuy.setVisibility(View.GONE);
            productStatus.setVisibility(View.GONE);
            llJbp.setVisibility(View.GONE);

            // The central-purchase tag follows the product sign; it is set before the discount
            // text because that text is hidden whenever the tag is visible.
            if (productBean.getProductSign() != null && productBean.getProductSign().getCentralPurchase()) {
                tv_central_purchase.setVisibility(View.VISIBLE);
            } else {
                tv_central_purchase.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(productBean.getDiscountPriceDesc()) && tv_central_purchase.getVisibility() == View.GONE) {
                tvDiscountPrice.setVisibility(View.VISIBLE);
                tvDiscountPrice.setText(productBean.getDiscountPriceDesc());
            } else {
                tvDiscountPrice.setVisibility(View.GONE);
            }
            // The promotion banner appears only above position 0, only with non-empty banner text
            // and only when vendor names are not hidden.
            if (i == 0 && !TextUtils.isEmpty(promotionBanner) && !hideVendorName) {
                promotionView.setVisibility(View.VISIBLE);
                promotionNameView.setText(promotionBanner);
                if (promotionChecked) {
                    imgCheck.setVisibility(View.VISIBLE);
                    promotionView.setBackgroundResource(R.drawable.bg_promotion_view_check);
                    leftTxt.setText("以下是");
                    leftTxt.setTextColor(context.getResources().getColor(R.color.promotion_product));
                    rightTxt.setTextColor(context.getResources().getColor(R.color.promotion_product));
                } else {
                    imgCheck.setVisibility(View.GONE);
                    promotionView.setBackgroundResource(R.drawable.bg_promption_view);
                    leftTxt.setText("点击筛选");
                    leftTxt.setTextColor(context.getResources().getColor(R.color.new_shop_black));
                    rightTxt.setTextColor(context.getResources().getColor(R.color.new_shop_black));
                }
            } else {
                promotionView.setVisibility(View.GONE);
            }
            // A new listener is set on each bind so it captures the current bean. The enterprise
            // id prefers the seller code and falls back to the vendor id when the seller code is
            // empty.
            enterShop.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    NBSEventTraceEngine.onClickEventEnter(view, this);
                    if (!hideVendorName) {
                        EventTracker.trackFloorClick(true, sourcePageId, "", "", "", "S9002", "商品列表", "1", "I9997", "点进店铺", "" + getTrackPosition(), "", "", trackSourceCode, sessionId, limitText(), getPromotionTags(), getPriceTrackText());
                        EventTracker.trackCommodityClick(EventTracker.pageSource, EventTracker.locationSource, String.valueOf(productBean.getProductInventory()), productBean.getDeadLine(), "", productBean.getSpec(), "", "普通品",
                                "", "", "", String.valueOf(productBean.getProductPrice()), EventTracker.getProductBeanPrice(productBean), productBean.getSpuCode(), productBean.getProductName(), productBean.getFactoryId(), productBean.getFactoryName(),
                                productBean.getVendorId(), productBean.getVendorName());
                        Intent intent = new Intent(context, ShopDetailActivity.class);
                        intent.putExtra("enterprise_id", TextUtils.isEmpty(productBean.getSellerCode()) ? productBean.getVendorId() : productBean.getSellerCode());
                        context.startActivity(intent);
                    }
                    NBSEventTraceEngine.onClickEventExit();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });

            // The status code decides price, cart and status views. Statuses -13 and 0 pass true
            // to updateStatusViews and keep the price; the rest pass false, which hides price,
            // cart and count, and -5 turns the price back on.
            switch (productBean.getStatusDesc()) {
                case -13:
                    updateStatusViews(true, -13);
                    setSavingPercent(true);
                    // Price choice shared by -13, -5 and 0: a promotion shows its price with the
                    // list price struck through; a missing VIP promotion id or VIP price shows the
                    // plain list price; otherwise a VIP price is used.
                    if (productBean.getProductPromotion() != null) {
                        marketTv.setVisibility(View.VISIBLE);
                        marketTv.getPaint().setAntiAlias(true);//抗锯齿
                        marketTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                        marketTv.setText(PriceFormatter.formatMarketPrice(productBean.getProductPrice()));
                        priceTv.setText(PriceFormatter.formatPrice(productBean.getProductPromotion().getPromotionPrice().doubleValue()));
                        productIconIv.setProductType(productBean.getProductPromotion().getPromotionType());
                    } else if (TextUtils.isEmpty(productBean.getVipPromotionId()) || TextUtils.isEmpty(productBean.getVisibleVipPrice())) {
                        productIconIv.setProductType(0);
                        priceTv.setText(PriceFormatter.formatPrice(productBean.getProductPrice()));
                        marketTv.setVisibility(View.GONE);
                    } else {
                        vipLogo.setVisibility(View.VISIBLE);
                        // Double.valueOf throws NumberFormatException on a non-numeric value, so
                        // the visible VIP price must parse as a number on this path.
                        priceTv.setText(PriceFormatter.formatPrice(Double.valueOf(productBean.getVisibleVipPrice())));
                        marketTv.setVisibility(View.VISIBLE);
                        marketTv.getPaint().setAntiAlias(true);//抗锯齿
                        marketTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                        marketTv.setText(PriceFormatter.formatMarketPrice(productBean.getProductPrice()));
                    }
                    productStatus.setTextColor(context.getResources().getColor(R.color.product_detail_txt_color));
                    productStatus.setBackgroundColor(context.getResources().getColor(R.color.white));
                    // The status button keeps its limit text here, and tapping it shows the
                    // product's limit description as a toast.
                    productStatus.setTextSize(13);
                    productStatus.setText("已达限购总数");
                    break;
                case -12:
                    // Statuses -12, -11, -10, -9, -7 and -3 only restyle the status button with a
                    // fixed text; price, cart and count were already hidden by
                    // updateStatusViews(false).
                    updateStatusViews(false, -12);
                    setSavingPercent(false);
                    productStatus.setTextColor(context.getResources().getColor(R.color.t16_color));
                    productStatus.setBackgroundResource(R.color.white);
                    productStatus.setTextSize(13);
                    productStatus.setText("权限已禁用");
                    break;
                case -11:
                    updateStatusViews(false, -11);
                    setSavingPercent(false);
                    productStatus.setTextColor(context.getResources().getColor(R.color.t16_color));
                    productStatus.setBackgroundColor(context.getResources().getColor(R.color.white));
                    productStatus.setTextSize(13);
                    productStatus.setText("申请采购权限");
                    break;
                case -10:
                    updateStatusViews(false, -10);
                    setSavingPercent(false);
                    productStatus.setTextColor(context.getResources().getColor(R.color.t16_color));
                    productStatus.setBackgroundColor(context.getResources().getColor(R.color.white));
                    productStatus.setTextSize(13);
                    productStatus.setText("权限待审核");
                    break;
                case -9:
                    updateStatusViews(false, -9);
                    setSavingPercent(false);
                    productStatus.setTextColor(context.getResources().getColor(R.color.t16_color));
                    productStatus.setBackgroundColor(context.getResources().getColor(R.color.white));
                    productStatus.setTextSize(13);
                    productStatus.setText("申请采购权限");
                    break;
                case -7:
                    updateStatusViews(false, -7);
                    setSavingPercent(false);
                    productStatus.setTextColor(context.getResources().getColor(R.color.t16_color));
                    productStatus.setBackgroundResource(R.color.white);
                    productStatus.setTextSize(13);
                    productStatus.setText(R.string.product_under_shelf);
                    break;
                case -6:
                case 1:
                    // Shares the -6 handling with status 1; only the text differs, naming the
                    // seller's sales area for 1 and using the no-buy string otherwise.
                    updateStatusViews(false, -6);
                    setSavingPercent(false);
                    if (productBean.getStatusDesc() == 2) {
                        productStatus.setVisibility(View.GONE);
                    } else {
                        productStatus.setVisibility(View.VISIBLE);
                        productStatus.setTextColor(context.getResources().getColor(R.color.t16_color));
                        productStatus.setBackgroundColor(context.getResources().getColor(R.color.white));
                        productStatus.setTextSize(13);
                        if (productBean.getStatusDesc() == 1) {
                            productStatus.setText("超过商家销售区域");
                        } else {
                            productStatus.setText(R.string.product_no_buy);
                        }
                    }
                    break;
                case -5:
                    updateStatusViews(false, -5);
                    setSavingPercent(false);
                    productStatus.setTextColor(context.getResources().getColor(R.color.product_detail_txt_color));
                    productStatus.setBackgroundResource(R.drawable.bg_arrival_notice);
                    productStatus.setText(R.string.product_arrival_notice);
                    // updateStatusViews(false) just hid the price, so -5 turns price and currency
                    // mark back on and these rows still show what the product costs.
                    priceTv.setVisibility(View.VISIBLE);
                    priceLogo.setVisibility(View.VISIBLE);
                    if (productBean.getProductPromotion() != null) {
                        marketTv.setVisibility(View.VISIBLE);
                        marketTv.getPaint().setAntiAlias(true);//抗锯齿
                        marketTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                        marketTv.setText(PriceFormatter.formatMarketPrice(productBean.getProductPrice()));
                        priceTv.setText(PriceFormatter.formatPrice(productBean.getProductPromotion().getPromotionPrice().doubleValue()));
                        productIconIv.setProductType(productBean.getProductPromotion().getPromotionType());
                    } else if (TextUtils.isEmpty(productBean.getVipPromotionId()) || TextUtils.isEmpty(productBean.getVisibleVipPrice())) {
                        productIconIv.setProductType(0);
                        priceTv.setText(PriceFormatter.formatPrice(productBean.getProductPrice()));
                        marketTv.setVisibility(View.GONE);
                    } else {
                        // An available VIP price above zero replaces the price and strikes through
                        // the list price; otherwise the list price stays and the VIP badge reads
                        // the member price label followed by the visible VIP price.
                        if (!TextUtils.isEmpty(productBean.getAvailableVipPrice()) && Double.valueOf(productBean.getAvailableVipPrice()) > 0) {
                            vipLogo.setVisibility(View.VISIBLE);
                            priceTv.setText(PriceFormatter.formatPrice(Double.valueOf(productBean.getAvailableVipPrice())));
                            marketTv.setVisibility(View.VISIBLE);
                            marketTv.getPaint().setAntiAlias(true);//抗锯齿
                            marketTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                            marketTv.setText(PriceFormatter.formatMarketPrice(productBean.getProductPrice()));
                        } else {
                            priceTv.setText(PriceFormatter.formatPrice(productBean.getProductPrice()));
                            vipLogo.setVisibility(View.VISIBLE);
                            vipLogo.setText("会员价" + PriceFormatter.formatMarketPrice(Double.valueOf(productBean.getVisibleVipPrice())));
                        }
                    }
                    break;
                case -4:
                    // Statuses -4 and -2 show the cannot-buy text and keep the status button
                    // hidden.
                    updateStatusViews(false, -4);
                    setSavingPercent(false);
                    tvCantBuy.setVisibility(View.VISIBLE);
                    productStatus.setVisibility(View.GONE);
                    break;
                case -3:
                    updateStatusViews(false, -3);
                    setSavingPercent(false);
                    productStatus.setTextColor(context.getResources().getColor(R.color.hot_red));
                    productStatus.setBackgroundResource(R.color.white);
                    productStatus.setTextSize(13);
                    productStatus.setText(R.string.product_approve_tip1);
                    break;
                case -2:
                    updateStatusViews(false, -2);
                    setSavingPercent(false);
                    tvCantBuy.setVisibility(View.VISIBLE);
                    productStatus.setVisibility(View.GONE);
                    break;
                case -1:
                    updateStatusViews(false, -1);
                    setSavingPercent(false);
                    // marketTv was hidden at the top of bindProduct and updateStatusViews(false)
                    // hid priceTv, so this branch ends up showing the not-logged-in text.
                    if (priceTv.getVisibility() == View.VISIBLE || marketTv.getVisibility() == View.VISIBLE) {
                        unLoginText.setVisibility(View.GONE);
                    } else {
                        unLoginText.setVisibility(View.VISIBLE);
                    }
                    break;
                case 0:
                    updateStatusViews(true, 0);
                    setSavingPercent(true);
                    // Status 0 shows the special-price label only when the promotion price is
                    // above zero; a promotion with zero price falls through to the VIP or list
                    // price path. Live-stream promotions (flag 1) get their own label text.
                    if (productBean.getProductPromotion() != null && productBean.getProductPromotion().getPromotionPrice().doubleValue() > 0) {
                        tvLabelTj.setVisibility(View.VISIBLE);
                        if (productBean.getProductPromotion().getLiveStreamingFlag() == 1) {
                            tvLabelTj.setText("直播价");
                        } else {
                            tvLabelTj.setText("特价");
                        }
                        marketTv.setVisibility(View.VISIBLE);
                        marketTv.getPaint().setAntiAlias(true);//抗锯齿
                        marketTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                        marketTv.setText(PriceFormatter.formatMarketPrice(productBean.getProductPrice()));
                        priceTv.setText(PriceFormatter.formatPrice(productBean.getProductPromotion().getPromotionPrice().doubleValue()));
                        productIconIv.setProductType(productBean.getProductPromotion().getPromotionType());
                    } else if (TextUtils.isEmpty(productBean.getVipPromotionId()) || TextUtils.isEmpty(productBean.getVisibleVipPrice())) {
                        productIconIv.setProductType(0);
                        priceTv.setText(PriceFormatter.formatPrice(productBean.getProductPrice()));
                        marketTv.setVisibility(View.GONE);
                    } else {
                        if (!TextUtils.isEmpty(productBean.getAvailableVipPrice()) && Double.valueOf(productBean.getAvailableVipPrice()) > 0) {
                            vipLogo.setVisibility(View.VISIBLE);
                            priceTv.setText(PriceFormatter.formatPrice(Double.valueOf(productBean.getAvailableVipPrice())));
                            marketTv.setVisibility(View.VISIBLE);
                            marketTv.getPaint().setAntiAlias(true);//抗锯齿
                            marketTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                            marketTv.setText(PriceFormatter.formatMarketPrice(productBean.getProductPrice()));
                        } else {
                            priceTv.setText(PriceFormatter.formatPrice(productBean.getProductPrice()));
                            vipLogo.setVisibility(View.VISIBLE);
                            vipLogo.setText("会员价" + PriceFormatter.formatMarketPrice(Double.valueOf(productBean.getVisibleVipPrice())));
                        }
                    }
                    // Passes the minimum packing or step count as the badge value. The adapter's
                    // cart lookup runs after bindProduct and calls updateNumberView again with the
                    // cart count or "0".
                    updateNumberEditView(productBean, String.valueOf(getMinPackingCount()), i);
                    // Consumes the one-shot highlight: the "position=count" string must split into
                    // two ints, or parsing throws. On a match the previously highlighted holder's
                    // cart icon is set to iv_new_list_cart, this holder becomes the remembered
                    // one, the divider's margins are zeroed and the given count goes to the badge.
                    if (!TextUtils.isEmpty(highlightTarget)) {
                        int highlightPos = Integer.parseInt(highlightTarget.split("=")[0]);
                        int highlightNum = Integer.parseInt(highlightTarget.split("=")[1]);
                        if (i == highlightPos) {
                            if (lastProductHolder != null && lastProductHolder.get() != null) {
                                lastProductHolder.get().cartIv.setImageResource(R.drawable.iv_new_list_cart);
                            }
                            lastProductHolder = new WeakReference<>(this);
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(line.getLayoutParams());
                            params.setMargins(0, 0, 0, 0);
                            line.setLayoutParams(params);
                            updateNumberEditView(productBean, String.valueOf(highlightNum), i);
                            // Cleared so later binds, including this row's next rebind, skip the
                            // highlight.
                            highlightTarget = "";
                        }
                    }
                    // The JBP line needs both shop code and shop name. In the formatted form the
                    // text after the shop name is styled, the provider line is reset to the plain
                    // vendor name and the right arrow is hidden.
                    if (!TextUtils.isEmpty(productBean.getShopCode()) && !TextUtils.isEmpty(productBean.getShopName())) {
                        llJbp.setVisibility(View.VISIBLE);
                        if (simpleJbpShopName) {
                            tvJbpShopName.setText(productBean.getShopName());
                        } else {
                            String shopAreaName = context.getResources().getString(R.string.hots_list_item_shoparea_name_tag, productBean.getShopName());
                            tvJbpShopName.setText(buildHighlightText(shopAreaName, productBean.getShopName().length(), shopAreaName.length(), ""));
                            providerNameTv.setText(productBean.getVendorName());
                            right_image.setVisibility(View.GONE);
                        }
                    } else {
                        llJbp.setVisibility(View.GONE);
                    }
                    break;
                default:
                    // Any other status, including 2, hides price, cart, count and status button;
                    // 10000 is just a code that matches none of the -13 checks.
                    updateStatusViews(false, 10000);
                    setSavingPercent(false);
                    productStatus.setVisibility(View.GONE);
                    break;
            }
            // pageType "1" takes the floor-price tag from the product sign; other pages search the
            // promotion infos for type "17".
            if (pageType.equals("1")) {
                refreshFloorPriceBySign();
            } else {
                refreshFloorPrice();
            }
        }

        private void refreshFloorPriceBySign() {
            // Visible when the sign's DiJia flag is set and the status is not 2; a missing product
            // or sign hides it.
            floorPriceTag.setVisibility(product != null && product.getStatusDesc() != 2 && product.getProductSign() != null
                    && product.getProductSign().getDiJia() ? View.VISIBLE : View.GONE);
        }

        private void refreshFloorPrice() {
            // hasFloorPromotion returns false for a null product, which short-circuits before the
            // status check reads it.
            floorPriceTag.setVisibility(hasFloorPromotion() && product.getStatusDesc() != 2 ? View.VISIBLE : View.GONE);
        }

        private boolean hasFloorPromotion() {
            // True as soon as any promotion info has promotion_type "17"; a null product or an
            // empty list gives false.
            if (product != null && ListUtils.size(product.getProductPromotionInfos()) > 0) {
                for (ProductPromotionInfoBean promotionInfoBean : product.getProductPromotionInfos()) {
                    if ("17".equals(promotionInfoBean.getPromotion_type())) {
                        return true;
                    }
                }
                return false;
            }
            return false;
        }

        private void setSavingPercent(boolean isNormal) {
            // Shows the margin between recommended sale price and net price only for self-operated
            // items bound with isNormal true (statuses -13 and 0). Prices are truncated to two
            // decimals, the ratio to three, then made a whole percent by adding 0.5 and
            // truncating. Example: sale 10.00, net 8.00 give 2.00/10.00 = 0.200, then 20.0 + 0.5 =
            // 20.5, shown as 20%.
            if (!isNormal || product.getIsZiYingFlag() != 1) {
                salePriceAndProfitLi.setVisibility(View.GONE);
                return;
            }

            // Double.valueOf throws on a non-numeric recommend price, so an empty value is tested
            // first and a value of zero or less hides the block.
            if (TextUtils.isEmpty(product.getRecommendPrice()) || Double.valueOf(product.getRecommendPrice()) <= 0) {
                salePriceAndProfitLi.setVisibility(View.GONE);
                return;
            }
            // BigDecimal.valueOf goes through the double's string form and ROUND_DOWN truncates,
            // e.g. 12.349 becomes 12.34.
            BigDecimal salePriceBigD = BigDecimal.valueOf(Double.valueOf(product.getRecommendPrice())).setScale(2, BigDecimal.ROUND_DOWN);//售价
            salePrice.setText("¥" + PriceFormatter.formatPriceText(salePriceBigD.toString()));
            BigDecimal netPriceBigD;
            // Net price order: promotion price, then an available VIP price above zero, then the
            // list price, each truncated to two decimals.
            if (product.getProductPromotion() != null) {
                netPriceBigD = product.getProductPromotion().getPromotionPrice().setScale(2, BigDecimal.ROUND_DOWN);//活动价
            } else if (!TextUtils.isEmpty(product.getAvailableVipPrice()) && Double.valueOf(product.getAvailableVipPrice()) > 0) {
                netPriceBigD = new BigDecimal(product.getAvailableVipPrice()).setScale(2, BigDecimal.ROUND_DOWN);
            } else {
                netPriceBigD = BigDecimal.valueOf(product.getProductPrice()).setScale(2, BigDecimal.ROUND_DOWN);
            }

            // An equal or lower sale price hides the block, so only positive differences reach the
            // division.
            if (salePriceBigD.compareTo(netPriceBigD) <= 0) {
                salePriceAndProfitLi.setVisibility(View.GONE);
                return;
            }
            salePriceAndProfitLi.setVisibility(View.VISIBLE);

            BigDecimal value = salePriceBigD.subtract(netPriceBigD);
            // Second example: sale 9.99, net 8.50 give 1.49/9.99 = 0.149 after truncation, then
            // 14.9 + 0.5 = 15.4, shown as 15%.
            BigDecimal divide = value.divide(salePriceBigD, 3, BigDecimal.ROUND_DOWN);
            BigDecimal percentResult = divide.multiply(new BigDecimal("100")).add(new BigDecimal("0.5")).setScale(0, BigDecimal.ROUND_DOWN);
            percent.setText(percentResult + "%");
        }

        /**
         * Get price String
         */
        private String getPriceText() {
            int statusDesc = product.getStatusDesc();
            // Price string for search-result tracking, using the row's order of promotion,
            // available VIP above zero, then list price for statuses -13, -5 and 0; other statuses
            // report an empty string.
            if (statusDesc == -13 ||
                    statusDesc == -5 ||
                    statusDesc == 0) {
                if (product.getProductPromotion() != null) {
                    return PriceFormatter.formatPrice(product.getProductPromotion().getPromotionPrice().doubleValue());
                } else if (!TextUtils.isEmpty(product.getAvailableVipPrice()) && Double.valueOf(product.getAvailableVipPrice()) > 0) {
                    return PriceFormatter.formatPriceText(product.getAvailableVipPrice());
                } else {
                    return PriceFormatter.formatPrice(product.getProductPrice()) + "";
                }
            } else {
                return "";
            }
        }

        /**
         * Get sign list
         */
        private List<String> getSignTags() {
            // Tags come out in the fixed order of the checks below, e.g. a sign with only rebate
            // and ticket flags gives two entries, rebate first; with no sign the list is empty.
            List<String> productSignTag = new ArrayList<>();
            if (product.getProductSign() != null) {
                if (product.getProductSign().getSpecialOffer()) {
                    productSignTag.add("特价");
                }
                if (product.getProductSign().getRebate()) {
                    productSignTag.add("返利");
                }
                if (product.getProductSign().getPackages()) {
                    productSignTag.add("套餐");
                }
                if (product.getProductSign().getFullScale()) {
                    productSignTag.add("满减");
                }
                if (product.getProductSign().getFullGift()) {
                    productSignTag.add("满赠");
                }
                if (product.getProductSign().getTicket()) {
                    productSignTag.add("劵");
                }
                if (product.getProductSign().getFullDiscount()) {
                    productSignTag.add("满折");
                }
                if (product.getProductSign().getDiJia()) {
                    productSignTag.add("优惠价");
                }
                if (product.getProductSign().getSlowPay()) {
                    productSignTag.add("慢必赔");
                }
                if (product.getProductSign().getHoldPrice()) {
                    productSignTag.add("保价");
                }
            }
            return productSignTag;
        }

        public void trackProductClick() {
            // Sends a search-result click with a one-based rank, the deadline cut to ten
            // characters (null passes through), an ad or ordinary flag from the sign, the same
            // title rule as the row, the sign tags and a shop type. Shop type order: JBP when shop
            // code and name exist, then self-operated, then external type "1" or "2", otherwise an
            // ordinary MP merchant.
            String deadLine = product.getDeadLine();
            String deadLineText = deadLine != null && deadLine.length() > 10 ? deadLine.substring(0, 10) : deadLine;
            EventTracker.trackSearchResultClick(referSearchPageId, trackSourceCode, "", String.valueOf(position + 1), product.getStockCount() + "", deadLineText, "",
                    product.getSpec(), "", product.getProductSign() != null && product.getProductSign().getSearchAd() ? "广告" : "普通品", "", product.getDrugSecondCategoryName(), "", product.getProductPrice() + "", getPriceText(), product.getSpuCode(),
                    !TextUtils.isEmpty(sourceActivityName) && sourceActivityName.equals("KeepListActivity") ? product.getProductName() + " " + product.getSpec() : spuNameMode ? product.getSpuName() + " " + product.getSpec() :
                            product.getShortName() + " " + product.getSpec(), getSignTags(), product.getFactoryId(), product.getFactoryName(),
                    product.getVendorId(), product.getVendorName(),
                    !TextUtils.isEmpty(product.getShopCode()) && !TextUtils.isEmpty(product.getShopName()) ? "JBP" : product.getIsZiYingFlag() == 1 ? "自营" :
                            "1".equals(product.getExt_type()) ? "MP旗舰店" : "2".equals(product.getExt_type()) ? "MP加盟仓" : "MP普通商家");
        }

        private String limitText() {
            // Builds the limit field for tracking, empty when logged out. The remaining
            // purchasable count falls back to stock when it is 0 or less or not below stock:
            // surplus 3 with stock 10 gives 3, surplus 5 with stock 2 gives 2. A promotion limit
            // of 5 then yields "5|3"; with no promotion or usable VIP limit it is just the count.
            String limitText = "";
            if (UserSession.isLoggedIn()) {
                int limitBuy = 0;
                if (product.getProductPromotion() != null) {
                    limitBuy = product.getProductPromotion().getLimitNum();
                }
                int buyLimit = product.getSurplusBuyNum();//可购买
                int stockCount = product.getStockCount();//库存
                buyLimit = (buyLimit <= 0 || stockCount <= buyLimit) ? stockCount : buyLimit;//最终数量

                if (limitBuy > 0) {
                    //取商品限购数
                    limitText = limitBuy + "|" + buyLimit;
                } else if (!TextUtils.isEmpty(product.getVipLimitNum()) && !TextUtils.isEmpty(product.getAvailableVipPrice()) && Double.valueOf(product.getAvailableVipPrice()) > 0) {
                    // 获取vip限购数
                    limitText = product.getVipLimitNum() + "|" + buyLimit;
                } else {
                    limitText = buyLimit + "";
                }
            }
            // A bare "0" count becomes an empty string, so tracking does not receive a zero limit.
            limitText = "0".equals(limitText) ? "" : limitText;
            return limitText;
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            // Tracking runs for every registered view before the id switch, including the cart
            // icon and the banner. On pageType "1" it is a search-result click; elsewhere only
            // spu-name and hot-list modes send a commodity click.
            NBSEventTraceEngine.onClickEventEnter(v, this);
            if ("1".equals(pageType)) {
                trackProductClick();
            } else {
                if (spuNameMode || hotListMode) {
                    EventTracker.trackCommodityClick(EventTracker.pageSource, EventTracker.locationSource, String.valueOf(product.getProductInventory()), product.getDeadLine(), "", product.getProductSpec(), "", "普通品",
                            "",
                            "", "", String.valueOf(product.getProductPrice()), EventTracker.getProductBeanPrice(product), product.getSpuCode(), product.getProductName(), product.getFactoryId(), product.getFactoryName(),
                            product.getProductSupplyId(), product.getProductSupplyName());

                }
            }
            switch (v.getId()) {
                case R.id.product_view:
                    // ClickUtils.isValidClick debounces repeated taps before the detail screen
                    // opens.
                    if (ClickUtils.isValidClick()) {
                        openProductDetail();
                    }
                    break;
                case R.id.cart_iv:
                    // Logged-out users go to login. The early return skips the method's last two
                    // lines, so the trace exit and view-click tracking are repeated here to keep
                    // the enter and exit calls paired.
                    if (!UserSession.isLoggedIn()) {
                        context.startActivity(new Intent(context, LoginActivity.class));
                        NBSEventTraceEngine.onClickEventExit();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    // Search-ad products on pageType "1" record their push id in preferences,
                    // raise H5UrlUtils.searchAdClicked and report the push id before the cart
                    // callback runs.
                    if (pageType.equals("1")) {
                        if (product.getProductSign() != null && product.getProductSign().getSearchAd()) {
                            savePushId("");
                            if (!TextUtils.isEmpty(product.getPushId())) {
                                savePushId(product.getPushId());
                            }
                            H5UrlUtils.searchAdClicked = true;
                            requestPushId(product.getPushId());
                        }
                    }
                    if (actionListener != null && ClickUtils.isValidClick()) {
                        // The current badge text is the count passed on, and an empty badge counts
                        // as 0. Integer.parseInt needs the badge to hold digits only, which
                        // updateNumberView writes.
                        String productBuyNumText = numberEditView.getText().toString().trim();
                        if (StringUtils.isEmpty(productBuyNumText)) {
                            productBuyNumText = "0";
                        }
                        // Uses the rank with inserted rows removed, unlike the copy row, which
                        // passes its raw position.
                        actionListener.onCartClick(Integer.parseInt(productBuyNumText), product, cartNum, productIconIv, getTrackPosition(), true);
                    }
                    break;
                case R.id.aptitude_tv:
                    // The status button's action follows the status: vendor callback, limit toast,
                    // disabled dialog with the vendor name, channel confirm dialog, apply screen,
                    // arrival-notice screen or login; other statuses do nothing.
                    switch (product.getStatusDesc()) {
                        case -11:
                            actionListener.onVendorSelected(product.getVendorId());
                            break;
                        case -13:
                            if (StringUtils.isNotEmpty(product.getLimitBuyDesc()))
                                ToastUtil.showToast(context, product.getLimitBuyDesc(), 0);
                            break;
                        case -12:
                            String notBuyReason = "您的采购权限被关闭，\n可联系 " + product.getVendorName() + " 进行咨询！";
                            showDialog(notBuyReason);
                            break;
                        case -2:
                            String add_channel = context.getResources().getString(R.string.add_channel);
                            DialogHelper.showDialog(context, add_channel, "确定", "取消", true, new DialogHelper.DialogCallback() {
                                @Override
                                public void onConfirm() {
                                    // Only a confirm reaches the listener; cancel does nothing.
                                    actionListener.onProductSelected(product);
                                }

                                @Override
                                public void onCancel() {

                                }
                            });
                            break;
                        case -9:
                            Intent applyIntent = new Intent(context, SelectApplyWayActivity.class);
                            applyIntent.putExtra("vendor_id", product.getVendorId());
                            context.startActivity(applyIntent);
                            break;
                        case -5:
                            Intent noticeIntent = new Intent(context, GoodsNotificationActivity.class);
                            noticeIntent.putExtra("spuCode", product.getSpuCode());
                            noticeIntent.putExtra("sellerCode", product.getVendorId());
                            noticeIntent.putExtra("unit", product.getUnit());
                            context.startActivity(noticeIntent);
                            break;
                        case -1:
                            context.startActivity(new Intent(context, LoginActivity.class));
                            break;
                        default:
                            break;
                    }
                    break;
                case R.id.ll_jbp:
                    // Taps on the JBP line act only in the formatted form. Tracking picks the
                    // JBP-search, coupon-page or default floor variant, then ShopDetailActivity
                    // opens with the shop code flagged as a special area.
                    if (!simpleJbpShopName) {
                        String id = product.getVendorId() + "|" + product.getSpuCode();
                        if (jbpSearchMode) {
                            EventTracker.trackFloorClick(true, sourcePageId, "F9001", "专区内搜索无结果", "1", "", "", "", "I9996", "点进JBP专区", "" + getTrackPosition(), "", id, "", sessionId, limitText(), getPromotionTags(), getPriceTrackText());
                        } else if (searchMode) {
                            if (TextUtils.isEmpty(trackSourceCode)) {
                                // Coupon pages without a source code send the coupon-list variant
                                // without floor id or product id.
                                EventTracker.trackFloorClick(true, couponPageId, "", "", "", "", "优惠券可用商品列表", "", "I9996", "点进JBP专区", "" + getTrackPosition(), "", "", "", "", "", "", "");
                            } else {
                                EventTracker.trackFloorClick(true, couponPageId, "", "", "", "S9002", "商品列表", "1", "I9996", "点进JBP专区", "" + getTrackPosition(), "", id, "", "", "", "", "");
                            }
                        } else {
                            EventTracker.trackFloorClick(true, sourcePageId, "", "", "", "S9002", "商品列表", "1", "I9996", "点进JBP专区", "" + getTrackPosition(), "", id, "", "", "", "", "");
                        }
                        Intent intent = new Intent(context, ShopDetailActivity.class);
                        intent.putExtra("enterprise_id", product.getShopCode());
                        intent.putExtra("special_area", true);
                        context.startActivity(intent);
                    }
                    break;
                case R.id.buy_package:
                    // Package taps: first promotion info rule "1" opens the package screen keyed
                    // by spu and seller code; other rules open the bundle screen with the same two
                    // values under different extra names.
                    if (isPromotionRuleOne(product)) {
                        Intent packageIntent = new Intent(context, PackageActivity.class);
                        packageIntent.putExtra("product_id", product.getSpuCode());
                        packageIntent.putExtra("seller_code", product.getSellerCode());
                        context.startActivity(packageIntent);
                    } else {
                        Intent togetherIntent = new Intent(context, SetTogetherActivity.class);
                        togetherIntent.putExtra("enterprise_id", product.getSellerCode());
                        togetherIntent.putExtra("product_id", product.getSpuCode());
                        context.startActivity(togetherIntent);
                    }
                    break;
                case R.id.promotion_view:
                    // Banner taps go straight to the listener.
                    actionListener.onPromotionClick();
                    break;
                default:
                    break;
            }
            NBSEventTraceEngine.onClickEventExit();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        public void showDialog(String words) {
            // Informational dialog; both callbacks are empty, so neither button triggers further
            // work here.
            DialogHelper.showDialog(context, words, "知道啦", "取消", false, new DialogHelper.DialogCallback() {
                @Override
                public void onConfirm() {
                }

                @Override
                public void onCancel() {
                }
            }, false);
        }

        private void openProductDetail() {
            // Tracking depends on the host screen class: store screen, coupon screen, shop label
            // screen or home label screen; other hosts send nothing. The whole body sits in
            // try/catch, so any exception during tracking or intent building is printed and the
            // detail screen does not open.
            try {
                String id = product.getVendorId() + "|" + product.getSpuCode();
                if (context instanceof ProductStoreActivity) {
                    if (product.isTrackClickNeed()) {
                        EventTracker.trackOperationClick("", "搜索结果", String.valueOf(position + 1), "I9011", "搜索列表第" + (position + 1) + "位", "");
                    }
                    if (jbpSearchMode) {
                        EventTracker.trackFloorClick(true, sourcePageId, "F9001", "专区内搜索无结果", "1", "", "", "", "I9998", "点进商详", "" + (getTrackPosition()), "", id, getSearchKeyword(), sessionId, limitText(), getPromotionTags(),
                                getPriceTrackText());
                    } else {
                        EventTracker.trackFloorClick(true, sourcePageId, "", "", "", "S9002", "商品列表", "1", "I9998", "点进商详", "" + getTrackPosition(), "", id, getSearchKeyword(), sessionId, limitText(), getPromotionTags(),
                                getPriceTrackText());
                    }
                } else if (context instanceof ShopDetailCouponActivity) {
                    if (TextUtils.isEmpty(trackSourceCode)) {
                        EventTracker.trackFloorClick(true, couponPageId, "", "", "", "", "优惠券可用商品列表", "", "I9998", "点进商详", "" + getTrackPosition(), "", id, getSearchKeyword(), sessionId, limitText(), getPromotionTags(), getPriceTrackText());

                    } else {
                        EventTracker.trackFloorClick(true, couponPageId, "", "", "", "S9002", "商品列表", "1", "I9998", "点进商详", "" + getTrackPosition(), "", id, getSearchKeyword(), sessionId, limitText(), getPromotionTags(), getPriceTrackText());

                    }
                } else if (context instanceof ShopDetailLabelActivity) {
                    // Label screens pass position + 1 rather than getTrackPosition, and no keyword
                    // or session id.
                    EventTracker.trackFloorClick(false, labelPageId, "", "", "", "", "", "", "I9998", "点进商详", (position + 1) + "", "", id, "", "", limitText(), getPromotionTags(), getPriceTrackText());
                } else if (context instanceof HomeRecommendLabelActivity) {
                    EventTracker.trackFloorClick(false, labelPageId, "", "", "", "", "", "", "I9998", "点进商详", (position + 1) + "", "", id, "", "", limitText(), getPromotionTags(), getPriceTrackText());
                }
                if (!ListUtils.isEmpty(product.getProductPromotionInfos())) {
                    if (product.getProductPromotionInfos().get(0) != null) {
                        if ("1".equals(product.getProductPromotionInfos().get(0).getSingleCanBuy())) {
                            product.getStatusDesc();
                        }
                    }
                }

                // Same search-ad push id steps as the cart tap, run before the detail screen
                // starts.
                if (pageType.equals("1")) {
                    if (product.getProductSign() != null && product.getProductSign().getSearchAd()) {
                        savePushId("");
                        if (!TextUtils.isEmpty(product.getPushId())) {
                            savePushId(product.getPushId());
                        }
                        H5UrlUtils.searchAdClicked = true;
                        requestPushId(product.getPushId());
                    }

                }
                Intent intent = new Intent(context, ProductDetailActivity.class);
                // A null or blank spu code falls back to the vendor id as product id.
                intent.putExtra("productId", product.getSpuCode() != null && !"".equals(product.getSpuCode().trim()) ? product.getSpuCode() : product.getVendorId());
                intent.putExtra("enterpriseId", product.getVendorId());
                intent.putExtra("refersearchpageid", referSearchPageId);
                intent.putExtra("refer_search_key_word", getSearchKeyword());
                context.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Get search keyword
         */
        private String getSearchKeyword() {
            // Keyword for tracking and the detail intent: from the store screen's search params
            // only on pageType "1", from the coupon screen's own keyword, otherwise empty.
            String keyword = "";
            if (context instanceof ProductStoreActivity) {
                if ("1".equals(pageType)) {
                    keyword = ((ProductStoreActivity) context).getSearchParams().getKeyword();
                }

            } else if (context instanceof ShopDetailCouponActivity) {
                keyword = ((ShopDetailCouponActivity) context).getSearchKeyword();
            }
            return keyword;
        }

        /**
         * Get product promotion label
         */
        private String getPromotionTags() {
            // Comma-joined promotion names for tracking, filled only for a logged-in user and
            // statuses 0, -13 and -5. Full-reduce, full-gift and full-discount are each added once
            // however many promotions carry them. Full-reduce plus coupon builds a five-character
            // string ending in a comma and returns its first four characters.
            StringBuffer promoTracker = new StringBuffer();
            if (UserSession.isLoggedIn()
                    && (product.getStatusDesc() == 0
                    || product.getStatusDesc() == -13
                    || product.getStatusDesc() == -5)) {

                // Flags mirror the row's labels: rebate, package from the bean's own flag, limit
                // info, any promotion as special price, available VIP above zero, and coupon ids
                // or flag.
                Boolean isRefund = product.getIsRebate() == 1;
                boolean isPackage = product.isHaveDinner();
                boolean isLimit = StringUtils.isNotEmpty(product.getLimitInfo());
                boolean isSpecialPrice = product.getProductPromotion() != null;
                boolean isVIP = (!TextUtils.isEmpty(product.getAvailableVipPrice()) && Double.valueOf(product.getAvailableVipPrice()) > 0);
                boolean isCouponUsed = StringUtils.isNotEmpty(product.getIncludeCouponTemplateIds()) || product.getCouponFlag() == 1;

                boolean isFullReduce = false;
                boolean isFullGift = false;
                boolean isFullDis = false;
                // Promotion type names are matched by their text; null or empty names are skipped.
                if (!ListUtils.isEmpty(product.getPromotionList())) {
                    for (ProductPromotionBean promotionBean : product.getPromotionList()) {
                        String promotionTypeName = promotionBean.getPromotionTypeName();
                        if (!TextUtils.isEmpty(promotionTypeName)) {
                            switch (promotionTypeName) {
                                case "满减":
                                    if(!isFullReduce){
                                        isFullReduce = true;
                                    }
                                    break;
                                case "满赠":
                                    if(!isFullGift){
                                        isFullGift = true;
                                    }
                                    break;
                                case "满折":
                                    if(!isFullDis){
                                        isFullDis = true;
                                    }
                                    break;
                            }
                        }
                    }
                }

                if (isFullReduce){
                    promoTracker.append("满减,");
                }
                if (isFullGift){
                    promoTracker.append("满赠,");
                }
                if (isFullDis){
                    promoTracker.append("满折,");
                }
                if (isRefund) {
                    promoTracker.append("返利,");
                }
                if (isPackage) {
                    promoTracker.append("套餐,");
                }
                if (isLimit) {
                    promoTracker.append("限购,");
                }
                if (isSpecialPrice) {
                    promoTracker.append("特价,");
                }
                if (isVIP) {
                    promoTracker.append("会员,");
                }
                if (isCouponUsed) {
                    promoTracker.append("券,");
                }
            }
            // Each appended tag is at least one character plus a comma, so a length above 1 means
            // at least one tag and the last character is that comma.
            return promoTracker.length() > 1 ? promoTracker.substring(0, promoTracker.length() - 1) : "";
        }

        /**
         * Get product price info
         */
        private String getPriceTrackText() {
            String priceTracker = "";
            // For statuses 0, -5 and -13 the field is promotion|list, VIP|list or the list price
            // alone; blocked statuses map to fixed reason texts, and unknown statuses give an
            // empty string.
            switch (product.getStatusDesc()) {
                case 0:
                case -5:
                case -13:
                    if (product.getProductPromotion() != null) {
                        //售价|团购价
                        priceTracker = PriceFormatter.formatPrice(product.getProductPromotion().getPromotionPrice().doubleValue()) + "|" + PriceFormatter.formatPrice(product.getProductPrice());
                    } else if (!TextUtils.isEmpty(product.getAvailableVipPrice()) && Double.valueOf(product.getAvailableVipPrice()) > 0) {
                        //vip价|售价
                        priceTracker = PriceFormatter.formatPriceText(product.getAvailableVipPrice()) + "|" + PriceFormatter.formatPrice(product.getProductPrice());
                    } else {
                        //售价
                        priceTracker = PriceFormatter.formatPrice(product.getProductPrice()) + "";
                    }
                    break;
                case -12:
                    priceTracker = "权限已禁用";
                    break;
                case -11:
                    priceTracker = "采购权限未通过";
                    break;
                case -10:
                    priceTracker = "权限待审核";
                    break;
                case -9:
                    priceTracker = "未申请采购权限";
                    break;
                case -7:
                    priceTracker = "已下架";
                    break;
                case -6:
                    priceTracker = "不可购买";
                    break;
                case -4:
                    priceTracker = "渠道待审核";
                    break;
                case -3:
                    priceTracker = "未资质认证";
                    break;
                case -2:
                    priceTracker = "控销品种";
                    break;
                case -1:
                    priceTracker = "未登录";
                    break;
                case 2:
                    priceTracker = "超出经营范围";
                    break;
                default:
                    break;
            }
            return priceTracker;
        }

        public void updateNumberEditView(ProductBean product, String productCount, int position) {
            // The product argument is not read; the count goes straight to updateNumberView with
            // this holder's badge.
            updateNumberView(numberEditView, productCount, position);
        }

        private void updateStatusViews(boolean isShowCart, int code) {
            // With isShowCart true, a first promotion info whose singleCanBuy is "1" swaps cart
            // and count for the package button unless the status is -13. Otherwise the package
            // button hides, the status button stays only for -13, the price shows, and cart plus
            // count show except for -13.
            if (isShowCart) {

                if (!ListUtils.isEmpty(product.getProductPromotionInfos()) && product.getProductPromotionInfos().get(0) != null && product.getProductPromotionInfos().get(0).getSingleCanBuy() != null && product.getProductPromotionInfos().get(0).getSingleCanBuy().equals("1") && code != -13) {
                    cartIv.setVisibility(View.GONE);
                    numberEditView.setVisibility(View.GONE);
                    productStatus.setVisibility(View.GONE);
                    buyPackage.setVisibility(View.VISIBLE);

                    if (priceTv.getVisibility() != View.VISIBLE) {
                        priceTv.setVisibility(View.VISIBLE);
                        priceLogo.setVisibility(View.VISIBLE);
                    }
                } else {
                    buyPackage.setVisibility(View.GONE);
                    if (code != -13) {
                        productStatus.setVisibility(View.GONE);
                    } else {
                        productStatus.setVisibility(View.VISIBLE);
                    }
                    if (priceTv.getVisibility() != View.VISIBLE) {
                        priceTv.setVisibility(View.VISIBLE);
                        priceLogo.setVisibility(View.VISIBLE);
                    }

                    if (code == -13) {
                        cartIv.setVisibility(View.GONE);
                        numberEditView.setVisibility(View.GONE);
                    } else if (cartIv.getVisibility() != View.VISIBLE) {
                        cartIv.setVisibility(View.VISIBLE);
                        numberEditView.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                // With isShowCart false the status button is turned on only for logged-in users,
                // and price, currency mark, cart and count hide.
                if (productStatus.getVisibility() != View.VISIBLE && UserSession.isLoggedIn()) {
                    productStatus.setVisibility(View.VISIBLE);
                }
                if (priceTv.getVisibility() != View.GONE) {
                    priceTv.setVisibility(View.GONE);
                    priceLogo.setVisibility(View.GONE);
                }
                if (cartIv.getVisibility() != View.GONE) {
                    cartIv.setVisibility(View.GONE);
                }
                if (numberEditView.getVisibility() != View.GONE) {
                    numberEditView.setVisibility(View.GONE);
                }
            }
        }

        public void requestPushId(String id) {
            // Reports the push id with status value 1 and the session token. The success path
            // casts the response to String and hands it to an empty method, and errors are
            // dropped, so the row itself does not change.
            CartApi cartApi = new CartApi();
            cartApi.updatePushIdStatus(id, UserSession.getToken(), 1, new ApiListener() {
                @Override
                public void onSuccess(@NonNull Object response) {
                    onPushIdResult((String) response);
                }

                public void onPushIdResult(@NonNull String jsonData) {

                }

                @Override
                public void onError(String errorCode, String errorMsg, @NonNull Throwable e) {

                }
            });
        }

        private void savePushId(String pushId) {
            // Writes to the application-level preferences file "businessPushId". An empty id adds
            // nothing and only applies the editor, so the stored value stays; apply() writes
            // asynchronously.
            Context context = MyApplication.getInstance();
            SharedPreferences sharedPreferences = context.getSharedPreferences("businessPushId", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            if (!TextUtils.isEmpty(pushId)) {
                editor.putString("pushId", pushId);
            }
            editor.apply();
        }

        public void updateTopPadding(int position) {
            // Row 0 gets the header gap as top padding; other rows drop top padding only if they
            // have some. setPadding also zeroes left, right and bottom padding. When
            // showTopPadding is false, padding stays as the layout or an earlier bind left it.
            if (showTopPadding) {
                if (position == 0) {
                    productView.setPadding(0, ScreenUtils.dp2px(context, topPadding), 0, 0);
                } else {
                    if (productView.getPaddingTop() > 0) {
                        productView.setPadding(0, 0, 0, 0);
                    }
                }
            }
        }

        private int getTrackPosition() {
            // Turns the adapter position into a one-based rank that skips inserted rows; a slot of
            // 0 or less is ignored. Example: first 3, second 7, third unused: position 2 gives 3,
            // position 5 gives 5, position 8 gives 7. With only the first slot set, a position
            // equal to it matches neither test and keeps position + 1.
            int trackPosItem = position + 1;

            if (firstInsertPos > 0) {
                if (secondInsertPos > 0) {
                    if (thirdInsertPos > 0) {
                        if (position < thirdInsertPos && position >= secondInsertPos) {
                            trackPosItem = position - 2 + 1;
                        } else if (position >= thirdInsertPos) {
                            trackPosItem = position - 3 + 1;
                        } else if (position < firstInsertPos) {
                            trackPosItem = position + 1;
                        } else if (position >= firstInsertPos && position < secondInsertPos) {
                            trackPosItem = position - 1 + 1;
                        }

                    } else {
                        if (position >= secondInsertPos) {
                            trackPosItem = position - 2 + 1;
                        } else if (position < firstInsertPos) {
                            trackPosItem = position + 1;
                        } else if (position >= firstInsertPos && position < secondInsertPos) {
                            trackPosItem = position - 1 + 1;
                        }

                    }
                } else {
                    if (thirdInsertPos > 0) {
                        if (position < firstInsertPos) {
                            trackPosItem = position + 1;
                        } else if (position >= firstInsertPos && position < thirdInsertPos) {
                            trackPosItem = position - 1 + 1;
                        } else if (position >= thirdInsertPos) {
                            trackPosItem = position - 2 + 1;
                        }

                    } else {
                        if (position < firstInsertPos) {
                            trackPosItem = position + 1;
                        } else if (position > firstInsertPos) {
                            trackPosItem = position - 1 + 1;
                        }

                    }
                }
            } else {
                if (secondInsertPos > 0) {
                    if (thirdInsertPos > 0) {
                        if (position < secondInsertPos) {
                            trackPosItem = position + 1;
                        } else if (position >= secondInsertPos && position < thirdInsertPos) {
                            trackPosItem = position - 1 + 1;
                        } else if (position >= thirdInsertPos) {
                            trackPosItem = position - 2 + 1;
                        }

                    } else {
                        if (position < secondInsertPos) {
                            trackPosItem = position + 1;
                        } else {
                            trackPosItem = position - 1 + 1;
                        }

                    }
                } else {
                    if (thirdInsertPos > 0) {
                        if (position < thirdInsertPos) {
                            trackPosItem = position + 1;
                        } else {
                            trackPosItem = position - 1 + 1;
                        }
                    } else {
                        trackPosItem = position + 1;
                    }
                }
            }


            return trackPosItem;
        }

        private int getMinPackingCount() {
            // Default badge count: the promotion's minimum packing when above zero, else the step
            // count. Example: minimum packing 6 gives 6; no promotion and step 12 give 12.
            return product.getProductPromotion() != null && product.getProductPromotion().getMinimumPacking() > 0 ? product.getProductPromotion().getMinimumPacking() : getStepCount();
        }

        private int getStepCount() {
            // A null, zero or negative step count is treated as 1.
            return product.getStepCount() != null && product.getStepCount() > 0 ? product.getStepCount() : 1;
        }
    }

    public boolean isFastClick() {
        // Returns true when less than one second passed since the previous call and records the
        // time on every call, so steady tapping keeps being rejected. Example: calls at 0, 600 and
        // 1500 ms after a long pause return false, true, true, because each later gap is under
        // 1000 ms.
        long time = System.currentTimeMillis();
        boolean flag = time - lastClickTime < 1000;
        lastClickTime = time;
        return flag;
    }

    private void bindPromotionGifts(ProductViewHolder holder, final ProductBean product) {

        // Each promotion overwrites the strip's visibility, so the last promotion in the list
        // decides: a list ending with a non-gift promotion hides the strip even after a gift one.
        // Both tap targets open the gift list with the id and description captured at bind time,
        // guarded by isFastClick.
        if (!showPromotionGifts) {
            return;
        }
        if (product == null) {
            return;
        }
        if (ListUtils.isEmpty(product.getPromotionList())) {
            return;
        }
        for (final ProductPromotionBean promotion : product.getPromotionList()) {
            // Promotions are matched on their type name text, so getPromotionTypeName must be
            // non-null for each non-null promotion.
            boolean isFullGift = promotion != null && promotion.getPromotionTypeName().equals("满赠");
            if (isFullGift) {
                holder.fullSubtractionView.setVisibility(View.VISIBLE);
                final String promotionId = promotion.getPromotionId();
                final String activityDes = promotion.getActivityDes(true, true, null);
                holder.fullSubtractionExplain.setText(activityDes);
                holder.getMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View view) {
                        NBSEventTraceEngine.onClickEventEnter(view, this);
                        if (!isFastClick()) {
                            Intent intent = new Intent(context, GiftListActivity.class);
                            intent.putExtra("promotionId", promotionId);
                            intent.putExtra("active_writing", activityDes);
                            context.startActivity(intent);
                        }
                        NBSEventTraceEngine.onClickEventExit();
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });

                holder.fullSubtractionExplain.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View view) {
                        NBSEventTraceEngine.onClickEventEnter(view, this);
                        if (!isFastClick()) {
                            Intent intent = new Intent(context, GiftListActivity.class);
                            intent.putExtra("promotionId", promotionId);
                            intent.putExtra("active_writing", activityDes);
                            context.startActivity(intent);
                        }
                        NBSEventTraceEngine.onClickEventExit();
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
            } else {
                holder.fullSubtractionView.setVisibility(View.GONE);
            }
        }

    }

    private void bindNonPurchaseState(ProductViewHolder holder, ProductBean product) {

        // A product flagged not purchasable gets its complaint text, or the default unavailable
        // text when the complaint is empty. Status 2 additionally shows the missing business-scope
        // line.
        if (product == null || holder == null) {
            return;
        }

        if (!product.isProductStatus()) {
            holder.mProductsItemNonPurchaseMsg.setText(TextUtils.isEmpty(product.getStatusComplain()) ? "当前商品暂不可购买" : product.getStatusComplain());
        }

        setPurchasable(holder, !product.isProductStatus());
        if (product.getStatusDesc() == 2) {
            holder.newShopItemNonPurchaseView.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(product.getDrugSecondCategoryName())) {
                holder.nonPurchaseDes.setVisibility(View.VISIBLE);
                String missingScopeText = "您缺少" + product.getDrugSecondCategoryName() + "的经营范围";
                SpannableString spannableString = new SpannableString(missingScopeText);
                // The red span starts at 3, the length of the fixed prefix, and covers the
                // category name: a four-character category colours positions 3 to 7.
                spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.hot_red)), 3, 3 + product.getDrugSecondCategoryName().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                holder.nonPurchaseDes.setText(spannableString);
            } else {
                holder.nonPurchaseDes.setVisibility(View.GONE);
            }
        } else {
            holder.newShopItemNonPurchaseView.setVisibility(View.GONE);
        }

    }

    private void setPurchasable(ProductViewHolder holder, boolean isNonPurchase) {
        // Blocked products lose price, currency mark and market price and show the overlay; the
        // provider line and add-to-cart area swap visibility with it, and the image drops to half
        // opacity. Purchasable products do not get their price views turned back on here;
        // bindProduct decides those.
        if (isNonPurchase) {
            holder.priceTv.setVisibility(View.GONE);
            holder.priceLogo.setVisibility(View.GONE);

            holder.marketTv.setVisibility(View.GONE);
        }

        holder.mProductsItemNonPurchaseView.setVisibility(isNonPurchase ? View.VISIBLE : View.GONE);
        holder.providerNameTv.setVisibility(isNonPurchase ? View.GONE : View.VISIBLE);
        holder.mProductItemAddCarView.setVisibility(isNonPurchase ? View.GONE : View.VISIBLE);
        holder.productIconIv.setAlpha(isNonPurchase ? 0.5f : 1);
    }

    private void bindPromotionGifts(CopyProductViewHolder holder, final ProductBean product) {

        // Same rules as the ProductViewHolder overload. The two holder classes share no base type
        // carrying these fields, so each has its own copy.
        if (!showPromotionGifts) {
            return;
        }
        if (product == null) {
            return;
        }
        if (ListUtils.isEmpty(product.getPromotionList())) {
            return;
        }
        for (final ProductPromotionBean promotion : product.getPromotionList()) {
            boolean isFullGift = promotion != null && promotion.getPromotionTypeName().equals("满赠");
            if (isFullGift) {
                holder.fullSubtractionView.setVisibility(View.VISIBLE);
                final String promotionId = promotion.getPromotionId();
                final String activityDes = promotion.getActivityDes(true, true, null);
                holder.fullSubtractionExplain.setText(activityDes);
                holder.getMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View view) {
                        NBSEventTraceEngine.onClickEventEnter(view, this);
                        if (!isFastClick()) {
                            Intent intent = new Intent(context, GiftListActivity.class);
                            intent.putExtra("promotionId", promotionId);
                            intent.putExtra("active_writing", activityDes);
                            context.startActivity(intent);
                        }
                        NBSEventTraceEngine.onClickEventExit();
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });

                holder.fullSubtractionExplain.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View view) {
                        NBSEventTraceEngine.onClickEventEnter(view, this);
                        if (!isFastClick()) {
                            Intent intent = new Intent(context, GiftListActivity.class);
                            intent.putExtra("promotionId", promotionId);
                            intent.putExtra("active_writing", activityDes);
                            context.startActivity(intent);
                        }
                        NBSEventTraceEngine.onClickEventExit();
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
            } else {
                holder.fullSubtractionView.setVisibility(View.GONE);
            }
        }

    }

    private void bindNonPurchaseState(CopyProductViewHolder holder, ProductBean product) {

        // Copy-row version of the blocked-purchase overlay; the logic matches the
        // ProductViewHolder overload step for step.
        if (product == null || holder == null) {
            return;
        }

        if (!product.isProductStatus()) {
            holder.mProductsItemNonPurchaseMsg.setText(TextUtils.isEmpty(product.getStatusComplain()) ? "当前商品暂不可购买" : product.getStatusComplain());
        }

        setPurchasable(holder, !product.isProductStatus());
        if (product.getStatusDesc() == 2) {
            holder.newShopItemNonPurchaseView.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(product.getDrugSecondCategoryName())) {
                holder.nonPurchaseDes.setVisibility(View.VISIBLE);
                String missingScopeText = "您缺少" + product.getDrugSecondCategoryName() + "的经营范围";
                SpannableString spannableString = new SpannableString(missingScopeText);
                spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.hot_red)), 3, 3 + product.getDrugSecondCategoryName().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                holder.nonPurchaseDes.setText(spannableString);
            } else {
                holder.nonPurchaseDes.setVisibility(View.GONE);
            }
        } else {
            holder.newShopItemNonPurchaseView.setVisibility(View.GONE);
        }

    }

    private void setPurchasable(CopyProductViewHolder holder, boolean isNonPurchase) {
        // Copy-row version of setPurchasable, toggling the same views and dimming the image to
        // half opacity.
        if (isNonPurchase) {
            holder.priceTv.setVisibility(View.GONE);
            holder.priceLogo.setVisibility(View.GONE);

            holder.marketTv.setVisibility(View.GONE);
        }

        holder.mProductsItemNonPurchaseView.setVisibility(isNonPurchase ? View.VISIBLE : View.GONE);
        holder.providerNameTv.setVisibility(isNonPurchase ? View.GONE : View.VISIBLE);
        holder.mProductItemAddCarView.setVisibility(isNonPurchase ? View.GONE : View.VISIBLE);
        holder.productIconIv.setAlpha(isNonPurchase ? 0.5f : 1);
    }


    private void updateNumberView(TextView numberView, String productCount, int position) {
        // Hides the badge for an empty or "0" count and for products whose first promotion info
        // has singleCanBuy "1". Otherwise only statuses 0 and -13 show the count; other statuses
        // leave the badge untouched. position must index into products.
        if (TextUtils.isEmpty(productCount) || productCount.equals("0")) {
            numberView.setVisibility(View.GONE);
            return;
        }

        if (!ListUtils.isEmpty(products.get(position).getProductPromotionInfos())
                && products.get(position).getProductPromotionInfos().get(0) != null && products.get(position).getProductPromotionInfos().get(0).getSingleCanBuy() != null
                && products.get(position).getProductPromotionInfos().get(0).getSingleCanBuy().equals("1")) {
            numberView.setVisibility(View.GONE);
        } else {
            if (products.get(position).getStatusDesc() == 0 || products.get(position).getStatusDesc() == -13) {
                numberView.setVisibility(View.VISIBLE);
                numberView.setText(productCount);
            }
        }
    }

    private CartNumBean findCartNum(List<CartNumBean> cartNum, String spuId, String vendorId) {
        // Returns the first entry whose spu code and supply id both equal the arguments; an empty
        // spu or vendor id, an empty list or no match gives null.
        if (TextUtils.isEmpty(spuId) || TextUtils.isEmpty(vendorId)) {
            return null;
        }
        if (ListUtils.size(cartNum) <= 0) {
            return null;
        }
        for (CartNumBean temp : cartNum) {
            if (spuId.equals(temp.getSpuCode()) && vendorId.equals(temp.getSupplyId())) {
                return temp;
            }
        }
        return null;
    }

    /**
     * 搜索结果列表的商品点击回调
     */
    public interface ProductClickListener {
        void onVendorSelected(String vendorId);

        void onProductSelected(ProductBean productBean);

        void onPromotionClick();

        void onStatisticsBean(BaseProductBean productBean, BaseStatisticsBean statisticsBean, CartNumBean cartNum, int position);
    }

    /**
     * Callbacks into the host screen: onVendorSelected from status -11 taps, onProductSelected
     * after confirming the -2 dialog, onPromotionClick from the row-0 banner, onCartClick from
     * cart icons, and the attach and detach hooks from the window callbacks below.
     */
    public interface ProductActionListener {
        void onVendorSelected(String vendorId);

        void onProductSelected(ProductBean productBean);

        void onPromotionClick();

        /**
         * count is the badge value at tap time, cartNum the matched cart entry or null, imageView
         * the row's product image, and trackPosition the rank skipping inserted rows on full rows
         * but the raw position on copy rows; both holders pass true for isCartClick.
         */
        void onCartClick(int count, ProductBean product, CartNumBean cartNum, ImageView imageView, int trackPosition, boolean isCartClick);

        void onProductStatistics(BaseProductBean productBean, BaseStatisticsBean statisticsBean, CartNumBean cartNum, int position);

        void onItemAttached();

        void onItemDetached();
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        // Every holder type reports attachment to the listener.
        super.onViewAttachedToWindow(holder);
        if (actionListener != null) {
            actionListener.onItemAttached();
        }
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Detachment is reported for all holder types except ProductViewHolder.
        if (!(holder instanceof ProductsAdapter.ProductViewHolder)) {
            if (actionListener != null) {
                actionListener.onItemDetached();
            }
        }
    }

    /**
     * Footer holder; its text is set on bind.
     */
    public class NewHomeFooterHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.footer)
        TextView footer;

        public NewHomeFooterHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for the related-results prompt row.
     */
    public class EmptyViewViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.empty_prompt_tv)
        TextView empty_prompt_tv;

        public EmptyViewViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for the zero-result prompt row.
     */
    public class EmptyView40SearchViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_desc)
        TextView tvDesc;

        public EmptyView40SearchViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Holder for type-111 rows. It binds the same ids as ProductViewHolder plus check_more and
     * provider_view, with a TextView enterShop and no package or JBP views. Row taps open a shop
     * activity zone instead of product detail.
     */
    @NBSInstrumented
    public class CopyProductViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private ProductBean product;
        private int position;

        @BindView(R.id.product_view)
        LinearLayout productView;

        @BindView(R.id.product_activity_label)
        ProductListLabelView activityLabelView;

        @BindView(R.id.product_icon_iv)
        ProductImageView productIconIv;

        @BindView(R.id.product_name_tv)
        TagTextView productNameTv;

        @BindView(R.id.tv_discount_price)
        TextView tvDiscountPrice;

        @BindView(R.id.price_tv)
        TextView priceTv;

        @BindView(R.id.price_logo)
        TextView priceLogo;

        @BindView(R.id.soldOut)
        ImageView soldOut;

        @BindView(R.id.cart_iv)
        public ImageView cartIv;

        @BindView(R.id.cartNum)
        TextView numberEditView;

        @BindView(R.id.product_item_add_car_view)
        View mProductItemAddCarView;

        @BindView(R.id.line)
        public View line;

        @BindView(R.id.tv_factory_name)
        TextView producerNameTv;

        private CartNumBean cartNum;

        @BindView(R.id.aptitude_tv)
        TextView productStatus;

        @BindView(R.id.market_tv)
        TextView marketTv;

        @BindView(R.id.vip_logo)
        TextView vipLogo;

        @BindView(R.id.tv_cant_buy)
        TextView tvCantBuy;

        @BindView(R.id.check_more)
        TextView check_more;

        @BindView(R.id.tv_label_tj)
        TextView tvLabelTj;

        @BindView(R.id.full_subtraction_view)
        View fullSubtractionView;
        @BindView(R.id.full_subtraction_explain)
        TextView fullSubtractionExplain;
        @BindView(R.id.full_subtraction_get_more)
        ImageView getMore;

        @BindView(R.id.products_item_non_purchase_view)
        View mProductsItemNonPurchaseView;
        @BindView(R.id.product_item_non_purchase_msg)
        TextView mProductsItemNonPurchaseMsg;

        @BindView(R.id.provider_view)
        LinearLayout provider_view;
        @BindView(R.id.provider_name_tv)
        TextView providerNameTv;

        //付运期限
        @BindView(R.id.ll_deadline)
        LinearLayout llDeadline;
        @BindView(R.id.productDeadline)
        TextView productDeadline;

        @BindView(R.id.enterShop)
        TextView enterShop;

        @BindView(R.id.unLoginText)
        TextView unLoginText;

        @BindView(R.id.floor_price_tag)
        TextView floorPriceTag;

        @BindView(R.id.promotion_name)
        TextView promotion_name;

        @BindView(R.id.new_shop_item_non_purchase_msg)
        TextView newShopItemNonPurchaseMsg;

        @BindView(R.id.new_shop_item_non_purchase_view)
        LinearLayout newShopItemNonPurchaseView;

        @BindView(R.id.non_purchase_des)
        TextView nonPurchaseDes;


        @BindView(R.id.salePrice)
        TextView salePrice;

        @BindView(R.id.salePriceAndProfitLi)
        LinearLayout salePriceAndProfitLi;

        @BindView(R.id.percent)
        TextView percent;

        public CopyProductViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            productStatus.setOnClickListener(this);
            check_more.setOnClickListener(this);
            productView.setOnClickListener(this);
            cartIv.setOnClickListener(this);
        }

        public void bindProduct(ProductBean productBean, int i) {
            // Resets status-driven views and sets the zone name: special-price zone when a
            // promotion exists, full-discount zone otherwise. Unlike ProductViewHolder, the
            // discount text ignores central purchase and there is no banner or enter-shop
            // listener.
            AppLogger.logError("setProduct: " + productBean.getProductId() + "\t" + i);
            this.product = productBean;
            this.position = i;

            productIconIv.setProductType(0);
            marketTv.setVisibility(View.GONE);
            tvLabelTj.setVisibility(View.GONE);
            vipLogo.setVisibility(View.GONE);
            unLoginText.setVisibility(View.GONE);
            tvCantBuy.setVisibility(View.GONE);
            productStatus.setVisibility(View.GONE);

            if (!TextUtils.isEmpty(productBean.getDiscountPriceDesc())) {
                tvDiscountPrice.setVisibility(View.VISIBLE);
                tvDiscountPrice.setText(productBean.getDiscountPriceDesc());
            } else {
                tvDiscountPrice.setVisibility(View.GONE);
            }
            if (productBean.getProductPromotion() != null) {
                promotion_name.setText("特价专区");
            } else {
                promotion_name.setText("满折专区");
            }

            // Mostly the full row's status table, with differences: -13 uses the t16 colour,
            // status 0 hides the struck market price even with a promotion, -2 and -4 share one
            // case, -3 shows the aptitude string, status 1 falls to the default, and the
            // no-available-VIP path hides the VIP badge.
            switch (productBean.getStatusDesc()) {
                case -13:
                    updateStatusViews(true, -13);
                    setSavingPercent(true);
                    if (productBean.getProductPromotion() != null) {
                        marketTv.setVisibility(View.VISIBLE);
                        marketTv.getPaint().setAntiAlias(true);//抗锯齿
                        marketTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                        marketTv.setText(PriceFormatter.formatMarketPrice(productBean.getProductPrice()));
                        priceTv.setText(PriceFormatter.formatPrice(productBean.getProductPromotion().getPromotionPrice().doubleValue()));
                        productIconIv.setProductType(productBean.getProductPromotion().getPromotionType());
                    } else if (TextUtils.isEmpty(productBean.getVipPromotionId()) || TextUtils.isEmpty(productBean.getVisibleVipPrice())) {
                        productIconIv.setProductType(0);
                        priceTv.setText(PriceFormatter.formatPrice(productBean.getProductPrice()));
                        marketTv.setVisibility(View.GONE);
                    } else {
                        vipLogo.setVisibility(View.VISIBLE);
                        priceTv.setText(PriceFormatter.formatPrice(Double.valueOf(productBean.getVisibleVipPrice())));
                        marketTv.setVisibility(View.VISIBLE);
                        marketTv.getPaint().setAntiAlias(true);//抗锯齿
                        marketTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                        marketTv.setText(PriceFormatter.formatMarketPrice(productBean.getProductPrice()));
                    }
                    productStatus.setTextColor(context.getResources().getColor(R.color.t16_color));
                    productStatus.setBackgroundColor(context.getResources().getColor(R.color.white));
                    productStatus.setTextSize(13);
                    productStatus.setText("已达限购总数");
                    break;
                case -12:
                    updateStatusViews(false, -12);
                    setSavingPercent(false);
                    productStatus.setTextColor(context.getResources().getColor(R.color.t16_color));
                    productStatus.setBackgroundResource(R.color.white);
                    productStatus.setTextSize(13);
                    productStatus.setText("权限已禁用");
                    break;
                case -7:
                    updateStatusViews(false, -7);
                    setSavingPercent(false);
                    productStatus.setTextColor(context.getResources().getColor(R.color.t16_color));
                    productStatus.setBackgroundResource(R.color.white);
                    productStatus.setTextSize(13);
                    productStatus.setText(R.string.product_under_shelf);
                    break;
                case -5:
                    updateStatusViews(false, -5);
                    setSavingPercent(false);
                    productStatus.setTextColor(context.getResources().getColor(R.color.product_detail_txt_color));
                    productStatus.setBackgroundResource(R.drawable.bg_arrival_notice);
                    productStatus.setText(R.string.product_arrival_notice);
                    priceTv.setVisibility(View.VISIBLE);
                    priceLogo.setVisibility(View.VISIBLE);
                    if (productBean.getProductPromotion() != null) {
                        marketTv.setVisibility(View.VISIBLE);
                        marketTv.getPaint().setAntiAlias(true);//抗锯齿
                        marketTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                        marketTv.setText(PriceFormatter.formatMarketPrice(productBean.getProductPrice()));
                        priceTv.setText(PriceFormatter.formatPrice(productBean.getProductPromotion().getPromotionPrice().doubleValue()));
                        productIconIv.setProductType(productBean.getProductPromotion().getPromotionType());
                    } else if (TextUtils.isEmpty(productBean.getVipPromotionId()) || TextUtils.isEmpty(productBean.getVisibleVipPrice())) {
                        productIconIv.setProductType(0);
                        priceTv.setText(PriceFormatter.formatPrice(productBean.getProductPrice()));
                        marketTv.setVisibility(View.GONE);
                    } else {
                        if (!TextUtils.isEmpty(productBean.getAvailableVipPrice()) && Double.valueOf(productBean.getAvailableVipPrice()) > 0) {
                            vipLogo.setVisibility(View.VISIBLE);
                            priceTv.setText(PriceFormatter.formatPrice(Double.valueOf(productBean.getAvailableVipPrice())));
                            marketTv.setVisibility(View.VISIBLE);
                            marketTv.getPaint().setAntiAlias(true);//抗锯齿
                            marketTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                            marketTv.setText(PriceFormatter.formatMarketPrice(productBean.getProductPrice()));
                        } else {
                            priceTv.setText(PriceFormatter.formatPrice(productBean.getProductPrice()));
                            vipLogo.setVisibility(View.VISIBLE);
                            vipLogo.setText("会员价" + PriceFormatter.formatMarketPrice(Double.valueOf(productBean.getVisibleVipPrice())));
                        }
                    }
                    break;
                case 0:
                    updateStatusViews(true, 0);
                    setSavingPercent(true);
                    if (productBean.getProductPromotion() != null) {
                        tvLabelTj.setVisibility(View.VISIBLE);
                        marketTv.setVisibility(View.GONE);
                        marketTv.getPaint().setAntiAlias(true);//抗锯齿
                        marketTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                        marketTv.setText(PriceFormatter.formatMarketPrice(productBean.getProductPrice()));
                        priceTv.setText(PriceFormatter.formatPrice(productBean.getProductPromotion().getPromotionPrice().doubleValue()));
                        productIconIv.setProductType(productBean.getProductPromotion().getPromotionType());
                    } else if (TextUtils.isEmpty(productBean.getVipPromotionId()) || TextUtils.isEmpty(productBean.getVisibleVipPrice())) {
                        productIconIv.setProductType(0);
                        priceTv.setText(PriceFormatter.formatPrice(productBean.getProductPrice()));
                        marketTv.setVisibility(View.GONE);
                    } else {
                        if (!TextUtils.isEmpty(productBean.getAvailableVipPrice()) && Double.valueOf(productBean.getAvailableVipPrice()) > 0) {
                            vipLogo.setVisibility(View.VISIBLE);
                            priceTv.setText(PriceFormatter.formatPrice(Double.valueOf(productBean.getAvailableVipPrice())));
                            marketTv.setVisibility(View.VISIBLE);
                            marketTv.getPaint().setAntiAlias(true);//抗锯齿
                            marketTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                            marketTv.setText(PriceFormatter.formatMarketPrice(productBean.getProductPrice()));
                        } else {
                            priceTv.setText(PriceFormatter.formatPrice(productBean.getProductPrice()));
                            vipLogo.setVisibility(View.GONE);
                            vipLogo.setText("会员价" + PriceFormatter.formatMarketPrice(Double.valueOf(productBean.getVisibleVipPrice())));
                        }
                    }
                    // Default badge value from getCartStep; the highlight below may pass another
                    // count.
                    updateNumberEditView(productBean, getCartStep() + "", i);
                    // Same one-shot highlight as the full row, but remembered through
                    // lastCopyHolder, so each row kind keeps its own highlighted holder.
                    if (!TextUtils.isEmpty(highlightTarget)) {
                        int highlightPos = Integer.parseInt(highlightTarget.split("=")[0]);
                        int highlightNum = Integer.parseInt(highlightTarget.split("=")[1]);
                        if (i == highlightPos) {
                            if (lastCopyHolder != null && lastCopyHolder.get() != null) {
                                lastCopyHolder.get().cartIv.setImageResource(R.drawable.iv_new_list_cart);
                            }
                            lastCopyHolder = new WeakReference<>(this);
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(line.getLayoutParams());
                            params.setMargins(0, 0, 0, 0);
                            line.setLayoutParams(params);
                            updateNumberEditView(productBean, highlightNum + "", i);
                            highlightTarget = "";
                        }
                    }
                    break;
                case -6:
                    updateStatusViews(false, -6);
                    setSavingPercent(false);
                    if (productBean.getStatusDesc() == 2) {
                        productStatus.setVisibility(View.GONE);
                    } else {
                        productStatus.setVisibility(View.VISIBLE);
                        productStatus.setTextColor(context.getResources().getColor(R.color.t16_color));
                        productStatus.setBackgroundColor(context.getResources().getColor(R.color.white));
                        productStatus.setTextSize(13);
                        productStatus.setText(R.string.product_no_buy);
                    }
                    break;
                case -9:
                    updateStatusViews(false, -9);
                    setSavingPercent(false);
                    productStatus.setTextColor(context.getResources().getColor(R.color.t16_color));
                    productStatus.setBackgroundColor(context.getResources().getColor(R.color.white));
                    productStatus.setTextSize(13);
                    productStatus.setText("申请采购权限");
                    break;
                case -2:
                case -4:
                    updateStatusViews(false, -2);
                    setSavingPercent(false);
                    tvCantBuy.setVisibility(View.VISIBLE);
                    productStatus.setVisibility(View.GONE);
                    break;
                case -3:
                    updateStatusViews(false, -3);
                    setSavingPercent(false);
                    productStatus.setTextColor(context.getResources().getColor(R.color.t16_color));
                    productStatus.setBackgroundResource(R.color.white);
                    productStatus.setTextSize(13);
                    productStatus.setText(R.string.product_aptitude_acc);
                    break;
                case -10:
                    updateStatusViews(false, -10);
                    setSavingPercent(false);
                    productStatus.setTextColor(context.getResources().getColor(R.color.t16_color));
                    productStatus.setBackgroundColor(context.getResources().getColor(R.color.white));
                    productStatus.setTextSize(13);
                    productStatus.setText("权限待审核");
                    break;
                case -11:
                    updateStatusViews(false, -11);
                    setSavingPercent(false);
                    productStatus.setTextColor(context.getResources().getColor(R.color.t16_color));
                    productStatus.setBackgroundColor(context.getResources().getColor(R.color.white));
                    productStatus.setTextSize(13);
                    productStatus.setText("申请采购权限");
                    break;
                case -1:
                    updateStatusViews(false, -1);
                    setSavingPercent(false);
                    if (priceTv.getVisibility() == View.VISIBLE || marketTv.getVisibility() == View.VISIBLE) {
                        unLoginText.setVisibility(View.GONE);
                    } else {
                        unLoginText.setVisibility(View.VISIBLE);
                    }

                    break;
                default:
                    updateStatusViews(false, 10000);
                    setSavingPercent(false);
                    productStatus.setVisibility(View.GONE);
                    break;
            }
            // Copy rows use the promotion-info rule only, without a pageType check.
            refreshFloorPrice();
        }

        private void refreshFloorPrice() {
            // Shows the tag for a type "17" promotion, then hides it again for status 2.
            floorPriceTag.setVisibility(hasFloorPromotion() ? View.VISIBLE : View.GONE);
            if (product.getStatusDesc() == 2) {
                floorPriceTag.setVisibility(View.GONE);
            }
        }

        private boolean hasFloorPromotion() {
            if (product != null && ListUtils.size(product.getProductPromotionInfos()) > 0) {
                for (ProductPromotionInfoBean promotionInfoBean : product.getProductPromotionInfos()) {
                    if ("17".equals(promotionInfoBean.getPromotion_type())) {
                        return true;
                    }
                }
                return false;
            }
            return false;
        }

        private void setSavingPercent(boolean isNormal) {
            // Same margin formula as the full row, e.g. sale 20.00 and net 15.00 give 0.250, then
            // 25.0 + 0.5 = 25.5, shown as 25%.
            if (!isNormal || product.getIsZiYingFlag() != 1) {
                salePriceAndProfitLi.setVisibility(View.GONE);
                return;
            }

            if (TextUtils.isEmpty(product.getRecommendPrice()) || Double.valueOf(product.getRecommendPrice()) <= 0) {
                salePriceAndProfitLi.setVisibility(View.GONE);
                return;
            }
            BigDecimal salePriceBigD = BigDecimal.valueOf(Double.valueOf(product.getRecommendPrice())).setScale(2, BigDecimal.ROUND_DOWN);//售价
            salePrice.setText("¥" + PriceFormatter.formatPriceText(salePriceBigD.toString()));
            BigDecimal netPriceBigD;
            if (product.getProductPromotion() != null) {
                netPriceBigD = product.getProductPromotion().getPromotionPrice().setScale(2, BigDecimal.ROUND_DOWN);//活动价
            } else if (!TextUtils.isEmpty(product.getAvailableVipPrice()) && Double.valueOf(product.getAvailableVipPrice()) > 0) {
                netPriceBigD = new BigDecimal(product.getAvailableVipPrice()).setScale(2, BigDecimal.ROUND_DOWN);
            } else {
                netPriceBigD = BigDecimal.valueOf(product.getProductPrice()).setScale(2, BigDecimal.ROUND_DOWN);
            }

            if (salePriceBigD.compareTo(netPriceBigD) <= 0) {
                salePriceAndProfitLi.setVisibility(View.GONE);
                return;
            }
            salePriceAndProfitLi.setVisibility(View.VISIBLE);

            BigDecimal value = salePriceBigD.subtract(netPriceBigD);
            BigDecimal divide = value.divide(salePriceBigD, 3, BigDecimal.ROUND_DOWN);
            BigDecimal percentResult = divide.multiply(new BigDecimal("100")).add(new BigDecimal("0.5")).setScale(0, BigDecimal.ROUND_DOWN);
            percent.setText(percentResult + "%");
        }

        public void updateNumberEditView(ProductBean product, String productCount, int position) {
            updateNumberView(numberEditView, productCount, position);
        }

        private void updateStatusViews(boolean isShowCart, int code) {
            // Copy-row variant: isShowCart true hides the status button except for -13 and shows
            // price and cart icon, but does not touch the count badge; false hides price, cart and
            // count and shows the status button for logged-in users.
            if (isShowCart) {
                if (productStatus.getVisibility() != View.GONE && code != -13) {
                    productStatus.setVisibility(View.GONE);
                }
                if (priceTv.getVisibility() != View.VISIBLE) {
                    priceTv.setVisibility(View.VISIBLE);
                    priceLogo.setVisibility(View.VISIBLE);
                }
                if (cartIv.getVisibility() != View.VISIBLE) {
                    cartIv.setVisibility(View.VISIBLE);
                }
            } else {
                if (productStatus.getVisibility() != View.VISIBLE && UserSession.isLoggedIn()) {
                    productStatus.setVisibility(View.VISIBLE);
                }
                if (priceTv.getVisibility() != View.GONE) {
                    priceTv.setVisibility(View.GONE);
                    priceLogo.setVisibility(View.GONE);
                }
                if (cartIv.getVisibility() != View.GONE) {
                    cartIv.setVisibility(View.GONE);
                }
                if (numberEditView.getVisibility() != View.GONE) {
                    numberEditView.setVisibility(View.GONE);
                }
            }
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            NBSEventTraceEngine.onClickEventEnter(v, this);
            // Row and check-more taps open ShopActivity with the bean as first hook goods; cart
            // taps pass the raw position, and status-button taps follow the same table as the full
            // row.
            switch (v.getId()) {
                case R.id.check_more:
                case R.id.product_view:
                    // Zone type sent to tracking: special-price zone when a promotion exists,
                    // full-discount zone otherwise.
                    String type = product.getProductPromotion() != null ? "特价专区" : "满折专区";
                    if (product.isTrackClickNeed()) {
                        EventTracker.trackOperationClick("", "搜索结果", String.valueOf(position + 1), "I9011", "点进自营活动专区", "");
                    }
                    EventTracker.trackFloorClick(false, sourcePageId, "", "", "", "", "插入广告楼层", "", "I9011", "点进自营活动专区", "1", type, "", trackSourceCode, "", "", "", "");
                    Intent intent = new Intent(context, ShopActivity.class);

                    intent.putExtra("enterprise_id", product.getSellerCode());
                    intent.putExtra("first_hook_goods", product);
                    // Activity bean source in order: the product promotion; else promotion infos
                    // of type "16"; else the first promotion list entry. If infos exist but none
                    // is type "16", no screen opens. The last path needs a non-empty list, because
                    // get(0) throws on an empty one.
                    if (product.getProductPromotion() != null) {
                        ProductPromotionBean bean = new ProductPromotionBean();
                        bean.setPromotionId(product.getProductPromotion().getPromotionId() + "");
                        bean.setType(product.getProductPromotion().getPromotionType() + "");
                        bean.setEnterpriseId(product.getProductPromotion().getEnterpriseId() + "");
                        bean.setPromotionType(product.getProductPromotion().getPromotionType() + "");
                        intent.putExtra("activity", bean);
                        context.startActivity(intent);
                    } else if (!ListUtils.isEmpty(product.getProductPromotionInfos())) {
                        ProductPromotionBean bean = new ProductPromotionBean();
                        for (int i = 0; i < product.getProductPromotionInfos().size(); i++) {
                            if ("16".equals(product.getProductPromotionInfos().get(i).getPromotion_type())) {
                                bean.setPromotionId(product.getProductPromotionInfos().get(i).getPromotion_id());
                                bean.setPromotionType(product.getProductPromotionInfos().get(i).getPromotion_type());
                                intent.putExtra("activity", bean);
                                context.startActivity(intent);
                            }
                        }
                    } else if (product.getPromotionList() != null) {
                        ProductPromotionBean bean = new ProductPromotionBean();
                        bean.setType(product.getPromotionList().get(0).getPromotionType());
                        bean.setPromotionId(product.getPromotionList().get(0).getPromotionId());
                        bean.setPromotionType(product.getPromotionList().get(0).getPromotionType());
                        bean.setEnterpriseId(product.getPromotionList().get(0).getEnterpriseId());
                        bean.setPromotionName(product.getPromotionList().get(0).getPromotionName());
                        bean.setPromotionDesc(product.getPromotionList().get(0).getPromotionDesc());
                        bean.setPromotionMethod(product.getPromotionList().get(0).getPromotionMethod());
                        bean.setPromotionState(product.getPromotionList().get(0).getPromotionState());
                        bean.setPromotionPre(product.getPromotionList().get(0).getPromotionPre());
                        bean.setPromotionMsg(product.getPromotionList().get(0).getPromotionMsg());
                        bean.setProductPromotionRules(product.getPromotionList().get(0).getProductPromotionRules());
                        intent.putExtra("activity", bean);
                        context.startActivity(intent);
                    }

                    break;
                case R.id.cart_iv:
                    // Logged-out users go to login; the trace exit calls are repeated before the
                    // early return so they stay paired.
                    if (!UserSession.isLoggedIn()) {
                        context.startActivity(new Intent(context, LoginActivity.class));
                        NBSEventTraceEngine.onClickEventExit();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    if (actionListener != null && ClickUtils.isValidClick()) {
                        String productBuyNumText = numberEditView.getText().toString().trim();
                        if (StringUtils.isEmpty(productBuyNumText)) {
                            productBuyNumText = "0";
                        }
                        // Passes position itself rather than a rank that skips inserted rows.
                        actionListener.onCartClick(Integer.parseInt(productBuyNumText), product, cartNum, productIconIv, position, true);
                    }
                    break;
                case R.id.aptitude_tv:
                    switch (product.getStatusDesc()) {
                        case -11:
                            actionListener.onVendorSelected(product.getVendorId());
                            break;
                        case -13:
                            if (StringUtils.isNotEmpty(product.getLimitBuyDesc()))
                                ToastUtil.showToast(context, product.getLimitBuyDesc(), 0);
                            break;
                        case -12:
                            String notBuyReason = "您的采购权限被关闭，\n可联系 " + product.getVendorName() + " 进行咨询！";
                            showDialog(notBuyReason);
                            break;
                        case -2:
                            String add_channel = context.getResources().getString(R.string.add_channel);
                            DialogHelper.showDialog(context, add_channel, "确定", "取消", true, new DialogHelper.DialogCallback() {
                                @Override
                                public void onConfirm() {
                                    actionListener.onProductSelected(product);
                                }

                                @Override
                                public void onCancel() {

                                }
                            });
                            break;
                        case -9:
                            Intent applyIntent = new Intent(context, SelectApplyWayActivity.class);
                            applyIntent.putExtra("vendor_id", product.getVendorId());
                            context.startActivity(applyIntent);
                            break;
                        case -5:
                            Intent noticeIntent = new Intent(context, GoodsNotificationActivity.class);
                            noticeIntent.putExtra("spuCode", product.getSpuCode());
                            noticeIntent.putExtra("sellerCode", product.getVendorId());
                            noticeIntent.putExtra("unit", product.getUnit());
                            context.startActivity(noticeIntent);
                            break;
                        case -1:
                            context.startActivity(new Intent(context, LoginActivity.class));
                            break;
                        default:
                            break;
                    }
                    break;
                default:
                    break;
            }
            NBSEventTraceEngine.onClickEventExit();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        public void showDialog(String msg) {
            // Informational dialog with empty callbacks; neither button triggers further work
            // here.
            DialogHelper.showDialog(context, msg, "知道啦",
                    "取消", false, new DialogHelper.DialogCallback() {
                        @Override
                        public void onConfirm() {

                        }

                        @Override
                        public void onCancel() {

                        }
                    }, false);
        }

        public void updateTopPadding(int position) {
            // Same header padding rule as the full row: top padding on row 0, other sides zeroed.
            if (showTopPadding) {
                if (position == 0) {
                    productView.setPadding(0, ScreenUtils.dp2px(context, topPadding), 0, 0);
                } else {
                    if (productView.getPaddingTop() > 0) {
                        productView.setPadding(0, 0, 0, 0);
                    }
                }
            }
        }

        private int getCartStep() {
            // Minimum packing when above zero, else step count, which itself falls back to 1.
            return product.getProductPromotion() != null && product.getProductPromotion().getMinimumPacking() > 0 ? product.getProductPromotion().getMinimumPacking() : getStepCount();
        }

        private int getStepCount() {
            return product.getStepCount() != null && product.getStepCount() > 0 ? product.getStepCount() : 1;
        }
    }

    @NBSInstrumented
    public class MpHookGoodViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private ProductBean product;
        private int position;

        @BindView(R.id.product_view)
        LinearLayout productView;

        @BindView(R.id.product_activity_label)
        ProductListLabelView activityLabelView;

        @BindView(R.id.product_icon_iv)
        ProductImageView productIconIv;

        @BindView(R.id.product_name_tv)
        TagTextView productName;

        @BindView(R.id.topImage)
        HotSellFlagView topImage;

        @BindView(R.id.price_tv)
        TextView priceTv;

        @BindView(R.id.price_logo)
        TextView priceLogo;

        @BindView(R.id.soldOut)
        ImageView soldOut;

        @BindView(R.id.tv_factory_name)
        TextView factoryName;

        @BindView(R.id.tv_label_tj)
        TextView tvLabelTj;

        @BindView(R.id.check_more)
        TextView check_more;

        @BindView(R.id.promotion_name)
        TextView promotionName;

        @BindView(R.id.ll_deadline)
        LinearLayout llDeadline;
        @BindView(R.id.productDeadline)
        TextView productDeadline;

        public MpHookGoodViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            productView.setOnClickListener(this);
            check_more.setOnClickListener(this);
        }

        public void bindProduct(ProductBean product, int i) {
            // Stores bean and position for onClick, hides the special-price label and resets the
            // image type before choosing zone text and price.
            this.product = product;
            this.position = i;

            tvLabelTj.setVisibility(View.GONE);

            productIconIv.setProductType(0);
            // Hot-sale rows parse order as an int for the badge style, so order must be a numeric
            // string; they show the hot rank name instead of a zone name.
            if (product.isSeacrhHotSalePro()) {//是否是热销工具
                topImage.setBackStyle(Integer.parseInt(product.getOrder()));
                topImage.setVisibility(View.VISIBLE);
                topImage.setHotSellFlagTitle(product.getOrder());
                promotionName.setText(product.getHotRankName());
            } else {
                topImage.setVisibility(View.GONE);
                if (product.getProductPromotion() != null) {
                    promotionName.setText("特价专区");
                } else {
                    promotionName.setText("满折专区");
                }
            }

            // Price is filled only for status 0; a null promotion price leaves the price text as
            // it was while the image type still follows the promotion.
            if (product.getStatusDesc() == 0) {
                if (product.getProductPromotion() != null) {
                    tvLabelTj.setVisibility(View.VISIBLE);
                    if (product.getProductPromotion().getPromotionPrice() != null) {
                        priceTv.setText(PriceFormatter.formatPrice(product.getProductPromotion().getPromotionPrice().doubleValue()));
                        priceLogo.setVisibility(View.VISIBLE);
                    }
                    productIconIv.setProductType(product.getProductPromotion().getPromotionType());
                } else if (TextUtils.isEmpty(product.getVipPromotionId()) || TextUtils.isEmpty(product.getVisibleVipPrice())) {
                    productIconIv.setProductType(0);
                    priceTv.setText(PriceFormatter.formatPrice(product.getProductPrice()));
                    priceLogo.setVisibility(View.VISIBLE);
                } else {
                    // An available VIP price above zero is shown; otherwise the list price.
                    if (!TextUtils.isEmpty(product.getAvailableVipPrice()) && Double.valueOf(product.getAvailableVipPrice()) > 0) {
                        priceTv.setText(PriceFormatter.formatPrice(Double.valueOf(product.getAvailableVipPrice())));
                        priceLogo.setVisibility(View.VISIBLE);
                    } else {
                        priceTv.setText(PriceFormatter.formatPrice(product.getProductPrice()));
                        priceLogo.setVisibility(View.VISIBLE);
                    }
                }

            }
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            NBSEventTraceEngine.onClickEventEnter(v, this);
            // Both registered views share one path.
            switch (v.getId()) {
                case R.id.check_more:
                case R.id.product_view:
                    if (product.isTrackClickNeed()) {
                        EventTracker.trackOperationClick("", "搜索结果", String.valueOf(position + 1), "I9011", product.isSeacrhHotSalePro() ? "点进自营榜单" : "点进MP活动专区", "");
                    }

                    // Hot-sale rows open the hot list for the spu code and track floor position
                    // "2"; other rows build the activity bean from the promotion or the first
                    // promotion list entry, track position "3" and open ShopActivity. With neither
                    // source, nothing opens.
                    if (product.isSeacrhHotSalePro()) {//自营榜单
                        Intent hotIntent = new Intent(context, HotListActivity.class);
                        hotIntent.putExtra("spu_code", product.getSpuCode());
                        context.startActivity(hotIntent);
                        EventTracker.trackFloorClick(false, sourcePageId, "", "", "", "", "插入广告楼层", "", "I9011", "点进自营榜单", "2", "", "", trackSourceCode, "", "", "", "");
                    } else {
                        //MP活动专区
                        String type = product.getProductPromotion() != null ? "特价专区" : "满折专区";
                        EventTracker.trackFloorClick(false, sourcePageId, "", "", "", "", "插入广告楼层", "", "I9011", "点进MP活动专区", "3", type, "", trackSourceCode, "", "", "", "");
                        Intent intent = new Intent(context, ShopActivity.class);
                        intent.putExtra("enterprise_id", product.getSellerCode());
                        intent.putExtra("first_hook_goods", product);
                        if (product.getProductPromotion() != null) {
                            ProductPromotionBean bean = new ProductPromotionBean();
                            bean.setPromotionId(product.getProductPromotion().getPromotionId() + "");
                            bean.setType(product.getProductPromotion().getPromotionType() + "");
                            bean.setPromotionType(product.getProductPromotion().getPromotionType() + "");
                            bean.setEnterpriseId(product.getProductPromotion().getEnterpriseId() + "");
                            intent.putExtra("activity", bean);
                            context.startActivity(intent);
                        } else if (product.getPromotionList() != null) {
                            ProductPromotionBean bean = new ProductPromotionBean();
                            bean.setType(product.getPromotionList().get(0).getPromotionType());
                            bean.setPromotionId(product.getPromotionList().get(0).getPromotionId());
                            bean.setPromotionType(product.getPromotionList().get(0).getPromotionType());
                            bean.setEnterpriseId(product.getPromotionList().get(0).getEnterpriseId());
                            bean.setPromotionName(product.getPromotionList().get(0).getPromotionName());
                            bean.setPromotionDesc(product.getPromotionList().get(0).getPromotionDesc());
                            bean.setPromotionMethod(product.getPromotionList().get(0).getPromotionMethod());
                            bean.setPromotionState(product.getPromotionList().get(0).getPromotionState());
                            bean.setPromotionPre(product.getPromotionList().get(0).getPromotionPre());
                            bean.setPromotionMsg(product.getPromotionList().get(0).getPromotionMsg());
                            bean.setProductPromotionRules(product.getPromotionList().get(0).getProductPromotionRules());
                            intent.putExtra("activity", bean);
                            context.startActivity(intent);
                        }
                    }
                    break;
                default:
                    break;
            }
            NBSEventTraceEngine.onClickEventExit();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    private void bindActivityLabels(ProductViewHolder holder, ProductBean productBean) {
        // A missing sign hides the label view and returns. Otherwise the view shows when any sign
        // flag or a promotion name is present; bounty and purchase-limit flags count toward
        // visibility though no label below reflects them. Each label is then set true or false
        // explicitly, clearing values from a recycled row.
        if (productBean.getProductSign() == null) {
            holder.activityLabelView.setVisibility(View.GONE);
            return;
        }

        if (productBean.getProductSign().getFullDiscount() || productBean.getProductSign().getBounty()
                || productBean.getProductSign().getFullGift() || productBean.getProductSign().getFullScale()
                || productBean.getProductSign().getPackages() || productBean.getProductSign().getPurchaseLimit()
                || productBean.getProductSign().getRebate() || productBean.getProductSign().getTicket()
                || productBean.getProductSign().getHoldPrice() || productBean.getProductSign().getSearchAd()
                || productBean.getProductSign().getSlowPay() || !TextUtils.isEmpty(productBean.getPromotionName())) {
            holder.activityLabelView.setVisibility(View.VISIBLE);
        } else {
            holder.activityLabelView.setVisibility(View.GONE);
        }

        if (productBean.getProductSign().getFullDiscount()) {
            holder.activityLabelView.setLabelManzhe(true);
        } else {
            holder.activityLabelView.setLabelManzhe(false);
        }
        if (productBean.getProductSign().getRebate()) {
            holder.activityLabelView.setLabelFl(true);
        } else {
            holder.activityLabelView.setLabelFl(false);
        }
        if (productBean.getProductSign().getFullGift()) {
            holder.activityLabelView.setLabelTh(true);
        } else {
            holder.activityLabelView.setLabelTh(false);
        }
        if (productBean.getProductSign().getFullScale()) {
            holder.activityLabelView.setLabelMj(true);
        } else {
            holder.activityLabelView.setLabelMj(false);
        }
        if (productBean.getProductSign().getPackages()) {
            holder.activityLabelView.setLabelTc(true);
        } else {
            holder.activityLabelView.setLabelTc(false);
        }
        if (productBean.getProductSign().getTicket()) {
            holder.activityLabelView.setLabelLq(true);
        } else {
            holder.activityLabelView.setLabelLq(false);
        }
        if (productBean.getProductSign().getSlowPay()) {
            holder.activityLabelView.setLabelSlowPay(true);
        } else {
            holder.activityLabelView.setLabelSlowPay(false);
        }
        if (productBean.getProductSign().getHoldPrice()) {
            holder.activityLabelView.setLabelHoldPrice(true);
        } else {
            holder.activityLabelView.setLabelHoldPrice(false);
        }
        if (productBean.getProductSign().getSearchAd()) {
            holder.activityLabelView.setLabelAD(true);
        } else {
            holder.activityLabelView.setLabelAD(false);
        }

    }

    private void bindActivityLabels(CopyProductViewHolder holder, ProductBean productBean) {
        // Copy-row version of the sign-based labels, following the same rules as the
        // ProductViewHolder overload.
        if (productBean.getProductSign() == null) {
            holder.activityLabelView.setVisibility(View.GONE);
            return;
        }

        if (productBean.getProductSign().getFullDiscount() || productBean.getProductSign().getBounty()
                || productBean.getProductSign().getFullGift() || productBean.getProductSign().getFullScale()
                || productBean.getProductSign().getPackages() || productBean.getProductSign().getPurchaseLimit()
                || productBean.getProductSign().getRebate() || productBean.getProductSign().getTicket()
                || productBean.getProductSign().getHoldPrice() || productBean.getProductSign().getSearchAd()
                || productBean.getProductSign().getSlowPay() || !TextUtils.isEmpty(productBean.getPromotionName())) {
            holder.activityLabelView.setVisibility(View.VISIBLE);
        } else {
            holder.activityLabelView.setVisibility(View.GONE);
        }

        if (productBean.getProductSign().getFullDiscount()) {
            holder.activityLabelView.setLabelManzhe(true);
        } else {
            holder.activityLabelView.setLabelManzhe(false);
        }
        if (productBean.getProductSign().getRebate()) {
            holder.activityLabelView.setLabelFl(true);
        } else {
            holder.activityLabelView.setLabelFl(false);
        }
        if (productBean.getProductSign().getFullGift()) {
            holder.activityLabelView.setLabelTh(true);
        } else {
            holder.activityLabelView.setLabelTh(false);
        }
        if (productBean.getProductSign().getFullScale()) {
            holder.activityLabelView.setLabelMj(true);
        } else {
            holder.activityLabelView.setLabelMj(false);
        }
        if (productBean.getProductSign().getPackages()) {
            holder.activityLabelView.setLabelTc(true);
        } else {
            holder.activityLabelView.setLabelTc(false);
        }
        if (productBean.getProductSign().getTicket()) {
            holder.activityLabelView.setLabelLq(true);
        } else {
            holder.activityLabelView.setLabelLq(false);
        }
        if (productBean.getProductSign().getSlowPay()) {
            holder.activityLabelView.setLabelSlowPay(true);
        } else {
            holder.activityLabelView.setLabelSlowPay(false);
        }
        if (productBean.getProductSign().getHoldPrice()) {
            holder.activityLabelView.setLabelHoldPrice(true);
        } else {
            holder.activityLabelView.setLabelHoldPrice(false);
        }
        if (productBean.getProductSign().getSearchAd()) {
            holder.activityLabelView.setLabelAD(true);
        } else {
            holder.activityLabelView.setLabelAD(false);
        }

    }

    /**
     * Holder for the empty placeholder; its layout has no bound views.
     */
    class ProductsAdapterSkipHolder extends RecyclerView.ViewHolder {

        public ProductsAdapterSkipHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * RecyclerView keeps separate view pools per type, so each constant must differ from the
     * others and from 9000 and 0. Java lets the enclosing adapter read these private members of
     * its nested class.
     */
    public static class ViewType {

        private final static int VIEW_TYPE_EMPTY = 1001;
        private final static int VIEW_TYPE_SEARCH_EMPTY = 100120119;
        private final static int VIEW_TYPE_SEARCH_EMPTY_4dot0_SEARCH = 1001201194;
        private final static int VIEW_TYPE_COUPON = 1002;
        private final static int VIEW_TYPE_LABEL = 1003;
        private final static int VIEW_TYPE_MP_HOOK_GOOD = 1001201191;
        private final static int VIEW_TYPE_MP_HOT_LIST = 1001201192;
        private final static int VIEW_TYPE_COPY_PRODUCT = 1001201193;

    }
}
