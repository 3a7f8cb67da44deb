/*
 * Feeds a RecyclerView with a hot-sell product list that can open with one advertising banner row
 * and close with one footer row. getItemCount and getItemViewType both derive the row layout from
 * hasAdvertising and showFooter, and onBindViewHolder subtracts the banner offset so that a row
 * position maps back to an index in products. Product rows are bound through
 * BaseProductViewHolder, whose callbacks record tracking events or pass cart changes to the
 * OnProductActionListener given at construction. Each product holder created is kept so that a
 * later setCartAccount reaches rows already on screen. The inner ProductHolder routes clicks by
 * view id to the listener, to dialogs or to other activities.
 */
package com.galvobex.adapter;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvobex.R;
import com.galvobex.adapter.viewholder.baseproductviewholder.BaseProductViewHolder;
import com.galvobex.api.vo.AdvertisingVo;
import com.galvobex.bean.CartAccountBean;
import com.galvobex.bean.CartNumBean;
import com.galvobex.bean.NewShopAllProductBean;
import com.galvobex.bean.base.BaseProductBean;
import com.galvobex.bean.base.BaseStatisticsBean;
import com.galvobex.mvp.ui.GoodsNotificationActivity;
import com.galvobex.mvp.ui.LoginActivity;
import com.galvobex.mvp.ui.ProductDetailActivity;
import com.galvobex.mvp.ui.SelectApplyWayActivity;
import com.galvobex.tracking.EventTracker;
import com.galvobex.utils.ClickUtils;
import com.galvobex.utils.DialogHelper;
import com.galvobex.utils.ListUtils;
import com.galvobex.utils.MyApplication;
import com.galvobex.utils.StringUtils;
import com.galvobex.utils.ToastUtil;
import com.galvobex.utils.UrlRouter;
import com.galvobex.widget.HotSellFlagView;
import com.galvobex.widget.ProductImageView;
import com.galvobex.widget.ProductListLabelView;
import com.galvobex.widget.TagTextView;

import java.util.ArrayList;
import java.util.List;

