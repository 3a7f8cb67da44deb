/*
 * Adapts a list of product beans into RecyclerView rows and routes row taps to a host-supplied
 * ProductActionListener. onCreateViewHolder inflates either an empty-page layout or a
 * BaseProductViewHolder, and records every product holder so setCartAccount can reach rows already
 * created. onBindViewHolder gives each product holder its bean, the list size and a callback. That
 * callback reports price taps to tracking and forwards group-buy taps to the listener, then
 * applies the current cart account. The inner ProductHolder reads context, listener and pageName
 * through its adapter field and branches on the bean's status code. It opens login, detail,
 * notification or apply screens, shows dialogs or toasts, calls the listener, and builds tracking
 * strings.
 */
package com.galvobex.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.CardView;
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

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvobex.R;
import com.galvobex.adapter.viewholder.baseproductviewholder.BaseProductViewHolder;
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
import com.galvobex.utils.PriceFormatter;
import com.galvobex.utils.StringUtils;
import com.galvobex.utils.ToastUtil;
import com.galvobex.utils.UserSession;
import com.galvobex.widget.ProductImageView;
import com.galvobex.widget.ProductListLabelView;
import com.galvobex.widget.TagTextView;

import java.util.ArrayList;
import java.util.List;

public class ShopAllProductAdapter extends RecyclerView.Adapter {

    /**
     * View type used in onCreateViewHolder to choose the empty-page layout and EmptyHolder instead
     * of a product row.
     */
    private final int emptyViewType = 1000;
    /**
     * Returned by getItemViewType for every non-null entry in products.
     */
    private final int productViewType = 1001;
    private Context context;
    /**
     * Held by reference, not copied, and read directly by getItemCount, getItemViewType and
     * onBindViewHolder. A caller that changes the list must tell the adapter so the three stay in
     * step.
     */
    private List<BaseProductBean> products;
    private LayoutInflater inflater;
    /**
     * May be null; the bind callback and the cart click check for null before calling it.
     */
    private ProductActionListener listener;
    /**
     * Passed as the page name in every floor-click tracking event sent from this adapter.
     */
    private String pageName;
    /**
     * Last value given to setCartAccount, null until the first call; reapplied on each bind.
     */
    private CartAccountBean cartAccount;
    private String searchText = "";

    /**
     * Every product holder ever created is kept, so setCartAccount can reach rows on screen and
     * rows waiting for reuse. Entries are never removed.
     */
    private List<BaseProductViewHolder> productHolders = new ArrayList<>();

    /**
     * Host-side callbacks. In the shown code, onProductCartChange is called from the bind
     * callback, and onBuyProduct, onAddChannel, onSellerApply and onCartNumChange are called from
     * ProductHolder.onClick.
     */
    public interface ProductActionListener {
        /**
         * ProductHolder passes the number parsed from its cart_num text as the first argument, its
         * product image as imageView, and true for isCenterStorage.
         */
        void onCartNumChange(int price, NewShopAllProductBean bean, CartNumBean cartBean, ImageView imageView, int position, boolean isCenterStorage);

        void onBuyProduct(NewShopAllProductBean bean, int position);

        void onSellerApply(String sellerName);

        void onAddChannel(NewShopAllProductBean bean);

        void onProductCartChange(BaseProductBean productBean, BaseStatisticsBean statisticsBean, CartNumBean cartNumBean, int position);
    }

