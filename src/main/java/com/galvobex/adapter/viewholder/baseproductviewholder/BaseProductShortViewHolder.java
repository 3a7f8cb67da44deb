/*
 * Binds one product record to a reusable RecyclerView row. bind stores the product, position,
 * total count and listener, then bindViews runs a fixed chain of update steps, each deriving
 * visibility, text and styling from the product's type enum, status string, sign flags and price
 * strings. Optional blocks (count-down, hot rank, group purchase) are inflated from ViewStubs on
 * first use and reused on later binds. The count-down step sets saleState and the cart step sets
 * carStyle; later steps and click gating read both, so step order matters. One click handler
 * records tracking, then calls listener callbacks and starts screens or in-app URLs.
 */
package com.galvobex.adapter.viewholder.baseproductviewholder;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.ConstraintSet;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.flexbox.FlexboxLayout;
import com.galvobex.R;
import com.galvobex.bean.CartAccountBean;
import com.galvobex.bean.CartNumBean;
import com.galvobex.bean.base.BaseItemCarStyleEnum;
import com.galvobex.bean.base.BaseProductBean;
import com.galvobex.bean.base.BaseProductLabelBean;
import com.galvobex.bean.base.BaseProductLabelEnum;
import com.galvobex.bean.base.BaseProductSign;
import com.galvobex.bean.base.BaseProductType;
import com.galvobex.bean.base.BaseSinglePackageBean;
import com.galvobex.bean.base.BaseStatisticsBean;
import com.galvobex.tracking.EventTracker;
import com.galvobex.mvp.ui.BuyTogetherDetailActivity;
import com.galvobex.mvp.ui.EditorQualificationActivity;
import com.galvobex.mvp.ui.GiftListActivity;
import com.galvobex.mvp.ui.GoodsNotificationActivity;
import com.galvobex.mvp.ui.PackageActivity;
import com.galvobex.mvp.ui.SetTogetherActivity;
import com.galvobex.mvp.ui.hotlist.HotListActivity;
import com.galvobex.utils.ListUtils;
import com.galvobex.utils.ImageLoader2;
import com.galvobex.utils.UrlRouter;
import com.galvobex.utils.ScreenUtils;
import com.galvobex.utils.UserSession;
import com.galvobex.utils.PriceFormatter;
import com.galvobex.utils.ClickUtils;
import com.galvobex.widget.CountDownTimerView;
import com.galvobex.widget.CustomizedRoundImageView;
import com.galvobex.widget.HotSellFlagView;
import com.galvobex.widget.baseproduct.BaseProductLabelView;
import com.galvobex.widget.baseproduct.BaseTagTextView;
import com.galvobex.widget.ElapsedTicker;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import me.grantland.widget.AutofitTextView;

/**
 * 所有产品样式列表公共item
 */
