/*
 * Builds the list shown after an online payment: a header card with the order summary, a prize
 * wheel or the prize already drawn, action buttons and an ad banner, then a recommendation title
 * row, product cards and, when enabled, a footer row. The host pushes state in through the
 * setters, and onBindViewHolder reads those shared fields each time it binds, so the header shows
 * whatever was set last. Wheel images load one slot after another through loadPrizeImages, which
 * ends in setupWheel; that notifies onWheelReady, and the host can later call spinWheelTo. Most
 * user actions are handed to AdapterActionListener or CartActionListener, while the ad banner and
 * ProductViewHolder start screens and tracking themselves.
 */
package com.galvobex.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.zenlavel.android.net.ApiListener;
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvobex.R;
import com.galvobex.adapter.viewholder.baseproductviewholder.BaseProductViewHolder;
import com.galvobex.api.CartApi;
import com.galvobex.api.vo.AdvertisingVo;
import com.galvobex.bean.CartAccountBean;
import com.galvobex.bean.CartNumBean;
import com.galvobex.bean.CouponBeanNew;
import com.galvobex.bean.DrawPrizeInfoBean;
import com.galvobex.bean.DrawPrizeResultBean;
import com.galvobex.bean.ProductBean;
import com.galvobex.bean.base.BaseProductBean;
import com.galvobex.bean.base.BaseStatisticsBean;
import com.galvobex.mvp.ui.LoginActivity;
import com.galvobex.mvp.ui.ProductDetailActivity;
import com.galvobex.mvp.ui.ShopDetailActivity;
import com.galvobex.mvp.ui.drawprize.RotateListener;
import com.galvobex.mvp.ui.drawprize.WheelSurfView;
import com.galvobex.tracking.EventTracker;
import com.galvobex.utils.ClickUtils;
import com.galvobex.utils.H5UrlUtils;
import com.galvobex.utils.ImageLoader2;
import com.galvobex.utils.ListUtils;
import com.galvobex.utils.MyApplication;
import com.galvobex.utils.PriceFormatter;
import com.galvobex.utils.ScreenUtils;
import com.galvobex.utils.StringUtils;
import com.galvobex.utils.UrlRouter;
import com.galvobex.utils.UserSession;
import com.galvobex.widget.ProductImageView;
import com.galvobex.widget.ProductListLabelView;
import com.galvobex.widget.TagTextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import me.grantland.widget.AutofitTextView;

/**
 * Row layout: position 0 is the header, 1 the recommendation title, 2 to n+1 the n products, and
 * n+2 the footer only when hasExtraItem is true; with no products only the header row exists.
 */
@NBSInstrumented
public class PayOnlineSuccessAdapter extends RecyclerView.Adapter {

    /**
     * Host callbacks for header actions; every call site checks actionListener for null first, so
     * passing null just silences them.
     */
    public interface AdapterActionListener {

        /**
         * Fired by setupWheel only after a fresh image pass finishes, not when the wheel is
         * rebuilt from cached bitmaps.
         */
        void onWheelReady();

        /**
         * Fired from the start button right after startRotate is requested, not from onRotateEnd,
         * and only when drawCount is not zero.
         */
        void onWheelStopped();

        /**
         * Reached only from the coupon button while the drawn coupon has status platformLimit.
         */
        void onPlatformCouponClick(CouponBeanNew coupon);

        /**
         * Reached only from the coupon button while the drawn coupon has status shopLimit.
         */
        void onShopCouponClick(CouponBeanNew coupon);

        /**
         * Tapped "view orders" button; that button is hidden when hideOrderEntry is set.
         */
        void onOrderListClick();

        /**
         * The coupon-list link in the coupon prize panel; calls are throttled through
         * ClickUtils.canClick.
         */
        void onCouponListClick();

        /**
         * Receives the rule link picked in onBindViewHolder, taken from drawPrizeInfo or else from
         * its draw record.
         */
        void onRuleClick(String link);

        /**
         * Receives the draw name and promotion link, possibly copied in from the draw record
         * during binding.
         */
        void onPromotionClick(String name, String link);
    }

    /**
     * Cart callbacks for product cards, held in cartListener and checked for null before use.
     */
    public interface CartActionListener {
        /**
         * Called from a product card's group-buy action with the card's index in products, not its
         * adapter position.
         */
        void onProductCartAdd(BaseProductBean bean, BaseStatisticsBean baseStatisticsBean, CartNumBean cartNum, int position);

        /**
         * cartNum is the count shown on the card's cart badge, with blank text read as 0.
         */
        void onCartClick(int cartNum, ProductBean bean, CartNumBean cartNumBean, ImageView productImage, int position, boolean isScrollExtra);
    }

    /**
     * Row type ids; onCreateViewHolder treats any id other than the first three as the footer.
     */
    private final int viewTypeTop = 1000;
    private final int viewTypeUser = 1001;
    private final int viewTypeProduct = 1002;
    private final int viewTypeBottom = 1003;

    private Context context;
    private LayoutInflater inflater;
    /**
     * Product n is shown at adapter position n + 2, behind the header and the title row.
     */
    private List<BaseProductBean> products;
    private CartActionListener cartListener;
    private AdapterActionListener actionListener;
    /**
     * Handed to each product holder on bind and pushed again to every created holder by
     * setCartAccount.
     */
    private CartAccountBean cartAccount;  //购物车账户信息
    private AdvertisingVo advertising;

    /**
     * Boxed flag that getItemViewType and getItemCount unbox, so it must never be set to null.
     */
    private Boolean hasExtraItem = false;

    /**
     * Also changes the margins of the top button row in onBindViewHolder.
     */
    private boolean hideOrderEntry;                 //是否隐藏"查看订单"按钮

    private String dateFormatPattern = "yyyy-MM-dd HH:mm:ss";
    /**
     * Shared parser used only by bindCouponView for coupon begin and end dates in year-month-day
     * hour:minute:second form.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat(dateFormatPattern, Locale.CHINA);

    //抽奖相关
    private DrawPrizeInfoBean drawPrizeInfo;        //模板数据信息
    /**
     * Read for prize types 1 to 4; the coupon panel also needs its coupon object.
     */
    private DrawPrizeResultBean drawPrizeResult;    //抽奖结果

    private boolean orderPaid;      //是否已支付
    private String orderMoney;      //订单金额

