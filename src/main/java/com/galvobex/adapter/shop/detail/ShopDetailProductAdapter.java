/*
 * Shows a shop's products in a RecyclerView, one layout per item, and reports taps to a
 * ProductActionListener. Each bind runs bindItem. It sets the image and name and picks the
 * arrival-notice or price-and-cart layout from statusDesc. It then fills the price text, price
 * tag, cart count and up to two labels, in that order. The shared singlePackageMode flag and the
 * cart totals from setCartAccount change what those steps show, and they are read again on each
 * bind. Click listeners are replaced on every bind and carry that bind's product, cart entry and
 * position.
 */
package com.galvobex.adapter.shop.detail;

import android.content.Context;
import android.graphics.Paint;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvobex.R;
import com.galvobex.bean.CartAccountBean;
import com.galvobex.bean.CartNumBean;
import com.galvobex.bean.base.BaseProductBean;
import com.galvobex.bean.base.BaseProductLabelBean;
import com.galvobex.bean.base.BaseProductLabelEnum;
import com.galvobex.bean.base.BaseProductSign;
import com.galvobex.bean.base.BaseSinglePackageBean;
import com.galvobex.utils.ClickUtils;
import com.galvobex.utils.ImageLoader2;
import com.galvobex.utils.ListUtils;
import com.galvobex.utils.PriceFormatter;
import com.galvobex.utils.ScreenUtils;
import com.galvobex.widget.baseproduct.BaseProductLabelView;

import java.util.ArrayList;
import java.util.List;

import me.grantland.widget.AutofitTextView;

/**
 * 店铺详情 商品列表
 */
