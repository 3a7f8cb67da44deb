/*
 * Shows product cards in a RecyclerView, with every row bound through BaseProductViewHolder using
 * one fixed layout. The product list starts empty and grows only through addProducts, which
 * appends and refreshes the whole list. Every holder that gets created is tracked, so
 * setCartAccount can push a cart account to existing holders, and bindProductHolder applies it to
 * rows bound later. Of the holder's action callbacks, only the group-buy click is forwarded to the
 * outer OnProductActionListener.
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
import com.galvobex.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class BaseProductAdapter extends RecyclerView.Adapter {

    private List<BaseProductBean> products;
    
    /**
     * Receives every holder that createProductHolder makes, including ones the RecyclerView later
     * recycles; nothing removes them, and setCartAccount walks this list.
     */
    private List<BaseProductViewHolder> holders = new ArrayList<>();
    Context context;
    /**
     * The last account given to setCartAccount, re-applied on each bind so newly bound rows match
     * the rows already on screen.
     */
    private CartAccountBean cartAccount;
    private OnProductActionListener listener;

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because createProductHolder is the only source of holders and there is a
        // single view type.
        bindProductHolder((BaseProductViewHolder) viewHolder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createProductHolder(parent, viewType);
    }

    public BaseProductAdapter(Context context, OnProductActionListener listener) {
        this.context = context;
        this.products = new ArrayList<>();
        this.listener = listener;
    }

    @NonNull
    public BaseProductViewHolder createProductHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.base_product_view_holder_item_layout, parent,
                false);
        BaseProductViewHolder holder = new BaseProductViewHolder(view,context);
        // Tracking the holder here lets a later setCartAccount reach rows that were created before
        // the account arrived.
        holders.add(holder);
        return holder;
    }

    public void bindProductHolder(@NonNull BaseProductViewHolder holder, int pos) {
        BaseProductBean productBean = products.get(pos);
        // A null entry skips the whole bind, including the cart account update.
        if (null != productBean) {
            // The holder also receives the total list size, and a new callback object is built on
            // every bind.
            holder.bind(productBean, pos, ListUtils.getSize(products), new BaseProductViewHolder.ProductActionListener() {
                @Override
                public void onBuyClick(BaseProductBean product, BaseStatisticsBean statisticsBean, CartNumBean cartNumBean, int pos) {
                }

                @Override
                public void onFreeDeliveryBuyClick(BaseProductBean product, BaseStatisticsBean statisticsBean, CartNumBean cartNumBean, int pos) {

                }

                @Override
                public void onBuyTogetherBuyClick(BaseProductBean product, BaseStatisticsBean statisticsBean, CartNumBean cartNumBean, int pos) {

                }

                @Override
                public void onGroupBuyClick(BaseProductBean product, BaseStatisticsBean statisticsBean, CartNumBean cartNumBean, int pos) {
                    // This is the only callback forwarded outward; when no listener was given, the
                    // event is dropped.
                    if (null != listener) {
                        listener.onProductAction(product, statisticsBean, cartNumBean, pos);
                    }
                }

                @Override
                public void onHotListClick(BaseProductBean product, BaseStatisticsBean statisticsBean, int pos) {

                }

                @Override
                public void onSpecialZoneClick(BaseProductBean product, BaseStatisticsBean statisticsBean, int price, int num) {

                }

                @Override
                public void onCountDownFinished() {

                }

                @Override
                public void onPriceTapped(BaseProductBean product, BaseStatisticsBean statisticsBean, int pos) {

                }

                @Override
                public void onRequestPurchaseClick(BaseProductBean product, BaseStatisticsBean statisticsBean, int pos) {

                }

                @Override
                public void onArrivalNoticeClick(BaseProductBean product, BaseStatisticsBean statisticsBean, int pos) {

                }

                @Override
                public void onPromotionClick(BaseProductBean product, BaseStatisticsBean statisticsBean, int pos) {

                }
            });
            // The account is applied after bind, so a row shows the current account even if
            // setCartAccount ran before this holder existed.
            holder.setCartAccount(cartAccount);
        }
    }

    @Override
    public int getItemCount() {
        return ListUtils.getSize(products);
    }

    public List<BaseProductBean> getProducts() {
        // Recreates the list if it is null, so callers never get null; the returned list is the
        // live backing list.
        if (products == null) {
            products = new ArrayList<>();
        }
        return products;
    }

    public void addProducts(List<BaseProductBean> products) {
        // Null or empty input is ignored and no refresh is triggered.
        if (!ListUtils.isEmpty(products)) {
            this.getProducts().addAll(products);
            // The whole list is refreshed rather than only the appended range.
            notifyDataSetChanged();
        }
    }

    public void setCartAccount(CartAccountBean cartAccount) {
        // The account is stored for future binds and also pushed to every tracked holder
        // immediately.
        this.cartAccount = cartAccount;
        for (BaseProductViewHolder holder : holders) {
            holder.setCartAccount(cartAccount);
        }
    }

    public interface OnProductActionListener {
        void onProductAction(BaseProductBean product, BaseStatisticsBean statistics, CartNumBean cartNum, int pos);
    }
}
