/*
 * Renders product rows for an often-bought product list in a RecyclerView, or a single placeholder
 * row when the empty view is enabled and the list has no items. onBindViewHolder fills the header,
 * dates, names, promotion text, labels and cart controls, and calls ProductViewHolder.bindProduct,
 * which switches on the item's statusDesc to choose between price plus quantity controls and a
 * status button. setupNumberInput attaches a watcher that caps typed quantities by stock or
 * remaining purchase limit, rounded down to the step count. Quantity changes, permission requests
 * and provider taps go out through CartActionListener. Existing cart quantities come from the
 * CartAccountBean passed to setCartAccount, and two static fields hold state shared by every
 * adapter instance.
 */
package com.galvobex.adapter;

import android.app.Activity;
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
import com.galvobex.bean.ProductPromotionBean;
import com.galvobex.bean.PromotionBean;
import com.galvobex.mvp.ui.GiftListActivity;
import com.galvobex.mvp.ui.GoodsNotificationActivity;
import com.galvobex.mvp.ui.LoginActivity;
import com.galvobex.mvp.ui.ProductDetailActivity;
import com.galvobex.mvp.ui.SelectApplyWayActivity;
import com.galvobex.utils.AppLogger;
import com.galvobex.utils.ClickUtils;
import com.galvobex.utils.DialogHelper;
import com.galvobex.utils.ImageLoader2;
import com.galvobex.utils.ListUtils;
import com.galvobex.utils.PriceFormatter;
import com.galvobex.utils.StringUtils;
import com.galvobex.utils.ToastUtil;
import com.galvobex.widget.ActivityLabelView;
import com.galvobex.widget.ProductImageView;

import java.lang.ref.WeakReference;
import java.util.List;

