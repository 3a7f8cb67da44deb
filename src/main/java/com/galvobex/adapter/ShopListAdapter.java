/*
 * Supplies a RecyclerView with a flat list of ListItem rows: an optional banner row, an optional
 * filter row, the shop rows, and, after any updateList call, a trailing load-more row. updateList
 * rebuilds or extends that list from ShopListData. It detaches the load-more item first and
 * re-adds it at the end, and it records headerCount so that shop rows get 0-based positions.
 * onCreateViewHolder and onBindViewHolder dispatch on the view type stored in each ListItem. Shop
 * rows show promotion and coupon lines plus a nested horizontal ProductAdapter, whose
 * ProductHolder rows render price and tag text by login state and status code. Shop and product
 * clicks, and scrolling a shop's product strip to its end, report to EventTracker with the
 * requestId and totalCount saved by the last updateList, then call ShopListener or start
 * ProductDetailActivity.
 */
package com.galvobex.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvobex.R;
import com.galvobex.bean.ShopBean;
import com.galvobex.callback.ShopListener;
import com.galvobex.data.ShopListData;
import com.galvobex.manager.HomeBannerManager;
import com.galvobex.mvp.ui.ProductDetailActivity;
import com.galvobex.newhome.api.vo.NewHomeBannerBean;
import com.galvobex.tracking.EventTracker;
import com.galvobex.utils.ImageLoader2;
import com.galvobex.utils.ListUtils;
import com.galvobex.utils.PriceFormatter;
import com.galvobex.utils.StringUtils;
import com.galvobex.utils.UserSession;
import com.galvobex.widget.MPShopListTagView;
import com.galvobex.widget.MPShopListTipView;
import com.galvobex.widget.SimpleExandableTextView;
import com.galvobex.widget.exposure.listener.ItemProvider;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * @description:商家列表adapter
 */
public class ShopListAdapter extends RecyclerView.Adapter implements ItemProvider {

    /**
     * The view type values are banner 1, filter 2, shop 3 and load-more 10; onCreateViewHolder
     * falls back to the shop layout for any type its switch does not match.
     */
    private static final int VIEW_TYPE_BANNER = 1;
    private static final int VIEW_TYPE_FILTER = VIEW_TYPE_BANNER + 1;
    private static final int VIEW_TYPE_SHOP = VIEW_TYPE_FILTER + 1;
    private static final int VIEW_TYPE_SHOP_LOAD_MORE = 10;

    /**
     * Receives filter-row taps through onShopIndex and shop opens through onShop; it is called
     * from the inner holders.
     */
    private ShopListener clickListener;
    /**
     * After any updateList call the last element is the load-more item, and setLoadMoreLoading and
     * setLoadMoreEnd depend on that.
     */
    private List<ListItem> items = new ArrayList<ListItem>();

    /**
     * Set when updateList adds a banner row and cleared by the next banner bind, so banners are
     * pushed to the manager once per rebuild rather than on every rebind.
     */
    private boolean bannerPending;
    /**
     * Only selects the filter icon and text color during bind; changing it does not rebind
     * anything by itself.
     */
    private boolean filterActive = false;

    private Context context;
    private LayoutInflater inflater;
    /**
     * Created lazily on the first banner holder and then reused; it both builds the banner view
     * and receives the banner list.
     */
    private HomeBannerManager bannerManager;

    /**
     * Rows start empty and appear only after updateList.
     */
    public ShopListAdapter(Context context, ShopListener clickListener) {
        this.inflater = LayoutInflater.from(context);
        this.clickListener = clickListener;
        this.context = context;
    }
    