    private boolean multiSeller;    //多卖家
    private String randomCutMoney;
    private int drawCount;          //抽奖次数
    /**
     * -99 means no draw has happened yet, so the header shows the wheel; any other value shows a
     * result panel.
     */
    private int prizeType = -99;    //-99未抽奖
    private int prizeSubType;       //抽奖的子类型
    private String[] prizeNames;    //奖品名称数组
    /**
     * Wheel slot count; loadPrizeImages also compares against a literal 6, so both must agree.
     */
    private int wheelSlotCount = 6;    //奖品个数
    /**
     * Filled in slot order, because each slot's load starts only after the previous one has added
     * its bitmap.
     */
    private List<Bitmap> prizeBitmaps;  //奖品图片数组
    /**
     * Every product holder ever created, kept so setCartAccount can reach rows already on screen;
     * entries are only added.
     */
    private List<BaseProductViewHolder> productHolders = new ArrayList<>();

    /**
     * Bitmaps added in the current pass; a pass ends when this reaches wheelSlotCount.
     */
    private int bitmapLoadCount = 0;
    /**
     * Set when a pass starts at level 0 and cleared only by setDrawPrizeInfo, so header rebinds
     * during a pass do not start a second one.
     */
    private boolean loadingPrizes = false;
    /**
     * Wheel stored by loadPrizeImages so spinWheelTo can reach it outside binding.
     */
    private WheelSurfView wheelSurfView;

