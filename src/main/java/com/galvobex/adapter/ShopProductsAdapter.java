/*
 * Feeds a RecyclerView with a shop's product list. The list can start with one advertising banner
 * row and end with a footer row, or be replaced by a single placeholder row when it is empty and
 * showEmpty is set. getItemCount and getItemViewType work out that layout from the product count,
 * hasAdvertising and showFooter, and onBindViewHolder removes the banner offset before it indexes
 * products. Product rows are bound through BaseProductViewHolder, whose callbacks log price taps
 * and pass group-buy quantity changes to the ProductActionListener. The cart account is stored
 * here and pushed to both newly bound and already live product holders. Banner taps log events,
 * may store and report a push id, then open the banner's jump target.
 */
package com.galvobex.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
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

import com.bumptech.glide.Glide;
import com.zenlavel.android.net.ApiListener;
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
import com.galvobex.bean.ProductBean;
import com.galvobex.bean.ProductPromotionBean;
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
import com.galvobex.utils.H5UrlUtils;
import com.galvobex.utils.ListUtils;
import com.galvobex.utils.MyApplication;
import com.galvobex.utils.PriceFormatter;
import com.galvobex.utils.StringUtils;
import com.galvobex.utils.ToastUtil;
import com.galvobex.utils.UrlRouter;
import com.galvobex.utils.UserSession;
import com.galvobex.widget.ProductImageView;
import com.galvobex.widget.ProductListLabelView;
import com.galvobex.widget.TagTextView;

import java.util.ArrayList;
import java.util.List;

public class ShopProductsAdapter extends RecyclerView.Adapter {
    /**
     * View type of the single placeholder row. It must differ from the banner type 1005 and from
     * the default type 0 that super.getItemViewType returns.
     */
    private final int emptyViewType        = 1001;
    /**
     * View type of the trailing footer row, returned only while showFooter is true.
     */
    private final int bottomViewType       = 1002;
    public          boolean                  enabled       = true;
    private          ProductActionListener   listener;
    private          List<BaseProductBean>   products;
    private          LayoutInflater          inflater;
    private          Activity                activity;
    private          float                   scrollOffset  = 0;
    private          boolean                 showEmpty     = false;
    private          boolean                 showHeader    = false;
    private          String                  headerTitle="";
    private          String                  headerSubtitle="";
    private          String                  pageSource;
    private          String                  sourceCode;
    private          String                  pageName;
    private          String                  pageId = "";
    /**
     * Last value passed to setCartAccount, applied to each product holder on every bind so holders
     * created later also receive it; null until first set.
     */
    private          CartAccountBean         cartAccount;
    private          boolean                 loading = false;
    /**
     * Boxed Boolean that getItemCount and getItemViewType unbox, so setShowFooter must never be
     * given null or those calls throw NullPointerException.
     */
    private          Boolean                 showFooter = false;
    private          AdvertisingVo advertising;
    /**
     * Cached by setAdvertising; while true, adapter position 0 is the banner and every product row
     * sits one position later.
     */
    private          boolean hasAdvertising = false;
    /**
     * Every product holder created by onCreateViewHolder is kept here, so setCartAccount can push
     * a new account to rows that are already bound. Holders are removed when recycled and added again when bound.
     */
    private          List<BaseProductViewHolder> holders = new ArrayList<>();

    /**
     * The products list is stored by reference, so later changes the caller makes to it show up
     * once the adapter is notified; the inflater is built once from the activity.
     */
    public ShopProductsAdapter(ProductActionListener listener, List<BaseProductBean> products, Activity activity, String pageId) {
        this.listener = listener;
        this.products = products;
        this.activity = activity;
        this.inflater = LayoutInflater.from(activity);
        this.pageId = pageId;
    }

    public void setAdvertising(AdvertisingVo advertising) {
        this.advertising = advertising;
        // A banner row exists only when advertising is non-null and both its image path and jump
        // info are non-empty. For example, an ad with an image but empty jump info gives false, so
        // no banner row, and products start at position 0. The item count changes with this flag,
        // so the list needs a data-set change notification to show it.
        hasAdvertising = this.advertising != null && !TextUtils.isEmpty(this.advertising.getImgPath()) && !TextUtils.isEmpty(this.advertising.getJumpInfo());
    }

