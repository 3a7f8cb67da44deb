/*
 * Shows a RecyclerView list of BaseProductBean items. Items of the bottom type become a footer row
 * and every other item becomes a product row bound by BaseProductViewHolder. The adapter keeps
 * each product holder it creates, so a new cart account can reach rows already on screen. Row
 * callbacks from the holder are routed: group-buy clicks go to
 * ProductActionListener.onCartNumChanged, price and special-zone taps are reported to
 * EventTracker, and the rest do nothing. The inner ProductViewHolder is a ButterKnife-bound row
 * whose click handler opens detail, login, apply or shop screens by view id and product status,
 * and builds tracking strings for purchase limits, tags and price.
 */
package com.galvobex.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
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

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvobex.R;
import com.galvobex.adapter.viewholder.baseproductviewholder.BaseProductViewHolder;
import com.galvobex.bean.CartAccountBean;
import com.galvobex.bean.CartNumBean;
import com.galvobex.bean.ProductBean;
import com.galvobex.bean.ProductPromotionBean;
import com.galvobex.bean.base.BaseBeanUtils;
import com.galvobex.bean.base.BaseProductBean;
import com.galvobex.bean.base.BaseStatisticsBean;
import com.galvobex.mvp.ui.GoodsNotificationActivity;
import com.galvobex.mvp.ui.LoginActivity;
import com.galvobex.mvp.ui.ProductDetailActivity;
import com.galvobex.mvp.ui.SelectApplyWayActivity;
import com.galvobex.mvp.ui.ShopDetailActivity;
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

public class GoodsNotificationProductAdapter extends RecyclerView.Adapter {
    private Activity activity;
    /**
     * View type returned for footer items; it only has to differ from the value
     * super.getItemViewType gives product rows, which onCreateViewHolder uses to pick the product
     * layout.
     */
    private final int footerViewType = 9000;
    private List<BaseProductBean> products;
    private LayoutInflater inflater;
    private ProductActionListener listener;
    private CartAccountBean cartAccount;
    private String placeholder = "";
    private boolean selected = false;

    /**
     * Every product holder made by onCreateViewHolder is added here and never removed, so
     * updateCartAccount can reach rows that are already bound without a rebind.
     */
    private List<BaseProductViewHolder> holders = new ArrayList<>();