    /**
     * The inflater is built once here from the given context and reused for every row that
     * onCreateViewHolder creates.
     */
    public ShopAllProductAdapter(Context context, ProductActionListener listener, List<BaseProductBean> products, String pageName) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.listener = listener;
        this.products = products;
        this.pageName = pageName;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any type other than emptyViewType falls to the product branch, including RecyclerView's
        // default type.
        if (viewType == emptyViewType) {
            View view = inflater.inflate(R.layout.new_shop_product_empty, parent, false);
            return new EmptyHolder(view);
        } else {
            View view = inflater.inflate(R.layout.base_product_view_holder_item_layout, parent, false);
            // The holder gets the adapter's context, which the product row then uses for its own
            // inflation and navigation.
            BaseProductViewHolder viewHolder = new BaseProductViewHolder(view, context);
            // Registration happens at creation rather than at bind, so each holder object enters
            // the list exactly once however often it is rebound.
            productHolders.add(viewHolder);
            return viewHolder;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders of this type get no data and no cart account; the method returns before either
        // step.
        if (holder instanceof ProductsAdapter.ProductsAdapterSkipHolder) {
            return;
        }
        // The cart account is set after bind on every bind, so a holder created after the last
        // setCartAccount still gets the current account.
        if (holder instanceof BaseProductViewHolder) {
            //设置RecyclerView中每一个Item的data，传方法bind给Holder对象--BaseProductViewHolder
            ((BaseProductViewHolder) holder).bind(products.get(position), position, ListUtils.getSize(products), new BaseProductViewHolder.ProductActionListener() {
                // Position is sent 1-based as a string: because the addition runs left to right,
                // position 0 becomes 0 + 1 = 1 and then "1".
                @Override
                public void onPriceTapped(BaseProductBean productBean, BaseStatisticsBean statisticsBean, int position) {
                    EventTracker.trackFloorClick(true, pageName, "", "", "", "", "商品列表", "", "I6409", "点进商详", position + 1 + "", "", statisticsBean.getItemContent(), "", "", statisticsBean.getStorage(), statisticsBean.getPmType(), statisticsBean.getPmPrice());
                }

                // This and the other empty callbacks below mean those row actions have no effect
                // on this page.
                @Override
                public void onFreeDeliveryBuyClick(BaseProductBean productBean, BaseStatisticsBean statisticsBean, CartNumBean cartBean, int position) {

                }

                @Override
                public void onSpecialZoneClick(BaseProductBean productBean, BaseStatisticsBean statisticsBean, int labelPosition, int position) {

                }

                @Override
                public void onRequestPurchaseClick(BaseProductBean productBean, BaseStatisticsBean statisticsBean, int position) {

                }

                @Override
                public void onCountDownFinished() {

                }

                // The holder's count argument is forwarded in the position slot of
                // onProductCartChange. Nothing happens when no listener was given.
                @Override
                public void onGroupBuyClick(BaseProductBean productBean, BaseStatisticsBean statisticsBean, CartNumBean cartBean, int count) {
                    if (listener != null) {
                        listener.onProductCartChange(productBean, statisticsBean, cartBean, count);
                    }
                }

                @Override
                public void onPromotionClick(BaseProductBean productBean, BaseStatisticsBean statisticsBean, int position) {

                }

                @Override
                public void onBuyClick(BaseProductBean productBean, BaseStatisticsBean statisticsBean, CartNumBean cartBean, int position) {

                }

                @Override
                public void onBuyTogetherBuyClick(BaseProductBean productBean, BaseStatisticsBean statisticsBean, CartNumBean cartBean, int position) {

                }

                @Override
                public void onHotListClick(BaseProductBean productBean, BaseStatisticsBean statisticsBean, int position) {

                }

                @Override
                public void onArrivalNoticeClick(BaseProductBean productBean, BaseStatisticsBean statisticsBean, int position) {

                }

            });
            ((BaseProductViewHolder) holder).setCartAccount(cartAccount);
        }
    }

    @Override
    public int getItemCount() {
        return ListUtils.getSize(products);
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry falls back to RecyclerView's default view type instead of productViewType.
        if (products.get(position) != null) {
            return productViewType;
        } else {
            return super.getItemViewType(position);
        }
    }

    /**
     * Stores the account for later binds and pushes it at once to each recorded holder, whether it
     * is attached or waiting for reuse.
     */
    public void setCartAccount(CartAccountBean cartAccount) {
        this.cartAccount = cartAccount;
        for (BaseProductViewHolder view : productHolders) {
            view.setCartAccount(cartAccount);

        }
    }

