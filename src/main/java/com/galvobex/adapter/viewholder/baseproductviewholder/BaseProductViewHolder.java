/*
 * Binds one product row of a RecyclerView list. bind stores the product, its position, the item
 * count and a ProductActionListener, then updateViews runs a fixed sequence of bind steps that set
 * text, spans, visibility, padding and constraints from the product's type enum, status code, sign
 * flags and prices. Optional blocks (hot-rank flag, countdown, group-purchase progress and its hot
 * icon) come from ViewStubs that are inflated on first need and kept for reuse when the holder is
 * recycled. Several steps read state set earlier in the same pass, chiefly groupBuyStatus from the
 * countdown step and carStyle from the car-area step, so the bind order matters. Clicks go through
 * clickView, which records a tracking event and then calls the listener and may start an activity
 * or open a routed URL; setCartAccount refreshes only the cart-count badge.
 */
package com.galvobex.adapter.viewholder.baseproductviewholder;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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
import com.galvobex.utils.ClickUtils;
import com.galvobex.utils.ImageLoader2;
import com.galvobex.utils.ListUtils;
import com.galvobex.utils.PriceFormatter;
import com.galvobex.utils.ScreenUtils;
import com.galvobex.utils.UrlRouter;
import com.galvobex.utils.UserSession;
import com.galvobex.widget.CountDownTimerView;
import com.galvobex.widget.CustomizedRoundImageView;
import com.galvobex.widget.ElapsedTicker;
import com.galvobex.widget.HotSellFlagView;
import com.galvobex.widget.baseproduct.BaseProductLabelView;
import com.galvobex.widget.baseproduct.BaseTagTextView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import me.grantland.widget.AutofitTextView;

public class BaseProductViewHolder extends RecyclerView.ViewHolder {

    /**
     * Used for resources, dp conversion, colours and drawables, and for starting activities from
     * the click handlers.
     */
    private Context context;

    @BindView(R.id.base_product_item_root_view)
    View baseProductRootView;

    @BindView(R.id.base_product_item_top_root_view)
    View baseProductItemTopView;

    @BindView(R.id.base_product_item_bottom_line)
    View baseProductBottomLine;

    @BindView(R.id.base_product_item_top_title)
    AutofitTextView baseProductItemTopTitle;

    @BindView(R.id.base_product_item_top_subtitle)
    TextView baseProductItemTopSubtitle;

    @BindView(R.id.base_product_item_hot_flag_stub)
    ViewStub baseProductItemHotFlagStub;
    /**
     * Set once, when the hot-flag stub is inflated; null means the stub has not been inflated yet,
     * which isHotFlagMissing reports.
     */
    View hotFlagRootView;
    HotSellFlagView hotSellFlagView;

    @BindView(R.id.base_product_item_group_purchase_hot_flag_stub)
    ViewStub baseProductItemGroupPurchaseHotFlagStub;
    /**
     * Inflated from the group-purchase hot-flag stub on the first group-buy bind; the image inside
     * is looked up again on every group-buy bind.
     */
    View groupPurchaseHotFlagRootView;
    ImageView groupPurchaseHotFlagImage;

    @BindView(R.id.base_product_item_count_down_stub)
    ViewStub baseProductItemCountDownStub;
    /**
     * Countdown block views, filled together by inflateCountDown; countDownRootView being null is
     * what isCountDownMissing reports.
     */
    View countDownRootView;
    TextView countDownTitleView;
    CountDownTimerView countDownTimerView;

    @BindView(R.id.base_group_purchase_stub)
    ViewStub baseGroupPurchaseStub;
    /**
     * Group-purchase block: the root is inflated once, the children are looked up again on each
     * group-buy bind, and groupBuyCarTitleView takes the place of the normal car title as the
     * button for group-buy products.
     */
    View groupPurchaseRootView;
    ConstraintLayout groupPurchaseLayout;
    ProgressBar groupBuyProgressBar;
    TextView groupBuyProgressText;
    TextView groupBuyTotalNumText;
    TextView groupBuyCarTitleView;

    @BindView(R.id.base_product_item_img_root_View)
    FrameLayout baseProductItemImgRootView;
    @BindView(R.id.base_product_item_product_img)
    CustomizedRoundImageView baseProductItemProductImg;
    @BindView(R.id.base_product_item_out_of_stock_flag)
    ImageView baseProductItemOutOfStockFlag;

    @BindView(R.id.base_product_item_price_and_car_root_view)
    ConstraintLayout baseProductItemPriceAndCarRootView;
    @BindView(R.id.base_product_item_buy_price)
    TextView baseProductItemBuyPrice;
    @BindView(R.id.base_product_item_car_root_view)
    FrameLayout baseProductItemCarRootView;
    @BindView(R.id.base_product_item_car_title)
    TextView baseProductItemCarTitle;
    @BindView(R.id.base_product_item_car_num)
    AutofitTextView baseProductItemCarNum;

    @BindView(R.id.base_product_item_label_view)
    LinearLayout baseProductItemLabelView;
    @BindView(R.id.root_constraint_layout)
    ConstraintLayout rootConstraintLayout;

    @BindView(R.id.base_product_item_base_tag_view)
    BaseTagTextView baseProductItemBaseTagView;
    @BindView(R.id.base_product_item_factory_name)
    TextView baseProductItemFactoryName;
    @BindView(R.id.base_product_item_expiration_date)
    TextView baseProductItemExpirationDate;
    @BindView(R.id.base_product_item_lack_business_scope_tips)
    TextView baseProductItemLackBusinessScopeTips;
    @BindView(R.id.base_product_item_store_name)
    TextView baseProductItemStoreName;
    @BindView(R.id.base_product_item_promotion_tips)
    TextView baseProductItemPromotionTips;
    @BindView(R.id.base_product_item_special_zone_name)
    TextView baseProductItemSpecialZoneName;

    /**
     * Both come from bind; position == itemCount - 1 hides the bottom divider, and positions 0 to
     * 2 choose the group-purchase hot icons.
     */
    private int itemCount;
    private int position;

    /**
     * Rebuilt on every bind by buildLabels, which clears and refills the same list instance; read
     * by addLabelViews and by buildPmType for tracking.
     */
    private List<BaseProductLabelBean> productLabels;
    private ProductActionListener listener;
    private BaseProductBean product;
    /**
     * Tracking data built lazily by getStatistics and then returned as is on later calls.
     */
    private BaseStatisticsBean statistics;

    /**
     * Cached 5dp in pixels, used as the compound-drawable padding by setEndDrawable.
     */
    private int carTitlePadding;

    /**
     * Stays -1 until updateCountDownStatus runs; -1 matches no case in getCountDownPrefix or
     * getProgressCarText, which then keep their defaults.
     */
    private int groupBuyStatus = -1; //拼团商品状态 0: 未开始，1：进行中，2：已结束

    /**
     * Set by resolveCarStyle at the start of bindCarArea; before the first bind it is null, which
     * isCarStyleVisible treats as not visible.
     */
    private BaseItemCarStyleEnum carStyle; //购物车状态的显示样式
    private CartAccountBean cartAccount;
    /**
     * Refreshed by bindCarNum through findCartNum and passed to the listener on clicks; null when
     * the product has no entry in the cart account.
     */
    CartNumBean cartNum; //专区购物车或拼团购物车中的商品数据

    /**
     * Lazily computed pixel values; 0 means not computed yet.
     */
    private int screenWidth = 0;
    private int labelWidthLimit = 0;

    /**
     * Updates only the cart-count badge; the decision uses carStyle from the last bind, so before
     * any bind the badge stays hidden.
     */
    public void setCartAccount(CartAccountBean cartAccount) {
        this.cartAccount = cartAccount;
        bindCarNum();
    }

    /**
     * 设置数据
     *
     * @param product  商品bean
     * @param position 商品在列表中的坐标
     * @param count    列表items总个数
     * @param listener 回调接口
     */
    public void bind(BaseProductBean product,
                     int position,
                     int count,
                     ProductActionListener listener) {
        // Every bind step reads these fields instead of taking parameters, so all four must be
        // assigned before updateViews runs.
        this.product = product;
        this.position = position;
        this.itemCount = count;
        this.listener = listener;
        updateViews();
    }

    public BaseProductViewHolder(View itemView, Context context) {
        super(itemView);
        this.context = context;
        ButterKnife.bind(this, itemView);
    }

    /**
     * The order carries dependencies: bindCountDown sets groupBuyStatus, which the car button
     * text, colour and background read; bindGroupPurchase assigns groupBuyCarTitleView before
     * bindCarArea writes into it; bindCarArea sets carStyle, which bindLabels reads through
     * isCompactLayout, and sets the car title text that buildPmPrice later reads for tracking.
     */
    private void updateViews() {

        /*
          每个模块显示的逻辑可能会有差别，根据商品的不同状态独立显示
         */

        // 背景色
        bindRootBackground();

        // 顶部区域，榜单标题
        bindTop();

        // 售罄标记
        bindOutOfStock();

        //销量排行榜标签
        bindHotFlag();

        //倒计时部分
        bindCountDown();

        //拼团统计
        bindGroupPurchase();

        //操作区域底部，根据商品不同状态显示加入购物车，申请采购权限等
        bindCarArea();

        //商品介绍部分显示的标签
        bindLabels();

        //商品价格
        bindPrice();

        //图片
        bindImage();

        //商品名称
        bindSpuName();

        //生产厂家
        bindFactoryName();

        //商品有效期
        bindExpiration();

        //缺少相关经营资质
        bindLackScopeTips();

        //商家名称或专区名称
        bindStoreName();

        //大促标签
        bindPromotionTips();

        //底部分割线
        bindBottomLine();

    }

    //底部分割线，最后一项不显示
    private void bindBottomLine() {
        // For itemCount 10, the item at position 9 hides its divider and every other item shows
        // it.
        baseProductBottomLine.setVisibility(position == itemCount - 1 ? View.GONE : View.VISIBLE);
        ViewGroup.MarginLayoutParams lineLayoutParams = (ViewGroup.MarginLayoutParams) baseProductBottomLine.getLayoutParams();
        // Group-buy rows inset the divider 12dp on both sides; other rows start it 146dp from the
        // left with no right inset.
        lineLayoutParams.setMargins(isGroupBuy() ?
                ScreenUtils.dp2px(context, 12) : ScreenUtils.dp2px(context, 146), 0, isGroupBuy() ?
                ScreenUtils.dp2px(context, 12) : 0, 0);
        baseProductBottomLine.setLayoutParams(lineLayoutParams);
    }

