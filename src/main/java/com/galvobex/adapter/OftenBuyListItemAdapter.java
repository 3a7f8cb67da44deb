/*
 * Binds a list of products into RecyclerView rows that show name, spec, factory, vendor or
 * description, price and dates, plus either a status label or cart controls. onBindViewHolder
 * fills each row from its product and from the cart account given to setCartAccount, matching cart
 * entries by spu code and vendor id, and ProductViewHolder.bindProduct picks the row layout from
 * the product's status code. Quantities from the plus and minus buttons, the cart icon and the
 * typed number field are snapped to the product's step and minimum, and the resulting total goes
 * to OnItemActionListener.onQuantityChanged. The static selectedHolder and the pendingLocate
 * string let one row, chosen by position, open its quantity editor at bind time and collapse the
 * row opened before it. cartOperationEnabled is cleared for 200 ms after a typed quantity is
 * committed, so plus and minus taps in that window are ignored.
 */
package com.galvobex.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvobex.R;
import com.galvobex.bean.CartAccountBean;
import com.galvobex.bean.CartNumBean;
import com.galvobex.bean.ProductBean;
import com.galvobex.bean.PromotionBean;
import com.galvobex.mvp.ui.GoodsNotificationActivity;
import com.galvobex.mvp.ui.LoginActivity;
import com.galvobex.mvp.ui.ProductDetailActivity;
import com.galvobex.mvp.ui.SelectApplyWayActivity;
import com.galvobex.utils.AppLogger;
import com.galvobex.utils.DialogHelper;
import com.galvobex.utils.PriceFormatter;
import com.galvobex.utils.StringUtils;
import com.galvobex.utils.ToastUtil;
import com.galvobex.widget.ProductImageView;

import java.lang.ref.WeakReference;
import java.util.List;
import com.galvobex.utils.ClickUtils;
import com.galvobex.utils.ListUtils;

/**
 * Rows are read by position from the list passed to the constructor, which is kept as given, so a
 * caller that changes that list must notify the adapter itself.
 */
public class OftenBuyListItemAdapter extends RecyclerView.Adapter {
    /**
     * Static, so one selected row is shared by every instance of this adapter; the weak reference
     * does not keep a recycled or detached row alive. It points at the row whose quantity editor
     * was last opened through pendingLocate.
     */
    private static WeakReference<ProductViewHolder> selectedHolder;
    private LayoutInflater inflater;
    private Activity activity;
    private OnItemActionListener listener;
    private List<ProductBean> products;
    /**
     * Stays null until setCartAccount is called; while it is null or holds no entries, every row
     * shows quantity 0 and the cart icon instead of the plus and minus editor.
     */
    private CartAccountBean cartAccount;
    /**
     * When true and the product list has size 0, getItemCount reports one item instead of zero.
     */
    private boolean showEmptyPlaceholder = false;
    private boolean refreshing = false;
    /**
     * Read in bindProduct as "position=quantity". For example, "3=12" makes the status-0 row at
     * adapter position 3 open its editor showing 12, and the field is reset to "" once that row
     * has bound.
     */
    private String pendingLocate = "";
    private String pendingKey = "";
    /**
     * Public and shared by all rows of this adapter; while false, taps on plus and minus do
     * nothing, but the cart icon still works.
     */
    public boolean cartOperationEnabled = true;
    private boolean expanded = false;

    /**
     * The activity supplies the inflater and is also used for resources, toasts, dialogs and the
     * screens that rows start.
     */
    public OftenBuyListItemAdapter(OnItemActionListener listener, List<ProductBean> products, Activity activity) {
        this.listener = listener;
        this.products = products;
        this.activity = activity;
        inflater = LayoutInflater.from(activity);

    }