    public void setPageSource(String pageSource) {
        this.pageSource = pageSource;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }
    /**
     * Never returns null, so the equals checks and tracking calls that use it cannot throw on an
     * unset page name.
     */
    public String getPageName(){
        return pageName==null?"":pageName;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 1005 is the banner type that getItemViewType returns for position 0 while hasAdvertising
        // is true.
        if (viewType==1005){
            View v = inflater.inflate(R.layout.package_view_holder, parent, false);
            return new PackageViewHolder(v);
        }
        if (viewType == emptyViewType) {
            View v = inflater.inflate(R.layout.shop_product_empty, parent, false);
            return new EmptyViewHolder(v);
        }else if(viewType == bottomViewType){
            View v = LayoutInflater.from(activity).inflate(R.layout.item_shop_activity_bottom,parent,false);
            return new ActivityBottomViewHolder(v);
        }else {
            // Every other type, including the default 0, becomes a product row, and only these
            // holders are registered in holders.
            View view = LayoutInflater.from(activity).inflate(R.layout.base_product_view_holder_item_layout, parent,false);
            BaseProductViewHolder holder = new BaseProductViewHolder(view, activity);
            holders.add(holder);
            return holder;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vHolder, int position) {
        // Empty and footer rows show static layouts, so nothing is bound for them.
        if (vHolder instanceof PackageViewHolder){
            bindPackageView((PackageViewHolder) vHolder);
        }else if (vHolder instanceof EmptyViewHolder){
        }else if (vHolder instanceof ActivityBottomViewHolder){
        }else if (vHolder instanceof BaseProductViewHolder) {
            //广告占第一个位置
            if(hasAdvertising){
                // Converts the adapter position into a products index; for example, with a banner,
                // adapter position 3 reads products.get(2).
                position = position -1;
            }
            BaseProductViewHolder holder = (BaseProductViewHolder) vHolder;
            // A recycled holder can be bound again without passing through onCreateViewHolder, and
            // onViewRecycled removed it from holders, so it is added back here or setCartAccount
            // would miss it.
            if (!holders.contains(holder)) holders.add(holder);
            // A new callback object is created on every bind. Only onPriceTapped and
            // onGroupBuyClick do anything here; the other callbacks are empty. The position given
            // to the holder is the banner-adjusted products index.
            holder.bind(products.get(position), position, ListUtils.getSize(products), new BaseProductViewHolder.ProductActionListener() {
                @Override
                public void onPriceTapped(BaseProductBean product, BaseStatisticsBean data, int position) {
                    // Logs a click into the product detail with a 1-based slot, so index 0 is
                    // reported as "1". The event code depends on the page name, and a null
                    // sourceCode is sent as "".
                    EventTracker.trackFloorClick(true, "", "", getPageName(), "", "", "", "", getPageName().equals("BD工具分享") ? "I6521" : "I9998", "点进商详", (position + 1) + "",
                            TextUtils.isEmpty(sourceCode) ? "" : sourceCode, data.getItemContent(), "", "", data.getStorage(), data.getPmType(), data.getPmPrice());
                }

                @Override
                public void onGroupBuyClick(BaseProductBean product, BaseStatisticsBean data, CartNumBean cartNum,int position) {
                    // Passes the group-buy quantity change on to the host listener; when no
                    // listener is set, the change is dropped.
                    if(listener!=null) {
                        listener.onCartNumChanged(product, data,cartNum, position);
                    }
                }

                @Override
                public void onBuyClick(BaseProductBean product, BaseStatisticsBean data, CartNumBean cartNum, int position) {

                }

                @Override
                public void onBuyTogetherBuyClick(BaseProductBean product, BaseStatisticsBean data, CartNumBean cartNum, int position) {

                }

                @Override
                public void onHotListClick(BaseProductBean product, BaseStatisticsBean data, int position) {

                }

                @Override
                public void onFreeDeliveryBuyClick(BaseProductBean product, BaseStatisticsBean data, CartNumBean cartNum, int position) {

                }

                @Override
                public void onPromotionClick(BaseProductBean product, BaseStatisticsBean data, int position) {

                }

                @Override
                public void onSpecialZoneClick(BaseProductBean product, BaseStatisticsBean data, int position, int index) {

                }

                @Override
                public void onCountDownFinished() {

                }

                @Override
                public void onRequestPurchaseClick(BaseProductBean product, BaseStatisticsBean data, int position) {

                }

                @Override
                public void onArrivalNoticeClick(BaseProductBean product, BaseStatisticsBean data, int position) {

                }
            });
            // Applies the current account after bind so a reused holder never keeps the account
            // from its previous binding.
            holder.setCartAccount(cartAccount);
        }
    }

    /**
     * Fills the banner only when advertising is non-null. The click handler reads the advertising
     * field when tapped, so a later setAdvertising changes what a tap on an already bound banner
     * does.
     */
    private void bindPackageView(PackageViewHolder vHolder) {
        if (advertising != null){
            Glide.with(activity).load(advertising.getImgPath()).into(vHolder.imageOne);
            vHolder.imageOne.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    // The trace enter and exit hooks bracket the handler, and the exit hook and
                    // view-click tracking run even when jump info is empty.
                    NBSEventTraceEngine.onClickEventEnter(view, this);
                    // With empty jump info, a tap does nothing beyond the tracing hooks: no events
                    // are logged and no navigation happens.
                    if(!TextUtils.isEmpty(advertising.getJumpInfo())){
                        if(TextUtils.isEmpty(advertising.getPushId())){
                            //埋点 I0004(无pushId)
                            EventTracker.trackFloorClick(true, "", "", "", "", "", "", "", "I0004", advertising.getName(), "1", "", "", "", "", "", "", "");
                        }else {
                            //埋点 I9221，带pushId
                            EventTracker.trackAdClick(true, "", "", "", "", "S9202", "广告", "", "I9221", "广告点击", "", advertising.getPushName(), "", "", "", "", "", "", advertising.getPushId());
                            if(!TextUtils.isEmpty(advertising.getPushId())){
                                // The push id is stored, the forced flag is set and the report is
                                // sent, all before UrlRouter.openUrl below runs. Nothing in this
                                // class resets H5UrlUtils.isForced.
                                savePushId(advertising.getPushId());
                                H5UrlUtils.isForced = true;
                                loadPushInfo(advertising.getPushId());
                            }
                        }
                        // Every banner tap that has jump info logs this operation event, with or
                        // without a push id, right before it navigates.
                        EventTracker.trackOperationClick("", "", "1", "I6141",advertising.getName(), advertising.getJumpInfo());
                        UrlRouter.openUrl(activity, advertising.getJumpInfo());
                    }
                    NBSEventTraceEngine.onClickEventExit();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
    }

    /**
     * 上报pushId
     */
    public void loadPushInfo(String pushId){
        // Reports the push id for the current user with status 1. Both result callbacks are empty
        // (onSuccess only calls the empty onPushIdSuccess), so the outcome changes nothing here
        // and there is no retry.
        new CartApi().updatePushIdStatus(pushId, UserSession.getUserId(), 1, new ApiListener<String>() {
            @Override
            public void onSuccess(@NonNull String pushCode) {
                onPushIdSuccess(pushCode);

            }

            @Override
            public void onError(String errorCode, String message, @NonNull Throwable throwable) {

            }

            public void onPushIdSuccess(@NonNull String pushCode){

            }
        });
    }

    //保存pushId
    private void savePushId(String pushId) {
        // apply() writes to disk asynchronously, so the value may not be on disk yet when the
        // next screen opens. An empty id leaves any stored pushId unchanged.
        SharedPreferences.Editor editor = MyApplication.getInstance().getSharedPreferences("businessPushId", Context.MODE_PRIVATE).edit();
        if (!TextUtils.isEmpty(pushId)) {
            editor.putString("pushId", pushId);
        }
        editor.apply();
    }

    @Override
    public int getItemCount() {
        // The empty state always has exactly one row, even when a banner or footer is configured;
        // for example, showEmpty true, zero products and an ad gives a count of 1.
        if(showEmpty && ListUtils.getSize(products)==0) return 1;

        if(showFooter){
            // Products plus footer plus optional banner; for example, 5 products with both a
            // banner and a footer give 7 rows.
            return ListUtils.getSize(products)+1+ (hasAdvertising ? 1: 0);
        }

        return ListUtils.getSize(products) + (hasAdvertising ? 1: 0);
    }

    @Override
    public int getItemViewType(int position) {
        // The checks must stay in the same order as in getItemCount, so the empty state wins over
        // the banner and the footer.
        if(showEmpty && ListUtils.getSize(products)==0) {
            return emptyViewType;
        }
        if (hasAdvertising && position == 0){
            return 1005;
        }
        // The footer is the last position; for example, 5 products with a banner put it at 6, and
        // without a banner at 5. This line calls products.size() directly, so products must be
        // non-null whenever the footer is shown.
        if(showFooter && position==products.size()+(hasAdvertising ? 1: 0)){
            return bottomViewType;
        }
        // Product rows get the default type 0, which onCreateViewHolder turns into a
        // BaseProductViewHolder.
        return super.getItemViewType(position);
    }

    /**
     * Changes the count and view types only after the list is notified.
     */
    public void setShowEmpty(boolean showEmpty) {
        this.showEmpty = showEmpty;
    }
    /**
     * Placeholder holder; its layout is static and onBindViewHolder binds nothing into it.
     */
    class EmptyViewHolder extends RecyclerView.ViewHolder{
        public EmptyViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        // Keeps holders limited to holders in use; onBindViewHolder adds a reused holder back.
        holders.remove(holder);
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Called for every row type, including the banner, footer and empty rows.
        if(listener!=null) listener.onItemAttached();
    }
    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Only ProductViewHolder instances skip this callback; any other holder type that is
        // detached calls onItemDetached.
        if(!(holder instanceof ProductViewHolder) && listener!=null)
        listener.onItemDetached();
    }
    public void setCartAccount(CartAccountBean cartAccount) {
        this.cartAccount = cartAccount;
        // Updates the stored account and all holders currently in use, so visible rows change
        // without a rebind.
        for (BaseProductViewHolder holder : holders) {
            holder.setCartAccount(cartAccount);
        }
    }

    /**
     * Callbacks to the host screen. In the shown code, this adapter calls only onCartNumChanged,
     * onItemAttached and onItemDetached itself; the other methods are called from
     * ProductViewHolder.
     */
    public interface ProductActionListener {
        /**
         * res is the quantity read from the row's cart count text, and in the shown call cartIv is
         * the product image view, not the cart icon.
         */
        void onCartClick(int res , ProductBean bean, CartNumBean cartNumBean,ImageView cartIv,int productPosition,boolean isMutipleVendorProductsAdd);
        void onDescriptionClick(String description);
        void onProductClick(ProductBean product);
        void onItemAttached();
        void onItemDetached();
        void onVendorClick(String s);
        void onCartNumChanged(BaseProductBean product, BaseStatisticsBean data,CartNumBean cartNum, int position);
    }

    /**
     * Click handling and tracking-label builders for a product row. Every path reads the adapter
     * through its adapter field, so that field must be set before any click or label call.
     */
    @NBSInstrumented
    public class ProductViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.producer_name_tv)
        TextView producerNameTv;
        @BindView(R.id.product_name_tv)
        TagTextView productNameTv;
        @BindView(R.id.supply_name)
        TextView supply_name;