    //拼团部分
    private void bindGroupPurchase() {
        // Only groupBuy-type products build this block.
        if (!isGroupBuy()) return;
        // A ViewStub can be inflated only once, so the inflated root is kept and reused by later
        // binds of this holder.
        if (groupPurchaseRootView == null) {
            //绑定布局
            groupPurchaseRootView = baseGroupPurchaseStub.inflate();
        }
        groupPurchaseLayout = groupPurchaseRootView.findViewById(R.id.rel_group_purchase);
        groupBuyProgressBar = groupPurchaseLayout.findViewById(R.id.group_buy_progressbar);
        groupBuyProgressText = groupPurchaseLayout.findViewById(R.id.group_buy_progress_text);
        groupBuyTotalNumText = groupPurchaseLayout.findViewById(R.id.group_buy_total_num);
        groupBuyCarTitleView = groupPurchaseLayout.findViewById(R.id.base_product_item_car_title_group_purchase);
        groupPurchaseLayout.setVisibility(isGroupBuy() ? View.VISIBLE : View.GONE);
        // The hot icon starts hidden on each bind and is shown again below only for the top three
        // hot rows.
        baseProductItemGroupPurchaseHotFlagStub.setVisibility(View.GONE);
        // getPercentage must be non-null here; only its integer part reaches the bar, e.g. 45.6 is
        // passed as 45.
        groupBuyProgressBar.setProgress(product.getPercentage().intValue());
        // The progress bar's end margin is changed by cloning the layout's current constraints,
        // changing that one margin and applying the set back.
        ConstraintSet set = new ConstraintSet();
        set.clone(groupPurchaseLayout);
        //非推荐, 非热门
        if (!product.isGroupPurchaseRecommend() && !product.isGroupPurchaseHot()) {
            // Without the recommend or hot flag the bar keeps 100dp clear at its end; with either
            // flag it keeps 16dp.
            set.setMargin(R.id.group_buy_progressbar, ConstraintSet.END
                    , ScreenUtils.dp2px(context, 100));
        } else {
            set.setMargin(R.id.group_buy_progressbar, ConstraintSet.END
                    , ScreenUtils.dp2px(context, 16));
        }
        set.applyTo(groupPurchaseLayout);
        // The percentage's toString and a literal percent sign are passed as format arguments to
        // the string resource.
        groupBuyProgressText.setText(context.getResources().getString(R.string.base_product_item_group_buy_progress, product.getPercentage().toString(), "%"));
        groupBuyTotalNumText.setText(context.getResources().getString(R.string.base_product_item_group_buy_total, product.getSaleInventory()));
        // Inflated on the first group-buy bind even when no icon will be shown, so the image
        // lookup below always has a parent.
        if (groupPurchaseHotFlagRootView == null) {
            groupPurchaseHotFlagRootView = baseProductItemGroupPurchaseHotFlagStub.inflate();
        }
        //热门拼团icon
        groupPurchaseHotFlagImage = groupPurchaseHotFlagRootView.findViewById(R.id.iv_base_product_item_group_purchase_hot_flag);
        // Positions 0, 1 and 2 get the first, second and third hot icon; e.g. a hot product at
        // position 1 shows group_purchase_hot_two, while one at position 3 shows none.
        if (position < 3 && product.isGroupPurchaseHot()) {
            baseProductItemGroupPurchaseHotFlagStub.setVisibility(View.VISIBLE);
            groupPurchaseHotFlagImage.setImageResource(position == 0 ? R.drawable.group_purchase_hot_one : (position == 1 ? R.drawable.group_purchase_hot_two : R.drawable.group_purchase_hot_three));
        }
    }

    //背景色
    private void bindRootBackground() {
        // Hook-type rows use a different pressed-state background from every other row.
        baseProductRootView.setBackgroundResource(isHookType() ? R.drawable.list_view_hook_selector : R.drawable
                .common_listview_click_bg);
    }

    //曝光
    public BaseStatisticsBean getStatistics() {
        // Built once on first request from the current product, the label list and the car-title
        // text, then reused by later listener callbacks.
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
        // Joins label texts with commas, skipping null entries and explainTag labels; a comma
        // follows each kept label whose index is not the last, e.g. labels 券 and 返利 give "券,返利".
        String type = "";
        for (int i = 0; i < ListUtils.size(productLabels); i++) {
            BaseProductLabelBean labelBean = productLabels.get(i);
            if (labelBean != null) {
                if (labelBean.getProductLabelEnum() == BaseProductLabelEnum.explainTag) {
                    continue;
                }
                type += labelBean.getText();
                if (i != ListUtils.size(productLabels) - 1) {
                    type += ",";
                }
            }
        }
        return type;
    }

    //库存信息
    private String buildStorage() {
        // Empty when logged out; otherwise the inventory alone, or "limit|inventory" when the
        // promotion limit is above zero, e.g. limit 5 and inventory 200 give "5|200".
        // getPromotionLimitNum must be non-null on that path.
        String storage = "";
        if (UserSession.isLoggedIn()) {
            if (product.getPromotionLimitNum().intValue() > 0) {
                storage = product.getPromotionLimitNum() + "|" + product.getProductInventory();
            } else {
                storage += product.getProductInventory();
            }
        }
        return storage;
    }

    //价格
    private String buildPmPrice() {
        // With a displayable price this is "effective|struck" when a struck price exists, or the
        // effective price alone; otherwise it takes the car button's text, so bindCarArea must
        // have run first.
        String pmPrice = "";
        if (isPriceDisplayable()) {//不可显示价格时，取按钮上的状态文案
            if(!TextUtils.isEmpty(getVisibleVipPriceForTrack())){//有划线价的情况
                pmPrice =  getEffectivePrice() +
                        "|" + getVisibleVipPriceForTrack();
            }else {
                pmPrice =  getEffectivePrice();
            }
        }else{
            pmPrice = baseProductItemCarTitle.getText().toString();
        }

        return pmPrice;
    }

    //商品ID
    private String buildItemContent() {
        // Identifies the product as supplyId|spuCode, the same pair findCartNum matches on.
        String itemContent = product.getSupplyId() + "|" + product.getSpuCode();
        return itemContent;
    }

    //销量排行榜标签
    private void bindHotFlag() {
        // The stub is inflated only when a rank exists, so an unranked product never creates the
        // flag.
        if (hasHotRank()) {
            inflateHotFlag();
            bindHotRank();
        }
        bindHotFlagVisibility();
    }

    private void bindHotFlagVisibility() {
        // Visibility is set only once the flag exists, which hides it when a recycled holder binds
        // an unranked product.
        if (!isHotFlagMissing()) {
            hotFlagRootView.setVisibility(hasHotRank() ? View.VISIBLE : View.GONE);
        }
    }

    private void bindHotRank() {
        String hotRank = product.getHotRank();
        // hotRank must parse as an integer, since Integer.parseInt throws NumberFormatException
        // otherwise; the same number picks the background style and is shown as the title.
        hotSellFlagView.setBackStyle(Integer.parseInt(hotRank));
        hotSellFlagView.setHotSellFlagTitle(hotRank);
    }

    private void inflateHotFlag() {
        if (isHotFlagMissing()) {
            hotFlagRootView = baseProductItemHotFlagStub.inflate();
            hotSellFlagView = hotFlagRootView.findViewById(R.id.base_product_item_hot_flag);
        }
    }

    private boolean isHotFlagMissing() {
        return hotFlagRootView == null;
    }

    private boolean hasHotRank() {
        return product != null && !TextUtils.isEmpty(product.getHotRank());
    }

    //售罄
    private void bindOutOfStock() {
        baseProductItemOutOfStockFlag.setVisibility(isOutOfStock() ? View.VISIBLE : View.GONE);
    }

    /**
     * Delegates to the status check, so the sold-out mark follows status -5 only and not the
     * percentage that isSoldOut uses.
     */
    private boolean isOutOfStock() {
        return isStatusOutOfStock();
    }

    /**
     * 拼团已售罄
     */
    private boolean isSoldOut() {
        // True when the percentage's integer part is exactly 100 and the product is not groupBuy
        // type; getPercentage must be non-null whenever a product is bound.
        return product != null && product.getPercentage().intValue() == 100 && !isGroupBuy();
    }

    private boolean isStatusOutOfStock() {
        // Status -5 shows the sold-out mark, labels the button 到货通知 and routes its click to the
        // arrival-notice page.
        return product != null && "-5".equals(product.getStatusDesc());
    }

    //顶部标题，仅榜单商品显示
    private void bindTop() {
        // The title view is filled only for hook products with a non-empty hook title; the top
        // area is hidden for all others.
        if (hasHookTitle()) {
            bindTopTitle();
        }
        bindTopVisibility();
    }

    private void bindTopVisibility() {
        baseProductItemTopView.setVisibility(hasHookTitle() ? View.VISIBLE : View.GONE);
    }

    private void bindTopTitle() {
        baseProductItemTopTitle.setText(product.getHookTitle());
    }

    private boolean hasHookTitle() {
        return product != null && !TextUtils.isEmpty(product.getHookTitle()) && isHookType();
    }

    /**
     * Hook products change the row background, hide the car area and the store name, and send root
     * clicks to the hot list.
     */
    private boolean isHookType() {
        return product != null && BaseProductType.hook == product.getProductTypeEnum();
    }

    //倒计时
    private void bindCountDown() {
        // hasCountDownTime excludes self-support seckill, so that type is checked separately to
        // get the timer inflated and started.
        if (hasCountDownTime() || isSelfSupportSec()) {
            inflateCountDown();
            bindCountDownTimer();
        }
        // Only the root's visibility is set here; the timer view itself is shown or hidden inside
        // bindCountDownTimer.
        bindCountDownVisibility();
    }

    private void bindCountDownTimer() {
        // Cancels any running timer first so a recycled holder does not keep counting, or fire
        // onCountDownFinished, for the product it showed before.
        countDownTimerView.cancel();
        long beginTime = product.getBeginTime();
        long endTime = product.getEndTime();
        // Self-support seckill uses the product's own currentTime; other products use
        // ElapsedTicker.getSavedMillis() plus getElapsed().
        long currentTime = isSelfSupportSec() ? product.getCurrentTime().longValue() : ElapsedTicker.getSavedMillis() + ElapsedTicker.getElapsed();
        // Sets groupBuyStatus before the prefix text and the visibility check below, which both
        // read it.
        updateCountDownStatus(beginTime, endTime, currentTime);
        countDownTitleView.setText(getCountDownPrefix());
        if (isCountDownVisible()) {
            //是否显示天的标签
            countDownTimerView.setShowDayFlag(isShowDay());
            long time;
            // Before the start the timer counts down to beginTime, otherwise to endTime; e.g.
            // begin 10000, end 50000, current 30000 gives status 1 and a 20000 ms countdown.
            if (groupBuyStatus == 0) {
                //未开始，显示开始时间
                time = beginTime - currentTime;
            } else {
                //进行中 或者结束，显示结束时间
                time = endTime - currentTime;
            }
            // The listener field is read when the timer finishes, not when it starts, and a null
            // listener skips the callback.
            countDownTimerView.start(time, new CountDownTimerView.OnFinishListener() {
                @Override
                public void onFinish() {
                    if (listener != null) {
                        //倒计时结束
                        listener.onCountDownFinished();
                    }
                }
            });
        }
        countDownTimerView.setVisibility(isCountDownVisible() ? View.VISIBLE : View.GONE);
    }

    //是否显示天
    private boolean isShowDay() {
        // Days show for free-delivery, mp-free-delivery, mpSec and buyTogether products; both
        // free-delivery checks are true whenever a single-package price exists, so such products
        // also show days.
        return isFreeDelivery() || isMpSecType() || isBuyTogetherType()|| isMpFreeDelivery();
    }