    /**
     * Order matters here. The first updateCartButtons call still sees the holder's previous
     * product, or null on a fresh holder, so it usually hides both cart controls. bindProduct then
     * stores the new product, and the cart-count block after it re-runs updateCartButtons against
     * that product.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ProductViewHolder productHolder = (ProductViewHolder) holder;
        ProductBean product = products.get(position);
        updateCartButtons(productHolder, false);
        //恢复购物车图标
        productHolder.cartIv.setImageResource(R.drawable.hot_sale_add_cart);
        // Recycled rows may still carry the selected cart icon set in bindProduct, so the default
        // icon is restored before anything else is drawn.
        productHolder.productNameTv.setText(product.getProductName());
        productHolder.mSearchOftenBugShopFlag.setVisibility(product.getIsZiYingFlag() == 1?View.VISIBLE:View.GONE);
        productHolder.productSpecTv.setText(product.getSpec());
        productHolder.producerNameTv.setText(product.getFactoryName());
        // A non-empty description replaces the vendor name and is shown in red over two lines;
        // otherwise the vendor name is shown in grey on one line. Tapping this view goes to
        // onProviderClick or to the detail screen (see onClick).
        if (!TextUtils.isEmpty(product.getDescription())) {
            productHolder.providerNameTv.setText(product.getDescription());
            productHolder.providerNameTv.setTextColor(0xFFFF5450);
            productHolder.providerNameTv.setSingleLine(false);
            productHolder.providerNameTv.setLines(2);
        } else {
            productHolder.providerNameTv.setText(product.getVendorName());
            productHolder.providerNameTv.setTextColor(0xFF999999);
            productHolder.providerNameTv.setSingleLine(true);
        }

        productHolder.bindProduct(product, position);
        com.galvobex.utils.ImageLoader2.loadProductAlt(activity, product.getProductPicUrl(), productHolder.productIconIv);

        // The last row hides its bottom divider; every other row shows it again, because recycled
        // views keep earlier visibility.
        if (position == products.size() - 1) {
            productHolder.line.setVisibility(View.GONE);
        } else {
            productHolder.line.setVisibility(View.VISIBLE);
        }
        // The quantity comes from the cart entry whose spu code and supply id match this product's
        // spu code and vendor id. A positive buyNum opens the plus and minus editor with that
        // number; otherwise the field shows 0 with the cart icon. Either way, updateCartButtons
        // hides both controls for products whose status code is not 0.
        if (cartAccount != null && com.galvobex.utils.ListUtils.size(cartAccount.getCartNumList()) > 0) {
            productHolder.cartNum = findCartNum(cartAccount.getCartNumList(), product.getSpuCode(), product.getVendorId());
            if (productHolder.cartNum != null && productHolder.cartNum.getBuyNum() > 0) {
                productHolder.numberEditView.setText(String.valueOf(productHolder.cartNum.getBuyNum()));
                updateCartButtons(productHolder, true);
            } else {
                productHolder.numberEditView.setText("0");
                updateCartButtons(productHolder, false);
            }
        } else {
            productHolder.cartNum = null;
            productHolder.numberEditView.setText("0");
            updateCartButtons(productHolder, false);
        }


        // This runs after bindProduct, so for a product that cannot be purchased it hides the
        // price and add-to-cart area that bindProduct may have just made visible.
        updateProductStatus(productHolder, product);

        // Only the first 10 characters of the date string are kept; for example, a 19-character
        // timestamp is cut down to its leading 10 characters.
        if (StringUtils.isNotEmpty(product.getDeadLine())) {
            productHolder.deadLineLi.setVisibility(View.VISIBLE);
            String deadLine = product.getDeadLine();
            if (deadLine.length() > 10) {
                deadLine = deadLine.substring(0, 10);
            }
            productHolder.deadLineTv.setText(deadLine);
        } else {
            productHolder.deadLineLi.setVisibility(View.GONE);
        }

        if (StringUtils.isNotEmpty(product.getProductionTime())) {
            productHolder.produceTimeLl.setVisibility(View.VISIBLE);
            String productionTime = product.getProductionTime();
            if (productionTime.length() > 10) {
                productionTime = productionTime.substring(0, 10);
            }
            productHolder.produceTimeTv.setText(productionTime);
        } else {
            productHolder.produceTimeLl.setVisibility(View.GONE);
        }
        // The time row appears if either date is visible. Inside this branch, equal visibilities
        // can only mean both are visible, so the divider between the two dates is shown only then.
        if (productHolder.deadLineLi.getVisibility() == View.VISIBLE || productHolder.produceTimeLl.getVisibility() == View.VISIBLE) {
            productHolder.timeLayout.setVisibility(View.VISIBLE);
            if (productHolder.deadLineLi.getVisibility() != productHolder.produceTimeLl.getVisibility()) {
                productHolder.divider.setVisibility(View.GONE);
            } else {
                productHolder.divider.setVisibility(View.VISIBLE);
            }

        } else {
            productHolder.timeLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Returns one placeholder item when showEmptyPlaceholder is set and the list has size 0;
     * otherwise it returns the list size.
     */
    @Override
    public int getItemCount() {
        if (showEmptyPlaceholder && com.galvobex.utils.ListUtils.size(products) == 0) {
            return 1;
        }
        return com.galvobex.utils.ListUtils.size(products);
    }