        @BindView(R.id.new_shop_item_non_purchase_view)
        LinearLayout newShopItemNonPurchaseView;
        @BindView(R.id.new_shop_item_non_purchase_msg)
        TextView newShopItemNonPurchaseMsg;
        @BindView(R.id.non_purchase_des)
        TextView nonPurchaseDes;


        @BindView(R.id.salePrice)
        TextView salePrice;
        @BindView(R.id.price_tv)
        TextView priceTv;
        @BindView(R.id.market_tv)
        TextView marketTv;
        @BindView(R.id.vip_logo)
        TextView vipLogo;
        @BindView(R.id.un_vip_logo)
        TextView unVipLogo;
        @BindView(R.id.aptitude_tv)
        TextView productStatus;
        @BindView(R.id.aptitude_tv_jhd)
        View productStatusJhd;
        @BindView(R.id.product_icon_iv)
        ProductImageView productIconIv;
        @BindView(R.id.empty_view)
        ImageView empty_view;

        @BindView(R.id.ll_command_price)
        LinearLayout llCommandPrice;
        @BindView(R.id.tv_command_market_price)
        TextView tvCommandMarketPrice;
        @BindView(R.id.tv_command_price)
        TextView tvCommandPrice;
        @BindView(R.id.tv_command_min_buy_number)
        TextView tvCommandMinBuyNumber;

