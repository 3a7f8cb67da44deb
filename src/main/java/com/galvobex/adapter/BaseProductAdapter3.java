/*
 * Shows a list of BaseProductBean items in a RecyclerView, each in a BaseProductViewHolder
 * inflated from one layout, and turns the holder's callbacks into outside effects. Of the holder's
 * many callbacks only two do anything. A group-buy tap is forwarded to the ProductActionListener
 * given at construction. A price tap sends a floor-click event through EventTracker, with
 * arguments chosen by fragmentName. Every holder created is kept in holders, so updateCartAccount
 * can push a new cart account to rows already on screen, while onBindViewHolder applies the stored
 * account to each row it binds.
 */
package com.galvobex.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galvobex.R;
import com.galvobex.adapter.viewholder.baseproductviewholder.BaseProductViewHolder;
import com.galvobex.bean.CartAccountBean;
import com.galvobex.bean.CartNumBean;
import com.galvobex.bean.base.BaseProductBean;
import com.galvobex.bean.base.BaseStatisticsBean;
import com.galvobex.tracking.EventTracker;
import com.galvobex.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class BaseProductAdapter3 extends RecyclerView.Adapter{

    private Context context;
    private List<BaseProductBean> products;
    private ProductActionListener actionListener;
    private LayoutInflater inflater;
    private CartAccountBean cartAccount;
    /**
     * Grows by one on every onCreateViewHolder call and is never pruned here, so it holds every
     * holder the RecyclerView has asked for, including ones currently recycled.
     */
    private List<BaseProductViewHolder> holders = new ArrayList<>();
    /**
     * Both ids start as empty strings and are read when a price tap is tracked, not when a row is
     * bound, so a value set after binding still reaches later taps.
     */
    private String sourcePageId="";
    private String couponSourceId="";
    /**
     * Compared with equals in onPriceTapped, so it must be non-null; a name matching none of the
     * three checked names sends no tracking event at all.
     */
    private String fragmentName;
    public BaseProductAdapter3(List<BaseProductBean> products, Context context, String fragmentName, ProductActionListener actionListener) {
        this.actionListener = actionListener;
        this.products = products;
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.fragmentName = fragmentName;
    }

    public void setCouponSourceId(String couponSourceId) {
        this.couponSourceId = couponSourceId;
    }

    public void setSourcePageId(String sourcePageId) {
        this.sourcePageId = sourcePageId;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.base_product_view_holder_item_layout, parent, false);
        BaseProductViewHolder viewHolder = new BaseProductViewHolder(view, context);
        // Recorded so that updateCartAccount can reach this holder later without a rebind.
        holders.add(viewHolder);
        return viewHolder;
    }
    /**
     * Keeps the account for future binds and also pushes it into every holder made so far, so
     * visible rows update without notifying the adapter.
     */
    public void updateCartAccount(CartAccountBean cartAccount) {
        this.cartAccount = cartAccount;

        for (BaseProductViewHolder holder : holders) {
            holder.setCartAccount(cartAccount);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof BaseProductViewHolder) {
            BaseProductViewHolder viewHolder = (BaseProductViewHolder) holder;
            // The holder gets the row position and the total count from ListUtils.size, and a
            // fresh anonymous listener is created on every bind.
            viewHolder.bind(products.get(position), position, ListUtils.size(products), new BaseProductViewHolder.ProductActionListener() {
                @Override
                public void onBuyClick(BaseProductBean product, BaseStatisticsBean statistics, CartNumBean cartNum, int position) {
                }

                @Override
                public void onCountDownFinished() {

                }

                @Override
                public void onGroupBuyClick(BaseProductBean product, BaseStatisticsBean statistics, CartNumBean cartNum, int position) {
                    // The outer listener is optional; without it a group-buy tap does nothing.
                    if (actionListener != null) {
                        actionListener.onProductAction(product, statistics, cartNum, position);
                    }
                }

                @Override
                public void onSpecialZoneClick(BaseProductBean product, BaseStatisticsBean statistics, int position, int grade) {
                }

                @Override
                public void onHotListClick(BaseProductBean product, BaseStatisticsBean statistics, int position) {

                }

                @Override
                public void onPriceTapped(BaseProductBean product, BaseStatisticsBean statistics, int position) {
                    // The first two branches send identical arguments with sourcePageId. The
                    // coupon branch passes true, couponSourceId and an extra page label instead.
                    // The position is sent one-based as a string, so row 0 is reported as "1".
                    if (fragmentName.equals("HomeRecommendLabelFragment")){
                        EventTracker.trackFloorClick(false, sourcePageId, "", "", "",
                                "", "", "", "I9998", "点进商详", position +1+"", "" ,
                                statistics.getItemContent(), "", "", statistics.getStorage() ,statistics.getPmType(),statistics.getPmPrice());
                    }else if (fragmentName.equals("ShopDetailLabelFragment")){
                        EventTracker.trackFloorClick(false, sourcePageId, "", "", "",
                                "", "", "", "I9998", "点进商详", position +1+"", "" ,
                                statistics.getItemContent(), "", "", statistics.getStorage() ,statistics.getPmType(),statistics.getPmPrice());
                    }else if (fragmentName.equals("CouponProductFragment")){
                        EventTracker.trackFloorClick(true, couponSourceId, "", "", "",
                                "", "优惠券可用商品列表", "", "I9998", "点进商详", position +1+"", "" ,
                                statistics.getItemContent(), "", "", statistics.getStorage() ,statistics.getPmType(),statistics.getPmPrice());
                    }

                }

                @Override
                public void onFreeDeliveryBuyClick(BaseProductBean product, BaseStatisticsBean statistics, CartNumBean cartNum, int position) {

                }

                @Override
                public void onPromotionClick(BaseProductBean product, BaseStatisticsBean statistics, int position) {

                }

                @Override
                public void onBuyTogetherBuyClick(BaseProductBean product, BaseStatisticsBean statistics, CartNumBean cartNum, int position) {

                }

                @Override
                public void onRequestPurchaseClick(BaseProductBean product, BaseStatisticsBean statistics, int position) {

                }

                @Override
                public void onArrivalNoticeClick(BaseProductBean product, BaseStatisticsBean statistics, int position) {

                }
            });
            // Applied after bind so a recycled holder shows the latest account from
            // updateCartAccount; this is null if that method was never called.
            viewHolder.setCartAccount(cartAccount);
        }
    }

    @Override
    public int getItemCount() {
        // ListUtils.size is used for the count, the same helper that supplies the total passed to
        // each holder.
        return ListUtils.size(products);
    }

    /**
     * Receives only group-buy taps, with the product, its statistics, the cart count and the row
     * position passed straight through.
     */
    public interface ProductActionListener {
        void onProductAction(BaseProductBean product, BaseStatisticsBean statistics, CartNumBean cartNum, int position);
    }
}
