/*
 * Displays the followed-shop list: entries of type 1000 become separator rows, and every other
 * entry becomes a shop card. Binding a card fills the logo, name, tags and a summary line,
 * switches between the follow and cancel buttons, and wires clicks that log events through
 * EventTracker before opening ShopDetailActivity or ProductDetailActivity. Each card pages its
 * promotion products six at a time through a ViewPager of GridViews, sized by measuring the first
 * page and marked by a row of indicators. Follow changes go to the OnFollowClickListener given
 * through setListener, which must be set before a follow button is tapped; the promotion rows are
 * filled only when the more-tags icon is tapped.
 */
package com.galvobex.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvobex.R;
import com.galvobex.tracking.EventTracker;
import com.galvobex.bean.FollowShopBean;
import com.galvobex.mvp.ui.ProductDetailActivity;
import com.galvobex.mvp.ui.ShopDetailActivity;
import com.galvobex.utils.ImageLoader2;
import com.galvobex.utils.ListUtils;
import com.galvobex.utils.PriceFormatter;
import com.galvobex.widget.FolloeShopListTagView;
import com.galvobex.widget.MPShopListTipView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Works on the list passed to the constructor, held by reference, so the same list object drives
 * the view types, the binding and the item count.
 */
public class ListFollowShopAdapter extends RecyclerView.Adapter {

    private List<FollowShopBean.ShopListBean> shopList;
    private LayoutInflater inflater;
    private Context context;
    private OnFollowClickListener listener;
    /**
     * Column count handed to every ProductGridAdapter that bindProducts creates; measureGridHeight
     * does not read it and instead uses its own local count taken from the GridView.
     */
    int columnCount;
    /**
     * View type returned for entries whose type is 1000; any other entry falls through to the
     * default type from super and gets a shop card holder.
     */
    private final int separatorViewType = 1001;

    public ListFollowShopAdapter(Context context, List<FollowShopBean.ShopListBean> shopList) {
        this.context = context;
        this.shopList = shopList;
        inflater = LayoutInflater.from(this.context);
    }