    /**
     * Product row that handles its own clicks. onClick and its helpers dereference productBean and
     * adapter without null checks, so both must be set before any tap reaches it.
     */
    @NBSInstrumented
    class ProductHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.product_view)
        CardView productView;
        @BindView(R.id.product_icon_iv)
        ProductImageView productIconIv;
        @BindView(R.id.product_name_tv)
        TagTextView productNameTv;
        @BindView(R.id.producer_name_tv)
        TextView producerNameTv;
        @BindView(R.id.provider_name_tv)
        TextView providerNameTv;
        @BindView(R.id.aptitude_tv)
        TextView productStatus;
        @BindView(R.id.product_activity_label)
        ProductListLabelView activityLabelView;
        @BindView(R.id.tv_product_cuxiao)
        TextView cuxiao;
        @BindView(R.id.price_logo)
        TextView priceLogo;
        @BindView(R.id.price_tv)
        TextView priceTv;
        @BindView(R.id.salePriceAndProfitLi)
        LinearLayout salePriceAndProfitLi;
        @BindView(R.id.market_tv)
        TextView marketTv;
        @BindView(R.id.salePrice)
        TextView salePrice;
        @BindView(R.id.yc_price)
        TextView ycPrice;
        @BindView(R.id.empty_view)
        ImageView empty_view;
        @BindView(R.id.aptitude_tv_jhd)
        View productStatusJhd;
        @BindView(R.id.arrival_notice_tv)
        TextView arrivalNoticeTv;
        @BindView(R.id.dead_line_tv)
        TextView deadLineTv;
        @BindView(R.id.cart_iv)
        public ImageView cartIv;
        @BindView(R.id.cart_num)
        TextView cart_num;
        @BindView(R.id.dead_line_ll)
        LinearLayout deadLineLi;
        @BindView(R.id.discount_price)
        TextView discountPrice;
        @BindView(R.id.vip_logo)
        TextView vipLogo;
        @BindView(R.id.un_vip_logo)
        TextView unVipLogo;
        @BindView(R.id.scattered_packaging_tv)
        TextView minPackageNumber;
        @BindView(R.id.tv_tejia)
        TextView tv_tejia;
        @BindView(R.id.tv_central_purchase)
        TextView tv_central_purchase;
        @BindView(R.id.add_cart_layout)
        public LinearLayout addCartLayout;
        @BindView(R.id.rel_add_cart)
        RelativeLayout rel_add_cart;
        @BindView(R.id.non_purchase_des)
        TextView nonPurchaseDes;
        @BindView(R.id.percent)
        TextView percent;
        @BindView(R.id.new_shop_item_non_purchase_msg)
        TextView mNewShopNonPurchaseMsg;
        @BindView(R.id.new_shop_item_non_purchase_view)
        View mNewShopNonPurchaseView;


        /**
         * Row data read by every click branch and by the tracking helpers.
         */
        private NewShopAllProductBean productBean;
        /**
         * Passed unchanged to onCartNumChange when the cart icon is tapped.
         */
        private CartNumBean cartBean;
        /**
         * Adapter position of the row; sent to onBuyProduct and onCartNumChange, and used 1-based
         * in floor-click tracking.
         */
        private int position;
        /**
         * Source of context, listener and pageName for this holder; it is not filled in anywhere
         * in this holder, so whoever builds the holder must set it.
         */
        ShopAllProductAdapter adapter;

        protected ProductHolder() {
            super(null);
        }


        /**
         * Both buttons have empty callbacks, so the dialog only shows the message and closes when
         * dismissed.
         */
        public void showMessageDialog(String message) {
            DialogHelper.showCancelableButtonDialog(adapter.context, message, "知道啦", "取消", false, new DialogHelper.DialogCallback() {
                @Override
                public void onConfirm() {
                }

                @Override
                public void onCancel() {
                }
            }, false);
        }

        /**
         * True only when the bean reports a package and its single-buy flag is exactly "1".
         * Putting the literal first makes a null flag return false rather than throw.
         */
        private boolean canBuySingle() {
            return productBean.isHaveDinner() && ("1".equals(productBean.getSingleCanBuy()));
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View view) {
            // The trace-engine enter call is paired with the exit call after the switch, so every
            // branch, including default, passes through both.
            NBSEventTraceEngine.onClickEventEnter(view, this);
            switch (view.getId()) {
                case R.id.product_view:
                    // ClickUtils.isValidClick filters rapid repeat taps so one gesture does not
                    // open the detail page twice.
                    if (ClickUtils.isValidClick()) {
                        openProductDetail();
                    }
                    break;
                case R.id.aptitude_tv:
                case R.id.arrival_notice_tv:
                    // The commodity click is recorded before the status is checked, so every tap
                    // on either status view is reported whatever action follows.
                    EventTracker.trackCommodityClick(EventTracker.pageSource, EventTracker.locationSource, productBean.getInventory() + "", productBean.getDeadLine(), productBean.getApprovalNum(), productBean.getSpec(), productBean.getDrugformType(), "普通品", "", productBean.getDrugSecondCategoryName(), "", productBean.getShowPrice() + "", EventTracker.getNewShopProductPrice(productBean), productBean.getSpuCode(), productBean.getProductName(), "", productBean.getFactoryName(), productBean.getSellerCode(), productBean.getSellerName());
                    // Status 0 with single purchase allowed goes straight to the listener's buy
                    // callback. Any other combination is routed by status code, and codes without
                    // a case do nothing.
                    if (productBean.getStatusDesc() == 0 && canBuySingle()) {
                        if (adapter.listener != null) {
                            adapter.listener.onBuyProduct(productBean, position);
                        }
                    } else {
                        switch (productBean.getStatusDesc()) {
                            // -1 opens the login screen.
                            case -1:
                                adapter.context.startActivity(new Intent(adapter.context, LoginActivity.class));
                                break;
                            // -2 asks for confirmation and calls onAddChannel only on confirm.
                            case -2:
                                //提示添加渠道
                                String addChannel = adapter.context.getResources().getString(R.string.add_channel);
                                DialogHelper.showButtonDialog(adapter.context, addChannel, "确定", "取消", true, new DialogHelper.DialogCallback() {
                                    @Override
                                    public void onConfirm() {
                                        adapter.listener.onAddChannel(productBean);
                                    }

                                    @Override
                                    public void onCancel() {
                                    }
                                });
                                break;
                            // The braces give this case's intent its own scope, so case -9 can
                            // declare another local named intent in the same switch. This case
                            // opens the arrival-notice screen with the spu code, seller code and
                            // unit.
                            case -5:
                                //缺货  到货通知
                            {
                                Intent intent = new Intent(adapter.context, GoodsNotificationActivity.class);
                                intent.putExtra("spuCode", productBean.getSpuCode());
                                intent.putExtra("sellerCode", productBean.getSellerCode());
                                intent.putExtra("unit", productBean.getUnit());
                                adapter.context.startActivity(intent);
                            }
                            break;
                            // -9 opens the apply-way screen keyed by seller code under the extra
                            // name vendor_id.
                            case -9:
                                //判断采购权限
                                Intent intent = new Intent(adapter.context, SelectApplyWayActivity.class);
                                intent.putExtra("vendor_id", productBean.getSellerCode());
                                adapter.context.startActivity(intent);
                                break;
                            // -11 hands the seller code to onSellerApply, even though the
                            // parameter there is named sellerName.
                            case -11:
                                //审核未通过
                                adapter.listener.onSellerApply(productBean.getSellerCode());
                                break;
                            // -12 shows a two-button message that embeds the seller code.
                            case -12:
                                showMessageDialog("您的采购权限被关闭，\n可联系 " + productBean.getSellerCode() + " 进行咨询！");
                                //权限被禁用
                                break;
                            // -13 shows a toast of the limit-buy text, and only when that text is
                            // not empty.
                            case -13:
                                //限购的接口
                                if (StringUtils.isNotEmpty(productBean.getLimitBuyDesc())) {
                                    ToastUtil.showToastTextAlt(adapter.context, productBean.getLimitBuyDesc(), Toast.LENGTH_SHORT);
                                }
                                break;
                        }
                    }
                    break;
                    // Runs only when a listener exists and the tap passes the repeat filter.
                    case R.id.cart_iv:
                        if (adapter.listener != null) {
                            if (ClickUtils.isValidClick()){
                                // The count comes from the text on screen. Blank text becomes "0"
                                // so Integer.parseInt does not get an empty string; for example, "
                                // 3 " trims to "3" and is sent as 3.
                                String number = cart_num.getText().toString().trim();
                                if (StringUtils.isBlank(number)) {
                                    number = "0";
                                }
                                adapter.listener.onCartNumChange(Integer.parseInt(number), productBean, cartBean, productIconIv, position, true);
                            }
                        }
                        break;
                    default:
            }
            // These run after the switch for every view id, so auto-tracking records the click
            // even when no case matched.
            NBSEventTraceEngine.onClickEventExit();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

        /**
         * Tracking is reported before the activity starts. productId is the spu code unless it is
         * null or blank after trimming, in which case the seller code is sent; enterpriseId is
         * always the seller code.
         */
        private void openProductDetail() {
            reportProductExpose(productBean, position);
            Intent intent = new Intent(adapter.context, ProductDetailActivity.class);
            intent.putExtra("productId", productBean.getSpuCode() != null && !"".equals(productBean.getSpuCode().trim()) ? productBean.getSpuCode() : productBean.getSellerCode());
            intent.putExtra("enterpriseId", productBean.getSellerCode());
            adapter.context.startActivity(intent);
        }

        /**
         * Tags are collected only for a logged-in user and status 0; otherwise tagType stays
         * empty. Only the first promotion entry's type is inspected, and several tags can be
         * collected.
         */
        public void reportProductExpose(NewShopAllProductBean allProductBean, int position) {
            String tagType = "";
            StringBuffer tags = new StringBuffer();
            if (UserSession.isLoggedIn() && allProductBean.getStatusDesc() == 0) {
                if (!ListUtils.isEmpty(allProductBean.getProductPromotionInfos())) {
                    // Types "1", "2" and "3" add one label, "5" and "6" another, and "15" and "16"
                    // a third; any other type adds nothing here.
                    if (allProductBean.getProductPromotionInfos().get(0).getPromotion_type().equals("1") || allProductBean.getProductPromotionInfos().get(0).getPromotion_type().equals("3") || allProductBean.getProductPromotionInfos().get(0).getPromotion_type().equals("2")) {
                        tags.append("满减,");
                    }
                    if (allProductBean.getProductPromotionInfos().get(0).getPromotion_type().equals("5") || allProductBean.getProductPromotionInfos().get(0).getPromotion_type().equals("6")) {
                        tags.append("满赠,");
                    }
                    if (allProductBean.getProductPromotionInfos().get(0).getPromotion_type().equals("15") || allProductBean.getProductPromotionInfos().get(0).getPromotion_type().equals("16")) {
                        tags.append("满折,");
                    }
                }

                // Rebate is tagged only when the flag equals 1, not for any non-zero value.
                if (allProductBean.getIsRebate() == 1) {
                    tags.append("返利,");
                }

                if (allProductBean.isProtocolRebate()) {
                    tags.append("协议奖励金,");
                }

                if (allProductBean.isHaveDinner()) {
                    tags.append("套餐,");
                }
                if (StringUtils.isNotEmpty(allProductBean.getLimitInfo())) {
                    tags.append("限购,");
                }

                if (allProductBean.getProductPromotion() != null && allProductBean.getProductPromotion().getPromotion_price() != null) {
                    tags.append("特价,");
                }

                // The member tag needs a member promotion id, a visible member price and an
                // available member price that parses above zero; a price of "0" adds nothing.
                if (!TextUtils.isEmpty(allProductBean.getVipPromotionId()) && !TextUtils.isEmpty(allProductBean.getVisibleVipPrice()) && !TextUtils.isEmpty(allProductBean.getAvailableVipPrice()) && Double.valueOf(allProductBean.getAvailableVipPrice()) > 0) {
                    tags.append("会员,");
                }

                if (StringUtils.isNotEmpty(allProductBean.getIncludeCouponTemplateIds())) {
                    tags.append("券,");
                }

                // Every label is appended with a trailing comma, so any non-empty buffer has at
                // least two characters, and dropping the last character removes that comma. For
                // example, a type-"5" promotion plus rebate 1 gives "满赠,返利," and then "满赠,返利".
                if (tags.toString().length() >= 2)
                    tagType = tags.toString().substring(0, tags.toString().length() - 1); //去掉最后一个字符‘,’
            }
            // The item content is seller code and spu code joined by "|", followed by the limit
            // text, the tag list and the status text from the helpers below.
            EventTracker.trackFloorClick(true, adapter.pageName, "", "", "", "", "商品列表", "", "I6409", "点进商详", position + 1 + "", "", allProductBean.getSellerCode() + "|" + allProductBean.getSpuCode(), "", "", getLimitNumText(), tagType, getStatusText());
            EventTracker.trackCommodityClick(EventTracker.pageSource, EventTracker.locationSource, allProductBean.getInventory() + "", allProductBean.getDeadLine(), allProductBean.getApprovalNum(), allProductBean.getSpec(), allProductBean.getDrugformType(), "普通品", "", allProductBean.getDrugSecondCategoryName(), "", allProductBean.getShowPrice() + "", EventTracker.getNewShopProductPrice(allProductBean), allProductBean.getSpuCode(), allProductBean.getProductName(), "", allProductBean.getFactoryName(), allProductBean.getSellerCode(), allProductBean.getSellerName());
        }

        /**
         * Returns an empty string for a logged-out user. Otherwise the result is either
         * "promotionLimit|allowance", "memberLimit|allowance" or the allowance alone, and a bare
         * "0" is turned into an empty string.
         */
        private String getLimitNumText() {
            String limitNum = "";
            if (UserSession.isLoggedIn()) {
                // All three counts start at 0, so a missing promotion leaves promotionsNum at 0
                // and the member or plain branch is taken.
                int promotionsNum = 0, surplusBuyNum = 0, stockNum = 0;
                if (productBean.getProductPromotion() != null) {
                    promotionsNum = productBean.getProductPromotion().getLimit_num();
                }
                surplusBuyNum = productBean.getSurplusBuyNum();
                stockNum = productBean.getStockCount();
                // An allowance of zero or less, or one at least as large as stock, is replaced by
                // stock. For example, allowance 0 and stock 20 give 20, and allowance 30 and stock
                // 10 give 10.
                if (surplusBuyNum <= 0 || stockNum <= surplusBuyNum) {
                    surplusBuyNum = stockNum;
                }
                // A promotion limit wins over a member limit. With limit 5, allowance 0 and stock
                // 20, the result is "5|20".
                if (promotionsNum > 0) {
                    limitNum = promotionsNum + "|" + surplusBuyNum;
                } else {
                    // The member limit is used only when it is present and the available member
                    // price parses above zero. With no promotion and no member price, allowance 3
                    // and stock 10 give "3".
                    if (!TextUtils.isEmpty(productBean.getVipLimitNum()) && !TextUtils.isEmpty(productBean.getAvailableVipPrice()) && Double.valueOf(productBean.getAvailableVipPrice()) > 0) {
                        limitNum = productBean.getVipLimitNum() + "|" + surplusBuyNum;
                    } else {
                        limitNum = surplusBuyNum + "";
                    }
                }
            }
            if (limitNum.equals("0")) {
                limitNum = "";
            }
            return limitNum;
        }

        /**
         * Maps the status code to a fixed label. Codes with no case, such as -8 and -13, return an
         * empty string, and status 0 returns a price string instead of a label.
         */
        private String getStatusText() {
            String statusString = "";
            switch (productBean.getStatusDesc()) {
                case -1:
                    statusString = "未登录";
                    break;
                case -2:
                    statusString = "控销品种";
                    break;
                case -3:
                    statusString = "未资质认证";
                    break;
                case -4:
                    statusString = "渠道待审核";
                    break;
                case -5:
                    statusString = "缺货";
                    break;
                case -6:
                    statusString = "不可购买";
                    break;
                case -7:
                    statusString = "已下架";
                    break;
                case -9:
                    statusString = "未申请采购权限";
                    break;
                case -10:
                    statusString = "权限待审核";
                    break;
                case -11:
                    statusString = "采购权限未通过";
                    break;
                case -12:
                    statusString = "权限已禁用";
                    break;
                case 0:
                    // A special price is reported as the promotion price and the show price,
                    // formatted to two decimals and joined by "|".
                    if (productBean.getProductPromotion() != null && productBean.getProductPromotion().getPromotion_price() != null) {
                        statusString = productBean.getProductPromotion().getPromotion_price() + "|" + PriceFormatter.formatTwoDecimalsOrZero(productBean.getShowPrice());
                        //会员价
                    } else if (!TextUtils.isEmpty(productBean.getVipPromotionId()) && !TextUtils.isEmpty(productBean.getVisibleVipPrice())) {
                        // With a member promotion present, the member price is added only when the
                        // available member price parses above zero; otherwise only the show price
                        // is sent.
                        if (!TextUtils.isEmpty(productBean.getAvailableVipPrice()) && Double.valueOf(productBean.getAvailableVipPrice()) > 0) {
                            //我的会员价
                            statusString = PriceFormatter.formatTwoDecimals(productBean.getVisibleVipPrice()) + "|" + PriceFormatter.formatTwoDecimalsOrZero(productBean.getShowPrice());
                        } else {
                            //普通品
                            statusString = PriceFormatter.formatTwoDecimalsOrZero(productBean.getShowPrice());
                        }
                    } else {
                        statusString = PriceFormatter.formatTwoDecimalsOrZero(productBean.getShowPrice());
                    }
                    break;
                case 2:
                    statusString = "超出经营范围";
                    break;
            }
            return statusString;
        }
    }

    /**
     * Row holding a refresh view, bound through ButterKnife in its constructor. Its click handler
     * runs only the trace and auto-track calls and starts no reload.
     */
    @NBSInstrumented
    class EmptyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.refresh_tv)
        TextView refreshTv;
        public EmptyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick({R.id.refresh_tv})
        @SensorsDataInstrumented
        public void onClick(View view) {
            NBSEventTraceEngine.onClickEventEnter(view, this);
            view.getId();
            NBSEventTraceEngine.onClickEventExit();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }
}
