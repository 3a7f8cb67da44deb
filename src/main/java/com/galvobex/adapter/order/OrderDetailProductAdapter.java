/*
 * Shows the products of one order as rows in a RecyclerView and passes row taps to a
 * caller-supplied listener. The constructor takes the product list and listener;
 * onCreateViewHolder inflates one row layout per holder, and onBindViewHolder hands the position
 * to ItemViewHolder.bind. bind reads the product at that index and fills image, name, expiry,
 * quantity, prices and notice text. It then builds a price tag and a set of flag labels from the
 * product's integer flags, where a value of 0 turns a label on. Because rows are recycled, every
 * optional view is set to shown or hidden on each bind.
 */
package com.galvobex.adapter.order;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.flexbox.FlexboxLayout;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvobex.R;
import com.galvobex.bean.OrderProductBeanBean;
import com.galvobex.bean.PromotionFlag;
import com.galvobex.bean.PromotionFlagType;
import com.galvobex.bean.base.BaseProductLabelBean;
import com.galvobex.bean.base.BaseProductLabelEnum;
import com.galvobex.utils.ListUtils;
import com.galvobex.utils.ImageLoader2;
import com.galvobex.utils.ScreenUtils;
import com.galvobex.utils.PriceFormatter;
import com.galvobex.utils.ClickUtils;
import com.galvobex.widget.baseproduct.BaseProductLabelView;

import java.util.ArrayList;
import java.util.List;

/**
 * Only one row type exists, so every holder this adapter creates is an ItemViewHolder.
 */
