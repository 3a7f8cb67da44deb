/*
 * Shows BaseProductBean items in a RecyclerView, each through a BaseProductViewHolder inflated
 * from one layout. Every holder created is kept in a list, so setCartAccount can push a new cart
 * account to all of them at once; each bind also applies the latest account. Of the holder's
 * action callbacks, two do work here. A group-buy tap is passed to the ProductListener as a cart
 * change, and a price tap sends a floor-click event tagged with the page id and name from
 * setPageInfo. Attach and detach of any item view are reported to the listener as well.
 */
package com.galvobex.adapter;

import android.content.Context;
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

/**
 * Edit: 通用商品列表适配器
 */
public class BaseProductAdapter2 extends RecyclerView.Adapter {
    private Context context;
    private List<BaseProductBean> products;
    private ProductListener listener;
    private LayoutInflater inflater;
    public boolean tracking = true;
    private int position = 0;
    /**
     * Grows by one for each holder RecyclerView creates, so it holds every holder this adapter has
     * built, whether on screen or recycled.
     */
    private List<BaseProductViewHolder> holders = new ArrayList<>();
    private String pageId;
    private String pageName;
    /**
     * Latest account from setCartAccount. It is null until that method is called, and every bind
     * applies it to the holder.
     */
    private CartAccountBean cartAccount;

    public BaseProductAdapter2(Context context, List<BaseProductBean> data, ProductListener listener) {
        this.context = context;
        this.products = data;
        this.listener = listener;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Returns the adapter's own list rather than a copy, so callers see, and can change, the live
     * set of holders.
     */
    public List<BaseProductViewHolder> getHolders() {
        return holders == null ? new ArrayList<BaseProductViewHolder>() : holders;
    }

    /**
     * Call this before a price tap can occur. Otherwise the tracking event carries null for both
     * the page id and the page name.
     */
    public void setPageInfo(String pid, String pname) {
        this.pageId = pid;
        this.pageName = pname;
    }

    /**
     * Stores the account and pushes it to every holder built so far, including holders that are
     * not on screen.
     */
    public void setCartAccount(CartAccountBean cartAccount) {
        this.cartAccount = cartAccount;
        for (BaseProductViewHolder holder : holders) {
            holder.setCartAccount(cartAccount);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout, and viewType is ignored.
        View view = inflater.inflate(R.layout.base_product_view_holder_item_layout, parent, false);
        BaseProductViewHolder viewHolder = new BaseProductViewHolder(view, context);
        // Recorded so that later setCartAccount calls reach this holder.
        holders.add(viewHolder);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof BaseProductViewHolder) {
            final BaseProductViewHolder viewHolder = (BaseProductViewHolder) holder;
            // The holder receives its item, its index, the list size and an anonymous listener
            // that routes its actions back through this adapter.
            viewHolder.bind(products.get(position), position, ListUtils.size(products),
                    new BaseProductViewHolder.ProductActionListener() {

                        @Override
                        public void onGroupBuyClick(BaseProductBean baseProductBean, BaseStatisticsBean statisticsBean, CartNumBean cartNumBean, int position) {
                            // A group-buy tap is forwarded as a cart change, with the same
                            // position the holder reports.
                            listener.onCartChanged(baseProductBean, statisticsBean, cartNumBean, position);
                        }

                        @Override
                        public void onBuyClick(BaseProductBean baseProductBean, BaseStatisticsBean statisticsBean, CartNumBean cartNumBean, int position) {

                        }

                        @Override
                        public void onFreeDeliveryBuyClick(BaseProductBean baseProductBean, BaseStatisticsBean statisticsBean, CartNumBean cartNumBean, int position) {

                        }

                        @Override
                        public void onPriceTapped(BaseProductBean baseProductBean, BaseStatisticsBean statisticsBean, int position) {
                            // The detail-click event takes its section and item positions from the
                            // bean and its stock and promotion values from the statistics bean. It
                            // also carries pageId and pageName from setPageInfo.
                            EventTracker.trackFloorClick(true, "", "F7212",
                                    pageId, pageName, "S7212", baseProductBean.getActName(),
                                    baseProductBean.getSectionPosition(),
                                    "I7212", "点进商详",
                                    baseProductBean.getItemPosition(), "", statisticsBean.getItemContent(),
                                    "", "", statisticsBean.getStorage(), statisticsBean.getPmType(), statisticsBean.getPmPrice());
                        }

                        @Override
                        public void onPromotionClick(BaseProductBean baseProductBean, BaseStatisticsBean statisticsBean, int position) {

                        }

                        @Override
                        public void onSpecialZoneClick(BaseProductBean baseProductBean, BaseStatisticsBean statisticsBean, int position, int sectionPosition) {

                        }

                        @Override
                        public void onBuyTogetherBuyClick(BaseProductBean baseProductBean, BaseStatisticsBean statisticsBean, CartNumBean cartNumBean, int position) {

                        }

                        @Override
                        public void onHotListClick(BaseProductBean baseProductBean, BaseStatisticsBean statisticsBean, int position) {

                        }

                        @Override
                        public void onCountDownFinished() {

                        }

                        @Override
                        public void onRequestPurchaseClick(BaseProductBean baseProductBean, BaseStatisticsBean statisticsBean, int position) {

                        }

                        @Override
                        public void onArrivalNoticeClick(BaseProductBean baseProductBean, BaseStatisticsBean statisticsBean, int position) {

                        }
                    });
            // Each bind re-applies the stored account, so a recycled holder matches the current
            // cart.
            viewHolder.setCartAccount(cartAccount);
        }
    }

    @Override
    public int getItemCount() {
        return ListUtils.size(products);
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Fires once for each item view attached, not once for the list, so the listener can be
        // called many times while scrolling.
        if (listener != null) {
            listener.onAttached();
        }
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        if (listener != null) {
            listener.onDetached();
        }
    }

    /**
     * onAttached and onDetached carry no item; they only report that some row entered or left the
     * window.
     */
    public interface ProductListener {

        void onCartChanged(BaseProductBean data, BaseStatisticsBean statisticsBean, CartNumBean cartNumBean, int position);

        void onAttached();

        void onDetached();
    }

}
