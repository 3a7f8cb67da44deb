/*
 * Feeds a RecyclerView for a store detail page laid out as configured floors first, then, when
 * products exist, one heading row followed by one row per product, and optionally a footer row
 * last. getItemCount, getItemViewType and the product index in onBindViewHolder all share that
 * position arithmetic, so they must change together. onCreateViewHolder turns each view type into
 * a holder and copies the adapter's shop identity, source type, page type and cart state into it
 * at creation time, so setShopInfo should run before rows are built. Floor rows of template 19
 * show a heading plus a nested three-column product grid whose events go to
 * ShopDetailFloorListener. Group-buy floor countdowns are stopped when the adapter is detached.
 */
package com.galvobex.adapter.shop.detail;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvobex.R;
import com.galvobex.adapter.NewHomeOftenBuyListItemAdapter;
import com.galvobex.adapter.viewholder.BaseFloorHolder;
import com.galvobex.adapter.viewholder.ShopDetailBannerHolder;
import com.galvobex.adapter.viewholder.ShopDetailMultipinHolder;
import com.galvobex.adapter.viewholder.ShopDetailNavigationHolder;
import com.galvobex.adapter.viewholder.ShopDetailOneViewHolder;
import com.galvobex.adapter.viewholder.ShopDetailSingleHolder;
import com.galvobex.adapter.viewholder.ShopDetailThreeViewHolder;
import com.galvobex.adapter.viewholder.ShopDetailTwoViewHolder;
import com.galvobex.adapter.viewholder.baseproductviewholder.BaseProductViewHolder;
import com.galvobex.bean.CartAccountBean;
import com.galvobex.bean.CartNumBean;
import com.galvobex.bean.ProductBean;
import com.galvobex.bean.base.BaseBeanUtils;
import com.galvobex.bean.base.BaseProductBean;
import com.galvobex.bean.base.BaseStatisticsBean;
import com.galvobex.tracking.EventTracker;
import com.galvobex.mvp.ui.LoginActivity;
import com.galvobex.mvp.ui.PackageActivity;
import com.galvobex.mvp.ui.ProductDetailActivity;
import com.galvobex.mvp.ui.SetTogetherActivity;
import com.galvobex.mvp.ui.ShopDetailActivity;
import com.galvobex.newhome.api.vo.BargainPriceProductBean;
import com.galvobex.newhome.api.vo.NewHomeFloorBean;
import com.galvobex.newhome.api.vo.NewHomeFloorContents;
import com.galvobex.newhome.api.vo.NewHomeFloorRecommend;
import com.galvobex.utils.ClickUtils;
import com.galvobex.utils.ListUtils;
import com.galvobex.utils.ScreenUtils;
import com.galvobex.utils.StringUtils;
import com.galvobex.utils.UserSession;
import com.galvobex.widget.ProductImageView;
import com.galvobex.widget.ProductListLabelView;
import com.galvobex.widget.TagTextView;

import java.util.ArrayList;
import java.util.List;

import me.grantland.widget.AutofitTextView;

/**
 * 门店详情
 */

public class ShopDetailAdapter extends RecyclerView.Adapter {

    private Activity activity;
    private LayoutInflater inflater;
    /**
     * Floor configuration, one entry per leading row; a null list counts as zero floors because
     * every size check goes through ListUtils.size.
     */
    private List<NewHomeFloorBean> floors;
    /**
     * Products shown after the heading row: the product at index i sits at adapter position
     * floorCount + 1 + i.
     */
    private List<BaseProductBean> productList;

    /**
     * When true, getItemCount adds one final row that getItemViewType reports as viewTypeFooter.
     */
    private Boolean hasFooter = false;

    private NewHomeOftenBuyListItemAdapter.ProductActionListener productListener;
    private ShopDetailActionListener actionListener;
    /**
     * Passed unchanged to every floor holder at creation, through setBannerWidth, setScreenWidth,
     * setCartCount or setupAdapter depending on the holder.
     */
    private int pageType;

    /**
     * These three types are returned only for positions past the floors; viewTypeFooter has no
     * branch of its own in onCreateViewHolder and reaches the final else, which builds the footer.
     */
    private final int viewTypeRecommend = 1001;
    private final int viewTypeProduct = 1002;
    private final int viewTypeFooter = 1003;
    /**
     * Each single-product and group-buy floor holder created is appended here; multipinHolders is
     * drained by releaseMultipinHolders so their countdowns can be stopped.
     */
    private List<ShopDetailSingleHolder> singleHolders = new ArrayList<>();
    private List<ShopDetailMultipinHolder> multipinHolders = new ArrayList<>();
    /**
     * One pool shared by every nested recommend grid, so item views scrolled out of one heading
     * floor's grid can be reused by another.
     */
    private RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();

