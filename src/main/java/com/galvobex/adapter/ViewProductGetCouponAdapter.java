/*
 * Drives a RecyclerView of products under a fixed header row, with an optional footer row.
 * Position 0 is the header, positions 1 to n map to products[position - 1], and position n + 1 is
 * the footer when showBottom is set; view types, counts and binding all rely on this offset.
 * Product rows show the image, the name with its spec, and a price chosen from the channel, VIP or
 * base price. A tap that ClickUtils allows sends a tracking event built from the product's
 * promotion signs, limit text and status text, then passes the zero-based product index to the
 * ItemClickListener.
 */
package com.galvobex.adapter;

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

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvobex.R;
import com.galvobex.bean.ProductBean;
import com.galvobex.tracking.EventTracker;
import com.galvobex.utils.ClickUtils;
import com.galvobex.utils.ImageLoader2;
import com.galvobex.utils.ListUtils;
import com.galvobex.utils.PriceFormatter;
import com.galvobex.utils.UserSession;

import java.util.List;

/**
 * 商品列表展示adapter
 */
public class ViewProductGetCouponAdapter extends RecyclerView.Adapter {

    /**
     * Distinct view type codes; onCreateViewHolder picks the header, footer or product layout from
     * them.
     */
    private final int TYPE_HOT = 1001;
    private final int TYPE_PRODUCT = 1002;
    private final int TYPE_BOTTOM = 1003;

    private Context context;
    private LayoutInflater inflater;
    private List<ProductBean> products;
    private ItemClickListener listener;
    /**
     * setShowBottom only stores the flag, and counts and view types pick it up on their next
     * query, so the caller has to refresh the adapter after changing it.
     */
    private Boolean showBottom = false;