public class HotListAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * Kept as the very list the caller passed in, and read directly by getItemCount,
     * getItemViewType and onBindViewHolder, so the caller must notify the adapter after changing
     * it.
     */
    private List<BaseProductBean> products;
    private LayoutInflater inflater;
    /**
     * Row type codes returned by getItemViewType; onCreateViewHolder builds a product holder for
     * any code that is neither the advertising code nor the bottom code, including the default
     * type returned for a null product.
     */
    private final int viewTypeBottom = 1003;
    private final int viewTypeProduct = 1001;
    private final int viewTypeAdvertising = 1005;
    /**
     * When true, getItemCount reports one extra trailing row, which getItemViewType maps to the
     * bottom type.
     */
    private boolean showFooter = false;

    /**
     * Set only in setAdvertising; when true, row 0 is the banner and every product row sits one
     * position later than its index in products.
     */
    private boolean hasAdvertising = false;
    private AdvertisingVo advertising;
    
    private OnProductActionListener listener;
    private String sortText = "";
    private CartAccountBean cartAccount;

    /**
     * onCreateViewHolder adds each product holder it creates, so setCartAccount can update holders
     * that were bound before the account arrived.
     */
    private List<BaseProductViewHolder> productHolders = new ArrayList<>();
    private String sourceTag;

    /**
     * Callbacks to the hosting screen; in this adapter's code, onCountChanged is called from the
     * group-buy callback, and onSellerSelected, onAddChannel, onShopClick and onAddToCart are
     * called from ProductHolder clicks.
     */
    public interface OnProductActionListener {
        void onAddToCart(int cartCount, NewShopAllProductBean product, CartNumBean cartNum, ImageView cartIv, int position, boolean isAddToCart);

        void onCountChanged(BaseProductBean baseProduct, BaseStatisticsBean baseStatistics, CartNumBean cartNum, int position);

        void onSellerSelected(String vendorId);

        void onShopClick(NewShopAllProductBean product);

        void onAddChannel(NewShopAllProductBean product);
    }


    /**
     * The listener is stored as given and called without a null check from the group-buy callback.
     */
    public HotListAdapter(Context context, List<BaseProductBean> ls, OnProductActionListener listener) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.listener = listener;
        products = ls;
        this.sourceTag = sourceTag;
    }

    /**
     * Returns the holder list itself, not a copy, so changes made by the caller affect what
     * setCartAccount later updates.
     */
    public List<BaseProductViewHolder> getProductHolders() {
        if (productHolders == null) return new ArrayList<>();
        return productHolders;
    }

    public void setShowFooter(boolean showFooter) {
        this.showFooter = showFooter;
    }

    /**
     * The banner counts only when it has both an image path and a jump target; for example, an
     * advertising object with an image but empty jump info is stored, yet hasAdvertising stays
     * false and no banner row is shown. No notify call is made, so the caller must refresh the
     * adapter for the row count to change.
     */
    public void setAdvertising(AdvertisingVo advertising) {
        this.advertising = advertising;
        hasAdvertising = this.advertising != null
                && !TextUtils.isEmpty(this.advertising.getImgPath())
                && !TextUtils.isEmpty(this.advertising.getJumpInfo());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The advertising and bottom types get their own layouts; every other type falls to the
        // product layout.
        if (viewType == viewTypeAdvertising) {
            View view = inflater.inflate(R.layout.package_view_holder, parent, false);
            return new PackageViewHolder(view);
        } else if (viewType == viewTypeBottom) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recyclerview_bottom, parent, false);
            return new BottomViewHolder(view);
        } else {
            View view = inflater.inflate(R.layout.base_product_view_holder_item_layout, parent, false);
            BaseProductViewHolder holder = new BaseProductViewHolder(view, context);
            // Recorded before returning, so the holder already receives setCartAccount calls
            // before its first bind.
            productHolders.add(holder);
            return holder;
        }
    }

    /**
     * Each of these three helpers returns an empty string when the bean or its hot-sell info is
     * null, so the tracking calls below always receive a string.
     */
    private String getHotRankName(BaseProductBean bean) {
        return (bean != null && bean.getHotSell() != null) ? bean.getHotSell().getHotRankName() : "";
    }

    private String getCityName(BaseProductBean bean) {
        return (bean != null && bean.getHotSell() != null) ? bean.getHotSell().getCityName() : "";
    }

    private String getCat3Name(BaseProductBean bean) {
        return (bean != null && bean.getHotSell() != null) ? bean.getHotSell().getCat3Name() : "";
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof PackageViewHolder) {
            bindPackageHolder((PackageViewHolder) viewHolder);
        } else if (viewHolder instanceof BottomViewHolder) {

        } else if (viewHolder instanceof BaseProductViewHolder) {
            // Removes the banner offset: with a banner, row 3 binds products index 2; without one,
            // row 3 binds index 3.
            if (hasAdvertising) position--;
            BaseProductViewHolder holder = (BaseProductViewHolder) viewHolder;
            // The holder gets the product, its list index and the total product count, plus a
            // callback set in which only the price tap and group-buy actions do anything.
            holder.bind(products.get(position), position, ListUtils.size(products), new BaseProductViewHolder.ProductActionListener() {
                @Override
                public void onCountDownFinished() {
                }

                @Override
                public void onBuyClick(BaseProductBean baseProduct, BaseStatisticsBean baseStatistics, CartNumBean cartNum, int position) {

                }

                @Override
                public void onRequestPurchaseClick(BaseProductBean baseProduct, BaseStatisticsBean baseStatistics, int position) {

                }

                @Override
                public void onHotListClick(BaseProductBean baseProduct, BaseStatisticsBean baseStatistics, int position) {

                }

                @Override
                public void onPriceTapped(BaseProductBean baseProduct, BaseStatisticsBean baseStatistics, int position) {
                    // Logs the tap with hot-sell rank, category and city values and a one-based
                    // index, so the product at index 0 is sent as "1".
                    EventTracker.trackFloorClick(true, getHotRankName(baseProduct), "", getCat3Name(baseProduct), "", "", "", "",
                            "I9998", "点进商详", String.valueOf(position + 1), getCityName(baseProduct), baseStatistics.getItemContent(),
                            "", "", baseStatistics.getStorage(), baseStatistics.getPmType(), baseStatistics.getPmPrice()
                    );
                }

                @Override
                public void onArrivalNoticeClick(BaseProductBean baseProduct, BaseStatisticsBean baseStatistics, int position) {

                }

                @Override
                public void onGroupBuyClick(BaseProductBean baseProduct, BaseStatisticsBean baseStatistics, CartNumBean cartNum, int position) {
                    // Overwrites the page, floor and title fields of the statistics object with
                    // the hot-list rank, category and city before handing it to the listener, so
                    // the listener's tracking carries hot-list context.
                    baseStatistics.setPageValue(getHotRankName(baseProduct));
                    baseStatistics.setFloorName(getCat3Name(baseProduct));
                    baseStatistics.setItemTitle(getCityName(baseProduct));
                    listener.onCountChanged(baseProduct, baseStatistics, cartNum, position);
                }

                @Override
                public void onBuyTogetherBuyClick(BaseProductBean baseProduct, BaseStatisticsBean baseStatistics, CartNumBean cartNum, int position) {

                }

                @Override
                public void onSpecialZoneClick(BaseProductBean baseProduct, BaseStatisticsBean baseStatistics, int position, int position1) {

                }

                @Override
                public void onFreeDeliveryBuyClick(BaseProductBean baseProduct, BaseStatisticsBean baseStatistics, CartNumBean cartNum, int position) {

                }

                @Override
                public void onPromotionClick(BaseProductBean baseProduct, BaseStatisticsBean baseStatistics, int position) {

                }
            });
            // Applied after every bind so a recycled holder shows the current cart account, which
            // may still be null if setCartAccount has not been called.
            holder.setCartAccount(cartAccount);
        }
    }

    /**
     * Loads the banner image and attaches its click handler; when advertising is null, neither the
     * image nor the click handler is set on the holder.
     */
    private void bindPackageHolder(PackageViewHolder holder) {
        if (advertising != null) {
            Glide.with(context)
                    .load(advertising.getImgPath())
                    .into(holder.imageOne);

            holder.imageOne.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // Trace hooks wrap the click body; the exit and view-click calls at the end
                    // run whether or not the jump info is empty.
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    // A banner without a jump target ignores taps apart from the trace hooks.
                    if (!TextUtils.isEmpty(advertising.getJumpInfo())) {
                        // Chooses the tracking path: a banner without a push id is logged as a
                        // floor click at position "1", while one with a push id is logged as an ad
                        // click and has its push id stored.
                        if (TextUtils.isEmpty(advertising.getPushId())) {
                            EventTracker.trackFloorClick(true, "", "", "", "", "", "", "",
                                    "I0004", advertising.getName(), "1", "",
                                    "", "", "", "", "", "");
                        } else {
                            EventTracker.trackAdClick(true, "", "", "", "", "S9202", "广告",
                                    "", "I9221", "广告点击", "", advertising.getPushName(),
                                    "", "", "", "", "", "", advertising.getPushId());

                            if (!TextUtils.isEmpty(advertising.getPushId())) {
                                savePushId(advertising.getPushId());
                            }
                        }

                        // Every tap with a jump target also records an operation click carrying
                        // the target, then routes to it through UrlRouter with the adapter's
                        // context.
                        EventTracker.trackOperationClick("", "", "1",
                                "I6141", advertising.getName(), advertising.getJumpInfo());
                        UrlRouter.openUrl(context, advertising.getJumpInfo());
                    }
                    NBSEventTraceEngine.onClickEventExit();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    /**
     * Stores the id under the key "pushId" in the private "businessPushId" preferences of the
     * application instance; apply writes asynchronously, and an empty id leaves any stored value
     * unchanged.
     */
    private void savePushId(String pushId) {
        Application app = MyApplication.getInstance();
        SharedPreferences sp = app.getSharedPreferences("businessPushId", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        if (!TextUtils.isEmpty(pushId)) {
            editor.putString("pushId", pushId);
        }
        editor.apply();
    }

    /**
     * Products plus one row for the banner and one for the footer when each is enabled; for
     * example, 10 products with both gives 12 rows, with neither gives 10.
     */
    @Override
    public int getItemCount() {
        if (showFooter) {
            return products.size() + 1 + (hasAdvertising ? 1 : 0);
        }
        return products.size() + (hasAdvertising ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        // With a banner and 10 products, row 0 is the banner, rows 1 to 10 are products at indices
        // 0 to 9, and any row from 11 on is the bottom type.
        if (hasAdvertising && position == 0) {
            return viewTypeAdvertising;
        } else if (position >= (ListUtils.size(products) + (hasAdvertising ? 1 : 0))) {
            return viewTypeBottom;
        } else if (products.get(position - (hasAdvertising ? 1 : 0)) != null) {
            return viewTypeProduct;
        }
        return super.getItemViewType(position);
    }

    /**
     * Keeps the account for future binds and pushes it at once into every holder recorded so far.
     */
    public void setCartAccount(CartAccountBean cartAccount) {
        this.cartAccount = cartAccount;
        for (BaseProductViewHolder holder : productHolders) {
            holder.setCartAccount(cartAccount);
        }
    }

    /**
     * Product row holder whose views are bound by ButterKnife id; its onClick reads the product,
     * position, cart number and adapter fields to decide what each tapped view does.
     */
    @NBSInstrumented
    class ProductHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.product_view)
        View productView;
        @BindView(R.id.product_icon_iv)
        ProductImageView productIconIv;

        @BindView(R.id.product_name_tv)
        TagTextView productNameTv;

        @BindView(R.id.provider_name_tv)
        TextView providerNameTv;

        @BindView(R.id.market_tv)
        TextView marketTv;

        @BindView(R.id.price_tv)
        TextView priceTv;

        @BindView(R.id.yc_price)
        TextView ycPrice;
        @BindView(R.id.percent)
        TextView percent;

        @BindView(R.id.aptitude_tv)
        TextView productStatus;

        @BindView(R.id.aptitude_tv_jhd)
        View productStatusJhd;

        @BindView(R.id.arrival_notice_tv)
        TextView arrivalNoticeTv;
        @BindView(R.id.price_logo)
        TextView priceLogo;


        @BindView(R.id.discount_price)
        TextView discountPrice;
        @BindView(R.id.dead_line_tv)
        TextView deadLineTv;
        @BindView(R.id.dead_line_ll)
        LinearLayout deadLineLi;
        @BindView(R.id.product_activity_label)
        ProductListLabelView activityLabelView;


        @BindView(R.id.cart_iv)
        public ImageView cartIv;
        @BindView(R.id.empty_view)
        ImageView empty_view;
        @BindView(R.id.top_empty_view)
        View topEmptyView;

        @BindView(R.id.cart_num)
        TextView cart_num;
        @BindView(R.id.tv_product_cuxiao)
        TextView cuxiao;
        @BindView(R.id.tv_tejia)
        TextView tv_tejia;

        @BindView(R.id.scattered_packaging_tv)
        TextView minPackageNumber;
        @BindView(R.id.add_cart_layout)
        public LinearLayout addCartLayout;
        @BindView(R.id.rel_add_cart)
        RelativeLayout rel_add_cart;
        private NewShopAllProductBean product;
        private int position;//数据集合角标
        HotListAdapter adapter;
        private CartNumBean cartNum;
        @BindView(R.id.salePrice)
        TextView salePrice;
        @BindView(R.id.salePriceAndProfitLi)
        LinearLayout salePriceAndProfitLi;
        @BindView(R.id.vip_logo)
        TextView vipLogo;
        @BindView(R.id.un_vip_logo)
        TextView unVipLogo;
        @BindView(R.id.non_purchase_des)
        TextView nonPurchaseDes;
        @BindView(R.id.new_shop_item_non_purchase_msg)
        TextView mNewShopNonPurchaseMsg;
        @BindView(R.id.new_shop_item_non_purchase_view)
        View mNewShopNonPurchaseView;
        @BindView(R.id.hot_sell_item_flag)
        HotSellFlagView mHotSellFlagView; //热卖榜Flag

        @BindView(R.id.producer_name_tv)
        TextView producerNameTv;

        protected ProductHolder() {
            super(null);
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            NBSEventTraceEngine.onClickEventEnter(v,this);
            // Dispatches on the id of the tapped view; ids not listed do nothing beyond the trace
            // hooks.
            switch (v.getId()) {
                case R.id.provider_name_tv:
                    // Shop taps need both a passing ClickUtils check and a listener.
                    if (ClickUtils.isValidClick() && adapter.listener != null) {
                        adapter.listener.onShopClick(product);
                        // 埋点
                        trackProductClick("I9997", "点进店铺", product, position);
                    }
                    break;
                case R.id.product_view:
                    if (ClickUtils.isValidClick()) {
                        openProductDetail();
                    }
                    break;
                case R.id.arrival_notice_tv:
                case R.id.aptitude_tv:
                    // The arrival notice and aptitude views share one handler that acts on the
                    // product's status code; a code not listed here makes the tap do nothing.
                    switch (product.getStatusDesc()) {
                        case -11:
                            adapter.listener.onSellerSelected(product.getSellerCode());
                            break;
                        case -2: //添加渠道
                            String addChannelText = adapter.context.getResources().getString(R.string.add_channel);
                            // The channel is added only after the user confirms the dialog;
                            // cancelling does nothing.
                            DialogHelper.showButtonDialog(adapter.context, addChannelText, "确定", "取消", true,
                                    new DialogHelper.DialogCallback() {
                                        @Override
                                        public void onConfirm() {
                                            adapter.listener.onAddChannel(product);
                                        }

                                        @Override
                                        public void onCancel() {
                                        }
                                    });
                            break;
                        case -1: //去登录
                            adapter.context.startActivity(new Intent(adapter.context, LoginActivity.class));
                            break;
                        case -13://限购
                            // The toast is shown only when the limit description is non-empty.
                            if (StringUtils.isNotEmpty(product.getLimitBuyDesc())) {
                                ToastUtil.showToastTextAlt(adapter.context, product.getLimitBuyDesc(), Toast.LENGTH_SHORT);
                            }
                            break;
                        case -5://到货提醒
                            // The notification screen receives the product's spu code, seller code
                            // and unit as extras.
                            Intent intent = new Intent(adapter.context, GoodsNotificationActivity.class);
                            intent.putExtra("spuCode", product.getSpuCode());
                            intent.putExtra("sellerCode", product.getSellerCode());
                            intent.putExtra("unit", product.getUnit());
                            adapter.context.startActivity(intent);
                            break;
                        case -12:
                            // The message embeds the seller code, with a line break after the
                            // first clause.
                            showMessage("您的采购权限被关闭，\n可联系 " + product.getSellerCode() + " 进行咨询！");
                            break;
                        case -9://申请
                            Intent intent1 = new Intent(adapter.context, SelectApplyWayActivity.class);
                            intent1.putExtra("vendor_id", product.getSellerCode());
                            adapter.context.startActivity(intent1);
                            break;
                    }
                    break;
                case R.id.cart_iv:
                    if (adapter.listener != null && ClickUtils.isValidClick()) {
                        // The cart count shown on the row is parsed as the current count; blank
                        // text counts as 0, so an empty label sends 0 and a label of "3" sends 3.
                        String cartNumString = cart_num.getText().toString().trim();
                        if (StringUtils.isBlank(cartNumString)) {
                            cartNumString = "0";
                        }
                        // Passes true as isAddToCart and the product image view, so the listener
                        // has the image view for the add action.
                        adapter.listener.onAddToCart(Integer.parseInt(cartNumString),
                                product, cartNum, productIconIv, position, true);
                    }
                    break;
            }
            NBSEventTraceEngine.onClickEventExit();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        /**
         * Shows a dialog with two buttons whose callbacks are both empty, so either button only
         * closes it.
         */
        public void showMessage(String message) {
            DialogHelper.showCancelableButtonDialog(adapter.context, message, "知道啦", "取消", false, new DialogHelper.DialogCallback() {
                @Override
                public void onConfirm() {
                }

                @Override
                public void onCancel() {
                }
            },false);
        }

        /**
         * Opens the detail screen keyed by spu code, falling back to the seller code when the spu
         * code is null or blank after trimming; a spu code of "  " therefore sends the seller code
         * as productId, while enterpriseId is always the seller code.
         */
        private void openProductDetail() {
            Intent intent = new Intent(adapter.context, ProductDetailActivity.class);

            intent.putExtra("productId", (product.getSpuCode() == null || "".equals(product.getSpuCode().trim())) ? product.getSellerCode() : product.getSpuCode());
            intent.putExtra("enterpriseId", product.getSellerCode());
            adapter.context.startActivity(intent);
        }


        public void trackProductClick(String event, String itemName, NewShopAllProductBean product, int index) {
        }
    }


    @NBSInstrumented
    class EmptyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.refresh_tv)
        TextView refreshTv;

        protected EmptyHolder() {
            super(null);
        }

        @OnClick(R.id.refresh_tv)
        @SensorsDataInstrumented
        public void onClick(View v) {
            NBSEventTraceEngine.onClickEventEnter(v,this);
            switch (v.getId()) {
                case R.id.refresh_tv:

                    break;
            }
            NBSEventTraceEngine.onClickEventExit();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    /**
     * Banner row holder; bindPackageHolder loads the advertising image into imageOne and attaches
     * the tap handler.
     */
    class PackageViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image_one)
        ImageView imageOne;

        PackageViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Footer row holder with no bound data; onBindViewHolder leaves it exactly as inflated.
     */
    static class BottomViewHolder extends RecyclerView.ViewHolder {
        BottomViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