    private boolean isBuyTogetherType() {
        return product != null && product.getProductTypeEnum() == BaseProductType.buyTogether;
    }

    private boolean isMpSecType() {
        return product != null && product.getProductTypeEnum() == BaseProductType.mpSec;
    }

    private boolean isCountDownVisible() {
        // A not-started countdown is shown unless the product is self-support seckill; a running
        // one is always shown; an ended one never is.
        return (!isSelfSupportSec() && groupBuyStatus == 0) || groupBuyStatus == 1;
    }

    private boolean isSelfSupportSec() {
        return product != null && BaseProductType.selfSupportSec == product.getProductTypeEnum();
    }

    // 拼团商品
    private boolean isGroupBuy() {
        return product != null && BaseProductType.groupBuy == product.getProductTypeEnum();
    }

    //倒计时前缀
    private String getCountDownPrefix() {
        // Any other status, including the initial -1, yields an empty prefix.
        String countDownPrefix = "";
        switch (groupBuyStatus) {
            case 0:
                countDownPrefix= "距开始";
                break;
            case 1:
                countDownPrefix = "距结束";
                break;
            case 2:
                countDownPrefix = "已结束";
                break;
        }
        return countDownPrefix;
    }

    //根据开始、结束和当前时间计算状态
    private void updateCountDownStatus(long beginTime, long endTime, long currentTime) {
        // Equal times match no branch: with current exactly equal to beginTime or endTime,
        // groupBuyStatus keeps the value it had before this call.
        if (beginTime > currentTime) {
            groupBuyStatus = 0;
        } else if (beginTime < currentTime && currentTime < endTime) {
            groupBuyStatus = 1;
        } else if (endTime < currentTime) {
            groupBuyStatus = 2;
        }
    }

    private void bindCountDownVisibility() {
        // Visibility follows hasCountDownTime alone, and is set only when the block has been
        // inflated.
        if (!isCountDownMissing()) {
            countDownRootView.setVisibility(hasCountDownTime() ? View.VISIBLE : View.GONE);
        }
    }

    private void inflateCountDown() {
        if (isCountDownMissing()) {
            countDownRootView = baseProductItemCountDownStub.inflate();
            countDownTitleView = countDownRootView.findViewById(R.id.base_product_item_count_down_title);
            countDownTimerView = countDownRootView.findViewById(R.id.base_product_item_count_down);
        }
    }

    private boolean isCountDownMissing() {
        return countDownRootView == null;
    }

    //是否有倒计时
    private boolean hasCountDownTime() {
        // Requires begin, end and current times all above zero and excludes self-support seckill,
        // whose timer is driven through isSelfSupportSec instead.
        return product != null && !isSelfSupportSec() && product.getBeginTime() > 0 && product.getEndTime() > 0 && product
                .getCurrentTime() > 0;
    }

    /**
     * 取消计时
     */
    public void stopCountDown() {
        // Public so the owner can cancel the timer, e.g. when the holder leaves the screen; it
        // does nothing when the block was never inflated or the product has no countdown.
        if (hasCountDownTime() && !isCountDownMissing()) {
            countDownTimerView.cancel();
        }
    }