public class BaseProductShortViewHolder
        extends RecyclerView.ViewHolder {

    /**
     * Product of the current bind; replaced on every bind call and read by nearly every helper
     * below, several of which also write tracking fields back into it.
     */
    private BaseProductBean product;

    /**
     * Inflated into groupPurchaseView the first time a group-buy product is bound, then reused for
     * later group-buy binds.
     */
    @BindView(R.id.base_group_purchase_stub)
    ViewStub baseGroupPurchaseStub;

    @BindView(R.id.base_product_item_bottom_line)
    View baseProductBottomLine;

    @BindView(R.id.base_product_item_base_tag_view)
    BaseTagTextView baseProductItemBaseTagView;

    @BindView(R.id.base_product_item_buy_price)
    TextView baseProductItemBuyPrice;

    @BindView(R.id.base_product_item_car_num)
    AutofitTextView baseProductItemCarNum;

    @BindView(R.id.base_product_item_car_root_view)
    FrameLayout baseProductItemCarRootView;

    @BindView(R.id.base_product_item_car_title)
    TextView baseProductItemCarTitle;

    @BindView(R.id.base_product_item_count_down_stub)
    ViewStub baseProductItemCountDownStub;

    @BindView(R.id.base_product_item_expiration_date)
    TextView baseProductItemExpirationDate;

    @BindView(R.id.base_product_item_factory_name)
    TextView baseProductItemFactoryName;

    /**
     * Holds the rank badge for group-buy rows; its visibility is toggled through the stub itself,
     * which after inflation forwards visibility to the inflated view.
     */
    @BindView(R.id.base_product_item_group_purchase_hot_flag_stub)
    ViewStub baseProductItemGroupPurchaseHotFlagStub;

    /**
     * Inflated by inflateHotFlag only when a product with a hot rank is bound.
     */
    @BindView(R.id.base_product_item_hot_flag_stub)
    ViewStub baseProductItemHotFlagStub;

    @BindView(R.id.base_product_item_img_root_View)
    FrameLayout baseProductItemImgRootView;

    @BindView(R.id.base_product_item_label_view)
    FlexboxLayout baseProductItemLabelView;

    @BindView(R.id.base_product_item_lack_business_scope_tips)
    TextView baseProductItemLackBusinessScopeTips;

    @BindView(R.id.base_product_item_out_of_stock_flag)
    ImageView baseProductItemOutOfStockFlag;

    @BindView(R.id.base_product_item_price_and_car_root_view)
    ConstraintLayout baseProductItemPriceAndCarRootView;

    @BindView(R.id.base_product_item_product_img)
    CustomizedRoundImageView baseProductItemProductImg;

    @BindView(R.id.base_product_item_promotion_tips)
    TextView baseProductItemPromotionTips;

    @BindView(R.id.base_product_item_special_zone_name)
    TextView baseProductItemSpecialZoneName;

    @BindView(R.id.base_product_item_store_name)
    TextView baseProductItemStoreName;

    @BindView(R.id.base_product_item_top_subtitle)
    TextView baseProductItemTopSubtitle;

    @BindView(R.id.base_product_item_top_title)
    AutofitTextView baseProductItemTopTitle;

    @BindView(R.id.base_product_item_top_root_view)
    View baseProductItemTopView;

    @BindView(R.id.base_product_item_root_view)
    View baseProductRootView;

    /**
     * Both stay null until a group-buy product is bound; bindGroupPurchase fills them.
     */
    View groupPurchaseHotFlagView;
    ImageView groupPurchaseHotFlagImage;

    /** 商品倒计时相关 */
    View         countDownView;
    /**
     * Set only inside inflateCountDown; they are null until the first product that needs a
     * count-down is bound.
     */
    TextView     countDownTitle;
    CountDownTimerView countDownTimer;

    /** 售卖状态 -1: 未计算 0: 未开始 1: 进行中 2: 已结束 */
    private int saleState = -1;


    /** 商品热卖标识相关 */
    View          hotFlagView;
    /**
     * Set by inflateHotFlag; null until a ranked product has been bound.
     */
    HotSellFlagView hotSellFlag;
    /**
     * Group-buy views, looked up again on each group-buy bind from the inflated block;
     * groupPurchaseCarTitle is styled in place of the normal cart title for group-buy rows.
     */
    ProgressBar   groupBuyProgressBar;
    TextView      groupBuyProgressText;
    TextView      groupBuyTotalNum;
    TextView      groupPurchaseCarTitle;
    View          groupPurchaseView;
    ConstraintLayout      groupPurchaseLayout;

    /** 购物车信息 */
    CartNumBean    cartNum;
    /**
     * May be null; every click path checks it before calling, and the count-down finish callback
     * checks it too.
     */
    private OnProductActionListener actionListener;
    /**
     * Used for resources, dp-to-px conversion and for starting activities directly from click
     * handlers.
     */
    private Context             context;
    /** 商品在列表中位置 */
    private int            position;
    /**
     * Total item count from bind; used only to hide the divider on the last row.
     */
    private int            itemCount;
    /**
     * Built lazily by getStatistics and then cached; bind does not reset it, so it keeps the
     * values computed when it was first requested.
     */
    private BaseStatisticsBean statistics;
    @BindView(R.id.root_constraint_layout)
    ConstraintLayout       rootConstraintLayout;
    /**
     * Reused list that buildLabels clears and refills on each bind; buildPmType later reads it for
     * tracking.
     */
    private List<BaseProductLabelBean> labels;
    /** 购买按钮样式 */
    private BaseItemCarStyleEnum carStyle;
    /**
     * Cart contents supplied through setCartAccount; findCartNum searches it for the bound
     * product.
     */
    private CartAccountBean    cartAccount;
    /**
     * Cached pixel value of 5dp; 0 means it has not been computed yet.
     */
    private int                drawablePadding;
    private int paddingTopDp   = 0;
    private int paddingLeftDp = 0;

    /**
     * The Context is kept separately from itemView and used for all resource and navigation work.
     */
    public BaseProductShortViewHolder(View itemView, Context context) {
        super(itemView);
        this.context = context;
        // Fills every @BindView field and wires clickView to the listed ids; fields that come from
        // ViewStubs stay null until inflated.
        ButterKnife.bind(this, itemView);
    }

    /**
     * 设置购物车信息
     *  @param cartAccount 购物车信息
     */
    public void setCartAccount(CartAccountBean cartAccount) {
        // Can be called without a rebind to refresh only the quantity badge. Before the first bind
        // carStyle is null, so hasCarButtonStyle is false and the badge stays hidden.
        this.cartAccount = cartAccount;
        updateCarNum();
    }

    /**
     * 绑定数据并显示
     *
     * @param product  商品信息数据
     * @param position 当前位置
     * @param count    数据总数
     * @param listener 点击回调
     */
    public void bind(BaseProductBean product, int position, int count, OnProductActionListener listener) {
        // Stores the inputs first because every update step reads these fields rather than taking
        // parameters.
        this.product    = product;
        this.position   = position;
        this.itemCount = count;
        this.actionListener = listener;
        bindViews();
    }

    private void bindViews() {
        // Order matters: updateCountDown sets saleState before updateCarArea reads it for button
        // text, color, background and enabled state, and bindGroupPurchase sets
        // groupPurchaseCarTitle before updateCarArea styles it.
        updateRootBackground();
        updateHook();
        updateOutOfStock();
        updateHotFlag();
        // For self-support seckill products this still runs startCountDown even though the
        // count-down block stays hidden, because saleState from it drives the progress-style
        // button.
        updateCountDown();
        bindGroupPurchase();
        // Resolves carStyle; it must run before anything that reads it, including the cart badge
        // and click gating.
        updateCarArea();
        updateLabels();
        updateBuyPrice();
        updateImage();
        updateTitle();
        updateFactoryName();
        updateExpiration();
        updateBusinessScopeTips();
        updateStoreName();
        updatePromotionTips();
        updateDividerLine();
    }

    /**
     * Only group-buy products get the progress block; for other types the method returns without
     * touching it.
     */
    private void bindGroupPurchase() {
        if(!isGroupBuyType()) {
            return;
        }
        if(groupPurchaseView==null) {
            // ViewStub.inflate can succeed only once per stub, so the inflated root is kept and
            // reused on later binds.
            groupPurchaseView = baseGroupPurchaseStub.inflate();
        }
        // Child lookups are repeated on every group-buy bind; they read the same views from the
        // stored inflated block.
        groupPurchaseLayout = groupPurchaseView.findViewById(R.id.rel_group_purchase);
        groupBuyProgressBar = groupPurchaseLayout.findViewById(R.id.group_buy_progressbar);
        groupBuyProgressText = groupPurchaseLayout.findViewById(R.id.group_buy_progress_text);
        groupBuyTotalNum = groupPurchaseLayout.findViewById(R.id.group_buy_total_num);
        groupPurchaseCarTitle  = groupPurchaseLayout.findViewById(R.id.base_product_item_car_title_group_purchase);
        // Always VISIBLE here, since non-group-buy products returned at the top.
        groupPurchaseLayout.setVisibility(isGroupBuyType()?View.VISIBLE:View.GONE);
        // Setting GONE on a stub that was never inflated does not inflate it; after inflation the
        // call hides the inflated badge, resetting any rank badge left from a previous bind.
        baseProductItemGroupPurchaseHotFlagStub.setVisibility(View.GONE);
        // intValue drops any fraction, so a percentage of 66.7 shows as progress 66.
        groupBuyProgressBar.setProgress(product.getPercentage().intValue());
        //动态设置布局
        ConstraintSet constraintSet = new ConstraintSet();
        // Clones the current constraints, changes only the progress bar's end margin, and applies
        // them back.
        constraintSet.clone(groupPurchaseLayout);
        // End margin is 16dp when the product is a group-purchase recommendation or hot item,
        // otherwise 100dp.
        constraintSet.setMargin(R.id.group_buy_progressbar, ConstraintSet.END,
                ScreenUtils.dp2px(context,product.isGroupPurchaseRecommend()||product.isGroupPurchaseHot()?16:100));
        constraintSet.applyTo(groupPurchaseLayout);
        // The percentage text and the "%" sign are both passed as format arguments to the string
        // resource.
        groupBuyProgressText.setText(context.getResources().getString(R.string.base_product_item_group_buy_progress,
                product.getPercentage().toString(),"%"));
        groupBuyTotalNum.setText(context.getResources().getString(R.string.base_product_item_group_buy_total,
                product.getSaleInventory()));
        // The hot-flag stub is inflated on every group-buy bind that finds it uninflated, even
        // when the badge will stay hidden.
        if(groupPurchaseHotFlagView==null) {
            groupPurchaseHotFlagView = baseProductItemGroupPurchaseHotFlagStub.inflate();
        }
        groupPurchaseHotFlagImage = groupPurchaseHotFlagView.findViewById(R.id.iv_base_product_item_group_purchase_hot_flag);
        if(position<3&&product.isGroupPurchaseHot()) {
            baseProductItemGroupPurchaseHotFlagStub.setVisibility(View.VISIBLE);
            groupPurchaseHotFlagImage.setImageResource(position==0?R.drawable.group_purchase_hot_one:position==1?R.drawable.group_purchase_hot_two:
                    R.drawable.group_purchase_hot_three);
        }
    }

    /** 底部分割线 */
    private void updateDividerLine() {
        // Hidden on the last row: with itemCount 10, position 9 has no divider while positions 0
        // to 8 do.
        baseProductBottomLine.setVisibility(position==itemCount-1?View.GONE:View.VISIBLE);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) baseProductBottomLine.getLayoutParams();
        // Group-buy rows inset the divider 12dp on both sides; other rows inset it 104dp on the
        // left and 0 on the right.
        layoutParams.setMargins(isGroupBuyType()? ScreenUtils.dp2px(context, 12) : ScreenUtils.dp2px(context, 104),
                0, isGroupBuyType()? ScreenUtils.dp2px(context, 12) : 0,
                0);
        baseProductBottomLine.setLayoutParams(layoutParams);
    }

    /** 更新item 点击背景 */
    private void updateRootBackground() {
        // Hook products use their own selector; recycling requires setting this on every bind.
        baseProductRootView.setBackgroundResource(isHookType() ? R.drawable.list_view_hook_selector : R.drawable.common_listview_click_bg);
    }

    /** 更新满赠提示 */
    private void updatePromotionTips() {
        // Text is set only when visible, but visibility is always reset so a recycled row never
        // shows a stale tip.
        boolean fullGiftVisible = hasFullGiftPromotion();
        if (fullGiftVisible) {
            String tips                 = context.getResources().getString(R.string.base_product_item_promotion_tips, product.getBestBuyNumDesc());
            // Start 0, end 4 and size 0 color only the first four characters with the deduction
            // color; the empty second segment skips the strikethrough and second-price styling.
            baseProductItemPromotionTips.setText(buildPriceSpannable(tips, "", 0, 4, 0, false, false, R.color.deduction_code));
            // Passing 0 selects the default go-arrow drawable.
            setDrawableEnd(baseProductItemPromotionTips, true, 0);
        }
        baseProductItemPromotionTips.setVisibility(fullGiftVisible ? View.VISIBLE : View.GONE);

    }

    private boolean hasFullGiftPromotion() {
        // The tip needs all four: fullGift product type, a non-null sign, the sign's fullGift
        // flag, and a non-empty best-buy description.
        BaseProductSign productSign = product.getProductSign();

        return BaseProductType.fullGift == product.getProductTypeEnum() &&
                productSign != null &&
                productSign.getFullGift() &&
                !TextUtils.isEmpty(product.getBestBuyNumDesc());
    }

    /** 更新店铺名称 */
    private void updateStoreName() {
        // The store name is wrapped in a template only for shop-all products that also pass
        // needsShopTag; otherwise the raw supplier name is used.
        boolean specialZoneVisible = isSpecialZoneVisible();
        boolean shopProductGo      = false;
        if (isShopAllProduct() && needsShopTag()) {
            shopProductGo = true;
        }

        String storeName = shopProductGo
                ? context.getResources().getString(R.string.from_some_shop_send_tips, product.getSupplyName())
                : product.getSupplyName();
        baseProductItemStoreName.setText(storeName);

        if (specialZoneVisible) {
            baseProductItemSpecialZoneName.setText(product.getShopName());
        }

        // Each of the two name views is independently shown or hidden on every bind.
        baseProductItemSpecialZoneName.setVisibility(specialZoneVisible ? View.VISIBLE : View.GONE);
        baseProductItemStoreName.setVisibility(showStoreName() ? View.VISIBLE : View.GONE);
        // The arrow on the store name appears only when there is no special-zone name and the
        // product is not shop-all, matching the store-name click condition in clickView.
        setDrawableEnd(baseProductItemStoreName, !specialZoneVisible && !isShopAllProduct(), 0);

        setDrawableEnd(baseProductItemSpecialZoneName, specialZoneVisible, 0);
    }

    private boolean isShopAllProduct() {
        return product.getProductTypeEnum() == BaseProductType.shopAllProduct;
    }

    private boolean needsShopTag() {
        // True when the extend type is the string "3" or the self-support flag equals 1, and no
        // extend tag is set.
        return ("3".equals(product.getShopExtendType()) || 1 == product.getIsZiYingFlag())
                && TextUtils.isEmpty(product.getShopExtendTag());
    }

    private boolean showStoreName() {
        // Hook rows never show a supplier name.
        return !TextUtils.isEmpty(product.getSupplyName()) && !isHookType();
    }

    /** 右侧箭头 */
    private void setDrawableEnd(TextView textView, boolean visible, int imgResId) {
        // A null drawable clears any end drawable set on a previous bind, which matters because
        // these TextViews are recycled.
        Drawable drawable = null;

        if (visible) {
            // imgResId 0 means use the default go-shop arrow.
            if (imgResId == 0) {
                imgResId = R.drawable.ic_go_shop;
            }

            drawable = ContextCompat.getDrawable(context, imgResId);
            assert drawable != null;
            // setCompoundDrawables uses the drawable's bounds as given, so they are set explicitly
            // to the minimum size before attaching.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        }

        // 设置右侧箭头
        textView.setCompoundDrawables(null, null, drawable, null);
        // Padding is applied even when the drawable is cleared.
        textView.setCompoundDrawablePadding(getDrawablePadding());
    }

    private int getDrawablePadding() {
        // Computes 5dp in pixels once; the zero check doubles as the not-yet-computed marker.
        if (drawablePadding == 0) {
            drawablePadding = ScreenUtils.dp2px(context,5);
        }
        return drawablePadding;
    }

    /** 特色专区名称 */
    private boolean isSpecialZoneVisible() {
        String shopName   = product.getShopName();
        String shopCode   = product.getShopCode();
        // Visible only for non-hook products that have both a shop name and a shop code, and whose
        // shop name differs from the supplier name.
        return !isHookType() && !TextUtils.isEmpty(shopName) && !TextUtils.isEmpty(shopCode) &&
                !shopName.equals(product.getSupplyName());
    }

    /** 不在经营范围 */
    private void updateBusinessScopeTips() {
        // Text is filled only in the visible case; the visibility line below resets it either way.
        if (isLackBusinessScope()) {
            baseProductItemLackBusinessScopeTips.setText(context.getResources().getString(R.string.base_product_item_lack_business_scope_tips,
                    product.getDrugSecondCategoryName()));
        }
        baseProductItemLackBusinessScopeTips.setVisibility(isLackBusinessScope() ? View.VISIBLE : View.GONE);
    }

    private boolean isLackBusinessScope() {
        // Requires status "2" together with a non-empty second-level category name, which the tip
        // text embeds.
        return "2".equals(product.getStatusDesc()) && !TextUtils.isEmpty(product.getDrugSecondCategoryName());
    }

    /** 购物车区域 */
    private void updateCarArea() {
        // carStyle must be resolved first; the title, badge and click gating all depend on it.
        resolveCarStyle();
        //底部购物车样式
        if (isNotHookProduct()) {
            updateCarTitle();
        }
        // Hook products hide the whole cart area but still get carStyle resolved, which clickView
        // reads.
        baseProductItemCarRootView.setVisibility(isNotHookProduct() ? View.VISIBLE : View.GONE);
    }

    private void updateCarTitle() {
        //购物车按钮
        baseProductItemCarTitle.setVisibility(isGroupBuyType()?View.GONE:View.VISIBLE);
        applyCarTitleStyle(isGroupBuyType()?groupPurchaseCarTitle:baseProductItemCarTitle);
        updateCarNum();
    }

    /** 购物车数量 */
    private void updateCarNum() {
        // The match is kept in the cartNum field because buy-related listener callbacks receive
        // it; it is null when nothing matches.
        cartNum = findCartNum();

        boolean carNumVisible = isCarNumVisible(cartNum);
        if (carNumVisible) {
            int buyNum = cartNum.getBuyNum();
            // Text is set only when the badge will show.
            baseProductItemCarNum.setText(context.getResources().getString(R.string.base_product_item_car_num, buyNum));
        }

        baseProductItemCarNum.setVisibility(carNumVisible ? View.VISIBLE : View.GONE);
    }

    private boolean isCarNumVisible(CartNumBean cartNum) {
        // Needs one of the five button styles, a cart entry with quantity above 0, and a product
        // that is not single-can-buy; the null check must precede getBuyNum.
        return hasCarButtonStyle() && cartNum != null && cartNum.getBuyNum() > 0 && !isSingleCanBuy();
    }

    private boolean hasCarButtonStyle() {
        return carStyle == BaseItemCarStyleEnum.blue || carStyle == BaseItemCarStyleEnum.blueProgress ||
                carStyle == BaseItemCarStyleEnum.yellowProgress || carStyle == BaseItemCarStyleEnum.normal ||
                carStyle == BaseItemCarStyleEnum.yellow ;
    }

    /** 采购按钮样式 */
    private void applyCarTitleStyle(TextView textView) {
        // Each attribute is reset on every bind, since a recycled title may carry another style's
        // background, padding, color or text.
        textView.setBackgroundResource(getCarBackgroundRes());
        applyPadding(textView);

        int carTitleTextColorRes = getCarTextColorRes();
        // Styles mapped to no color resource (the normal style) pass a color int of 0 straight to
        // setTextColor.
        int color = carTitleTextColorRes == 0 ? 0 : ContextCompat.getColor(context, carTitleTextColorRes);
        textView.setTextColor(color);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, getCarTextSize());

        String text = getCarTitleText();
        // For a progress button with an active sale and a non-notice, non-tips style, characters
        // from index 4 to the end are drawn at 10sp; otherwise plain text is set.
        if (isProgressStatus() && shouldShowProgressText()) {
            textView.setText(buildPriceSpannable(text, "", 4, text.length(), 10, false, false, 0));
        } else {
            textView.setText(text);
        }

        // Enabled for any progress style, for anything not fully sold, or for arrival notice; a
        // fully sold non-progress, non-notice item ends up disabled.
        textView.setEnabled(isProgressStatus() || !isFullySold() || isArrivalNotice());
        // Runs last so the business-scope override replaces whatever text the style produced.
        updateCarTitleText();
    }

    private void updateCarTitleText() {
        // Always targets the normal cart title, even when the group-purchase title was the one
        // styled above.
        if (isLackBusinessScope()) {
            // Overrides the text with a fixed qualification label and an enter arrow;
            // isCarClickable relies on this same condition to let a tips-style button be tapped.
            baseProductItemCarTitle.setText("完善资质");
            Drawable drawable = ContextCompat.getDrawable(context, R.drawable.enter);
            assert drawable != null;
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            baseProductItemCarTitle.setCompoundDrawables(null, null, drawable, null);
        } else {
            // Clears any arrow left from a previous bind.
            setDrawableEnd(baseProductItemCarTitle, false, 0);
        }
    }

    private void applyPadding(TextView textView) {
        int paddingLeftDp   = getPaddingLeftDp();
        int paddingTopDp    = getPaddingTopDp();
        int paddingRightDp  = getPaddingRightDp();
        int paddingBottomDp = getPaddingBottomDp();

        // Each side converts dp to px, keeping 0 as 0 without a conversion call.
        textView.setPadding(
                paddingLeftDp == 0 ? 0 : ScreenUtils.dp2px(context,paddingLeftDp),
                paddingTopDp == 0 ? 0 : ScreenUtils.dp2px(context,paddingTopDp),
                paddingRightDp == 0 ? 0 : ScreenUtils.dp2px(context,paddingRightDp),
                paddingBottomDp == 0 ? 0 : ScreenUtils.dp2px(context,paddingBottomDp)
        );
    }

    /**
     * Padding table in dp as left, top, right, bottom: notice and blue 8,4,8,3; both progress
     * styles 4,4,4,3; yellow 10,6,10,6; tips and normal 0 on every side. carStyle must already be
     * resolved, as a switch on null would throw.
     */
    private int getPaddingBottomDp() {
        int paddingBottomDp = 0;

        switch (carStyle) {
            case notice:
            case blue:
            case blueProgress:
            case yellowProgress:
                paddingBottomDp = 3;
                break;
            case yellow:
                paddingBottomDp = 6;
                break;
            default:
                break;
        }

        return paddingBottomDp;
    }

    private int getPaddingRightDp() {
        int paddingRightDp = 0;

        switch (carStyle) {
            case notice:
            case blue:
                paddingRightDp = 8;
                break;
            case blueProgress:
            case yellowProgress:
                paddingRightDp = 4;
                break;
            case yellow:
                paddingRightDp = 10;
                break;
            default:
                break;
        }

        return paddingRightDp;
    }

    private int getPaddingTopDp() {
        int paddingTopDp = 0;

        switch (carStyle) {
            case notice:
            case blue:
            case blueProgress:
            case yellowProgress:
                paddingTopDp = 4;
                break;
            case yellow:
                paddingTopDp = 6;
                break;
            default:
                break;
        }

        return paddingTopDp;
    }

    private int getPaddingLeftDp() {
        int paddingLeftDp = 0;

        switch (carStyle) {
            case notice:
            case blue:
                paddingLeftDp = 8;
                break;
            case blueProgress:
            case yellowProgress:
                paddingLeftDp = 4;
                break;
            case yellow:
                paddingLeftDp = 10;
                break;
            default:
                break;
        }

        return paddingLeftDp;
    }

    private boolean shouldShowProgressText() {
        // Progress text sizing applies only while the sale is active, excluding the notice and
        // tips styles.
        return isProgressActive() && carStyle != BaseItemCarStyleEnum.notice && carStyle != BaseItemCarStyleEnum.tips;
    }

    /**
     * The normal style falls through to the default and returns an empty string.
     */
    private String getCarTitleText() {
        String text = "";

        switch (carStyle) {
            case notice:
                text = getNoticeCarText();
                break;
            case blue:
                text = getBlueCarText();
                break;
            case blueProgress:
            case yellowProgress:
                text = getProgressText();
                break;
            case yellow:
                text = getJoinGroupText();
                break;
            case tips:
                text = getTipsText();
                break;
            default:
                break;
        }

        return text;
    }

    private String getBlueCarText() {
        // Blue style shows a grab label for mp seckill or mp free delivery, but single-can-buy
        // overrides it with the set-meal label; any other blue case is empty.
        String text = isMpSec() || isMpFreeDelivery() ? "马上抢" : "";
        return isSingleCanBuy() ? "购买套餐" : text;
    }

    private String getNoticeCarText() {
        // Arrival notice wins over the purchase-permission text when both hold.
        if (isArrivalNotice()) {
            return "到货通知";
        } else if (isPurchaseAuthRequired()) {
            return "申请采购权限";
        }
        return "";
    }

    //黄色按钮的文字
    private String getJoinGroupText() {
        return "去参团";
    }

    private String getTipsText() {
        // A non-empty status message from the product is used as is; only when it is empty is the
        // status code mapped to one of the fixed messages, with unknown codes falling to the
        // default "not purchasable" text.
        String tips = product.getStatusMsg();
        if (TextUtils.isEmpty(tips)) {
            String state = product.getStatusDesc();
            switch (state) {
                case "-1":
                    state = "登录后可见";
                    break;
                case "1":
                    state = "不在配送区域";
                    break;
                case "-3":
                    state = "资质未认证";
                    break;
                case "-4":
                    state = "渠道待审核";
                    break;
                case "-7":
                    state = "已下架";
                    break;
                case "-10":
                    state = "权限待审核";
                    break;
                case "-13":
                    state = "已达限购总量";
                    break;
                case "2":
                    state = "不在药品经营范围内";
                    break;
                case "4":
                    state = "客户类型不在配送区域";
                    break;
                case "-2":
                    state = "控销品种";
                    break;
                default:
                    state = "不可购买";
                    break;
            }
            tips = state;
        }

        return tips;
    }

    /** 进度条 */
    private String getProgressText() {
        // The default shows 0 percent, which remains when saleState is -1 or any value not matched
        // below.
        String text = context.getResources().getString(R.string.base_product_item_progress_hand_in, 0, "%");
        // Fully sold takes precedence over every sale state.
        if (isFullySold()) {
            text = "已抢完";
        } else {
            switch (saleState) {
                case 0:
                    text = "未开始";
                    break;
                case 1:
                    // Only the in-progress state shows the real percentage, formatted through the
                    // same string resource.
                    text = context.getResources().getString(R.string.base_product_item_progress_hand_in, product.getPercentage(), "%");
                    break;
                case 2:
                    text = "已结束";
                    break;
            }
        }
        return text;
    }

    private int getCarTextSize() {
        // Tips style is 14sp; every other style is 12sp.
        return carStyle == BaseItemCarStyleEnum.tips ? 14 : 12;
    }

    private int getCarTextColorRes() {
        int textColorRes = 0;

        switch (carStyle) {
            case notice:
                textColorRes = R.color.new_shop_black;
                break;
            case blue:
            case yellow:
                textColorRes = R.color.white;
                break;
            case blueProgress:
            case yellowProgress:
                // Progress styles switch between white and the tip color depending on activity and
                // sell-out, mirroring their background choice.
                textColorRes = getProgressTextColorRes();
                break;
            case tips:
                textColorRes = R.color.register_tip;
                break;
            default:
                break;
        }

        return textColorRes;
    }

    private int getProgressTextColorRes() {
        // Active and not sold out gives white text on the colored background; sold out or inactive
        // gives the tip color on the notice background.
        if (isProgressActive()) {
            return isFullySold() ? R.color.register_tip : R.color.white;
        }

        return R.color.register_tip;
    }

    private int getCarBackgroundRes() {
        // Normal style keeps this default; tips maps to 0, and setBackgroundResource(0) removes
        // the background.
        int carDrawableRes = R.drawable.new_cart_blue;

        switch (carStyle) {
            case notice:
                carDrawableRes = R.drawable.base_product_item_car_title_notice_selector;
                break;
            case blue:
                carDrawableRes = R.drawable.base_product_item_car_title_blue_selector;
                break;
            case blueProgress:
            case yellowProgress:
                carDrawableRes = getProgressBackgroundRes();
                break;
            case yellow:
                carDrawableRes = R.drawable.base_product_item_car_title_yellow_selector;
                break;
            case tips:
                carDrawableRes = 0;
                break;
            default:
                break;
        }

        return carDrawableRes;
    }

    private int getProgressBackgroundRes() {
        if (carStyle == BaseItemCarStyleEnum.yellowProgress) {
            // Sold-out or inactive progress buttons reuse the notice background; otherwise yellow
            // progress and blue progress each get their own selector.
            return isFullySold() || !isProgressActive() ?
                    R.drawable.base_product_item_car_title_notice_selector : R.drawable.base_product_item_car_title_yellow_progress_selector;
        }

        return isFullySold() || !isProgressActive() ?
                R.drawable.base_product_item_car_title_notice_selector : R.drawable.base_product_item_car_title_blue_progress_selector;
    }

    private boolean isProgressActive() {
        // mp seckill products count as active regardless of saleState.
        return saleState == 1 || isMpSec();
    }

    private void resolveCarStyle() {
        // First match wins. A non-buy-together product with status "-1" becomes tips; a
        // buy-together product with status "-1" skips tips and, if not out of stock or blue,
        // becomes blueProgress.
        if (isTipsStatus()) {
            carStyle = BaseItemCarStyleEnum.tips;
        } else if (isNoticeStatus()) {
            carStyle = BaseItemCarStyleEnum.notice;
        } else if (isBlueStatus()) {
            carStyle = BaseItemCarStyleEnum.blue;
        } else if (isBuyTogetherLike()) {
            carStyle = BaseItemCarStyleEnum.blueProgress;
        } else if (isSecKill()) {
            carStyle = BaseItemCarStyleEnum.yellowProgress;
        } else if (isGroupBuy()) {
            carStyle = BaseItemCarStyleEnum.yellow;
        } else {
            carStyle = BaseItemCarStyleEnum.normal;
        }
    }

    private boolean isNotHookProduct() {
        return product.getProductTypeEnum() != BaseProductType.hook;
    }

    private boolean isTipsStatus() {
        String priceDesc = product.getStatusDesc();

        // Any status other than "0" and "-5" selects tips, except "-1" on a buy-together product.
        return !"0".equals(priceDesc) && !"-5".equals(priceDesc) &&
                !(isBuyTogether() && priceDesc.equals("-1"));
    }

    private boolean isNoticeStatus() {
        // Out of stock is the arrival-notice status; the alternative is the purchase-permission
        // statuses "-9" and "-8".
        return isOutOfStock() || isPurchaseAuthRequired();
    }

    private boolean isPurchaseAuthRequired() {
        String statusDesc = product.getStatusDesc();
        return "-9".equals(statusDesc) || "-8".equals(statusDesc);
    }

    private boolean isBlueStatus() {
        return isSingleCanBuy() || isMpSec() || isMpFreeDelivery();
    }

    private boolean isSingleCanBuy() {
        return "1".equals(product.getSingleCanBuy());
    }

    private boolean isProgressStatus() {
        return isSecKill() || isBuyTogetherLike();
    }

    private boolean isBuyTogetherLike() {
        // Free delivery also counts here, and isFreeDelivery is true for any product carrying a
        // single-package price, so such products get the blue progress style.
        return product.getProductTypeEnum() == BaseProductType.buyTogether || isFreeDelivery();
    }

    private boolean isSecKill() {
        return isSelfSupportSec();
    }

    private boolean isGroupBuy() {
        return isGroupBuyType();
    }

    private boolean hasPriceToShow() {
        // A price is shown only when the status allows pricing and the base price string is
        // non-empty.
        return hasPriceStatus() && !TextUtils.isEmpty(product.getPrice());
    }

    private boolean needsStrikethrough() {
        BaseProductSign productSign = product.getProductSign();
        // Controls whether the second price segment is struck through; central purchase strikes it
        // only when there is no discount description, because that description then replaces the
        // second segment.
        return (isCentralPurchase(productSign) && !hasDiscountDesc()) || hasAvailableVipPrice()
                || isLiveStreaming(productSign) || isSpecialOffer(productSign) || isFreeDelivery() || isMpFreeDelivery();
    }

    /** 销售价格 */
    private void updateBuyPrice() {
        // Delegates to bindBuyPrice, which also records price type and value onto the product for
        // tracking.
        bindBuyPrice();
    }

    private void bindBuyPrice() {
        // label is the price-type prefix, price the main value, shouldShow the comparison price
        // shown after it.
        String label      = getPriceLabel();
        String price      = getPriceValue();
        String shouldShow = getDisplayPrice();

        // Reset to visible first, because a previous group-buy bind may have hidden it.
        baseProductItemBuyPrice.setVisibility(View.VISIBLE);
        // Labels end with a space, so trimming stores the bare type name.
        product.setPriceType4Track(label.trim());

        int priceTextSize = 19;
        if (TextUtils.isEmpty(price)) {
            // An empty price shows a bold unavailable text; group-buy rows hide the price entirely
            // in that case.
            product.setPrice4Track("不可购买");
            baseProductItemBuyPrice.setText(buildBoldPrice("不可购买"));
            if (isGroupBuyType()) {
                baseProductItemBuyPrice.setVisibility(View.GONE);
            }
        } else {
            product.setPrice4Track(price);
            String t1        = label + PriceFormatter.formatYuanNoSpace(price);
            // A discount description wins, prefixed with two spaces; otherwise a non-empty
            // comparison price is formatted with one leading space; otherwise there is no second
            // segment.
            String discount  = hasDiscountDesc() ? "  " + product.getDisCountDesc() : (TextUtils.isEmpty(shouldShow) ? "" : " " + PriceFormatter.formatYuanNoSpace(shouldShow));
            // For group buy with at least one price tier, the main text becomes the last tier's
            // price with no label; with two or more tiers the second segment becomes a dash and
            // the first tier's price, and the size drops to 14 when the main text exceeds 7
            // characters.
            if(isGroupBuyType()&&ListUtils.size(product.getGroupBuyPrices())>0) {
                //取最后一个成团人数的代表价格
                t1 = PriceFormatter.formatYuanNoSpace(product.getGroupBuyPrices().get(product.getGroupBuyPrices().size()-1).getPrice());
                //取成团价格范围
                if(ListUtils.size(product.getGroupBuyPrices())>1) {
                    discount = " — "+PriceFormatter.formatYuanNoSpace(product.getGroupBuyPrices().get(0).getPrice());
                    priceTextSize = t1.length()>7?14:19;
                }

            }
            // The sized range starts one past the label length and stops three characters before
            // the end; with a 3-character label and a 10-character main text it covers indices 4
            // to 7, and a main text shorter than 4 characters skips the range styling.
            baseProductItemBuyPrice.setText(buildPriceSpannable(t1, discount, label.length() + 1, t1.length() - 3, priceTextSize, false, true, 0));
        }

        // The VIP flag icon appears only for a visible VIP price, i.e. when no available VIP price
        // exists.
        setDrawableEnd(baseProductItemBuyPrice, hasVisibleVipPrice(), R.drawable.ic_base_product_item_vip_price_flag);
    }

    private SpannableStringBuilder buildBoldPrice(String text) {
        // Size is 16 in dip units and the whole text is bold.
        SpannableStringBuilder ssb = new SpannableStringBuilder(text);
        AbsoluteSizeSpan ss1 = new AbsoluteSizeSpan(16, true);
        ssb.setSpan(ss1, 0, text.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        StyleSpan sp = new StyleSpan(Typeface.BOLD);
        ssb.setSpan(sp, 0, text.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ssb;
    }

    private boolean hasDiscountDesc() {
        return !TextUtils.isEmpty(product.getDisCountDesc());
    }

    private String getDisplayPrice() {
        String   shouldShow = "";

        // The comparison price exists only when a price is shown; a visible VIP price takes
        // priority, otherwise live streaming, available VIP, special offer or central purchase
        // show the base sale price.
        if (hasPriceToShow()) {
            if (hasVisibleVipPrice()) {
                shouldShow = product.getVisibleVipPrice();
            } else if (isLiveStreaming(product.getProductSign()) || hasAvailableVipPrice()
                    || isSpecialOffer(product.getProductSign()) || isCentralPurchase(product.getProductSign())) {
                // Central purchase without a promotion price already uses the sale price as its
                // main value, so repeating it here would show the same number twice.
                if (isCentralPurchase(product.getProductSign()) && TextUtils.isEmpty(product.getPromotionPrice())) {
                    shouldShow = "";
                } else {
                    shouldShow = product.getPrice();
                }
            }
        }

        return shouldShow;
    }

    private String getPriceValue() {
        BaseProductSign productSign = product.getProductSign();
        String price = "";
        // Precedence: central purchase, live streaming or special offer use the promotion price;
        // then an available VIP price; then free-delivery types use the single-package price;
        // otherwise the base price.
        if (hasPriceStatus()) {
            if (isCentralPurchase(productSign) || isLiveStreaming(productSign) || isSpecialOffer(productSign)) {
                // Central purchase with no promotion price falls back to the base sale price; live
                // streaming and special offer do not fall back.
                if (TextUtils.isEmpty(product.getPromotionPrice()) && isCentralPurchase(productSign)) {   //优享价没有促销价的就取销售价
                    price = product.getPrice();
                } else {
                    price = product.getPromotionPrice();
                }
            } else if (hasAvailableVipPrice()) {
                price = product.getAvailableVipPrice();
            } else if (isFreeDelivery() || isMpFreeDelivery()) {
                // Uses the single-package price whenever a single-package object exists, else the
                // promotion price.
                price = product.getSinglePackage() == null ? product.getPromotionPrice() : product.getSinglePackage().getSinglePackagePrice();
            } else {
                price = product.getPrice();
            }
        }

        return price;
    }

    private String getPriceLabel() {
        BaseProductSign productSign = product.getProductSign();
        String   label       = "";               //价格类型

        // Only one label is chosen, in this order: central, VIP, seckill, live, special offer,
        // free delivery, low price; each ends with a space that bindBuyPrice relies on when
        // trimming and offsetting.
        if (hasPriceStatus()) {
            if (isCentralPurchase(productSign)) {
                label = "优享价 ";
            } else if (hasAvailableVipPrice()) {
                label = "会员价 ";
            } else if (isSecKill()) {
                label = "秒杀价 ";
            } else if (isLiveStreaming(productSign)) {
                label = "直播价 ";
            } else if (isSpecialOffer(productSign)) {
                label = "特价 ";
            } else if (isFreeDelivery() || isMpFreeDelivery()) {
                label = "包邮价 ";
            } else if (isLowPriceSign(productSign)) {
                label = "优惠价 ";
            }
        }

        return label;
    }

    private boolean isLowPriceSign(BaseProductSign productSign) {
        return productSign != null && productSign.getDiJia();
    }

    private boolean isFreeDelivery() {
        return hasSinglePackage() || product.getProductTypeEnum() == BaseProductType.freeDelivery;
    }

    private boolean isMpFreeDelivery() {
        return hasSinglePackage() || product.getProductTypeEnum() == BaseProductType.mpFreeDelivery;
    }

    private boolean hasSinglePackage() {
        BaseSinglePackageBean singlePackageBean = product.getSinglePackage();
        return singlePackageBean != null && !TextUtils.isEmpty(singlePackageBean.getSinglePackagePrice());
    }

    private boolean isSpecialOffer(BaseProductSign productSign) {
        return productSign != null && productSign.getSpecialOffer();
    }

    private boolean isLiveStreaming(BaseProductSign productSign) {
        return productSign != null && productSign.getLiveStreamingFlag();
    }

    private boolean hasAvailableVipPrice() {
        // The string must parse as a number, since parseDouble throws on anything else; "0" or a
        // negative value counts as no VIP price.
        return !TextUtils.isEmpty(product.getAvailableVipPrice()) && Double.parseDouble(product.getAvailableVipPrice()) > 0;
    }

    private boolean hasVisibleVipPrice() {
        // Visible VIP applies only when there is no available VIP price, so the two are exclusive.
        return !hasAvailableVipPrice() && !TextUtils.isEmpty(product.getVisibleVipPrice()) && Double.parseDouble(product.getVisibleVipPrice()) > 0;
    }

    private boolean isCentralPurchase(BaseProductSign productSign) {
        return productSign != null && productSign.getCentralPurchase();
    }

    private boolean hasPriceStatus() {
        String statusDesc = product.getStatusDesc();

        // Priced statuses are "-13", "0" and "-5"; buy-together products count as priced
        // regardless of status.
        return "-13".equals(statusDesc) || "0".equals(statusDesc) || "-5".equals(statusDesc) || isBuyTogether();
    }

    /** 商品标签 */
    private void updateLabels() {
        // Old label views are removed first because the row is recycled; labels are rebuilt before
        // being added.
        baseProductItemLabelView.removeAllViews();
        buildLabels();
        addLabelViews();
        layoutLabelView();
    }

    /** 商品标签布局 */
    private void layoutLabelView() {
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) baseProductItemLabelView.getLayoutParams();
        // Group-buy rows get a 12dp top margin; others 0.
        layoutParams.topMargin = ScreenUtils.dp2px(context,isGroupBuyType()?12:0);
        baseProductItemLabelView.setLayoutParams(layoutParams);
        // Group-buy rows re-anchor the label row to the right of the image and below the
        // price-and-cart row.
        if(isGroupBuyType()) {
            //动态设置布局
            ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.clone(rootConstraintLayout);
            constraintSet.connect(R.id.base_product_item_label_view, ConstraintSet.LEFT, R.id.base_product_item_img_root_View, ConstraintSet.RIGHT,0);
            constraintSet.connect(R.id.base_product_item_label_view, ConstraintSet.TOP, R.id.base_product_item_price_and_car_root_view, ConstraintSet.BOTTOM,0);
            constraintSet.applyTo(rootConstraintLayout);
        }
    }

    private void addLabelViews() {
        // One view per label with 3dp top and right margins, in list order; ListUtils.size guards
        // the loop.
        for (int i = 0; i < ListUtils.size(labels); i++) {
            BaseProductLabelView view = new BaseProductLabelView(context, labels.get(i));
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, ScreenUtils.dp2px(context,3), ScreenUtils.dp2px(context,3), 0);
            baseProductItemLabelView.addView(view, layoutParams);
        }
    }

    private boolean isPurchaseType() {
        return product.getProductTypeEnum() == BaseProductType.purchase;
    }

    private void buildLabels() {
        // The list is created once and then cleared, so the same instance is reused across binds.
        if (labels == null) {
            labels = new ArrayList<>();
        }

        if (labels.size() > 0) {
            labels.clear();
        }

        BaseProductSign productSign = product.getProductSign();
        boolean                 purchase    = isPurchaseType();

        // Purchase-type central-purchase products get, in order, the wholesale count, the
        // recommend price, and the weekly remaining limit.
        if (purchase && isCentralPurchase(productSign)) {
            // 零售拼数
            if (product.getWholeSaleNum() > 0) {
                // Free-delivery types pick the free-shipping variant of the wholesale text.
                int    tips = isFreeDelivery() || isMpFreeDelivery() ? R.string.whole_sale_num_free_shipp_tips : R.string.whole_sale_num_tips;
                String text = context.getResources().getString(tips, product.getWholeSaleNum(), product.getPackageUnit());
                labels.add(new BaseProductLabelBean(text, BaseProductLabelEnum.explainTag));
            }
            // 推荐价格
            if (hasRecommendPriceHigher()) {
                addRecommendPriceLabel();
            }
            // 剩余可购
            if (product.getWeeklyPurchaseLimit() > 0) {
                // Buy-together products use their own remaining-quantity wording.
                int tips = isBuyTogether() ? R.string.buy_together_surplus_buy_num_tips : R.string.surplus_buy_num_tips;
                String info = context.getResources().getString(tips, product.getWeeklyPurchaseLimit(), product.getPackageUnit());
                labels.add(new BaseProductLabelBean(info, BaseProductLabelEnum.explainTag));
            }
        }

        // 普通活动
        if (productSign != null) {
            if (!TextUtils.isEmpty(productSign.getProductLabel())) {
                labels.add(new BaseProductLabelBean(productSign.getProductLabel(), BaseProductLabelEnum.promotionTag));
            }
            // Purchase-type products without central purchase get a plain label instead of a price
            // type.
            if (!isCentralPurchase(productSign) && product.getProductTypeEnum() == BaseProductType.purchase) {
                labels.add(new BaseProductLabelBean("非优享价", BaseProductLabelEnum.normalTag));
            }
            if (productSign.getSearchAd()) {
                labels.add(new BaseProductLabelBean("广告", BaseProductLabelEnum.advertTag));
            }
            if (productSign.getSlowPay()) {
                labels.add(new BaseProductLabelBean("慢必赔", BaseProductLabelEnum.normalTag));
            }
            if (productSign.getHoldPrice()) {
                labels.add(new BaseProductLabelBean("保价", BaseProductLabelEnum.normalTag));
            }
            if (productSign.getPurchaseLimit()) {
                labels.add(new BaseProductLabelBean("限购", BaseProductLabelEnum.limitTag));
            }
            if (productSign.getTicket()) {
                labels.add(new BaseProductLabelBean("券", BaseProductLabelEnum.couponTag));
            }
            if (productSign.getRebate()) {
                labels.add(new BaseProductLabelBean("返利", BaseProductLabelEnum.rebateTag));
            }
            if (productSign.getBounty()) {
                labels.add(new BaseProductLabelBean("协议奖励金", BaseProductLabelEnum.normalTag));
            }
            if (productSign.getPackages()) {
                labels.add(new BaseProductLabelBean("套餐", BaseProductLabelEnum.packageTag));
            }
            if (productSign.getFullScale()) {
                labels.add(new BaseProductLabelBean("满减", BaseProductLabelEnum.fullReductionTag));
            }
            if (productSign.getFullGift()) {
                labels.add(new BaseProductLabelBean("满赠", BaseProductLabelEnum.fullIncreaseTag));
            }
            if (productSign.getFullDiscount()) {
                labels.add(new BaseProductLabelBean("满折", BaseProductLabelEnum.fullDiscountTag));
            }
            if (productSign.getBonusTag()) {
                labels.add(new BaseProductLabelBean("患教补贴返利金", BaseProductLabelEnum.normalTag));
            }
        }

        // 秒杀限购
        if (hasSelfSupportPromotionLimit()) {
            String tips = context.getResources().getString(R.string.self_support_tips, product.getPromotionLimitNum(), product.getPackageUnit());
            labels.add(new BaseProductLabelBean(tips, BaseProductLabelEnum.explainTag));
        }

        // 拼团商品
        if(isGroupBuyType()) {
            String tips = context.getResources().getString(R.string.whole_sale_num_group_buy_tips, product.getWholeSaleNum(), product.getPackageUnit());
            // Group-buy products always add the wholesale group text, even when the wholesale
            // count is 0, using the four-argument label constructor.
            labels.add(new BaseProductLabelBean(12,true,tips, BaseProductLabelEnum.groupPurchaseTag));
        }

        // 非采购类型
        if (!isPurchaseType()) {
            if (product.getWholeSaleNum() > 0 && isShippingLabelEligible(productSign)) {
                int tips = isFreeDelivery() || isMpFreeDelivery() ? R.string.whole_sale_num_free_shipp_tips : R.string.whole_sale_num_tips;
                String info = context.getResources().getString(tips, product.getWholeSaleNum(), product.getPackageUnit());
                labels.add(new BaseProductLabelBean(info, BaseProductLabelEnum.explainTag));
            }
            if (product.getWeeklyPurchaseLimit() > 0 && isShippingLabelEligible(productSign)) {
                int tips = isBuyTogether() ? R.string.buy_together_surplus_buy_num_tips : R.string.surplus_buy_num_tips;
                String info = context.getResources().getString(tips, product.getWeeklyPurchaseLimit(), product.getPackageUnit());
                labels.add(new BaseProductLabelBean(info, BaseProductLabelEnum.explainTag));
            }
            if (hasRecommendPriceHigher()) {
                addRecommendPriceLabel();
                addProfitLabel();
            }
        }
    }

    /** 是否满足推荐价格逻辑 */
    private boolean hasRecommendPriceHigher() {
        // Compares against getPriceValue, so the price being tested is the one actually displayed;
        // both strings must parse as numbers when non-empty.
        String recommendPrice = product.getRecommendPrice();
        String price          = getPriceValue();

        return !TextUtils.isEmpty(recommendPrice) && !TextUtils.isEmpty(price) &&
                Double.parseDouble(recommendPrice) > Double.parseDouble(price);
    }

    private void addRecommendPriceLabel() {
        String text = context.getResources().getString(R.string.recommend_price_tips, PriceFormatter.formatYuanTwoDecimals(product.getRecommendPrice()));
        labels.add(new BaseProductLabelBean(text,
                BaseProductLabelEnum.explainTag));
    }

    /** 毛利:（推荐价格-优享价）÷推荐价格*100% */
    private void addProfitLabel() {
        // Both prices are truncated to two decimals; the comparison price prefers the promotion
        // price, then a positive available VIP price, then the base price. Recommend 8.00 and
        // price 7.00 give 1.00 / 8.00 = 0.125, times 100 = 12.5, plus 0.5 = 13.0, truncated to
        // 13%.
        BigDecimal bigRecommendPrice = BigDecimal.valueOf(Double.valueOf(product.getRecommendPrice())).setScale(2, BigDecimal.ROUND_DOWN);
        BigDecimal promotionPrice;
        if (!TextUtils.isEmpty(product.getPromotionPrice())) {
            promotionPrice = new BigDecimal(product.getPromotionPrice()).setScale(2, BigDecimal.ROUND_DOWN);
        } else if (!TextUtils.isEmpty(product.getAvailableVipPrice()) &&  Double.valueOf(product.getAvailableVipPrice()) > 0) {
            promotionPrice = new BigDecimal(product.getAvailableVipPrice()).setScale(2, BigDecimal.ROUND_DOWN);
        } else {
            promotionPrice = new BigDecimal(product.getPrice()).setScale(2, BigDecimal.ROUND_DOWN);
        }

        // No label when the comparison price is not below the recommend price, which avoids zero
        // or negative profit.
        if (bigRecommendPrice.compareTo(promotionPrice) <= 0) {
            return;
        }

        BigDecimal profitBigDecimal = bigRecommendPrice.subtract(promotionPrice);

        // Dividing to three decimals and adding 0.5 before truncating rounds the one-decimal
        // percentage half up: 0.333 gives 33.3 then 33.8 then 33.
        BigDecimal profitNum = profitBigDecimal.divide(bigRecommendPrice, 3, BigDecimal.ROUND_DOWN)
                .multiply(new BigDecimal("100")).add(new BigDecimal("0.5")).setScale(0, BigDecimal.ROUND_DOWN);

        String text = "毛利" + profitNum + "%";
        labels.add(new BaseProductLabelBean(text, BaseProductLabelEnum.explainTag));
    }

    private boolean isShippingLabelEligible(BaseProductSign productSign) {
        // The result depends only on product type checks; the sign argument is not read.
        return isFreeDelivery() || isBuyTogether() || isMpFreeDelivery();
    }

    private boolean hasSelfSupportPromotionLimit() {
        // Limit text requires a self-support seckill with a limit above 0.
        return product != null && isSelfSupportSec() && product.getPromotionLimitNum() > 0;
    }

    /** 有效期 */
    private void updateExpiration() {
        // Text is filled only when a date exists; visibility is reset either way.
        if (hasExpiryDate()) {
            bindExpirationDate();
        }

        updateExpirationVisibility();
    }

    private void updateExpirationVisibility() {
        baseProductItemExpirationDate.setVisibility(hasExpiryDate() ? View.VISIBLE : View.GONE);
    }

    private void bindExpirationDate() {
        String strDate = product.getExpiryDate();
        // Keeps only the part before the first space; a string of only spaces splits to an empty
        // array, and the guard then falls back to the whole string.
        String[] temp = strDate.split(" ");

        String expired = context.getResources().getString(R.string.base_product_item_expiration_date_tips, temp.length > 0 ? temp[0] : strDate);
        // Bold black styling runs from index 3 to the end of the formatted text.
        baseProductItemExpirationDate.setText(buildPriceSpannable(expired, "", 3, expired.length(), 0, true, false, R.color.new_shop_black));
    }

    private boolean hasExpiryDate() {
        // Group-buy rows never show expiry or factory name.
        return product != null && !TextUtils.isEmpty(product.getExpiryDate())&&!isGroupBuyType();
    }

    private boolean hasFactoryName(){
        return product != null && !TextUtils.isEmpty(product.getFactoryName())&&!isGroupBuyType();
    }

    /**
     * 构建价格 spannable
     *
     * @param salePrice       销售价
     * @param promotionPrice  秒杀价
     * @param start           起始位置
     * @param end             结束位置
     * @param textSize        字体大小sp
     * @param boldRange       起止范围内是否加粗
     * @param boldPrice       销售价是否加粗
     * @param colorRes        文字颜色
     * @return spannable
     */
    private SpannableStringBuilder buildPriceSpannable(String salePrice, String promotionPrice, int start, int end, int textSize,
                                                       boolean boldRange, boolean boldPrice, int colorRes) {
        // The two segments are concatenated; the second segment's styling starts one character
        // past the first, skipping its leading separator. A first segment of length 8 and a second
        // of " 12.00" give a total of 14 and a styled range from 9 to 14.
        SpannableStringBuilder ssb = new SpannableStringBuilder(salePrice + promotionPrice);

        int highPriceStart = salePrice.length() + 1;
        int highPriceEnd = ssb.length();

        // Range styling is skipped when end is before start; color and size apply only when given
        // a positive value.
        if (end >= start) {
            if (colorRes > 0) {
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(context, colorRes));
                ssb.setSpan(
                        foregroundColorSpan,
                        start,
                        end,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            if (textSize > 0) {
                AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(textSize, true);
                ssb.setSpan(sizeSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            if (boldRange) {
                StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
                ssb.setSpan(styleSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        // Strikethrough covers the second segment only, and only when needsStrikethrough holds.
        if (needsStrikethrough() && !TextUtils.isEmpty(promotionPrice)) {
            StrikethroughSpan span = new StrikethroughSpan();
            ssb.setSpan(span, highPriceStart, highPriceEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        if (!TextUtils.isEmpty(promotionPrice)) {
            // Group buy colors the whole second segment red from its first character, sizes from
            // four characters into it to three before the end, and bolds the entire text.
            if(isGroupBuyType()) {
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.hot_red));
                ssb.setSpan(
                        foregroundColorSpan,
                        salePrice.length(),
                        ssb.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                //成团人数数字大小设置
                AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(textSize, true);
                ssb.setSpan(sizeSpan, salePrice.length() + 4, ssb.length() - 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                //加粗处理
                StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
                ssb.setSpan(styleSpan, 0, ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                // Other products draw the second segment in the tip color at 12dip.
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.register_tip));
                ssb.setSpan(
                        foregroundColorSpan,
                        highPriceStart,
                        highPriceEnd,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(12, true);
                ssb.setSpan(sizeSpan, highPriceStart, highPriceEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

        }

        // Bolds only the first segment; for group buy the whole text was already bolded above.
        if (boldPrice) {
            StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
            ssb.setSpan(styleSpan, 0, salePrice.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return ssb;
    }

    /** 生产厂家 */
    private void updateFactoryName() {
        baseProductItemFactoryName.setText(product.getFactoryName());
        // INVISIBLE keeps the line's space in the layout when there is no factory name, unlike the
        // GONE used elsewhere.
        baseProductItemFactoryName.setVisibility(hasFactoryName() ? View.VISIBLE : View.INVISIBLE);
    }

    /** 商品标题 */
    private void updateTitle() {
        // Falls back to product name, a space, and spec when the spu name is empty.
        String title = product.getSpuName();
        if (TextUtils.isEmpty(title)) {
            title = product.getProductName() + " " + product.getSpec();
        }

        //自营标签
        if (shouldShowBaseTag()) {
            String shopExtendType = getShopExtendTypeOrDefault();
            baseProductItemBaseTagView.setTextWithTag(title, product.getShopExtendTag(), shopExtendType);
        } else
            baseProductItemBaseTagView.setText(title);
    }

    private boolean shouldShowBaseTag() {
        return !isBuyTogether() && !isFreeDelivery() && !isMpFreeDelivery() && !isGroupBuyType();
    }

    /**
     * An empty extend type becomes "-1" when the self-support flag is 1, otherwise "0".
     */
    private String getShopExtendTypeOrDefault() {
        String extendType = product.getShopExtendType();
        if (TextUtils.isEmpty(extendType)) {
            if (product.getIsZiYingFlag() == 1) {
                extendType = "-1";
            } else {
                extendType = "0";
            }
        }
        return extendType;
    }

    /** 商品图片 */
    private void updateImage() {
        // Group-buy rows get a 72dp square frame with 1px padding and a dedicated background, and
        // the image corner radius is set to 0.
        if(isGroupBuyType()) {
            baseProductItemImgRootView.setPadding(1,1,1,1);
            baseProductItemImgRootView.setBackgroundResource(R.drawable.group_buy_product_img_bg);
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) baseProductItemImgRootView.getLayoutParams();
            layoutParams.width = ScreenUtils.dp2px(context,72);
            layoutParams.height = ScreenUtils.dp2px(context,72);
            baseProductItemImgRootView.setLayoutParams(layoutParams);
            baseProductItemProductImg.setBorderRadius(0);
        }
        ImageLoader2.loadProductAlt(context,product.getImgPath(),baseProductItemProductImg);
    }

    /** 商品倒计时 */
    private void updateCountDown() {
        // Self-support seckill products start the timer even without full begin, end and current
        // times, because their sale state drives the progress button.
        if (hasCountDownTime() || isSelfSupportSec()) {
            inflateCountDown();
            startCountDown();
        }
        // Visibility is checked only after inflation; hasCountDownTime excludes self-support
        // seckill, so that type keeps the block hidden.
        updateCountDownVisibility();
    }

    /**
     * 开启倒计时器
     */
    private void startCountDown() {
        // Cancels any timer from a previous bind before the recycled row starts a new one.
        countDownTimer.cancel();

        long timeOfRestart = product.getBeginTime();
        long endTime       = product.getEndTime();
        // Self-support seckill uses the product's current time; other types use ElapsedTicker's
        // saved value plus its elapsed amount.
        long now           = isSelfSupportSec() ? product.getCurrentTime() : (ElapsedTicker.getSavedMillis() + ElapsedTicker.getElapsed());

        updateSaleState(timeOfRestart, endTime, now);

        // Title comes from the saleState just computed.
        countDownTitle.setText(getCountDownTitle());

        if (isCountDownActive()) {
            countDownTimer.setShowDayFlag(needsDayFlag());

            // Before the start it counts to the begin time, otherwise to the end time; a begin
            // time 5000 ahead of now gives 5000.
            long time2Finish = saleState == 0 ? timeOfRestart - now : endTime - now;
            countDownTimer.start(time2Finish, new CountDownTimerView.OnFinishListener() {
                @Override
                public void onFinish() {
                    if (actionListener != null) {
                        // Finishing only notifies the listener; this holder does not rebind
                        // itself.
                        actionListener.onCountDownFinished();
                    }
                }
            });
        }
        // The timer view is hidden whenever the count-down is not active, including after the sale
        // ends.
        countDownTimer.setVisibility(isCountDownActive() ? View.VISIBLE : View.GONE);
    }

    private boolean needsDayFlag() {
        // Free delivery, mp seckill, buy together and mp free delivery show days in the timer.
        return isFreeDelivery() || isMpSec() || isBuyTogether() || isMpFreeDelivery();
    }

    private boolean isBuyTogether() {
        return product != null && product.getProductTypeEnum() == BaseProductType.buyTogether;
    }

    private boolean isMpSec() {
        return product != null && product.getProductTypeEnum() == BaseProductType.mpSec;
    }

    private boolean isCountDownActive() {
        // Parsed as (not self-support and not started) or in progress: a self-support seckill
        // before its start is inactive, while any product in progress is active.
        return !isSelfSupportSec() && saleState == 0 || saleState == 1;
    }

    private boolean isSelfSupportSec() {
        return product != null && BaseProductType.selfSupportSec == product.getProductTypeEnum();
    }

    private boolean isGroupBuyType() {
        return product != null && BaseProductType.groupBuy == product.getProductTypeEnum();
    }

    private String getCountDownTitle() {
        String title = "";
        switch (saleState) {
            case 0:
                title = "距开始";
                break;
            case 1:
                title = "距结束";
                break;
            case 2:
                title = "已结束";
                break;
            default:
                break;
        }
        return title;
    }

    private void updateSaleState(long beginTime, long endTime, long now) {
        // Equality at either boundary matches no branch and leaves saleState as it was: begin 100,
        // end 200 and now 100 keep the previous state.
        if (beginTime > now) {
            saleState = 0;
        } else if (beginTime < now && now < endTime) {
            saleState = 1;
        } else if (endTime < now) {
            saleState = 2;
        }
    }

    private void updateCountDownVisibility() {
        // Before the first inflation there is nothing to hide.
        if (!isCountDownNotInflated()) {
            countDownView.setVisibility(hasCountDownTime() ? View.VISIBLE : View.GONE);
        }
    }

    private void inflateCountDown() {
        if (isCountDownNotInflated()) {
            // Inflates once and keeps the title and timer lookups for later binds.
            countDownView = baseProductItemCountDownStub.inflate();
            countDownTitle = countDownView.findViewById(R.id.base_product_item_count_down_title);
            countDownTimer = countDownView.findViewById(R.id.base_product_item_count_down);
        }
    }

    private boolean isCountDownNotInflated() {
        return countDownView == null;
    }

    private boolean hasCountDownTime() {
        // Needs positive begin, end and current times, and never applies to self-support seckill.
        return product != null && !isSelfSupportSec() &&
                product.getBeginTime() > 0 && product.getEndTime() > 0 && product.getCurrentTime() > 0;
    }

    /** 热销榜 */
    private void updateHotFlag() {
        // Inflates only when a rank exists; visibility is then reset on every bind.
        if (hasHotRank()) {
            inflateHotFlag();
            bindHotRank();
        }

        updateHotFlagVisibility();
    }

    private void updateHotFlagVisibility() {
        if (!isHotFlagNotInflated()) {
            hotFlagView.setVisibility(hasHotRank() ? View.VISIBLE : View.GONE);
        }
    }

    private void bindHotRank() {
        String hotRank = product.getHotRank();
        // The rank must be an integer string, since parseInt throws otherwise; the same value sets
        // the badge style and its title.
        hotSellFlag.setBackStyle(Integer.parseInt(hotRank));
        hotSellFlag.setHotSellFlagTitle(hotRank);
    }

    private void inflateHotFlag() {
        if (isHotFlagNotInflated()) {
            hotFlagView = baseProductItemHotFlagStub.inflate();
            hotSellFlag = hotFlagView.findViewById(R.id.base_product_item_hot_flag);
        }
    }

    private boolean isHotFlagNotInflated() {
        return hotFlagView == null;
    }

    private boolean hasHotRank() {
        return product != null && !TextUtils.isEmpty(product.getHotRank());
    }

    /** 缺货或无货 */
    private void updateOutOfStock() {
        // Out of stock is shown exactly when the arrival-notice status holds.
        baseProductItemOutOfStockFlag.setVisibility(isOutOfStock() ? View.VISIBLE : View.GONE);
    }

    private boolean isOutOfStock() {
        return isArrivalNotice();
    }

    private boolean isFullySold() {
        // intValue truncates, so 99.9 is not sold out; group-buy products are never treated as
        // sold out here.
        return product != null && product.getPercentage().intValue()==100&&!isGroupBuyType();
    }

    private boolean isArrivalNotice() {
        // Status "-5" is the single code that means arrival notice throughout this holder.
        return product != null && "-5".equals(product.getStatusDesc());
    }

    /** 荐购 */
    private void updateHook() {
        // Title is set only when present; visibility is reset on every bind.
        if (hasHookTitle()) {
            bindHookTitle();
        }
        updateHookVisibility();
    }

    private void updateHookVisibility() {
        baseProductItemTopView.setVisibility(hasHookTitle() ? View.VISIBLE : View.GONE);
    }

    private void bindHookTitle() {
        baseProductItemTopTitle.setText(product.getHookTitle());
    }

    private boolean hasHookTitle() {
        // Requires both the hook type and a non-empty hook title.
        return product != null && !TextUtils.isEmpty(product.getHookTitle()) && isHookType();
    }

    private boolean isHookType() {
        return product != null && BaseProductType.hook == product.getProductTypeEnum();
    }

    /** 当前产品购物车 */
    private CartNumBean findCartNum() {
        // Returns null when there is no cart, no product, an empty list, or a missing spu code or
        // supplier id; otherwise the first matching entry.
        if (cartAccount != null && product != null) {
            List<CartNumBean> cartNum = cartAccount.getCartNumList();
            if (ListUtils.size(cartNum) > 0) {
                String spuCode    = product.getSpuCode();
                String supplyId   = product.getSupplyId();
                if (!TextUtils.isEmpty(spuCode) && !TextUtils.isEmpty(supplyId)) {
                    for (CartNumBean item : cartNum) {
                        if (matchesCartNum(spuCode, supplyId, item)) {
                            return item;
                        }
                    }
                }
            }
        }

        return null;
    }

    private boolean matchesCartNum(String spuCode, String supplyId, CartNumBean item) {
        // Buy-together entries are matched with source 2 and all other products with source 0, so
        // the same spu and supplier in both sources stay separate.
        int fromWhere = isBuyTogether() ? 2 : 0;
        boolean fromWhereMatch = (item.getFromWhere()==fromWhere);
        return spuCode.equals(item.getSpuCode()) && supplyId.equals(item.getSupplyId()) && fromWhereMatch;
    }

    /**
     * 返回埋点数据
     */
    public BaseStatisticsBean getStatistics() {
        // Built on the first request and reused; the price part reads the cart title text, so the
        // first call must come after a bind has styled it.
        if (statistics == null) {
            statistics = new BaseStatisticsBean();
            statistics.setItemContent(buildItemContent());
            statistics.setPmPrice(buildPmPrice());
            statistics.setStorage(buildStorage());
            statistics.setPmType(buildPmType());
        }
        return statistics;
    }

    private String buildPmType() {
        String info = "";
        for (int i = 0; i < ListUtils.size(labels); i++) {
            BaseProductLabelBean label = labels.get(i);
            // Explain-type labels are left out; a comma is added after each included label unless
            // it sits at the last index of the full list.
            if (label != null && label.getProductLabelEnum() != BaseProductLabelEnum.explainTag) {
                info += label.getText();
                if (i != ListUtils.size(labels) - 1) {
                    info += ",";
                }
            }
        }
        return info;
    }

    private String buildStorage() {
        String storage = "";
        // Empty when not logged in; otherwise the promotion limit and inventory joined by a bar
        // when the limit is positive, or the inventory alone.
        if (UserSession.isLoggedIn()) {
            if (product.getPromotionLimitNum() > 0) {
                storage += product.getPromotionLimitNum() + "|" + product.getProductInventory();
            } else {
                storage += product.getProductInventory();
            }
        }

        return storage;
    }

    private String buildPmPrice() {
        CharSequence carTitle = baseProductItemCarTitle.getText();

        // Priced products report the main price, or the main and comparison prices joined by a
        // bar; unpriced products report the cart title's current text.
        return hasPriceStatus() ?
                (!TextUtils.isEmpty(getDisplayPrice()) ? (getPriceValue() + "|" + getDisplayPrice()) : getPriceValue()) : carTitle.toString();
    }

    private String buildItemContent() {
        // Supplier id and spu code joined by a bar.
        return product.getSupplyId() + "|" + product.getSpuCode();
    }

    @OnClick({R.id.base_product_item_car_title, R.id.base_product_item_root_view, R.id.base_product_item_store_name,
            R.id.base_product_item_special_zone_name, R.id.base_product_item_promotion_tips})
    public void clickView(View view) {
        //首先处理公共埋点
        trackClick();

        switch (view.getId()) {
            case R.id.base_product_item_promotion_tips:

                // Requires the full-gift condition, a non-throttled click and a listener; the gift
                // list is opened before the listener is told.
                if (hasFullGiftPromotion() && ClickUtils.isValidClick() && actionListener!=null) {
                    openGiftList();
                    actionListener.onPromotionClick(product,getStatistics(),position);
                }
                break;
            case R.id.base_product_item_root_view:
                // Any valid root click goes to onRootClick, which itself checks the listener.
                if (ClickUtils.isValidClick()) {
                    onRootClick();
                }
                break;
            case R.id.base_product_item_special_zone_name:
                // Special-zone clicks pass 1 and store-name clicks pass 2 as the isSpecial value.
                if (isSpecialZoneVisible() && ClickUtils.isValidClick()) {
                    onZoneClick(1);
                }
                break;
            case R.id.base_product_item_store_name:
                // Store-name clicks mirror the arrow condition from updateStoreName.
                if (!isShopAllProduct() && !isSpecialZoneVisible() && ClickUtils.isValidClick()) {
                    onZoneClick(2);
                }
                break;
            case R.id.base_product_item_car_title:
            case R.id.base_product_item_car_title_group_purchase:
                // Checks the listener, then isCarClickable, then the throttle, so a rejected click
                // does not use up the throttle window.
                if (actionListener != null && isCarClickable() && ClickUtils.isValidClick()) {
                    dispatchCarClick();
                }
                break;
            default:
                break;
        }
    }

    private void dispatchCarClick() {
        // First match wins: arrival notice, purchase permission, set meal, free delivery, buy
        // together, then either the qualification screen or a plain buy.
        if (isArrivalNotice()) {
            openGoodsNotification();
            actionListener.onOutOfStockClick(product,getStatistics(), position);
        } else if (isPurchaseAuthRequired()) {
            actionListener.onApplyPurchaseClick(product,getStatistics(), position);
        } else if (isSingleCanBuy() && (isHighGross() || hasPromotionDinner())) {
            openPackage();
            actionListener.onSetTogetherClick(product, getStatistics(), cartNum, position);
        } else if (isFreeDelivery()||isMpFreeDelivery()) {
            actionListener.onFreeDeliveryClick(product, getStatistics(), cartNum, position);
        } else if (product.getProductTypeEnum() == BaseProductType.buyTogether) {
            actionListener.onTogetherBuyClick(product, getStatistics(), cartNum, position);
        } else {
            // Lack of business scope starts the qualification screen directly and skips the
            // listener callback.
            if (isLackBusinessScope()) {
                context.startActivity(new Intent(context, EditorQualificationActivity.class));

            } else {
                actionListener.onBuyClick(product, getStatistics(), cartNum, position);
            }
        }
    }

    private void openGiftList() {
        // Passes the promotion id and the best-buy description to the gift list.
        Intent intent = new Intent(context, GiftListActivity.class);
        intent.putExtra("promotionId", product.getPromotionId());
        intent.putExtra("active_writing", product.getBestBuyNumDesc());
        context.startActivity(intent);
    }

    private void openPackage() {
        // Promotion rule 1 opens the package screen with the seller code; anything else opens the
        // set-together screen, which takes the same value under a different key.
        if (isPackageRuleOne()) {
            Intent intent = new Intent(context, PackageActivity.class);
            intent.putExtra("product_id", product.getSpuCode());
            intent.putExtra("seller_code", getSellerCode());
            context.startActivity(intent);
        } else {
            Intent intent = new Intent(context, SetTogetherActivity.class);
            intent.putExtra("product_id", product.getSpuCode());
            intent.putExtra("enterprise_id", getSellerCode());
            context.startActivity(intent);
        }
    }

    private boolean hasPromotionDinner() {
        return product.getPromotionDinnerVO() != null;
    }

    private boolean isPackageRuleOne() {
        return product.getPromotionDinnerVO() != null && 1 == product.getPromotionDinnerVO().getPromotionRule();
    }

    private boolean isCarClickable() {
        // Non-tips styles are clickable for arrival notice, or, for progress styles, only while
        // active and not sold out, or otherwise when the normal title is visible and enabled; a
        // tips button is clickable only when the business-scope override applies.
        return carStyle != BaseItemCarStyleEnum.tips ?
                isArrivalNotice() ||
                        (isProgressStatus() ? isProgressActive() && !isFullySold() :
                                baseProductItemCarTitle.getVisibility() == View.VISIBLE && baseProductItemCarTitle.isEnabled()) :
                isLackBusinessScope();
    }

    /** 到货通知 */
    private void openGoodsNotification() {
        // Passes spu code, seller code and package unit to the notification screen.
        Intent intent = new Intent(context, GoodsNotificationActivity.class);
        intent.putExtra("spuCode", product.getSpuCode());
        intent.putExtra("sellerCode", getSellerCode());
        intent.putExtra("unit", product.getPackageUnit());
        context.startActivity(intent);
    }

    private void onZoneClick(int isSpecial) {
        if (actionListener != null) {
            // The listener is told before the shop page opens; without a listener nothing opens.
            actionListener.onShopZoneClick(product,getStatistics(), isSpecial,position);
            openShopPage(isSpecial);
        }
    }

    private void openShopPage(int isSpecial) {
        // Builds an in-app shop URL from getSellerCode and the isSpecial value and hands it to
        // UrlRouter.
        String url = "fky://shop/shopItem?shopId=" + getSellerCode() + "&isSpecial=" +
                isSpecial;
        UrlRouter.openUrl(context,url);
    }

    private void onRootClick() {
        if (actionListener != null) {
            // Hook rows report a hook click and open the hot list only when ranked; group-buy rows
            // report a buy click; free-delivery rows do nothing; all others report a product click
            // and open a detail screen.
            if (isHookType()) {
                actionListener.onHookClick(product,getStatistics(), position);
                openHotListIfRanked();
            } else if (isGroupBuyType()) {
                actionListener.onBuyClick(product,getStatistics(),cartNum,position);
            } else if (!isFreeDelivery() && !isMpFreeDelivery()) {
                actionListener.onProductClick(product, getStatistics(), position);
                openDetail();
            }
        }
    }

    private void openHotListIfRanked() {
        if (hasHotRank()) {
            openHotList();
        }
    }

    private void openHotList() {
        Intent intent = new Intent(context, HotListActivity.class);
        intent.putExtra("spu_code", product.getSpuCode());
        context.startActivity(intent);
    }

    private String getSellerCode() {
        // The shop code is used only when the special-zone name is showing; otherwise the supplier
        // id.
        return isSpecialZoneVisible() ? product.getShopCode() : product.getSupplyId();
    }

    private void openDetail() {
        // Buy-together products open their own detail screen by buy-together id; all others open a
        // product URL.
        if (isBuyTogether()) {
            openBuyTogetherDetail();
        } else {
            openProductUrl();
        }
    }

    private boolean isHighGross() {
        return product != null && BaseProductType.highGross == product.getProductTypeEnum();
    }

    private void openProductUrl() {
        // Built from spu code and supplier id; high-gross products append a fixed sourceType
        // parameter, and a non-empty search page id is appended as well.
        String url = "fky://product/productionDetail?productId=" + product.getSpuCode() + "&sellerId=" + product.getSupplyId();
        if (isHighGross()) {
            url += "&sourceType=9776";
        }
        if (!TextUtils.isEmpty(product.getSearchPageId())) {
            url += "&searchPageId=" + product.getSearchPageId();
        }
        UrlRouter.openUrl(context,url);
    }

    /**
     * 一起购详情
     */
    private void openBuyTogetherDetail() {
        Intent intent = new Intent(context, BuyTogetherDetailActivity.class);
        intent.putExtra("id", product.getBuyTogetherId());
        context.startActivity(intent);
    }

    /** 商品点击埋点 */
    private void trackClick() {
        // Unused fields are passed as empty strings; resolveCommodityType is evaluated here and
        // also writes the type back into the product.
        EventTracker.trackCommodityClickFromPage(String.valueOf(product.getProductInventory()),product.getExpiryDate(),
                product.getApprovalNum(),product.getSpec(),"",resolveCommodityType(),""
                ,"","",getDisplayPrice(),getPriceValue(),product.getSpuCode(),product.getSpuName(),product.getFactoryId(),product.getFactoryName(),getSellerCode(),product.getSupplyName());
    }

    private String resolveCommodityType() {
        String commodityType;
        BaseProductSign productSign = product.getProductSign();
        // Products with the packages sign report one of two set-meal types depending on promotion
        // rule 1; others keep the product's own commodity type.
        if(productSign != null && productSign.getPackages()){
            if (isPackageRuleOne()) {
                commodityType = "搭配套餐";
            } else {
                commodityType = "固定套餐";
            }
        } else
            commodityType = product.getCommodityType();
        //同步更新商品的类型字段
        product.setCommodityType(commodityType);
        return commodityType;
    }

    /**
     * Every callback receives the product, the cached statistics and the row position; the
     * buy-related ones also receive the matched cart entry, which can be null when the product is
     * not in the cart.
     */
    public interface OnProductActionListener {

        /** 倒计时结束 */
        void onCountDownFinished();

        /** 点击荐购商品 */
        void onHookClick(BaseProductBean product, BaseStatisticsBean statisticsBean, int position);

        /** 点击店铺或专区名称 */
        void onShopZoneClick(BaseProductBean product, BaseStatisticsBean statisticsBean, int isSpecial, int position);

        /** 点击购买套餐 */
        void onSetTogetherClick(BaseProductBean product, BaseStatisticsBean statisticsBean, CartNumBean cartNum, int position);

        /** 点击商品 */
        void onProductClick(BaseProductBean product, BaseStatisticsBean statisticsBean, int position);

        /** 点击包邮商品采购 */
        void onFreeDeliveryClick(BaseProductBean product, BaseStatisticsBean statisticsBean, CartNumBean cartNum, int position);

        /** 点击满赠提示 */
        void onPromotionClick(BaseProductBean product, BaseStatisticsBean statistics,int position);

        /** 点击一起购采购 */
        void onTogetherBuyClick(BaseProductBean product, BaseStatisticsBean statisticsBean, CartNumBean cartNum, int position);

        /** 点击申请采购权限 */
        void onApplyPurchaseClick(BaseProductBean product, BaseStatisticsBean statisticsBean, int position);

        /** 点击采购 */
        void onBuyClick(BaseProductBean product, BaseStatisticsBean statisticsBean, CartNumBean cartNum, int position);

        /** 点击商品缺货或无货状态 */
        void onOutOfStockClick(BaseProductBean product, BaseStatisticsBean statisticsBean, int position);
    }
}