    /**
     * Stores the account and pushes it into every holder created so far; the stored copy is also
     * applied on each bind, so rows bound later get the same account.
     */
    public void updateCartAccount(CartAccountBean cartAccount) {
        this.cartAccount = cartAccount;
        for (BaseProductViewHolder holder : holders) {
            holder.setCartAccount(cartAccount);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The footer is chosen by the item's own type, not by position: a BOTTOM_TYPE item
        // anywhere in the list gets footerViewType, any other item gets the default type.
        if (products.get(position).getItemType() == BaseBeanUtils.BOTTOM_TYPE) {
            return footerViewType;
        }
        return super.getItemViewType(position);
    }

    /**
     * The caller's list is stored by reference, so its later changes show up in getItemCount and
     * onBindViewHolder without a copy.
     */
    public GoodsNotificationProductAdapter(Activity activity, List<BaseProductBean> products, ProductActionListener listener) {
        this.activity = activity;
        this.products = products;
        this.inflater = LayoutInflater.from(activity);
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType comes from getItemViewType, so footer items inflate the footer layout and all
        // other items the product layout.
        if (viewType == footerViewType) {
            View view = inflater.inflate(R.layout.new_home_footer, parent, false);
            return new NewHomeFooterHolder(view);
        } else {
            View view = inflater.inflate(R.layout.base_product_view_holder_item_layout, parent, false);
            BaseProductViewHolder holder = new BaseProductViewHolder(view, activity);
            // Registering the holder here lets a later updateCartAccount call reach it.
            holders.add(holder);
            return holder;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {


        // Dispatch goes by holder class rather than view type, so a recycled holder is always
        // bound with the matching code.
        if (viewHolder instanceof BaseProductViewHolder) {
            BaseProductViewHolder holder = (BaseProductViewHolder) viewHolder;
            // The holder gets the item, its position and the list size; a new anonymous callback
            // is built on every bind, and only some of its methods act.
            holder.bind(products.get(i), i, ListUtils.size(products), new BaseProductViewHolder.ProductActionListener() {
                @Override
                public void onHotListClick(BaseProductBean baseProductBean, BaseStatisticsBean statistics, int layer) {

                }

                @Override
                public void onGroupBuyClick(BaseProductBean baseProductBean, BaseStatisticsBean statistics, CartNumBean cartNum, int layer) {
                    // The group-buy click is forwarded as a cart-count change only when a listener
                    // was supplied; with null it is dropped.
                    if(listener!=null){
                        listener.onCartNumChanged(baseProductBean,statistics,cartNum,layer);
                    }
                }

                @Override
                public void onBuyClick(BaseProductBean baseProductBean, BaseStatisticsBean statistics, CartNumBean cartNum, int position) {

                }

                @Override
                public void onFreeDeliveryBuyClick(BaseProductBean baseProductBean, BaseStatisticsBean statistics, CartNumBean cartNum, int position) {

                }

                @Override
                public void onBuyTogetherBuyClick(BaseProductBean baseProductBean, BaseStatisticsBean statistics, CartNumBean cartNum, int position) {

                }

                @Override
                public void onPriceTapped(BaseProductBean baseProductBean, BaseStatisticsBean homeGoodsBean, int layer) {
                    // The layer is zero-based, so it is reported one-based: layer 0 is sent as
                    // "1". The item content, storage, promotion type and promotion price come from
                    // the statistics bean.
                    EventTracker.trackFloorClick(true, "", "", "", "", "", "", "", "", "点进商详", (layer + 1) + "", "", homeGoodsBean.getItemContent(), "", "", homeGoodsBean.getStorage(), homeGoodsBean.getPmType(), homeGoodsBean.getPmPrice());

                }

                @Override
                public void onPromotionClick(BaseProductBean baseProductBean, BaseStatisticsBean homeGoodsBean, int position) {

                }

                @Override
                public void onCountDownFinished() {

                }

                @Override
                public void onRequestPurchaseClick(BaseProductBean baseProductBean, BaseStatisticsBean statistics, int position) {

                }

                @Override
                public void onArrivalNoticeClick(BaseProductBean baseProductBean, BaseStatisticsBean statistics, int position) {

                }

                @Override
                public void onSpecialZoneClick(BaseProductBean baseProductBean, BaseStatisticsBean homeGoodsBean, int type, int layer) {
                    // Both branches send the same event id and fields; only the label differs, so
                    // type 1 and every other type are counted as separate actions.
                    if (type == 1) {
                        EventTracker.trackFloorClick(true, "", "", "", "", "", "", "", "I6120", "点进JBP专区", (layer + 1) + "", "", homeGoodsBean.getItemContent(), "", "", homeGoodsBean.getStorage(), homeGoodsBean.getPmType(), homeGoodsBean.getPmPrice());
                    } else {
                        EventTracker.trackFloorClick(true, "", "", "", "", "", "", "", "I6120", "点进店铺", (layer + 1) + "", "", homeGoodsBean.getItemContent(), "", "", homeGoodsBean.getStorage(), homeGoodsBean.getPmType(), homeGoodsBean.getPmPrice());
                    }
                }
            });
            // Set after bind so the row always carries the latest cart account held by the
            // adapter.
            holder.setCartAccount(cartAccount);
        } else if (viewHolder instanceof NewHomeFooterHolder) {
            ((NewHomeFooterHolder) viewHolder).footer.setText("没有更多啦！");
        }
    }

    @Override
    public int getItemCount() {
        // The count includes footer items, since they sit in the same list as products.
        return ListUtils.size(products);
    }


    /**
     * A product row whose views ButterKnife binds from the ids below; onClick reads its product,
     * cartNum, position and adapter fields to decide what each tap does.
     */
    @NBSInstrumented
    public class ProductViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        /**
         * Shows a cancelable two-button dialog over the adapter's activity; both callbacks are
         * empty, so neither button triggers any further action.
         */
        public void showMessage(String msg) {
            DialogHelper.showCancelableButtonDialog(adapter.activity, msg, "知道啦", "取消", false, new DialogHelper.DialogCallback() {
                @Override
                public void onConfirm() {
                }

                @Override
                public void onCancel() {
                }
            }, false);

        }

        @BindView(R.id.product_icon_iv)
        ProductImageView productIconIv;
        @BindView(R.id.producer_name_tv)
        TextView producerNameTv;
        @BindView(R.id.product_name_tv)
        TagTextView productNameTv;
        @BindView(R.id.price_tv)
        TextView priceTv;
        @BindView(R.id.cart_iv)
        public ImageView cartIv;
        @BindView(R.id.product_view)
        LinearLayout productView;
        @BindView(R.id.aptitude_tv)
        TextView productStatus;
        @BindView(R.id.aptitude_tv_jhd)
        View productStatusJhd;
        @BindView(R.id.dead_line_tv)
        TextView deadLineTv;
        @BindView(R.id.dead_line_ll)
        LinearLayout deadLineLi;
        @BindView(R.id.market_tv)
        TextView marketTv;
        @BindView(R.id.non_purchase_des)
        TextView nonPurchaseDes;
        @BindView(R.id.cart_num)
        TextView cart_num;
        @BindView(R.id.empty_view)
        ImageView empty_view;
        @BindView(R.id.supply_name)
        TextView supply_name;
        @BindView(R.id.price_logo)
        TextView priceLogo;
        @BindView(R.id.unLoginText)
        TextView unLoginText;
        @BindView(R.id.new_shop_item_non_purchase_view)
        LinearLayout newShopItemNonPurchaseView;
        @BindView(R.id.new_shop_item_non_purchase_msg)
        TextView newShopItemNonPurchaseMsg;
        @BindView(R.id.product_activity_label)
        ProductListLabelView activityLabelView;
        @BindView(R.id.salePriceAndProfitLi)
        LinearLayout salePriceAndProfitLi;
        @BindView(R.id.salePrice)
        TextView salePrice;
        @BindView(R.id.right_image)
        ImageView right_image;
        @BindView(R.id.full_subtraction_view)
        View fullSubtractionView;
        @BindView(R.id.full_subtraction_explain)
        TextView fullSubtractionExplain;
        @BindView(R.id.full_subtraction_get_more)
        ImageView getMore;
        @BindView(R.id.percent)
        TextView percent;
        @BindView(R.id.tv_tejia)
        TextView tv_tejia;
        @BindView(R.id.yc_price)
        TextView ycPrice;
        @BindView(R.id.rel_add_cart)
        RelativeLayout rel_add_cart;
        @BindView(R.id.product_item_add_car_view)
        View mProductItemAddCarView;
        @BindView(R.id.ll_jbp)
        LinearLayout llJbp;
        @BindView(R.id.vip_logo)
        TextView vipLogo;
        @BindView(R.id.un_vip_logo)
        TextView unVipLogo;
        @BindView(R.id.ll_command_price)
        LinearLayout llCommandPrice;
        @BindView(R.id.tv_command_price)
        TextView tvCommandPrice;
        @BindView(R.id.tv_jbp_shop_name)
        TextView tvJbpShopName;
        @BindView(R.id.tv_command_market_price)
        TextView tvCommandMarketPrice;
        @BindView(R.id.ll_normal_price)
        LinearLayout llNormalPrice;
        @BindView(R.id.tv_discount_price)
        TextView tvDiscountPrice;
        @BindView(R.id.tv_command_min_buy_number)
        TextView tvCommandMinBuyNumber;

        /**
         * Gives the holder access to the adapter's activity and ProductActionListener, which every
         * click branch uses.
         */
        GoodsNotificationProductAdapter adapter;
        /**
         * Product, cart count and list position read by onClick and the tracking helpers when
         * building intents and events.
         */
        private ProductBean product;
        private CartNumBean cartNum;
        private int position;

        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            // Trace enter and exit bracket the whole switch; every case ends in break with no
            // early return, so the exit call is reached after each tap.
            NBSEventTraceEngine.onClickEventEnter(v, this);

            switch (v.getId()) {
                case R.id.product_view:
                    // Detail opens only when ClickUtils.isValidClick returns true.
                    if (ClickUtils.isValidClick()) {
                        openProductDetail();
                    }
                    break;
                case R.id.provider_name_tv:
                    // A non-empty description goes to the listener; with no description or no
                    // listener, the tap falls back to opening the product detail.
                    if (!TextUtils.isEmpty(product.getDescription()) && adapter.listener != null) {
                        adapter.listener.onDescriptionClick(product.getDescription());
                    } else {
                        openProductDetail();
                    }
                    break;
                case R.id.cart_iv:
                    if (adapter.listener != null && ClickUtils.isValidClick()) {
                        // The count sent to the cart is read from the shown cart number text; a
                        // blank text is treated as "0", and skipConfirm is passed as true.
                        String applyCount = cart_num.getText().toString().trim();
                        if (StringUtils.isBlank(applyCount)) {
                            applyCount = "0";
                        }
                        adapter.listener.onAddToCart(Integer.parseInt(applyCount), product, cartNum, productIconIv, position, true);
                    }
                    break;
                case R.id.aptitude_tv:
                    // The status code picks the action: -13 toasts the limit text if present, -1
                    // opens login, -11 asks the listener for vendor permission, -12 shows a
                    // message with the vendor name, -9 opens the apply screen, -2 asks for
                    // confirmation, -5 opens the notification screen, and other codes do nothing.
                    switch (product.getStatusDesc()) {
                        case -13:
                            if (StringUtils.isNotEmpty(product.getLimitBuyDesc())) {
                                ToastUtil.showToastTextAlt(adapter.activity, product.getLimitBuyDesc(), Toast.LENGTH_SHORT);
                            }
                            break;
                        case -1:
                            adapter.activity.startActivity(new Intent(adapter.activity,
                                    LoginActivity.class));
                            break;
                        case -11:
                            adapter.listener.onVendorPermissionRequest(
                                    product.getVendorId());
                            break;
                        case -12:
                            showMessage("您的采购权限被关闭，\n可联系 " + product.getVendorName() + " 进行咨询！");
                            break;
                        case -9:
                            Intent intent = new Intent(adapter.activity, SelectApplyWayActivity.class);
                            intent.putExtra("vendor_id", product.getVendorId());
                            adapter.activity.startActivity(intent);
                            break;
                        case -2:
                            String content = adapter.activity.getResources().getString(R.string.add_channel);
                            // Only the confirm button reaches the listener, which gets the row's
                            // product; cancel does nothing.
                            DialogHelper.showButtonDialog(adapter.activity, content, "确定", "取消", true, new DialogHelper.DialogCallback() {
                                @Override
                                public void onConfirm() {
                                    adapter.listener.onProductConfirmed(product);
                                }

                                @Override
                                public void onCancel() {

                                }
                            });
                            break;
                        case -5:
                            // Passes the SPU code, the vendor id under the key sellerCode, and the
                            // unit.
                            Intent intent1 = new Intent(adapter.activity, GoodsNotificationActivity.class);
                            intent1.putExtra("spuCode", product.getSpuCode());
                            intent1.putExtra("sellerCode", product.getVendorId());
                            intent1.putExtra("unit", product.getUnit());
                            adapter.activity.startActivity(intent1);
                            break;
                        default:
                            break;
                    }
                    break;
                case R.id.ll_jbp:
                    // The tracking name is vendor id and SPU code joined by "|", the position is
                    // sent one-based, and the last three fields are the limit, tag and status
                    // strings built below.
                    String name = product.getVendorId() + "|" + product.getSpuCode();
                    EventTracker.trackFloorClick(true, "", "", "", "", "", "", "", "I6120", "点进JBP专区", (position + 1) + "", "", name,
                            "", "", this.getPurchaseLimitText(), this.getTagText(), this.getStatusText());
                    // Opens the shop by its shop code with the special_area flag set to true.
                    Intent intent2 = new Intent(adapter.activity, ShopDetailActivity.class);
                    intent2.putExtra("enterprise_id", product.getShopCode());
                    intent2.putExtra("special_area", true);
                    adapter.activity.startActivity(intent2);
                    break;
                default:
                    break;
            }
            NBSEventTraceEngine.onClickEventExit();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        /**
         * productId is the SPU code when it is non-null and not blank after trimming, else the
         * vendor id; the detail screen is started for a result with request code 0.
         */
        private void openProductDetail() {
            String uploadTrack = product.getVendorId() + "|" + product.getSpuCode();
            Intent intent = new Intent(adapter.activity, ProductDetailActivity.class);
            intent.putExtra("productId", product.getSpuCode() != null && !"".equals(product.getSpuCode().trim()) ? product.getSpuCode() : product.getVendorId());
            intent.putExtra("enterpriseId", product.getVendorId());
            adapter.activity.startActivityForResult(intent, 0);

        }

        /**
         * Builds the purchase-limit string for tracking; a logged-out user always gets "". With a
         * promotion limit of 10, 3 left to buy and stock 5, the result is "10|3".
         */
        private String getPurchaseLimitText() {
            String limitNum = "";
            if (UserSession.isLoggedIn()) {
                int limitSum = 0;
                int residue = 0;
                if (product.getProductPromotion() != null) {
                    limitSum = product.getProductPromotion().getLimitNum();
                }
                residue = product.getSurplusBuyNum();
                int stockCount = product.getStockCount();
                // The remaining count falls back to stock when it is zero or less, or when stock
                // does not exceed it: 0 left with stock 5 gives 5, and 3 left with stock 2 gives
                // 2.
                if (residue <= 0 || stockCount <= residue) {
                    residue = stockCount;//剩余可购买数量小于等于0或不小于库存时，取库存
                }
                if (limitSum > 0) {
                    limitNum = limitSum + "|" + residue;
                } else {
                    // The VIP limit is used only when a VIP limit is set and the available VIP
                    // price parses above zero; otherwise only the remaining count is sent.
                    if (!TextUtils.isEmpty(product.getVipLimitNum()) && !TextUtils.isEmpty(product.getAvailableVipPrice()) && Double.valueOf(product.getAvailableVipPrice()) > 0) {
                        limitNum = product.getVipLimitNum() + "|" + residue;
                    } else {
                        limitNum = residue + "";
                    }

                }
            }
            // A bare "0" (nothing purchasable and no limit) is sent as an empty string instead.
            if (limitNum.equals("0")) {
                limitNum = "";
            }
            return limitNum;
        }

        /**
         * Builds a comma-joined list of promotion tags for tracking; it stays empty unless the
         * user is logged in and the status is 0, -13 or -5.
         */
        private String getTagText() {

            StringBuffer tags = new StringBuffer();
            if (UserSession.isLoggedIn() && (product.getStatusDesc() == 0 || product.getStatusDesc() == -13 || product.getStatusDesc() == -5)) {
                boolean fanLi = false;
                boolean hadInfo = false;
                boolean isLimitBuy = false;
                if (product.getIsRebate().intValue() == 1) {
                    fanLi = true;
                }
                if (product.isHaveDinner()) {
                    hadInfo = true;
                }
                if (StringUtils.isNotEmpty(product.getLimitInfo())) {
                    isLimitBuy = true;
                }
                //是否有特价
                boolean isCheap = false;
                if (product.getProductPromotion() != null) {
                    isCheap = true;
                }
                //是否显示vip状态
                boolean vipInfo = false;
                if (!TextUtils.isEmpty(product.getAvailableVipPrice()) && Double.valueOf(product.getAvailableVipPrice()) > 0) {
                    vipInfo = true;
                }
                boolean couponInfo = false;
                if (StringUtils.isNotEmpty(product.getIncludeCouponTemplateIds()) || product.getCouponFlag() == 1) {
                    couponInfo = true;
                }
                boolean mansong = false;//满赠，满送
                boolean manjian = false;//满减
                boolean manzhe = false;//满折
                if (!ListUtils.isEmpty(product.getPromotionList())) {
                    List<ProductPromotionBean> promotionBeans = product.getPromotionList();
                    // Each type name only sets a flag, so repeated promotions of one type add one
                    // tag, and names other than the three known ones are ignored.
                    for (ProductPromotionBean bean : promotionBeans) {
                        String tag = bean.getPromotionTypeName();
                        if (!TextUtils.isEmpty(tag)) {
                            switch (tag) {
                                case "满减":
                                    if (!manjian) {
                                        manjian = true;
                                    }
                                    break;
                                case "满赠":
                                    if (!mansong) {
                                        mansong = true;
                                    }
                                    break;
                                case "满折":
                                    if (!manzhe) {
                                        manzhe = true;
                                    }
                                    break;
                                default:
                                    break;
                            }
                        }
                    }

                }
                // Tags are appended in a fixed order regardless of the promotion list order, each
                // followed by a comma.
                if (manjian) {
                    tags.append("满减,");
                }
                if (mansong) {
                    tags.append("满赠,");
                }
                if (manzhe) {
                    tags.append("满折,");
                }
                if (fanLi) {
                    tags.append("返利,");
                }
                if (hadInfo) {
                    tags.append("套餐,");
                }
                if (isLimitBuy) {
                    tags.append("限购,");
                }
                if (isCheap) {
                    tags.append("特价,");
                }
                if (vipInfo) {
                    tags.append("会员,");
                }
                if (couponInfo) {
                    tags.append("券,");
                }
            }
            String tagText = "";
            // Every appended tag has at least two characters, so this check means "any tag"; it
            // strips the trailing comma, so full-reduction plus member gives "满减,会员".
            if (tags.length() > 1) {
                tagText = tags.substring(0, tags.length() - 1);
            }
            return tagText;
        }

        /**
         * 埋点用的商品状态文案；可购买状态下返回价格：特价|原价、会员价|原价或原价
         */
        private String getStatusText() {
            String productPriceStr = "";
            // Status codes not listed here leave the result as an empty string.
            switch (product.getStatusDesc()) {
                case -1:
                    productPriceStr = "未登录";
                    break;
                case -12:
                    productPriceStr = "权限已禁用";
                    break;
                case -11:
                    productPriceStr = "采购权限未通过";
                    break;
                case -3:
                    productPriceStr = "未资质认证";
                    break;
                case -10:
                    productPriceStr = "权限待审核";
                    break;
                case -9:
                    productPriceStr = "未申请采购权限";
                    break;
                case -4:
                    productPriceStr = "渠道待审核";
                    break;
                case -6:
                    productPriceStr = "不可购买";
                    break;
                case -7:
                    productPriceStr = "已下架";
                    break;
                case -2:
                    productPriceStr = "控销品种";
                    break;
                case 0:
                case -13:
                case -5:
                    // A product promotion takes priority, giving promotion price and product price
                    // joined by "|"; then a positive VIP price with the product price; otherwise
                    // the product price alone.
                    if (product.getProductPromotion() != null) {
                        productPriceStr = PriceFormatter.formatTwoDecimalsOrZero(product.getProductPromotion().getPromotionPrice().doubleValue()) + "|" + PriceFormatter.formatTwoDecimalsOrZero(product.getProductPrice());
                    } else {
                        if (!TextUtils.isEmpty(product.getAvailableVipPrice()) && Double.valueOf(product.getAvailableVipPrice()) > 0) {
                            productPriceStr = PriceFormatter.formatTwoDecimals(product.getAvailableVipPrice()) + "|" + PriceFormatter.formatTwoDecimalsOrZero(product.getProductPrice());
                        } else {
                            productPriceStr = PriceFormatter.formatTwoDecimalsOrZero(product.getProductPrice()) + "";
                        }
                    }
                    break;
                case 2:
                    productPriceStr = "超出经营范围";
                    break;
            }
            return productPriceStr;
        }

        /**
         * Passes null as the item view; every view field bound above and the adapter field are
         * left unset by this constructor.
         */
        protected ProductViewHolder() {
            super(null);
        }
    }

    /**
     * Callbacks the adapter and its rows send outward: cart add, confirmation of a product after
     * the -2 dialog, cart-count change from the group-buy button, description taps and vendor
     * permission requests.
     */
    public interface ProductActionListener {
        public void onAddToCart(int applyCount, final ProductBean product, final CartNumBean cartNum,
                                final ImageView homeGoodsImageView, int position, boolean skipConfirm);

        void onProductConfirmed(ProductBean product);

        void onCartNumChanged(BaseProductBean baseProductBean, BaseStatisticsBean homeGoodsBean, CartNumBean cartNumBean, int layer);

        void onDescriptionClick(String description);

        void onVendorPermissionRequest(String vendorId);
    }

    /**
     * Footer row holder; its single text view is filled with a fixed end-of-list message on bind.
     */
    public class NewHomeFooterHolder extends RecyclerView.ViewHolder {
        //底部---没有更多啦！
        @BindView(R.id.footer)
        TextView footer;

        public NewHomeFooterHolder(View itemView) {
            super(itemView);
            // Binds the footer field from itemView, so footer is usable as soon as the constructor
            // returns.
            ButterKnife.bind(this, itemView);
        }

    }

}
