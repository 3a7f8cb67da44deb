/*
 * Shows the home page's product list in a RecyclerView, picking a row layout for each ProductBean
 * from its type code. Special types (flash sale, advertisement, buy-together, flash-together and
 * the footer) are bound by their own holder classes, which receive the listener, cart account,
 * pageIndex and listType. Plain products are bound here with name tags, price, activity labels,
 * cart badge and purchase status. The host must call setCartAccount and setPageIndex and then
 * notify the adapter so rows rebind with the new values. Row clicks open detail or shop screens or
 * call the listener's onCartClick, and send a tracking event.
 */
package com.galvobex.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvobex.R;
import com.galvobex.adapter.viewholder.BaseHolder;
import com.galvobex.adapter.viewholder.NewAdvertisementViewHolder;
import com.galvobex.adapter.viewholder.NewBuyTogetherViewHolder;
import com.galvobex.adapter.viewholder.NewFlashTogetherViewHolder;
import com.galvobex.adapter.viewholder.NewHomeFooterHolder;
import com.galvobex.adapter.viewholder.NewSecKillViewHolder;
import com.galvobex.bean.CartAccountBean;
import com.galvobex.bean.CartNumBean;
import com.galvobex.bean.ProductBean;
import com.galvobex.bean.PromotionBean;
import com.galvobex.bean.base.BaseProductBean;
import com.galvobex.bean.base.BaseStatisticsBean;
import com.galvobex.mvp.ui.LoginActivity;
import com.galvobex.mvp.ui.ProductDetailActivity;
import com.galvobex.mvp.ui.ShopDetailActivity;
import com.galvobex.tracking.EventTracker;
import com.galvobex.utils.ClickUtils;
import com.galvobex.utils.ImageLoader2;
import com.galvobex.utils.ListUtils;
import com.galvobex.utils.PriceFormatter;
import com.galvobex.utils.StringUtils;
import com.galvobex.utils.UserSession;
import com.galvobex.widget.ProductImageView;
import com.galvobex.widget.ProductListLabelView;
import com.galvobex.widget.TagTextView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class NewHomeOftenBuyListItemAdapter extends RecyclerView.Adapter {

    /**
     * View type codes. emptyType is produced only by this adapter and footerType belongs to list
     * elements. The others are matched against ProductBean.getType(), and any unmatched type code
     * gets the plain product layout.
     */
    private final int emptyType = 1001;
    private final int seckillType = 21;
    private final int buyTogetherType = 20;
    private final int flashTogetherType = 3;
    private final int advertisementType = 7;
    private final int footerType = 1000;
    public boolean enabled;
    /**
     * Starts as an empty list in the constructor and is handed out by getCachedHolders.
     */
    private List<BaseHolder> cachedHolders;
    /**
     * The caller's list, stored by reference. Positions index straight into it, so any change to
     * it must be followed by a notify call.
     */
    private List<ProductBean> products;
    private Activity activity;
    private LayoutInflater inflater;
    private ProductActionListener listener;
    private float scrollOffset;
    private boolean showEmptyState;
    private boolean refreshing;
    /**
     * Static, so every adapter instance shares it. It is a weak reference, so the holder it points
     * to can still be collected. It records the row that last took the highlight so that row's
     * cart icon can be reset when another row takes it.
     */
    private static WeakReference<ProductViewHolder> lastHighlightedHolder;
    /**
     * Holds text of the form "a=b". Only the part before "=" is compared with a row position.
     * Empty means no row is waiting for the highlight.
     */
    private String highlightKey;
    private String extraText;
    private boolean loadingMore;
    /**
     * Passed to the special holders as their module index.
     */
    private int pageIndex;
    /**
     * 0 selects the first label pair in trackProductClick, and any other value selects the second.
     * It is also passed on to each special holder.
     */
    private int listType;
    /**
     * Stays null until setCartAccount is called. While it is null, every product row shows a cart
     * count of 0 and its badge is hidden.
     */
    private CartAccountBean cartAccount;

    /**
     * The listener may be null. The attach, detach and cart-click paths check it before use. The
     * inflater comes from the activity, so rows use that activity's theme.
     */
    public NewHomeOftenBuyListItemAdapter(ProductActionListener listener, List<ProductBean> products, Activity activity, int listType) {
        enabled = true;
        scrollOffset = 0;
        showEmptyState = false;
        refreshing = false;
        highlightKey = "";
        extraText = "";
        loadingMore = false;
        cachedHolders = new ArrayList<>();
        this.listener = listener;
        this.products = products;
        this.activity = activity;
        this.listType = listType;
        inflater = LayoutInflater.from(activity);

    }

    /**
     * Only stores the value. Rows already on screen keep the old index until they are bound again.
     */
    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        if (type == emptyType) {
            View itemView = inflater.inflate(R.layout.shop_product_empty, viewGroup, false);
            return new EmptyViewHolder(itemView);
        } else if (type == seckillType) {
            View itemView = inflater.inflate(R.layout.new_seckill_view_holder_item, viewGroup, false);
            NewSecKillViewHolder secKillViewHolder = new NewSecKillViewHolder(activity, itemView);
            return secKillViewHolder;
        } else if (type == advertisementType) {
            View itemView = inflater.inflate(R.layout.new_advertisement_view_holder_item, viewGroup, false);
            NewAdvertisementViewHolder advertisementViewHolder = new NewAdvertisementViewHolder(activity, itemView);
            return advertisementViewHolder;
        } else if (type == buyTogetherType) {
            View itemView = inflater.inflate(R.layout.new_buy_together_view_holder_item, viewGroup, false);
            NewBuyTogetherViewHolder buyTogetherViewHolder = new NewBuyTogetherViewHolder(activity, itemView);
            return buyTogetherViewHolder;
        } else if (type == flashTogetherType) {
            View itemView = inflater.inflate(R.layout.new_flash_together_view_holder_iten, viewGroup, false);
            NewFlashTogetherViewHolder newFlashTogetherViewHolder = new NewFlashTogetherViewHolder(activity, itemView);
            return newFlashTogetherViewHolder;
        } else if (type == footerType) {
            View itemView = inflater.inflate(R.layout.new_home_footer, viewGroup, false);
            NewHomeFooterHolder footerHolder = new NewHomeFooterHolder(activity, itemView);
            return footerHolder;
        } else {
            View itemView = inflater.inflate(R.layout.new_home_fragment_often_buy_list_item, viewGroup, false);
            return new ProductViewHolder(itemView);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Checked first, so an empty list in the empty state never reaches products.get(position).
        if (showEmptyState && ListUtils.getSize(products) == 0) {
            return emptyType;
        }

        // Type 20 is split in two by its together mark. "1" keeps 20 (buy-together), and any other
        // mark becomes 3 (flash-together). Every other type code is returned unchanged.
        if (products.get(position).getType() == buyTogetherType) {
            if (products.get(position).getTogetherMark().equals("1")) {
                return products.get(position).getType();
            } else {
                return flashTogetherType;
            }
        } else {
            return products.get(position).getType();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof EmptyViewHolder) {
            return;
        } else if (holder instanceof ProductViewHolder) {
            ProductViewHolder cartHolder = (ProductViewHolder) holder;
            ProductBean bean = products.get(position);
            // Rows are recycled, so each view that depends on the bean is set on every bind, in
            // both branches of each check, to drop values left from the previous product.
            cartHolder.cartIv.setImageResource(R.drawable.new_cart_icon);
            cartHolder.productNameTv.setText(bean.getProductName() + " " + bean.getSpec());
            if (StringUtils.isNotEmpty(bean.getDeadLine())) {
                cartHolder.deadLineTv.setVisibility(View.VISIBLE);
                String dateString = bean.getDeadLine();
                // Only the first 10 characters of the deadline are shown. A 19-character value is
                // cut to its first 10, and shorter values pass through whole.
                if (dateString.length() > 10) {
                    dateString = dateString.substring(0, 10);
                }
                cartHolder.deadLineTv.setText(dateString);
            } else {
                cartHolder.deadLineTv.setVisibility(View.GONE);
            }

            cartHolder.producerNameTv.setText(bean.getFactoryName());
            cartHolder.providerNameTv.setText(bean.getVendorName());
            cartHolder.providerNameTv.setTextColor(0xFF999999);
            cartHolder.providerNameTv.setSingleLine(true);
            // bind runs before the sign, cart and purchase-status steps below. Those later steps
            // can overwrite visibilities that bind set. For example, applyPurchaseVisibility hides
            // the price even when bind showed it.
            cartHolder.bind(bean, position);
            ImageLoader2.loadProductAlt(activity, bean.getProductPicUrl(),
                    cartHolder.productIconIv);
            // tv_tejia is shown only when a product sign marks a special offer. With a null sign,
            // it is hidden.
            if (bean.getProductSign() != null) {
                if (bean.getProductSign().getSpecialOffer()) {
                    cartHolder.tv_tejia.setVisibility(View.VISIBLE);
                } else {
                    cartHolder.tv_tejia.setVisibility(View.GONE);
                }
            } else {
                cartHolder.tv_tejia.setVisibility(View.GONE);
            }

            // Each label flag is copied from the product sign. With no sign, all eight flags are
            // cleared so a recycled row does not keep the last product's labels.
            if (bean.getProductSign() != null) {
                cartHolder.activityLabelView.setLabelFl(bean.getProductSign().getRebate());
                cartHolder.activityLabelView.setLabelTc(bean.getProductSign().getPackages());
                cartHolder.activityLabelView.setLabelMj(bean.getProductSign().getFullScale());
                cartHolder.activityLabelView.setLabelTh(bean.getProductSign().getFullGift());
                cartHolder.activityLabelView.setLabelLq(bean.getProductSign().getTicket());
                cartHolder.activityLabelView.setLabelXg(bean.getProductSign().getPurchaseLimit());
                cartHolder.activityLabelView.setLabelRebate(bean.getProductSign().getBounty());
                cartHolder.activityLabelView.setLabelManzhe(bean.getProductSign().getFullDiscount());
            } else {
                cartHolder.activityLabelView.setLabelXg(false);
                cartHolder.activityLabelView.setLabelFl(false);
                cartHolder.activityLabelView.setLabelLq(false);
                cartHolder.activityLabelView.setLabelMj(false);
                cartHolder.activityLabelView.setLabelTh(false);
                cartHolder.activityLabelView.setLabelTc(false);
                cartHolder.activityLabelView.setLabelManzhe(false);
                cartHolder.activityLabelView.setLabelRebate(false);
            }
            if (bean.getProductSign() != null) {
                // The label row is shown when at least one of these eight flags is true. The
                // special-offer flag is not among them, because it drives tv_tejia instead.
                if (bean.getProductSign().getBounty() ||
                        bean.getProductSign().getFullDiscount() ||
                        bean.getProductSign().getPurchaseLimit() ||
                        bean.getProductSign().getTicket() ||
                        bean.getProductSign().getFullGift() ||
                        bean.getProductSign().getFullScale() ||
                        bean.getProductSign().getPackages() ||
                        bean.getProductSign().getRebate()) {
                    cartHolder.activityLabelView.setVisibility(View.VISIBLE);
                } else {
                    cartHolder.activityLabelView.setVisibility(View.GONE);
                }
            } else {
                cartHolder.activityLabelView.setVisibility(View.GONE);
            }

            // 购物车中各商品的数量
            if (cartAccount != null && ListUtils.getSize(cartAccount.getCartNumList()) > 0) {
                // Looks up this product's cart entry by spuCode and vendorId. The result is null
                // when there is no match or either key is empty.
                cartHolder.cartNumBean = findCartNum(cartAccount.getCartNumList(), bean.getSpuCode(), bean.getVendorId());
                // A matching entry with a buy count of 0 or less is still kept in cartNumBean and
                // passed to onCartClick, while the badge reads "0".
                if (cartHolder.cartNumBean != null && cartHolder.cartNumBean.getBuyNum() > 0) {
                    cartHolder.cartNum.setText(String.valueOf(cartHolder.cartNumBean.getBuyNum()));
                } else {
                    // 购物车没有该商品
                    cartHolder.cartNum.setText("0");
                }

            } else {
                // 购物车也没有该商品
                cartHolder.cartNumBean = null;
                cartHolder.cartNum.setText("0");
            }

            // The badge's visibility is derived from the text just written. "0" hides it, and a
            // buy count of 3 shows "3".
            if (cartHolder.cartNum.getText().toString().equals("0")) {
                cartHolder.cartNum.setVisibility(View.GONE);
            } else {
                cartHolder.cartNum.setVisibility(View.VISIBLE);
            }

            // Runs after bind so a product that cannot be bought hides its price and cart controls
            // whatever its status branch showed.
            bindPurchaseStatus(cartHolder, bean);

            // productDesc is separate from descText, which bind fills from getDescription for
            // status 0.
            if(!TextUtils.isEmpty(bean.getProductDesc())){
                cartHolder.productDesc.setVisibility(View.VISIBLE);
                cartHolder.productDesc.setText(bean.getProductDesc());
            }else {
                cartHolder.productDesc.setVisibility(View.GONE);
            }
        } else if (holder instanceof NewSecKillViewHolder) {
            NewSecKillViewHolder secKillViewHolder = (NewSecKillViewHolder) holder;
            // The setters run before bindProduct, so their values are already in place when the
            // holder binds its product.
            secKillViewHolder.setModuleIndex(pageIndex);//首页的哪个模块
            secKillViewHolder.setListener(listener);//设置回调
            secKillViewHolder.setCartAccount(cartAccount);//购物车数量
            secKillViewHolder.setItemPosition(position);//定位区位
            secKillViewHolder.setListType(listType);//是常购清单还是当地热销
            secKillViewHolder.bindProduct(products.get(position));//数据源
        } else if (holder instanceof NewAdvertisementViewHolder) {
            NewAdvertisementViewHolder advertisementViewHolder = (NewAdvertisementViewHolder) holder;
            // The advertisement holder gets listType through setPosition. It receives no listener
            // and no cart account.
            advertisementViewHolder.setModuleIndex(pageIndex);
            advertisementViewHolder.setItemPosition(position);
            advertisementViewHolder.setPosition(listType);
            advertisementViewHolder.bindProduct(products.get(position));
        } else if (holder instanceof NewBuyTogetherViewHolder) {
            NewBuyTogetherViewHolder buyTogetherViewHolder = (NewBuyTogetherViewHolder) holder;
            buyTogetherViewHolder.setModuleIndex(pageIndex);
            buyTogetherViewHolder.setListener(listener);
            buyTogetherViewHolder.setCartAccount(cartAccount);
            buyTogetherViewHolder.setItemPosition(position);
            buyTogetherViewHolder.setListType(listType);
            buyTogetherViewHolder.bindData(products.get(position));
        } else if (holder instanceof NewFlashTogetherViewHolder) {
            NewFlashTogetherViewHolder flashTogetherViewHolder = (NewFlashTogetherViewHolder) holder;
            // pageIndex goes to bindClickListeners and listType to setPageIndex, then the listener
            // and product are set.
            flashTogetherViewHolder.bindClickListeners(pageIndex);
            flashTogetherViewHolder.setCartAccount(cartAccount);
            flashTogetherViewHolder.setPageIndex(listType);
            flashTogetherViewHolder.setListener(listener);
            flashTogetherViewHolder.bindProduct(products.get(position));
        } else if (holder instanceof NewHomeFooterHolder) {
            NewHomeFooterHolder footerHolder = (NewHomeFooterHolder) holder;
            // The footer is itself an element of the products list, with type 1000, so its text
            // comes from that element.
            footerHolder.setType(listType);
            footerHolder.updateFooterText(products.get(position));
        }
    }

    @Override
    public int getItemCount() {
        // In the empty state, one row holds the empty layout. When showEmptyState is false, an
        // empty list shows 0 rows.
        if (showEmptyState && ListUtils.getSize(products) == 0) {
            return 1;
        }
        return ListUtils.getSize(products);
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        // Every holder's attach reaches the listener, whatever its type.
        super.onViewAttachedToWindow(holder);
        if (listener != null) {
            listener.onViewAttached();
        }
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Product rows do not report detaching. Only special, footer and empty holders call
        // onViewDetached.
        if (holder instanceof ProductViewHolder) {

        } else {
            if (listener != null) {
                listener.onViewDetached();
            }
        }
    }

    /**
     * Only stores the account. The counts shown change at the next bind, so the caller must notify
     * the adapter.
     */
    public void setCartAccount(CartAccountBean cartAccount) {
        this.cartAccount = cartAccount;
    }

    /**
     * 找出cartNums列表中与spuCode和vendorId相对应的那一条购物车
     */
    private CartNumBean findCartNum(List<CartNumBean> cartNums, String spuCode, String vendorId) {
        // Returns null early when either key is empty, so the loop never compares against an empty
        // code. Entries are scanned in order and the first match wins, even if duplicates exist.
        // spuCode is matched against getSpuCode and vendorId against getSupplyId.
        if (TextUtils.isEmpty(spuCode) || TextUtils.isEmpty(vendorId)) {
            return null;
        }
        if (ListUtils.getSize(cartNums) <= 0) {
            return null;
        }
        for (CartNumBean cartNum : cartNums) {
            if (spuCode.equals(cartNum.getSpuCode()) && vendorId.equals(cartNum.getSupplyId())) {
                return cartNum;
            }
        }
        return null;
    }


    /**
     * 显示商品状态文案，并根据商品是否可购买调用 {@link #applyPurchaseVisibility} 切换商品价格和加车按钮布局
     *
     * @param cartHolder view holder
     * @param productBean current product
     */
    private void bindPurchaseStatus(ProductViewHolder cartHolder, ProductBean productBean) {
        // Does nothing when either argument is null. The reason text is written only for products
        // that cannot be bought, and it falls back to a fixed message when getStatusComplain is
        // empty.
        if (productBean != null && cartHolder != null) {
            if (!productBean.isProductStatus()) {
                cartHolder.mProductsItemNonPurchaseMsg.setText(TextUtils.isEmpty(productBean.getStatusComplain()) ? "当前商品暂不可购买" : productBean.getStatusComplain());
            }
            // isProductStatus true means purchasable, so it is negated into the nonPurchasable
            // flag.
            applyPurchaseVisibility(cartHolder, !productBean.isProductStatus());
        }
    }

    /**
     * 根据商品状态和动态转换组件的可见性的逻辑
     *
     * @param cartHolder    view holder
     * @param nonPurchasable 是否不可购买，若为true，则隐藏价格、加车按钮布局、商家名称，若为false则显示加车按钮布局和商家名称
     */
    private void applyPurchaseVisibility(ProductViewHolder cartHolder, boolean nonPurchasable) {
        // Price views are only hidden here, never shown. A purchasable row keeps whatever price
        // visibility bind chose, so a status -1 row with a hidden price stays hidden.
        if (nonPurchasable) {
            cartHolder.priceTv.setVisibility(View.GONE);
            cartHolder.priceLogo.setVisibility(View.GONE);
            cartHolder.marketTv.setVisibility(View.GONE);
        }
        cartHolder.providerNameTv.setVisibility(nonPurchasable ? View.GONE : View.VISIBLE);
        cartHolder.mProductItemAddCarView.setVisibility(nonPurchasable ? View.GONE : View.VISIBLE);
        cartHolder.mProductsItemNonPurchaseView.setVisibility(nonPurchasable ? View.VISIBLE : View.GONE);
        // Dims the product image to half opacity for products that cannot be bought, and restores
        // full opacity otherwise.
        cartHolder.productIconIv.setAlpha(nonPurchasable ? 0.5f : 1.0f);
    }

    class EmptyViewHolder extends RecyclerView.ViewHolder {

        public EmptyViewHolder(View itemView) {
            super(itemView);
        }

    }

    @NBSInstrumented
    public class ProductViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.product_view)
        LinearLayout productView;
        @BindView(R.id.price_tv)
        TextView priceTv;
        @BindView(R.id.vip_logo)
        TextView vipLogo;
        @BindView(R.id.yc_price)
        TextView ycPrice;
        @BindView(R.id.price_logo)
        TextView priceLogo;
        @BindView(R.id.market_tv)
        TextView marketTv;
        @BindView(R.id.product_activity_label)
        ProductListLabelView activityLabelView;
        @BindView(R.id.product_name_tv)
        TagTextView productNameTv;
        @BindView(R.id.dead_line_tv)
        TextView deadLineTv;
        @BindView(R.id.producer_name_tv)
        TextView producerNameTv;
        @BindView(R.id.provider_name_tv)
        TextView providerNameTv;
        @BindView(R.id.product_icon_iv)
        ProductImageView productIconIv;
        @BindView(R.id.cart_num)
        TextView cartNum;
        @BindView(R.id.cart_iv)
        public ImageView cartIv;

        private ProductBean bean;
        @BindView(R.id.descText)
        TextView descText;
        @BindView(R.id.tv_unlogin)
        TextView tvUnLogin;
        @BindView(R.id.rel_add_cart)
        RelativeLayout rel_add_cart;
        @BindView(R.id.un_vip_logo)
        TextView unVipLogo;
        private int position;
        /**
         * Set by the adapter's onBindViewHolder, not by bind. It is passed to onCartClick as it
         * stands, and it may be null.
         */
        private CartNumBean cartNumBean;
        @BindView(R.id.ll_jbp)
        LinearLayout llJbp;
        @BindView(R.id.tv_jbp_shop_name)
        TextView tvJbpShopName;

        @BindView(R.id.products_item_non_purchase_view)
        View mProductsItemNonPurchaseView;
        @BindView(R.id.product_item_non_purchase_msg)
        TextView mProductsItemNonPurchaseMsg;
        @BindView(R.id.product_item_add_car_view)
        View mProductItemAddCarView;
        @BindView(R.id.tv_tejia)
        TextView tv_tejia;
        @BindView(R.id.productDesc)
        TextView productDesc;


        public ProductViewHolder(View itemView) {
            super(itemView);
            // ButterKnife must fill the fields before the click listeners are attached, because
            // the views are null until then. Three views route their clicks to onClick.
            ButterKnife.bind(this, itemView);
            productView.setOnClickListener(this);
            cartIv.setOnClickListener(this);
            llJbp.setOnClickListener(this);
        }

        public void bind(ProductBean bean, int position) {
            // Visibilities are reset to GONE before the status switch so each branch starts from
            // the same state.
            this.bean = bean;
            this.position = position;
            productIconIv.setProductType(0);
            marketTv.setVisibility(View.GONE);
            vipLogo.setVisibility(View.GONE);
            unVipLogo.setVisibility(View.GONE);
            ycPrice.setVisibility(View.GONE);
            llJbp.setVisibility(View.GONE);
            String productNameAndSpec = bean.getProductName() + " " + bean.getSpec();
            List<String> tags = new ArrayList<>();
            // A ZiYing flag of 1 takes the warehouse short name as its tag, or a fixed default tag
            // when that name is empty. Other products get a fixed tag, with the last argument
            // false.
            if (bean.getIsZiYingFlag() == 1) {//自营商品
                if (TextUtils.isEmpty(bean.getShortWarehouseName())) {
                    tags.add("自营");
                    productNameTv.setDefaultTagText(productNameAndSpec, tags, true);
                } else {
                    tags.add(bean.getShortWarehouseName());
                    productNameTv.setTagText(productNameAndSpec, tags, true);
                }
            } else {
                tags.add("商家");
                productNameTv.setTagText(productNameAndSpec, tags, false);
            }
            // Status 0 shows price, cart and details. -1 and -3 replace the price with a gate
            // message. Any other value hides the price and cart controls.
            switch (bean.getStatusDesc()) {
                case 0:

                    if (TextUtils.isEmpty(bean.getDescription())) {
                        descText.setVisibility(View.GONE);
                    } else {
                        descText.setVisibility(View.VISIBLE);
                        descText.setText(bean.getDescription());
                    }
                    tvUnLogin.setVisibility(View.GONE);

                    setAddCartVisible(true, 0);

                    // A non-zero channel price takes precedence over the VIP and plain prices.
                    // marketTv then shows either the discount text without strike-through or the
                    // product price struck through.
                    if (bean.getChannelPrice() != 0) {
                        priceTv.setText(PriceFormatter.formatTwoDecimalsOrZero(bean.getChannelPrice()));
                        marketTv.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(bean.getDisCountDesc())) {// 渠道折扣
                            marketTv.setText(bean.getDisCountDesc());
                            // The strike-through flag is cleared explicitly, because a recycled
                            // view may still carry it from a struck-price bind.
                            marketTv.setPaintFlags(marketTv.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                        } else {
                            marketTv.getPaint().setAntiAlias(true); //抗锯齿
                            marketTv.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG); // 设置中划线并加清晰
                            marketTv.setText(PriceFormatter.formatYuanTwoDecimals(bean.getProductPrice()));
                        }

                    } else {
                        // The VIP path needs both a promotion id and a visible VIP price. An
                        // available VIP price above 0, say "12.5", makes priceTv show 12.5 with
                        // the product price struck through in ycPrice. "0" or empty shows the
                        // member-price label with the visible VIP price, and priceTv shows the
                        // normal price.
                        if (!TextUtils.isEmpty(bean.getVipPromotionId()) && !TextUtils.isEmpty(bean.getVisibleVipPrice())) {
                            if (!TextUtils.isEmpty(bean.getAvailableVipPrice()) && Double.valueOf(bean.getAvailableVipPrice()) > 0) {
                                vipLogo.setVisibility(View.VISIBLE);
                                ycPrice.setVisibility(View.VISIBLE);
                                priceTv.setText(PriceFormatter.formatTwoDecimalsOrZero(Double.valueOf(bean.getAvailableVipPrice())));
                                ycPrice.getPaint().setAntiAlias(true); //抗锯齿
                                ycPrice.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG); // 设置中划线并加清晰
                                ycPrice.setText(PriceFormatter.formatYuanTwoDecimals(Double.valueOf(bean.getProductPrice())));
                            } else {
                                unVipLogo.setVisibility(View.VISIBLE);
                                unVipLogo.setText("会员价 ¥" + PriceFormatter.formatTwoDecimalsOrZero(Double.valueOf(bean.getVisibleVipPrice())));
                                ycPrice.setVisibility(View.GONE);
                                priceTv.setText(PriceFormatter.formatTwoDecimalsOrZero(bean.getProductPrice()));
                                ycPrice.setText(PriceFormatter.formatYuanTwoDecimals(Double.valueOf(bean.getVisibleVipPrice())));
                            }
                            if (!TextUtils.isEmpty(bean.getDisCountDesc())) {// 渠道折扣
                                marketTv.setText(bean.getDisCountDesc());
                                marketTv.setPaintFlags(marketTv.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                                marketTv.setVisibility(View.VISIBLE);

                            }

                        } else {
                            productIconIv.setProductType(0);
                            priceTv.setText(PriceFormatter.formatTwoDecimalsOrZero(bean.getProductPrice()));
                            if (!TextUtils.isEmpty(bean.getDisCountDesc())) {// 渠道折扣
                                marketTv.setVisibility(View.VISIBLE);
                                marketTv.setText(bean.getDisCountDesc());
                                marketTv.setPaintFlags(marketTv.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                            } else {
                                // INVISIBLE rather than GONE, so the row keeps the space where the
                                // market text would be.
                                marketTv.setVisibility(View.INVISIBLE);

                            }
                        }

                    }

                    if (!TextUtils.isEmpty(highlightKey)) {
                        // For a key "2=5", categoryIndex is 2 and productIndex is 5, and the row
                        // at position 2 takes the highlight. The previous holder's icon is reset,
                        // and the key is cleared so only one row matches.
                        Integer categoryIndex = Integer.parseInt(highlightKey.split("=")[0]);
                        Integer productIndex = Integer.parseInt(highlightKey.split("=")[1]);
                        if (position == categoryIndex) {

                            if (lastHighlightedHolder != null && lastHighlightedHolder.get() != null) {
                                lastHighlightedHolder.get().cartIv.setImageResource(R.drawable.new_cart_icon);
                            }
                            lastHighlightedHolder = new WeakReference<>(this);
                            cartIv.setImageResource(R.drawable.new_cart_icon);
                            highlightKey = "";
                        }
                    }

                    // The shop block needs both a shop code and a shop name. If either is empty,
                    // it stays hidden.
                    if (TextUtils.isEmpty(bean.getShopCode()) || TextUtils.isEmpty(bean.getShopName())) {
                        llJbp.setVisibility(View.GONE);
                    } else {
                        llJbp.setVisibility(View.VISIBLE);
                        tvJbpShopName.setText(bean.getShopName());
                    }
                    break;
                // setAddCartVisible hides the price first. A promotion with priceVisible 1 then
                // shows it again with the promotion price, while the cart stays hidden.
                case -1:
                    tvUnLogin.setVisibility(View.VISIBLE);
                    tvUnLogin.setText("登录后可见");
                    descText.setVisibility(View.GONE);

                    setAddCartVisible(false, -1);

                    PromotionBean productPromotion = bean.getProductPromotion();
                    if (productPromotion != null) {
                        if (productPromotion.getPriceVisible() == 1) {
                            priceTv.setVisibility(View.VISIBLE);
                            priceLogo.setVisibility(View.VISIBLE);
                            marketTv.setVisibility(View.INVISIBLE);
                            priceTv.setText(PriceFormatter.formatTwoDecimalsOrZero(productPromotion.getPromotionPrice()));
                        }
                    }

                    break;
                case -3:

                    setAddCartVisible(false, -3);
                    tvUnLogin.setVisibility(View.VISIBLE);
                    tvUnLogin.setText("资质认证后可见");
                    descText.setVisibility(View.GONE);
                    break;
                default:

                    setAddCartVisible(false, 10000);

                    break;
            }
        }

        private void setAddCartVisible(boolean visible, int status) {
            // priceLogo follows priceTv only when priceTv's visibility actually changes. If
            // priceTv is already in the target state, the logo is left as it was.
            if (visible) {

                if (priceTv.getVisibility() != View.VISIBLE) {
                    priceTv.setVisibility(View.VISIBLE);
                    priceLogo.setVisibility(View.VISIBLE);
                }
                if (cartIv.getVisibility() != View.VISIBLE) {
                    cartIv.setVisibility(View.VISIBLE);
                }
                rel_add_cart.setVisibility(View.VISIBLE);

            } else {

                if (priceTv.getVisibility() != View.GONE) {
                    priceTv.setVisibility(View.GONE);
                    priceLogo.setVisibility(View.GONE);
                }

                if (cartIv.getVisibility() != View.GONE) {
                    cartIv.setVisibility(View.GONE);
                }

                rel_add_cart.setVisibility(View.GONE);

            }
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            NBSEventTraceEngine.onClickEventEnter(v, this);
            switch (v.getId()) {
                case R.id.product_view:

                    // ClickUtils.isValidClick filters rapid repeat taps before the detail screen
                    // opens.
                    if (ClickUtils.isValidClick()) {
                        openProductDetail();
                    }
                    break;
                case R.id.cart_iv:
                    // Logged-out users are sent to the login screen with request code 1000, and
                    // the activity receives the result.
                    if (!UserSession.isLoggedIn()) {
                        activity.startActivityForResult(new Intent(activity, LoginActivity.class), 1000);
                    } else {
                        if (listener != null) {
                            if (ClickUtils.isValidClick()) {
                                // The current count is read back from the badge text, which bind
                                // always sets to "0" or the buy count. A blank value is treated as
                                // 0, so parseInt gets a number. canPullToRefresh is passed as true
                                // and isFromStore as false.
                                String currentCartNum = cartNum.getText().toString().trim();
                                if (StringUtils.isBlank(currentCartNum)) {
                                    currentCartNum = "0";
                                }
                                listener.onCartClick(Integer.parseInt(currentCartNum), bean, cartNumBean, productIconIv, position, true, false);
                            }
                        }
                    }
                    break;
                case R.id.ll_jbp:

                    // The shop branch does not check login or ClickUtils. It tracks with the shop
                    // flag set, then opens the shop screen with the shop code.
                    trackProductClick(bean, position, true);
                    Intent intent = new Intent(activity, ShopDetailActivity.class);
                    intent.putExtra("enterprise_id", bean.getShopCode());
                    intent.putExtra("special_area", true);
                    activity.startActivity(intent);
                    break;
            }
            NBSEventTraceEngine.onClickEventExit();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        /**
         * Sends the tracking event first, then opens the detail screen with request code 3.
         */
        private void openProductDetail() {
            trackProductClick(bean, position, false);
            Intent productDetailIntent = new Intent(activity, ProductDetailActivity.class);
            // Uses spuCode as the product id when it is non-null and not blank after trimming, and
            // falls back to vendorId otherwise.
            productDetailIntent.putExtra("productId", ((bean.getSpuCode() != null) && !"".equals(bean.getSpuCode().trim())) ? bean.getSpuCode() : bean.getVendorId());
            productDetailIntent.putExtra("enterpriseId", bean.getVendorId());
            activity.startActivityForResult(productDetailIntent, 3);
        }

        /**
         * 首页-常购清单、首页-当地热销 商品点击埋点
         */
        public void trackProductClick(ProductBean productBean, int pos, boolean isZhuanQui) {
            String sourcePageCode = "";
            String sourceBlockCode = "";
            if (NewHomeOftenBuyListItemAdapter.this.listType == 0) {
                sourcePageCode = "1";//"常购清单"
                sourceBlockCode = "常购清单";
            } else {
                sourcePageCode = "3";
                sourceBlockCode = "当地热销";
            }
            // Positions are reported 1-based, so adapter position 0 is sent as "1". This local
            // variable hides the holder's position field for the rest of the method.
            String position = pos + 1 + "";
            String productLabels = "";

            StringBuffer productLabelsBuffer = new StringBuffer();
            // Labels are collected only for logged-in users with status 0. Each true flag appends
            // its name plus a comma, and the trailing comma is cut off. For example, full-scale
            // and rebate give "满减,返利," then "满减,返利". A buffer shorter than 2 characters yields an
            // empty string.
            if (UserSession.isLoggedIn() && productBean.getStatusDesc() == 0) {
                if (productBean.getProductSign() != null) {
                    if (productBean.getProductSign().getFullScale()) {
                        productLabelsBuffer.append("满减,");
                    }
                    if (productBean.getProductSign().getFullGift()) {
                        productLabelsBuffer.append("满赠,");
                    }
                    if (productBean.getProductSign().getFullDiscount()) {
                        productLabelsBuffer.append("满折,");
                    }
                    if (productBean.getProductSign().getRebate()) {
                        productLabelsBuffer.append("返利,");
                    }
                    if (productBean.getProductSign().getBounty()) {
                        productLabelsBuffer.append("协议奖励金,");
                    }
                    if (productBean.getProductSign().getPackages()) {
                        productLabelsBuffer.append("套餐,");
                    }
                    if (productBean.getProductSign().getPurchaseLimit()) {
                        productLabelsBuffer.append("限购,");
                    }
                    if (productBean.getProductSign().getSpecialOffer()) {
                        productLabelsBuffer.append("特价,");
                    }
                    // The VIP label sits inside the sign check, so it is added only when the
                    // product has a sign. It uses the same available-VIP-price test as bind.
                    if (!TextUtils.isEmpty(productBean.getVipPromotionId()) && !TextUtils.isEmpty(productBean.getVisibleVipPrice()) && !TextUtils.isEmpty(productBean.getAvailableVipPrice()) && Double.valueOf(productBean.getAvailableVipPrice()) > 0) {
                        productLabelsBuffer.append("会员,");
                    }
                    if (productBean.getProductSign().getTicket()) {
                        productLabelsBuffer.append("券,");
                    }
                }
                if (productLabelsBuffer.toString().length() < 2) {
                    productLabels = "";
                } else {
                    productLabels = productLabelsBuffer.toString().substring(0, productLabelsBuffer.toString().length() - 1);
                }
            }

            // The item id is vendorId and spuCode joined by "|". Buy limit, labels and status text
            // come from the helpers below, which read the holder's bound bean rather than
            // productBean.
            EventTracker.trackFloorClick(true, "", "F1001", sourceBlockCode, sourcePageCode, "", "", "", isZhuanQui ? "I1012" : "I1011", isZhuanQui ? "点进JBP专区" : "点进商详", position, productBean.getSourceFrom(), productBean.getVendorId() + "|" + productBean.getSpuCode(), "", "", getBuyLimit(), productLabels, getStatusText());
        }

        /**
         * 商品购买限制数量，库存与剩余可购数量取较小值
         */
        private String getBuyLimit() {
            String buyLimit = "";
            if (UserSession.isLoggedIn()) {
                int cartBuyLimit = 0;
                if (bean.getProductPromotion() != null) {
                    cartBuyLimit = bean.getProductPromotion().getLimitNum();
                }
                int surplusBuyNum = bean.getSurplusBuyNum();
                int stockCount = bean.getStockCount();
                if (surplusBuyNum > 0) {
                    stockCount = stockCount > surplusBuyNum ? surplusBuyNum : stockCount;
                }
                if (cartBuyLimit > 0) {
                    buyLimit = cartBuyLimit + "" + "|" + stockCount;
                } else if (!TextUtils.isEmpty(bean.getVipLimitNum()) && !TextUtils.isEmpty(bean.getAvailableVipPrice()) && Double.valueOf(bean.getAvailableVipPrice()) > 0) {
                    buyLimit = bean.getVipLimitNum() + "" + "|" + stockCount;
                } else {
                    buyLimit = stockCount + "";
                }
            }

            if (buyLimit.equals("0")) {
                buyLimit = "";
            }
            return buyLimit;
        }

        private String getStatusText() {
            // Maps statusDesc to a tracking text, and unknown codes give "". Status 0 reports
            // prices following the same branches as bind. It gives channel and product price
            // joined by "|", or visible VIP and product price, or the product price alone.
            String statusText = "";
            switch (bean.getStatusDesc()) {
                case -1:
                    statusText = "未登录";
                    break;
                case 0:
                    if (bean.getChannelPrice() != 0) {
                        statusText = bean.getChannelPrice() + "" + "|" + bean.getProductPrice();
                    } else {
                        if (!TextUtils.isEmpty(bean.getVipPromotionId()) && !TextUtils.isEmpty(bean.getVisibleVipPrice())) {
                            if (!TextUtils.isEmpty(bean.getAvailableVipPrice()) && Double.valueOf(bean.getAvailableVipPrice()) > 0) {
                                statusText = bean.getVisibleVipPrice() + "" + "|" + bean.getProductPrice();
                            } else {
                                statusText = bean.getProductPrice() + "";
                            }
                        } else {
                            statusText = bean.getProductPrice() + "";
                        }
                    }
                    break;
                case 2:
                    statusText = "超出经营范围";
                    break;
                case -3:
                    statusText = "未资质认证";
                    break;
                case -2:
                    statusText = "控销品种";
                    break;
                case -4:
                    statusText = "渠道待审核";
                    break;
                case -5:
                    statusText = "缺货";
                    break;
                case -6:
                    statusText = "不可购买";
                    break;
                case -7:
                    statusText = "已下架";
                    break;
                case -9:
                    statusText = "未申请采购权限";
                    break;
                case -10:
                    statusText = "权限待审核";
                    break;
                case -11:
                    statusText = "采购权限未通过";
                    break;
                case -12:
                    statusText = "权限已禁用";
                    break;

                default:
                    break;
            }
            return statusText;

        }

    }

    public List<BaseHolder> getCachedHolders() {
        // On null it returns a new empty list without storing it, so additions to that list are
        // not kept.
        if (cachedHolders == null) {
            return new ArrayList<>();
        }
        return cachedHolders;
    }

    /**
     * Implemented by the host. This adapter calls onViewAttached, onViewDetached and onCartClick,
     * and passes the listener on to the flash-sale, buy-together and flash-together holders.
     */
    public interface ProductActionListener {
        void onViewDetached();

        void onIndexChanged(int position);

        void onViewAttached();

        /**
         * num is the cart badge count and iv the row's product image. From product rows,
         * canPullToRefresh is true and isFromStore false.
         */
        void onCartClick(int num, ProductBean productBean, CartNumBean cartNumBean, ImageView iv, int position, boolean canPullToRefresh, boolean isFromStore);

        void onProductStatistics(BaseProductBean baseProduct, BaseStatisticsBean statistics, CartNumBean cartNum, int position);

        void onLabelClick(String label);
    }

}