    public ViewProductGetCouponAdapter(Context context, List<ProductBean> products, ItemClickListener listener) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.products = products;
        this.listener = listener;
    }

    public void setShowBottom(Boolean showBottom) {
        this.showBottom = showBottom;
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 products and showBottom true, position 0 is the header, positions 1 to 3 are
        // products and position 4 is the footer.
        if (position == 0) {
            return TYPE_HOT;
        } else if (showBottom && position == products.size() + 1) {
            return TYPE_BOTTOM;
        } else {
            return TYPE_PRODUCT;
        }
    }

    /**
     * Uses the same position rules as getItemViewType, so it is true exactly for the header and
     * footer rows.
     */
    public boolean isHeaderOrFooter(int position) {
        if (position == 0) {
            return true;
        } else return showBottom && position == products.size() + 1;
    }

    @Override
    public int getItemCount() {
        // With no products the adapter reports no rows at all, so the header is hidden as well.
        if (ListUtils.size(products) == 0) {
            return 0;
        }

        return showBottom ? products.size() + 2 : products.size() + 1;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        View itemView;
        // The header and footer share a holder class that binds no views, and their layouts get no
        // data.
        if (viewType == TYPE_HOT) {
            itemView = inflater.inflate(R.layout.view_product_get_coupon_item_hot, parent, false);
            viewHolder = new HotBottomViewHolder(itemView);
        } else if (viewType == TYPE_BOTTOM) {
            itemView = inflater.inflate(R.layout.view_product_get_coupon_item_bottom, parent, false);
            viewHolder = new HotBottomViewHolder(itemView);
        } else {
            itemView = inflater.inflate(R.layout.view_product_get_coupon_item_product, parent, false);
            viewHolder = new ProductViewHolder(itemView);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HotBottomViewHolder) {

        } else {
            ProductViewHolder viewHolder = (ProductViewHolder) holder;
            // Undoes the header offset: position 1 maps to product index 0.
            final int productIndex = position - 1;
            final ProductBean product = products.get(productIndex);
            ImageLoader2.loadProductAlt(context, product.getProductPicUrl(), viewHolder.ivProductImg);
            viewHolder.ivProductName.setText(product.getProductName() + " " + product.getSpec());
            // Price order: a non-zero channel price comes first. Next is the available VIP price,
            // used when a VIP promotion id and a visible VIP price are set and the available VIP
            // price parses above 0. Otherwise the base product price is shown.
            if (product.getChannelPrice() != 0d) {
                viewHolder.tvProductPrice.setText(PriceFormatter.formatYuanTwoDecimals(product.getChannelPrice()));
            } else {
                if (!TextUtils.isEmpty(product.getVipPromotionId()) && !TextUtils.isEmpty(product.getVisibleVipPrice())) {
                    if (!TextUtils.isEmpty(product.getAvailableVipPrice()) && Double.valueOf(product.getAvailableVipPrice()) > 0) {
                        viewHolder.tvProductPrice.setText(PriceFormatter.formatYuanTwoDecimals(Double.valueOf(product.getAvailableVipPrice())));
                    } else {
                        viewHolder.tvProductPrice.setText(PriceFormatter.formatYuanTwoDecimals(product.getProductPrice()));
                    }
                } else {
                    viewHolder.tvProductPrice.setText(PriceFormatter.formatYuanTwoDecimals(product.getProductPrice()));
                }
            }
            // A new listener is set on every bind so it captures this row's product and index
            // rather than those of an earlier item.
            viewHolder.relRootView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    NBSEventTraceEngine.onClickEventEnter(view, this);
                    // When ClickUtils refuses the click, both the tracking event and the listener
                    // callback are skipped, while the enter and exit trace calls stay paired.
                    if (ClickUtils.isClickAllowed()) {
                        StringBuffer activity = new StringBuffer();
                        String actvityText = "";
                        // Promotion labels are gathered only for a logged-in user and a status
                        // code of 0; otherwise the activity text stays empty.
                        if (UserSession.isLoggedIn()) {
                            if (product.getStatusDesc() == 0) {
                                if (product.getProductSign() != null) {
                                    if (product.getProductSign().getFullScale()) {
                                        activity.append("满减,");
                                    }
                                    if (product.getProductSign().getFullGift()) {
                                        activity.append("满赠,");
                                    }
                                    if (product.getProductSign().getFullDiscount()) {
                                        activity.append("满折,");
                                    }
                                    if (product.getProductSign().getRebate()) {
                                        activity.append("返利,");
                                    }
                                    if (product.getProductSign().getBounty()) {
                                        activity.append("协议奖励金,");
                                    }
                                    if (product.getProductSign().getPackages()) {
                                        activity.append("套餐,");
                                    }
                                    if (product.getProductSign().getPurchaseLimit()) {
                                        activity.append("限购,");
                                    }
                                    if (product.getProductSign().getSpecialOffer()) {
                                        activity.append("特价,");
                                    }
                                    if (!TextUtils.isEmpty(product.getVipPromotionId()) && !TextUtils.isEmpty(product.getVisibleVipPrice()) && !TextUtils.isEmpty(product.getAvailableVipPrice()) && Double.valueOf(product.getAvailableVipPrice()) > 0) {
                                        activity.append("会员,");
                                    }
                                    if (product.getProductSign().getTicket()) {
                                        activity.append("券,");
                                    }

                                }
                                // Each label ends with a comma, so the last character is cut off:
                                // "满减,券," becomes "满减,券".
                                if (activity.toString().length() >= 2) {
                                    actvityText = activity.toString().substring(0, activity.toString().length() - 1);
                                }
                            }
                        }
                        // Sends productIndex + 1, a one-based rank, together with the limit text
                        // and status text built below.
                        EventTracker.trackFloorClick(true, "逛药城，享优惠", "", "", "", "", "", "", "I9998","点进商详", (productIndex + 1) + "", "",
                                product.getVendorId() + "|" + product.getSpuCode(), "", "",
                                buildLimitText(product),
                                actvityText, getStatusText(product));

                        // The listener receives the zero-based index into the product list, not
                        // the adapter position.
                        listener.onItemClick(productIndex);
                    }
                    NBSEventTraceEngine.onClickEventExit();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
    }

    /**
     * Maps the status code to text: most negative codes and 2 give fixed labels, and unknown codes
     * give an empty string. Codes -13, -5 and 0 give price text instead. That is channel|product
     * when the channel price is non-zero (a channel price of 18.0 gives text starting with
     * "18.0|"). Next is availableVip|product under the same VIP test as the displayed price, and
     * otherwise the product price alone.
     */
    private String getStatusText(ProductBean data) {
        String status = "";

        switch (data.getStatusDesc()) {
            case -1:
                status = "未登录";
                break;
            case -2:
                status = "控销品种";
                break;
            case -3:
                status = "未资质认证";
                break;
            case -4:
                status = "渠道待审核";
                break;
            case -6:
                status = "不可购买";
                break;
            case -7:
                status = "已下架";
                break;
            case -9:
                status = "未申请采购权限";
                break;
            case -10:
                status = "权限待审核";
                break;
            case -11:
                status = "采购权限未通过";
                break;
            case -12:
                status = "权限已禁用";
                break;

            case -13:
            case -5:
            case 0:
                status = "";
                if (data.getChannelPrice() != 0d) {
                    status = data.getChannelPrice() + "|" + data.getProductPrice();
                } else {
                    if (!TextUtils.isEmpty(data.getVipPromotionId()) && !TextUtils.isEmpty(data.getVisibleVipPrice()) && !TextUtils.isEmpty(data.getAvailableVipPrice()) && Double.valueOf(data.getAvailableVipPrice()) > 0) {
                        status = data.getAvailableVipPrice() + "|" + data.getProductPrice();
                    } else {
                        status = data.getProductPrice() + "";
                    }
                }
                break;
            case 2:
                status = "超出经营范围";
                break;
            default:
                break;
        }
        return status;
    }


    /**
     * 构建限购文本：活动限购大于0时取活动限购，否则会员价可用且有会员限购时取会员限购，拼接为 限购数|可购数量；
     * 没有限购时只返回可购数量，未登录或结果为0时返回空。
     */
    private String buildLimitText(ProductBean productBean) {
        int limitNum = 0;
        String result = "";
        if (UserSession.isLoggedIn()) {
            if (productBean.getProductPromotion() != null) {
                limitNum = productBean.getProductPromotion().getLimitNum();
            }
            int surplusBuyNum = productBean.getSurplusBuyNum();
            int stockCount = productBean.getStockCount();
            // Sellable count: a non-positive surplus falls back to stock, otherwise the smaller of
            // surplus and stock is used. Surplus 5 with stock 3 gives 3, and surplus 0 with stock
            // 8 gives 8.
            surplusBuyNum = surplusBuyNum <= 0 ? stockCount : (stockCount > surplusBuyNum ? surplusBuyNum : stockCount);
            // The promotion limit wins when positive; the VIP limit is used only when the
            // available VIP price parses above 0.
            if (limitNum > 0) {
                result = limitNum + "|" + surplusBuyNum;
            } else if (!TextUtils.isEmpty(productBean.getVipLimitNum()) && !TextUtils.isEmpty(productBean.getAvailableVipPrice()) && Double.valueOf(productBean.getAvailableVipPrice()) > 0) {
                result = productBean.getVipLimitNum() + "|" + surplusBuyNum;
            } else {
                result = surplusBuyNum + "";
            }
        }

        return result.equals("0") ? "" : result;
    }


    /**
     * ButterKnife fills these fields from the product layout's view ids when the holder is built.
     */
    static class ProductViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rel_root_view)
        LinearLayout relRootView;

        @BindView(R.id.iv_product_img)
        ImageView ivProductImg;

        @BindView(R.id.iv_product_name)
        TextView ivProductName;

        @BindView(R.id.tv_product_price)
        TextView tvProductPrice;


        ProductViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    static class HotBottomViewHolder extends RecyclerView.ViewHolder {

        HotBottomViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Called with the zero-based product index of the tapped row.
     */
    public interface ItemClickListener {
        void onItemClick(int index);
    }
}
