/*
 * Displays products for price comparison in a RecyclerView, with a checkbox per product and one
 * footer row after the last product. getItemCount reports the product count plus one, and
 * getItemViewType returns the footer type for the position equal to that count. onCreateViewHolder
 * inflates the footer or the product layout to match. onBindViewHolder hands products to VH.bind,
 * which fills the row and wires its clicks. The inner VH reads the adapter's context, products and
 * listener, so the list it binds from is the same one addProducts appends to.
 */
package com.galvobex.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvobex.R;
import com.galvobex.bean.ProductBean;
import com.galvobex.mvp.ui.ShopDetailActivity;
import com.galvobex.utils.ImageLoader2;
import com.galvobex.utils.ListUtils;
import com.galvobex.utils.PriceFormatter;
import com.galvobex.widget.ProductListLabelView4CollectPrice;
import com.galvobex.widget.baseproduct.BaseTagTextView;

import java.util.ArrayList;
import java.util.List;

public class ComparePriceProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used to inflate both row layouts, to load product images and to start ShopDetailActivity
     * from a row click.
     */
    Context context;
    /**
     * Positions 0 to size-1 map to products and position size is the footer; the list only grows
     * through addProducts.
     */
    List<ProductBean> products;
    /**
     * May be null; VH.bind checks it before reporting a checkbox toggle.
     */
    private OnItemCheckListener listener;
    /**
     * Must differ from the default type returned by super.getItemViewType, which product rows use.
     */
    private final int bottomViewType = 0x400;

    public ComparePriceProductAdapter(Context context) {
        this.context = context;
        products = new ArrayList<>();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == bottomViewType) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.item_shop_activity_bottom, parent, false);
            return new BottomViewHolder(itemView);
        }
        View itemView = LayoutInflater.from(context).inflate(R.layout.compare_price_recommend_product_item_layout, parent, false);
        return new VH(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The footer carries no product data, so there is nothing to bind.
        if (holder instanceof BottomViewHolder) {
            return;
        }
        if (holder instanceof VH) {
            // Only position == products.size() gets the footer type, so here position is always a
            // valid product index; e.g. with 3 products, positions 0 to 2 land here and 3 is the
            // footer.
            ProductBean product = products.get(position);
            ((VH) holder).bind(product, position);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The extra position added in getItemCount is the one equal to the list size.
        if (position == products.size()) {
            return bottomViewType;
        }
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        // The footer only appears once there is at least one product; e.g. 3 products give 4 rows,
        // and an empty list gives 0 rows rather than a lone footer.
        return ListUtils.isEmpty(products) ? 0 : products.size() + 1;
    }

    public void addProducts(List<ProductBean> list) {
        // Appends rather than replaces, so passing the same page twice shows its products twice; a
        // null list makes ArrayList.addAll throw NullPointerException.
        products.addAll(list);
        // A full refresh also moves the footer down to the new last position.
        notifyDataSetChanged();
    }

    /**
     * Declared non-static so bind can use the adapter's context and listener.
     */
    class VH extends RecyclerView.ViewHolder {
        @BindView(R.id.product_cb)
        CheckBox cb;
        @BindView(R.id.product_icon_iv)
        ImageView productIconIv;
        //售罄标志
        @BindView(R.id.soldOut)
        ImageView soldOut;
        @BindView(R.id.product_name_tv)
        BaseTagTextView productNameTv;
        @BindView(R.id.tv_factory_name)
        TextView producerNameTv;
        @BindView(R.id.tv_deadline_text)
        TextView tvDeadlineText;
        @BindView(R.id.productDeadline)
        TextView productDeadline;
        @BindView(R.id.product_activity_label)
        ProductListLabelView4CollectPrice activityLabelView;
        @BindView(R.id.tv_price_tag)
        TextView tvPriceTag;
        @BindView(R.id.price_tv)
        TextView tvPrice;
        @BindView(R.id.market_tv)
        TextView tvMarket;
        @BindView(R.id.tv_vip_price)
        TextView tvVipPrice;
        @BindView(R.id.tv_vip_icon)
        TextView tvVipIcon;
        @BindView(R.id.tv_discount_price)
        TextView tvDiscountPrice;
        @BindView(R.id.tv_can_not_buy_desc)
        TextView tvCanNotBuyDesc;
        @BindView(R.id.tv_can_not_buy_desc_detail)
        TextView tvCanNotBuyDescDetail;
        @BindView(R.id.tv_arrival_notice)
        TextView tvArrivalNotice;
        @BindView(R.id.tv_provider_name)
        TextView tvProviderName;
        @BindView(R.id.tv_jbp_provider_name)
        TextView tvJbpProviderName;
        @BindView(R.id.iv_cart)
        ImageView ivCart;
        @BindView(R.id.cartNum)
        TextView cartNum;


        public VH(View itemView) {
            super(itemView);
            // Fills every @BindView field below; it must run before bind touches any view.
            ButterKnife.bind(this, itemView);
        }

        /**
         * Holders are recycled, so each view whose state depends on the product is set for every
         * case here; a null product returns early and leaves the previous row's content on screen.
         */
        public void bind(ProductBean product, int position) {
            if (product == null) {
                return;
            }
            cb.setChecked(product.isChoosed());
            // A new listener is attached on each bind and captures this product and the position
            // it was bound at.
            cb.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    // The toggle is written to the product itself, so the checked state survives
                    // recycling and is restored by setChecked on the next bind.
                    product.setChoosed(!product.isChoosed());
                    if (listener != null) {
                        listener.onItemSelected(product.isChoosed(), position);
                    }
                    NBSEventTraceEngine.onClickEventExit();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            ImageLoader2.loadImage(context, product.getProductPicUrl(), productIconIv);
            // Status -5 also counts as buyable further down, so such a row shows the sold-out
            // image together with a price.
            if (product.getStatusDesc() == -5) {
                soldOut.setVisibility(View.VISIBLE);
            } else {
                soldOut.setVisibility(View.GONE);
            }
            //商品名称后面拼接规格
            String name = product.getShortName() + " " + product.getSpec();
            // Self-operated products prefer the warehouse name over the short warehouse name as
            // the tag, with code "3", and pass "-1" when both are empty; other products pass
            // ext_type "1" or "2" through as the code and use "0" for any other value.
            if (product.getIsZiYingFlag() == 1) {//自营
                if (!TextUtils.isEmpty(product.getZiyingWarehouseName())) {
                    productNameTv.setTagText(name, product.getZiyingWarehouseName(), "3");
                } else if (!TextUtils.isEmpty(product.getShortWarehouseName())) {
                    productNameTv.setTagText(name, product.getShortWarehouseName(), "3");
                } else {
                    productNameTv.setTagText(name, "", "-1");
                }
            } else {//非自营
                if ("1".equals(product.getExt_type())) {
                    productNameTv.setTagText(name, "", "1");
                } else if ("2".equals(product.getExt_type())) {
                    productNameTv.setTagText(name, "", "2");
                } else {
                    productNameTv.setTagText(name, "", "0");
                }
            }
            producerNameTv.setText(product.getFactoryName());
            // 有效期
            if (!TextUtils.isEmpty(product.getDeadLine())) {
                tvDeadlineText.setVisibility(View.VISIBLE);
                productDeadline.setVisibility(View.VISIBLE);
                productDeadline.setText(product.getDeadLine());
            } else {
                tvDeadlineText.setVisibility(View.GONE);
                productDeadline.setVisibility(View.GONE);
            }
            // Every price view starts hidden, so each branch below only has to turn on the views
            // it uses.
            tvPriceTag.setVisibility(View.GONE);
            tvPrice.setVisibility(View.GONE);
            tvMarket.setVisibility(View.GONE);
            tvVipPrice.setVisibility(View.GONE);
            tvVipIcon.setVisibility(View.GONE);
            // 仅这几种状态可购买并显示价格
            boolean bay = false;
            // Only statuses 0, -5 and -13 make a row buyable; for any other status the not-buyable
            // text further down overwrites tvPrice.
            if (product.getStatusDesc() == 0 || product.getStatusDesc() == -5 || product.getStatusDesc() == -13) {
                bay = true;
            }
            // 判断促销活动
            if (product.getProductPromotion() != null && product.getProductPromotion().getPromotionPrice().doubleValue() > 0) {
                // A promotion price above zero takes precedence over the member price and the
                // plain price. Texts are still set when bay is false; their views just stay
                // hidden.
                if (bay) {
                    tvPriceTag.setVisibility(View.VISIBLE);
                    tvPrice.setVisibility(View.VISIBLE);
                    tvMarket.setVisibility(View.VISIBLE);
                }
                // A live streaming flag of 1 picks the live price label; any other value picks the
                // special price label.
                if (product.getProductPromotion().getLiveStreamingFlag() == 1) {
                    tvPriceTag.setText("直播价");
                } else {
                    tvPriceTag.setText("特价");
                }
                tvPrice.setText(PriceFormatter.formatYuanSmallSymbol(product.getProductPromotion().getPromotionPrice().doubleValue()));
                tvMarket.getPaint().setAntiAlias(true);
                // setFlags replaces the paint flags with strike-through plus anti-alias, so the
                // regular price is drawn crossed out next to the promotion price.
                tvMarket.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                tvMarket.setText(PriceFormatter.formatYuanTwoDecimals(product.getProductPrice()));
            } else if (!TextUtils.isEmpty(product.getVipPromotionId()) && !TextUtils.isEmpty(product.getVisibleVipPrice())) {
                // 会员价
                if (!TextUtils.isEmpty(product.getAvailableVipPrice()) && Double.parseDouble(product.getAvailableVipPrice()) > 0) {
                    // parseDouble throws NumberFormatException on a non-numeric string. A member
                    // price above zero is shown like a special price, with the regular price
                    // crossed out; e.g. "12.5" yields the member label and 12.5. A value of 0 or
                    // below falls to the else branch.
                    if (bay) {
                        tvPriceTag.setVisibility(View.VISIBLE);
                        tvPrice.setVisibility(View.VISIBLE);
                        tvMarket.setVisibility(View.VISIBLE);
                    }
                    tvPriceTag.setText("会员价");
                    tvPrice.setText(PriceFormatter.formatYuanSmallSymbol(Double.parseDouble(product.getAvailableVipPrice())));
                    tvMarket.getPaint().setAntiAlias(true);
                    tvMarket.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                    tvMarket.setText(PriceFormatter.formatYuanTwoDecimals(product.getProductPrice()));
                } else {
                    if (bay) {
                        tvPrice.setVisibility(View.VISIBLE);
                        tvVipPrice.setVisibility(View.VISIBLE);
                        tvVipIcon.setVisibility(View.VISIBLE);
                    }
                    // In this case the regular price is the main figure and the visible member
                    // price is shown separately beside the member icon.
                    tvPrice.setText(PriceFormatter.formatYuanSmallSymbol(product.getProductPrice()));
                    tvVipPrice.setVisibility(View.VISIBLE);
                    tvVipPrice.setText(PriceFormatter.formatYuanTwoDecimals(Double.parseDouble(product.getVisibleVipPrice())));
                }
            } else {
                if (bay) {
                    tvPrice.setVisibility(View.VISIBLE);
                }
                // The plain case shows only the regular product price, with no label and no
                // crossed-out price.
                tvPrice.setText(PriceFormatter.formatYuanSmallSymbol(product.getProductPrice()));
            }
            // The discount description does not depend on bay, so it also appears on rows that
            // cannot be bought.
            if (!TextUtils.isEmpty(product.getDiscountPriceDesc())) {
                tvDiscountPrice.setVisibility(View.VISIBLE);
                tvDiscountPrice.setText(product.getDiscountPriceDesc());
            } else {
                tvDiscountPrice.setVisibility(View.GONE);
            }
            // 不可购买
            if (!bay) {
                // Runs after the price branches, so its text replaces any price written above.
                // AbsoluteSizeSpan(16, true) sizes the text in dip, and both spans cover the full
                // string.
                tvPrice.setVisibility(View.VISIBLE);
                SpannableStringBuilder builder = new SpannableStringBuilder("不可购买");
                builder.setSpan(new AbsoluteSizeSpan(16, true), 0, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.setSpan(new StyleSpan(Typeface.BOLD), 0, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvPrice.setText(builder);
            }
            // ------- 不可购买相关编辑--------
            tvCanNotBuyDesc.setVisibility(View.GONE);
            // These purchase-related views are reset to hidden on every bind so that no recycled
            // state carries over.
            tvCanNotBuyDescDetail.setVisibility(View.GONE);
            tvArrivalNotice.setVisibility(View.GONE);
            tvProviderName.setVisibility(View.GONE);
            tvProviderName.setText(product.getVendorName());
            tvJbpProviderName.setVisibility(View.GONE);
            // The shop id is chosen in order: shopCode when both shopCode and shopName are
            // non-empty (which also sets special_area), otherwise sellerCode if non-empty,
            // otherwise vendorId.
            tvProviderName.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    if (!TextUtils.isEmpty(product.getShopCode()) && !TextUtils.isEmpty(product.getShopName())) {
                        Intent intent = new Intent(context, ShopDetailActivity.class);
                        intent.putExtra("enterprise_id", product.getShopCode());
                        intent.putExtra("special_area", true);
                        context.startActivity(intent);
                    } else {
                        if (!TextUtils.isEmpty(product.getSellerCode())) {
                            Intent intent = new Intent(context, ShopDetailActivity.class);
                            intent.putExtra("enterprise_id", product.getSellerCode());
                            context.startActivity(intent);
                        } else {
                            Intent intent = new Intent(context, ShopDetailActivity.class);
                            intent.putExtra("enterprise_id", product.getVendorId());
                            context.startActivity(intent);
                        }
                    }
                    NBSEventTraceEngine.onClickEventExit();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            // The cart icon and count stay hidden in every row of this list.
            ivCart.setVisibility(View.GONE);
            cartNum.setVisibility(View.GONE);
        }
    }

    /**
     * Holds the footer layout; ButterKnife.bind is called on it, but it declares no view fields of
     * its own.
     */
    public class BottomViewHolder extends RecyclerView.ViewHolder {
        public BottomViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Returns the live list rather than a copy, so changes made by a caller reach the adapter
     * without any notify call.
     */
    public List<ProductBean> getProducts() {
        if (products == null) {
            products = new ArrayList<>();
        }
        return products;
    }


    /**
     * VH.bind only calls onItemSelected, passing the new checked state whether it is true or
     * false.
     */
    public interface OnItemCheckListener {

        void onItemSelected(boolean isChecked, int position);

        void onItemDeselected(boolean isChecked, int position);
    }
}