public class ShopDetailProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private LayoutInflater inflater;
    private List<BaseProductBean> productList;
    /**
     * Cart totals used only to find each product's in-cart quantity; while null, every row hides
     * its count.
     */
    private CartAccountBean cartAccount;
    private ProductActionListener listener;
    /**
     * Public and mutable. When true it switches labels, price, price tag and cart tap to the
     * single-package variants, and it hides cart counts and ignores detail taps. Click handlers
     * read it at tap time, but everything else reads it only on the next bind.
     */
    public boolean singlePackageMode;

    public ShopDetailProductAdapter(Context context, List<BaseProductBean> productList, ProductActionListener listener) {
        this.context = context;
        // Held by reference, so changes the caller makes to this list show only when rows are
        // rebound.
        this.productList = productList;
        inflater = LayoutInflater.from(context);
        this.listener = listener;
    }

    public void setCartAccount(CartAccountBean cartAccount) {
        // Only stores the totals; rows already on screen keep their old count until they are
        // rebound.
        this.cartAccount = cartAccount;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses this one layout, which is why onBindViewHolder can cast without checking
        // the view type. attachToRoot is false because RecyclerView adds the view itself.
        View view = inflater.inflate(R.layout.shop_detail_product_adapter_item, parent, false);
        return new ShopDetailProductAdapterHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((ShopDetailProductAdapterHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        return ListUtils.size(productList);
    }

    /**
     * 绑定列表项数据
     */
    private void bindItem(ShopDetailProductAdapterHolder holder, int position) {
        // Positions past the end of the list and null entries are skipped, so the recycled row
        // keeps whatever it showed before.
        if (ListUtils.size(productList) > position) {
            BaseProductBean bean = productList.get(position);
            if (bean != null) {
                ImageLoader2.loadProductAlt(context, bean.getImgPath(), holder.shopDetailProductImg);
                // Name and spec are joined with one space, e.g. name "Milk" and spec "1L" give
                // "Milk 1L".
                holder.shopDetailProductName.setText(bean.getProductName() + " " + bean.getSpec());

                // 状态处理：-5 到货通知
                boolean isArrivalNotice = isArrivalNoticeStatus(bean);
                // Status "-5" replaces the price and cart row with the arrival-notice button and
                // out-of-stock image; cartLayout's visibility is left unchanged here.
                if (isArrivalNotice) {
                    holder.price_and_cart_rl.setVisibility(View.GONE);
                    holder.shopDetailProductArrivalNoticeBt.setText("到货通知");
                    holder.shopDetailProductArrivalNoticeBt.setVisibility(View.VISIBLE);
                    holder.outOfStockImg.setVisibility(View.VISIBLE);
                } else {
                    holder.price_and_cart_rl.setVisibility(View.VISIBLE);
                    holder.shopDetailProductArrivalNoticeBt.setVisibility(View.GONE);
                    holder.outOfStockImg.setVisibility(View.GONE);
                    // Must run before bindCartState, which shows the cart count only while
                    // cartLayout is visible.
                    boolean isUnavailable = isUnavailable(bean);
                    holder.cartLayout.setVisibility(isUnavailable ? View.GONE : View.VISIBLE);
                }

                // 价格
                CharSequence priceText = buildPriceText(bean);
                holder.shopDetailProductPrice.setText(priceText);

                // 价格类型 包邮、会员、特价、直播等
                bindPriceTag(holder, bean);
                // 绑定购物车状态和点击事件
                bindCartState(holder, bean, position);

                // 标签处理：包邮限购、优享价、营销标签、慢必赔、保价、奖励金、券、返利、满减、满赠、满折、套餐
                bindFlags(holder, bean);

            }
        }
    }

    /**
     * Returns false only when statusDesc is "0" and singleCanBuy is not "1". Examples: "0" with
     * singleCanBuy "0" gives false and the cart shows; "-13" gives true; "0" with singleCanBuy "1"
     * gives true.
     */
    private boolean isUnavailable(BaseProductBean bean) {
        boolean isUnavailable = false;
        if (!"0".equals(bean.getStatusDesc())) {
            isUnavailable = true;
        } else {
            if ("1".equals(bean.getSingleCanBuy())) {
                isUnavailable = true;
            }
        }
        return isUnavailable;
    }

    /**
     * 绑定列表标签
     */
    private void bindFlags(ShopDetailProductAdapterHolder holder, BaseProductBean bean) {
        // 移除旧标签
        holder.shopDetailProductFlagView.removeAllViews();
        // The sign may be null, so every default-mode check tests it. With a null sign in default
        // mode, no label is added and the flag row is hidden.
        BaseProductSign pSign = bean.getProductSign();
        BaseSinglePackageBean singlePackage = bean.getSinglePackage();
        List<BaseProductLabelBean> labelList = new ArrayList<>();

        // Single-package mode adds at most one label, the free-delivery limit text built from the
        // package base number and packageUnit. Both must be non-empty, or the flag row is hidden.
        if (singlePackageMode) {
            if (singlePackage != null && !TextUtils.isEmpty(singlePackage.getSinglePackageBaseNum())&&!TextUtils.isEmpty(bean.getPackageUnit())) {
                String content = context.getString(R.string.new_add_cart_free_delivery_limit_buy,
                        singlePackage.getSinglePackageBaseNum(), bean.getPackageUnit());
                BaseProductLabelBean labelBean = new BaseProductLabelBean(content, BaseProductLabelEnum.explainTag);
                labelBean.setRightRadius(true);
                labelList.add(labelBean);
            }
        } else {
            // 默认：优享价标签
            if (pSign != null && pSign.getCentralPurchase()) {//中央采购 优享价
                BaseProductLabelBean labelBean = new BaseProductLabelBean("优享价", BaseProductLabelEnum.normalTag);
                labelBean.setRightRadius(true);
                labelList.add(labelBean);
            }
            // 营销标签
            if (pSign != null && !TextUtils.isEmpty(pSign.getProductLabel())) {
                // The marketing label shows the sign's own text with the promotion style, unlike
                // the fixed-text tags below.
                BaseProductLabelBean labelBean = new BaseProductLabelBean(pSign.getProductLabel(), BaseProductLabelEnum.promotionTag);
                labelBean.setRightRadius(true);
                labelList.add(labelBean);
            }
            if (pSign != null && pSign.getSlowPay()) {//慢必赔
                BaseProductLabelBean labelBean = new BaseProductLabelBean("慢必赔", BaseProductLabelEnum.normalTag);
                labelBean.setRightRadius(true);
                labelList.add(labelBean);
            }
            if (pSign != null && pSign.getHoldPrice()) {//保价
                BaseProductLabelBean labelBean = new BaseProductLabelBean("保价", BaseProductLabelEnum.normalTag);
                labelBean.setRightRadius(true);
                labelList.add(labelBean);
            }
            if (pSign != null && pSign.getBonusTag()) {//奖励金
                BaseProductLabelBean labelBean = new BaseProductLabelBean("奖励金", BaseProductLabelEnum.normalTag);
                labelBean.setRightRadius(true);
                labelList.add(labelBean);
            }
            if (pSign != null && pSign.getTicket()) {//券
                BaseProductLabelBean labelBean = new BaseProductLabelBean("券", BaseProductLabelEnum.normalTag);
                labelBean.setRightRadius(true);
                labelList.add(labelBean);
            }
            if (pSign != null && pSign.getRebate()) {//返利
                BaseProductLabelBean labelBean = new BaseProductLabelBean("返利", BaseProductLabelEnum.normalTag);
                labelBean.setRightRadius(true);
                labelList.add(labelBean);
            }
            if (pSign != null && pSign.getFullScale()) {//满减
                BaseProductLabelBean labelBean = new BaseProductLabelBean("满减", BaseProductLabelEnum.normalTag);
                labelBean.setRightRadius(true);
                labelList.add(labelBean);
            }
            if (pSign != null && pSign.getFullGift()) {//满赠
                BaseProductLabelBean labelBean = new BaseProductLabelBean("满赠", BaseProductLabelEnum.normalTag);
                labelBean.setRightRadius(true);
                labelList.add(labelBean);
            }
            if (pSign != null && pSign.getFullDiscount()) {//满折
                BaseProductLabelBean labelBean = new BaseProductLabelBean("满折", BaseProductLabelEnum.normalTag);
                labelBean.setRightRadius(true);
                labelList.add(labelBean);
            }
            if (pSign != null && pSign.getPackages()) {//套餐
                BaseProductLabelBean labelBean = new BaseProductLabelBean("套餐", BaseProductLabelEnum.normalTag);
                labelBean.setRightRadius(true);
                labelList.add(labelBean);
            }
        }

        // No labels collected means the whole flag row is hidden rather than left empty.
        if (ListUtils.isEmpty(labelList)) {
            holder.shopDetailProductFlagView.setVisibility(View.GONE);
        } else {
            holder.shopDetailProductFlagView.setVisibility(View.VISIBLE);
            // Caps labels at two: with five collected, only indexes 0 and 1 are added.
            int count = Math.min(ListUtils.size(labelList), 2);
            for (int i = 0; i < count; i++) {
                BaseProductLabelBean label = labelList.get(i);
                BaseProductLabelView labelView = new BaseProductLabelView(context, label);
                LinearLayout.LayoutParams labelParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Each label is a new view with a 10dp bottom margin, converted by
                // ScreenUtils.dp2px; the removeAllViews call above keeps recycled rows from piling
                // up old labels.
                labelParams.setMargins(0, 0, 0, ScreenUtils.dp2px(context, 10.0f));
                holder.shopDetailProductFlagView.addView(labelView, labelParams);
            }
        }
    }

    /**
     * True only for a non-empty availableVipPrice that parses above zero; text that is not a
     * number makes parseDouble throw NumberFormatException.
     */
    private boolean hasVipPrice(BaseProductBean bean) {
        return !TextUtils.isEmpty(bean.getAvailableVipPrice())
                && Double.parseDouble(bean.getAvailableVipPrice()) > 0;
    }

    /**
     * 绑定购物车状态和点击事件
     */
    private void bindCartState(ShopDetailProductAdapterHolder holder, BaseProductBean bean, int position) {
        // cartNum stays null when no cart totals are known or no entry matches, and the listeners
        // then receive null.
        CartNumBean cartNum = null;
        boolean showCartNum = false;
        if (cartAccount != null && ListUtils.size(cartAccount.getCartNumList()) > 0) {
            cartNum = findCartNum(cartAccount.getCartNumList(), bean.getSpuCode(), bean.getSupplyId());
            // A count shows only for a matching entry with buyNum above zero while the cart button
            // is visible, e.g. buyNum 3 shows "×3".
            showCartNum = cartNum != null && cartNum.getBuyNum() > 0
                    && holder.cartLayout.getVisibility() == View.VISIBLE;
            holder.shopDetailProductCartNum.setVisibility(showCartNum ? View.VISIBLE : View.GONE);
            holder.shopDetailProductCartNum.setText(showCartNum ? formatCartCount(cartNum.getBuyNum()) : "");
        } else {
            holder.shopDetailProductCartNum.setVisibility(View.GONE);
            holder.shopDetailProductCartNum.setText("");
        }
        // Single-package mode hides the count whatever the branches above decided.
        if (singlePackageMode) holder.shopDetailProductCartNum.setVisibility(View.GONE);
        final CartNumBean finalCartNum = cartNum;
        // Listeners are replaced on every bind so a recycled row never reports the product it
        // showed earlier.
        bindClickListeners(holder, bean, finalCartNum, position);
    }

    private String formatCartCount(int count) {
        // 3 gives "×3"; zero or a negative count gives an empty string.
        return count > 0 ? "×" + count : "";
    }

    /**
     * 绑定点击事件
     */
    private void bindClickListeners(ShopDetailProductAdapterHolder holder, BaseProductBean product, CartNumBean cartNum, int position) {
        // 商品详情点击
        holder.shopDetailProductRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Detail taps do nothing in single-package mode; the flag is checked at tap time,
                // not at bind time.
                if (singlePackageMode) return;
                // Also requires a non-null listener and ClickUtils.isNotFastClick to pass.
                if (listener != null && ClickUtils.isNotFastClick()) {
                    listener.onProductClick(product, position);
                }
            }
        });

        // 购物车点击
        holder.shopDetailProductCartImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null && ClickUtils.isNotFastClick()) {
                    // Single-package cart taps need the product's single package; without one they
                    // fall back to onCartClick. The position passed is the one captured at bind
                    // time.
                    if (singlePackageMode && product.getSinglePackage() != null) {
                        listener.onSinglePackageCartClick(product, cartNum, position);
                    } else {
                        listener.onCartClick(product, cartNum, position);
                    }
                }
            }
        });

        // 到货通知点击
        holder.shopDetailProductArrivalNoticeBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only reachable while the button is visible, which bindItem allows only for
                // status "-5".
                if (listener != null && ClickUtils.isNotFastClick()) {
                    listener.onArrivalNoticeClick(product, position);
                }
            }
        });
    }

    /**
     * 查找匹配的购物车数据
     */
    private CartNumBean findCartNum(List<CartNumBean> cartNumList, String spuCode, String supplyId) {
        // Both ids are required; if either is empty, null is returned without scanning.
        if (TextUtils.isEmpty(spuCode) || TextUtils.isEmpty(supplyId)) return null;
        if (ListUtils.size(cartNumList) <= 0) return null;
        for (CartNumBean c : cartNumList) {
            // Matches on the spuCode and supplyId pair; if the list holds duplicates, the first
            // match wins.
            if (spuCode.equals(c.getSpuCode()) && supplyId.equals(c.getSupplyId())) return c;
        }
        return null;
    }

    /**
     * 是否为到货通知状态
     */
    private boolean isArrivalNoticeStatus(BaseProductBean bean) {
        return "-5".equals(bean.getStatusDesc());
    }

    /**
     * 构建价格文本
     */
    private CharSequence buildPriceText(BaseProductBean bean) {
        // Price source order: the single-package price (single-package mode only) comes first.
        // Next, for statuses accepted by isUnavailableStatus, comes the VIP, promotion or regular
        // price, whichever first parses above zero. Any other status shows statusMsg instead.
        if (singlePackageMode && bean.getSinglePackage() != null
                && !TextUtils.isEmpty(bean.getSinglePackage().getSinglePackagePrice())) {
            return PriceFormatter.formatYuanSpans(bean.getSinglePackage().getSinglePackagePrice());
        }
        if (isUnavailableStatus(bean.getStatusDesc())) {
            // 显示价格(会员价>促销价>普通价)；无有效价格显示“不可购买”
            if (!TextUtils.isEmpty(bean.getAvailableVipPrice()) && Double.parseDouble(bean.getAvailableVipPrice()) > 0) {
                return PriceFormatter.formatYuanSpans(bean.getAvailableVipPrice());
            } else if (!TextUtils.isEmpty(bean.getPromotionPrice()) && Double.parseDouble(bean.getPromotionPrice()) > 0) {
                return PriceFormatter.formatYuanSpans(bean.getPromotionPrice());
            } else if (!TextUtils.isEmpty(bean.getPrice()) && Double.parseDouble(bean.getPrice()) > 0) {
                return PriceFormatter.formatYuanSpans(bean.getPrice());
            } else {
                // Reached when none of the three prices is set and above zero.
                return "不可购买";
            }
        } else {
            // 其他状态：显示 statusMsg
            CharSequence content = bean.getStatusMsg();
            SpannableStringBuilder builder = new SpannableStringBuilder(content);
            // Both spans cover the whole message, making it 1.1 times larger and gray.
            builder.setSpan(new RelativeSizeSpan(1.1f), 0, content.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            builder.setSpan(new ForegroundColorSpan(ActivityCompat.getColor(context, R.color.new_shop_gray)), 0, content.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            return builder;
        }
    }

    private boolean isUnavailableStatus(String statusDescStr) {
        // True for "-13", "0" and "-5", the statuses for which buildPriceText shows a price rather
        // than statusMsg.
        return ("-13".equals(statusDescStr) || "0".equals(statusDescStr) || "-5".equals(statusDescStr));
    }

    /**
     * 绑定价格标签
     */
    private void bindPriceTag(ShopDetailProductAdapterHolder holder, BaseProductBean bean) {
        BaseProductSign productSign = bean.getProductSign();
        // Both are hidden first because rows are recycled; each branch below shows again only what
        // it needs.
        holder.priceTagTv.setVisibility(View.GONE);
        holder.bottomRl.setVisibility(View.GONE);
        // Without a product sign no tag or bottom price is shown, even when a VIP price exists.
        if (productSign == null) return;

        // Branch order sets priority: package price, then VIP price, live-stream price and special
        // offer, and last a visible VIP price with no tag. For example, a product with both a VIP
        // price and the live-streaming flag is tagged 会员价.
        if (singlePackageMode && bean.getSinglePackage() != null && !TextUtils.isEmpty(bean.getSinglePackage().getSinglePackagePrice())) {
            holder.priceTagTv.setVisibility(View.VISIBLE);
            holder.priceTagTv.setText("包邮价");
        } else if (hasVipPrice(bean)) {
            bindStrikePrice("会员价", holder, bean);
        } else if (productSign.getLiveStreamingFlag()) {
            bindStrikePrice("直播价", holder, bean);
        } else if (productSign.getSpecialOffer() && !productSign.getLiveStreamingFlag()) {
            bindStrikePrice("特价", holder, bean);
        } else {
            // Shows the VIP price row instead of a struck-through price, only when visibleVipPrice
            // parses above zero.
            if (!TextUtils.isEmpty(bean.getVisibleVipPrice()) && Double.valueOf(bean.getVisibleVipPrice()) > 0) {
                holder.bottomRl.setVisibility(View.VISIBLE);
                holder.vip_price_ll.setVisibility(View.VISIBLE);
                holder.strike_price_tv.setVisibility(View.GONE);
                holder.vip_price_tv.setText(PriceFormatter.formatYuanTwoDecimals(bean.getVisibleVipPrice()));
            }
        }

    }

    private void bindStrikePrice(String nameStr, ShopDetailProductAdapterHolder holder, BaseProductBean bean) {
        // The tag always shows, but the struck-through regular price row appears only when price
        // is non-empty.
        holder.priceTagTv.setVisibility(View.VISIBLE);
        holder.priceTagTv.setText(nameStr);
        if (!TextUtils.isEmpty(bean.getPrice())) {
            holder.bottomRl.setVisibility(View.VISIBLE);
            holder.vip_price_ll.setVisibility(View.GONE);
            holder.strike_price_tv.setVisibility(View.VISIBLE);
            holder.strike_price_tv.setTextColor(ActivityCompat.getColor(context, R.color.main_search_view_text_color));
            // setFlags replaces the paint's flags with strikethrough plus anti-aliasing, so any
            // other paint flags on this view are dropped.
            holder.strike_price_tv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            holder.strike_price_tv.setText(PriceFormatter.formatYuanTwoDecimals(bean.getPrice()));
        }
    }

    /**
     * 商品项 ViewHolder
     */
    class ShopDetailProductAdapterHolder extends RecyclerView.ViewHolder {
        /**
         * These fields are filled when the constructor calls ButterKnife.bind, through the
         * matching view binding class, and are set to null when that binding is unbound.
         */
        @BindView(R.id.shop_detail_product_flag_view)
        LinearLayout shopDetailProductFlagView;
        @BindView(R.id.shop_detail_product_img)
        ImageView shopDetailProductImg;
        @BindView(R.id.out_of_stock_img)
        ImageView outOfStockImg;
        @BindView(R.id.shop_detail_product_name)
        TextView shopDetailProductName;
        @BindView(R.id.shop_detail_product_price)
        AutofitTextView shopDetailProductPrice;
        @BindView(R.id.shop_detail_product_cart_img)
        ImageView shopDetailProductCartImg;
        @BindView(R.id.shop_detail_product_cart_num)
        TextView shopDetailProductCartNum;
        @BindView(R.id.shop_detail_product_arrival_notice_bt)
        TextView shopDetailProductArrivalNoticeBt;
        @BindView(R.id.price_and_cart_rl)
        RelativeLayout price_and_cart_rl;
        @BindView(R.id.shop_detail_product_root_view)
        View shopDetailProductRootView;
        @BindView(R.id.price_tag_tv)
        TextView priceTagTv;
        @BindView(R.id.bottom_price_icon_rl)
        RelativeLayout bottomRl;
        @BindView(R.id.vip_price_ll)
        LinearLayout vip_price_ll;
        @BindView(R.id.strike_price_tv)
        TextView strike_price_tv;
        @BindView(R.id.vip_icon)
        TextView vipIcon;
        @BindView(R.id.vip_price_tv)
        TextView vip_price_tv;
        @BindView(R.id.shop_product_cart_layout)
        FrameLayout cartLayout;
        @BindView(R.id.real_price_ll)
        LinearLayout realPriceLayout;

        public ShopDetailProductAdapterHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 对外点击回调
     */
    public interface ProductActionListener {
        void onProductClick(BaseProductBean product, int position);     // 商品详情
        void onCartClick(BaseProductBean product, CartNumBean cartNum, int position); // 购物车/加车
        void onArrivalNoticeClick(BaseProductBean product, int position); // 到货通知
        /**
         * Called instead of onCartClick only in single-package mode when the product has a single
         * package; cartNum may be null.
         */
        void onSinglePackageCartClick(BaseProductBean baseProduct, CartNumBean cartNum, int position);
    }
}