    /**
     * The list argument is not stored; rows still come only from updateList.
     */
    @Deprecated
    public ShopListAdapter(Context context, List<ShopBean> shopBeans, ShopListener clickListener) {
        this.inflater = LayoutInflater.from(context);
        this.clickListener = clickListener;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        // Chooses the layout from the type returned by getItemViewType, which is the ListItem's
        // viewType.
        switch (type) {
            case VIEW_TYPE_BANNER: {
                // The key is passed only when the manager is first created; later banner holders
                // reuse the same manager and its view.
                if (this.bannerManager == null) {
                    this.bannerManager = new HomeBannerManager(this.context, "I4100");
                }
                return new BannerViewHolder2(this.bannerManager.getBannerView(parent));
            }
            case VIEW_TYPE_FILTER: {
                View view = this.inflater.inflate(R.layout.mp_shoplist_filter_layout, parent, false);
                return new FilterViewHolder(view);
            }
            case VIEW_TYPE_SHOP_LOAD_MORE: {
                View view = this.inflater.inflate(R.layout.new_home_loadmore, parent, false);
                return new LoadMoreViewHolder(view);
            }
        }

        // Shop rows, and any type not handled above, use the shop item layout.
        View view = this.inflater.inflate(R.layout.shop_item_layout, parent, false);
        return new ShopViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vh, int index) {
        if (vh instanceof BannerViewHolder2) {
            // consumeBannerPending runs first, so the flag is cleared even when the manager is
            // null. Example: after a refresh with banners, the first bind sets the banners; a
            // later bind after scrolling sees false and leaves them.
            if (consumeBannerPending() && this.bannerManager != null) {
                this.bannerManager.setBanners(items.get(index).getBanners());
            }
        } else if (vh instanceof FilterViewHolder) {
            ListItem.FilterState state = items.get(index).getFilterState();
            FilterViewHolder filterViewHolder = (FilterViewHolder) vh;
            // Saved so the click listener built in the constructor can report the row's current
            // adapter index.
            filterViewHolder.position = index;

            // The colors are set on every bind because holders are recycled and would otherwise
            // keep a previous row's state.
            if (this.filterActive) {
                filterViewHolder.filterIcon.setImageResource(R.drawable.mp_shoplist_filter_use);
                filterViewHolder.filterText.setTextColor(Color.parseColor("#FF2D5C"));
            } else {
                filterViewHolder.filterIcon.setImageResource(R.drawable.mp_shoplist_filter_default);
                filterViewHolder.filterText.setTextColor(Color.parseColor("#333333"));
            }
        } else if (vh instanceof LoadMoreViewHolder) {
            ListItem item = items.get(index);
            ListItem.LoadMoreState loadMore = item.getLoadMoreState();

            // 已到最底页不显示
            ((LoadMoreViewHolder) vh).itemView.setVisibility(loadMore.isEnd() == false && loadMore.isLoading() ? View.VISIBLE : View.GONE);
        } else if (vh instanceof ShopViewHolder) {
            ShopViewHolder holder = (ShopViewHolder) vh;
            ListItem item = items.get(index);
            ShopBean shop = item.getShop();
            // A shop row without a shop returns early, so a recycled holder keeps whatever it
            // showed before.
            if (shop == null) {
                return;
            }

            holder.shop = shop;
            // This is a 0-based position among the shop rows. Example: with a banner and a filter
            // row (headerCount 2), the item at index 2 gets shopPosition 0.
            holder.shopPosition = index - headerCount;

            // The flag comes from updateList, which hides the divider only for the first shop row
            // of a rebuilt list that has no filter row above it.
            holder.shopDivider.setVisibility(item.isDividerHidden() ? View.GONE : View.VISIBLE);

            ImageLoader2.loadImage(context, shop.getLogo(), holder.shopIcon);

            holder.shopName.setText(shop.getShopName());

            holder.shopTips.setData(shop);
            holder.shopTags.setData(shop);

            // The whole promotion block is hidden only when coupons, full-reduction and full-gift
            // lists are all empty; otherwise each line is decided separately below.
            if (ListUtils.size(shop.getCoupons()) == 0
                && ListUtils.size(shop.getMjPromotionList()) == 0
                && ListUtils.size(shop.getMzPromotionList()) == 0) {
                holder.shopMoreLayout.setVisibility(View.GONE);
            } else {
                holder.shopMoreLayout.setVisibility(View.VISIBLE);

                // 满减或优惠券有一行为空时才显示满赠
                boolean empty = false;

                // Any list with items is shown as one joined text; an empty list marks that a slot
                // is free for the gift line.
                if (ListUtils.size(shop.getMjPromotionList()) > 0) {
                    holder.shopMjLayout.setVisibility(View.VISIBLE);
                    holder.shopMjInfo.setText(buildPromotionText(shop.getMjPromotionList()));
                } else {
                    empty = true;
                    holder.shopMjLayout.setVisibility(View.GONE);
                }

                if (ListUtils.size(shop.getCoupons()) > 0) {
                    holder.shopCouponLayout.setVisibility(View.VISIBLE);
                    holder.shopCouponInfo.setText(buildCouponText(shop.getCoupons()));
                } else {
                    empty = true;
                    holder.shopCouponLayout.setVisibility(View.GONE);
                }

                // Example: a shop with coupons and gift promotions but no full-reduction gets
                // empty=true and shows the gift line; a shop with all three keeps empty=false and
                // hides it.
                if (empty && ListUtils.size(shop.getMzPromotionList()) > 0) {
                    holder.shopMzLayout.setVisibility(View.VISIBLE);
                    holder.shopMzInfo.setText(buildPromotionText(shop.getMzPromotionList()));
                } else {
                    holder.shopMzLayout.setVisibility(View.GONE);
                }
            }

            // The nested adapter also gets the shop's row position so product clicks can report
            // which shop they came from.
            if (ListUtils.size(shop.getPromotionListInfo()) > 0) {
                holder.shopProductLayout.setVisibility(View.VISIBLE);

                holder.productAdapter.setProducts(shop.getPromotionListInfo(), shop.getEnterpriseId(), holder.shopPosition);
            } else {
                holder.shopProductLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Joins the descriptions with no separator and then drops one trailing ';'. Example: "A;" and
     * "B;" become "A;B". Only one trailing ';' is removed.
     */
    private String buildPromotionText(List<ShopBean.PromotionInfo> promotions) {
        String text = "";
        for (ShopBean.PromotionInfo info : promotions) {
            text += info.getPromotionDesc();
        }

        if (text.endsWith(";")) {
            text = text.substring(0, text.length() - 1);
        }

        return text;
    }

    /**
     * Each coupon adds a full-width '；' and then its threshold and amount, and substring(1)
     * removes the leading separator. The list must not be empty, which onBindViewHolder ensures by
     * checking its size first. Example: two coupons give
     * "满<limit1>减<amount1>；满<limit2>减<amount2>".
     */
    private String buildCouponText(List<ShopBean.Coupon> coupons) {
        String text = "";
        for (ShopBean.Coupon coupon : coupons) {
            text += "；满" + PriceFormatter.formatPlain(coupon.getLimitprice()) + "减" + PriceFormatter.formatPlain(coupon.getDenomination());
        }
        return text.substring(1, text.length());
    }

    @Override
    public int getItemViewType(int position) {
        // Each row's type is fixed when updateList creates its ListItem.
        return items.get(position).getViewType();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * 重置挂起状态
     *
     * @return true 已挂起，false 未挂起
     */
    private boolean consumeBannerPending() {
        // Returns the flag and clears it in one step, so only one bind acts on a given refresh.
        boolean pending = this.bannerPending;
        this.bannerPending = false;
        return pending;
    }

    @Override
    public Object getItem(int position) {
        // Out-of-range positions, including -1, return null instead of throwing.
        if (position > -1 && position < ListUtils.size(this.items)) {
            return this.items.get(position);
        }
        return null;
    }

    /**
     * Changes the flags on the last row, which is expected to be the load-more item left by
     * updateList; when the list is empty nothing happens. The whole list is rebound so the
     * footer's visibility is recalculated.
     */
    public void setLoadMoreLoading(boolean loadMore) {
        if (this.items.size() > 0) {
            this.items.get(this.items.size() - 1).getLoadMoreState().setLoading(loadMore);
            notifyDataSetChanged();
        }
    }

    /**
     * Same rule as setLoadMoreLoading; once end is set, the footer stays hidden even while
     * loading.
     */
    public void setLoadMoreEnd(boolean loadMoreEnd) {
        if (this.items.size() > 0) {
            this.items.get(this.items.size() - 1).getLoadMoreState().setEnd(loadMoreEnd);
            notifyDataSetChanged();
        }
    }
    /**
     * Both values are copied by every updateList call and read later by all click and scroll
     * tracking in the row holders.
     */
    int totalCount = 0;
    String requestId = "";
    /**
     * 更新
     *
     * @param refresh  重置列表，从头开始
     * @param loadMore 加载更多
     */
    public void updateList(boolean refresh, boolean loadMore, ShopListData data,String mRequestId) {
        // Saved before the list changes so tracking from any row uses the counts of the latest
        // response.
        totalCount = data.getTotalCount();
        requestId = mRequestId;
        ListItem more = null;

        // The existing footer is reused so its loading and end flags survive updates; the first
        // call creates a fresh footer with both flags false.
        if (this.items.size() > 0) {
            more = this.items.get(this.items.size() - 1);
            this.items.remove(this.items.size() - 1);
        } else {
            more = new ListItem(VIEW_TYPE_SHOP_LOAD_MORE);
            more.setLoadMoreState(more.new LoadMoreState());
        }

        // Unless appending, the list is rebuilt; header rows are added only when refresh is also
        // true.
        if (!loadMore) {
            this.items.clear();

            if (refresh) {
                // banners
                if (!ListUtils.isEmpty(data.getBanner())) {
                    ListItem item = new ListItem(VIEW_TYPE_BANNER);
                    item.setBanners(data.getBanner());
                    this.items.add(item);

                    // Makes the next banner bind push this banner list to the manager.
                    this.bannerPending = true;
                }

                // filter
                if (!ListUtils.isEmpty(data.getServiceLabels())
                    || !ListUtils.isEmpty(data.getShopDeliveries())) {
                    ListItem item = new ListItem(VIEW_TYPE_FILTER);
                    item.setFilterState(item.new FilterState());
                    this.items.add(item);
                } else {
                    refresh = false;
                }
            }

            // Only recomputed when the list is rebuilt; appended pages keep the previous header
            // count so shop positions continue in order.
            this.headerCount = this.items.size();
        }

        if (!ListUtils.isEmpty(data.getShopList())) {
            for (int i = 0; i < data.getShopList().size(); i++) {
                ShopBean shop = data.getShopList().get(i);
                ListItem item = new ListItem(VIEW_TYPE_SHOP);
                item.setShop(shop);
                // Example: refresh=true with banners but no filter data turns refresh false, so
                // the first shop's divider is hidden even though a banner sits above it. Appended
                // pages never hide a divider.
                item.setDividerHidden(!refresh && !loadMore && i == 0);
                this.items.add(item);
            }
        }
        // Put back last so the list always ends with the footer.
        this.items.add(more);

        // Every update rebinds all rows, including headers.
        notifyDataSetChanged();

    }

    /**
     * Does not notify the adapter; the new color shows on the next filter-row bind.
     */
    public void setFilterActive(boolean active) {
        this.filterActive = active;
    }

    /**
     * One row of the outer list; which of its fields is set depends on viewType: banners for the
     * banner row, filterState for the filter row, shop for shop rows and loadMoreState for the
     * footer.
     */
    public class ListItem {
        private List<NewHomeBannerBean> banners;
        private ShopBean shop;
        private FilterState filterState;
        private LoadMoreState loadMoreState;
        private boolean marked;
        private boolean dividerHidden = false;
        private int viewType;

        public ListItem(int viewType) {
            this.viewType = viewType;
        }

        public boolean isHidden() {
            return marked;
        }

        public int getViewType() {
            return viewType;
        }

        public boolean isDividerHidden() {
            return dividerHidden;
        }

        public void setDividerHidden(boolean dividerHidden) {
            this.dividerHidden = dividerHidden;
        }

        public List<NewHomeBannerBean> getBanners() {
            return banners;
        }

        public void setBanners(List<NewHomeBannerBean> banners) {
            this.banners = banners;
        }

        public ShopBean getShop() {
            return shop;
        }

        public void setShop(ShopBean shop) {
            this.shop = shop;
        }

        public FilterState getFilterState() {
            return filterState;
        }

        public void setFilterState(FilterState filterState) {
            this.filterState = filterState;
        }

        public LoadMoreState getLoadMoreState() {
            return loadMoreState;
        }

        public void setLoadMoreState(LoadMoreState loadMoreState) {
            this.loadMoreState = loadMoreState;
        }

        /**
         * The footer's flags; they are set through the adapter and read when the footer is bound.
         */
        public class LoadMoreState {
            private boolean loading = false;
            private boolean end = false;

            public boolean isLoading() {
                return loading;
            }

            public void setLoading(boolean loading) {
                this.loading = loading;
            }

            public boolean isEnd() {
                return end;
            }

            public void setEnd(boolean end) {
                this.end = end;
            }
        }

        public class FilterState {
            boolean selected = false;
        }
    }

    /**
     * Holds only the inflated footer view; its visibility is set in onBindViewHolder.
     */
    class LoadMoreViewHolder extends RecyclerView.ViewHolder {

        public LoadMoreViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Wraps the view supplied by the shared banner manager.
     */
    class BannerViewHolder2 extends RecyclerView.ViewHolder {

        View bannerView;

        public BannerViewHolder2(View view) {
            super(view);
            bannerView = view;
        }

    }

    /**
     * The filter row; its click reports the index saved at the last bind.
     */
    class FilterViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.filter_layout)
        ViewGroup filterLayout;
        @BindView(R.id.filter_icon)
        ImageView filterIcon;
        @BindView(R.id.filter_text)
        TextView filterText;

        int position;

        public FilterViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

            // The listener is created once per holder and reads position at click time, so it
            // follows rebinding.
            this.filterLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    clickListener.onShopIndex(position);
                    NBSEventTraceEngine.onClickEventExit();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

    }

    /**
     * One shop row; tapping the info area or scrolling the product strip past its end opens the
     * shop.
     */
    @NBSInstrumented
    class ShopViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.shop_info_layout)
        ViewGroup shopInfoLayout;
        @BindView(R.id.shop_divider)
        View shopDivider;
        @BindView(R.id.shop_icon)
        ImageView shopIcon;
        @BindView(R.id.shop_name)
        TextView shopName;
        @BindView(R.id.shop_more_layout)
        ViewGroup shopMoreLayout;
        @BindView(R.id.shop_mj_layout)
        ViewGroup shopMjLayout;
        @BindView(R.id.shop_mj_info)
        SimpleExandableTextView shopMjInfo;
        @BindView(R.id.shop_mj_more)
        ImageView shopMjMore;
        @BindView(R.id.shop_coupon_layout)
        ViewGroup shopCouponLayout;
        @BindView(R.id.shop_coupon_info)
        SimpleExandableTextView shopCouponInfo;
        @BindView(R.id.shop_coupon_more)
        ImageView shopCouponMore;
        @BindView(R.id.shop_mz_layout)
        ViewGroup shopMzLayout;
        @BindView(R.id.shop_mz_info)
        SimpleExandableTextView shopMzInfo;
        @BindView(R.id.shop_mz_more)
        ImageView shopMzMore;
        @BindView(R.id.shop_product_layout)
        ViewGroup shopProductLayout;
        @BindView(R.id.shop_products)
        RecyclerView shopProducts;
        @BindView(R.id.shopTips)
        MPShopListTipView shopTips;
        @BindView(R.id.shopTags)
        MPShopListTagView shopTags;

        /**
         * Each holder owns its own nested adapter, which setProducts refills on each bind.
         */
        ProductAdapter productAdapter = new ProductAdapter();

        ShopBean shop;
        int shopPosition;

        public ShopViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

            // Only the info area opens the shop; the product strip handles its own clicks.
            this.shopInfoLayout.setOnClickListener(this);

            // Links each expandable promotion text to the arrow icon next to it.
            this.shopCouponInfo.setNavView(this.shopCouponMore);
            this.shopMjInfo.setNavView(this.shopMjMore);
            this.shopMzInfo.setNavView(this.shopMzMore);

            this.shopProducts.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                    // 商品列表滑到末尾时进入店铺
                    LinearLayoutManager manager = (LinearLayoutManager) shopProducts.getLayoutManager();
                    // Opens the shop when the product strip is at its right edge and the last
                    // visible product is at least the fourth. Example: with 5 products, a last
                    // visible index of 4 gives 5 >= 4 and opens the shop; a strip of 3 products
                    // never qualifies.
                    if (manager.findLastVisibleItemPosition() + 1 >= 4 && !shopProducts.canScrollHorizontally(1)) {
                        openShop();
                    }
                }


            });
            // The scroll listener casts to LinearLayoutManager, so it depends on this horizontal
            // manager being set.
            this.shopProducts.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            this.shopProducts.setAdapter(productAdapter);


        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            // The tracked position is 1-based, taken from the shopPosition set at bind, and uses
            // the requestId and totalCount of the latest update.
            NBSEventTraceEngine.onClickEventEnter(v, this);
            /**
             * 首页点击商家可以进入商家首页S9021 商家 点进店铺
             */
            EventTracker.trackFloorClick(true,
                "",
                "",
                "",
                "",
                "S9021",
                "商家名称",
                Integer.toString(shopPosition + 1),
                "I9021",
                "点进店铺",
                "1",
                "", "", requestId, totalCount + "", "", "", "");
            clickListener.onShop(shop);
            NBSEventTraceEngine.onClickEventExit();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        /**
         * Sends the same tracking event as a click and then calls onShop, without the click-trace
         * hooks; it is used by the scroll-to-end rule.
         */
        public void openShop() {
            /**
             * 首页点击商家可以进入商家首页S9021 商家 点进店铺
             */
            EventTracker.trackFloorClick(true,
                    "",
                    "",
                    "",
                    "",
                    "S9021",
                    "商家名称",
                    Integer.toString(shopPosition + 1),
                    "I9021",
                    "点进店铺",
                    "1",
                    "", "", requestId, totalCount + "", "", "", "");
            clickListener.onShop(shop);
        }
    }

    /**
     * The nested adapter for one shop's products; it shares the outer adapter's inflater and
     * context.
     */
    public class ProductAdapter extends RecyclerView.Adapter {
        private List<ShopBean.Product> products = new ArrayList<ShopBean.Product>();
        private String enterpriseId;
        private int shopPosition;

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = inflater.inflate(R.layout.shop_item_product_layout, parent, false);
            return new ProductHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The product position is passed 1-based for tracking.
            if (holder instanceof ProductHolder) {
                ((ProductHolder) holder).bind(shopPosition,(position + 1), products.get(position), enterpriseId);
            }
        }

        @Override
        public int getItemCount() {
            return products.size();
        }

        /**
         * Replaces the contents; null or empty data leaves an empty strip. It always rebinds.
         */
        public void setProducts(List<ShopBean.Product> data, String enterpriseId, int shopPosition) {
            this.enterpriseId = enterpriseId;
            this.shopPosition = shopPosition;
            products.clear();
            if (data != null && data.size() > 0) {
                products.addAll(data);
            }

            notifyDataSetChanged();
        }

    }

    public class ProductHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.shop_product_icon)
        ImageView productIcon;
        @BindView(R.id.shop_product_promotion)
        TextView productPromotion;
        @BindView(R.id.shop_product_name)
        TextView productName;
        @BindView(R.id.shop_product_unit)
        TextView productUnit;
        @BindView(R.id.shop_product_price)
        TextView productPrice;
        @BindView(R.id.shop_product_price_old)
        TextView productPriceOld;

        public ProductHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }

        /**
         * A null product leaves the holder's views and listener unchanged.
         */
        public void bind(final int shopPostion, final int position, final ShopBean.Product product, final String enterpriseId) {
            if (product != null) {
                ImageLoader2.loadImage(context, product.getProductPicUrl(), productIcon);

                bindPromotionTag(productPromotion, product);

                productName.setText(product.getProductName());
                productUnit.setText(product.getSpec());

                bindPrice(productPrice, productPriceOld, product);

                // A new listener is set on each bind so it captures the current product and
                // positions.
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        NBSEventTraceEngine.onClickEventEnter(v, this);
                        // Example: showPrice 12.5 formats as "12.50"; for status 0 with a
                        // promotion price, the promotion price's string form, a '|', and then
                        // "12.50" are tracked.
                        DecimalFormat decimalFormat = new DecimalFormat("0.00");
                        String price = decimalFormat.format(product.getShowPrice());
                        switch (product.getStatusDesc()) {
                            case 0:
                                if (product.getProductPromotion() != null && product.getProductPromotion().getPromotionPrice() != null) {
                                    price = product.getProductPromotion().getPromotionPrice() + "|" + price;

                                }
                                break;
                            default:
                                break;
                        }
                        String productSponsor = "";
                        StringBuffer productSponsorStringBuffer = new StringBuffer();
                        // Builds a comma list of the product's offers only for logged-in users and
                        // status 0, then trims the last comma. Example: a promotion and a coupon
                        // give "特价,券". Any appended entry is at least 2 characters long, so the
                        // length check passes whenever something was added.
                        if (UserSession.isLoggedIn() && product.getStatusDesc() == 0) {
                            if (product.getProductPromotion() != null) {
                                productSponsorStringBuffer.append("特价,");
                            }
                            if ("1".equals(product.getHasRebate())) {
                                productSponsorStringBuffer.append("返利,");
                            }
                            if ("1".equals(product.getHasFullSub())) {
                                productSponsorStringBuffer.append("满减,");
                            }
                            if ("1".equals(product.getHasCoupon())) {
                                productSponsorStringBuffer.append("券,");
                            }
                            if (productSponsorStringBuffer.toString().length() >= 2) {
                                productSponsor = productSponsorStringBuffer.toString().
                                    substring(0, productSponsorStringBuffer.toString().length() - 1);
                            }

                        }
                        /**
                         * 点击商品事件
                         */
                        EventTracker.trackFloorClick(true,
                            "",
                            "",
                            "",
                            "",
                            "S9021",
                            "商家名称",
                            Integer.toString(shopPostion + 1),
                            "I9998",
                            "点进商详",
                            Integer.toString(position),
                            "", "", requestId, totalCount + "", "", "", "");
                        // Uses the product's own enterprise id, not the enterpriseId parameter of
                        // bind.
                        Intent intent = new Intent(context, ProductDetailActivity.class);
                        intent.putExtra("productId", product.getSpuCode());
                        intent.putExtra("enterpriseId", product.getEnterpriseId());
                        context.startActivity(intent);
                        NBSEventTraceEngine.onClickEventExit();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        }

        /**
         * Shows at most one tag, chosen in priority order: promotion, rebate, full-reduction,
         * coupon. The background is reset on every bind, and only rebate uses a different color.
         */
        private void bindPromotionTag(TextView tag, ShopBean.Product product) {
            String text = "";
            tag.setBackgroundColor(Color.parseColor("#FF2D5C"));
            // No tag is shown when the user is logged out or the status is -1.
            if (UserSession.isLoggedIn() && -1 != product.getStatusDesc()) {
                if (product.getProductPromotion() != null) {
                    text = "特价";
                } else if ("1".equals(product.getHasRebate())) {
                    tag.setBackgroundColor(Color.parseColor("#FF8E15"));
                    text = "返利";
                } else if ("1".equals(product.getHasFullSub())) {
                    text = "满减";
                } else if ("1".equals(product.getHasCoupon())) {
                    text = "领券";
                }
            }

            // An empty text hides the tag so recycled holders do not keep an old label.
            if (StringUtils.isNotEmpty(text)) {
                tag.setVisibility(View.VISIBLE);
                tag.setText(text);
            } else {
                tag.setVisibility(View.GONE);
            }
        }

        /**
         * The old price is hidden first and shown again only for status 0 with a promotion.
         */
        private void bindPrice(TextView priceNow, TextView priceOld, ShopBean.Product product) {
            priceOld.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            priceOld.setVisibility(View.GONE);

            // Logged-out users always get the login prompt, whatever the status.
            if (!UserSession.isLoggedIn()) {
                priceNow.setText(R.string.main_sale_checked_login);
            } else {
                // A status not listed here leaves priceNow with its text from an earlier bind.
                switch (product.getStatusDesc()) {
                    case -1: //登录可见
                        priceNow.setText(R.string.main_sale_checked_login);
                        break;
                    case -2: //控销
                        priceNow.setText(R.string.control_selling);
                        break;
                    case -3: //未认证
                        priceNow.setText(R.string.product_approve_tip1);
                        break;
                    case -4: //认证不通过
                        priceNow.setText(R.string.product_approve_un);
                        break;
                    case -5: // 无库存
                        priceNow.setText(R.string.product_out_of_stock);
                        break;
                    case -6: //禁止购买
                        priceNow.setText(R.string.product_no_buy);
                        break;
                    case -7: //已下架
                        priceNow.setText(R.string.product_sold_out_text);
                        break;
                    case 0: //正常
                        // getShowPrice must be non-null here, or doubleValue throws.
                        double nowPrice = product.getShowPrice().doubleValue();
                        if (product.getProductPromotion() != null) {
                            priceOld.setVisibility(View.VISIBLE);
                            priceOld.setText(PriceFormatter.formatYuanTwoDecimals(nowPrice));
                            // If the promotion price cannot be read, the exception is swallowed
                            // and the show price stays current. Example: show 20 and promotion 15
                            // give a struck-through 20 and a current 15.
                            try {
                                nowPrice = product.getProductPromotion().getPromotionPrice().doubleValue();
                            } catch (Exception e) {
                                //continue
                            }
                        }

                        priceNow.setText(PriceFormatter.formatYuanTwoDecimals(nowPrice));
                        break;
                }
            }
        }
    }

    /**
     * Set by updateList each time the list is rebuilt; onBindViewHolder subtracts it from the
     * adapter index to get shopPosition.
     */
    private int headerCount = 0;
    //每次更新加载的列表时，获取到headerCount,在charts时，需要减去headerCount,才是真正的列表位置

}