    /**
     * Latest cart state; handed to product, single-product and nested recommend holders when they
     * are created or bound.
     */
    private CartAccountBean cartAccount;

    private ShopDetailFloorListener floorListener;
    private String shopCode;
    private String shopName;
    private String sourceType;

    /**
     * Every product holder created so far, kept so setCartAccount can push new cart state into
     * holders that are already on screen.
     */
    private List<BaseProductViewHolder> productHolders = new ArrayList<>();

    /**
     * floors is stored by reference, so later edits to the caller's list are seen here after a
     * notify call.
     */
    public ShopDetailAdapter(NewHomeOftenBuyListItemAdapter.ProductActionListener listener,
                             Activity activity, int pageType, ShopDetailActionListener actionListener,
                             List<NewHomeFloorBean> floors, ShopDetailFloorListener floorListener) {
        this.productListener = listener;
        this.activity = activity;
        this.pageType = pageType;
        this.floors = floors;
        this.inflater = LayoutInflater.from(activity);
        this.floorListener = floorListener;
        this.actionListener = actionListener;
    }

    /**
     * Holders read these values only when created, so rows built before this call keep the earlier
     * values.
     */
    public void setShopInfo(String shopCode, String shopName, String sourceType) {
        this.shopCode = shopCode;
        this.shopName = shopName;
        this.sourceType = sourceType;
    }

    /**
     * Changes the count only; the caller must notify the adapter for the footer row to appear or
     * vanish.
     */
    public void setHasFooter(Boolean hasFooter) {
        this.hasFooter = hasFooter;
    }

    /**
     * Replacing the list shifts every product and footer position, so a notify call is needed
     * before the next layout.
     */
    public void setProducts(List<BaseProductBean> products) {
        this.productList = products;
    }