        @BindView(R.id.ll_jbp)
        LinearLayout llJbp;

        @BindView(R.id.ll_normal_price)
        LinearLayout llNormalPrice;
        @BindView(R.id.tv_tejia)
        TextView tv_tejia;

        @BindView(R.id.unLoginText)
        TextView unLoginText;

        @BindView(R.id.full_subtraction_view)
        View fullSubtractionView;
        @BindView(R.id.full_subtraction_explain)
        TextView fullSubtractionExplain;
        @BindView(R.id.full_subtraction_get_more)
        ImageView getMore;

        @BindView(R.id.cart_iv)
        public ImageView cartIv;
        @BindView(R.id.cart_num)
        TextView cart_num;

        @BindView(R.id.product_view)
        LinearLayout productView;

        @BindView(R.id.dead_line_ll)
        LinearLayout deadLineLi;
        @BindView(R.id.dead_line_tv)
        TextView deadLineTv;

        @BindView(R.id.salePriceAndProfitLi)
        LinearLayout salePriceAndProfitLi;

        @BindView(R.id.rel_add_cart)
        RelativeLayout rel_add_cart;
        @BindView(R.id.yc_price)
        TextView ycPrice;
        @BindView(R.id.price_logo)
        TextView priceLogo;
        @BindView(R.id.product_activity_label)
        ProductListLabelView activityLabelView;
        @BindView(R.id.percent)
        TextView percent;
        @BindView(R.id.tv_jbp_shop_name)
        TextView tvJbpShopName;
        @BindView(R.id.tv_discount_price)
        TextView tvDiscountPrice;
        @BindView(R.id.product_item_add_car_view)
        View mProductItemAddCarView;