    /**
     * Does not notify the adapter; rows pick up the new account only on their next bind.
     */
    public void setCartAccount(CartAccountBean cartAccount) {
        this.cartAccount = cartAccount;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.often_buy_list_item_layout, parent, false);
        return new ProductViewHolder(view);
    }

    /**
     * show=true reveals the plus and minus editor and hides the cart icon, and show=false does the
     * reverse. Both are hidden whenever the holder has no product or its status code is not 0, so
     * only status-0 products get cart controls.
     */
    private void updateCartButtons(ProductViewHolder holder, boolean show) {
        holder.cartIv.setVisibility(show ? View.GONE : View.VISIBLE);
        holder.cartSubAddLl.setVisibility(show ? View.VISIBLE : View.GONE);

        if (holder.product != null) {
            if (holder.product.getStatusDesc() != 0) {
                holder.cartIv.setVisibility(View.GONE);
                holder.cartSubAddLl.setVisibility(View.GONE);
            }
        } else {
            holder.cartIv.setVisibility(View.GONE);
            holder.cartSubAddLl.setVisibility(View.GONE);
        }
    }

    /**
     * Returns the first entry that matches both codes, so a duplicate entry later in the list is
     * ignored. Returns null for an empty spu code or supply id, for an empty list, or when nothing
     * matches.
     */
    private CartNumBean findCartNum(List<CartNumBean> cartNums, String spuCode, String supplyId) {
        if (TextUtils.isEmpty(spuCode) || TextUtils.isEmpty(supplyId)) {
            return null;
        }
        if (com.galvobex.utils.ListUtils.size(cartNums) <= 0) {
            return null;
        }
        for (CartNumBean cartNum : cartNums) {
            if (spuCode.equals(cartNum.getSpuCode())
                    && supplyId.equals(cartNum.getSupplyId())) {
                return cartNum;
            }
        }
        return null;
    }

    /**
     * 状态
     */
    private void updateProductStatus(ProductViewHolder holder, ProductBean bean) {
        // Products whose isProductStatus() is false get the overlay message: the server's
        // statusComplain text, or a fixed fallback when it is empty.
        if (bean == null || holder == null) {
            return;
        }
        //商品不能正常购买
        boolean isNotPurchase = !bean.isProductStatus();
        if (isNotPurchase) {
            holder.mProductsItemNonPurchaseMsg.setText(TextUtils.isEmpty(bean.getStatusComplain()) ? "当前商品暂不可购买" : bean.getStatusComplain());
        }
        updateNonPurchaseView(holder, isNotPurchase);
    }

    /**
     * 改变商品状态
     */
    private void updateNonPurchaseView(ProductViewHolder holder, boolean isNotPurchase) {
        // The price views are hidden only in the non-purchasable case and are not restored here
        // otherwise; that is left to bindProduct's updateStatusVisibility. The product image is
        // dimmed to 50% alpha while the product cannot be bought.
        if (isNotPurchase) {
            holder.priceTv.setVisibility(View.GONE);
            holder.priceLogo.setVisibility(View.GONE);
            holder.marketTv.setVisibility(View.GONE);
        }
        holder.providerNameTv.setVisibility(isNotPurchase ? View.GONE : View.VISIBLE);
        holder.mProductItemAddCarView.setVisibility(isNotPurchase ? View.GONE : View.VISIBLE);
        holder.mProductsItemNonPurchaseView.setVisibility(isNotPurchase ? View.VISIBLE : View.GONE);
        holder.productIconIv.setAlpha(isNotPurchase ? 0.5f : 1f);
    }

    /**
     * onQuantityChanged receives the new total, not a delta, plus the matched cart entry (which
     * may be null), the icon view, the row position and an increase flag. The flag is true from
     * the add button, the cart icon and the focus-loss commit, and false from the minus button.
     */
    public interface OnItemActionListener {
        void onQuantityChanged(int count, ProductBean product, CartNumBean cartNum, ImageView imageView, int position, boolean increase);

        void onAddToCart(ProductBean product);

        void onProviderClick(String description);

        void onApplyPermission(String vendorId);
    }

    /**
     * An inner class, so each row reaches the adapter's activity, listener, cartOperationEnabled,
     * pendingLocate and the shared selectedHolder. Its product, cartNum and position describe the
     * row's current bind and change on every rebind.
     */
    @NBSInstrumented
    public class ProductViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.price_logo)
        TextView priceLogo;
        @BindView(R.id.price_tv)
        TextView priceTv;
        @BindView(R.id.producer_name_tv)
        TextView producerNameTv;
        @BindView(R.id.provider_name_tv)
        TextView providerNameTv;
        @BindView(R.id.market_tv)
        TextView marketTv;
        @BindView(R.id.product_name_tv)
        TextView productNameTv;
        @BindView(R.id.product_spec_tv)
        TextView productSpecTv;
        @BindView(R.id.product_icon_iv)
        ProductImageView productIconIv;
        public @BindView(R.id.cart_iv)
        ImageView cartIv;
        public @BindView(R.id.line)
        View line;
        @BindView(R.id.products_item_non_purchase_view)
        View mProductsItemNonPurchaseView;
        @BindView(R.id.product_item_non_purchase_msg)
        TextView mProductsItemNonPurchaseMsg;
        @BindView(R.id.search_often_buy_shop_flag)
        TextView mSearchOftenBugShopFlag;
        @BindView(R.id.product_view)
        LinearLayout productView;
        @BindView(R.id.product_item_add_car_view)
        View mProductItemAddCarView;
        //加减按钮相关控件
        @BindView(R.id.cart_sub_tv)
        ImageView subTextView;
        @BindView(R.id.cart_add_tv)
        ImageView addTextView;
        @BindView(R.id.cart_subtract_adder_layout)
        LinearLayout cartSubAddLl;


        //临期需要看到的条目
        @BindView(R.id.dead_line_tv)
        TextView deadLineTv;
        @BindView(R.id.dead_line_ll)
        LinearLayout deadLineLi;
        @BindView(R.id.produce_time_tv)
        TextView produceTimeTv;
        @BindView(R.id.produce_time_ll)
        LinearLayout produceTimeLl;
        @BindView(R.id.divider)
        View divider;
        //输入框
        @BindView(R.id.cart_number_et)
        EditText numberEditView;
        @BindView(R.id.timeLayout)
        LinearLayout timeLayout;
        @BindView(R.id.descText)
        TextView descText;
        @BindView(R.id.aptitude_tv)
        TextView productStatus;

        /**
         * Set by onBindViewHolder after bindProduct; it is null when the cart account has no
         * matching entry, and is passed as-is to every onQuantityChanged call.
         */
        private CartNumBean cartNum;
        private ProductBean product;
        private int position;

        public ProductViewHolder(View view) {
            super(view);
            // Binding has to come before the listener lines below, because the annotated view
            // fields stay null until ButterKnife fills them.
            ButterKnife.bind(this, view);

            // All six views share this holder's onClick, which dispatches on the view id.
            productStatus.setOnClickListener(this);
            subTextView.setOnClickListener(this);
            addTextView.setOnClickListener(this);
            productView.setOnClickListener(this);
            cartIv.setOnClickListener(this);
            providerNameTv.setOnClickListener(this);
        }


        /**
         * Each negative status code shows the status label with its own colour and text, and hides
         * the price and cart icon through updateStatusVisibility(false, ...). Code 0 shows price
         * and cart controls, and any other code hides the label as well. Product type and market
         * price are reset first because recycled rows keep their previous state.
         */
        public void bindProduct(ProductBean product, int position) {
            AppLogger.logError("setProduct: " + product.getProductId() + "\t" + position);
            this.product = product;
            this.position = position;
            productIconIv.setProductType(0);
            marketTv.setVisibility(View.GONE);
            switch (product.getStatusDesc()) {
                case -13:
                    updateStatusVisibility(false, -10);
                    productStatus.setTextColor(activity.getResources().getColor(R.color.white));
                    productStatus.setBackgroundColor(activity.getResources().getColor(R.color.purchase_checking));
                    productStatus.setText("已达限购总数");
                    break;
                case -12:
                    updateStatusVisibility(false, -12);
                    productStatus.setTextColor(activity.getResources().getColor(R.color.purchase_bg));
                    productStatus.setBackgroundResource(R.drawable.purchase_unable_bg);
                    productStatus.setText("权限已禁用");
                    break;
                case -11:
                    updateStatusVisibility(false, -11);
                    productStatus.setTextColor(activity.getResources().getColor(R.color.white));
                    productStatus.setBackgroundColor(activity.getResources().getColor(R.color.purchase_bg));
                    productStatus.setText("申请采购权限");
                    break;
                case -10:
                    updateStatusVisibility(false, -10);
                    productStatus.setTextColor(activity.getResources().getColor(R.color.white));
                    productStatus.setBackgroundColor(activity.getResources().getColor(R.color.purchase_checking));
                    productStatus.setText("权限待审核");
                    break;
                case -9:
                    updateStatusVisibility(false, -9);
                    productStatus.setTextColor(activity.getResources().getColor(R.color.white));
                    productStatus.setBackgroundColor(activity.getResources().getColor(R.color.purchase_bg));
                    productStatus.setText("申请采购权限");
                    break;
                case -7:
                    updateStatusVisibility(false, -7);
                    productStatus.setTextColor(activity.getResources().getColor(R.color.white));
                    productStatus.setBackgroundResource(R.drawable.aptitude_shape);
                    productStatus.setText(R.string.product_under_shelf);
                    break;
                case -6:
                    updateStatusVisibility(false, -6);
                    productStatus.setTextColor(activity.getResources().getColor(R.color.white));
                    productStatus.setBackgroundColor(activity.getResources().getColor(R.color.purchase_checking));
                    productStatus.setText(R.string.product_no_buy);
                    break;
                // Arrival notice keeps the price visible. When a promotion exists, the original
                // price is struck through next to the promotion price, and the image takes the
                // promotion type.
                case -5:
                    updateStatusVisibility(false, -5);
                    productStatus.setTextColor(activity.getResources().getColor(R.color.product_detail_txt_color));
                    productStatus.setBackgroundResource(R.drawable.bg_arrival_notice);
                    productStatus.setText(R.string.product_arrival_notice);

                    priceTv.setVisibility(View.VISIBLE);
                    priceLogo.setVisibility(View.VISIBLE);
                    if (product.getProductPromotion() != null) {
                        marketTv.setVisibility(View.VISIBLE);
                        marketTv.getPaint().setAntiAlias(true);
                        marketTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                        marketTv.setText(com.galvobex.utils.PriceFormatter.formatYuanNoSpace(product.getProductPrice()));
                        priceTv.setText(PriceFormatter.formatTwoDecimalsOrZero(product.getProductPromotion().getPromotionPrice().doubleValue()));
                        productIconIv.setProductType(product.getProductPromotion().getPromotionType());
                    } else {
                        productIconIv.setProductType(0);
                        priceTv.setText(com.galvobex.utils.PriceFormatter.formatTwoDecimalsOrZero(product.getProductPrice()));
                        marketTv.setVisibility(View.INVISIBLE);
                    }
                    break;
                case -4:
                    updateStatusVisibility(false, -4);
                    productStatus.setTextColor(activity.getResources().getColor(R.color.white));
                    productStatus.setBackgroundResource(R.drawable.channel_shape);
                    productStatus.setText(R.string.product_channel_checking);
                    break;
                case -3:
                    updateStatusVisibility(false, -3);
                    productStatus.setTextColor(activity.getResources().getColor(R.color.white));
                    productStatus.setBackgroundResource(R.drawable.aptitude_shape);
                    productStatus.setText(R.string.product_aptitude_acc);
                    break;
                case -2:
                    updateStatusVisibility(false, -2);
                    productStatus.setTextColor(activity.getResources().getColor(R.color.aptitude_shap));
                    productStatus.setBackgroundResource(R.drawable.bg_aptitude_shape);
                    productStatus.setText(R.string.product_add_channel);
                    break;
                // Login-needed status shows a price only when a promotion exists with priceVisible
                // equal to 1, and then shows the promotion price.
                case -1:
                    updateStatusVisibility(false, -1);
                    PromotionBean promotionBean = product.getProductPromotion();
                    if (promotionBean != null && promotionBean.getPriceVisible() == 1) {
                        priceTv.setVisibility(View.VISIBLE);
                        priceLogo.setVisibility(View.VISIBLE);
                        marketTv.setVisibility(View.INVISIBLE);
                        priceTv.setText(PriceFormatter.formatTwoDecimalsOrZero(promotionBean.getPromotionPrice().doubleValue()));
                    }
                    break;
                // Purchasable product. The description line depends on homeOftenBuyType: three
                // known types show a sales, view or order count, and any other value clears the
                // text. A non-zero channel price is shown with the original price struck through
                // beside it.
                case 0:
                    updateStatusVisibility(true, 0);
                    if ("cityHotSale".equals(product.getHomeOftenBuyType())) {
                        descText.setText("近一月售出" + product.getPmCount() + "份");
                    } else if ("frequentlyView".equals(product.getHomeOftenBuyType())) {
                        descText.setText("近一月浏览" + product.getPvCount() + "次");
                    } else if ("frequentlyBuy".equals(product.getHomeOftenBuyType())) {
                        descText.setText("采购" + product.getOrderCount() + "次");
                    } else {
                        descText.setText("");
                    }

                    //渠道价(促销价)
                    if (product.getChannelPrice() != 0) {
                        marketTv.setVisibility(View.VISIBLE);
                        marketTv.getPaint().setAntiAlias(true);
                        marketTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                        marketTv.setText(com.galvobex.utils.PriceFormatter.formatYuanNoSpace(product.getProductPrice()));
                        priceTv.setText(PriceFormatter.formatTwoDecimalsOrZero(product.getChannelPrice()));
                    } else {
                        productIconIv.setProductType(0);
                        priceTv.setText(com.galvobex.utils.PriceFormatter.formatTwoDecimalsOrZero(product.getProductPrice()));
                        marketTv.setVisibility(View.INVISIBLE);
                    }
                    // Starts the field at the minimum buy count. onBindViewHolder then overwrites
                    // the text with the cart quantity or 0 right after this method returns.
                    setupNumberInput(product, String.valueOf(getMinBuyCount()));

                    //待定位的条目格式为"位置=数量"
                    if (!TextUtils.isEmpty(pendingLocate)) {
                        // Both parts must be integers and an "=" must be present; otherwise the
                        // parse throws NumberFormatException or ArrayIndexOutOfBoundsException and
                        // the bind fails.
                        int adapterPosition = Integer.parseInt(pendingLocate.split("=")[0]);
                        int cartNum = Integer.parseInt(pendingLocate.split("=")[1]);
                        if (position == adapterPosition) {
                            // The previously selected row is collapsed and its default cart icon
                            // restored before this row becomes the selected one, so at most one
                            // row shows the opened state.
                            if (selectedHolder != null && selectedHolder.get() != null) {
                                updateCartButtons(selectedHolder.get(), false);
                                selectedHolder.get().cartIv.setImageResource(R.drawable.hot_sale_add_cart);
                            }
                            selectedHolder = new WeakReference<>(this);
                            updateCartButtons(this, true);
                            //将购物车按钮赋值
                            cartIv.setImageResource(R.drawable.menu_jhd_qx);
                            //分割线边距置零
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(line.getLayoutParams());
                            // The divider's existing size is copied into new LinearLayout params
                            // and only its margins are set to zero.
                            layoutParams.setMargins(0, 0, 0, 0);
                            line.setLayoutParams(layoutParams);
                            //进行赋值
                            setupNumberInput(product, String.valueOf(cartNum));
                            // Cleared so the locate request applies to one bind only.
                            pendingLocate = "";
                        }
                    }
                    break;
                // Unknown codes leave the label, price and cart icon all hidden.
                default:
                    updateStatusVisibility(false, 10000);
                    productStatus.setVisibility(View.GONE);
                    break;
            }
        }

        /**
         * Replaces the field's listeners for the current product. The old watcher is kept in the
         * view tag and removed before setText, so the old product's limits are not applied to the
         * new text and watchers do not pile up across rebinds. The new watcher is added only after
         * setText, so the initial text is not checked.
         */
        public void setupNumberInput(final ProductBean bean, String numberStr) {
            if (numberEditView.getTag() instanceof TextWatcher) {
                //重新设置watcher时，先删除原有的文本监听，避免重复监听
                numberEditView.removeTextChangedListener((TextWatcher) numberEditView.getTag());
            }
            numberEditView.setText(numberStr);
            //数量输入框输入监听（控制数量加减、添加按钮是否可操作）
            TextWatcher textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                // Computes the cap on every edit. With limit info, the cap is the smaller of stock
                // and remaining allowance, rounded down to the step; without it, the cap is stock
                // rounded down. Example: stock 50, remaining 23, step 5 gives a cap of 20, so
                // typing 30 becomes 20 and the add button is disabled. A cap of 0 disables
                // clamping.
                @Override
                public void afterTextChanged(Editable s) {
                    String toastTip = "";
                    int realCount = 0;
                    int stockCount = 0;
                    int stepCount = getStepCount(); //步长
                    if (StringUtils.isNotEmpty(bean.getLimitInfo())) {
                        if (bean.getStockCount() > bean.getSurplusBuyNum()) {
                            realCount = bean.getSurplusBuyNum();
                            stockCount = roundUpToStep(realCount, stepCount);
                            toastTip = "此商品为限购商品，本周最多还能购买" + stockCount;
                        } else {
                            realCount = bean.getStockCount();
                            stockCount = roundUpToStep(realCount, stepCount);
                            toastTip = "超出最大可售数量，最多只能买" + stockCount;
                        }
                    } else {
                        realCount = bean.getStockCount();
                        stockCount = roundUpToStep(realCount, stepCount);
                        toastTip = "超出最大可售数量，最多只能买" + stockCount;
                    }
                    if (s.length() > 0) {
                        if (Integer.valueOf(s.toString()) > stockCount && stockCount > 0) {
                            ToastUtil.showToastTextAlt(activity, toastTip, Toast.LENGTH_SHORT);
                            // The watcher removes itself around its own setText so that setText
                            // does not re-enter afterTextChanged; the cursor is then moved to the
                            // end.
                            numberEditView.removeTextChangedListener(this);
                            numberEditView.setText(stockCount + "");
                            numberEditView.setSelection(numberEditView.getText().toString().length());
                            numberEditView.addTextChangedListener(this);
                            addTextView.setEnabled(false);
                        } else {
                            addTextView.setEnabled(true);
                        }
                        // Minus is disabled at zero or below; empty text re-enables both buttons.
                        if (Integer.parseInt(s.toString()) <= 0) {
                            subTextView.setEnabled(false);
                        } else {
                            subTextView.setEnabled(true);
                        }
                    } else {
                        addTextView.setEnabled(true);
                        subTextView.setEnabled(true);
                    }
                }
            };
            //失去焦点时提交输入的数量
            numberEditView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                // When focus is lost, the typed value is committed. Empty text counts as 0; a
                // value at or above the minimum is rounded down to the step; a value from 1 up to
                // the minimum is raised to the minimum. Example: with step 6 and minimum 6, 3
                // becomes 6 and 14 becomes 12. The result is always reported with increase=true.
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    AppLogger.logError("numberEditView onFocusChange: " + hasFocus + "\t" + (v instanceof ImageView));
                    if (!hasFocus) {
                        String content = numberEditView.getText().toString();
                        int buyNum = !TextUtils.isEmpty(content)?Integer.parseInt(content):0;
                        if (buyNum >= getMinBuyCount()) {
                            buyNum = roundUpToStep(buyNum, getStepCount()); //根据步长进行对齐
                        } else {
                            if (buyNum > 0) {
                                buyNum = getMinBuyCount();
                            }
                        }
                        //更新输入框
                        numberEditView.setText("" + buyNum);
                        //触发数量改变事件
                        listener.onQuantityChanged(buyNum, bean, cartNum, productIconIv, position, true);
                        //解决快速点击时错乱性的数量修改 --- 禁止点击时的数量更改操作
                        cartOperationEnabled = false;
                        // Created on the UI thread that delivers focus events, so the re-enable
                        // also runs there after 200 ms.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                cartOperationEnabled = true;
                            }
                        }, 200);
                    }
                }
            });
            //监听键盘输入回车事件
            numberEditView.setOnKeyListener(new View.OnKeyListener() {
                // Only ACTION_DOWN of Enter is handled, so a single press is not processed twice.
                // Clearing focus fires the focus-loss commit above, and returning true consumes
                // the key.
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                        AppLogger.logError("numberEditView onKey");
                        //响应回车事件
                        numberEditView.clearFocus();
                        if (activity instanceof Activity) {
                            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                            // The window token comes from the field itself, since getCurrentFocus()
                            // may be null once focus is cleared. The instanceof check is always true
                            // because the field is typed Activity.
                            imm.hideSoftInputFromWindow(numberEditView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                        }
                        return true;
                    }
                    return false;
                }
            });
            //监听键盘完成事件
            numberEditView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                // The keyboard's Done action takes the same commit path as Enter: clear focus,
                // hide the keyboard, consume the event.
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        AppLogger.logError("numberEditView onEditorAction");
                        //响应完成事件
                        numberEditView.clearFocus();
                        if (activity instanceof Activity) {
                            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(numberEditView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                        }
                        return true;
                    }
                    return false;
                }
            });
            //文本框添加监听事件，文本变化时判断改变加减号状态
            numberEditView.addTextChangedListener(textWatcher);
            // The tag keeps this watcher so the next setupNumberInput call can remove it.
            numberEditView.setTag(textWatcher);

            //初始化按钮状态
            addTextView.setEnabled(true);
            // When the minimum buy count exceeds stock, or exceeds the remaining allowance for
            // limited products, add is disabled and the field cannot take focus. Example: minimum
            // 10 and stock 8 make the field read-only.
            subTextView.setEnabled(true);

            //根据条件设置可操作样式、编辑框的可操作状态
            if (StringUtils.isNotEmpty(bean.getLimitInfo())) {
                if (getMinBuyCount()> bean.getStockCount() || getMinBuyCount()> bean.getSurplusBuyNum()) {
                    addTextView.setEnabled(false);
                    numberEditView.setFocusable(false);
                    numberEditView.setFocusableInTouchMode(false);
                } else {
                    numberEditView.setFocusable(true);
                    numberEditView.setFocusableInTouchMode(true);
                }
            } else {
                if (getMinBuyCount()> bean.getStockCount()) {
                    addTextView.setEnabled(false);
                    numberEditView.setFocusable(false);
                    numberEditView.setFocusableInTouchMode(false);
                } else {
                    numberEditView.setFocusable(true);
                    numberEditView.setFocusableInTouchMode(true);
                }
            }
        }

        /**
         * Switches between the status label and the price plus cart icon, writing each visibility
         * only when it differs from the current one.
         */
        private void updateStatusVisibility(boolean addCar, int productStatus) {
            if (addCar) {
                if (this.productStatus.getVisibility() != View.GONE) {
                    this.productStatus.setVisibility(View.GONE);
                }
                if (priceTv.getVisibility() != View.VISIBLE) {
                    priceTv.setVisibility(View.VISIBLE);
                    priceLogo.setVisibility(View.VISIBLE);
                }
                if (cartIv.getVisibility() != View.VISIBLE) {
                    cartIv.setVisibility(View.VISIBLE);
                }
            } else {
                if (this.productStatus.getVisibility() != View.VISIBLE) {
                    this.productStatus.setVisibility(View.VISIBLE);
                }
                if (priceTv.getVisibility() != View.GONE) {
                    priceTv.setVisibility(View.GONE);
                    priceLogo.setVisibility(View.GONE);
                }
                if (cartIv.getVisibility() != View.GONE) {
                    cartIv.setVisibility(View.GONE);
                }
            }
        }

        /**
         * The switch is wrapped by the tracing enter and exit calls and the auto-track call at the
         * end, so new cases should break rather than return so those calls still run.
         */
        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            NBSEventTraceEngine.onClickEventEnter(v, this);
            switch (v.getId()) {
                case R.id.product_view:
                    // The detail screen opens only when ClickUtils.isFastClick() returns true.
                    if (com.galvobex.utils.ClickUtils.isFastClick()) {
                        openDetail();
                    }
                    break;
                case R.id.cart_add_tv:
                    if (cartOperationEnabled) {
                        //增加库存
                        String aimValue = numberEditView.getText().toString().trim();
                        // Blank counts as 0. One step is added and the total capped at 9,999,999,
                        // then rounded down to the step when it is at or above the minimum.
                        // Example: 7 with step 5 gives 12, then 10.
                        if (StringUtils.isBlank(aimValue)) {
                            aimValue = "0";
                            numberEditView.setText("0");
                        }

                        int count = Integer.parseInt(aimValue);
                        count += getStepCount();
                        if (count > 9999999) {
                            count = 9999999;
                        }

                        if (count >= getMinBuyCount()) {
                            count = roundUpToStep(count, getStepCount()); //根据步长进行对齐
                        }

                        // setText runs the watcher, which may clamp the value to the stock cap, so
                        // the listener reads the field again instead of using count.
                        numberEditView.setText("" + count);

                        //触发数量改变事件
                        listener.onQuantityChanged(Integer.parseInt(numberEditView.getText().toString()), product, cartNum, productIconIv, position, true);
                    }
                    break;
                case R.id.cart_sub_tv:
                    if (cartOperationEnabled) {
                        //减少库存
                        addTextView.setEnabled(true);
                        // Add is re-enabled first because this row is moving away from its cap.
                        // One step is taken off, and anything below the minimum becomes 0.
                        // Example: step 5 and minimum 5 turn 12 into 7 and then 5, and turn 5 into
                        // 0.
                        String aimValue = numberEditView.getText().toString().trim();
                        if (StringUtils.isBlank(aimValue)) {
                            aimValue = "0";
                            numberEditView.setText("0");
                            subTextView.setEnabled(false);
                        }
                        int count = Integer.parseInt(aimValue);
                        count -= getStepCount();
                        if (count >= getMinBuyCount()) {
                            count = roundUpToStep(count, getStepCount()); //根据步长进行对齐
                            numberEditView.setText("" + count);
                        } else {
                            numberEditView.setText("0");
                        }
                        //触发数量改变事件
                        listener.onQuantityChanged(Integer.parseInt(numberEditView.getText().toString()), product, cartNum, productIconIv, position, false);
                    }
                    break;
                case R.id.cart_iv:
                    //显示加减按钮
                    updateCartButtons(this, true);
                    //手动输入后，输入框数字增加步长，每次点击都加
                    String numberStrIv = numberEditView.getText().toString().trim();
                    // The cart icon is not gated by cartOperationEnabled. It adds the promotion's
                    // minimum packing when that is positive, otherwise one step, caps at
                    // 9,999,999, and then rounds down to the step or raises to the minimum.
                    // Example: an empty field with step 4 becomes 4.
                    if (StringUtils.isBlank(numberStrIv)) {
                        numberStrIv = "0";
                    }
                    int countIv = 0;
                    if (product.getProductPromotion() != null && product.getProductPromotion().getMinimumPacking() > 0) {
                        //特供一件代发增加数量，不根据步长来
                        countIv = Integer.parseInt(numberStrIv);
                        countIv += product.getProductPromotion().getMinimumPacking();
                    } else {
                        countIv = Integer.parseInt(numberStrIv);
                        countIv += getStepCount();
                    }
                    //进行数量上限的判断
                    if (countIv > 9999999) {
                        countIv = 9999999;
                    }

                    if (countIv >= getMinBuyCount()) {
                        countIv = roundUpToStep(countIv, getStepCount()); //根据步长进行对齐
                    } else {
                        countIv = getMinBuyCount();
                    }
                    //不进行库存上限切片处理
                    numberEditView.setText("" + countIv);
                    // The value sent is the field text after the watcher has run on the setText
                    // above.
                    listener.onQuantityChanged(Integer.parseInt(numberEditView.getText().toString()), product, cartNum, productIconIv, position, true);
                    break;
                case R.id.provider_name_tv:
                    // A non-empty description goes to the listener when one is set; otherwise, or
                    // with no description, the detail screen opens.
                    if (!TextUtils.isEmpty(product.getDescription()) && listener != null) {
                        listener.onProviderClick(product.getDescription());
                    } else {
                        openDetail();
                    }
                    break;
                case R.id.aptitude_tv:
                    // Tapping the label acts on the same status code bindProduct used to draw it;
                    // codes without a case do nothing.
                    switch (product.getStatusDesc()) {
                        case -13://已达限购总数
                            if (StringUtils.isNotEmpty(product.getLimitBuyDesc())) {
                                ToastUtil.showToastTextAlt(activity, product.getLimitBuyDesc(), Toast.LENGTH_SHORT);
                            }
                            break;
                        case -12://禁用权限
                            showTip("您的采购权限被关闭，\n可联系 " + product.getVendorName() + " 进行咨询！");
                            break;
                        case -11://没有权限 点击跳转
                            // The vendor id comes from the product; this code leaves the
                            // permission request to the listener.
                            listener.onApplyPermission(product.getVendorId());
                            break;
                        case -9://没有权限 点击跳转
                            Intent intent = new Intent(activity, SelectApplyWayActivity.class);
                            //跳转至申请页面告知供应商id
                            intent.putExtra("vendor_id", product.getVendorId());
                            activity.startActivity(intent);
                            break;
                        case -5://到货通知
                            // The vendor id is sent as sellerCode, together with the spu code and
                            // the unit.
                            Intent intent1 = new Intent(activity, GoodsNotificationActivity.class);
                            intent1.putExtra("spuCode", product.getSpuCode());
                            intent1.putExtra("sellerCode", product.getVendorId());
                            intent1.putExtra("unit", product.getUnit());
                            activity.startActivity(intent1);
                            break;
                        case -2://添加渠道
                            String msg = activity.getResources().getString(R.string.add_channel);
                            // The listener is called only when the user confirms the dialog;
                            // cancelling does nothing.
                            DialogHelper.showButtonDialog(activity, msg, "确定", "取消", true, new DialogHelper.DialogCallback() {
                                @Override
                                public void onConfirm() {
                                    listener.onAddToCart(product);
                                }

                                @Override
                                public void onCancel() {
                                }
                            });
                            break;
                        case -1:
                            activity.startActivity(new Intent(activity, LoginActivity.class));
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

        public void showTip(String msg) {
            // Shows an informational dialog whose callbacks do nothing, so it only needs to be
            // dismissed.
            DialogHelper.showCancelableButtonDialog(activity, msg, "知道啦", "取消", false, new DialogHelper.DialogCallback() {
                @Override
                public void onConfirm() {
                }

                @Override
                public void onCancel() {
                }
            }, false);
        }

        private void openDetail() {
            Intent intent = new Intent(activity, ProductDetailActivity.class);
            // productId is the spu code when it is non-blank after trimming; otherwise the vendor
            // id is used. Request code 3 identifies this launch in the host activity's
            // onActivityResult.
            intent.putExtra("productId", product.getSpuCode() != null && !"".equals(product.getSpuCode().trim()) ? product.getSpuCode() : product.getVendorId());
            intent.putExtra("enterpriseId", product.getVendorId());
            activity.startActivityForResult(intent, 3);
        }
        /**
         * 获取"最低购买数量"数据
         */
        private int getMinBuyCount() {
            // A positive promotion minimum packing replaces the step, even when it is not a
            // multiple of the step. Example: step 6 with packing 4 gives 4.
            int minBuyCount = getStepCount(); //最低购买数量为1*步长
            if (product.getProductPromotion() != null && product.getProductPromotion().getMinimumPacking() > 0) {
                minBuyCount = product.getProductPromotion().getMinimumPacking(); //最低购买数量为特供1件代发
            }
            return minBuyCount;
        }
        /**
         * 步长设置为0或小于0时，使用默认值1
         */
        private int getStepCount() {
            // Covers both a null and a non-positive step; a step of 0 would otherwise make
            // roundUpToStep divide by zero.
            int stepCount = product.getStepCount() != null && product.getStepCount() > 0 ? product.getStepCount() : 1;
            return stepCount;
        }

        /**
         * 数值向下调整到符合步长的值，即取step的倍数
         */
        private int roundUpToStep(int origCount,int step) {
            // Returns the largest multiple of step not above origCount for non-negative input.
            // Example: 17 with step 5 gives 15, and 20 gives 20. Java integer division truncates
            // toward zero, so -7 with step 5 gives -5.
            int count = 0;
            if (origCount%step != 0) {
                count  = (origCount/step)*step; //向下取整，再乘以step即可
            } else {
                count  = origCount;
            }
            return count;
        }

    }
}
