/*
 * Fills one checkout-order product row in a RecyclerView: a warehouse header, the product image,
 * name, maker, expiry date, count and prices, one price tag and a wrapped row of labels. Each call
 * to bind stores the product in a field and then writes every view from it. The tag and label
 * methods run inside bind and read that stored field, so bind must set it before they run. The
 * label container is emptied and rebuilt on every bind, so a recycled row never keeps labels from
 * the product it showed before.
 */
package com.galvobex.adapter.viewholder;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.flexbox.FlexboxLayout;
import com.galvobex.R;
import com.galvobex.api.vo.CheckOrderProductsVo;
import com.galvobex.api.vo.PromotionVO;
import com.galvobex.bean.PromotionFlag;
import com.galvobex.bean.PromotionFlagType;
import com.galvobex.bean.base.BaseProductLabelBean;
import com.galvobex.bean.base.BaseProductLabelEnum;
import com.galvobex.utils.ListUtils;
import com.galvobex.utils.ImageLoader2;
import com.galvobex.utils.PriceFormatter;
import com.galvobex.utils.ScreenUtils;
import com.galvobex.widget.baseproduct.BaseProductLabelView;

import java.util.ArrayList;
import java.util.List;

public class CheckOrderProductListViewHolder extends RecyclerView.ViewHolder {
    private Context context;
    @BindView(R.id.warehouse_info_layout)
    LinearLayout warehouseInfoLayout;
    @BindView(R.id.warehouse_total_price_layout)
    LinearLayout warehouseTotalPriceLayout;
    @BindView(R.id.check_order_shop_product_store_delivery_tv)
    TextView warehouseDistributionTv;
    @BindView(R.id.warehouse_total_price_tv)
    TextView warehousePriceTv;

    //==================Price tag
    @BindView(R.id.price_tag_tv)
    TextView priceTagTv;

    //=================Normal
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

    /**
     * Set only by bind, just before updateLabels runs. The predicates for the MZ gift, mutex code,
     * rebate, coupon, special and VIP checks read it without a null check, so they depend on that
     * assignment.
     */
    private CheckOrderProductsVo product;