public class ProductsAdapter4OftenBuy extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<ProductBean> products;
    private LayoutInflater inflater;
    private CartActionListener listener;
    private Activity activity;
    /**
     * Static, so it is shared by every adapter instance. It holds the row last highlighted through
     * scrollTarget, so that row can be reset when another row is highlighted. Being weak, it does
     * not keep a recycled row alive.
     */
    private static WeakReference<ProductViewHolder> lastHolderRef;
    /**
     * Timestamp of the previous isFastClick call. Because it is static, a tap in one adapter
     * instance affects the next check in any other instance.
     */
    private static long lastClickTime;
    private CartAccountBean cartAccount;
    /**
     * Value returned by getItemViewType for the placeholder row. It has to differ from the type 0
     * that the superclass returns for product rows.
     */
    private final int emptyViewType = 1001;
    private boolean emptyEnabled = false;
    /**
     * Decides in onBindViewHolder whether the activity label view or the promotion text view is
     * made visible.
     */
    private boolean cuxiaoMode = false;
    /**
     * Holds "index=quantity", for example "3=10". bindProduct parses it for a normal-status row at
     * that index and clears it afterwards, so it applies only once.
     */
    private String scrollTarget = "";
    /**
     * When it equals "KeepListActivity", rows show the full product name instead of the short
     * name.
     */
    private String sourceName = "";
    /**
     * Public and per instance. It is cleared for 200 ms after the quantity field loses focus, and
     * the subtract and add buttons ignore taps while it is false.
     */
    public boolean clickEnabled = true;

    public interface CartActionListener {
        void onAddToCart(ProductBean bean);

        void onPermissionRequest(String vendorId);

        /**
         * count is the new quantity read back from the field. cartNum is the matching cart entry
         * and may be null. hasPlayAnim is true for add and cart-icon taps, false for subtract
         * taps, and equals count > 0 when the field loses focus.
         */
        void onCartNumChanged(int count, ProductBean bean, CartNumBean cartNum, ImageView imageView, int position, boolean hasPlayAnim);

        void onItemAttached();

        void onItemDetached();

        void onProviderClick(String supplierId);
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show on the next bind once
     * the caller notifies the adapter.
     */
    public ProductsAdapter4OftenBuy(CartActionListener listener, List<ProductBean> products, Activity activity) {
        this.listener = listener;
        this.products = products;
        this.activity = activity;
        this.inflater = LayoutInflater.from(activity);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Chooses the layout from the type that getItemViewType returned: the placeholder layout
        // for emptyViewType, the product row for everything else.
        if (viewType == emptyViewType) {
            View view = inflater.inflate(R.layout.shop_product_empty, parent, false);
            return new EmptyViewHolder(view);
        } else {
            View view = inflater.inflate(R.layout.products_item_often_buy, parent, false);
            return new ProductViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The placeholder row has no data to bind.
        if (holder instanceof EmptyViewHolder) {
            return;
        }

        ProductViewHolder productVH = (ProductViewHolder) holder;

        // Indexing the list directly is valid because a ProductViewHolder is created only when the
        // list is non-empty or the empty view is disabled.
        ProductBean product = products.get(position);
        boolean hasZQ = false;

        // The floor-title header and its spacing are shown only on items flagged to start a group,
        // and are hidden on all others because rows are recycled.
        if (product.isShowOftenTitle()) {
            productVH.rv_often_title.setVisibility(View.VISIBLE);
            productVH.often_title_line.setVisibility(View.VISIBLE);
            productVH.often_title_padding.setVisibility(View.VISIBLE);
            productVH.tv_often_text.setText(product.getFloorName());
            productVH.tv_often_text.getPaint().setFakeBoldText(true);
        } else {
            productVH.rv_often_title.setVisibility(View.GONE);
            productVH.often_title_line.setVisibility(View.GONE);
            productVH.often_title_padding.setVisibility(View.GONE);
        }

        //是否显示时间
        if (StringUtils.isNotEmpty(product.getDeadLine())) {
            productVH.deadLineLi.setVisibility(View.VISIBLE);
            String content = product.getDeadLine();

            // Keeps only the first 10 characters. A 19-character value becomes its first 10
            // characters, while shorter values are left unchanged.
            if (content.length() > 10) {
                content = content.substring(0, 10);
            }
            productVH.deadLineTv.setText(content);
        } else {
            productVH.deadLineLi.setVisibility(View.GONE);
        }

        //是否显示时间
        if (StringUtils.isNotEmpty(product.getProductionTime())) {
            productVH.produceTimeLl.setVisibility(View.VISIBLE);
            String produceTimes = product.getProductionTime();
            if (produceTimes.length() > 10) {
                produceTimes = produceTimes.substring(0, 10);
            }

            productVH.produceTimeTv.setText(produceTimes);
        } else {
            productVH.produceTimeLl.setVisibility(View.GONE);
        }

        // 是否显示有效期
        if (productVH.deadLineLi.getVisibility() == View.VISIBLE ||
                productVH.produceTimeLl.getVisibility() == View.VISIBLE) {
            productVH.timeLayout.setVisibility(View.VISIBLE);
            if (productVH.deadLineLi.getVisibility() != productVH.produceTimeLl.getVisibility()) {
                productVH.divider.setVisibility(View.GONE);
            } else {
                productVH.divider.setVisibility(View.VISIBLE);
            }
        } else {
            productVH.timeLayout.setVisibility(View.GONE);
        }

        // Resets the cart controls before bindProduct runs. At this point holder.bean still refers
        // to the previous item, or is null on first use. The block further down repeats the call
        // once the bean is current.
        setCartButtons(productVH, false);
        productVH.cartIv.setImageResource(R.drawable.hot_sale_add_cart);
        if (!TextUtils.isEmpty(sourceName) && sourceName.equals("KeepListActivity")) {
            productVH.productNameTv.setText(product.getProductName());
        } else {
            productVH.productNameTv.setText(product.getShortName());
        }
        productVH.mOftenBuyShopFlag.setVisibility(product.getIsZiYingFlag() == 1 ? View.VISIBLE : View.GONE);
        productVH.productSpecTv.setText(product.getSpec());
        // When the list is null, the promotion text view is left as it was here, and its
        // visibility is decided later by cuxiaoMode.
        if (product.getPromotionList() != null) {
            int promotionListSize = product.getPromotionList().size();
            if (promotionListSize != 0) {
                String promotionDesc = "";
                // Scans every promotion. Types 2, 3, 5, 8 and 9 can supply the description, but
                // only the first non-empty one is kept. Type 9 also sets hasZQ before falling
                // through. For example, types [3 "A", 9 "B"] give the description "A" and hasZQ
                // true. Integer.valueOf throws if a type is not numeric.
                for (int p = 0; p < promotionListSize; p++) {
                    AppLogger.logError("getPromotionType: " + position + "\t" + product.getPromotionList().get(p).getPromotionType() + "\t" + product.getPromotionList().get(p).getPromotionDesc());
                    switch (Integer.valueOf(product.getPromotionList().get(p).getPromotionType())) {
                        case 9:
                            hasZQ = true;
                            // 继续取促销描述
                        case 2:
                        case 3:
                        case 5:
                        case 8:
                            if (TextUtils.isEmpty(promotionDesc)) {
                                promotionDesc = product.getPromotionList().get(p).getPromotionDesc();
                            }
                            break;
                        default:
                            break;
                    }
                }

                // Shown even when no promotion matched, in which case the text is empty.
                productVH.cuxiao.setVisibility(View.VISIBLE);
                productVH.cuxiao.setText(promotionDesc);
            } else {
                productVH.cuxiao.setVisibility(View.GONE);
            }
        }

        productVH.producerNameTv.setText(product.getFactoryName());
        // A non-empty description replaces the vendor name and wraps over two lines. Tapping this
        // view then sends the description to onProviderClick instead of opening the detail page.
        if (!TextUtils.isEmpty(product.getDescription())) {
            productVH.providerNameTv.setText(product.getDescription());
            productVH.providerNameTv.setTextColor(0xFFFF5450);
            productVH.providerNameTv.setSingleLine(false);
            productVH.providerNameTv.setLines(2);
        } else {
            productVH.providerNameTv.setText(product.getVendorName());
            productVH.providerNameTv.setTextColor(0xFF999999);
            productVH.providerNameTv.setSingleLine(true);
        }
        // Must run before the cart-state block below, because setCartButtons reads holder.bean and
        // its statusDesc to decide whether cart controls may show.
        productVH.bindProduct(product, position);
        // Text is built only when the step count is positive and a unit exists. Otherwise it is
        // cleared so a recycled row does not keep old text.
        if (product.getStepCount() != null && product.getStepCount() > 0 && !TextUtils.isEmpty(product.getUnit())) {
            productVH.minPackageNumber.setText(String.format(activity.getResources().getString(R.string.scattered_packaging), product.getStepCount(), product.getUnit()));
        } else {
            productVH.minPackageNumber.setText("");
        }
        productVH.minPackageNumber.setVisibility(View.GONE);
        ImageLoader2.loadProductAlt(activity, product.getProductPicUrl(), productVH.productIconIv);

        // The last row has no separator line beneath it.
        if (position == products.size() - 1) {
            productVH.line.setVisibility(View.GONE);
        } else {
            productVH.line.setVisibility(View.VISIBLE);
        }

        // Only the normal status (0) passes hasZQ on to the label view. The other branches set
        // only the activity type.
        if (product.getStatusDesc() == 0) {
            productVH.activityLabelView.setActivityType(product.getProductActivitys());
            productVH.activityLabelView.setLabelHg(hasZQ);
        } else if (product.getStatusDesc() == -1
                && product.getProductPromotion() != null
                && product.getProductPromotion().getPriceVisible() == 1) {
            productVH.activityLabelView.setActivityType(product.getProductActivitys());
        } else {
            productVH.activityLabelView.setActivityType(product.getProductActivitys());
        }

        productVH.activityLabelView.setLabelXg(StringUtils.isNotEmpty(product.getLimitInfo()));
        productVH.activityLabelView.setLabelFl(product.getIsRebate() == 1);

        // The coupon label is set when either coupon template ids are present or couponFlag equals
        // 1.
        boolean isLabelLq = (StringUtils.isNotEmpty(product.getIncludeCouponTemplateIds()) ||
                product.getCouponFlag() == 1);

        productVH.activityLabelView.setLabelLq(isLabelLq);
        if (cuxiaoMode) {
            productVH.activityLabelView.setVisibility(View.GONE);
            productVH.cuxiao.setVisibility(View.VISIBLE);
        } else {
            productVH.activityLabelView.setVisibility(View.VISIBLE);
            productVH.cuxiao.setVisibility(View.GONE);
        }
        productVH.activityLabelView.setVisibility(View.GONE);
        // Matches the cart entry by spuCode and vendorId. A positive buy number shows the quantity
        // stepper. Otherwise the field shows 0 and the add-to-cart icon appears. With no cart
        // account or an empty cart list, cartNum is cleared so the holder does not report a stale
        // entry.
        if (cartAccount != null && ListUtils.getSize(cartAccount.getCartNumList()) > 0) {
            CartNumBean cartNum = findCartNum(cartAccount.getCartNumList(), product.getSpuCode(), product.getVendorId());
            productVH.cartNum = cartNum;
            if (cartNum != null && cartNum.getBuyNum() > 0) {
                productVH.numberEditView.setText(String.valueOf(cartNum.getBuyNum()));
                setCartButtons(productVH, true);
            } else {
                productVH.numberEditView.setText("0");
                setCartButtons(productVH, false);
            }
        } else {
            productVH.cartNum = null;
            productVH.numberEditView.setText("0");
            setCartButtons(productVH, false);
        }
        // These run last so that their visibility changes override the price views set by
        // bindProduct, for example hiding the price when the item cannot be bought.
        bindFullSubtraction(productVH, product);
        bindPurchaseState(productVH, product);
    }

    @Override
    public int getItemCount() {
        // Returns one placeholder row when the empty view is enabled and the list is empty, and
        // the list size otherwise.
        return emptyEnabled && ListUtils.getSize(products) == 0 ? 1 : ListUtils.getSize(products);
    }

    @Override
    public int getItemViewType(int position) {
        // Uses the same condition as getItemCount, so the placeholder type appears only at the
        // single position 0.
        if (emptyEnabled && ListUtils.getSize(products) == 0) {
            return emptyViewType;
        }
        return super.getItemViewType(position);
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        if (listener != null) {
            listener.onItemAttached();
        }
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        if (!(holder instanceof ProductViewHolder)) {
            if (listener != null) {
                listener.onItemDetached();
            }
        }
    }

    class EmptyViewHolder extends RecyclerView.ViewHolder {
        public EmptyViewHolder(View itemView) {
            super(itemView);
        }
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    /**
     * Does not refresh rows by itself. New cart quantities appear only after the caller triggers a
     * rebind.
     */
    public void setCartAccount(CartAccountBean cartAccount) {
        this.cartAccount = cartAccount;
    }

    /**
     * true hides the add-to-cart icon and shows the subtract/add stepper, and false does the
     * reverse. Both are then hidden when the holder has no bean or the bean's status is not 0. For
     * example, status -5 with true leaves both hidden.
     */
    private void setCartButtons(ProductViewHolder holder, boolean isCartNumZero) {
        holder.cartIv.setVisibility(isCartNumZero ? View.GONE : View.VISIBLE);
        holder.cartSubAddLl.setVisibility(isCartNumZero ? View.VISIBLE : View.GONE);
        if (holder.bean == null) {
            holder.cartIv.setVisibility(View.GONE);
            holder.cartSubAddLl.setVisibility(View.GONE);
        } else {
            if (holder.bean.getStatusDesc() != 0) {
                holder.cartIv.setVisibility(View.GONE);
                holder.cartSubAddLl.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Holds one row's views, bound by ButterKnife, together with the bean, position and cart entry
     * that its listeners report back. One onClick method serves the six views registered in the
     * constructor.
     */
    @NBSInstrumented
    public class ProductViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.product_icon_iv)
        ProductImageView productIconIv;
        @BindView(R.id.product_name_tv)
        TextView productNameTv;
        @BindView(R.id.producer_name_tv)
        TextView producerNameTv;
        @BindView(R.id.product_spec_tv)
        TextView productSpecTv;
        @BindView(R.id.provider_name_tv)
        TextView providerNameTv;
        @BindView(R.id.price_tv)
        TextView priceTv;
        @BindView(R.id.price_logo)
        TextView priceLogo;
        @BindView(R.id.market_tv)
        TextView marketTv;
        @BindView(R.id.line)
        public View line;
        @BindView(R.id.rv_often_title)
        View rv_often_title;
        @BindView(R.id.often_title_line)
        View often_title_line;
        @BindView(R.id.often_title_padding)
        View often_title_padding;
        @BindView(R.id.tv_often_text)
        TextView tv_often_text;
        @BindView(R.id.cart_iv)
        public ImageView cartIv;
        @BindView(R.id.cart_sub_tv)
        ImageView subTextView;
        @BindView(R.id.cart_add_tv)
        ImageView addTextView;
        @BindView(R.id.cart_number_et)
        EditText numberEditView;
        @BindView(R.id.aptitude_tv)
        TextView productStatus;
        @BindView(R.id.aptitude_tv_jhd)
        View productStatusJhd;
        @BindView(R.id.tv_product_cuxiao)
        TextView cuxiao;
        @BindView(R.id.scattered_packaging_tv)
        TextView minPackageNumber;
        @BindView(R.id.descText)
        TextView descText;
        @BindView(R.id.cart_subtract_adder_layout)
        LinearLayout cartSubAddLl;
        @BindView(R.id.product_view)
        LinearLayout productView;
        @BindView(R.id.often_buy_shop_flag)
        TextView mOftenBuyShopFlag;
        @BindView(R.id.product_item_non_purchase_msg)
        TextView mProductsItemNonPurchaseMsg;
        @BindView(R.id.products_item_non_purchase_view)
        View mProductsItemNonPurchaseView;
        @BindView(R.id.product_item_add_car_view)
        View mProductItemAddCarView;
        @BindView(R.id.dead_line_ll)
        LinearLayout deadLineLi;
        @BindView(R.id.dead_line_tv)
        TextView deadLineTv;
        @BindView(R.id.produce_time_ll)
        LinearLayout produceTimeLl;
        @BindView(R.id.produce_time_tv)
        TextView produceTimeTv;
        @BindView(R.id.divider)
        View divider;
        @BindView(R.id.timeLayout)
        LinearLayout timeLayout;
        @BindView(R.id.product_activity_label)
        ActivityLabelView activityLabelView;
        @BindView(R.id.full_subtraction_explain)
        TextView fullSubtractionExplain;
        @BindView(R.id.full_subtraction_view)
        View fullSubtractionView;
        @BindView(R.id.full_subtraction_get_more)
        ImageView getMore;

        /**
         * Set by bindProduct. Every click handler and quantity helper reads it, so those handlers
         * rely on bindProduct having run.
         */
        private ProductBean bean;
        private int position;
        /**
         * Assigned by the adapter in onBindViewHolder, and passed unchanged to onCartNumChanged.
         */
        private CartNumBean cartNum;

        public ProductViewHolder(View itemView) {
            super(itemView);
            // Binding must come first, because the view fields are null until ButterKnife.bind
            // assigns them.
            ButterKnife.bind(this, itemView);
            productStatus.setOnClickListener(this);
            subTextView.setOnClickListener(this);
            addTextView.setOnClickListener(this);
            productView.setOnClickListener(this);
            cartIv.setOnClickListener(this);
            providerNameTv.setOnClickListener(this);
        }

        /**
         * 打开商品详情
         */
        private void openDetail() {
            Intent intent = new Intent(activity, ProductDetailActivity.class);
            // Falls back to vendorId as the product id when spuCode is null or blank. Request code
            // 3 identifies this launch in the activity's onActivityResult.
            intent.putExtra("productId", bean.getSpuCode() == null || "".equals(bean.getSpuCode().trim()) ? bean.getVendorId() : bean.getSpuCode());
            intent.putExtra("enterpriseId", bean.getVendorId());
            activity.startActivityForResult(intent, 3);
        }

        /**
         * 获取起订数量
         */
        private int getMinBuyNum() {
            // Uses the promotion's minimum packing when it is positive, and the step count
            // otherwise. For example, packing 0 with step 5 gives 5, and no packing with a null
            // step gives 1.
            return bean.getProductPromotion() != null && bean.getProductPromotion().getMinimumPacking() > 0 ? bean.getProductPromotion().getMinimumPacking() : getStepCount();
        }

        private int getStepCount() {
            // Always at least 1, which keeps roundToStep from dividing by zero.
            return bean.getStepCount() != null && bean.getStepCount() > 0 ? bean.getStepCount() : 1;
        }

        /**
         * Rounds down to a multiple of step. With step 5, 23 becomes 20 and 20 stays 20. Integer
         * division truncates toward zero, so -3 becomes 0.
         */
        private int roundToStep(int num, int step) {
            if (num % step != 0) {
                num = (num / step) * step;
            }
            return num;
        }

        /**
         * 设置商品信息
         *
         * @param product
         */
        public void bindProduct(ProductBean product, int position) {
            AppLogger.logError("setProduct: " + product.getProductId() + "\t" + position);
            this.bean = product;
            this.position = position;

            // Clears the icon type, the market price and the package text from any previous item
            // before the status switch sets them again.
            productIconIv.setProductType(0);

            //设置原价
            marketTv.setVisibility(View.GONE);
            minPackageNumber.setText("");
            // Each branch shows either the status button or the price area through
            // setStatusVisibility. That method distinguishes only -1, so -13 passing -10 has the
            // same visual effect as passing -13.
            switch (product.getStatusDesc()) {
                case -11:
                    setStatusVisibility(false, -11);
                    productStatus.setTextColor(activity.getResources().getColor(R.color.white));
                    productStatus.setBackgroundColor(activity.getResources().getColor(R.color.purchase_bg));
                    productStatus.setText("申请采购权限");
                    break;
                case -12:
                    setStatusVisibility(false, -12);
                    productStatus.setTextColor(activity.getResources().getColor(R.color.purchase_bg));
                    productStatus.setBackgroundResource(R.drawable.purchase_unable_bg);
                    productStatus.setText("权限已禁用");
                    break;
                case -13:
                    setStatusVisibility(false, -10);
                    productStatus.setTextColor(activity.getResources().getColor(R.color.white));
                    productStatus.setBackgroundColor(activity.getResources().getColor(R.color.purchase_checking));
                    productStatus.setText("已达限购总数");
                    break;
                case -10:
                    setStatusVisibility(false, -10);
                    productStatus.setTextColor(activity.getResources().getColor(R.color.white));
                    productStatus.setBackgroundColor(activity.getResources().getColor(R.color.purchase_checking));
                    productStatus.setText("权限待审核");
                    break;
                case -9:
                    setStatusVisibility(false, -9);
                    productStatus.setTextColor(activity.getResources().getColor(R.color.white));
                    productStatus.setBackgroundColor(activity.getResources().getColor(R.color.purchase_bg));
                    productStatus.setText("申请采购权限");
                    break;
                case -7://已下架
                    setStatusVisibility(false, -7);
                    productStatus.setTextColor(activity.getResources().getColor(R.color.white));
                    productStatus.setBackgroundResource(R.drawable.aptitude_shape);
                    productStatus.setText(R.string.product_under_shelf);
                    break;
                case -6:
                    setStatusVisibility(false, -6);
                    productStatus.setTextColor(activity.getResources().getColor(R.color.white));
                    productStatus.setBackgroundColor(activity.getResources().getColor(R.color.purchase_checking));
                    productStatus.setText(R.string.product_no_buy);
                    break;
                case -5: //到货通知
                    setStatusVisibility(false, -5);
                    productStatus.setTextColor(activity.getResources().getColor(R.color.product_detail_txt_color));
                    productStatus.setBackgroundResource(R.drawable.bg_arrival_notice);
                    productStatus.setText(R.string.product_arrival_notice);


                    // This status shows a price next to the status button. With a promotion, the
                    // promotion price is shown and the list price is struck through.
                    priceTv.setVisibility(View.VISIBLE);
                    priceLogo.setVisibility(View.VISIBLE);
                    if (product.getProductPromotion() != null) {
                        marketTv.setVisibility(View.VISIBLE);
                        marketTv.getPaint().setAntiAlias(true);
                        marketTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                        marketTv.setText(PriceFormatter.formatYuanTwoDecimals(product.getProductPrice()));
                        priceTv.setText(PriceFormatter.formatTwoDecimalsOrZero(product.getProductPromotion().getPromotionPrice().doubleValue()));
                        productIconIv.setProductType(product.getProductPromotion().getPromotionType());
                    } else {
                        productIconIv.setProductType(0);
                        priceTv.setText(PriceFormatter.formatTwoDecimalsOrZero(product.getProductPrice()));
                        marketTv.setVisibility(View.INVISIBLE);
                    }
                    break;
                case -4://渠道待审核
                    setStatusVisibility(false, -4);
                    productStatus.setTextColor(activity.getResources().getColor(R.color.white));
                    productStatus.setBackgroundResource(R.drawable.channel_shape);
                    productStatus.setText(R.string.product_channel_checking);
                    break;
                case -3:
                    setStatusVisibility(false, -3);
                    productStatus.setTextColor(activity.getResources().getColor(R.color.white));
                    productStatus.setBackgroundResource(R.drawable.aptitude_shape);
                    productStatus.setText(R.string.product_aptitude_acc);
                    break;
                case -2://增加渠道
                    setStatusVisibility(false, -2);
                    productStatus.setTextColor(activity.getResources().getColor(R.color.aptitude_shap));
                    productStatus.setBackgroundResource(R.drawable.bg_aptitude_shape);
                    productStatus.setText(R.string.product_add_channel);

                    break;
                case -1: {
                    setStatusVisibility(false, -1);
                    PromotionBean promotion = product.getProductPromotion();
                    // The price appears only when the promotion marks it as visible. The
                    // productStatusJhd button replaces the status button for this status and opens
                    // LoginActivity.
                    if (promotion != null && promotion.getPriceVisible() == 1) {
                        priceTv.setVisibility(View.VISIBLE);
                        priceLogo.setVisibility(View.VISIBLE);
                        marketTv.setVisibility(View.INVISIBLE);
                        priceTv.setText(PriceFormatter.formatTwoDecimalsOrZero(promotion.getPromotionPrice().doubleValue()));
                    }
                    productStatusJhd.setOnClickListener(new View.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View v) {
                            NBSEventTraceEngine.onClickEventEnter(v, this);
                            activity.startActivity(new Intent(activity, LoginActivity.class));
                            NBSEventTraceEngine.onClickEventExit();
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                    break;
                }
                case 0://正常
                    setStatusVisibility(true, 0);
                    // oftenType 0, 1 and 2 pick which count is shown (sold, viewed or ordered),
                    // and any other value clears the text.
                    if (product.getOftenType() == 0) {
                        descText.setText("近一月售出" + product.getPmCount() + "份");
                    } else if (product.getOftenType() == 1) {
                        descText.setText("近一月浏览" + product.getPvCount() + "次");
                    } else if (product.getOftenType() == 2) {
                        descText.setText("采购" + product.getOrderCount() + "次");
                    } else {
                        descText.setText("");
                    }

                    // A non-zero channel price becomes the displayed price, with the list price
                    // struck through beside it.
                    if (product.getChannelPrice() != 0) {
                        marketTv.setVisibility(View.VISIBLE);
                        marketTv.getPaint().setAntiAlias(true);
                        marketTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                        marketTv.setText(PriceFormatter.formatYuanTwoDecimals(product.getProductPrice()));
                        priceTv.setText(PriceFormatter.formatTwoDecimalsOrZero(product.getChannelPrice()));
                    } else {
                        productIconIv.setProductType(0);
                        priceTv.setText(PriceFormatter.formatTwoDecimalsOrZero(product.getProductPrice()));
                        marketTv.setVisibility(View.INVISIBLE);
                    }
                    // Seeds the quantity field with the minimum buy number and installs the
                    // quantity listeners. The scrollTarget block below may overwrite that value.
                    setupNumberInput(product, String.valueOf(getMinBuyNum()));
                    if (!TextUtils.isEmpty(scrollTarget)) {
                        // Parses "index=quantity". For "3=10", row 3 gets the stepper and the
                        // value 10. parseInt throws if either part is not a number.
                        int index = Integer.parseInt(scrollTarget.split("=")[0]);
                        int qty = Integer.parseInt(scrollTarget.split("=")[1]);
                        if (position == index) {
                            // Resets the previously highlighted row, if it still exists, to the
                            // plain add-to-cart icon before this row takes over the static
                            // reference.
                            if (lastHolderRef != null && lastHolderRef.get() != null) {
                                setCartButtons(lastHolderRef.get(), false);
                                lastHolderRef.get().cartIv.setImageResource(R.drawable.hot_sale_add_cart);
                            }
                            lastHolderRef = new WeakReference<>(this);
                            setCartButtons(this, true);
                            cartIv.setImageResource(R.drawable.menu_jhd_qx);
                            // The copied params keep the line's width and height, and only the
                            // margins are zeroed.
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(line.getLayoutParams());
                            params.setMargins(0, 0, 0, 0);
                            line.setLayoutParams(params);

                            setupNumberInput(product, String.valueOf(qty));
                            // Cleared so that later binds of this row do not apply the target
                            // again.
                            scrollTarget = "";
                        }
                    }

                    break;
                default:
                    // Any unrecognised status hides the status button as well as the price and
                    // cart icon.
                    setStatusVisibility(false, 10000);
                    productStatus.setVisibility(View.GONE);
                    break;
            }
        }

        public void setupNumberInput(ProductBean product, String numStr) {
            // The previous watcher is kept in the view's tag. Removing it before setText stops a
            // recycled row's old watcher from validating the new value.
            if (numberEditView.getTag() instanceof TextWatcher) {
                numberEditView.removeTextChangedListener((TextWatcher) numberEditView.getTag());
            }
            // Set before the new watcher is added, so the initial value is not capped.
            numberEditView.setText(numStr);
            TextWatcher tw = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    int step = getStepCount();
                    int qty;
                    String tip;
                    // The cap is the remaining purchase allowance when a limit exists and stock
                    // exceeds it, and the stock count otherwise, in both cases rounded down to the
                    // step. For example, limit info present, stock 50, allowance 23 and step 5
                    // give a cap of 20.
                    if (StringUtils.isNotEmpty(product.getLimitInfo()) && product.getStockCount() > product.getSurplusBuyNum()) {
                        qty = product.getSurplusBuyNum();
                        qty = roundToStep(qty, step);
                        tip = "此商品为限购商品，本周最多还能购买" + qty;
                    } else {
                        qty = product.getStockCount();
                        qty = roundToStep(qty, step);
                        tip = "超出最大可售数量，最多只能买" + qty;
                    }
                    if (s.length() > 0) {
                        // Above a positive cap, the watcher shows a toast, writes the cap and
                        // disables add. It detaches itself while writing to avoid re-entering. A
                        // cap of 0 turns capping off. Input too large for an int makes
                        // Integer.valueOf throw.
                        if (Integer.valueOf(s.toString()) > qty && qty > 0) {
                            ToastUtil.showToastTextAlt(activity, tip, Toast.LENGTH_SHORT);
                            numberEditView.removeTextChangedListener(this);
                            numberEditView.setText(qty + "");
                            numberEditView.setSelection(numberEditView.getText().toString().length());
                            numberEditView.addTextChangedListener(this);
                            addTextView.setEnabled(false);
                        } else {
                            addTextView.setEnabled(true);
                        }

                        // Subtract is disabled at 0 and below. An empty field enables both
                        // buttons.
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
            numberEditView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    AppLogger.logError("numberEditView onFocusChange: " + hasFocus + "\t" + (v instanceof ImageView));
                    // On focus loss, an empty field is normalised to 0 and the value is reported
                    // to the listener. For 200 ms afterwards, subtract and add taps are ignored
                    // through clickEnabled.
                    if (!hasFocus) {
                        String s = ProductViewHolder.this.numberEditView.getText().toString();
                        int qty = !TextUtils.isEmpty(s) ? Integer.parseInt(s) : 0;
                        ProductViewHolder.this.numberEditView.setText(qty + "");
                        listener.onCartNumChanged(qty, product, cartNum, ProductViewHolder.this.productIconIv, ProductViewHolder.this.position, qty > 0);

                        clickEnabled = false;
                        // Handler() binds to the calling thread's looper, which here is the UI
                        // thread running the focus callback.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                clickEnabled = true;
                            }
                        }, 200);
                    }
                }
            });


            numberEditView.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    // Clearing focus on Enter key-down triggers the focus listener above, which
                    // commits the value. The soft keyboard is then hidden.
                    if ((keyCode == KeyEvent.KEYCODE_ENTER) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
                        AppLogger.logError("numberEditView onKey");

                        numberEditView.clearFocus();
                        if (activity instanceof Activity) {
                            ((InputMethodManager) activity
                                    .getSystemService(Activity.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(
                                    numberEditView.getWindowToken(),
                                    InputMethodManager.HIDE_NOT_ALWAYS);
                        }
                        return true;
                    }
                    return false;
                }
            });
            numberEditView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // The keyboard Done action commits the same way as the Enter key.
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        AppLogger.logError("numberEditView onEditorAction");
                        numberEditView.clearFocus();
                        if (activity instanceof Activity) {
                            ((InputMethodManager) activity
                                    .getSystemService(Activity.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(
                                    numberEditView.getWindowToken(),
                                    InputMethodManager.HIDE_NOT_ALWAYS);
                        }
                        return true;
                    }
                    return false;
                }
            });

            numberEditView.addTextChangedListener(tw);
            // Stored so that the next setupNumberInput call on this recycled row can remove this
            // watcher.
            numberEditView.setTag(tw);
            addTextView.setEnabled(true);
            subTextView.setEnabled(true);
            // Sets the initial state. With a purchase limit, editing stays enabled only when the
            // minimum buy number fits both stock and the remaining allowance. Without one, it fits
            // stock only. For example, minimum 10 with stock 8 disables add and makes the field
            // unfocusable.
            if (StringUtils.isNotEmpty(product.getLimitInfo())) {
                if (getMinBuyNum() <= product.getStockCount() && getMinBuyNum() <= product.getSurplusBuyNum()) {
                    numberEditView.setFocusable(true);
                    numberEditView.setFocusableInTouchMode(true);
                } else {
                    addTextView.setEnabled(false);
                    numberEditView.setFocusable(false);
                    numberEditView.setFocusableInTouchMode(false);
                }
            } else {
                if (getMinBuyNum() > product.getStockCount()) {
                    addTextView.setEnabled(false);
                    numberEditView.setFocusable(false);
                    numberEditView.setFocusableInTouchMode(false);
                } else {
                    numberEditView.setFocusable(true);
                    numberEditView.setFocusableInTouchMode(true);
                }
            }
        }

        private void setStatusVisibility(boolean isNormalStatus, int status) {
            // Normal status shows the price and cart icon and hides the status button, and any
            // other status does the reverse. The visibility checks skip calls that would change
            // nothing.
            if (isNormalStatus) {
                if (productStatus.getVisibility() != View.GONE) {
                    productStatus.setVisibility(View.GONE);
                }
                if (priceTv.getVisibility() != View.VISIBLE) {
                    priceTv.setVisibility(View.VISIBLE);
                    priceLogo.setVisibility(View.VISIBLE);
                }
                if (cartIv.getVisibility() != View.VISIBLE) {
                    cartIv.setVisibility(View.VISIBLE);
                }
            } else {
                if (productStatus.getVisibility() != View.VISIBLE) {
                    productStatus.setVisibility(View.VISIBLE);
                }
                if (priceTv.getVisibility() != View.GONE) {
                    priceTv.setVisibility(View.GONE);
                    priceLogo.setVisibility(View.GONE);
                }
                if (cartIv.getVisibility() != View.GONE) {
                    cartIv.setVisibility(View.GONE);
                }
            }

            // Status -1 swaps the status button for productStatusJhd, and every other status hides
            // productStatusJhd.
            if (status == -1) {
                productStatus.setVisibility(View.GONE);
                productStatusJhd.setVisibility(View.VISIBLE);
            } else {
                productStatusJhd.setVisibility(View.GONE);
            }
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            NBSEventTraceEngine.onClickEventEnter(v, this);
            switch (v.getId()) {
                case R.id.cart_sub_tv:
                    if (clickEnabled) {
                        addTextView.setEnabled(true);
                        String numberText = numberEditView.getText().toString().trim();

                        // A blank field counts as 0 and also disables subtract.
                        if (StringUtils.isBlank(numberText)) {
                            numberText = "0";
                            numberEditView.setText("0");
                            subTextView.setEnabled(false);
                        }
                        // Removes one step. A result below the minimum buy number drops straight
                        // to 0. For example, 12 with step 5 and minimum 10 gives 7, which becomes
                        // 0, while 20 gives 15.
                        int qty = Integer.parseInt(numberText) - getStepCount();
                        if (qty >= getMinBuyNum()) {
                            qty = roundToStep(qty, getStepCount());
                            numberEditView.setText(qty + "");
                        } else {
                            // 如果减一到0时，总数小于最小起购量时，直接置为0
                            numberEditView.setText("0");
                        }

                        // Reads the value back from the field, so any cap the watcher applied
                        // during setText is what gets reported.
                        listener.onCartNumChanged(Integer.parseInt(numberEditView.getText().toString()), bean, cartNum, productIconIv, position, false);
                    }
                    break;
                case R.id.cart_add_tv:
                    if (clickEnabled) {
                        String numberText = numberEditView.getText().toString().trim();
                        if (StringUtils.isBlank(numberText)) {
                            numberText = "0";
                            numberEditView.setText("0");
                        }
                        // Adds one step and caps the total at 9999999. Rounding applies only at or
                        // above the minimum. For example, 0 with step 5 and minimum 10 gives 5,
                        // left unrounded.
                        int qty = Integer.parseInt(numberText) + getStepCount();
                        if (qty > 9999999) {
                            qty = 9999999;
                        }
                        if (qty >= getMinBuyNum()) {
                            qty = roundToStep(qty, getStepCount());
                        }

                        numberEditView.setText(qty + "");

                        listener.onCartNumChanged(Integer.parseInt(numberEditView.getText().toString()), bean, cartNum, productIconIv, position, true);
                    }
                    break;
                case R.id.product_view:
                    // Opens the detail page only when ClickUtils.isFastClick returns true.
                    if (ClickUtils.isFastClick()) {
                        openDetail();
                    }
                    break;
                case R.id.cart_iv: {
                    // Switches the row to the stepper immediately. Unlike subtract and add, this
                    // tap does not check clickEnabled.
                    setCartButtons(this, true);
                    String numberText = numberEditView.getText().toString().trim();

                    if (StringUtils.isBlank(numberText)) {
                        numberText = "0";
                    }

                    int qty = 0;
                    // Adds the minimum packing when it is positive, and one step otherwise. A
                    // result below the minimum buy number is raised to it. For example, 0 with
                    // packing 10 and step 5 gives 10, which rounding leaves at 10.
                    if (bean.getProductPromotion() != null && bean.getProductPromotion().getMinimumPacking() > 0) {
                        qty = Integer.parseInt(numberText) + bean.getProductPromotion().getMinimumPacking();
                    } else {
                        qty = Integer.parseInt(numberText) + getStepCount();
                    }
                    if (qty > 9999999) {
                        qty = 9999999;
                    }
                    if (qty >= getMinBuyNum()) {
                        qty = roundToStep(qty, getStepCount());
                    } else {
                        qty = getMinBuyNum();
                    }

                    numberEditView.setText(qty + "");

                    listener.onCartNumChanged(Integer.parseInt(numberEditView.getText().toString()), bean, cartNum, productIconIv, position, true);
                    break;
                }
                case R.id.aptitude_tv:
                    // The status button acts according to the item's status. -11 asks the
                    // listener, -12 shows a dialog naming the vendor, -9 and -5 open activities
                    // with the vendor and product codes, and -13 shows the limit text if there is
                    // any. -2 confirms first and then calls onAddToCart, -1 opens login, and other
                    // statuses do nothing.
                    switch (bean.getStatusDesc()) {
                        case -11://申请采购权限
                            listener.onPermissionRequest(bean.getVendorId());

                            break;
                        case -12:
                            showMessageDialog("您的采购权限被关闭，\n可联系 " + bean.getVendorName() + " 进行咨询！");

                            break;
                        case -9://申请采购权限
                            Intent intent = new Intent(activity, SelectApplyWayActivity.class);
                            intent.putExtra("vendor_id", bean.getVendorId());
                            activity.startActivity(intent);
                            break;
                        case -13://已达限购总数
                            if (StringUtils.isNotEmpty(bean.getLimitBuyDesc()))
                                ToastUtil.showToastTextAlt(activity, bean.getLimitBuyDesc(), Toast.LENGTH_SHORT);
                            break;
                        case -5:
                            Intent intent2 = new Intent(activity,GoodsNotificationActivity.class);
                            intent2.putExtra("spuCode",bean.getSpuCode());
                            intent2.putExtra("sellerCode",bean.getVendorId());
                            intent2.putExtra("unit",bean.getUnit());
                            activity.startActivity(intent2);
                            break;
                        case -2:// 增加渠道
                            String channelContent = activity.getResources().getString(R.string.add_channel);
                            DialogHelper.showButtonDialog(activity, channelContent, "确定", "取消", true, new DialogHelper.DialogCallback() {
                                @Override
                                public void onConfirm() {
                                    listener.onAddToCart(bean);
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
                case R.id.provider_name_tv: {
                    // The listener receives the description string and not a vendor id. Without a
                    // description or a listener, the tap opens the detail page.
                    if (!TextUtils.isEmpty(bean.getDescription()) && listener != null) {
                        listener.onProviderClick(bean.getDescription());
                    } else {
                        openDetail();
                    }

                    break;
                }
                default:
                    break;
            }
            // Runs after every branch, so each tap on a registered view is traced and tracked
            // once.
            NBSEventTraceEngine.onClickEventExit();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        public void showMessageDialog(String messages) {
            // Both callbacks are empty, so either button only dismisses the dialog.
            DialogHelper.showCancelableButtonDialog(activity, messages, "知道啦", "取消", false, new DialogHelper.DialogCallback() {
                @Override
                public void onConfirm() {

                }

                @Override
                public void onCancel() {

                }
            }, false);
        }
    }

    /**
     * Searches linearly and returns the first entry whose spuCode and supplyId both match, so with
     * duplicate entries the earliest wins. It returns null when either key is empty, the list is
     * empty or nothing matches.
     */
    private CartNumBean findCartNum(List<CartNumBean> cartNumList, String skuCode, String sellerCode) {
        if (TextUtils.isEmpty(skuCode) || TextUtils.isEmpty(sellerCode)) {
            return null;
        }
        if (ListUtils.getSize(cartNumList) <= 0) {
            return null;
        }
        for (CartNumBean item : cartNumList) {
            if (skuCode.equals(item.getSpuCode()) && sellerCode.equals(item.getSupplyId())) {
                return item;
            }
        }
        return null;
    }

    /**
     * Gates bindFullSubtraction. While it is false, that method returns early and leaves
     * fullSubtractionView as the layout or a previous bind left it.
     */
    private boolean showSubtraction = false;

    private void bindFullSubtraction(ProductViewHolder holder, ProductBean bean) {
        if (!showSubtraction) {
            return;
        }

        if (bean == null) {
            return;
        }

        if (ListUtils.isEmpty(bean.getPromotionList())) {
            return;
        }

        // Every promotion sets the view's visibility, so the last one in the list decides it. For
        // example, a matching promotion followed by a non-matching one leaves the view hidden,
        // while the reverse order shows it with the matching promotion's text.
        for (ProductPromotionBean promotion : bean.getPromotionList()) {
            boolean needShow = promotion != null && promotion.getPromotionTypeName().equals("满赠");
            if (needShow) {
                holder.fullSubtractionView.setVisibility(View.VISIBLE);
                final String promotionId = promotion.getPromotionId();
                final String activityDes = promotion.getActivityDes(true, true, null);
                holder.fullSubtractionExplain.setText(activityDes);
                holder.getMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        NBSEventTraceEngine.onClickEventEnter(v, this);
                        // Both the explanation and the more icon open the gift list with the
                        // promotion id and its text, unless the tap comes within one second of the
                        // previous isFastClick call.
                        if (!isFastClick()) {
                            Intent intent = new Intent(activity, GiftListActivity.class);
                            intent.putExtra("promotionId", promotionId);
                            intent.putExtra("active_writing", activityDes);
                            activity.startActivity(intent);
                        }
                        NBSEventTraceEngine.onClickEventExit();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                holder.fullSubtractionExplain.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        NBSEventTraceEngine.onClickEventEnter(v, this);
                        if (!isFastClick()) {
                            Intent intent = new Intent(activity, GiftListActivity.class);
                            intent.putExtra("promotionId", promotionId);
                            intent.putExtra("active_writing", activityDes);
                            activity.startActivity(intent);
                        }
                        NBSEventTraceEngine.onClickEventExit();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            } else {
                holder.fullSubtractionView.setVisibility(View.GONE);
            }
        }
    }

    public boolean isFastClick() {
        long time = System.currentTimeMillis();
        // Returns true when the previous call came less than 1000 ms earlier, and always updates
        // the stamp. For example, calls at 0, 600 and 1500 ms return false, true and true, since
        // each gap is measured from the call just before.
        boolean flag = time - lastClickTime < 1000;
        lastClickTime = time;
        return flag;
    }

    private void bindPurchaseState(ProductViewHolder holder, ProductBean bean) {
        if (bean == null || holder == null) {
            return;
        }

        // 不可购买时
        if (!bean.isProductStatus()) {
            // Uses the item's complaint text when there is one, and a default message otherwise.
            holder.mProductsItemNonPurchaseMsg.setText(TextUtils.isEmpty(bean.getStatusComplain()) ? "当前商品暂不可购买" : bean.getStatusComplain());
        }

        setPurchaseVisibility(holder, !bean.isProductStatus());
    }

    private void setPurchaseVisibility(ProductViewHolder holder, boolean notPurchased) {
        // Prices are only hidden here, never shown again, so for buyable items the price
        // visibility chosen by bindProduct stays in place.
        if (notPurchased) {
            holder.priceTv.setVisibility(View.GONE);
            holder.priceLogo.setVisibility(View.GONE);
            holder.marketTv.setVisibility(View.GONE);
        }
        holder.providerNameTv.setVisibility(notPurchased ? View.GONE : View.VISIBLE);
        holder.mProductItemAddCarView.setVisibility(notPurchased ? View.GONE : View.VISIBLE);
        holder.mProductsItemNonPurchaseView.setVisibility(notPurchased ? View.VISIBLE : View.GONE);
        // Dims the image to half opacity for items that cannot be bought, and restores full
        // opacity otherwise because rows are recycled.
        holder.productIconIv.setAlpha(notPurchased ? 0.5f : 1.0f);
    }
}