        @BindView(R.id.line)
        public View line;

        /**
         * Back reference used for the activity, listener, page name and sourceCode.
         */
        ShopProductsAdapter adapter;
        private ProductBean product;
        /**
         * Row index, reported 1-based in tracking and passed unchanged to onCartClick.
         */
        private int position;
        private CartNumBean cartNum;

        protected ProductViewHolder(){
            super(null);
        }
        @SensorsDataInstrumented
        @Override
        public void onClick(View v) {
            // Same trace enter and exit bracket as the banner click; the exit runs after whichever
            // case matched.
            NBSEventTraceEngine.onClickEventEnter(v, this);
            switch (v.getId()) {
                case R.id.provider_name_tv:
                    // Shows the description through the listener when there is one; with an empty
                    // description or no listener, it opens the detail screen instead.
                    if(!TextUtils.isEmpty(product.getDescription()) && adapter.listener!=null) {
                        adapter.listener.onDescriptionClick(product.getDescription());
                    }else
                        openDetail();
                    break;
                case R.id.product_view:
                    // isValidClick gates repeated taps before the detail screen opens.
                    if (ClickUtils.isValidClick()) {
                        openDetail();
                    }
                    break;
                case R.id.aptitude_tv:
                    // A tap on the status view always logs the commodity click first, whatever the
                    // status.
                    EventTracker.trackCommodityClick(EventTracker.pageSource, EventTracker.locationSource, String.valueOf(product.getProductInventory()),
                            product.getDeadLine(), "", product.getSpec(), "", "普通品", "", product.getDrugSecondCategoryName(), "", String.valueOf(product.getProductPrice())
                            , EventTracker.getProductBeanPrice(product), product.getSpuCode(), product.getProductName(), product.getFactoryId(), product.getFactoryName(), product.getVendorId(), product.getVendorName());
                    // Each negative status code picks an action. Codes -3, -4, -6, -7, -8 and -10,
                    // and any unlisted code such as 0, do nothing beyond the logging above.
                    switch (product.getStatusDesc()){
                        case -1:
                            adapter.activity.startActivity(new Intent(adapter.activity, LoginActivity.class));
                            break;
                        case -2:
                            final String des = adapter.activity.getResources().getString(R.string.add_channel);
                            // Confirming passes the product to onProductClick; the listener is not
                            // null-checked on this path, so it must be set.
                            DialogHelper.showButtonDialog(adapter.activity, des, "确定", "取消", true, new DialogHelper.DialogCallback() {
                                @Override
                                public void onConfirm() {
                                    adapter.listener.onProductClick(product);
                                }
                                @Override
                                public void onCancel() {

                                }
                            });
                            break;
                        case -3://未资质认证
                            break;
                        case -4:
                            break;
                        case -5://预约
                            // The reservation screen receives the spu code, the vendor id under
                            // the key sellerCode, and the unit.
                            Intent intent=new Intent(adapter.activity,GoodsNotificationActivity.class);
                            intent.putExtra("spuCode",product.getSpuCode());
                            intent.putExtra("sellerCode",product.getVendorId());
                            intent.putExtra("unit",product.getUnit());
                            adapter.activity.startActivity(intent);
                            break;
                        case -6:

                            break;
                        case -7:
                            break;
                        case -8:
                            break;
                        case -9:
                            Intent intentApply = new Intent(adapter.activity, SelectApplyWayActivity.class);
                            intentApply.putExtra("vendor_id",product.getVendorId());
                            adapter.activity.startActivity(intentApply);
                            break;
                        case -10:
                            break;
                        case -11://采购权限受限
                            // Passes the vendor id to the host; as with the dialog above, the
                            // listener is not null-checked here.
                            adapter.listener.onVendorClick(product.getVendorId());
                            break;
                        case -12://采购权限被禁用
                            showMessage("您的采购权限被关闭，\n可联系 " + product.getVendorName() + " 进行咨询！");
                            break;
                        case -13:
                            // Shows a toast only when the product has limit text; otherwise the
                            // tap has no visible effect.
                            if(StringUtils.isNotEmpty(product.getLimitBuyDesc())){
                                ToastUtil.show(adapter.activity,product.getLimitBuyDesc(),Toast.LENGTH_SHORT);
                            }
                            break;
                        default://正常购买
                            break;
                    }
                    break;
                case R.id.cart_iv:
                    if(adapter.listener!=null && ClickUtils.isValidClick()) {
                        // Blank count text is read as "0", so "" becomes 0 and "3" becomes 3.
                        // Non-numeric text would make parseInt throw NumberFormatException.
                        String cartNumStr = StringUtils.isBlank(cart_num.getText().toString().trim()) ? "0" : cart_num.getText().toString().trim();
                        adapter.listener.onCartClick(Integer.parseInt(cartNumStr), product, cartNum, productIconIv, position,true);
                    }
                    break;
                case R.id.ll_jbp:
                    // The label joins vendor id and spu code with a pipe; for example, vendor "V1"
                    // and spu "S9" give "V1|S9".
                    String productLabel = product.getVendorId()+"|"+product.getSpuCode();
                    EventTracker.trackFloorClick(true, "", "", adapter.getPageName(), "","","","","I6120","点进JBP专区",""+(position+1),"",productLabel,"","",getLimitText(),getTagText(),getPriceText());
                    // Opens the shop screen by seller code, not vendor id, with special_area set
                    // to true.
                    Intent intent = new Intent(adapter.activity, ShopDetailActivity.class);
                    intent.putExtra("enterprise_id",product.getSellerCode());
                    intent.putExtra("special_area",true);
                    adapter.activity.startActivity(intent);
                    break;
            }
            NBSEventTraceEngine.onClickEventExit();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        public void showMessage(String text){
            // A single acknowledgement dialog; both callbacks are empty, so either button just
            // closes it.
            DialogHelper.showCancelableButtonDialog(adapter.activity, text,"知道啦","取消",false, new DialogHelper.DialogCallback() {
                @Override
                public void onConfirm() {

                }
                @Override
                public void onCancel() {
                }
            },false);
        }

        /**
         * Logs the commodity event and the floor event, then opens the detail screen for a result
         * with request code 0, which the host activity receives.
         */
        private void openDetail() {
            String productLabel = product.getVendorId()+"|"+product.getSpuCode();
            EventTracker.trackCommodityClick(EventTracker.pageSource, EventTracker.locationSource, String.valueOf(product.getProductInventory()),
                    product.getDeadLine(), "", product.getSpec(), "", "普通品", "", product.getDrugSecondCategoryName(), "", String.valueOf(product.getProductPrice()),
                    EventTracker.getProductBeanPrice(product), product.getSpuCode(), product.getProductName(), product.getFactoryId(), product.getFactoryName(), product.getVendorId(), product.getVendorName());
            EventTracker.trackFloorClick(true, "", "", adapter.getPageName(), "","","","",adapter.getPageName().equals("BD工具分享")?"I6521":"I9998","点进商详",""+(position+1), TextUtils.isEmpty(adapter.sourceCode)?"":adapter.sourceCode,productLabel,"","",getLimitText(),getTagText(),getPriceText());
            Intent intent = new Intent(adapter.activity, ProductDetailActivity.class);
                // Uses the vendor id as productId when the spu code is null or only whitespace.
                intent.putExtra("productId", product.getSpuCode() != null && !"".equals(product.getSpuCode().trim()) ? product.getSpuCode() : product.getVendorId());
                intent.putExtra("enterpriseId", product.getVendorId());
            adapter.activity.startActivityForResult(intent, 0);
        }
        private String getTagText(){
            StringBuffer tagText = new StringBuffer();
            // Tags are built only for logged-in users whose status is 0, -13 or -5; in every other
            // case the result is "".
            if(UserSession.isLoggedIn() && (product.getStatusDesc()==0 || product.getStatusDesc()==-13 || product.getStatusDesc()==-5)){
                boolean isHuaRebate = product.getIsRebate()==1 ?true:false;
                boolean isHaveDinner = product.isHaveDinner();
                boolean isHaveLimit = StringUtils.isNotEmpty(product.getLimitInfo());
                boolean isHavePrice = product.getProductPromotion()==null? false:true;
                // The VIP tag needs a numeric price above zero; a non-numeric string makes
                // Double.valueOf throw NumberFormatException.
                boolean isHaveVip = TextUtils.isEmpty(product.getAvailableVipPrice()) || (!TextUtils.isEmpty(product.getAvailableVipPrice()) && Double.valueOf(product.getAvailableVipPrice()) <= 0) ? false : true;
                boolean isHaveCoupon = StringUtils.isNotEmpty(product.getIncludeCouponTemplateIds()) || product.getCouponFlag() == 1;
                boolean isFullminusExp = false;
                boolean isHaveFullCutExp = false;
                boolean isSpecialPrice = false;
                // Each promotion type name sets its flag at most once, however many promotions
                // share it, and unmatched or empty names are ignored.
                if(!ListUtils.isEmpty(product.getPromotionList())){
                    for(ProductPromotionBean p :  product.getPromotionList()){
                        String pTypeName = p.getPromotionTypeName();
                        if(!TextUtils.isEmpty(pTypeName)){
                            switch (pTypeName){
                                case "满减":
                                    if(!isFullminusExp){
                                        isFullminusExp = true;
                                    }
                                    break;
                                case "满赠":
                                    if(!isSpecialPrice){
                                        isSpecialPrice = true;
                                    }
                                    break;
                                case "满折":
                                    if(!isHaveFullCutExp){
                                        isHaveFullCutExp = true;
                                    }
                                    break;
                            }

                        }
                    }
                }
                // Tags are added in a fixed order, each followed by a comma.
                if(isFullminusExp){
                    tagText.append("满减,");
                }
                if(isSpecialPrice){
                    tagText.append("满赠,");
                }
                if(isHaveFullCutExp){
                    tagText.append("满折,");
                }
                if(isHuaRebate){
                    tagText.append("返利,");
                }
                if(isHaveDinner){
                    tagText.append("套餐,");
                }
                if(isHaveLimit){
                    tagText.append("限购,");
                }
                if(isHavePrice){
                    tagText.append("特价,");
                }
                if(isHaveVip){
                    tagText.append("会员,");
                }
                if(isHaveCoupon){
                    tagText.append("券,");
                }
            }
            // Strips the trailing comma; for example, "满减,券," becomes "满减,券", and an empty buffer
            // returns "".
            return tagText.length()>1 ?  tagText.substring(0,tagText.length()-1):"";
        }

        private String getPriceText(){
            String price = "";
            // Maps the status code to a tracking label. Statuses 0, -5 and -13 give prices, while
            // -8 and any unlisted code give "".
            switch (product.getStatusDesc()){
                case 2//购药单位收不在区域内
                        :
                    price = "超出经营范围";
                    break;
                case -1://未登录
                    price = "未登录";
                    break;
                case -2://渠道控销
                    price = "控销品种";
                    break;
                case -3://未资质认证
                    price = "未资质认证";
                    break;
                case -4:
                    price = "渠道待审核";
                    break;
                case -5://预约
                case -13:
                case 0:
                    // A promotion price comes first and the regular price after a pipe; failing
                    // that, a positive VIP price is paired with the regular price the same way;
                    // otherwise only the regular price is sent.
                    if (product.getProductPromotion() != null) {//特价
                        price = PriceFormatter.formatPrice(product.getProductPromotion().getPromotionPrice().doubleValue()) + "|"+ PriceFormatter.formatPrice(product.getProductPrice());
                    } else if (!TextUtils.isEmpty(product.getAvailableVipPrice()) && Double.valueOf(product.getAvailableVipPrice()) > 0) {//会员
                        price = PriceFormatter.formatPriceText(product.getAvailableVipPrice()) + "|" + PriceFormatter.formatPrice(product.getProductPrice());
                    }else{
                        price = "" + PriceFormatter.formatPrice(product.getProductPrice());
                    }
                    break;
                case -6:
                    price = "不可购买";
                    break;
                case -7:
                    price = "已下架";
                    break;
                case -8:
                    break;
                case -9:
                    price = "未申请采购权限";
                    break;
                case -10:
                    price = "权限待审核";
                    break;
                case -11:
                    price = "采购权限未通过";
                    break;
                case -12:
                    price = "权限已禁用";
                    break;
            }
            return price;
        }
        /**
         * Limit text is built only for logged-in users; otherwise "" is returned.
         */
        private String getLimitText(){
            String limit = "";
            if(UserSession.isLoggedIn()){
                //特价限购
                int surplusSpecialPriceLimit=0;
                //会员限购
                String vipLimit="";
                if(product.getProductPromotion()!=null){
                    surplusSpecialPriceLimit=product.getProductPromotion().getLimitNum();
                }
                int limitNum = product.getSurplusBuyNum();
                int stockCount = product.getStockCount();
                // Uses the remaining buy limit only when it is positive and below the stock. For
                // example, limit 5 with stock 20 gives 5, limit 0 with stock 20 gives 20, and
                // limit 30 with stock 20 gives 20.
                int count = (limitNum > 0 && stockCount > limitNum) ? limitNum : stockCount;
                // The special-price limit wins over the VIP limit; for example, promotion limit 3
                // with a count of 5 gives "3|5".
                if (surplusSpecialPriceLimit > 0){
                    limit = surplusSpecialPriceLimit + "|" + count;
                }else if ((!TextUtils.isEmpty(product.getVipLimitNum())) && (!TextUtils.isEmpty(product.getAvailableVipPrice())) && Double.valueOf(product.getAvailableVipPrice()) > 0) {
                    vipLimit=product.getVipLimitNum();
                    limit = vipLimit + "|" + count;
                }else{
                    limit = count + "";
                }
            }
            // A bare "0" is sent as "", but a combined value such as "3|0" is kept.
            return limit.equals("0")?"":limit;
        }
    }

    /**
     * Affects the count and view types only after the list is notified.
     */
    public void setShowFooter(Boolean showFooter){
        this.showFooter = showFooter;
    }
    /**
     * Sent with price-tap and detail tracking; null is sent as "".
     */
    public void setSourceCode(String sourceCode){this.sourceCode = sourceCode;}

    /**
     * Banner row holder; ButterKnife binds image_one, which bindPackageView fills and makes
     * clickable.
     */
    class PackageViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.image_one)
        ImageView imageOne;
        PackageViewHolder(View view){
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Footer row holder; it declares no bound fields, so its layout shows unchanged.
     */
    public class ActivityBottomViewHolder extends RecyclerView.ViewHolder {
        public ActivityBottomViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