    @Override
    public int getItemViewType(int position) {
        FollowShopBean.ShopListBean shopListBean = shopList.get(position);
        if (shopListBean.getType() == 1000) {
            return separatorViewType;
        }
        return super.getItemViewType(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only the separator type gets BottomViewHolder, so every other view type gets
        // ShopItemViewHolder.
        if (viewType == separatorViewType) {
            View separarorView = LayoutInflater.from(context).inflate(R.layout.item_shoplist_separator, parent, false);
            return new BottomViewHolder(separarorView);
        } else {
            View itemView = inflater.inflate(R.layout.item_follow_shop_list, parent, false);
            return new ShopItemViewHolder(itemView);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof BottomViewHolder) {
            // A separator at the very top of the list uses the white variant, and a separator
            // anywhere else uses the normal one; exactly one of the two views is visible.
            if (position == 0) {
                ((BottomViewHolder) holder).separator_view.setVisibility(View.GONE);
                ((BottomViewHolder) holder).separator_view_white.setVisibility(View.VISIBLE);
            } else {
                ((BottomViewHolder) holder).separator_view.setVisibility(View.VISIBLE);
                ((BottomViewHolder) holder).separator_view_white.setVisibility(View.GONE);
            }
            return;
        }
        ShopItemViewHolder shopItemViewHolder = null;
        if (holder instanceof ShopItemViewHolder) {
            shopItemViewHolder = (ShopItemViewHolder) holder;
        }
        // Both casts in onBindViewHolder rely on this guard, so a holder of any other class is
        // left untouched.
        if (shopItemViewHolder == null) return;
        ImageLoader2.load(context, shopList.get(position).getLogo(), ((ShopItemViewHolder) holder).shopIcon);
        ((ShopItemViewHolder) holder).shopName.setText(shopList.get(position).getShopName());
        final FollowShopBean.ShopListBean bean = shopList.get(position);
        ((ShopItemViewHolder) holder).shopTags.setData(bean);
        // 起送金额、包邮金额及店铺标签说明
        final StringBuffer text = new StringBuffer();
        // Each present amount is followed by a comma, and a trailing comma is removed only when
        // there is no label. For example, amounts 50 and 100 with no label give "50元起送,100元包邮",
        // while the same amounts with label X give "50元起送,100元包邮,X".
        if (!TextUtils.isEmpty(bean.getOrderSamount())) {
            text.append(bean.getOrderSamount() + "元起送" + ",");
        }
        if (!TextUtils.isEmpty(bean.getFreefee())) {
            text.append(bean.getFreefee() + "元包邮" + ",");
        }
        if (!TextUtils.isEmpty(bean.getLabel())) {
            text.append(bean.getLabel());
        } else {
            if (text.length() > 0) {
                text.deleteCharAt(text.length() - 1);
            }
        }

        // When follow is 0 the cancel button is shown and the follow button hidden, and any other
        // value does the reverse; the two handlers below report 0 and 1 accordingly.
        if (bean.getFollow() == 0) {
            ((ShopItemViewHolder) holder).followShopBtn.setVisibility(View.GONE);
            ((ShopItemViewHolder) holder).cancelFollowShopBtn.setVisibility(View.VISIBLE);
        } else {
            ((ShopItemViewHolder) holder).followShopBtn.setVisibility(View.VISIBLE);
            ((ShopItemViewHolder) holder).cancelFollowShopBtn.setVisibility(View.GONE);
        }
        ViewTreeObserver viewTreeObserver = ((ShopItemViewHolder) holder).markTextView.getViewTreeObserver();
        // A new global-layout listener is added on every bind. It keeps this binding's text, sets
        // it on the next layout pass and then removes itself.
        viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                ((ShopItemViewHolder) holder).markTextView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                TextPaint paint = ((ShopItemViewHolder) holder).markTextView.getPaint();
                paint.setTextSize(((ShopItemViewHolder) holder).markTextView.getTextSize());
                paint.measureText(text.toString());
                ((ShopItemViewHolder) holder).markTextView.setText(text.toString());
            }
        });
        // The promotion rows are filled here on tap, not during the bind, so bindPromotionLayout
        // runs each time the tag strip is expanded.
        shopItemViewHolder.moreTags.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((ShopItemViewHolder) holder).tagsView.setVisibility(View.GONE);
                ((ShopItemViewHolder) holder).list_tag_view.setVisibility(View.VISIBLE);
                bindPromotionLayout(bean, ((ShopItemViewHolder) holder));
            }
        });
        // Collapses back to the tag strip and hides the whole promotion block that
        // bindPromotionLayout had shown.
        shopItemViewHolder.list_tag_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((ShopItemViewHolder) holder).tagsView.setVisibility(View.VISIBLE);
                ((ShopItemViewHolder) holder).list_tag_view.setVisibility(View.GONE);
                ((ShopItemViewHolder) holder).shopMoreLayout.setVisibility(View.GONE);
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String sectionPosition = "";
                String floor = "";
                String sectionName = "关注店铺";
                String productId = "";
                // The floor position is 1-based, so the first row in the list is logged as "1";
                // separator rows count toward this position as well.
                String floorPosition = String.valueOf(position + 1);
                String floorTitle = shopList.get(position).getFollow() == 0 ? "补充旗舰店铺" : "关注店铺";
                String es_page_id = "I4301";
                String es_page_name = "点进店铺首页";
                String es_floor_position = "0";
                String ev_seller_name = shopList.get(position).getShopName();
                String ev_seller_id = shopList.get(position).getEnterpriseId();
                String ev_essearch_key = "";
                String ev_filter = "";
                String ev_spu_code = "";
                String ev_category_code = "";
                String ev_category_name = "";
                EventTracker.trackFloorClick(true, sectionPosition, floor, sectionName, productId, "", floorTitle, floorPosition, es_page_id, es_page_name,
                        es_floor_position, ev_seller_name, ev_seller_id, ev_essearch_key, ev_filter, ev_spu_code, ev_category_code, ev_category_name);

                Intent intent = new Intent(context, ShopDetailActivity.class);
                intent.putExtra("enterprise_id", bean.getEnterpriseId());
                // The shop page is told it is a special area only when the entry's type is 1.
                intent.putExtra("special_area", bean.getType() == 1 ? true : false);
                // FLAG_ACTIVITY_NEW_TASK lets startActivity run from this adapter's context even
                // when that context is not an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });
        ((ShopItemViewHolder) holder).followShopBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports the position captured when this row was bound, with type 1; the cancel
                // button reports type 0.
                listener.onFollowChanged(position, 1);
            }
        });
        ((ShopItemViewHolder) holder).cancelFollowShopBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onFollowChanged(position, 0);
            }
        });
        // Rebuilds the product pager on every bind, since holders are reused for different shops.
        shopItemViewHolder.bindProducts(bean.getPromotionListInfo(), position);
    }

    /**
     * Shows the promotion block only if at least one of the coupon, full-reduction or buy-gift
     * lists is non-empty. At most two rows appear: the buy-gift row is shown only when one of the
     * other two is missing. For example, 2 coupons, no reductions and 1 gift show the coupon and
     * gift rows.
     */
    public void bindPromotionLayout(FollowShopBean.ShopListBean bean, ShopItemViewHolder holder) {
        if (ListUtils.size(bean.getCoupons()) == 0 && ListUtils.size(bean.getMjPromotionList()) == 0 && ListUtils.size(bean.getMzPromotionList()) == 0) {
            holder.shopMoreLayout.setVisibility(View.GONE);
        } else {
            // 优惠券、满减、买赠促销
            holder.shopMoreLayout.setVisibility(View.VISIBLE);
            boolean needHide = false;

            if (ListUtils.size(bean.getMjPromotionList()) > 0) {
                holder.shopMjLayout.setVisibility(View.VISIBLE);
                // 满减促销信息
                holder.shopMjInfo.setText(joinPromotionDesc(bean.getMjPromotionList()));
            } else {
                needHide = true;
                holder.shopMjLayout.setVisibility(View.GONE);
            }

            if (ListUtils.size(bean.getCoupons()) > 0) {
                holder.shopCouponLayout.setVisibility(View.VISIBLE);
                // 优惠券信息
                holder.shopCouponInfo.setText(joinCouponText(bean.getCoupons()));
            } else {
                needHide = true;
                holder.shopCouponLayout.setVisibility(View.GONE);
            }

            // needHide is true when the reduction list or the coupon list is empty; if both are
            // present, the buy-gift row stays hidden even when it has entries.
            if (needHide && ListUtils.size(bean.getMzPromotionList()) > 0) {
                holder.shopMzLayout.setVisibility(View.VISIBLE);
                // 买赠促销信息
                holder.shopMzInfo.setText(joinPromotionDesc(bean.getMzPromotionList()));
            } else {
                holder.shopMzLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Joins the descriptions back to back and drops one trailing ";", so "A;" and "B;" become
     * "A;B". It is only called with a non-empty list.
     */
    private String joinPromotionDesc(List<FollowShopBean.PromotionInfo> promotionList) {
        String bargainStr = "";
        for (FollowShopBean.PromotionInfo promotion : promotionList) {
            bargainStr += promotion.getPromotionDesc();
        }
        if (bargainStr.endsWith(";")) {
            bargainStr = bargainStr.substring(0, bargainStr.length() - 1);
        }
        return bargainStr;
    }

    /**
     * Prefixes each coupon with a full-width "；" and then strips the first character. For example,
     * coupons of 100/10 and 200/30 give "满100减10；满200减30" when formatPlain returns those digits.
     * The caller only reaches this with a non-empty list, since substring(1) of an empty string
     * would throw.
     */
    private String joinCouponText(List<FollowShopBean.ShopListBean.CouponsBean> couponsBeanList) {
        String couponStr = "";
        for (FollowShopBean.ShopListBean.CouponsBean couponsBean : couponsBeanList) {
            couponStr += "；满" + PriceFormatter.formatPlain(couponsBean.getLimitprice()) + "减" + PriceFormatter.formatPlain(couponsBean.getDenomination());
        }
        couponStr = couponStr.substring(1, couponStr.length());
        return couponStr;
    }

    @Override
    public int getItemCount() {
        // The count includes separator entries, because they are rows in the same list.
        return ListUtils.size(shopList);
    }

    /**
     * Holds one shop card together with the paging state of its product grid. pageCount, rowCount
     * and pageHeight are recomputed on every bindProducts call.
     */
    class ShopItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.shop_icon)
        ImageView shopIcon;
        @BindView(R.id.shop_name)
        TextView shopName;
        @BindView(R.id.mark_text_view)
        TextView markTextView;
        @BindView(R.id.sign_layout)
        LinearLayout mSignLayout;
        @BindView(R.id.shopTags)
        FolloeShopListTagView shopTags;
        @BindView(R.id.shopTips)
        MPShopListTipView shopTips;
        @BindView(R.id.follow_shop_btn)
        TextView followShopBtn;
        @BindView(R.id.cancel_follow_shop_btn)
        LinearLayout cancelFollowShopBtn;
        @BindView(R.id.tags_view)
        LinearLayout tagsView;
        @BindView(R.id.list_tag_view)
        LinearLayout list_tag_view;
        @BindView(R.id.more_tags)
        ImageView moreTags;

        //商品列表
        @BindView(R.id.view_pager)
        ViewPager mViewPager;
        @BindView(R.id.shop_products)
        RecyclerView shopProducts;

        // 店铺信息
        @BindView(R.id.shop_info_layout)
        ViewGroup shopInfoLayout;
        @BindView(R.id.shop_product_layout)
        ViewGroup shopProductLayout;
        @BindView(R.id.shop_more_layout)
        ViewGroup shopMoreLayout;
        // 优惠券信息
        @BindView(R.id.shop_coupon_layout)
        ViewGroup shopCouponLayout;
        @BindView(R.id.shop_coupon_info)
        TextView shopCouponInfo;
        @BindView(R.id.shop_coupon_more)
        ImageView shopCouponMore;
        // 店铺内商品满减信息
        @BindView(R.id.shop_mj_layout)
        ViewGroup shopMjLayout;
        @BindView(R.id.shop_mj_info)
        TextView shopMjInfo;
        @BindView(R.id.shop_mj_more)
        ImageView shopMjMore;
        // 店铺内买赠促销信息
        @BindView(R.id.shop_mz_layout)
        ViewGroup shopMzLayout;
        @BindView(R.id.shop_mz_info)
        TextView shopMzInfo;
        @BindView(R.id.shop_mz_more)
        ImageView shopMzMore;


        @BindView(R.id.tag_icon)
        ImageView tagIcon;    //标签
        //商品数据列表
        private List<FollowShopBean.ShopListBean.PromotionListInfoBean> promotions = new ArrayList<>();
        /**
         * Number of six-item pages, equal to the ceiling of the promotion count divided by 6.
         */
        private int pageCount;  //页数
        /**
         * Written by measureGridHeight and then passed to setItemRatio, so the measurement must
         * run first.
         */
        int rowCount;           //每页最大行数
        private List<View> pageViews;
        /**
         * Height measured from the first page and applied to the ViewPager, so every page shares
         * it.
         */
        private int pageHeight; //每一页的高度
        /**
         * Created at most once per holder, so rebinding does not stack page listeners on the same
         * ViewPager.
         */
        private PageChangeListener pageChangeListener;

        public ShopItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


        /**
         * Only page selection is handled, and it moves the indicator highlight to the new page.
         */
        public class PageChangeListener implements ViewPager.OnPageChangeListener {
            @Override
            public void onPageScrollStateChanged(int position) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                selectSignIndicator(position);
            }
        }

        /**
         * 绑定商品数据
         * 添加减号指示器
         *
         */
        private void bindProducts(List<FollowShopBean.ShopListBean.PromotionListInfoBean> promotions, final int shopPosition) {
            // Replaces the holder's list, which openProductDetail later indexes by the grid's data
            // position.
            this.promotions = promotions;
            if (ListUtils.size(this.promotions) <= 0) {
                mViewPager.setVisibility(View.GONE);
                mSignLayout.setVisibility(View.GONE);
                return;
            }
            mViewPager.setVisibility(View.VISIBLE);
            // For example, 14 promotions give ceil(14 / 6.0) = 3 pages, and exactly 6 give 1 page.
            pageCount = (int) Math.ceil(this.promotions.size() * 1.0 / 6);

            pageViews = new ArrayList<View>();
            for (int i = 0; i < pageCount; i++) {
                GridView grid = (GridView) LayoutInflater.from(context).inflate(R.layout.new_home_bargain_price_grid_view, mViewPager, false);
                // Each page's adapter receives the full list plus its page index and a page size
                // of 6.
                ProductGridAdapter adapter = new ProductGridAdapter(context, this.promotions, i, 6, columnCount);
                grid.setAdapter(adapter);
                pageViews.add(grid);
                // Only page 0 is measured, and its height and rowCount set the item ratio of that
                // adapter alone.
                if (i == 0) {
                    pageHeight = measureGridHeight(grid);
                    adapter.setItemRatio(pageHeight, rowCount);
                }
                adapter.setClickListener(new BargainGridAdapter2.ItemClickListener() {
                    @Override
                    public void onItemClick(int dataPosition) {
                        openProductDetail(dataPosition, shopPosition);
                    }
                });
            }
            mViewPager.setAdapter(new ViewPagerAdapter(pageViews));
            ViewGroup.LayoutParams layoutParams = mViewPager.getLayoutParams();
            // The ViewPager is given an explicit height because it cannot take its height from its
            // pages.
            layoutParams.height = pageHeight;
            mViewPager.setLayoutParams(layoutParams);
            // Indicators appear only when there is more than one page, that is, when there are
            // more than 6 promotions.
            if (this.promotions.size() > 6) {
                mSignLayout.setVisibility(View.VISIBLE);
                addSignIndicators();
                selectSignIndicator(0);
            } else {
                mSignLayout.setVisibility(View.GONE);
            }
            // One listener is added per holder and kept across binds.
            if (pageChangeListener == null) {
                pageChangeListener = new PageChangeListener();
                mViewPager.addOnPageChangeListener(pageChangeListener);
            }
        }

        private void openProductDetail(int productPosition, int shopPosition) {
            // Only the shop index is range-checked; productPosition is used directly as an index
            // into promotions.
            if (shopPosition < 0 || shopPosition >= ListUtils.size(shopList)) return;
            String sectionPosition = "";
            String floor = "";
            String sectionName = "关注店铺";
            String productId = "";
            String floorPosition = String.valueOf(shopPosition + 1);
            String floorTitle = shopList.get(shopPosition).getFollow() == 0 ? "补充旗舰店铺" : "关注店铺";
            String es_page_id = "I4301";
            String es_page_name = "点进商详";
            String es_floor_position = String.valueOf(productPosition + 1);
            String ev_seller_name = shopList.get(shopPosition).getShopName();
            // The seller id is logged as the enterprise id and the product's spu code joined by
            // "|".
            String ev_seller_id = shopList.get(shopPosition).getEnterpriseId() + "|" + promotions.get(productPosition).getSpuCode();
            String ev_essearch_key = "";
            String ev_filter = "";
            String ev_spu_code = "";
            String ev_category_code = "";
            String ev_category_name = "";
            EventTracker.trackFloorClick(true, sectionPosition, floor, sectionName, productId, "", floorTitle, floorPosition, es_page_id, es_page_name,
                    es_floor_position, ev_seller_name, ev_seller_id, ev_essearch_key, ev_filter, ev_spu_code, ev_category_code, ev_category_name);


            FollowShopBean.ShopListBean.PromotionListInfoBean bean = promotions.get(productPosition);
            EventTracker.trackCommodityClick(EventTracker.pageSource, EventTracker.locationSource, "", "", "", bean.getSpec()
                    , "", "普通品", "",
                    "", "", bean.getShowPrice(), EventTracker.getFollowShopPrice(bean),
                    bean.getSpuCode(), bean.getProductName(), "", "", shopList.get(shopPosition).getEnterpriseId(),
                    shopList.get(shopPosition).getShopName());
            Intent intent = new Intent(context, ProductDetailActivity.class);
            // The product page receives the promotion's own enterprise id, not the shop entry's
            // id.
            intent.putExtra("productId", promotions.get(productPosition).getSpuCode());
            intent.putExtra("enterpriseId", promotions.get(productPosition).getEnterpriseId());
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }

        /**
         * 添加减号指示器
         */
        private void addSignIndicators() {
            if (mSignLayout != null) {
                // Clears the old dots first, so a reused holder ends up with exactly pageCount
                // indicators.
                mSignLayout.removeAllViews();
                View signIndicator;
                for (int i = 0; i < pageCount; i++) {
                    signIndicator = LayoutInflater.from(context).inflate(R.layout.new_home_sign_layout, null);
                    if (i == 0) {
                        signIndicator.setSelected(true);
                    }
                    mSignLayout.addView(signIndicator);
                }

            }
        }

        /**
         * 控制图片的选中状态
         */
        private void selectSignIndicator(int index) {
            View indicatorView;
            // Goes over the current children and gives each one fresh wrap-content params with a
            // 12-pixel left margin. It marks only the child at index as selected, with the blue
            // drawable, and sets all the others to unselected.
            for (int i = 0; mSignLayout != null && i < mSignLayout.getChildCount(); i++) {
                indicatorView = mSignLayout.getChildAt(i);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.leftMargin = 12;
                indicatorView.setLayoutParams(layoutParams);
                if (i == index) {
                    indicatorView.setSelected(true);
                    indicatorView.setBackgroundResource(R.drawable.home_floor_indicator_selected_blue);
                } else {
                    indicatorView.setSelected(false);
                    indicatorView.setBackgroundResource(R.drawable.home_floor_indicator_unselected);
                }
            }
        }

        /**
         * 测量 GridView 的高度
         */
        public int measureGridHeight(GridView gridView) {
            ListAdapter listAdapter = gridView.getAdapter();
            if (listAdapter == null) {
                return 0;
            }
            Class<? extends GridView> aClass = gridView.getClass();
            Field mRequestedNumColumns = null;
            int columnCount = 0;
            try {
                // Reads the GridView's requested column count from its private field by
                // reflection; getDeclaredField looks only at the runtime class of the inflated
                // grid. Any exception is printed and ignored.
                mRequestedNumColumns = aClass.getDeclaredField("mRequestedNumColumns");
                mRequestedNumColumns.setAccessible(true);
                columnCount = (int) mRequestedNumColumns.get(gridView);

                Field mRequestedHorizontalSpacing = aClass.getDeclaredField("mRequestedHorizontalSpacing");
                mRequestedHorizontalSpacing.setAccessible(true);
                ((Integer) mRequestedHorizontalSpacing.get(gridView)).intValue();
            } catch (Exception e) {
                e.printStackTrace();
            }
            int totalHeight = 0;
            View listItem = null;
            // rowCount is the ceiling of the adapter's item count divided by the columns; for
            // example, 6 items in 3 columns give 2 rows, and 7 give 3.
            if (listAdapter.getCount() % columnCount > 0) {
                rowCount = listAdapter.getCount() / columnCount + 1;
            } else {
                rowCount = listAdapter.getCount() / columnCount;
            }
            int maxTotalHeight = 0;
            // Computes a height for each page and returns the largest one, so the single shared
            // pager height fits the tallest estimate.
            for (int m = 1; m <= pageCount; m++) {
                totalHeight = 0;
                for (int i = 1; i <= rowCount; i++) {
                    // Upper bound of the scan is the whole promotion list once it fits within m
                    // pages, otherwise rowCount * columnCount * m, the end of page m.
                    int size = promotions.size() <= rowCount * columnCount * m ? promotions.size() : rowCount * columnCount * m;
                    // The start index depends on the page and on rowCount but not on the row i, so
                    // every row of page m scans the same range. For example, with 14 items, 2 rows
                    // and 3 columns, page 2 scans indexes 9 to 11.
                    int firstPosition = ((m - 1) * 6 + (rowCount - 1) * columnCount);
                    for (int j = firstPosition; j < size; j++) {
                        if (!TextUtils.isEmpty(promotions.get(j).getDisCountDesc())) {
                            listItem = listAdapter.getView(j, null, gridView);
                            // measure(0, 0) passes UNSPECIFIED specs, so each item reports its
                            // natural height.
                            listItem.measure(0, 0);
                            break;
                        } else {
                            listItem = listAdapter.getView(j, null, gridView);
                            listItem.measure(0, 0);
                        }
                    }
                    // Adds the height of the last view measured in the scan, which is the first
                    // item with a discount description if one is found.
                    totalHeight += listItem.getMeasuredHeight();
                }
                if (maxTotalHeight < totalHeight) {
                    maxTotalHeight = totalHeight;
                }
            }
            return maxTotalHeight;
        }
    }

    public void setListener(OnFollowClickListener listener) {
        this.listener = listener;
    }

    /**
     * type is 1 when the follow button is tapped and 0 when the cancel button is tapped; position
     * is the row index captured at bind time.
     */
    public interface OnFollowClickListener {
        void onFollowChanged(int position, int type);
    }

    /**
     * Separator row holding two alternative views; onBindViewHolder shows exactly one of them,
     * depending on whether the row is first in the list.
     */
    public class BottomViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.separator_view)
        RelativeLayout separator_view;

        @BindView(R.id.separator_view_white)
        LinearLayout separator_view_white;

        public BottomViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