    /**
     * Pushes the new state straight into each product holder, then rebinds everything so
     * single-product holders and nested recommend adapters pick it up in onBindViewHolder.
     */
    public void setCartAccount(CartAccountBean cartAccount) {
        this.cartAccount = cartAccount;
        for (BaseProductViewHolder holder : productHolders) {
            holder.setCartAccount(cartAccount);
        }
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 18 is what getFloorViewType returns for a floor of template type 19: a heading with
        // a nested product grid.
        if (viewType == 18) {
            View view = inflater.inflate(R.layout.shop_detail_adapter_item, parent, false);
            return new ShopDetailAdapterHolder(view);
        } else if (viewType == viewTypeRecommend) {
            View view = inflater.inflate(R.layout.item_shop_detail_recommend_for_u, parent, false);
            return new RecommendHolder(view);
        } else if (viewType == viewTypeProduct) {
            View view = inflater.inflate(R.layout.base_product_view_holder_item_layout, parent, false);
            // Each created product holder is also recorded in productHolders and stays there for
            // setCartAccount updates.
            BaseProductViewHolder holder = new BaseProductViewHolder(view, activity);
            productHolders.add(holder);
            return holder;
        } else {
            View view;
            // Floor view types 1 and 14 are raw template types; 41, 42, 43, 119 and 16 come from
            // getStyleViewType for templates 4 and 16.
            if (viewType == 1) {
                // 顶部滚动的banner
                view = inflateItem(parent, R.layout.shop_detail_banner_view);
                ShopDetailBannerHolder headViewHolder = new ShopDetailBannerHolder(activity, view);
                headViewHolder.setShopIds(shopCode, shopName);
                headViewHolder.setSourceFrom(sourceType);
                headViewHolder.setBannerWidth(pageType);
                return headViewHolder;
            } else if (viewType == 14) {
                //导航栏
                view = inflateItem(parent, R.layout.shop_detail_navigation);
                ShopDetailNavigationHolder headShopHolder = new ShopDetailNavigationHolder(activity, view);
                headShopHolder.setShopIds(shopCode, shopName);
                headShopHolder.setSourceId(sourceType);
                headShopHolder.setScreenWidth(pageType);
                return headShopHolder;
            } else if (viewType == 41) {
                // 广告位1
                view = inflateItem(parent, R.layout.advertisement_one_view_holder);
                ShopDetailOneViewHolder advertisementViewHolder = new ShopDetailOneViewHolder(activity, view);
                advertisementViewHolder.setShopIds(shopCode, shopName);
                advertisementViewHolder.setSourceId(sourceType);
                advertisementViewHolder.setScreenWidth(pageType);
                return advertisementViewHolder;
            } else if (viewType == 42) {
                // 广告位2
                view = inflateItem(parent, R.layout.advertisement_two_view_holder);
                ShopDetailTwoViewHolder advertisementViewHolder = new ShopDetailTwoViewHolder(activity, view);
                advertisementViewHolder.setScreenWidth(pageType);
                advertisementViewHolder.setShopIds(shopCode, shopName);
                advertisementViewHolder.setSourceId(sourceType);
                return advertisementViewHolder;
            } else if (viewType == 43) {
                // 广告位3
                view = inflateItem(parent, R.layout.advertisement_three_view_holder);
                ShopDetailThreeViewHolder advertisementViewHolder = new ShopDetailThreeViewHolder(activity, view);
                advertisementViewHolder.setScreenWidth(pageType);
                advertisementViewHolder.setShopIds(shopCode, shopName);
                advertisementViewHolder.setSourceId(sourceType);
                return advertisementViewHolder;
            } else if (viewType == 119) {
                // The single-product floor is the only floor holder given the action listener and
                // cart state, so its add-to-cart action can reach ShopDetailActionListener.
                view = inflateItem(parent, R.layout.item_shop_detail_single_product);
                ShopDetailSingleHolder singleViewHolder = new ShopDetailSingleHolder(activity, view);
                singleViewHolder.setCartCount(pageType);
                singleViewHolder.setAddListener(actionListener);
                singleViewHolder.setCartAccount(cartAccount);
                singleViewHolder.setShopIds(shopCode, shopName);
                singleViewHolder.setSourceId(sourceType);
                singleHolders.add(singleViewHolder);
                return singleViewHolder;
            } else if (viewType == 16) {
                // 多品拼团
                view = inflateItem(parent, R.layout.item_shop_detail_multipin);
                ShopDetailMultipinHolder multipinViewHolder = new ShopDetailMultipinHolder(activity, view);
                multipinViewHolder.setupAdapter(pageType);
                multipinViewHolder.setShopIds(shopCode, shopName);
                multipinViewHolder.setSourceFrom(sourceType);
                multipinHolders.add(multipinViewHolder);
                return multipinViewHolder;
            } else {
                // Also reached for viewTypeFooter and for any floor type not listed above,
                // including 0 from a null floor or an unknown style; such rows are bound as
                // footers.
                view = inflater.inflate(R.layout.new_home_footer, parent, false);
                return new FooterHolder(view);
            }
        }
    }

    /**
     * attachToRoot is false because RecyclerView attaches the item view itself; parent is still
     * passed so layout params are generated.
     */
    public View inflateItem(ViewGroup parent, int resId) {
        return LayoutInflater.from(activity).inflate(resId, parent, false);
    }

