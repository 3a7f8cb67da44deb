/*
 * Shows a product list in a RecyclerView, where every row is a BaseProductViewHolder inflated from
 * one shared layout. onCreateViewHolder records each holder it makes. updateCartAccount can then
 * push a new cart account to all of them at once, while onBindViewHolder also applies the current
 * account each time a row is rebound. A row's group-buy callback is forwarded to the caller's
 * ProductActionListener, and its price callback goes to EventTracker; its other callbacks do
 * nothing. The inner ProductViewHolder handles clicks on a row: it logs a commodity-click event,
 * then, depending on which view was clicked, it opens details, adds to the cart, acts on the
 * product's status code, opens promotions or opens the shop page.
 */
package com.galvobex.adapter;

import android.content.Context;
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

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvobex.R;
import com.galvobex.adapter.viewholder.baseproductviewholder.BaseProductViewHolder;
import com.galvobex.bean.CartAccountBean;
import com.galvobex.bean.CartNumBean;
import com.galvobex.bean.ProductBean;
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
import com.galvobex.utils.StringUtils;
import com.galvobex.utils.ToastUtil;
import com.galvobex.utils.UserSession;
import com.galvobex.widget.ProductImageView;
import com.galvobex.widget.ProductListLabelViewCP;
import com.galvobex.widget.baseproduct.BaseTagTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * The adapter is typed on the generic ViewHolder, so onBindViewHolder checks the concrete holder
 * type itself.
 */