    /**
     * Keeps the given list by reference; the header state stays at its defaults until the setters
     * run.
     */
    public PayOnlineSuccessAdapter(Context context,
                                   List<BaseProductBean> products,
                                   CartActionListener cartListener,
                                   boolean hideOrderEntry,
                                   AdapterActionListener listener) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.products = products;
        this.cartListener = cartListener;
        this.hideOrderEntry = hideOrderEntry;
        this.actionListener = listener;
    }

    public void setAdvertising(AdvertisingVo advertising){
        this.advertising = advertising;
    }

    public void setHasExtraItem(Boolean hasExtra) {
        this.hasExtraItem = hasExtra;
    }

    public void setProducts(List<BaseProductBean> products) {
        // Only replaces the list; rows refresh once the caller notifies the adapter.
        this.products = products;

    }

    /**
     * Copies each prize's show name into a slot array sized to wheelSlotCount, leaving later slots
     * null when fewer prizes arrive. The new empty bitmap list and the cleared loading flag make
     * the next header bind start a fresh image pass.
     */
    public void setDrawPrizeInfo(DrawPrizeInfoBean drawPrizeInfo) {
        this.drawPrizeInfo = drawPrizeInfo;

        prizeNames = new String[wheelSlotCount];
        for (int i = 0; i < drawPrizeInfo.getPrizeInfo().size(); i++) {
            prizeNames[i] = drawPrizeInfo.getPrizeInfo().get(i).getShowName();
        }

        prizeBitmaps = new ArrayList<>();
        loadingPrizes = false;
    }

    public void setDrawPrizeResult(DrawPrizeResultBean result) {
        this.drawPrizeResult = result;
    }

    /**
     * Type 0 means no prize, 1 and 2 a product prize, 3 and 4 a coupon prize; other values leave
     * every result panel untouched.
     */
    public void setPrizeState(int prizeType, int prizeSubType) {
        this.prizeType = prizeType;
        this.prizeSubType = prizeSubType;
    }

    /**
     * An empty orderMoney hides the whole order-info block at bind time, whatever the other values
     * are.
     */
    public void setOrderInfo(boolean orderPaid, String orderMoney, String randomCutMoney, boolean multiSeller) {
        this.orderPaid = orderPaid;
        this.orderMoney = orderMoney;
        this.multiSeller = multiSeller;
        this.randomCutMoney = randomCutMoney;
    }

    /**
     * Zero disables the start button in setupWheel and greys the draw texts in onBindViewHolder.
     */
    public void setDrawCount(int drawCount) {
        this.drawCount = drawCount;
    }

    /**
     * False for empty input, and for any amount whose two-decimal yuan text contains the zero
     * amount, so a zero cut is never shown.
     */
    private boolean isRandomCutVisible() {
        return !TextUtils.isEmpty(randomCutMoney)
                && !PriceFormatter.formatYuanTwoDecimals(randomCutMoney).contains("¥ 0.00");
    }

    /**
     * Example with hasExtraItem and 4 products: positions 0 header, 1 title, 2 to 5 products, 6
     * footer; without the flag, 2 to 5 are products and there is no footer.
     */
    @Override
    public int getItemViewType(int position) {
        if(hasExtraItem){
            if(ListUtils.getSize(products) == 0){
                return viewTypeTop;
            }else{
                // Equals getItemCount for this branch, so maxPosition - 1 is the last row.
                int maxPosition = ListUtils.getSize(products) + 3;
                if (position == 0) {
                    return viewTypeTop;
                } else if (position == 1) {
                    return viewTypeUser;
                } else if (position == maxPosition - 1) {
                    return viewTypeBottom;
                } else {
                    return viewTypeProduct;
                }
            }
        }else{
            if(ListUtils.getSize(products) == 0) {
                return viewTypeTop;
            }else{
                if(position == 0){
                    return viewTypeTop;
                } else if (position == 1) {
                    return viewTypeUser;
                }else {
                    return viewTypeProduct;
                }
            }
        }
    }

    /**
     * Empty when there is neither draw info nor a product, header only when draw info exists
     * without products, otherwise the products plus two or three fixed rows.
     */
    @Override
    public int getItemCount() {
        if ((drawPrizeInfo == null) && (ListUtils.getSize(products) == 0)) {
            return 0;
        } else {
            if(ListUtils.getSize(products) == 0){
                return 1;
            }else {
                return ListUtils.getSize(products) + (hasExtraItem ? 3 : 2);
            }
        }
    }

    /**
     * Each product holder is recorded in productHolders at creation so it can later receive
     * cart-account updates.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == viewTypeTop) {
            View view = inflater.inflate(R.layout.item_pay_success_top, parent, false);
            return new TopViewHolder(view);
        } else if(viewType == viewTypeProduct){
            View ve = inflater.inflate(R.layout.base_product_view_holder_item_layout, parent, false);
            BaseProductViewHolder holder = new BaseProductViewHolder(ve, context);
            productHolders.add(holder);
            return holder;
        }else if(viewType == viewTypeUser){
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_pay_online_success_for_u, parent, false);
            return new RecommendViewHolder(view);
        } else {
            View view = inflater.inflate(R.layout.item_pay_online_success_bottom, parent, false);
            return new BottomViewHolder(view);
        }
    }

    /**
     * Loads the wheel picture for slot level and then chains to level + 1, so slots fill strictly
     * in order. Local drawables load synchronously and recurse at once; network pictures continue
     * from the Glide callback.
     */
    private void loadPrizeImages(final WheelSurfView wheelSurfView, final int level) {

        // Stops past the last slot or when there is no prize data to read.
        if (level >= wheelSlotCount || drawPrizeInfo == null || ListUtils.getSize(drawPrizeInfo.getPrizeInfo()) == 0) {
            return;
        }

        //所有位置都已经加载好
        if (ListUtils.getSize(prizeBitmaps) == 6) {
            setupWheel(wheelSurfView, prizeBitmaps, prizeNames, false);
            return;
        }

        // Only level 0 checks the flag, because calls for later levels come from the running pass
        // itself after the flag is already set.
        if (level == 0 && loadingPrizes) {
            //防止重复加载
            return;
        } else {
            loadingPrizes = true;
        }

        // A pass starting at slot 0 discards partial results so bitmaps cannot be appended twice.
        if (level == 0) {   //防止重新填充
            prizeBitmaps.clear();
            bitmapLoadCount = 0;
        }

        //加载显示图片
        this.wheelSurfView = wheelSurfView;
        // A prize level of "0" gets the no-prize drawable and an empty picture URL gets the
        // default product drawable; both are decoded from resources without a network call.
        if ("0".equals(drawPrizeInfo.getPrizeInfo().get(level).getPriseLevel()) ||
                TextUtils.isEmpty(drawPrizeInfo.getPrizeInfo().get(level).getPrisePicture())) {    //没中奖或没有图片，从本地读取图片
            bitmapLoadCount++;
            if ("0".equals(drawPrizeInfo.getPrizeInfo().get(level).getPriseLevel())) {
                prizeBitmaps.add(NBSBitmapFactoryInstrumentation.decodeResource(context.getResources(), R.drawable.draw_prize_no_prize_thx));

            } else {
                prizeBitmaps.add(NBSBitmapFactoryInstrumentation.decodeResource(context.getResources(), R.drawable.default_product_new));
            }

            // After the sixth bitmap the wheel is configured with delay true, which also fires
            // onWheelReady; earlier slots just move on to the next level.
            if (bitmapLoadCount == wheelSlotCount) {
                setupWheel(wheelSurfView, prizeBitmaps, prizeNames, true);
            } else {
                loadPrizeImages(wheelSurfView, level + 1);
            }

        } else {    //中奖了，读取接口中的图片
            // Only onResourceReady is overridden, so the chain advances to the next slot only when
            // this bitmap arrives.
            Glide.with(context).load(drawPrizeInfo.getPrizeInfo().get(level).getPrisePicture()).asBitmap().into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                    bitmapLoadCount++;

                    prizeBitmaps.add(resource);

                    if (bitmapLoadCount == wheelSlotCount) {

                        setupWheel(wheelSurfView, prizeBitmaps, prizeNames, true);
                    } else {
                        loadPrizeImages(wheelSurfView, level + 1);
                    }
                }
            });
        }
    }

    /**
     * Builds the wheel config from the slot names and prepared icons and attaches the start-button
     * behaviour; delay decides whether onWheelReady is sent.
     */
    private void setupWheel(final WheelSurfView wheelSurfView, List<Bitmap> bitmaps, String[] names, boolean delay) {

        List<Bitmap> iconBitmaps = WheelSurfView.prepareBitmaps(bitmaps);
        // The colors array holds six null entries, one per slot; mode and slot count are passed
        // straight to WheelSurfView.
        wheelSurfView.setConfig(new WheelSurfView.Builder()
                .setColors(new Integer[wheelSlotCount])
                .setTexts(names)
                .setIcons(iconBitmaps)
                .setMode(1).setSlotCount(wheelSlotCount)
                .build());

        wheelSurfView.setRotateListener(new RotateListener() {


            @Override
            public void onStartClick(ImageView imageView) {
                // Taps with no draws left do nothing.
                if (drawCount == 0) {
                    return;
                }
                if (wheelSurfView != null) {
                    wheelSurfView.startRotate();
                }


                // The host hears about the spin as soon as rotation starts; the final position
                // comes later through spinWheelTo.
                if (actionListener != null) {
                    actionListener.onWheelStopped();
                }
            }


            // End of rotation is ignored here.
            @Override
            public void onRotateEnd(int rotateNum, String prize) {

            }
        });

        if (delay && actionListener != null) {
            actionListener.onWheelReady();
        }
    }

    /**
     * Does nothing until loadPrizeImages has stored a wheel; position is passed through to
     * WheelSurfView unchanged.
     */
    public void spinWheelTo(int position) {
        if (wheelSurfView != null) {
            wheelSurfView.rotateTo(position);
        }
    }

    /**
     * One header layout holds the order block, buttons, wheel and every result panel;
     * onBindViewHolder switches their visibility according to the adapter state.
     */
    static class TopViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_order_state)
        TextView tvOrderState;
        @BindView(R.id.tv_order_money)
        TextView tvOrderMoney;
        @BindView(R.id.tv_order_random_cut)
        TextView tvRandomCutMoney;
        @BindView(R.id.ll_order_info)
        LinearLayout llOrderInfo;
        @BindView(R.id.iv_order_state)
        ImageView ivOrderState;
        @BindView(R.id.tv_multi_seller)
        TextView tvMultiSeller;

        @BindView(R.id.tv_go_order_list)
        TextView tvGoOrderList;
        @BindView(R.id.tv_rule)
        TextView tvRule;
        @BindView(R.id.tv_promotion_btn)
        AutofitTextView tvPromotionBtn;

        //抽奖界面的view
        @BindView(R.id.tv_draw_count)
        TextView tvDrawCount;
        @BindView(R.id.tv_start_draw)
        TextView tvStartDraw;
        @BindView(R.id.ll_top_buttons)
        LinearLayout llTopButtons;
        @BindView(R.id.rel_draw_prize_view)
        RelativeLayout relDrawPrizeView;
        @BindView(R.id.rel_draw_prize_layout)
        RelativeLayout relDrawPrizeLayout;
        @BindView(R.id.wheelSurfView)
        WheelSurfView wheelSurfView;

        //没有中奖界面的view
        @BindView(R.id.ll_no_prize_view)
        LinearLayout llNoPrizeView;

        //现在产品界面的view
        @BindView(R.id.ll_real_product_view)
        LinearLayout llRealProductView;
        @BindView(R.id.iv_product_img)
        ImageView ivProductImg;
        @BindView(R.id.iv_product_name)
        TextView tvProductName;

        //优惠卷界面的view
        @BindView(R.id.ll_coupon_view)
        LinearLayout llCouponView;
        @BindView(R.id.shop_detail_coupon_item_type)
        TextView shopDetailCouponItemType;
        @BindView(R.id.shop_detail_coupon_item_explain)
        AutofitTextView shopDetailCouponItemExplain;
        @BindView(R.id.shop_detail_coupon_item_time)
        AutofitTextView shopDetailCouponItemTime;
        @BindView(R.id.shop_detail_coupon_bt)
        AutofitTextView shopDetailCouponBt;
        @BindView(R.id.shop_detail_coupon_price)
        AutofitTextView shopDetailCouponPrice;
        @BindView(R.id.tv_coupon_name)
        TextView tvCouponName;
        @BindView(R.id.tv_go_coupon_list)
        TextView tvGoCouponList;

        @BindView(R.id.image_one)
        ImageView imageOne;

        /**
         * Set by bindCouponView and read later by the coupon button's click handler.
         */
        CouponStatus couponStatus;    //优惠卷状态

        TopViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Static title row; binding adds nothing to it.
     */
    static class RecommendViewHolder extends RecyclerView.ViewHolder {

        RecommendViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Picked by getCouponStatus; it sets the button text and visibility and which callback a click
     * reaches.
     */
    enum CouponStatus {
        platform,
        platformLimit,
        shopNoReceived,
        shopLimit,
        shopReceived,
    }

    /**
     * The header reads the adapter's shared fields, product rows bind by index, and the title and
     * footer rows need no binding.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        if (holder instanceof TopViewHolder) {
            final TopViewHolder topHolder = (TopViewHolder) holder;

            //订单信息
            if (!TextUtils.isEmpty(orderMoney)) {  //不为空显示支付信息
                topHolder.llOrderInfo.setVisibility(View.VISIBLE);
                // Paid orders show the success icon and string; otherwise the pending-payment text
                // is fixed in code.
                if (orderPaid) {
                    topHolder.ivOrderState.setImageResource(R.drawable.draw_prize_order_success);
                    topHolder.tvOrderState.setText(context.getString(R.string.order_pay_succ));
                } else {
                    topHolder.ivOrderState.setImageResource(R.drawable.draw_prize_order_un_success);
                    topHolder.tvOrderState.setText("订单待支付");
                }
                topHolder.tvOrderMoney.setText(context.getString(R.string.order_pay_succ_money, orderMoney));
                // The cut amount is shown formatted to two decimals and only when it is not zero.
                if (isRandomCutVisible()) {  //随机减金额不为0显示
                    topHolder.tvRandomCutMoney.setVisibility(View.VISIBLE);
                    topHolder.tvRandomCutMoney.setText(context.getString(R.string.order_pay_succ_random_cut, PriceFormatter.formatYuanTwoDecimals(randomCutMoney)));
                } else {
                    topHolder.tvRandomCutMoney.setVisibility(View.GONE);
                }
            } else {
                topHolder.llOrderInfo.setVisibility(View.GONE);
            }

            topHolder.tvMultiSeller.setVisibility(multiSeller ? View.VISIBLE : View.GONE);

            // hideOrderEntry only hides this button; its listener is still attached.
            topHolder.tvGoOrderList.setVisibility(hideOrderEntry ? View.GONE : View.VISIBLE);

            topHolder.tvGoOrderList.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    if (actionListener != null) {
                        actionListener.onOrderListClick();
                    }
                    NBSEventTraceEngine.onClickEventExit();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            // When the draw record has both a promotion button and link, they and its draw name
            // are copied onto drawPrizeInfo itself, so later binds see them even if the record
            // changes.
            if (drawPrizeInfo != null) {
                if (drawPrizeInfo.getOrderDrawRecordDto() != null) {
                    if (!TextUtils.isEmpty(drawPrizeInfo.getOrderDrawRecordDto().getPromotionButton()) &&!TextUtils.isEmpty(drawPrizeInfo.getOrderDrawRecordDto().getPromotionLink())) {
                        drawPrizeInfo.setPromotionButton(drawPrizeInfo.getOrderDrawRecordDto().getPromotionButton());
                        drawPrizeInfo.setPromotionLink(drawPrizeInfo.getOrderDrawRecordDto().getPromotionLink());
                        drawPrizeInfo.setDrawName(drawPrizeInfo.getOrderDrawRecordDto().getDrawName());
                    }
                }
            }

            // The promotion button needs both a link and a label; with either missing it stays
            // hidden.
            if (drawPrizeInfo != null && !TextUtils.isEmpty(drawPrizeInfo.getPromotionLink()) && !TextUtils.isEmpty(drawPrizeInfo.getPromotionButton())) {
                topHolder.tvPromotionBtn.setVisibility(View.VISIBLE);
                topHolder.llTopButtons.setVisibility(View.VISIBLE);
                topHolder.tvPromotionBtn.setText(drawPrizeInfo.getPromotionButton());
                topHolder.tvPromotionBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        NBSEventTraceEngine.onClickEventEnter(v, this);
                        if (actionListener != null) {
                            actionListener.onPromotionClick(drawPrizeInfo.getDrawName(), drawPrizeInfo.getPromotionLink());
                        }
                        NBSEventTraceEngine.onClickEventExit();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                // With the order button hidden, the promotion button stands alone, so the row is
                // inset 68dp on each side.
                if (hideOrderEntry) {
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) topHolder.llTopButtons.getLayoutParams();
                    params.setMarginStart(ScreenUtils.dp2px(context, 68.0F));
                    params.setMarginEnd(ScreenUtils.dp2px(context, 68.0F));
                    topHolder.llTopButtons.setLayoutParams(params);
                }
            } else {
                topHolder.tvPromotionBtn.setVisibility(View.GONE);
                // Only the order button is left, so it gets the same 68dp insets; with neither
                // button the whole row is hidden.
                if (!hideOrderEntry) {
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) topHolder.llTopButtons.getLayoutParams();
                    params.setMarginStart(ScreenUtils.dp2px(context, 68.0F));
                    params.setMarginEnd(ScreenUtils.dp2px(context, 68.0F));
                    topHolder.llTopButtons.setLayoutParams(params);
                } else {  //查看订单和推广都不展示的时候，直接不显示该条目
                    topHolder.llTopButtons.setVisibility(View.GONE);
                }
            }


            // The rule link on drawPrizeInfo wins; the draw record's link is used only when that
            // one is empty.
            boolean ruleVisible = false;
            String ruleLink = "";
            if ((drawPrizeInfo != null) && !TextUtils.isEmpty(drawPrizeInfo.getRuleLink())) {
                ruleVisible = true;
                ruleLink = drawPrizeInfo.getRuleLink();
            } else if (drawPrizeInfo != null) {
                if (drawPrizeInfo.getOrderDrawRecordDto() != null) {
                    if (!TextUtils.isEmpty(drawPrizeInfo.getOrderDrawRecordDto().getRuleLink())) {
                        ruleVisible = true;
                        ruleLink = drawPrizeInfo.getOrderDrawRecordDto().getRuleLink();
                    }
                }
            }
            if (ruleVisible && !TextUtils.isEmpty(ruleLink)) {
                topHolder.tvRule.setVisibility(View.VISIBLE);
                final String ruleUrl = ruleLink;
                topHolder.tvRule.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        NBSEventTraceEngine.onClickEventEnter(v, this);
                        if (actionListener != null) {
                            actionListener.onRuleClick(ruleUrl);
                        }
                        NBSEventTraceEngine.onClickEventExit();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            } else {
                topHolder.tvRule.setVisibility(View.GONE);
            }

            //已抽奖（非-99），按奖品类型显示
            if (prizeType != -99) {

                // Each result hides the wheel panel; coupon results show their panel only when the
                // result carries a coupon.
                switch (prizeType) {
                    case 0://没有中奖
                        topHolder.relDrawPrizeView.setVisibility(View.GONE);
                        topHolder.llNoPrizeView.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                    case 2://商品类奖品
                        topHolder.relDrawPrizeView.setVisibility(View.GONE);
                        topHolder.llRealProductView.setVisibility(View.VISIBLE);
                        // A product result without a result object shows an empty product panel.
                        if (drawPrizeResult != null) {
                            ImageLoader2.loadProductAlt(context, drawPrizeResult.getPrisePic(), topHolder.ivProductImg);
                            topHolder.tvProductName.setText(context.getString(R.string.draw_prize_product_name, drawPrizeResult.getPriseName()));
                        }
                        break;
                    case 3:
                    case 4://优惠券类奖品
                        topHolder.relDrawPrizeView.setVisibility(View.GONE);
                        if (drawPrizeResult != null && drawPrizeResult.getCouponDto() != null) {
                            topHolder.llCouponView.setVisibility(View.VISIBLE);
                            bindCouponView(topHolder);
                        }
                        break;
                    default:
                        break;
                }
            } else {//没有抽奖的话，进入到这个页面显示抽奖的样子view

                // Example: drawCount 0 shows zero chances and switches both draw texts to the
                // exhausted colors.
                topHolder.relDrawPrizeView.setVisibility(View.VISIBLE);
                topHolder.tvDrawCount.setText(context.getString(R.string.draw_prize_count, "" + drawCount));
                if (drawCount == 0) { //没有机会，修改颜色
                    topHolder.tvStartDraw.setTextColor(context.getResources().getColor(R.color.draw_prize_start));
                    topHolder.tvDrawCount.setTextColor(context.getResources().getColor(R.color.draw_prize_count));
                }

                //先加载图片转盘
                if (drawPrizeInfo != null && ListUtils.getSize(drawPrizeInfo.getPrizeInfo()) != 0) {
                    loadPrizeImages(topHolder.wheelSurfView, 0);
                } else {
                    topHolder.relDrawPrizeLayout.setVisibility(View.GONE);
                }
            }

            //是否能显示广告
            bindAdvertising(topHolder);
        } else if (holder instanceof RecommendViewHolder) {
        } else if (holder instanceof BottomViewHolder) {
        } else if (holder instanceof BaseProductViewHolder) {

            // Subtracting the header and title rows gives the product index; position 2 maps to
            // products[0].
            final int index = position - 2;
            BaseProductViewHolder productHolder = (BaseProductViewHolder) holder;
            // Only the group-buy action is forwarded; every other card action is ignored here.
            productHolder.bind(products.get(index), index, ListUtils.getSize(products), new BaseProductViewHolder.ProductActionListener() {
                @Override
                public void onSpecialZoneClick(BaseProductBean bean, BaseStatisticsBean statisticsBean, int type, int position) {

                }

                @Override
                public void onHotListClick(BaseProductBean bean, BaseStatisticsBean statisticsBean, int position) {

                }

                @Override
                public void onCountDownFinished() {

                }

                @Override
                public void onRequestPurchaseClick(BaseProductBean bean, BaseStatisticsBean statisticsBean, int position) {

                }

                @Override
                public void onBuyClick(BaseProductBean bean, BaseStatisticsBean statisticsBean, CartNumBean num, int position) {

                }

                @Override
                public void onGroupBuyClick(BaseProductBean bean, BaseStatisticsBean statisticsBean, CartNumBean num, int position) {
                    if (cartListener != null) {
                        cartListener.onProductCartAdd(bean, statisticsBean, num, position);
                    }
                }

                @Override
                public void onBuyTogetherBuyClick(BaseProductBean bean, BaseStatisticsBean statisticsBean, CartNumBean num, int position) {

                }

                @Override
                public void onArrivalNoticeClick(BaseProductBean bean, BaseStatisticsBean statisticsBean, int position) {

                }

                @Override
                public void onPromotionClick(BaseProductBean bean, BaseStatisticsBean statisticsBean, int position) {

                }

                @Override
                public void onPriceTapped(BaseProductBean bean, BaseStatisticsBean statisticsBean, int position) {

                }

                @Override
                public void onFreeDeliveryBuyClick(BaseProductBean bean, BaseStatisticsBean statisticsBean, CartNumBean num, int position) {

                }
            });

            // Also applied on every bind, so a recycled holder picks up the latest account.
            productHolder.setCartAccount(cartAccount);
        }
    }

    /**
     * Fills the coupon panel from the drawn coupon; limitprice and denomination must be numeric
     * strings, since they are parsed with Double.parseDouble.
     */
    private void bindCouponView(TopViewHolder topHolder) {

        CouponBeanNew couponBean = drawPrizeResult.getCouponDto();
        topHolder.couponStatus = getCouponStatus(couponBean);
        topHolder.shopDetailCouponItemType.setText(getCouponTypeText(couponBean));
        topHolder.shopDetailCouponItemExplain
                .setText(context.getResources().getString(R.string.coupon_list_item_limit, PriceFormatter.formatPlain(Double.parseDouble(couponBean.getLimitprice()))));

        // An explicit coupon time text wins; the date range is used only when that text is empty
        // and both dates exist.
        if (hasCouponTimeRange(couponBean)) {
            String startTime = "";
            String endTime = "";
            try {
                Date begin = dateFormat.parse(couponBean.getBegindate());
                Calendar beginCal = Calendar.getInstance();
                beginCal.setTime(begin);

                Date end = dateFormat.parse(couponBean.getEndDate());
                Calendar endCal = Calendar.getInstance();
                endCal.setTime(end);

                // The start date shows year.month.day and the end shows month.day, both without
                // zero padding; Calendar months start at 0, hence the + 1.
                startTime = beginCal.get(Calendar.YEAR) + "." + (beginCal.get(Calendar.MONTH) + 1) + "." + beginCal.get(Calendar.DAY_OF_MONTH);
                endTime = (endCal.get(Calendar.MONTH) + 1) + "." + endCal.get(Calendar.DAY_OF_MONTH);
            } catch (Exception e) {
                e.printStackTrace();
            }
            topHolder.shopDetailCouponItemTime
                    .setText(context.getString(R.string.new_coupon_list_item_date, startTime, endTime));
        } else {
            topHolder.shopDetailCouponItemTime.setText(couponBean.getCouponTimeText());
        }

        // The "¥ " prefix goes through buildPriceSpan, which sets only its first character to a
        // smaller size.
        topHolder.shopDetailCouponPrice.setText(buildPriceSpan("¥ " + PriceFormatter.formatPlain(Double.parseDouble(couponBean.getDenomination()))));

        bindCouponButton(topHolder);

        topHolder.tvCouponName.setText(context.getString(R.string.draw_prize_coupon_name,
                PriceFormatter.formatPlain(Double.parseDouble(couponBean.getLimitprice())),
                PriceFormatter.formatPlain(Double.parseDouble(couponBean.getDenomination()))));

        // Taps are throttled by ClickUtils.canClick before reaching the host.
        topHolder.tvGoCouponList.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                if (actionListener != null && ClickUtils.canClick()) {
                    actionListener.onCouponListClick();
                }
                NBSEventTraceEngine.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Platform coupons are platform when not shop-limited or with no shop list, otherwise
     * platformLimit; shop coupons are shopNoReceived until received, then shopReceived or
     * shopLimit depending on the product limit.
     */
    private CouponStatus getCouponStatus(CouponBeanNew couponBean) {
        if (isPlatformCoupon(couponBean)) {
            if (couponBean.getIsLimitShop() == 0 || ListUtils.getSize(couponBean.getCouponDtoShopList()) == 0) {
                return CouponStatus.platform;
            } else {
                return CouponStatus.platformLimit;
            }
        } else {
            if (!couponBean.isReceived()) {
                return CouponStatus.shopNoReceived;
            } else {
                if (couponBean.getIsLimitProduct() == 0) {
                    return CouponStatus.shopReceived;
                } else {
                    return CouponStatus.shopLimit;
                }
            }
        }
    }

    /**
     * A tempType of 1 marks a platform coupon; every other value counts as a shop coupon.
     */
    private boolean isPlatformCoupon(CouponBeanNew couponBean) {
        return couponBean.getTempType() == 1;
    }

    private String getCouponTypeText(CouponBeanNew couponBean) {
        return isPlatformCoupon(couponBean) ? "平台券" : "店铺券";
    }

    /**
     * Sets the character at index 0 to 13 density-independent pixels, so callers must pass text
     * that starts with the currency sign.
     */
    private SpannableStringBuilder buildPriceSpan(String price) {
        SpannableStringBuilder builder = new SpannableStringBuilder(price);
        builder.setSpan(new AbsoluteSizeSpan(13, true), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return builder;
    }

    private boolean hasCouponTimeRange(CouponBeanNew couponBean) {
        return TextUtils.isEmpty(couponBean.getCouponTimeText())
                && !TextUtils.isEmpty(couponBean.getEndDate())
                && !TextUtils.isEmpty(couponBean.getBegindate());
    }

    /**
     * Sets the button label from couponStatus, hides it for platform and shopReceived, and routes
     * taps to handleCouponClick.
     */
    private void bindCouponButton(final TopViewHolder topHolder) {

        String text = "";
        switch (topHolder.couponStatus) {
            case platformLimit:
                text = "可用商家";
                break;
            case shopNoReceived:
                text = "立即领取";
                break;
            case shopLimit:
                text = "立即使用";
                break;
            case shopReceived:
                text = "已领取";
                break;
            case platform:
                text = "";
                break;

        }
        topHolder.shopDetailCouponBt.setText(text);
        topHolder.shopDetailCouponBt.setVisibility(isCouponButtonHidden(topHolder) ? View.GONE : View.VISIBLE);

        topHolder.shopDetailCouponBt.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // Reads couponStatus at tap time, so a rebind before the tap changes what the tap
                // does.
                handleCouponClick(topHolder.couponStatus);
                NBSEventTraceEngine.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    private boolean isCouponButtonHidden(TopViewHolder holder) {
        return holder.couponStatus == CouponStatus.platform
                || holder.couponStatus == CouponStatus.shopReceived;
    }

    /**
     * Only platformLimit and shopLimit reach the host, each throttled by ClickUtils.canClick;
     * other statuses do nothing here.
     */
    private void handleCouponClick(CouponStatus status) {
        switch (status) {
            case platformLimit:
                if (actionListener != null && ClickUtils.canClick()) {
                    actionListener.onPlatformCouponClick(drawPrizeResult.getCouponDto());
                }
                break;
            case shopLimit:
                if (actionListener != null && ClickUtils.canClick()) {
                    actionListener.onShopCouponClick(drawPrizeResult.getCouponDto());
                }
                break;
            default:
        }
    }

    /**
     * Static footer row that needs no binding.
     */
    static class BottomViewHolder extends RecyclerView.ViewHolder {

        BottomViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Card with click routing for the cart button, the shop entry and the card body; adapter,
     * product, position and cartBean must be set before any click arrives.
     */
    @NBSInstrumented
    public class ProductViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.product_icon_iv)
        ProductImageView productIconIv;
        @BindView(R.id.product_activity_label)
        ProductListLabelView activityLabelView;
        @BindView(R.id.product_name_tv)
        TagTextView productNameTv;
        @BindView(R.id.descText)
        TextView descText;
        @BindView(R.id.producer_name_tv)
        TextView producerNameTv;
        @BindView(R.id.productDesc)
        TextView productDesc;
        @BindView(R.id.price_logo)
        TextView priceLogo;
        @BindView(R.id.price_tv)
        TextView priceTv;
        @BindView(R.id.un_vip_logo)
        TextView unVipLogo;
        @BindView(R.id.yc_price)
        TextView ycPrice;
        @BindView(R.id.market_tv)
        TextView marketTv;
        @BindView(R.id.tv_tejia)
        TextView tv_tejia;
        @BindView(R.id.provider_name_tv)
        TextView providerNameTv;
        @BindView(R.id.dead_line_tv)
        TextView deadLineTv;
        @BindView(R.id.vip_logo)
        TextView vipLogo;
        @BindView(R.id.enterShop)
        LinearLayout enterShop;
        @BindView(R.id.cart_iv)
        public ImageView cartIv;
        @BindView(R.id.product_view)
        LinearLayout productView;
        @BindView(R.id.products_item_non_purchase_view)
        View mProductsItemNonPurchaseView;
        @BindView(R.id.product_item_non_purchase_msg)
        TextView mProductsItemNonPurchaseMsg;
        @BindView(R.id.product_item_add_car_view)
        View mProductItemAddCarView;
        @BindView(R.id.tv_unlogin)
        TextView tvUnLogin;
        @BindView(R.id.rel_add_cart)
        RelativeLayout rel_add_cart;
        @BindView(R.id.ll_jbp)
        LinearLayout llJbp;
        @BindView(R.id.cart_num)
        TextView cartNum;
        @BindView(R.id.tv_jbp_shop_name)
        TextView tvJbpShopName;

        PayOnlineSuccessAdapter adapter;
        private ProductBean product;
        private int position;

        protected ProductViewHolder() {
            super(null);
        }

        /**
         * Each branch ends with the tracing exit call and the analytics click call, so every path
         * has to reach them.
         */
        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            NBSEventTraceEngine.onClickEventEnter(v, this);
            switch (v.getId()) {
                case R.id.cart_iv:
                    // Logged-out users are sent to login; this path returns early, so it calls the
                    // exit hooks itself.
                    if (!UserSession.isLoggedIn()) {
                        adapter.context.startActivity(new Intent(adapter.context, LoginActivity.class));
                        NBSEventTraceEngine.onClickEventExit();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    if (adapter.cartListener != null && ClickUtils.canClick()) {
                        // Blank badge text counts as "0"; non-numeric text would make
                        // Integer.parseInt throw.
                        String countNumText = cartNum.getText().toString().trim();
                        if (StringUtils.isBlank(countNumText)) {
                            countNumText = "0";
                        }
                        int addNum = Integer.parseInt(countNumText);
                        adapter.cartListener.onCartClick(addNum, product, cartBean, productIconIv, position, false);
                    }
                    break;
                // Opens the shop screen for the product's shop code with the special-area flag
                // set.
                case R.id.ll_jbp:
                    //进入店铺
                    Intent targetIntent = new Intent(adapter.context, ShopDetailActivity.class);
                    targetIntent.putExtra("enterprise_id",product.getShopCode());
                    targetIntent.putExtra("special_area",true);
                    adapter.context.startActivity(targetIntent);
                    break;
                case R.id.product_view:
                    if (ClickUtils.canClick()) {
                        openProductDetail();
                    }
                    break;
            }
            NBSEventTraceEngine.onClickEventExit();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        /**
         * Tracks the click with fixed event codes, a 1-based position and a "vendor|spu" key, then
         * opens product detail.
         */
        private void openProductDetail(){
            String productKey = product.getVendorId() + "|" + product.getSpuCode();
            EventTracker.trackFloorClick(
                    false,
                    "",
                    "",
                    "",
                    "",
                    "S9414",
                    "猜您喜欢",
                    "1",
                    "I9998",
                    "点进商详",
                    position + 1 + "",
                    "",
                    productKey,
                    "",
                    "",
                    getLimitText(),
                    getSignText(),
                    getStatusText()
            );

            Intent intent = new Intent(adapter.context, ProductDetailActivity.class);
            // Falls back to the vendor id when the spu code is null or blank.
            intent.putExtra("productId", product.getSpuCode() == null || "".equals(product.getSpuCode().trim())
                    ? product.getVendorId() : product.getSpuCode());
            intent.putExtra("enterpriseId", product.getVendorId());
            adapter.context.startActivity(intent);
        }



        /**
         * Logged-in users get the promotion limit or the VIP limit joined to the remaining
         * quantity by "|", else the remaining quantity alone; logged-out users get "". Example:
         * promotion limit 5, surplus 0, stock 20 gives "5|20".
         */
        private String getLimitText() {
            String limit = "";
            if (UserSession.isLoggedIn()) {
                int promotionLimit = 0;
                if (product.getProductPromotion() != null) {
                    promotionLimit = product.getProductPromotion().getLimitNum();
                }
                int remainAll = product.getSurplusBuyNum();
                int stockCount = product.getStockCount();
                // The remaining quantity becomes stock when surplus is unset or not below stock:
                // surplus 10 with stock 4 gives 4, surplus 10 with stock 30 stays 10.
                if (remainAll <= 0 || stockCount <= remainAll) {
                    remainAll = stockCount;
                }
                if (promotionLimit > 0) {
                    limit = promotionLimit + "|" + remainAll;
                } else if (!TextUtils.isEmpty(product.getVipLimitNum()) && !TextUtils.isEmpty(product.getAvailableVipPrice()) &&
                        Double.valueOf(product.getAvailableVipPrice()) > 0) {
                    limit = product.getVipLimitNum() + "|" + remainAll;
                } else {
                    limit = remainAll + "";
                }
            }

            // Only a bare zero is blanked; a form such as "5|0" is kept.
            if (limit.equals("0")) {
                limit = "";
            }

            return limit;
        }

        /**
         * Cart state passed along with cart clicks.
         */
        private CartNumBean cartBean;
        /**
         * For logged-in users with status 0, joins each active promotion label with commas and
         * drops the trailing comma; full reduction plus coupon gives "满减,券". The length check of 2
         * fits the shortest entry, the coupon label plus its comma.
         */
        private String getSignText() {

            String sign = "";
            StringBuffer signSB = new StringBuffer("");
            if (UserSession.isLoggedIn()) {
                if (product.getStatusDesc() == 0) {
                    if (product.getProductSign() != null) {
                        if (product.getProductSign().getFullScale()) {
                            signSB.append("满减,");
                        }
                        if (product.getProductSign().getFullGift()) {
                            signSB.append("满赠,");
                        }
                        if (product.getProductSign().getFullDiscount()) {
                            signSB.append("满折,");
                        }
                        if (product.getProductSign().getRebate()) {
                            signSB.append("返利,");
                        }
                        if (product.getProductSign().getBounty()) {
                            signSB.append("协议奖励金,");
                        }
                        if (product.getProductSign().getPackages()) { //套餐
                            signSB.append("套餐,");
                        }
                        if (product.getProductSign().getPurchaseLimit()) {
                            signSB.append("限购,");
                        }
                        if (product.getProductSign().getSpecialOffer()) {
                            signSB.append("特价,");
                        }
                        if (!TextUtils.isEmpty(product.getVipPromotionId()) && !TextUtils.isEmpty(product.getVisibleVipPrice()) &&
                                !TextUtils.isEmpty(product.getAvailableVipPrice()) && Double.valueOf(product.getAvailableVipPrice()) > 0) {
                            signSB.append("会员,");
                        }
                        if (product.getProductSign().getTicket()) { //优惠券
                            signSB.append("券,");
                        }
                    }

                    if (signSB.toString().length() >= 2) {
                        sign = signSB.toString().substring(0, signSB.toString().length() - 1);
                    }
                }
            }


            return sign;
        }

        /**
         * Negative codes map to fixed labels; code 0 gives channel price and product price joined
         * by "|", or VIP price and product price when a positive VIP price is available, otherwise
         * the product price alone. Codes 1, 3, 4, 5 and unlisted codes give "".
         */
        private String getStatusText() {
            String status = "";
            switch (product.getStatusDesc()) {
                case -12:
                    status = "权限已禁用";
                    break;
                case -11:
                    status = "采购权限未通过";
                    break;
                case -10:
                    status = "权限待审核";
                    break;
                case -9:
                    status = "未申请采购权限";
                    break;
                case -7:
                    status = "已下架";
                    break;
                case -6:
                    status = "不可购买";
                    break;
                case -5:
                    status = "缺货";
                    break;
                case -4:
                    status = "渠道待审核";
                    break;
                case -3:
                    status = "未资质认证";
                    break;
                case -2:
                    status = "控销品种";
                    break;
                case -1:
                    status = "未登录";
                    break;
                case 0:
                    if (product.getChannelPrice() != 0) {
                        status = product.getChannelPrice() + "|" + product.getProductPrice();
                    } else if (!TextUtils.isEmpty(product.getVipPromotionId()) && !TextUtils.isEmpty(product.getVisibleVipPrice())) {
                        if (!TextUtils.isEmpty(product.getAvailableVipPrice()) && Double.valueOf(product.getAvailableVipPrice()) > 0) {
                            status = product.getVisibleVipPrice() + "|" + product.getProductPrice();
                        } else {
                            status = product.getProductPrice() + "";
                        }
                    } else {
                        status = product.getProductPrice() + "";
                    }
                    break;
                case 1:
                    status = "";
                    break;
                case 2:
                    status = "超出经营范围";
                    break;
                case 3:
                    status = "";
                    break;
                case 4:
                    status = "";
                    break;
                case 5:
                    status = "";
                    break;
            }
            return status;
        }

    }

    /**
     * Hides the banner when there is no ad or it lacks a jump target or an image; otherwise shows
     * and loads it, and records an exposure on every header bind when a pushId exists.
     */
    private void bindAdvertising(TopViewHolder topViewHolder) {
        if(advertising != null){
            if(TextUtils.isEmpty(advertising.getJumpInfo()) || TextUtils.isEmpty(advertising.getImgPath())){
                topViewHolder.imageOne.setVisibility(View.GONE);
                return;
            }else{
                topViewHolder.imageOne.setVisibility(View.VISIBLE);
            }
            if (!TextUtils.isEmpty(advertising.getPushId())){
                EventTracker.trackAdClick(true, "","","","","",
                        "","","I1999", "广告曝光",
                        "", advertising.getPushName(), "", "", "", "", "",
                        "", advertising.getPushId());
            }
            Glide.with(context).load(advertising.getImgPath()).into(topViewHolder.imageOne);
            topViewHolder.imageOne.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    // Ads with a pushId record a push click, store the id, set the forced flag on
                    // H5UrlUtils and report the push; other ads record a floor click. Both then
                    // record an operation click and open the jump URL.
                    if (!TextUtils.isEmpty(advertising.getJumpInfo())) {
                        if (!TextUtils.isEmpty(advertising.getPushId())){
                            EventTracker.trackAdClick(true, "","","","","",
                                    "","","I9441", "点击广告", "",
                                    advertising.getPushName(), "", "", "", "", "",
                                    "", advertising.getPushId());
                            if (!TextUtils.isEmpty(advertising.getPushId())){
                                savePushId(advertising.getPushId());
                                H5UrlUtils.isForced = true;
                                requestPushDetail(advertising.getPushId());//如果包含pushId，则先调用上报接口
                            }
                        }else {
                            EventTracker.trackFloorClick(true, "","","","","",
                                    "","","I0004", advertising.getName(),
                                    "1", "", "", "", "", "",
                                    "", "");
                        }
                        EventTracker.trackOperationClick("", "", "1", "I6141", advertising.getName(), advertising.getJumpInfo());
                        UrlRouter.openUrl(context, advertising.getJumpInfo());
                    }
                    NBSEventTraceEngine.onClickEventExit();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }else{
            topViewHolder.imageOne.setVisibility(View.GONE);
        }
    }


    /**
     * Reports push status 1 for the current user; both callbacks are empty, so the outcome is not
     * used.
     */
    public void requestPushDetail(String pushId){
        CartApi cartApi = new CartApi();
        cartApi.updatePushIdStatus(pushId, UserSession.getUserId(), 1, new ApiListener<String>() {
            @Override
            public void onSuccess(@NonNull String result) {
            }

            @Override
            public void onError(String errorCode, String errorMsg, @NonNull Throwable error) {
            }
        });
    }

    /**
     * Writes under key "pushId" in the "businessPushId" preferences; empty data writes nothing,
     * and apply saves asynchronously.
     */
    private void savePushId(String data) {
        SharedPreferences share = MyApplication.getInstance().getSharedPreferences("businessPushId", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = share.edit();
        if (!TextUtils.isEmpty(data)) {
            editor.putString("pushId", data);
        }
        editor.apply();
    }


    /**
     * Stores the account for later binds and pushes it to every holder created so far, including
     * ones that are off screen.
     */
    public void setCartAccount(CartAccountBean cartAccount) {
        this.cartAccount = cartAccount;
        for (BaseProductViewHolder h : productHolders) {
            h.setCartAccount(cartAccount);
        }
    }
}