    /**
     * Collapses a floor row to zero size and hides it, so a floor with no usable data takes no
     * space in the list.
     */
    private void hideFloor(BaseFloorHolder floorHolder) {
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) floorHolder.itemView.getLayoutParams();
        floorHolder.itemView.setVisibility(View.GONE);
        layoutParams.height = 0;
        layoutParams.width = 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Dispatches on the holder's class, which was fixed by the view type chosen in
        // onCreateViewHolder.
        if (holder instanceof ShopDetailAdapterHolder) {
            bindRecommendTitle((ShopDetailAdapterHolder) holder, position);
        } else if (holder instanceof RecommendHolder) {
            // 给你推荐，无需绑定数据
        } else if (holder instanceof ShopDetailBannerHolder ||
                holder instanceof ShopDetailNavigationHolder ||
                holder instanceof ShopDetailOneViewHolder ||
                holder instanceof ShopDetailTwoViewHolder ||
                holder instanceof ShopDetailThreeViewHolder ||
                holder instanceof ShopDetailSingleHolder ||
                holder instanceof ShopDetailMultipinHolder) {
            BaseFloorHolder floorHolder = (BaseFloorHolder) holder;
            // Any exception while fetching or binding a floor collapses that row instead of ending
            // the bind.
            try {
                NewHomeFloorBean bean = floors.get(position);
                // Stores the adapter position on the bean so the floor holder can report where it
                // sits.
                bean.floorPosition = position;
                // A floor without contents is collapsed rather than bound.
                if (bean != null && bean.getContents() != null) {
                    // 获取购物车信息
                    if (holder instanceof ShopDetailSingleHolder) {
                        ((ShopDetailSingleHolder) holder).setCartAccount(cartAccount);
                    }

                    // 设置position 和bindData
                    floorHolder.setPosition(position);
                    // Single-product holders get the current cart state just before binding, so a
                    // rebind from setCartAccount shows the new counts.
                    floorHolder.bindData(bean);
                } else {
                    hideFloor(floorHolder);
                }

            } catch (Exception e) {
                e.printStackTrace();
                hideFloor(floorHolder);
            }

        } else if (holder instanceof BaseProductViewHolder) {
            // Skips the floors and the heading row: with 3 floors, position 4 gives index 0 and
            // position 7 gives index 3.
            final int index = position - 1 - ListUtils.size(floors);
            BaseProductViewHolder productHolder = (BaseProductViewHolder) holder;
            // Only onPriceTapped and onGroupBuyClick act here; the other callbacks have empty
            // bodies, so those actions do nothing in this list.
            productHolder.bind(productList.get(index), index, ListUtils.size(productList), new BaseProductViewHolder.ProductActionListener() {
                @Override
                public void onSpecialZoneClick(BaseProductBean bean, BaseStatisticsBean GPCs, int position, int floorType) {

                }

                @Override
                public void onFreeDeliveryBuyClick(BaseProductBean bean, BaseStatisticsBean GPCs, CartNumBean cartNumBean, int position) {

                }

                @Override
                public void onPriceTapped(BaseProductBean bean, BaseStatisticsBean statistics, int position) {
                    // The last varying argument is position + 1, a one-based rank of the tapped
                    // product.
                    EventTracker.trackFloorClick(true, bean.getSupplyId(), "", "","", "S6450", "猜您喜欢", "1", "I9998", "点进商详", "" + (position + 1), "", "", "", "", "", "", "");
                }

                @Override
                public void onGroupBuyClick(BaseProductBean bean, BaseStatisticsBean GPCs, CartNumBean cartNumBean, int position) {
                    if(productListener != null){
                        // Group-buy taps are forwarded to the product listener given to the
                        // constructor, when there is one.
                        productListener.onProductStatistics(bean, GPCs, cartNumBean, position);
                    }
                }

                @Override
                public void onBuyClick(BaseProductBean bean, BaseStatisticsBean GPCs, CartNumBean cartNumBean, int position) {

                }

                @Override
                public void onBuyTogetherBuyClick(BaseProductBean bean, BaseStatisticsBean GPCs, CartNumBean cartNumBean, int position) {

                }

                @Override
                public void onRequestPurchaseClick(BaseProductBean bean, BaseStatisticsBean GPCs, int position) {

                }

                @Override
                public void onPromotionClick(BaseProductBean bean, BaseStatisticsBean GPCs, int position) {

                }

                @Override
                public void onArrivalNoticeClick(BaseProductBean bean, BaseStatisticsBean GPCs, int position) {

                }

                @Override
                public void onHotListClick(BaseProductBean bean, BaseStatisticsBean GPCs, int position) {

                }

                @Override
                public void onCountDownFinished() {

                }
            });
            // Cart state is applied after bind so the holder ends with the adapter's current
            // account.
            productHolder.setCartAccount(cartAccount);
        } else {
            ((FooterHolder) holder).footer.setText("继续拖动，查看全部商品");
        }
    }

    /**
     * Binds the heading floor at this position; if the floor, its contents or its recommend block
     * is null, the holder keeps whatever it showed before.
     */
    private void bindRecommendTitle(ShopDetailAdapterHolder holder, final int position) {
        if (ListUtils.size(floors) > position) {
            NewHomeFloorBean bean = floors.get(position);
            if (bean != null) {
                final NewHomeFloorContents contents = bean.getContents();
                if (contents != null) {
                    final NewHomeFloorRecommend recommend = contents.getRecommend();
                    if (recommend != null) {
                        // 右侧跳转icon
                        holder.shopDetailAdapterItemMore.setVisibility(hasMoreJump(recommend) ? View.VISIBLE : View.GONE);
                        // 如果有更多跳转逻辑，对title进行宽度限制
                        if (hasMoreJump(recommend)) {
                            // The 180 dp cap leaves room for the more icon on the right when a
                            // jump target exists.
                            holder.shopDetailAdapterItemTitle.setMaxWidth(ScreenUtils.dp2px(activity, 180.0F));
                        }
                        // 推荐的标题
                        holder.shopDetailAdapterItemTitle.setText(recommend.getTitle());

                        // 点更多会判断跳转逻辑
                        holder.shopDetailAdapterItemMore.setOnClickListener(new View.OnClickListener() {
                            @Override
                            @SensorsDataInstrumented
                            public void onClick(View view) {
                                NBSEventTraceEngine.onClickEventEnter(view, this);
                                // The more action reaches the listener only when
                                // ClickUtils.isFastClick() returns true, along with this row's
                                // adapter position.
                                if (floorListener != null && ClickUtils.isFastClick()) {
                                    floorListener.onMoreClick(recommend, position);
                                }
                                NBSEventTraceEngine.onClickEventExit();
                                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                            }
                        });

                        // The recommend type decides the nested grid's display mode in
                        // bindRecommendProducts.
                        bindRecommendProducts(holder, recommend, position, recommend.getType());
                    }
                }
            }
        }
    }

    /**
     * A jump exists only when getJumpInfoMore() returns a non-empty string; null counts as empty.
     */
    private boolean hasMoreJump(NewHomeFloorRecommend recommend) {
        return !TextUtils.isEmpty(recommend.getJumpInfoMore());
    }

    private void bindRecommendProducts(final ShopDetailAdapterHolder holder,
                                       final NewHomeFloorRecommend recommend,
                                       final int position, String style) {
        // A new nested adapter is built on every bind, converting the floor's product DTOs to
        // BaseProductBean; each callback adds the outer position so the listener knows which floor
        // the product came from.
        final ShopDetailProductAdapter recommendAdapter =
                new ShopDetailProductAdapter(activity, BaseBeanUtils.changeOtherBeanToBaseProductBean(recommend.getFloorProductDtos()),
                        new ShopDetailProductAdapter.ProductActionListener() {
                            @Override
                            public void onProductClick(BaseProductBean bean, int index) {
                                if(floorListener != null) {
                                    floorListener.onProductClick(recommend, bean, index, position);
                                }
                            }

                            @Override
                            public void onCartClick(BaseProductBean bean, CartNumBean numBean, int index) {
                                if(floorListener != null) {
                                    floorListener.onProductAddToCart(recommend, bean, numBean, index, position);
                                }
                            }

                            @Override
                            public void onSinglePackageCartClick(BaseProductBean bean, CartNumBean numBean, int index) {
                                if(floorListener != null) {
                                    floorListener.onProductCartChange(recommend, bean, numBean, index, position);
                                }
                            }

                            @Override
                            public void onArrivalNoticeClick(BaseProductBean bean, int index) {
                                if(floorListener != null) {
                                    floorListener.onProductDetailClick(recommend, bean, index, position);
                                }
                            }
                        });

        recommendAdapter.setCartAccount(cartAccount);
        // Style "109" switches the nested grid to single-package mode; any other value, including
        // null, turns it off.
        recommendAdapter.singlePackageMode = "109".equals(style);
        // Three products per row in the nested grid.
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 3);
        gridLayoutManager.setSmoothScrollbarEnabled(true);
        gridLayoutManager.setAutoMeasureEnabled(true);
        gridLayoutManager.setInitialPrefetchItemCount(4);
        holder.shopDetailAdapterItemRv.setItemViewCacheSize(10);
        // Sharing the outer pool lets grids in different heading floors reuse each other's item
        // views.
        holder.shopDetailAdapterItemRv.setRecycledViewPool(recycledViewPool);
        holder.shopDetailAdapterItemRv.setHasFixedSize(true);
        holder.shopDetailAdapterItemRv.setLayoutManager(gridLayoutManager);
        // Nested scrolling is off so the inner grid does not scroll on its own inside the outer
        // list.
        holder.shopDetailAdapterItemRv.setNestedScrollingEnabled(false);
        holder.shopDetailAdapterItemRv.setDrawingCacheEnabled(true);
        holder.shopDetailAdapterItemRv.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        holder.shopDetailAdapterItemRv.setAdapter(recommendAdapter);
    }

    @Override
    public int getItemCount() {
        // Example: 3 floors, 4 products and a footer give 3 + 4 + 2 = 9 rows; with 0 products and
        // a footer, 3 + 0 + 1 = 4.
        int floorSize = ListUtils.size(floors);
        int productSize = ListUtils.size(productList);
        int size = floorSize + productSize;
        if (hasFooter) {
            size += productSize > 0 ? 2 : 1; // (1个推荐title)+1个footer
        } else {
            size += productSize > 0 ? 1 : 0; // (1个推荐title)
        }
        return size;
    }

    @Override
    public int getItemViewType(int position) {
        int floorSize = ListUtils.size(floors);
        // total locates the footer: with 3 floors, no products and a footer, total is 4 and
        // position 3 fails the heading check but equals total - 1, so it is the footer; with 4
        // products, positions 4 to 7 are products and 8 is the footer.
        int total = getItemCount();

        // Floors fill positions 0 to floorSize - 1, and the row at exactly floorSize is the title
        // type when there are products; with no products that slot holds the footer.
        if (position < floorSize) {
            // 楼层
            return getFloorViewType(position);
        } else if (position == floorSize && ListUtils.size(productList) > 0) {
            // 给你推荐
            return viewTypeRecommend;
        } else if (hasFooter && position == (total - 1)) {
            // footer
            return viewTypeFooter;
        } else {
            // 商品
            return viewTypeProduct;
        }
    }

    /**
     * Returns 0 for an empty list, an out-of-range position or a null floor; onCreateViewHolder
     * then builds a footer-layout row.
     */
    private int getFloorViewType(int position) {
        if (ListUtils.isEmpty(floors)) {
            return 0;
        }
        if (position >= ListUtils.size(floors)) {
            return 0;
        }
        NewHomeFloorBean bean = floors.get(position);
        if (bean == null) {
            return 0;
        }
        // 特殊的楼层
        if (bean.getTemplateType() == 4 ||
                bean.getTemplateType() == 16) {
            // 广告位和多品拼团样式需要再细分
            return getStyleViewType(bean);
        } else if (bean.getTemplateType() == 19) {
            // Template 19 is mapped to 18, the heading-and-grid type handled by
            // ShopDetailAdapterHolder.
            return 18;
        }
        // Other templates are used directly as view types, so 1 gives the banner and 14 the
        // navigation bar; a value with no branch in onCreateViewHolder gets the footer layout.
        return bean.getTemplateType();
    }

    /**
     * Refines templates 4 and 16 by floor style: 1, 2 and 3 pick the three advertisement layouts,
     * 4 the single-product floor and 5 the group-buy floor.
     */
    private int getStyleViewType(NewHomeFloorBean bean) {
        switch (bean.getFloorStyle()) {
            case 1:
                return 41;
            case 2:
                return 42;
            case 3:
                return 43;
            case 4:
                return 119;
            case 5:
                return 16;
            default:
                // Unknown styles give 0, which onCreateViewHolder renders with the footer layout.
                return 0;
        }
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Countdowns in group-buy floors are stopped once the adapter leaves its RecyclerView.
        releaseMultipinHolders();
    }

    /**
     * 释放mutipinHolders
     */
    private void releaseMultipinHolders(){
        // Stops each recorded countdown and then empties the list so the same holders are not
        // stopped twice.
        if (ListUtils.size(multipinHolders) > 0) {
            for (ShopDetailMultipinHolder holder : multipinHolders) {
                if(holder != null){
                    holder.stopCountdown();
                }
            }
            multipinHolders.clear();
        }
    }

    /**
     * 门店购物车 UI/EVENT
     */
    @NBSInstrumented
    public class ProductViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        /**
         * Views are bound by ButterKnife field annotations; the ids must exist in the layout this
         * holder is built on.
         */
        @BindView(R.id.product_icon_iv)
        ProductImageView productIconIv;
        @BindView(R.id.product_activity_label)
        ProductListLabelView activityLabelView;
        @BindView(R.id.cart_iv)
        public ImageView cartIv;
        @BindView(R.id.yc_price)
        TextView ycPrice;
        @BindView(R.id.vip_logo)
        TextView vipLogo;
        @BindView(R.id.un_vip_logo)
        TextView unVipLogo;
        @BindView(R.id.price_logo)
        TextView priceLogo;
        @BindView(R.id.price_tv)
        TextView priceTv;
        @BindView(R.id.cart_num)
        TextView cartNum;
        @BindView(R.id.product_item_non_purchase_msg)
        TextView mProductsItemNonPurchaseMsg;
        @BindView(R.id.products_item_non_purchase_view)
        View mProductsItemNonPurchaseView;
        @BindView(R.id.product_item_add_car_view)
        View mProductItemAddCarView;
        @BindView(R.id.product_view)
        LinearLayout productView;
        @BindView(R.id.arrival_notice_tv)
        TextView productStatus;
        @BindView(R.id.dead_line_tv)
        TextView deadLineTv;
        @BindView(R.id.market_tv)
        TextView marketTv;
        @BindView(R.id.product_name_tv)
        TagTextView productNameTv;
        @BindView(R.id.descText)
        TextView descText;
        @BindView(R.id.producer_name_tv)
        TextView producerNameTv;
        @BindView(R.id.provider_name_tv)
        TextView providerNameTv;
        @BindView(R.id.rel_add_cart)
        RelativeLayout rel_add_cart;
        @BindView(R.id.tv_tejia)
        TextView tv_tejia;
        @BindView(R.id.ll_jbp)
        LinearLayout llJbp;
        @BindView(R.id.tv_jbp_shop_name)
        TextView tvJbpShopName;
        @BindView(R.id.tv_unlogin)
        TextView tvUnLogin;
        @BindView(R.id.productDesc)
        TextView productDesc;
        @BindView(R.id.tv_central_purchase)
        TextView tv_central_purchase;
        /**
         * State read by the click handlers: product supplies every id passed to other screens,
         * position feeds the one-based tracking rank and the cart callback, and adapter supplies
         * the activity and productListener.
         */
        private int position;
        private ProductBean product;
        private CartNumBean cartNumBean;
        ShopDetailAdapter adapter;

        protected ProductViewHolder() {
            super(null);
        }

        /**
         * 判断是否是单品包销
         */
        private boolean isPackageSale() {
            // True only when the product sign exists with packages set and singleCanBuy is exactly
            // "1".
            return (product.getProductSign() != null && product.getProductSign().getPackages()) && "1".equals(product.getSingleCanBuy());
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            // Each click is bracketed by the trace engine's enter and exit calls, and the view is
            // then reported to the auto-tracker whichever branch ran.
            NBSEventTraceEngine.onClickEventEnter(v, this);
            switch (v.getId()) {
                case R.id.product_view:
                    // Opens details only when ClickUtils.isFastClick() returns true; otherwise the
                    // click is dropped.
                    if (!ClickUtils.isFastClick()) {
                        break;
                    }
                    openProductDetail();
                    break;
                case R.id.ll_jbp:
                    /**
                     * 进入专区
                     */
                    Intent intent = new Intent(adapter.activity, ShopDetailActivity.class);
                    // Opens the shop detail screen in special-area mode for the product's shop
                    // code.
                    intent.putExtra("enterprise_id", product.getShopCode());//企业ID，跳转使用
                    intent.putExtra("special_area", true);//判断专区
                    adapter.activity.startActivity(intent);
                    break;
                case R.id.cart_iv:
                    // Logged-out users are sent to login instead of changing the cart.
                    if (!UserSession.isLoggedIn()) {
                        adapter.activity.startActivity(new Intent(adapter.activity, LoginActivity.class));
                    } else {
                        if (adapter.productListener != null) {
                            if (!ClickUtils.isFastClick()) {
                                break;
                            }
                            // The quantity shown on screen is the current amount; a blank label is
                            // read as "0".
                            String buyAmount = cartNum.getText().toString().trim();
                            if (StringUtils.isBlank(buyAmount)) {
                                buyAmount = "0";
                            }
                            // Passes the parsed amount, product, cart bean, product image and
                            // position to the listener.
                            adapter.productListener.onCartClick(Integer.parseInt(buyAmount), product, cartNumBean, productIconIv, position, true, false);
                        }
                    }
                    break;
                case R.id.arrival_notice_tv:
                    onPromotionRuleClick();
                    break;
                default:
                    break;
            }
            NBSEventTraceEngine.onClickEventExit();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        /**
         * 促销规则
         */
        private void onPromotionRuleClick() {
            // Acts only when statusDesc is 0 and the product is a single-item package sale.
            if (product.getStatusDesc() == 0
                    && isPackageSale()//单品包销
                    ) {

                // Rule "1" opens the package page, "2" the set-together page; any other rule does
                // nothing.
                switch (product.getDinnerPromotionRule()) {
                    case "1":
                        openPackagePage();
                        break;
                    case "2":
                        openSetTogetherPage();
                        break;
                    default:
                        break;
                }

            }
        }

        /**
         * 打开配套
         */
        private void openSetTogetherPage() {
            // The set-together screen receives the seller code as enterprise_id and the SPU code
            // as product_id.
            Intent intent = new Intent(adapter.activity, SetTogetherActivity.class);
            intent.putExtra("enterprise_id", product.getSellerCode());
            intent.putExtra("product_id", product.getSpuCode());
            adapter.activity.startActivity(intent);
        }

        /**
         * 打开包销详情
         */
        private void openPackagePage() {
            // The package screen receives the SPU code as product_id and the seller code as
            // seller_code.
            Intent intent = new Intent(adapter.activity, PackageActivity.class);
            intent.putExtra("product_id", product.getSpuCode());
            intent.putExtra("seller_code", product.getSellerCode());
            adapter.activity.startActivity(intent);
        }

        /**
         * 打开产品详情
         */
        private void openProductDetail() {
            // Reports the tap with the product's vendor id and its one-based rank, position + 1.
            EventTracker.trackFloorClick(true, product.getVendorId(), "", "","", "S6450", "猜您喜欢", "1", "I9998", "点进商详", "" + (position + 1), "", "", "", "", "", "", "");


            // Reports the commodity view with inventory and prices converted to strings and the
            // product's SPU, factory and vendor details.
            EventTracker.trackCommodityClick(EventTracker.pageSource, EventTracker.locationSource,
                    String.valueOf(product.getProductInventory()),
                    product.getDeadLine(),
                    "",
                    product.getSpec(),
                    "",
                    "普通品",
                    "",
                    "",
                    "",
                    String.valueOf(product.getProductPrice()),
                    EventTracker.getProductBeanPrice(product),
                    product.getSpuCode(),
                    product.getProductName(),
                    product.getFactoryId(),
                    product.getFactoryName(),
                    product.getVendorId(),
                    product.getVendorName());


            Intent intent = new Intent(adapter.activity, ProductDetailActivity.class);

            // Falls back to the vendor id when the SPU code is null or blank after trimming: a
            // code of "  " sends the vendor id as productId.
            intent.putExtra("productId", (product.getSpuCode() == null || "".equals(product.getSpuCode().trim())) ? product.getVendorId() : product.getSpuCode());
            intent.putExtra("enterpriseId", product.getVendorId());
            adapter.activity.startActivity(intent);
        }

    }

    /**
     * 点击事件
     */
    public interface ShopDetailActionListener {
        /**
         * 特价商品加购
         */
        void onBargainProductAdd(NewHomeFloorRecommend recommend, BargainPriceProductBean product,
                                 CartNumBean numBean, int index);

        void onRecommendRefresh();
    }

    /**
     * 给你推荐的点击事件
     */
    public interface ShopDetailFloorListener {
        /**
         * position is the outer adapter position of the heading floor whose more icon was tapped.
         */
        void onMoreClick(NewHomeFloorRecommend recommend, int position);

        /**
         * index is the product's position inside the nested grid; parentPosition is the outer
         * position of its heading floor.
         */
        void onProductClick(NewHomeFloorRecommend recommend, BaseProductBean bean, int index, int parentPosition);

        /**
         * Fired by the nested grid's cart click.
         */
        void onProductAddToCart(NewHomeFloorRecommend recommend, BaseProductBean bean, CartNumBean numBean, int index, int parentPosition);

        /**
         * Fired by the nested grid's single-package cart click, used when that grid is in
         * single-package mode.
         */
        void onProductCartChange(NewHomeFloorRecommend recommend, BaseProductBean bean, CartNumBean numBean, int index, int parentPosition);

        /**
         * Fired when the nested grid reports an arrival-notice click.
         */
        void onProductDetailClick(NewHomeFloorRecommend recommend, BaseProductBean bean, int index, int parentPosition);
    }

    /**
     * Holder for view type 18: a heading row, an optional more icon and a nested product grid.
     */
    class ShopDetailAdapterHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.shop_detail_adapter_item_title)
        AutofitTextView shopDetailAdapterItemTitle;
        @BindView(R.id.shop_detail_adapter_item_more)
        View shopDetailAdapterItemMore;
        @BindView(R.id.shop_detail_adapter_item_title_view)
        RelativeLayout shopDetailAdapterItemTitleView;
        @BindView(R.id.shop_detail_adapter_item_rv)
        RecyclerView shopDetailAdapterItemRv;

        public ShopDetailAdapterHolder(View view) {
            super(view);
            // Binds the annotated fields to views inside this row.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 给你推荐
     */
    class RecommendHolder extends RecyclerView.ViewHolder {

        /**
         * Holder for the heading row placed between floors and products; it has no data to bind.
         */
        public RecommendHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    /**
     * Holder for the final row; onBindViewHolder sets its prompt text on each bind.
     */
    class FooterHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.footer)
        TextView footer;

        public FooterHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