    //商品图片 拼团商品加边框
    private void bindImage() {
        // Group-buy images get a 1px framed background, a fixed 72dp square and square corners;
        // the block is skipped for other rows.
        if (this.isGroupBuy()) {
            baseProductItemImgRootView.setPadding(1, 1, 1, 1);
            baseProductItemImgRootView.setBackgroundResource(R.drawable.group_buy_product_img_bg);
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) baseProductItemImgRootView.getLayoutParams();
            layoutParams.width = ScreenUtils.dp2px(context, 72);
            layoutParams.height = ScreenUtils.dp2px(context, 72);
            baseProductItemImgRootView.setLayoutParams(layoutParams);
            baseProductItemProductImg.setBorderRadius(0);
        }
        // The image is loaded for every product, after any group-buy sizing has been applied.
        ImageLoader2.loadImage(context, product.getImgPath(), baseProductItemProductImg);
    }

    //价格
    private void bindPrice() {
        bindPriceText();
    }

    private void bindPriceText() {
        String priceType = getPriceLabel();
        String price = getEffectivePrice();
        String visibleVipPrice = getVisibleVipPriceForTrack();
        //显示文字
        baseProductItemBuyPrice.setVisibility(View.VISIBLE);
        // An empty effective price, e.g. from a status outside the displayable set, shows 不可购买 in
        // bold 16sp, and group-buy rows hide the price view entirely.
        if (TextUtils.isEmpty(price)) {
            product.setPriceType4Track(priceType.trim());
            product.setPrice4Track("不可购买");
            baseProductItemBuyPrice.setText(buildBoldPrice("不可购买"));
            if (isGroupBuy()) {
                baseProductItemBuyPrice.setVisibility(View.GONE);
            }
        } else {
            product.setPriceType4Track(priceType.trim());
            product.setPrice4Track(price);
            String mainPrice = priceType + PriceFormatter.formatPrice(price);
            String subPrice;
            // 19sp applies to the main price digits; multi-tier group-buy ranges with a long main
            // price drop it to 14sp.
            int priceTextSize = 19;
            // A discount description takes the sub-price slot ahead of any struck price; both get
            // a leading separator space.
            if (hasDiscountDesc()) {
                subPrice = "  " + product.getDisCountDesc();
            } else {
                subPrice = TextUtils.isEmpty(visibleVipPrice) ? "" : " " + PriceFormatter.formatPrice(visibleVipPrice);
            }
            // Group-buy tiers replace the text: the last tier becomes the main price and, with two
            // or more tiers, the first tier follows after a dash to form a range; with a single
            // tier the sub-price chosen above is kept.
            if (isGroupBuy() && ListUtils.size(product.getGroupBuyPrices()) > 0) {
                mainPrice = PriceFormatter.formatPrice(product.getGroupBuyPrices().get(product.getGroupBuyPrices().size() - 1).getPrice());
                if (ListUtils.size(product.getGroupBuyPrices()) > 1) {
                    subPrice = " — " + PriceFormatter.formatPrice(product.getGroupBuyPrices().get(0).getPrice());

                    // More than seven characters in the formatted main price switches to the
                    // smaller size, but only for multi-tier ranges.
                    if (mainPrice.length() > 7) {
                        priceTextSize = 14;
                    }
                }
            }
            // The size span starts one character past the label and ends three characters before
            // the end of the main price; e.g. label 会员价 plus its space (length 4) and a
            // 10-character main price enlarge only indices 5 and 6, and an empty label starts at
            // 1.
            baseProductItemBuyPrice.setText(buildPriceSpannable(mainPrice, subPrice, priceType.length() + 1, mainPrice
                    .length() - 3, priceTextSize, false, true, 0));
        }
        // The VIP flag icon is attached only when a visible, not available, VIP price exists.
        setEndDrawable(baseProductItemBuyPrice, hasVisibleVipPrice(), R.drawable.ic_base_product_item_vip_price_flag);
    }

    private SpannableStringBuilder buildBoldPrice(String price) {
        // Bold 16sp across the whole string, used for the 不可购买 text.
        SpannableStringBuilder builder = new SpannableStringBuilder(price);
        builder.setSpan(new AbsoluteSizeSpan(16, true), 0, price.length(), Spanned
                .SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new StyleSpan(Typeface.BOLD), 0, price.length(), Spanned
                .SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    private boolean hasDiscountDesc() {
        return !TextUtils.isEmpty(product.getDisCountDesc());
    }

    /**
     * 获得划线显示的价格（可见会员价或原价），以便埋点
     *
     * @return 价格或空字符串
     */
    private String getVisibleVipPriceForTrack() {
        // Order: a visible VIP price first; else the plain price when a live, available-VIP,
        // special, flash or central-purchase mark applies; else empty. Central purchase without a
        // promotion price returns empty because getEffectivePrice shows the plain price in that
        // case, so it is not repeated as the struck price.
        if (hasPriceText()) {
            if (hasVisibleVipPrice()) {
                return product.getVisibleVipPrice();
            }
            BaseProductSign sign = product.getProductSign();
            if (isLiveStreaming(sign) || hasAvailableVipPrice() || isSpecialOffer(sign) || isFlashSale(sign) ||
                    isCentralPurchase(sign)) {
                if (isCentralPurchase(sign) && TextUtils.isEmpty(product.getPromotionPrice())) return "";
                return product.getPrice();
            }
        }
        return "";
    }

    /**
     * Decides the strikethrough span in buildPriceSpannable; central purchase strikes only when no
     * discount description occupies the sub-price slot.
     */
    private boolean shouldStrikePrice() {
        BaseProductSign sign = product.getProductSign();
        return (isCentralPurchase(sign) && !hasDiscountDesc()) || hasAvailableVipPrice() || isLiveStreaming(sign) || isSpecialOffer(sign) || isFlashSale(sign) || isFreeDelivery() || isMpFreeDelivery();
    }

    /**
     * 获得实际显示价格
     */
    private String getEffectivePrice() {
        // Precedence: the promotion price for central, live, special or flash products (central
        // falls back to the plain price when promotion is empty); then an available VIP price;
        // then for free-delivery products the single-package price, or the promotion price when no
        // package exists; otherwise the plain price. Non-displayable statuses give empty.
        BaseProductSign sign = product.getProductSign();
        if (isPriceDisplayable()) {
            if (isCentralPurchase(sign) || isLiveStreaming(sign) || isSpecialOffer(sign) || isFlashSale(sign)) {
                if (TextUtils.isEmpty(product.getPromotionPrice()) && isCentralPurchase(sign)) {
                    return product.getPrice();
                }
                return product.getPromotionPrice();
            }
            if (hasAvailableVipPrice()) {
                return product.getAvailableVipPrice();
            }
            if (isFreeDelivery() || isMpFreeDelivery()) {
                return product.getSinglePackage() == null ? product.getPromotionPrice() : product.getSinglePackage()
                        .getSinglePackagePrice();
            }
            return product.getPrice();
        }
        return "";
    }

    private String getPriceLabel() {
        // The first match wins, so a central-purchase product with a VIP price is labelled 优享价;
        // each label ends with a space that bindPriceText trims for tracking but counts in the
        // span start.
        BaseProductSign sign = product.getProductSign();
        if (isPriceDisplayable()) {
            if (isCentralPurchase(sign)) {
                return "优享价 ";
            }
            if (hasAvailableVipPrice()) {
                return "会员价 ";
            }
            if (isSelfSupportSec()) {
                return "秒杀价 ";
            }
            if (isLiveStreaming(sign)) {
                return "直播价 ";
            }
            if (isFlashSale(sign)) {
                return "秒杀 ";
            }
            if (isSpecialOffer(sign)) {
                return "特价 ";
            }
            if (isFreeDelivery() || isMpFreeDelivery()) {
                return "包邮价 ";
            }
            if (isDiJia(sign)) {
                return "优惠价 ";
            }
        }
        return "";
    }

    private boolean isDiJia(BaseProductSign sign) {
        // A null sign counts as false, as in every other sign check here.
        return sign != null && sign.getDiJia();
    }

    // 次日达
    private boolean isFreeDelivery() {
        // Also true whenever a single-package price exists, whatever the type; isMpFreeDelivery
        // uses the same rule, so such products satisfy both.
        return hasSinglePackage() || product.getProductTypeEnum() == BaseProductType.freeDelivery;
    }

    // 买赠
    private boolean isMpFreeDelivery() {
        return hasSinglePackage() || product.getProductTypeEnum() == BaseProductType.mpFreeDelivery;
    }

    private boolean hasSinglePackage() {
        BaseSinglePackageBean singlePackage = product.getSinglePackage();
        return singlePackage != null && !TextUtils.isEmpty(singlePackage.getSinglePackagePrice());
    }

    private boolean isSpecialOffer(BaseProductSign sign) {
        return sign != null && sign.getSpecialOffer();
    }

    private boolean isFlashSale(BaseProductSign sign) {
        return sign != null && sign.getFlashSale();
    }

    private boolean isLiveStreaming(BaseProductSign sign) {
        return sign != null && sign.getLiveStreamingFlag();
    }

    private boolean hasAvailableVipPrice() {
        // The value must be empty or numeric, since Double.parseDouble throws
        // NumberFormatException otherwise; a value of 0 counts as no VIP price.
        return !TextUtils.isEmpty(product.getAvailableVipPrice()) && Double.parseDouble(product.getAvailableVipPrice())
                > 0.0;
    }

    private boolean hasVisibleVipPrice() {
        // Only considered when no usable available VIP price exists, e.g. available "0" and
        // visible "9.9" give true.
        return !hasAvailableVipPrice() && !TextUtils.isEmpty(product.getVisibleVipPrice()) && Double.parseDouble
                (product.getVisibleVipPrice()) > 0.0; // 会员优先使用可用会员价格
    }

    private boolean isCentralPurchase(BaseProductSign sign) {
        return sign != null && sign.getCentralPurchase();
    }

    private boolean isPriceDisplayable() {
        String statusDesc = product.getStatusDesc();
        // Statuses -13, 0 and -5 show a price, and buyTogether products show one whatever the
        // status; all others show the button text in its place.
        return "-13".equals(statusDesc) || "0".equals(statusDesc) || "-5".equals(statusDesc) || isBuyTogetherType();
    }

    //可显示价格且商品本身有价格
    private boolean hasPriceText() {
        return isPriceDisplayable() && !TextUtils.isEmpty(product.getPrice());
    }

    //底部的购物车编辑部分
    private void bindCarArea() {
        // carStyle is resolved on every bind, even for hook rows whose car area is hidden, because
        // later steps read it.
        resolveCarStyle();
        if (isCarAreaShown()) {
            bindCarTitleState();
        }
        baseProductItemCarRootView.setVisibility(isCarAreaShown() ? View.VISIBLE : View.GONE);
    }

    //购物车状态显示或其它提示
    private void bindCarTitleState() {
        // Group-buy rows hide the normal title and draw into the group-purchase block's title
        // view, which bindGroupPurchase assigned earlier in the same pass.
        baseProductItemCarTitle.setVisibility(isGroupBuy() ? View.GONE : View.VISIBLE);
        bindCarTitle(isGroupBuy() ? groupBuyCarTitleView : baseProductItemCarTitle);
        bindCarNum();
    }

    private void bindCarNum() {
        cartNum = findCartNum();
        boolean numVisible = isCarNumVisible(cartNum);
        if (numVisible) {
            // The count is formatted through the base_product_item_car_num string resource.
            int buyNum = cartNum.getBuyNum();
            String num = context.getResources().getString(R.string.base_product_item_car_num, buyNum);
            baseProductItemCarNum.setText(num);
        }
        baseProductItemCarNum.setVisibility(numVisible ? View.VISIBLE : View.GONE);
    }

    private boolean isCarNumVisible(CartNumBean cartNum) {
        // The badge needs a style that shows the cart, a matching cart entry with a positive count
        // and a product not sold only as a package; notice and tips styles never show it.
        return isCarStyleVisible() && cartNum != null && cartNum.getBuyNum() > 0 && !isSingleCanBuy();
    }

    private boolean isCarStyleVisible() {
        return carStyle == BaseItemCarStyleEnum.blue || carStyle == BaseItemCarStyleEnum.blueProgress ||
                carStyle == BaseItemCarStyleEnum.yellowProgress || carStyle == BaseItemCarStyleEnum.normal || carStyle
                == BaseItemCarStyleEnum.yellow;
    }

    private void bindCarTitle(TextView titleView) {
        int drawableBackgroundRes = getCarTitleBackgroundRes();
        titleView.setBackgroundResource(drawableBackgroundRes);
        applyCarTitlePadding(titleView);
        int textColorRes = getCarTitleTextColor();
        // A colour of 0 from getCarTitleTextColor (normal style) becomes transparent instead of
        // being resolved as a resource.
        titleView.setTextColor(textColorRes == 0 ? Color.TRANSPARENT : ContextCompat.getColor(context, textColorRes));
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, getCarTitleTextSize());
        String title = getCarTitleText();
        // Active progress buttons get a 10sp span from index 4 to the end, e.g. a 9-character
        // title has indices 4 to 8 resized; other titles are set plain.
        if (isProgressStyle() && isCarTitleEnabledNow()) {
            titleView.setText(buildPriceSpannable(title, "", 4, title.length(), 10, false, false, 0));
        } else {
            titleView.setText(title);
        }
        // Progress buttons are always enabled; others are disabled only when sold out and not in
        // status -5. isCarTitleActionable later reads this enabled state for non-progress buttons.
        titleView.setEnabled(isProgressStyle() || (!isSoldOut() || isStatusOutOfStock()));
        // Runs last so the lack-of-scope text can replace the title set above.
        bindCarTitleDrawable();
    }

    //按钮上的箭头
    private void bindCarTitleDrawable() {
        // Always targets the normal title view, not the group-purchase one; for lack of business
        // scope it overwrites the text with 完善资质 and adds an arrow, otherwise it clears the end
        // drawable.
        if (isLackBusinessScope()) {
            baseProductItemCarTitle.setText("完善资质");
            Drawable drawable = ContextCompat.getDrawable(context, R.drawable.enter);
            assert drawable != null;
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            baseProductItemCarTitle.setCompoundDrawables(null, null, drawable, null);
        } else {
            setEndDrawable(baseProductItemCarTitle, false, 0);
        }
    }

    private void applyCarTitlePadding(TextView titleView) {
        int paddingLeft = getCarTitlePaddingLeft();
        int paddingTop = getCarTitlePaddingTop();
        int paddingRight = getCarTitlePaddingRight();
        int paddingBottom = getCarTitlePaddingBottom();
        // Values are in dp and converted here, with zero skipping the conversion; e.g. yellow
        // gives 10/6/10/6 dp, blue and notice 8/4/8/3, both progress styles 4/4/4/3, normal and
        // tips 0.
        titleView.setPadding(
                paddingLeft == 0 ? 0 : ScreenUtils.dp2px(context, paddingLeft),
                paddingTop == 0 ? 0 : ScreenUtils.dp2px(context, paddingTop),
                paddingRight == 0 ? 0 : ScreenUtils.dp2px(context, paddingRight),
                paddingBottom == 0 ? 0 : ScreenUtils.dp2px(context, paddingBottom));
    }

    private int getCarTitlePaddingBottom() {
        int paddingBottom;
        switch (carStyle) {
            case notice:
            case blue:
            case blueProgress:
            case yellowProgress:
                paddingBottom = 3;
                break;
            case yellow:
                paddingBottom = 6;
                break;
            default:
                paddingBottom = 0;
                break;
        }
        return paddingBottom;
    }

    private int getCarTitlePaddingRight() {
        int paddingRight;
        switch (carStyle) {
            case notice:
            case blue:
                paddingRight = 8;
                break;
            case blueProgress:
            case yellowProgress:
                paddingRight = 4;
                break;
            case yellow:
                paddingRight = 10;
                break;
            default:
                paddingRight = 0;
                break;
        }
        return paddingRight;
    }

    private int getCarTitlePaddingTop() {
        int paddingTop;
        switch (carStyle) {
            case notice:
            case blue:
            case blueProgress:
            case yellowProgress:
                paddingTop = 4;
                break;
            case yellow:
                paddingTop = 6;
                break;
            default:
                paddingTop = 0;
                break;
        }
        return paddingTop;
    }

    private int getCarTitlePaddingLeft() {
        int paddingLeft;
        switch (carStyle) {
            case notice:
            case blue:
                paddingLeft = 8;
                break;
            case blueProgress:
            case yellowProgress:
                paddingLeft = 4;
                break;
            case yellow:
                paddingLeft = 10;
                break;
            default:
                paddingLeft = 0;
                break;
        }
        return paddingLeft;
    }

    private boolean isCarTitleEnabledNow() {
        // True while a group buy runs (status 1) or for mpSec products, except in notice and tips
        // styles.
        return isCarProgressActive() && carStyle != BaseItemCarStyleEnum.notice && carStyle != BaseItemCarStyleEnum.tips;
    }

    // 最醒目地方的文字
    private String getCarTitleText() {
        // Normal style has no case here and gets an empty title.
        String title = "";
        switch (carStyle) {
            case notice:
                title = getNoticeCarText();
                break;
            case blue:
                title = getBlueCarText();
                break;
            case yellowProgress:
            case blueProgress:
                title = getProgressCarText();
                break;
            case yellow:
                title = getYellowCarText();
                break;
            case tips:
                title = getTipsText();
        }
        return title;
    }

    //蓝色按钮的文字
    private String getBlueCarText() {
        String title = "";
        // Package-only purchase overrides the seckill text, so an mpSec product with singleCanBuy
        // "1" reads 购买套餐.
        if (isMpSecType() || isMpFreeDelivery()) {
            title = "马上抢";
        }
        if (isSingleCanBuy()) {
            title = "购买套餐";
        }
        return title;
    }

    //显示申请采购权限或到货通知
    private String getNoticeCarText() {
        String title = "";
        if (isStatusOutOfStock()) {
            title = "到货通知";
        } else if (isNeedPurchaseApply()) {//申请权限
            title = "申请采购权限";
        }
        return title;
    }

    //黄色按钮的文字
    private String getYellowCarText() {
        return "去参团";
    }

    //购物车状态不显示，取后台文案，如果文案没有，本地设置兜底
    private String getTipsText() {
        // The server's statusMsg wins; only when it is empty is statusDesc mapped to a local
        // message, with 不可购买 for any unlisted code. statusDesc must be non-null on that path,
        // since switching on a null String throws NullPointerException.
        String statusMsg = product.getStatusMsg();
        if (TextUtils.isEmpty(statusMsg)) {
            String status = product.getStatusDesc();
            switch (status) {
                case "1":
                    statusMsg = "不在配送区域";
                    break;
                case "-3":
                    statusMsg = "资质未认证";
                    break;
                case "-4":
                    statusMsg = "渠道待审核";
                    break;
                case "-13":
                    statusMsg = "已达限购总量";
                    break;
                case "-7":
                    statusMsg = "已下架";
                    break;
                case "-10":
                    statusMsg = "权限待审核";
                    break;
                case "2":
                    statusMsg = "不在药品经营范围内";
                    break;
                case "-2":
                    statusMsg = "控销品种";
                    break;
                case "-1":
                    statusMsg = "登录后可见";
                    break;
                case "4":
                    statusMsg = "客户类型不在配送区域";
                    break;
                default:
                    statusMsg = "不可购买";
                    break;
            }

        }
        return statusMsg;
    }

    //拼团进度
    private String getProgressCarText() {
        // Starts from the hand-in text at 0%, which remains for the initial status -1; sold out
        // overrides every status with 已抢完.
        String title = context.getResources().getString(R.string.base_product_item_progress_hand_in, 0, "%");
        if (isSoldOut()) {
            title = "已抢完";
        } else {
            switch (groupBuyStatus) {
                case 1:
                    title = context.getResources().getString(R.string.base_product_item_progress_hand_in, product.getPercentage(), "%");
                    break;
                case 2:
                    title = "已结束";
                    break;
                case 0:
                    title = "未开始";
                    break;
            }
        }
        return title;
    }

    private int getCarTitleTextSize() {
        // Tips use 14sp; every other style uses 12sp.
        return carStyle == BaseItemCarStyleEnum.tips ? 14 : 12;
    }

    /**
     * Returns colour resource ids; 0 for normal style is turned into transparent by bindCarTitle.
     */
    private int getCarTitleTextColor() {
        switch (carStyle) {
            case notice:
                return R.color.new_shop_black;
            case blue:
            case yellow:
                return R.color.white;
            case yellowProgress:
            case blueProgress:
                return getProgressTextColor();
            case tips:
                return R.color.register_tip;
            default:
                return 0;
        }
    }

    private int getProgressTextColor() {
        // Inactive progress and sold-out active progress both use the grey tip colour; only active
        // and not sold out uses white.
        if (isCarProgressActive()) {
            return !isSoldOut() ? R.color.white : R.color.register_tip;
        } else {
            return R.color.register_tip;
        }
    }

    /**
     * Tips returns 0, which setBackgroundResource treats as removing the background.
     */
    private int getCarTitleBackgroundRes() {
        switch (carStyle) {
            case notice:
                return R.drawable.base_product_item_car_title_notice_selector;
            case blue:
                return R.drawable.base_product_item_car_title_blue_selector;
            case blueProgress:
            case yellowProgress:
                return getProgressBackgroundRes();
            case yellow:
                return R.drawable.base_product_item_car_title_yellow_selector;
            case tips:
                return 0;
            case normal:
            default:
                return R.drawable.new_cart_blue;
        }
    }

    private int getProgressBackgroundRes() {
        // Sold-out or inactive progress buttons fall back to the notice background; otherwise the
        // yellow or blue progress background matches the style.
        if (carStyle == BaseItemCarStyleEnum.yellowProgress) {
            return isSoldOut() || !isCarProgressActive() ? R.drawable.base_product_item_car_title_notice_selector : R.drawable
                    .base_product_item_car_title_yellow_progress_selector;
        } else {
            return isSoldOut() || !isCarProgressActive() ? R.drawable.base_product_item_car_title_notice_selector : R.drawable
                    .base_product_item_car_title_blue_progress_selector;
        }
    }

    private boolean isCarProgressActive() {
        // Active means a running group buy (status 1), or any mpSec product whatever its countdown
        // state.
        return groupBuyStatus == 1
                || isMpSecType();
    }

    private boolean isSingleCanBuy() {
        // Only the exact string "1" counts; null or any other value gives false.
        return "1".equals(product.getSingleCanBuy());
    }

    private boolean isProgressStyle() {
        // Progress style covers self-support seckill plus buyTogether and free-delivery products;
        // it changes the title span, the enabled state, the compact label layout and click gating.
        return isSelfSupportSecKill() || isBlueProgressStatus();
    }

    private boolean isSelfSupportSecKill() {
        return isSelfSupportSec();
    }

    //显示申请采购权限
    private boolean isNeedPurchaseApply() {
        String status = product.getStatusDesc();
        return "-9".equals(status) || "-8".equals(status);
    }

    //蓝色或其它背景色的状态
    private boolean isBlueStatus() {
        return isSingleCanBuy() || isMpSecType() || isMpFreeDelivery();
    }

    //显示需要提示的东西 但按钮禁用
    private boolean isTipsStatus() {
        String status = product.getStatusDesc();
        // Every status except 0 and -5 counts as tips, apart from -1 on buyTogether products;
        // statusDesc must be non-null for buyTogether products because equals is called on it.
        return !"0".equals(status) && !"-5".equals(status) && !(isBuyTogetherType() && status.equals("-1"));
    }

    //有进度的按钮
    private boolean isBlueProgressStatus() {
        return product.getProductTypeEnum() == BaseProductType.buyTogether || isFreeDelivery();
    }

    //黄色按钮的（优享拼团）
    private boolean isGroupBuyType() {
        return isGroupBuy();
    }

    //显示申请采购权限或到货通知
    private boolean isNoticeStatus() {
        return isOutOfStock() || isNeedPurchaseApply();
    }

    private boolean isLackBusinessScope() {
        // Status 2 with a second-level drug category name; this drives the scope tips text, the
        // 完善资质 button text and arrow, and the click that opens the qualification editor.
        return "2".equals(product.getStatusDesc()) && !TextUtils.isEmpty(product.getDrugSecondCategoryName());
    }

    // 操作栏
    private void resolveCarStyle() {
        // Checks run in priority order and the first true one wins; e.g. status "1" gives tips,
        // status "-5" on an ordinary product gives notice, status "0" with singleCanBuy "1" gives
        // blue, and status "0" on a plain product falls through to normal.
        if (isTipsStatus()) {
            carStyle = BaseItemCarStyleEnum.tips;
        } else if (isNoticeStatus()) {
            carStyle = BaseItemCarStyleEnum.notice;
        } else if (isBlueStatus()) {
            carStyle = BaseItemCarStyleEnum.blue;
        } else if (isBlueProgressStatus()) {
            carStyle = BaseItemCarStyleEnum.blueProgress;
        } else if (isSelfSupportSecKill()) {
            carStyle = BaseItemCarStyleEnum.yellowProgress;
        } else if (isGroupBuyType()) {
            carStyle = BaseItemCarStyleEnum.yellow;
        } else {
            carStyle = BaseItemCarStyleEnum.normal;
        }
    }

    private boolean isCarAreaShown() {
        return product.getProductTypeEnum() != BaseProductType.hook;
    }

    /**
     * Old label views are removed first because the holder is reused; the trim step is posted so
     * it runs after layout, when child widths are known.
     */
    private void bindLabels() {
        baseProductItemLabelView.removeAllViews();
        buildLabels();
        addLabelViews();
        postTrimLabels();
        bindLabelMargin();
    }

    //标签区域之外占用的宽度
    public int getLabelWidth() {
        // Computed on the first call and cached: 153dp when the layout is compact, 160dp
        // otherwise, converted to pixels.
        if (labelWidthLimit == 0) {
            if (isCompactLayout()) {
                labelWidthLimit = ScreenUtils.dp2px(context, 153);
            } else {
                labelWidthLimit = ScreenUtils.dp2px(context, 160);
            }
        }
        return labelWidthLimit;
    }

    public int getScreenWidth() {
        if (screenWidth == 0) {
            screenWidth = ScreenUtils.getScreenWidth(context);
        }
        return screenWidth;
    }

    //标签计算宽度
    private int calcLabelWidth() {
        // Width left for labels: screen width minus the reserved width, minus the car area's
        // measured width in compact layout; e.g. a 1080px screen, 459px reserved and a 200px car
        // area give 421px compact and 621px otherwise. The result is also written to the label
        // container.
        int screenWidth = getScreenWidth();
        int labelWidth = getLabelWidth();
        int carWidth = baseProductItemCarRootView.getWidth();
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) baseProductItemLabelView.getLayoutParams();
        layoutParams.width = isCompactLayout() ? screenWidth - labelWidth - carWidth : screenWidth - labelWidth;
        baseProductItemLabelView.setLayoutParams(layoutParams);
        return layoutParams.width;
    }

    private void bindLabelMargin() {
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) baseProductItemLabelView.getLayoutParams();
        layoutParams.topMargin = ScreenUtils.dp2px(context, isGroupBuy() ?
                12 : 3);
        baseProductItemLabelView.setLayoutParams(layoutParams);
        // Group-buy rows anchor the labels right of the image and below the price row instead of
        // their layout-file constraints.
        if (isGroupBuy()) {
            ConstraintSet set = new ConstraintSet();
            set.clone(rootConstraintLayout);
            set.connect(R.id.base_product_item_label_view, ConstraintSet.LEFT, R.id.base_product_item_img_root_View,
                    ConstraintSet.RIGHT, 0);
            set.connect(R.id.base_product_item_label_view, ConstraintSet.TOP, R.id
                    .base_product_item_price_and_car_root_view, ConstraintSet.BOTTOM, 0);
            set.applyTo(rootConstraintLayout);
        }
    }

    //有进度按钮时标签区域需让出购物车宽度
    private boolean isCompactLayout() {
        // Compact only for active progress buttons outside tips style, where the car area sits
        // beside the labels.
        return isProgressStyle() && isCarProgressActive() && carStyle != BaseItemCarStyleEnum.tips;
    }

    private void postTrimLabels() {
        // Posted so the children's widths and the car area's width are measured before trimming.
        baseProductItemLabelView.post(new Runnable() {
            @Override
            public void run() {
                int labelWidth = calcLabelWidth();
                int currentWidth = 0;
                for (int i = 0; i < baseProductItemLabelView.getChildCount(); i++) {
                    View child = baseProductItemLabelView.getChildAt(i);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) child.getLayoutParams();
                    // The running total includes each label's horizontal margins, i.e. the 5dp
                    // right margin from addLabelViews.
                    currentWidth += child.getWidth() + params.leftMargin + params.rightMargin;
                    if (currentWidth > labelWidth) {
                        // scope is the room left for the overflowing child; e.g. a 400px limit
                        // with 150px children overflows at index 2 with scope 100px. Below 15dp
                        // and past the first two children, that child and all after it are
                        // removed; otherwise the child gets a gradient limited to scope. Only the
                        // first overflow is handled.
                        int scope = labelWidth - (currentWidth - child.getWidth() - params.leftMargin - params.rightMargin);
                        if (scope < ScreenUtils.dp2px(context, 15) && i > 1) {
                            baseProductItemLabelView.removeViews(i, baseProductItemLabelView.getChildCount() - i);
                        } else {
                            if (child instanceof BaseProductLabelView) {
                                ((BaseProductLabelView) child).setGradientScope(scope);
                                child.invalidate();
                            }
                        }
                        break;
                    }
                }
            }
        });
    }

    private void addLabelViews() {
        int size = ListUtils.size(productLabels);
        for (int i = 0; i < size; i++) {
            BaseProductLabelBean label = productLabels.get(i);
            // One label view per bean, in list order, each wrapping its content with a 5dp right
            // margin.
            BaseProductLabelView labelView = new BaseProductLabelView(context, label);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, 0, ScreenUtils.dp2px(context, 5), 0);
            baseProductItemLabelView.addView(labelView, layoutParams);
        }
    }

    private boolean isPurchaseType() {
        return product.getProductTypeEnum() == BaseProductType.purchase;
    }

    //商品标签部内容
    private void buildLabels() {
        // The list is kept and cleared rather than replaced.
        if (productLabels == null) {
            productLabels = new ArrayList<>();
        }
        if (productLabels.size() > 0) {
            productLabels.clear();
        }
        // sign may be null; central-purchase purchase products then get, in order, the minimum
        // wholesale tip, the recommended-price tip when higher than the effective price, and the
        // weekly-limit tip, with getWholeSaleNum and getWeeklyPurchaseLimit required non-null.
        BaseProductSign sign = product.getProductSign();
        //优享商品的起批、建议零售价、剩余购买数标签
        if (isPurchaseType() && isCentralPurchase(sign)) {
            if (product.getWholeSaleNum().intValue() > 0) {
                int res;
                if (isFreeDelivery() || isMpFreeDelivery()) {
                    res = R.string.whole_sale_num_free_shipp_tips;
                } else {
                    res = R.string.whole_sale_num_tips;
                }
                String tips = context.getResources().getString(res, product.getWholeSaleNum(), product.getPackageUnit());
                productLabels.add(new BaseProductLabelBean(tips, BaseProductLabelEnum.explainTag));
            }
            //建议零售价比实际价格高时显示
            if (hasRecommendPriceHigher()) {
                addRecommendPriceLabel();
            }
            //剩余购买数
            if (product.getWeeklyPurchaseLimit().intValue() > 0) {
                int res;
                if (isBuyTogetherType()) {
                    res = R.string.buy_together_surplus_buy_num_tips;
                } else {
                    res = R.string.surplus_buy_num_tips;
                }
                String tips = context.getResources().getString(res, product.getWeeklyPurchaseLimit(), product
                        .getPackageUnit());
                productLabels.add(new BaseProductLabelBean(tips, BaseProductLabelEnum.explainTag));
            }
        }
        // Sign flags append fixed labels in this order, so display order follows these checks and
        // not any server order.
        if (sign != null) {
            if (!TextUtils.isEmpty(sign.getProductLabel())) {
                productLabels.add(new BaseProductLabelBean(sign.getProductLabel(), BaseProductLabelEnum
                        .promotionTag));//大促标签
            }
            // Purchase products without the central-purchase flag get 非优享价.
            if (!isCentralPurchase(sign) && product.getProductTypeEnum() == BaseProductType.purchase) {
                // 如果不是优享商品，默认一些标签
                productLabels.add(new BaseProductLabelBean("非优享价", BaseProductLabelEnum.normalTag));
            }
            if (sign.getSearchAd()) {
                productLabels.add(new BaseProductLabelBean("广告", BaseProductLabelEnum.advertTag));
            }
            if (sign.getSlowPay()) {
                productLabels.add(new BaseProductLabelBean("慢必赔", BaseProductLabelEnum.normalTag));
            }
            if (sign.getHoldPrice()) {
                productLabels.add(new BaseProductLabelBean("保价", BaseProductLabelEnum.normalTag));
            }
            if (sign.getPurchaseLimit()) {
                productLabels.add(new BaseProductLabelBean("限购", BaseProductLabelEnum.limitTag));
            }
            if (sign.getTicket()) {
                productLabels.add(new BaseProductLabelBean("券", BaseProductLabelEnum.couponTag));
            }
            if (sign.getRebate()) {
                productLabels.add(new BaseProductLabelBean("返利", BaseProductLabelEnum.rebateTag));
            }
            if (sign.getBounty()) {
                productLabels.add(new BaseProductLabelBean("协议奖励金", BaseProductLabelEnum.normalTag));
            }
            if (sign.getPackages()) {
                productLabels.add(new BaseProductLabelBean("套餐", BaseProductLabelEnum.packageTag));
            }
            if (sign.getFullScale()) {
                productLabels.add(new BaseProductLabelBean("满减", BaseProductLabelEnum.fullReductionTag));
            }
            if (sign.getFullGift()) {
                productLabels.add(new BaseProductLabelBean("满赠", BaseProductLabelEnum.fullIncreaseTag));
            }
            if (sign.getFullDiscount()) {
                productLabels.add(new BaseProductLabelBean("满折", BaseProductLabelEnum.fullDiscountTag));
            }
            if (sign.getBonusTag()) {
                productLabels.add(new BaseProductLabelBean("患教补贴返利金", BaseProductLabelEnum.normalTag));
            }
            if (sign.getElectronic()) {
                productLabels.add(new BaseProductLabelBean("电", BaseProductLabelEnum.advertTag));
            }
            if (sign.getSpeed()) {
                productLabels.add(new BaseProductLabelBean("速", BaseProductLabelEnum.advertTag));
            }
            if (sign.getElectronicTicket()) {
                productLabels.add(new BaseProductLabelBean("票", BaseProductLabelEnum.advertTag));
            }
        }
        // Self-support seckill with a positive promotion limit adds the limit tip.
        if (hasPromotionLimit()) {
            String tips = context.getResources().getString(R.string.self_support_tips, product.getPromotionLimitNum(),
                    product.getPackageUnit());
            productLabels.add(new BaseProductLabelBean(tips, BaseProductLabelEnum.explainTag));
        }
        //拼团起批标签
        if (isGroupBuy()) {
            String tips = context.getResources().getString(R.string.whole_sale_num_group_buy_tips, product.getWholeSaleNum(), product.getPackageUnit());
            // Group-buy rows always add the minimum-buy tip, built with the extra 12 and true
            // constructor arguments.
            productLabels.add(new BaseProductLabelBean(12, true, tips, BaseProductLabelEnum.groupPurchaseTag));
        }
        // Non-purchase products show wholesale and weekly-limit tips only for free-delivery,
        // mp-free-delivery or buyTogether products, and the recommended price plus gross margin
        // whenever the recommended price is higher.
        if (!isPurchaseType()) {
            if (product.getWholeSaleNum().intValue() > 0 && isWholeSaleEligible(sign)) {
                int res;
                if (isFreeDelivery() || isMpFreeDelivery()) {
                    res = R.string.whole_sale_num_free_shipp_tips;
                } else {
                    res = R.string.whole_sale_num_tips;
                }
                String tips = context.getResources().getString(res, product.getWholeSaleNum(), product.getPackageUnit());
                productLabels.add(new BaseProductLabelBean(tips, BaseProductLabelEnum.explainTag));
            }
            if (product.getWeeklyPurchaseLimit().intValue() > 0 && isWholeSaleEligible(sign)) {
                int res;
                if (isBuyTogetherType()) {
                    res = R.string.buy_together_surplus_buy_num_tips;
                } else {
                    res = R.string.surplus_buy_num_tips;
                }
                String tips = context.getResources().getString(res, product.getWeeklyPurchaseLimit(), product
                        .getPackageUnit());
                productLabels.add(new BaseProductLabelBean(tips, BaseProductLabelEnum.explainTag));
            }
            if (hasRecommendPriceHigher()) {
                //建议售价大于实际价格时显示建议零售价和毛利
                addRecommendPriceLabel();
                addGrossMarginLabel();
            }
        }
    }

    //建议售价比实际价格高
    private boolean hasRecommendPriceHigher() {
        // Compares against getEffectivePrice, so an empty effective price gives false; e.g.
        // recommend "30" and effective "20" give true. Both non-empty strings must parse as
        // doubles.
        String recommendPrice = product.getRecommendPrice();
        String price = getEffectivePrice();
        return !TextUtils.isEmpty(recommendPrice) && !TextUtils.isEmpty(price) && Double.parseDouble(recommendPrice) >
                Double.parseDouble(price);
    }

    //零售价
    private void addRecommendPriceLabel() {
        String tips = context.getResources().getString(R.string.recommend_price_tips, PriceFormatter.formatPriceValue(product
                .getRecommendPrice()));
        productLabels.add(new BaseProductLabelBean(tips, BaseProductLabelEnum.explainTag));
    }

    //毛利
    private void addGrossMarginLabel() {
        // Both prices are truncated to two decimals; the cost uses the promotion price, then a
        // positive available VIP price, then the plain price, which can differ from
        // getEffectivePrice.
        BigDecimal recommendPrice = BigDecimal.valueOf(Double.valueOf(product.getRecommendPrice())).setScale(2, BigDecimal.ROUND_DOWN);
        BigDecimal price;
        if (!TextUtils.isEmpty(product.getPromotionPrice())) {
            price = new BigDecimal(product.getPromotionPrice()).setScale(2, BigDecimal.ROUND_DOWN);
        } else if (!TextUtils.isEmpty(product.getAvailableVipPrice()) && Double.valueOf(product.getAvailableVipPrice()) > 0) {
            price = new BigDecimal(product.getAvailableVipPrice()).setScale(2, BigDecimal.ROUND_DOWN);
        } else {
            price = new BigDecimal(product.getPrice()).setScale(2, BigDecimal.ROUND_DOWN);
        }
        // No label when truncation leaves the recommended price at or below the cost.
        if (recommendPrice.compareTo(price) <= 0) return;
        // The margin ratio is truncated to three decimals and multiplied by 100; e.g. 30.00 and
        // 20.00 give 0.333, then 33.300.
        BigDecimal result = (recommendPrice.subtract(price)).divide(recommendPrice, 3, BigDecimal.ROUND_DOWN).multiply(new BigDecimal("100"));
        //4舍5入
        BigDecimal finalResult = result.add(new BigDecimal("0.5")).setScale(0, BigDecimal.ROUND_DOWN);
        // Adding 0.5 then truncating rounds half up, e.g. 33.300 gives 毛利33% and 25.500 gives
        // 毛利26%.
        String tips = "毛利" + finalResult + "%";
        productLabels.add(new BaseProductLabelBean(tips, BaseProductLabelEnum.explainTag));
    }

    private boolean isWholeSaleEligible(BaseProductSign sign) {
        // True for free-delivery, mp-free-delivery or buyTogether products.
        return isFreeDelivery() || isBuyTogetherType() || isMpFreeDelivery();
    }

    private boolean hasPromotionLimit() {
        // Only self-support seckill products with a positive promotion limit qualify.
        return product != null && isSelfSupportSec() && product.getPromotionLimitNum().intValue() > 0;
    }

    //商品有效期
    private void bindExpiration() {
        if (hasExpiryDate()) {
            bindExpirationText();
        }
        bindExpirationVisibility();
    }

    private void bindExpirationVisibility() {
        baseProductItemExpirationDate.setVisibility(hasExpiryDate() ? View.VISIBLE : View.GONE);
    }

    private void bindExpirationText() {
        String date = product.getExpiryDate();
        // Only the text before the first space is kept, dropping any time part; a value without a
        // space stays whole.
        String[] split = date.split(" ");
        if (split.length > 0) {
            date = split[0];
        }
        String dateText = context.getResources().getString(R.string.base_product_item_expiration_date_tips, date);
        // Characters from index 3 to the end are bold and coloured new_shop_black; textSize 0
        // skips the size span, and the empty postfix skips the strike and grey spans.
        baseProductItemExpirationDate.setText(buildPriceSpannable(dateText, "", 3, dateText.length(), 0, true, false,
                R.color.new_shop_black));
    }

    private boolean hasExpiryDate() {
        return product != null && !TextUtils.isEmpty(product.getExpiryDate()) && !isGroupBuy();
    }

    //生产厂家
    private void bindFactoryName() {
        baseProductItemFactoryName.setText(product.getFactoryName());
        // INVISIBLE rather than GONE keeps the line's space when there is no name or the product
        // is group buy.
        baseProductItemFactoryName.setVisibility(hasFactoryName() ? View.VISIBLE : View.INVISIBLE);
    }

    private boolean hasFactoryName() {
        return product != null && !TextUtils.isEmpty(product.getFactoryName()) && !isGroupBuy();
    }

    private void bindLackScopeTips() {
        if (isLackBusinessScope()) {
            baseProductItemLackBusinessScopeTips.setText(context.getResources().getString(R.string
                    .base_product_item_lack_business_scope_tips, product.getDrugSecondCategoryName()));
        }
        baseProductItemLackBusinessScopeTips.setVisibility(isLackBusinessScope() ? View.VISIBLE : View.GONE);
    }

    //商品名称
    private void bindSpuName() {
        // Falls back to product name, a space and the spec when the SPU name is empty.
        String name = product.getSpuName();
        if (TextUtils.isEmpty(name)) {
            name = product.getProductName() + " " + product.getSpec();
        }
        // Tagged rendering is skipped for buyTogether, free-delivery and group-buy products, which
        // show the plain name.
        if (isBaseTagVisible()) {
            baseProductItemBaseTagView.setTagInfo(name, product.getShopExtendTag(), getShopExtendTypeOrDefault());
        } else {
            baseProductItemBaseTagView.setText(name);
        }
    }

    private boolean isBaseTagVisible() {
        return !isBuyTogetherType() && !isFreeDelivery() && !isMpFreeDelivery() && !isGroupBuy();
    }

    private String getShopExtendTypeOrDefault() {
        String shopExtendType = product.getShopExtendType();
        if (TextUtils.isEmpty(shopExtendType)) {
            // Without a server value, a ziYing flag of 1 maps to "-1" and anything else to "0".
            shopExtendType = product.getIsZiYingFlag() == 1 ? "-1" : "0";
        }
        return shopExtendType;
    }

    //绑定专区或商家名称
    private void bindStoreName() {
        // Whole-shop listings of self-operated products without a tag wrap the supplier name in
        // the from_some_shop_send_tips text; other rows show it as is.
        boolean specialZone = isShopSpecialZone();
        boolean shopAllProduct = isShopAllProduct();
        boolean isSeftBusiness = isSelfOperatedNoTag();
        String supplyName = shopAllProduct && isSeftBusiness ? context.getResources().getString(R
                .string.from_some_shop_send_tips, product.getSupplyName()) : product.getSupplyName();
        baseProductItemStoreName.setText(supplyName);
        if (specialZone) {
            baseProductItemSpecialZoneName.setText(product.getShopName());
        }
        baseProductItemSpecialZoneName.setVisibility(specialZone ? View.VISIBLE : View.GONE);//专区显示
        baseProductItemStoreName.setVisibility(isStoreNameVisible() ? View.VISIBLE : View.GONE);//店铺显示
        // The store name gets the default arrow unless the row is a special zone or a whole-shop
        // listing, matching the store-name click rule in clickView.
        boolean arrowVisible = !(specialZone || isShopAllProduct());
        setEndDrawable(baseProductItemStoreName, arrowVisible, 0);
        setEndDrawable(baseProductItemSpecialZoneName, specialZone, 0);
    }

    private boolean isShopAllProduct() {
        return product.getProductTypeEnum() == BaseProductType.shopAllProduct;
    }

    private boolean isSelfOperatedNoTag() {
        // Self-operated means shopExtendType "3" or ziYing flag 1, and the extend tag must also be
        // empty.
        return (("3".equals(product.getShopExtendType()) || product
                .getIsZiYingFlag() == 1) && TextUtils.isEmpty(product.getShopExtendTag()));
    }

    private boolean isStoreNameVisible() {
        return !TextUtils.isEmpty(product.getSupplyName()) && !isHookType();
    }

    private void setEndDrawable(TextView textView, boolean visible, int drawableRes) {
        Drawable drawable = null;
        if (visible) {
            // drawableRes 0 means the default ic_go_shop arrow and visible false clears the end
            // drawable; bounds are set explicitly because setCompoundDrawables uses the drawable's
            // own bounds.
            drawable = ContextCompat.getDrawable(context, drawableRes == 0 ? R.drawable.ic_go_shop : drawableRes);
            assert drawable != null;
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        }
        textView.setCompoundDrawables(null, null, drawable, null);
        textView.setCompoundDrawablePadding(getDrawablePadding());
    }

    private boolean isShopSpecialZone() {
        String shopName = product.getShopName();
        String shopCode = product.getShopCode();
        // A special zone needs a non-hook product with a shop name and code where the shop name
        // differs from the supplier name; it also makes getShopOrSupplyCode return shopCode over
        // supplyId.
        return !isHookType() && !TextUtils.isEmpty(shopName) && !TextUtils.isEmpty(shopCode) && !shopName.equals
                (product.getSupplyName());
    }

    private int getDrawablePadding() {
        if (carTitlePadding == 0) {
            carTitlePadding = ScreenUtils.dp2px(context, 5);
        }
        return carTitlePadding;
    }

    private void bindPromotionTips() {
        // Only fullGift-type products with the fullGift sign and a best-buy description show the
        // tip; its first four characters are coloured deduction_code.
        if (hasFullGiftPromotion()) {
            String tips = context.getResources().getString(R.string.base_product_item_promotion_tips, product
                    .getBestBuyNumDesc());
            baseProductItemPromotionTips.setText(buildPriceSpannable(tips, "", 0, 4, 0, false, false, R.color
                    .deduction_code));
            setEndDrawable(baseProductItemPromotionTips, true, 0);
        }
        baseProductItemPromotionTips.setVisibility(hasFullGiftPromotion() ? View.VISIBLE : View.GONE);
    }

    private boolean hasFullGiftPromotion() {
        BaseProductSign sign = product.getProductSign();
        return BaseProductType.fullGift == product.getProductTypeEnum() && sign != null
                && sign.getFullGift() && !TextUtils.isEmpty(product.getBestBuyNumDesc());
    }

    private SpannableStringBuilder buildPriceSpannable(String prefix,
                                                       String priceAndPostFix,
                                                       int strikeThroughStart,
                                                       int strikeThroughEnd,
                                                       int textSize,
                                                       boolean needBold,
                                                       boolean highlightMainPrice,
                                                       int color) {
        // The strikeThrough* parameters bound the colour, size and bold spans, not the
        // strikethrough itself, which covers the postfix region computed below.
        SpannableStringBuilder buyPriceBuilder = new SpannableStringBuilder(prefix + priceAndPostFix);
        // Starts one past the prefix, so the postfix's first character, usually its leading space,
        // is left out of the postfix spans.
        int priceAndPostFixStart = prefix.length() + 1;
        int priceAndPostFixEnd = buyPriceBuilder.length();
        // A range with end below start skips colour, size and bold, and color or textSize of 0
        // skips that span.
        if (strikeThroughEnd >= strikeThroughStart) {
            if (color > 0) {
                buyPriceBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, color)),
                        strikeThroughStart, strikeThroughEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (textSize > 0) {
                buyPriceBuilder.setSpan(new AbsoluteSizeSpan(textSize, true), strikeThroughStart,
                        strikeThroughEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            //价格大字加粗
            if (needBold) {
                buyPriceBuilder.setSpan(new StyleSpan(Typeface.BOLD), strikeThroughStart, strikeThroughEnd, Spanned
                        .SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        // Only a non-empty postfix is struck, so callers passing "" never get a strikethrough.
        if (shouldStrikePrice() && !TextUtils.isEmpty(priceAndPostFix)) {
            buyPriceBuilder.setSpan(new StrikethroughSpan(), priceAndPostFixStart, priceAndPostFixEnd, Spanned
                    .SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        if (!TextUtils.isEmpty(priceAndPostFix)) {
            // Group-buy text is red from the end of the prefix, takes the given size from four
            // characters past the prefix to three before the end, and is bold throughout; e.g.
            // prefix length 5 and total length 13 resize indices 9 and 10.
            if (isGroupBuy()) {
                buyPriceBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.hot_red)),
                        prefix.length(), buyPriceBuilder.length(), Spanned
                                .SPAN_EXCLUSIVE_EXCLUSIVE);
                buyPriceBuilder.setSpan(new AbsoluteSizeSpan(textSize, true), prefix.length() + 4, buyPriceBuilder.length() - 3, Spanned
                        .SPAN_EXCLUSIVE_EXCLUSIVE);
                buyPriceBuilder.setSpan(new StyleSpan(Typeface.BOLD), 0, buyPriceBuilder.length(), Spanned
                        .SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                // Other rows show the postfix grey at 12sp.
                buyPriceBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.register_tip)),
                        priceAndPostFixStart, priceAndPostFixEnd, Spanned
                                .SPAN_EXCLUSIVE_EXCLUSIVE);
                buyPriceBuilder.setSpan(new AbsoluteSizeSpan(12, true), priceAndPostFixStart, priceAndPostFixEnd, Spanned
                        .SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        if (highlightMainPrice) {
            // Bold covers the whole prefix, label included.
            buyPriceBuilder.setSpan(new StyleSpan(Typeface.BOLD), 0, prefix.length(), Spanned
                    .SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return buyPriceBuilder;
    }

    //购物车中本商品的数据
    private CartNumBean findCartNum() {
        // Needs an account, a non-empty list and non-empty spuCode and supplyId; the first
        // matching entry wins, otherwise null.
        if (cartAccount != null && product != null) {
            List<CartNumBean> cartNumList = cartAccount.getCartNumList();
            if (ListUtils.size(cartNumList) > 0) {
                String spuCode = product.getSpuCode();
                String supplyId = product.getSupplyId();
                if (!TextUtils.isEmpty(spuCode) && !TextUtils.isEmpty(supplyId)) {
                    for (CartNumBean bean : cartNumList) {
                        if (isSameCartItem(spuCode, supplyId, bean)) {
                            return bean;
                        }
                    }
                    return null;
                }
            }
        }
        return null;
    }

    //一起购商品的来源为2，其它为0
    private boolean isSameCartItem(String spuCode, String supplyId, CartNumBean bean) {
        // Source 2 for buyTogether products and 0 for all others, so the same SPU added from
        // another source is not counted.
        int fromWhere = isBuyTogetherType() ? 2 : 0;
        boolean sameSource = bean.getFromWhere().intValue() == fromWhere;
        return spuCode.equals(bean.getSpuCode()) && supplyId.equals(bean.getSupplyId()) && sameSource;
    }

    //btn点击事件
    @OnClick({R.id.base_product_item_car_title, R.id.base_product_item_promotion_tips, R.id.base_product_item_root_view,
            R.id.base_product_item_special_zone_name, R.id.base_product_item_store_name})
    public void clickView(View view) {
        // The tracking event fires for every click on these views before any condition is checked,
        // including clicks that end up doing nothing.
        reportClick();
        switch (view.getId()) {
            case R.id.base_product_item_root_view:
                // Each action proceeds only when ClickUtils.isFastClick() returns true.
                if (ClickUtils.isFastClick()) {
                    onRootClick();
                }
                break;
            case R.id.base_product_item_special_zone_name:
                if (isShopSpecialZone() && ClickUtils.isFastClick()) {
                    onItemAreaClick(1);
                }
                break;
            case R.id.base_product_item_store_name:
                // Mirrors the arrow rule: plain store names open the shop as zone 2, and
                // special-zone names open it as zone 1.
                if (!isShopAllProduct() && !isShopSpecialZone() && ClickUtils.isFastClick()) {
                    onItemAreaClick(2);
                }
                break;
            case R.id.base_product_item_car_title:
            case R.id.base_product_item_car_title_group_purchase:
                // Needs a listener and an actionable button, since onCarTitleClick calls the
                // listener without null checks.
                if (listener != null && isCarTitleActionable() && ClickUtils.isFastClick()) {
                    onCarTitleClick();
                }
                break;
            case R.id.base_product_item_promotion_tips:
                if (hasFullGiftPromotion() && ClickUtils.isFastClick() && listener != null) {
                    // Starts the gift list before notifying the listener.
                    openGiftList();
                    listener.onPromotionClick(product, getStatistics(), position);
                }
                break;
        }
    }

    private void onCarTitleClick() {
        // First match wins: status -5 opens arrival notice; -9 or -8 requests permission;
        // package-only with highGross type or a dinner promotion opens the package or together
        // page; free delivery and buyTogether go to their callbacks; lack of scope opens the
        // qualification editor; anything else, ordinary products included, calls onGroupBuyClick.
        if (isStatusOutOfStock()) {
            openGoodsNotification();
            listener.onArrivalNoticeClick(product, getStatistics(), position);
        } else if (isNeedPurchaseApply()) {
            listener.onRequestPurchaseClick(product, getStatistics(), position);
        } else if (isSingleCanBuy() && (isHighGross() || hasPromotionDinner())) {
            openPackageOrTogether();
            listener.onBuyClick(product, getStatistics(), cartNum, position);
        } else if (isFreeDelivery() || isMpFreeDelivery()) {
            listener.onFreeDeliveryBuyClick(product, getStatistics(), cartNum, position);
        } else if (product.getProductTypeEnum() == BaseProductType.buyTogether) {
            listener.onBuyTogetherBuyClick(product, getStatistics(), cartNum, position);
        } else if (isLackBusinessScope()) {
            context.startActivity(new Intent(context, EditorQualificationActivity.class));
        } else {
            listener.onGroupBuyClick(product, getStatistics(), cartNum, position);
        }
    }

    private void openGiftList() {
        Intent intent = new Intent(context, GiftListActivity.class);
        intent.putExtra("promotionId", product.getPromotionId());
        intent.putExtra("active_writing", product.getBestBuyNumDesc());
        context.startActivity(intent);
    }

    private void openPackageOrTogether() {
        // Promotion rule 1 opens the package page with seller_code; any other rule opens the
        // together page with enterprise_id; both pass spuCode as product_id.
        if (isPackagePromotion()) {
            Intent intent = new Intent(context, PackageActivity.class);
            intent.putExtra("product_id", product.getSpuCode());
            intent.putExtra("seller_code", getShopOrSupplyCode());
            context.startActivity(intent);
        } else {
            Intent intent = new Intent(context, SetTogetherActivity.class);
            intent.putExtra("product_id", product.getSpuCode());
            intent.putExtra("enterprise_id", getShopOrSupplyCode());
            context.startActivity(intent);
        }
    }

    private boolean hasPromotionDinner() {
        return product.getPromotionDinnerVO() != null;
    }

    private boolean isPackagePromotion() {
        return product.getPromotionDinnerVO() != null && 1 == product.getPromotionDinnerVO().getPromotionRule();
    }

    private boolean isCarTitleActionable() {
        // Outside tips style, status -5 always acts, progress buttons act while active and not
        // sold out, and other buttons act when the normal title is visible and enabled; in tips
        // style only lack of scope acts. e.g. a self-support seckill product with statusDesc "0"
        // whose countdown has not started does not act.
        return carStyle != BaseItemCarStyleEnum.tips ? (isStatusOutOfStock() || (isProgressStyle() ? (isCarProgressActive() &&
                !isSoldOut()) : (baseProductItemCarTitle.getVisibility() == View.VISIBLE && baseProductItemCarTitle.isEnabled()))) :
                isLackBusinessScope();
    }

    private void openGoodsNotification() {
        Intent intent = new Intent(context, GoodsNotificationActivity.class);
        intent.putExtra("spuCode", product.getSpuCode());
        intent.putExtra("sellerCode", getShopOrSupplyCode());
        intent.putExtra("unit", product.getPackageUnit());
        context.startActivity(intent);
    }

    private void onItemAreaClick(int zone) {
        // Notifies the listener, then opens the shop page; without a listener nothing happens.
        if (listener != null) {
            listener.onSpecialZoneClick(product, getStatistics(), zone, position);
            openShopPage(zone);
        }
    }

    private void openShopPage(int specialZone) {
        // The route carries the shop code or supplier id and the zone number 1 or 2 as isSpecial.
        String route = "fky://shop/shopItem?shopId=" + getShopOrSupplyCode() + "&isSpecial=" + specialZone;
        UrlRouter.openUrl(context, route);
    }

    private void onRootClick() {
        if (listener != null) {
            // Hook rows notify and open the hot list only when ranked; group-buy rows call
            // onGroupBuyClick; free-delivery rows do nothing; all others notify and open the
            // detail page.
            if (isHookType()) {
                listener.onHotListClick(product, getStatistics(), position);
                openHotListIfRanked();
            } else if (isGroupBuy()) {
                listener.onGroupBuyClick(product, getStatistics(), cartNum, position);
            } else if (!isFreeDelivery() && !isMpFreeDelivery()) {
                listener.onPriceTapped(product, getStatistics(), position);
                openProductDetail();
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

    //专区返回shopCode，否则返回supplyId
    private String getShopOrSupplyCode() {
        // The same id feeds the shop route, the package pages, the arrival notice and click
        // tracking.
        return isShopSpecialZone() ? product.getShopCode() : product.getSupplyId();
    }

    private void openProductDetail() {
        if (isBuyTogetherType()) {
            openBuyTogetherDetail();
        } else {
            openDetailScheme();
        }
    }

    private boolean isHighGross() {
        return product != null && BaseProductType.highGross == product.getProductTypeEnum();
    }

    private void openDetailScheme() {
        // The route carries spuCode and supplyId; highGross products add a fixed sourceType, and a
        // non-empty searchPageId is appended.
        String route = "fky://product/productionDetail?productId=" + product.getSpuCode() + "&sellerId=" + product
                .getSupplyId();
        if (isHighGross()) {
            route += "&sourceType=9776";
        }
        route += !TextUtils.isEmpty(product.getSearchPageId()) ? "&searchPageId=" + product.getSearchPageId() : "";
        UrlRouter.openUrl(context, route);
    }

    private void openBuyTogetherDetail() {
        Intent intent = new Intent(context, BuyTogetherDetailActivity.class);
        intent.putExtra("id", product.getBuyTogetherId());
        context.startActivity(intent);
    }

    private void reportClick() {
        // Prices come from getVisibleVipPriceForTrack and getEffectivePrice, the same helpers the
        // price text uses; the empty strings fill argument positions this row has no value for.
        EventTracker.trackCommodityClickFromPage(
                String.valueOf(product.getProductInventory()),
                product.getExpiryDate(),
                product.getApprovalNum(),
                product.getSpec(),
                "",
                resolveCommodityType(),
                "",
                "",
                "",
                getVisibleVipPriceForTrack(),
                getEffectivePrice(),
                product.getSpuCode(),
                product.getSpuName(),
                product.getFactoryId(),
                product.getFactoryName(),
                getShopOrSupplyCode(),
                product.getSupplyName());
    }

    private String resolveCommodityType() {
        String commodityType;
        BaseProductSign sign = product.getProductSign();
        // Package-sign products get 搭配套餐 for promotion rule 1 or 固定套餐 otherwise; others keep the
        // product's own type. The result is written back to the product on each click.
        if (sign != null && sign.getPackages()) {
            if (isPackagePromotion()) {
                commodityType = "搭配套餐";
            } else {
                commodityType = "固定套餐";
            }
        } else {
            commodityType = product.getCommodityType();
        }
        product.setCommodityType(commodityType);
        return commodityType;
    }

    /**
     * Implemented by the list owner; every callback comes from the click handlers except
     * onCountDownFinished, which the countdown timer calls when it ends.
     */
    public interface ProductActionListener {
        /**
         * @param productBean    商品对象
         * @param statisticsBean 点击对象,用作曝光
         * @param cartNum        购物车中的商品数据
         * @param storePosition  商品在列表中的坐标
         */
        void onGroupBuyClick(BaseProductBean productBean, BaseStatisticsBean statisticsBean,
                             CartNumBean cartNum, int storePosition);

        /**
         * Called on a root click of an ordinary product, just before the detail page opens.
         */
        void onPriceTapped(BaseProductBean productBean, BaseStatisticsBean statisticsBean,
                           int storePosition);

        /**
         * Called from the timer's finish callback and carries no product data.
         */
        void onCountDownFinished();

        /**
         * Called from the car button for free-delivery and mp-free-delivery products.
         */
        void onFreeDeliveryBuyClick(BaseProductBean productBean, BaseStatisticsBean statisticsBean,
                                    CartNumBean cartNum, int storePosition);

        /**
         * Called for status -5 after the arrival-notice page has been started.
         */
        void onArrivalNoticeClick(BaseProductBean productBean, BaseStatisticsBean statisticsBean,
                                  int storePosition);

        /**
         * Called after the package or together page has been started.
         */
        void onBuyClick(BaseProductBean productBean, BaseStatisticsBean statisticsBean,
                        CartNumBean cartNum, int storePosition);

        /**
         * Called for statuses -9 and -8; no page is opened by the holder in this case.
         */
        void onRequestPurchaseClick(BaseProductBean productBean, BaseStatisticsBean statisticsBean,
                                    int storePosition);

        /**
         * zoneId is 1 for the special-zone name and 2 for the store name.
         */
        void onSpecialZoneClick(BaseProductBean productBean, BaseStatisticsBean statisticsBean,
                                int zoneId, int storePosition);

        /**
         * Called after the gift list has been started.
         */
        void onPromotionClick(BaseProductBean productBean, BaseStatisticsBean statisticsBean, int storePosition);

        /**
         * Called from the car button for buyTogether products.
         */
        void onBuyTogetherBuyClick(BaseProductBean productBean, BaseStatisticsBean statisticsBean,
                                   CartNumBean cartNum, int storePosition);

        /**
         * Called on every root click of a hook row, whether or not a rank lets the hot list open.
         */
        void onHotListClick(BaseProductBean productBean, BaseStatisticsBean statisticsBean, int storePosition);
    }
}