    public CheckOrderProductListViewHolder(View itemView, @NonNull Context context) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.context = context;
    }

    /**
     * A null product changes nothing, so the row keeps whatever it showed last. Only position 1
     * can show the warehouse total price; every other position shows at most the distribution
     * text.
     */
    public void bind(CheckOrderProductsVo product, boolean isTheLastOne, int positon) {
        if (product != null) {
            this.product = product;
            // At position 1 the whole header needs both strings. For example, distribution "A"
            // with an empty total hides the header entirely, even though the distribution text is
            // still set on its view.
            if (positon == 1) {
                //如果有一个为空不显示
                if (TextUtils.isEmpty(product.getWarehouseTotalPrice()) || TextUtils.isEmpty(product.getWarehouseDistribution())) {
                    warehouseInfoLayout.setVisibility(View.GONE);
                } else {
                    warehouseInfoLayout.setVisibility(View.VISIBLE);
                }
                warehouseDistributionTv.setText(product.getWarehouseDistribution());
                if (TextUtils.isEmpty(product.getWarehouseTotalPrice())) {
                    warehouseTotalPriceLayout.setVisibility(View.GONE);
                } else {
                    warehouseTotalPriceLayout.setVisibility(View.VISIBLE);
                }
                warehousePriceTv.setText(PriceFormatter.formatYuanSpans(product.getWarehouseTotalPrice()));
            } else {
                // Away from position 1 the header depends on the distribution text alone, and the
                // total-price part is always hidden.
                if (TextUtils.isEmpty(product.getWarehouseDistribution())) {
                    warehouseInfoLayout.setVisibility(View.GONE);
                } else {
                    warehouseInfoLayout.setVisibility(View.VISIBLE);
                }
                warehouseDistributionTv.setText(product.getWarehouseDistribution());

                warehouseTotalPriceLayout.setVisibility(View.GONE);
            }


            //Normal product
            updateLabels();
            ImageLoader2.loadProductAlt(context, product.getProductImageUrl(), mCheckOrderProductImgNormal);
            mCheckOrderProductNameNormal.setText(product.getProductName() + " " + product.getSpecification());
            mCheckOrderProductFactoryNameNormal.setText(product.getManufactures());

            // With no deadline the expiry view is only hidden and its old text is left. This is
            // harmless, because every later bind that shows it sets new text first.
            if (TextUtils.isEmpty(product.getDeadLine())) {
                mCheckOrderProductTimeNormal.setVisibility(View.GONE);
            } else {
                String valid = context.getResources().getString(R.string.check_order_shop_item_dead_line, product.getDeadLine());
                mCheckOrderProductTimeNormal.setText(valid);
                mCheckOrderProductTimeNormal.setVisibility(View.VISIBLE);
            }

            mCheckOrderShopNumNormal.setText(context.getResources().getString(R.string.check_order_shop_item_product_num, product.getProductCount()));
            // Both prices go through the same formatter with a scale of 1.2f. The real-price row
            // shows only when a real price string is present.
            mCheckOrderShopPriceNormal.setText(PriceFormatter.formatYuanSpansWithScale(product.getProductPrice(), 1.2f));
            if (TextUtils.isEmpty(product.getRealProductPrice())) {
                realPriceLayout.setVisibility(View.GONE);
            } else {
                realPriceLayout.setVisibility(View.VISIBLE);
                mCheckOrderShopRealPrice.setText(PriceFormatter.formatYuanSpansWithScale(product.getRealProductPrice(), 1.2f));
            }
        }
    }

    private void updateLabels(){
        showPriceTag();
        showProductLabels();
    }

    private void showProductLabels() {
        // Cleared first, otherwise each rebind of a recycled row would add its labels next to the
        // old ones.
        mCheckOrderNormalFlagView.removeAllViews();
        List<BaseProductLabelBean> productLabels = new ArrayList<>();
        // Labels appear in this order: rebate, full-gift, no coupon, no code. Both coupon labels
        // use the noCouponTag style. Each label gets a 5dp top margin and a 5dp right margin.
        if (hasRebateFlag()){
            productLabels.add(new BaseProductLabelBean("返利", BaseProductLabelEnum.rebateTag));
        }
        if (hasMzPromotion()){
            productLabels.add(new BaseProductLabelBean("满赠", BaseProductLabelEnum.fullIncreaseTag));
        }
        if (cannotUseCoupon()){
            productLabels.add(new BaseProductLabelBean("不可用券", BaseProductLabelEnum.noCouponTag));
        }
        if (hasMutexCouponCode()){
            productLabels.add(new BaseProductLabelBean("不可用码", BaseProductLabelEnum.noCouponTag));
        }

        if (!ListUtils.isEmpty(productLabels)) {
            mCheckOrderNormalFlagView.setVisibility(View.VISIBLE);
            for (int i = 0; i < ListUtils.size(productLabels); i++) {
                BaseProductLabelBean bean = productLabels.get(i);
                BaseProductLabelView baseProductLabelView = new BaseProductLabelView(context, bean);
                LinearLayout.LayoutParams linearLayout = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                linearLayout.setMargins(0, ScreenUtils.dp2px(context, 5f), ScreenUtils.dp2px(context, 5f), 0);
                mCheckOrderNormalFlagView.addView(baseProductLabelView, linearLayout);
            }
        } else {
            mCheckOrderNormalFlagView.setVisibility(View.GONE);
        }
    }

    /**
     * Candidate tags are collected in priority order and only the first is shown. For example, a
     * product with a 2003 promotion and promotionType "90" gives [preferred, VIP], so the
     * preferred text is shown.
     */
    private void showPriceTag() {
        List<PromotionFlag> tagList = new ArrayList<>();
        //just take only one
        if (hasPreferredPromotion()) {
            tagList.add(new PromotionFlag(PromotionFlagType.TypeSpecial, context.getString(R.string.youxiangjia_text)));
        }
        // A live promotion blocks the special-price tag. Without one, priceType "28" chooses "秒杀"
        // over "特价", and this is checked only when hasSpecialPrice is true.
        if (hasLivePromotion()) {
            tagList.add(new PromotionFlag(PromotionFlagType.TypeSpecial, "直播价"));
        } else {
            if (hasSpecialPrice()) {
                if ("28".equals(product.getPriceType())){
                    tagList.add(new PromotionFlag(PromotionFlagType.TypeSpecial, "秒杀"));
                }else{
                    tagList.add(new PromotionFlag(PromotionFlagType.TypeSpecial, "特价"));
                }
            }
        }
        //just take one.
        if (hasVipPrice()) {
            tagList.add(new PromotionFlag(PromotionFlagType.TypeVip, "会员价"));
        }
        if (hasDiscountPromotion()) {
            tagList.add(new PromotionFlag(PromotionFlagType.TypeSpecial, "优惠价"));
        }

        // With no tag the text is cleared and the view hidden, so a recycled row never shows
        // another product's tag.
        if (tagList.size() > 0) {
            priceTagTv.setText(tagList.get(0).getPromotionName());
            priceTagTv.setVisibility(View.VISIBLE);
        } else {
            priceTagTv.setText("");
            priceTagTv.setVisibility(View.GONE);
        }
    }

    //=====================Price tag
    //折扣促销
    private boolean hasDiscountPromotion() {
        // Returns true at the first match. A null product or a null or empty promotion list gives
        // false. The live and preferred checks below scan the same list in the same way for their
        // own type codes.
        if (product == null || ListUtils.size(product.getUnifiedPromotionList()) <= 0) {
            return false;
        }
        //17 为折扣差值促销
        for (PromotionVO vo : product.getUnifiedPromotionList()) {
            if ("17".equals(vo.getType())) {
                return true;
            }
        }
        return false;
    }

    private boolean hasMzPromotion() {
        // Checks only that an MZ promotion object exists, not what it contains.
        return product.getPromotionMZ() != null;
    }

    private boolean hasMutexCouponCode() {
        // Compared with the number 1, while the other flags here are compared as strings.
        return product.getIsMutexCouponCode() == 1;
    }

    private boolean hasRebateFlag() {
        return "1".equals(product.getShowRebateMoneyFlag());
    }

    private boolean cannotUseCoupon() {
        // Either condition on its own adds the "不可用券" label, whether canUseCouponFlag is "0" or
        // isMutexTeJia is "1".
        return "0".equals(product.getCanUseCouponFlag()) || "1".equals(product.getIsMutexTeJia());
    }

    //直播促销
    private boolean hasLivePromotion() {
        if (product == null || ListUtils.size(product.getUnifiedPromotionList()) <= 0) {
            return false;
        }
        //2002直播促销
        for (PromotionVO vo : product.getUnifiedPromotionList()) {
            if ("2002".equals(vo.getType())) {
                return true;
            }
        }
        return false;
    }

    //优享促销
    private boolean hasPreferredPromotion() {
        if (product == null || ListUtils.size(product.getUnifiedPromotionList()) <= 0) {
            return false;
        }
        //2003 优享促销
        for (PromotionVO vo : product.getUnifiedPromotionList()) {
            if ("2003".equals(vo.getType())) {
                return true;
            }
        }
        return false;
    }

    //平台特价
    private boolean hasSpecialPrice() {
        // This reads the same promotionType field as hasVipPrice, so the two can never both be
        // true. With "90", for example, this returns false and hasVipPrice returns true.
        return "1".equals(product.getPromotionType());
    }

    //会员特价
    private boolean hasVipPrice() {
        return "90".equals(product.getPromotionType());
    }
}
