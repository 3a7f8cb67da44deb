/*
 * Lists free-delivery products, optionally with a banner image as the first row and a footer row
 * after the products. getItemViewType decides each row's kind from the product list and the
 * hasFooter flag, onCreateViewHolder builds the matching holder, and onBindViewHolder either loads
 * the banner image or binds a product through BaseProductViewHolder. Of the product callbacks,
 * only countdown end and free-delivery buy are forwarded to the DeliveryActionListener. Product
 * holders are collected so the owner can reach them through getProductHolders.
 */
package com.galvobex.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvobex.R;
import com.galvobex.adapter.viewholder.baseproductviewholder.BaseProductViewHolder;
import com.galvobex.bean.CartNumBean;
import com.galvobex.bean.base.BaseProductBean;
import com.galvobex.bean.base.BaseStatisticsBean;
import com.galvobex.utils.ImageLoader2;
import com.galvobex.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class FreeDeliveryAdapter extends RecyclerView.Adapter {
    private Context context;
    private LayoutInflater inflater;
    private String title;
    /**
     * Held by reference; its first item decides whether row 0 is a banner.
     */
    private List<BaseProductBean> products;
    private int position;
    /**
     * Custom view types; every other row keeps the default type 0 and becomes a product row.
     */
    private final int TYPE_FOOTER = 1001;
    private final int TYPE_BANNER = 1002;
    public boolean isFirst = true;
    private DeliveryActionListener deliveryListener;
    private String sourceTag;
    private String emptyText = "";
    /**
     * Off by default; when set, one extra row is counted after the products.
     */
    private boolean hasFooter = false;
    /**
     * Every product holder is added here when it is created.
     */
    private List<BaseProductViewHolder> productHolders = new ArrayList<>();

    /**
     * Does not notify the RecyclerView, so set it before the adapter is attached or refresh
     * afterwards.
     */
    public void setHasFooter(boolean hasFooter) {
        this.hasFooter = hasFooter;
    }

    public interface DeliveryActionListener {
        void onCountDownFinished();
        void onBuyClick(BaseProductBean baseProductBean, BaseStatisticsBean baseStatisticsBean, CartNumBean cartNum, int quantity);
    }

    public FreeDeliveryAdapter(String title, int position, Context context, List<BaseProductBean> products, DeliveryActionListener deliveryListener) {
        this.title = title;
        this.context = context;
        this.position = position;
        this.products = products;
        this.deliveryListener = deliveryListener;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * The banner check takes position 0 first, the footer takes the position just after the
     * products, and all other positions return the default type. Example: 3 products with the
     * first a banner and hasFooter set give banner, 0, 0, footer. With no products and hasFooter
     * set, position 0 becomes the footer because the banner check needs a non-empty list.
     */
    @Override
    public int getItemViewType(int position) {
        int size = ListUtils.getSize(products);

        if (isBannerFirst(position, size)) {
            return TYPE_BANNER;
        }

        if (hasFooter && position == size) {
            return TYPE_FOOTER;
        }

        return super.getItemViewType(position);
    }

    /**
     * With hasFooter set both branches give the product count plus one, so an empty list still
     * shows the footer alone.
     */
    @Override
    public int getItemCount() {
        int size = ListUtils.getSize(products);

        if (hasFooter) {
            if (size == 0) {
                size = 1;
            } else {
                size += 1;
            }
        }
        return size;
    }

    private boolean isBannerFirst(int position, int size) {
        // The size check keeps products.get(0) from running on an empty list.
        return position == 0 && size > 0 && products.get(0).isBanner();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        switch (viewType) {
            case TYPE_FOOTER:
                view = inflater.inflate(R.layout.item_buy_together_bottom, parent, false);
                return new BuyTogetherBottomViewHolder(view);
            case TYPE_BANNER:
                view = inflater.inflate(R.layout.item_image_view, parent, false);
                return new BannerViewHolder(view);
            default:
                view = inflater.inflate(R.layout.base_product_view_holder_item_layout, parent, false);
                BaseProductViewHolder baseProductViewHolder = new BaseProductViewHolder(view, context);
                // Each new product holder is recorded before it is returned.
                productHolders.add(baseProductViewHolder);
                return baseProductViewHolder;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The footer holder matches neither branch, so it keeps its inflated layout.
        if (holder instanceof BannerViewHolder) {
            bindBanner((BannerViewHolder)holder, position);
        } else if (holder instanceof BaseProductViewHolder) {
            BaseProductViewHolder baseProductViewHolder = (BaseProductViewHolder) holder;
            // Positions index products directly because the banner, when present, is itself the
            // first product. A new listener is built on every bind, and the callbacks left empty
            // make those product actions do nothing in this list.
            baseProductViewHolder.bind(products.get(position), position, ListUtils.getSize(products), new BaseProductViewHolder.ProductActionListener() {
                @Override
                public void onSpecialZoneClick(BaseProductBean baseProductBean, BaseStatisticsBean baseStatisticsBean, int position, int code) {

                }

                @Override
                public void onHotListClick(BaseProductBean baseProductBean, BaseStatisticsBean baseStatisticsBean, int position) {

                }

                @Override
                public void onCountDownFinished() {
                    // Null-checked because the listener passed to the constructor may be null.
                    if (deliveryListener != null) {
                        deliveryListener.onCountDownFinished();
                    }
                }

                @Override
                public void onBuyClick(BaseProductBean baseProductBean, BaseStatisticsBean baseStatisticsBean, CartNumBean cartNumBean, int position) {

                }

                @Override
                public void onRequestPurchaseClick(BaseProductBean baseProductBean, BaseStatisticsBean baseStatisticsBean, int position) {

                }

                @Override
                public void onPriceTapped(BaseProductBean baseProductBean, BaseStatisticsBean baseStatisticsBean, int position) {

                }

                @Override
                public void onPromotionClick(BaseProductBean baseProductBean, BaseStatisticsBean baseStatisticsBean, int position) {

                }

                @Override
                public void onGroupBuyClick(BaseProductBean baseProductBean, BaseStatisticsBean baseStatisticsBean, CartNumBean cartNum, int quantity) {

                }

                @Override
                public void onBuyTogetherBuyClick(BaseProductBean baseProductBean, BaseStatisticsBean baseStatisticsBean, CartNumBean cartNumBean, int position) {

                }

                @Override
                public void onArrivalNoticeClick(BaseProductBean baseProductBean, BaseStatisticsBean baseStatisticsBean, int position) {

                }

                @Override
                public void onFreeDeliveryBuyClick(BaseProductBean baseProductBean, BaseStatisticsBean baseStatisticsBean, CartNumBean cartNum, int quantity) {
                    if (deliveryListener != null) {
                        // Forwards the quantity, not a position, to the listener's onBuyClick.
                        deliveryListener.onBuyClick(baseProductBean, baseStatisticsBean, cartNum, quantity);
                    }
                }
            });
        }
    }

    /**
     * Returns the holder list itself rather than a copy, so callers also see holders created
     * later.
     */
    public List<BaseProductViewHolder> getProductHolders() {
        if (productHolders == null) {
            return new ArrayList<>();
        }
        return productHolders;
    }

    /**
     * The product at this position serves as the banner; only its image path is read.
     */
    private void bindBanner(BannerViewHolder holder, int position) {
        BaseProductBean baseProductBean = products.get(position);

        ImageLoader2.loadImage(
                context,
                baseProductBean.getImgPath(),
                holder.imageView);
    }

    /**
     * Banner row holding a single image, found by id through ButterKnife.
     */
    class BannerViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.imageView)
        ImageView imageView;

        public BannerViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Footer row with no content bound into it.
     */
    public class BuyTogetherBottomViewHolder extends RecyclerView.ViewHolder {

        public BuyTogetherBottomViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setSourceTag(String sourceTag) {
        this.sourceTag = sourceTag;
    }
}