public class OrderDetailProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private LayoutInflater inflater;
    /**
     * Held by reference from the constructor with no copy, so changes to the caller's list show up
     * on the next bind.
     */
    private List<OrderProductBeanBean> products;
    private OrderDetailProductAdapter.OnProductClickListener listener;

    class ItemViewHolder extends RecyclerView.ViewHolder {

        /**
         * The product last bound to this holder; the click handler reads it at tap time, so it
         * always refers to the current row.
         */
        OrderProductBeanBean product;
        int position;

        @BindView(R.id.warehouse_info_layout)
        LinearLayout warehouseInfoLayout;
        @BindView(R.id.warehouse_total_price_layout)
        LinearLayout warehouseTotalPriceLayout;
        @BindView(R.id.check_order_shop_product_store_delivery_tv)
        TextView warehouseDistributionTv;
        @BindView(R.id.warehouse_total_price_tv)
        TextView warehousePriceTv;
        @BindView(R.id.price_tag_tv)
        TextView priceTagTv;
        @BindView(R.id.check_order_product_img_normal)
        ImageView mCheckOrderProductImgNormal;
        @BindView(R.id.check_order_product_name_normal)
        TextView mCheckOrderProductNameNormal;
        @BindView(R.id.check_order_product_factory_name_normal)
        TextView mCheckOrderProductFactoryNameNormal;
        @BindView(R.id.check_order_product_time_normal)
        TextView mCheckOrderProductTimeNormal;
        @BindView(R.id.check_order_shop_flag_normal_view)
        FlexboxLayout mCheckOrderNormalFlagView;
        @BindView(R.id.check_order_shop_price_normal)
        TextView mCheckOrderShopPriceNormal;
        @BindView(R.id.check_order_shop_num_normal)
        TextView mCheckOrderShopNumNormal;
        @BindView(R.id.check_order_shop_real_price)
        TextView mCheckOrderShopRealPrice;
        @BindView(R.id.check_order_shop_real_price_ll)
        LinearLayout realPriceLayout;
        @BindView(R.id.out_business_tips_tv)
        TextView outBusinessTipsTv;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Binds the row at index; each branch sets visibility explicitly so a recycled holder
         * never keeps views shown for an earlier product.
         */
        private void bind(final int index) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    // The tap reaches the listener only when ClickUtils.isFastClick() returns true
                    // and a listener was given; the index is the one captured at this bind.
                    if (ClickUtils.isFastClick() && listener != null) {
                        listener.onItemClick(index, product);
                    }
                    NBSEventTraceEngine.onClickEventExit();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            // Padding and the warehouse block are reset on every bind, since this row layout never
            // shows warehouse details here.
            itemView.setPadding(0,0,0,0);
            this.position = index;
            product = products.get(index);
            warehouseInfoLayout.setVisibility(View.GONE);
            // 商品图片
            ImageLoader2.loadProductAlt(context, product.getProductPicUrl(), mCheckOrderProductImgNormal);
            // 商品描述
            mCheckOrderProductNameNormal.setText(product.getProductName() + " " + product.getSpec());
            // 生产厂家
            mCheckOrderProductFactoryNameNormal.setText(product.getFactoryName());
            // 效期
            if (!ListUtils.isEmpty(product.getBatchList()) && !TextUtils.isEmpty(product.getBatchList().get(0).getValidUntil())) {
                // Only the first batch's validUntil is shown; the row hides the expiry line if
                // there are no batches or that value is empty.
                mCheckOrderProductTimeNormal.setText(context.getResources().getString(R.string.check_order_shop_item_dead_line, product.getBatchList().get(0).getValidUntil()));
                mCheckOrderProductTimeNormal.setVisibility(View.VISIBLE);
            } else {
                mCheckOrderProductTimeNormal.setVisibility(View.GONE);
            }
            // 商品数量
            String quantity = product.getQuantity() != null && product.getQuantity() > 0 ? String.valueOf(product.getQuantity()) : "0";
            // A null or non-positive quantity shows as "0": -2 gives "0", while 5 gives "5".
            mCheckOrderShopNumNormal.setText(context.getResources().getString(R.string.check_order_shop_item_product_num, quantity));
            // 商品原价
            mCheckOrderShopPriceNormal.setText(PriceFormatter.formatYuanSpansWithScale(String.valueOf(product.getProductPrice()), 1.3f));
            // 商品实际支付金额
            if (!TextUtils.isEmpty(product.getPayPrice())) {
                realPriceLayout.setVisibility(View.VISIBLE);
                // Pay price is a string and is shown only when non-empty, using the same 1.3 scale
                // as the original price above.
                mCheckOrderShopRealPrice.setText(PriceFormatter.formatYuanSpansWithScale(product.getPayPrice(), 1.3f));
            } else {
                realPriceLayout.setVisibility(View.GONE);
            }
            // Runs after the product field is set, because every flag check reads that field.
            bindLabels();
            // 越界
            if (!TextUtils.isEmpty(product.getOutDrugSecondCategoryName())) {
                // This notice reads getOutDrugSecondCategoryName, while the matching flag label
                // checks getOutDrugSecondCategory, so the two can appear independently.
                outBusinessTipsTv.setText(context.getString(R.string.out_business_tips_txt, product.getOutDrugSecondCategoryName()));
                outBusinessTipsTv.setVisibility(View.VISIBLE);
            } else {
                outBusinessTipsTv.setVisibility(View.GONE);
            }

        }

        private void bindLabels() {
            bindPriceTags();
            bindFlagLabels();
        }

        private void bindFlagLabels(){
            // Cleared first because the FlexboxLayout is reused across recycled rows and labels
            // would otherwise pile up.
            mCheckOrderNormalFlagView.removeAllViews();
            List<BaseProductLabelBean> baseProductLabelBeanList = new ArrayList<>();

            // Labels are added in a fixed order: out-of-scope, agreement reward, rebate, full
            // gift. The first three share the rebateTag style.
            if (hasOutDrugCategory()) {
                baseProductLabelBeanList.add(new BaseProductLabelBean("不在经营范围内", BaseProductLabelEnum.rebateTag));
            }

            if (hasAgreementRebate()) {
                baseProductLabelBeanList.add(new BaseProductLabelBean("协议奖励金", BaseProductLabelEnum.rebateTag));
            }

            if (isRebate()) {
                baseProductLabelBeanList.add(new BaseProductLabelBean("返利", BaseProductLabelEnum.rebateTag));
            }
            if (isFullGift()) {
                baseProductLabelBeanList.add(new BaseProductLabelBean("满赠", BaseProductLabelEnum.fullIncreaseTag));
            }

            if (!ListUtils.isEmpty(baseProductLabelBeanList)){
                mCheckOrderNormalFlagView.setVisibility(View.VISIBLE);
                for (int i =0; i<ListUtils.size(baseProductLabelBeanList);i++){
                    BaseProductLabelBean baseProductLabelBean = baseProductLabelBeanList.get(i);
                    BaseProductLabelView baseProductLabelView = new BaseProductLabelView(context,baseProductLabelBean);
                    LinearLayout.LayoutParams baseProductLabelViewllp =  new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    // Each label gets 5dp top and right margins and no left or bottom margin,
                    // spacing labels as the flexbox wraps them.
                    baseProductLabelViewllp.setMargins(0, ScreenUtils.dp2px(context,5.0f),ScreenUtils.dp2px(context,5.0f), 0);
                    mCheckOrderNormalFlagView.addView(baseProductLabelView,baseProductLabelViewllp);
                }
                
            }else {
                // With no flags set the whole flag area is hidden rather than left empty.
                mCheckOrderNormalFlagView.setVisibility(View.GONE);
            }
            
        }

        private void bindPriceTags() {
            List<PromotionFlag> list = new ArrayList<>();

            // Special offer is added before VIP, so when both flags are 0 the tag shows the
            // special-offer text.
            if (isSpecialOffer()) {
                list.add(new PromotionFlag(PromotionFlagType.TypeSpecial, "特价"));
            }

            if (isVip()) {
                list.add(new PromotionFlag(PromotionFlagType.TypeVip, "会员价"));
            }

            // Only the first tag is used. When the list is empty, the text view is cleared.
            if (list.size() > 0)
                priceTagTv.setText(list.get(0).getPromotionName());
            else
                priceTagTv.setText("");
        }

        /**
         * True when the product has a non-empty out-of-scope category, which adds the first flag
         * label.
         */
        private boolean hasOutDrugCategory() {
            return !TextUtils.isEmpty(product.getOutDrugSecondCategory());
        }

        /**
         * A non-empty agreement rebate detail URL is the only condition for the agreement reward
         * label.
         */
        private boolean hasAgreementRebate() {
            return !TextUtils.isEmpty(product.getAgreementRebateDetailUrl());
        }


        private boolean isFullGift() {
            // Here and in the three checks below, the flag is on when the field equals 0; any
            // other value, such as 1, leaves that label off.
            return product.getIsFullGift() == 0;
        }

        private boolean isRebate() {
            return product.getIsRebate() == 0;
        }

        private boolean isSpecialOffer() {
            return product.getIsSpecialOffer() == 0;
        }

        private boolean isVip() {
            return product.getIsVip() == 0;
        }
    }


    /**
     * The inflater is created once from the given context and reused by onCreateViewHolder.
     */
    public OrderDetailProductAdapter(Context context, List<OrderProductBeanBean> products, OnProductClickListener listener) {
        this.context = context;
        this.products = products;
        this.listener = listener;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row view itself.
        View view = inflater.inflate(R.layout.check_order_shop_product_normal_view_new, parent, false);
        OrderDetailProductAdapter.ItemViewHolder holder = new OrderDetailProductAdapter.ItemViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof OrderDetailProductAdapter.ItemViewHolder) {
            ((OrderDetailProductAdapter.ItemViewHolder) holder).bind(position);
        }
    }

    @Override
    public int getItemCount() {
        // The row count comes from ListUtils.size on the held list, so it reflects the list's
        // current length.
        return ListUtils.size(products);
    }

    public interface OnProductClickListener {
        /**
         * Receives the adapter position bound at the time and the product shown in that row.
         */
        void onItemClick(int position, OrderProductBeanBean item);
    }
}