public class CentralizedPurchasingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * May be null. The group-buy forwarding checks for null before calling it.
     */
    private ProductActionListener listener;//商品列表条目点击事件监听
    /**
     * The caller's list is kept by reference, so getItemCount and onBindViewHolder always read its
     * current contents.
     */
    private List<BaseProductBean> products;
    /**
     * Stays null until updateCartAccount is called, so rows bound before then receive null.
     */
    private CartAccountBean cartAccount;
    /**
     * A holder is added for each call to onCreateViewHolder and none is removed in this class. The
     * list therefore covers every holder the RecyclerView has created, including those waiting for
     * reuse.
     */
    private List<BaseProductViewHolder> holders=new ArrayList<>();
    private String defaultText = "";
    private LayoutInflater inflater;

    /**
     * The inflater is derived once from context and reused for every row.
     */
    public CentralizedPurchasingAdapter(ProductActionListener listener,List<BaseProductBean> products,  Context context) {

        this.listener = listener;
        this.products = products;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Saves the account for rows bound later (see onBindViewHolder) and also pushes it to existing
     * holders, so rows already on screen update without a rebind.
     */
    public void updateCartAccount(CartAccountBean cartAccountBean) {
        this.cartAccount=cartAccountBean;
        for(BaseProductViewHolder holder:holders){
            holder.setCartAccount(cartAccount);
        }
    }



    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself. viewType is
        // ignored, so every row uses this one layout.
        View view=inflater.inflate(R.layout.base_product_view_holder_item_layout,parent,false);
        BaseProductViewHolder holder= new BaseProductViewHolder(view,context);
        // Recording the holder here is what lets updateCartAccount reach rows that are not being
        // rebound.
        holders.add(holder);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Every holder this adapter creates is a BaseProductViewHolder, so this check passes for
        // rows made by onCreateViewHolder.
        if(holder instanceof BaseProductViewHolder){
            BaseProductViewHolder viewHolder=(BaseProductViewHolder)holder;
            // The row receives its position and the total item count. A fresh anonymous listener
            // is created on every bind, bound to nothing but the adapter's listener field.
            viewHolder.bind(products.get(position), position, ListUtils.getSize(products), new BaseProductViewHolder.ProductActionListener() {
                @Override
                public void onGroupBuyClick(BaseProductBean product, BaseStatisticsBean statisticsBean, CartNumBean cartNumBean, int position) {
                    if(listener!=null){
                        listener.onCartNumChanged(product, statisticsBean, cartNumBean, position);
                    }
                }

                @Override
                public void onSpecialZoneClick(BaseProductBean product, BaseStatisticsBean statisticsBean, int position, int position1) {

                }

                @Override
                public void onHotListClick(BaseProductBean product, BaseStatisticsBean statisticsBean, int position) {

                }

                @Override
                public void onPriceTapped(BaseProductBean product, BaseStatisticsBean statisticsBean, int position) {
                    // Sends fixed tracking codes, with the row position converted to text; for
                    // example, position 3 is sent as "3". openProductDetail sends the same event.
                    EventTracker.trackFloorClick(true, "", "", "", "", "S10306", "商品栏位", String.valueOf(position), "I10319", "跳转商详页", "0", "", "", "", "", "", "", "");
                }

                @Override
                public void onCountDownFinished() {

                }

                @Override
                public void onBuyClick(BaseProductBean product, BaseStatisticsBean statisticsBean, CartNumBean cartNumBean, int position) {

                }

                @Override
                public void onFreeDeliveryBuyClick(BaseProductBean product, BaseStatisticsBean statisticsBean, CartNumBean cartNumBean, int position) {

                }

                @Override
                public void onPromotionClick(BaseProductBean product, BaseStatisticsBean statisticsBean, int position) {

                }

                @Override
                public void onBuyTogetherBuyClick(BaseProductBean product, BaseStatisticsBean statisticsBean, CartNumBean cartNumBean, int position) {

                }

                @Override
                public void onRequestPurchaseClick(BaseProductBean product, BaseStatisticsBean statisticsBean, int position) {

                }

                @Override
                public void onArrivalNoticeClick(BaseProductBean product, BaseStatisticsBean statisticsBean, int position) {

                }
            });
            // Runs after bind, so the row ends up holding the adapter's current account, which may
            // still be null.
            viewHolder.setCartAccount(cartAccount);
        }
    }

    @Override
    public int getItemCount() {
        // The row count comes from ListUtils.getSize on the same list that onBindViewHolder
        // indexes.
        return ListUtils.getSize(products);
    }


    /**
     * The adapter itself calls only onCartNumChanged. ProductViewHolder.onClick calls the other
     * four methods.
     */
    public interface ProductActionListener {
        /**
         * Called with the product's vendor id when the status code is -11.
         */
        void onVendorClick(String vendorId);

        void onCartNumChanged(BaseProductBean product, BaseStatisticsBean floorStatistic, CartNumBean cartNum, int position);//商品数量改变

        /**
         * Receives the quantity parsed from the cart label, and isAddCart is always true from the
         * cart icon.
         */
        void onAddToCart(int num, ProductBean product, CartNumBean cartNum, ImageView productIconIv, int position, boolean isAddCart);//加入购物车

        void onPromotionClick();//点击促销活动

        /**
         * Called only after the user confirms the dialog shown for status code -2.
         */
        void onAddChannel(ProductBean product);
    }




    /**
     * Marks the class for the tracing engine whose enter and exit calls bracket onClick.
     */
    @NBSInstrumented
    public class ProductViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        /**
         * onClick and openProductDetail read adapter.context and adapter.listener, so this must be
         * set before any click arrives.
         */
        CentralizedPurchasingAdapter adapter;
        /**
         * onClick dereferences product before checking which view was clicked, so it must be
         * non-null whenever the row can be clicked.
         */
        private ProductBean product;
        private int position;
        @BindView(R.id.list_label)
        LinearLayout listLabel;
        @BindView(R.id.soldOut)
        ImageView soldOut;
        @BindView(R.id.product_view)
        RelativeLayout productView;
        @BindView(R.id.salePrice)
        TextView salePrice;
        @BindView(R.id.salePriceView)
        LinearLayout salePriceView;
        @BindView(R.id.product_icon_iv)
        ProductImageView productIconIv;
        /**
         * Bound to the cartNum id. onClick parses this text to get the add-to-cart quantity.
         */
        @BindView(R.id.cartNum)
        TextView numberEditView;
        @BindView(R.id.productDeadline)
        TextView productDeadline;
        @BindView(R.id.ll_deadline)
        LinearLayout llDeadline;
        @BindView(R.id.cart_iv)
        public ImageView cartIv;
        @BindView(R.id.price_tv)
        TextView priceTv;
        @BindView(R.id.price_logo)
        TextView priceLogo;
        @BindView(R.id.tv_label_tj)
        TextView tvLabelTj;
        @BindView(R.id.floor_price_tag)
        TextView floorPriceTag;
        @BindView(R.id.tv_factory_name)
        TextView producerNameTv;
        @BindView(R.id.provider_name_tv)
        TextView providerNameTv;
        @BindView(R.id.product_activity_label)
        ProductListLabelViewCP activityLabelView;
        @BindView(R.id.product_name_tv)
        BaseTagTextView productNameTv;
        @BindView(R.id.market_tv)
        TextView marketTv;
        @BindView(R.id.tv_discount_price)
        TextView tvDiscountPrice;
        @BindView(R.id.salePriceAndProfitLi)
        LinearLayout salePriceAndProfitLi;
        @BindView(R.id.vip_logo)
        TextView vipLogo;
        @BindView(R.id.vip_price)
        TextView vip_price;
        @BindView(R.id.tv_jbp_shop_name)
        TextView tvJbpShopName;
        @BindView(R.id.arrival_notice)
        TextView arrival_notice;
        @BindView(R.id.img_check)
        ImageView imgCheck;
        @BindView(R.id.other_status)
        TextView other_status;
        @BindView(R.id.left_txt)
        TextView leftTxt;
        @BindView(R.id.right_txt)
        TextView rightTxt;
        @BindView(R.id.promotion_view)
        RelativeLayout promotionView;
        @BindView(R.id.promotion_name)
        TextView promotionNameView;
        @BindView(R.id.buy_package)
        TextView buyPackage;
        @BindView(R.id.buy_num)
        TextView buy_num;
        @BindView(R.id.buy_num_view)
        LinearLayout buy_num_view;
        @BindView(R.id.start_num)
        TextView start_num;
        @BindView(R.id.start_num_view)
        LinearLayout start_num_view;
        @BindView(R.id.non_purchase_des)
        TextView nonPurchaseDes;
        @BindView(R.id.tv_centralized_purchasing)
        TextView tv_centralized_purchasing;


        /**
         * Passed unchanged to onAddToCart.
         */
        private CartNumBean cartNum;

        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            // Each enter call must be matched by onClickEventExit. The early return below makes
            // its own exit calls for this reason.
            NBSEventTraceEngine.onClickEventEnter(v, this);
            // Logged for every click, whichever view it came from, before the switch picks an
            // action.
            EventTracker.trackCommodityClick(EventTracker.pageSource, EventTracker.locationSource,
                    product.getProductInventory() + "", product.getDeadLine(), "", product.getSpec(), "", "普通品",
                    "", "", "", product.getProductPrice() + "", EventTracker.getProductBeanPrice(product), product.getSpuCode(),
                    product.getProductName(), product.getFactoryId(), product.getFactoryName(), product.getVendorId(), product.getVendorName());
            switch (v.getId()) {
                case R.id.product_view:
                    // isValidClick decides whether the click proceeds, so product_view clicks it
                    // rejects open nothing.
                    if (ClickUtils.isValidClick()) {
                        openProductDetail();
                    }

                    break;
                case R.id.cart_iv:
                    // A user who is not logged in is sent to login instead of adding to the cart.
                    // The exit and tracking calls are repeated because return skips the ones at
                    // the end.
                    if (! UserSession.isLoggedIn()) {
                        adapter.context.startActivity(new Intent(adapter.context, LoginActivity.class));
                        NBSEventTraceEngine.onClickEventExit();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    //普通品加入购物车
                    if (adapter.listener == null||!ClickUtils.isValidClick())
                        break;
                    // Drops the first character of the trimmed label; for example, "x12" becomes
                    // "12". The trimmed label needs at least one character.
                    String nums = numberEditView.getText().toString().trim().substring(1);
                    // A label that held only that first character leaves a blank string, which
                    // becomes 0 before parsing.
                    if (StringUtils.isBlank(nums))
                        nums = "0";
                    adapter.listener.onAddToCart(Integer.parseInt(nums), product, cartNum, productIconIv, position, true);
                    break;
                case R.id.other_status:
                    // Each status code selects one action, and a code not listed here does nothing
                    // beyond the tracking.
                    switch (product.getStatusDesc()) {
                        case -12://账户权限
                            // Shows an information dialog that includes the vendor's name.
                            showMessage("您的采购权限被关闭，\n可联系 " + product.getVendorName() + " 进行咨询！");
                            break;
                        case -11:
                            // Here the listener is used without a null check, unlike in the cart
                            // branch.
                            adapter.listener.onVendorClick(product.getVendorId());
                            break;
                        case -9: //申请渠道
                            // Opens the apply screen with the product's vendor id as vendor_id.
                            Intent intent3 = new Intent(adapter.context, SelectApplyWayActivity.class);
                            intent3.putExtra("vendor_id",product.getVendorId());
                            adapter.context.startActivity(intent3);
                            break;
                        case -5://到货提醒
                            // The notification screen receives the product's vendor id as
                            // sellerCode, together with spuCode and unit.
                            Intent intent = new Intent(adapter.context, GoodsNotificationActivity.class);
                            intent.putExtra("spuCode", product.getSpuCode());
                            intent.putExtra("sellerCode", product.getVendorId());
                            intent.putExtra("unit", product.getUnit());
                            adapter.context.startActivity(intent);
                            break;
                        case -13://限购
                            // The toast appears only when the product has a limit description;
                            // otherwise the click has no visible effect.
                            if (StringUtils.isNotEmpty(product.getLimitBuyDesc())) {
                                ToastUtil.showToastTextAlt(adapter.context, product.getLimitBuyDesc(), Toast.LENGTH_SHORT);
                            }
                            break;

                        case -1://未登录
                            adapter.context.startActivity(new Intent(adapter.context, LoginActivity.class));
                            break;
                        case -2: //未授权，申请添加渠道
                            // Confirming the dialog calls onAddChannel with this product, and
                            // cancelling does nothing.
                            String alertMessage = adapter.context.getResources().getString(R.string.add_channel);
                            DialogHelper.showButtonDialog(adapter.context, alertMessage, "确定", "取消", true,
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
                    }

                    break;
                case R.id.promotion_view:
                    // The listener receives no product, only the fact that the promotion view was
                    // tapped.
                    adapter.listener.onPromotionClick();
                    break;

                case R.id.provider_name_tv://点击店铺
                    Intent intent5 = new Intent(adapter.context, ShopDetailActivity.class);
                    // Uses the seller code unless it is null or empty, in which case the vendor id
                    // is used; for example, seller code "" gives the vendor id.
                    intent5.putExtra("enterprise_id", TextUtils.isEmpty(product.getSellerCode())?product.getVendorId():product.getSellerCode());
                    adapter.context.startActivity(intent5);
                    break;
            }
            // Every path except the not-logged-in return reaches these closing trace and tracking
            // calls.
            NBSEventTraceEngine.onClickEventExit();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        /**
         * Both dialog callbacks are empty, so the dialog only informs the user and triggers no
         * follow-up action.
         */
        public void showMessage(String message) {
            DialogHelper.showOptionalCancelDialog(adapter.context, message, "知道啦", "取消", false, new DialogHelper.DialogCallback() {
                @Override
                public void onConfirm() {

                }

                @Override
                public void onCancel() {

                }
            }, false);
        }


        //跳转商品详情页面
        private void openProductDetail() {
            // Sends the same event as the adapter's onPriceTapped, with this holder's stored
            // position.
            EventTracker.trackFloorClick(true, "", "", "", "", "S10306", "商品栏位", String.valueOf(position), "I10319", "跳转商详页", "0", "", "", "", "", "", "", "");
            Intent intent = new Intent(adapter.context, ProductDetailActivity.class);
            // Falls back to the vendor id when spuCode is null or only whitespace; for example, "
            // " gives the vendor id. enterpriseId is always the vendor id.
            intent.putExtra("productId", (product.getSpuCode() == null || "".equals(product.getSpuCode().trim())) ? product.getVendorId() : product.getSpuCode());
            intent.putExtra("enterpriseId", product.getVendorId());
            adapter.context.startActivity(intent);
        }

        /**
         * Passes null as the item view, so this constructor attaches no row layout and binds no
         * fields.
         */
        protected ProductViewHolder() {
            super(null);
        }

    }

}
