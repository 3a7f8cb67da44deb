/*
 * Feeds a RecyclerView home screen: a run of banner rows, then product floors, each drawn as a
 * header row, rows of two products and a footer row. Callers fill banner rows through clear and
 * setHeaderData and floors through setProductList and addProductData. Banner row 0 becomes one
 * shared header view whose content is pushed only on the first bind after clear. getItemCount
 * rebuilds the section table that getItemViewType and getRecommendBeans use to map a position to a
 * row kind and to product indexes, so both follow the layout from the latest count. Image clicks
 * route banner schemas through UrlRouter, and product clicks open the detail screen.
 */
package com.galvobex.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvobex.R;
import com.galvobex.bean.HomeBannerBean;
import com.galvobex.bean.HomeProductBean;
import com.galvobex.bean.ProductPromotionBean;
import com.galvobex.data.HomeProductData;
import com.galvobex.manager.HomeBannerHeader;
import com.galvobex.mvp.ui.ProductDetailActivity;
import com.galvobex.mvp.ui.ShopListActivity;
import com.galvobex.utils.ImageLoader2;
import com.galvobex.utils.ListUtils;
import com.galvobex.utils.PriceFormatter;
import com.galvobex.utils.UrlRouter;
import com.galvobex.utils.UserSession;

import java.util.ArrayList;
import java.util.List;

public class HomeAdapter extends RecyclerView.Adapter {

    private Context context;
    private LayoutInflater inflater;

    /**
     * Created lazily by the first AD_TYPE holder and then reused, so every header holder wraps the
     * same view and clears don't rebuild it.
     */
    private HomeBannerHeader bannerManager;
    /**
     * Starts false, so banners reach the header only after clear has been called at least once.
     */
    private boolean clearPending;
    /**
     * One list per banner row, in the order setHeaderData added them, so the outer index equals
     * the adapter position for the first banners.size() rows. Each inner list's size (2, 3 or 4)
     * picks its row layout, except index 0, which is always the header.
     */
    private List<List<HomeBannerBean>> banners;

    /**
     * Null until setProductList; while null or empty, getItemCount counts only banner rows.
     */
    private List<HomeProductData> homeProducts;
    /**
     * Derived from homeProducts inside getItemCount; its indexes count from the first row after
     * the banners, not from adapter position 0.
     */
    private List<RecommendSection> sections;

    /**
     * Keeps only the context and its inflater; the adapter has no rows until banner or product
     * data arrives.
     */
    public HomeAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        View view;
        switch (viewType) {
            case AdapterType.AD_TYPE:
                if (bannerManager == null) {
                    bannerManager = new HomeBannerHeader(context);
                }
                // The header view comes from the banner manager rather than from the inflater, so
                // it is not tied to parent here.
                holder = new PlaceholderViewHolder(bannerManager.getHeaderView());
                break;
            case AdapterType.FOUR_TYPE:
                view = inflater.inflate(R.layout.home_4_category_layout, parent, false);
                holder = new CategoryViewHolder(view);
                break;
            case AdapterType.THREE_TYPE:
                view = inflater.inflate(R.layout.home_3_category_layout, parent, false);
                holder = new ActivityViewHolder(view);
                break;
            case AdapterType.TWO_TYPE:
                view = inflater.inflate(R.layout.home_2_category_layout, parent, false);
                holder = new RecommendShopViewHolder(view);
                break;
            case AdapterType.RECOMMEND_ITEM:
                view = inflater.inflate(R.layout.home_two_product_item_new, parent, false);
                holder = new TwoProductViewHolder(view);
                break;
            case AdapterType.HEADER_TYPE:
                view = inflater.inflate(R.layout.home_floor_header, parent, false);
                holder = new FloorHeaderViewHolder(view);
                break;
            case AdapterType.FOOTER_TYPE:
            default:
                view = inflater.inflate(R.layout.home_floor_footer, parent, false);
                holder = new FooterViewHolder(view);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder _holder, int position) {

        int viewType = getItemViewType(position);
        switch (viewType) {
            case AdapterType.AD_TYPE:
                // Banners are pushed into the header only on the first bind after clear.
                // The flag is reset on read, so later rebinds of position 0 do not call
                // updateBanners again.
                if (consumeClearPending()) {
                    if (bannerManager != null) {
                        bannerManager.updateBanners(banners.get(position));
                    }
                }
                break;
            // The row's type was chosen from this list's size, so i stays inside imageViews (four
            // slots here, three and two in the next cases). The holder keeps the list so its click
            // handler indexes the same banners that were drawn.
            case AdapterType.FOUR_TYPE:
                CategoryViewHolder categoryViewHolder = (CategoryViewHolder) _holder;
                List<HomeBannerBean> categoryBanners = banners.get(position);
                categoryViewHolder.banners = categoryBanners;
                for (int i = 0; i < categoryBanners.size(); i++) {
                    ImageLoader2.loadImage(context, categoryBanners.get(i).getImgUrl(), categoryViewHolder.imageViews[i]);
                }
                break;
            case AdapterType.THREE_TYPE:
                ActivityViewHolder activityViewHolder = (ActivityViewHolder) _holder;
                List<HomeBannerBean> activities = banners.get(position);
                activityViewHolder.banners = activities;
                for (int i = 0; i < activities.size(); i++) {
                    ImageLoader2.loadImage(context, activities.get(i).getImgUrl(), activityViewHolder.imageViews[i]);
                }
                break;
            case AdapterType.TWO_TYPE:
                RecommendShopViewHolder shopViewHolder = (RecommendShopViewHolder) _holder;
                List<HomeBannerBean> shopBanners = banners.get(position);
                shopViewHolder.banners = shopBanners;
                for (int i = 0; i < shopBanners.size(); i++) {
                    ImageLoader2.loadImage(context, shopBanners.get(i).getImgUrl(), shopViewHolder.imageViews[i]);
                }
                break;
            // getRecommendBeans yields one or two products; a floor with an odd product count puts
            // a single product on its last item row.
            case AdapterType.RECOMMEND_ITEM:
                TwoProductViewHolder holder = (TwoProductViewHolder) _holder;
                HomeProductBean[] productBeans = getRecommendBeans(position);
                if (productBeans.length > 0) {
                    HomeProductBean leftBean = productBeans[0];
                    holder.leftBean = leftBean;
                    ImageLoader2.loadProductAlt(context, leftBean.getProductPicUrl(), holder.leftImage);
                    holder.leftName.setText(leftBean.getProductName());
                    holder.leftSpec.setText(leftBean.getSpec());
                    bindSaleMark(holder.leftMark, leftBean);
                    bindPriceText(holder.leftPrice, leftBean);
                }
                if (productBeans.length > 1) {
                    // Visibility and clickability are restored on every two-product bind because a
                    // recycled holder may come from a one-product row that turned them off.
                    holder.rightView.setVisibility(View.VISIBLE);
                    holder.rightView.setClickable(true);
                    HomeProductBean rightBean = productBeans[1];
                    holder.rightBean = rightBean;
                    ImageLoader2.loadProductAlt(context, rightBean.getProductPicUrl(), holder.rightImage);
                    holder.rightName.setText(rightBean.getProductName());
                    holder.rightSpec.setText(rightBean.getSpec());
                    bindSaleMark(holder.rightMark, rightBean);
                    bindPriceText(holder.rightPrice, rightBean);
                } else {
                    // INVISIBLE keeps the right half's space in the layout. Clicks are turned off
                    // because rightBean may still hold a product from an earlier bind of this
                    // recycled holder.
                    holder.rightView.setVisibility(View.INVISIBLE);
                    holder.rightView.setClickable(false);
                }
                break;
            default:
                break;
        }
    }

    @NBSInstrumented
    class TwoProductViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public View borderView, leftView, rightView;
        public ImageView leftImage, rightImage, leftMark, rightMark;
        public TextView leftName, rightName, leftSpec, rightSpec, leftPrice, rightPrice;
        HomeProductBean leftBean, rightBean;

        public TwoProductViewHolder(View view) {
            super(view);
            borderView = view.findViewById(R.id.sale_content_2_border);
            leftView = view.findViewById(R.id.sale_content_2_1);
            rightView = view.findViewById(R.id.sale_content_2_2);
            leftImage = (ImageView) view.findViewById(R.id.sale_count_2_img_1);
            rightImage = (ImageView) view.findViewById(R.id.sale_count_2_img_2);
            leftMark = (ImageView) view.findViewById(R.id.sale_mark_1);
            rightMark = (ImageView) view.findViewById(R.id.sale_mark_2);
            leftName = (TextView) view.findViewById(R.id.sale_count_2_name_1);
            rightName = (TextView) view.findViewById(R.id.sale_count_2_name_2);
            leftSpec = (TextView) view.findViewById(R.id.sale_count_2_spec_1);
            rightSpec = (TextView) view.findViewById(R.id.sale_count_2_spec_2);
            leftPrice = (TextView) view.findViewById(R.id.sale_count_2_price_1);
            rightPrice = (TextView) view.findViewById(R.id.sale_count_2_price_2);
            leftView.setOnClickListener(this);
            rightView.setOnClickListener(this);
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View view) {
            NBSEventTraceEngine.onClickEventEnter(view, this);
            switch (view.getId()) {
                case R.id.sale_content_2_1:
                    startProductDetail(leftBean.getProductId(), String.valueOf(leftBean.getVendorId()), context.getString(R.string.home_yc_product), context.getString(R.string.home_yc_product_id));
                    break;
                case R.id.sale_content_2_2:
                    startProductDetail(rightBean.getProductId(), String.valueOf(rightBean.getVendorId()), context.getString(R.string.home_yc_product), context.getString(R.string.home_yc_product_id));
                    break;
                default:
                    break;
            }
            NBSEventTraceEngine.onClickEventExit();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }

    /**
     * The mark shows only for status 0 with either a single promotion object or a non-empty
     * promotion list; any other case hides it with GONE. Visibility is written only when it
     * differs from the current value.
     */
    private void bindSaleMark(ImageView saleMark, HomeProductBean bean) {
        if (bean.getStatusDesc() == 0 && (bean.getProductPromotion() != null || ListUtils.size(bean.getPromotionList()) > 0)) {
            if (saleMark.getVisibility() != View.VISIBLE) {
                saleMark.setVisibility(View.VISIBLE);
            }
            // A type 1 promotion ends the scan with icon_mj, while types 3 and 4 set icon_mz and
            // keep scanning. For example, [3, 1] gives icon_mj and [4, 2] gives icon_mz. With an
            // empty list or no matching type the drawable is left empty.
            saleMark.setImageDrawable(null);
            if (ListUtils.size(bean.getPromotionList()) > 0) {
                for (ProductPromotionBean promotion : bean.getPromotionList()) {
                    if (promotion.getActivityType() == ProductPromotionBean.PROMOTION_TYPE_MJ) {
                        saleMark.setImageResource(R.drawable.icon_mj);
                        break;
                    } else if (promotion.getActivityType() == ProductPromotionBean.PROMOTION_TYPE_MJJF_SINGLE || promotion.getActivityType() == ProductPromotionBean.PROMOTION_TYPE_MJJF_MUTIL) {
                        // keep looking: a later full-reduction promotion takes precedence
                        saleMark.setImageResource(R.drawable.icon_mz);
                    }
                }
            }
        } else {
            if (saleMark.getVisibility() != View.GONE) {
                saleMark.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Maps an adapter position to the products of one item row. With one banner row and a floor of
     * 5 products (start 0, end 4), position 4 gives index 3 = endIndex - 1 with an odd count, so
     * only product (3-0-1)*2 = 4 is returned; position 2 gives index 1 and products 0 and 1.
     * Returns null when sections is empty or the index lies on no item row.
     */
    private HomeProductBean[] getRecommendBeans(int position) {
        HomeProductBean[] beans = null;

        // Subtracting the banner count moves the position into the index space that sections uses.
        int index = position - ListUtils.size(banners);
        if (ListUtils.size(sections) == 0)
            return beans;

        // Section ranges never overlap, since each starts one past the previous end, so at most
        // one section matches even though the loop runs on.
        for (RecommendSection section : sections) {
            if (index > section.startIndex && index < section.endIndex) {
                List<HomeProductBean> recommendProducts = section.data.getRecommendProducts();
                if (index == section.endIndex - 1 && ListUtils.size(recommendProducts) % 2 == 1) {
                    beans = new HomeProductBean[]{recommendProducts.get((index - section.startIndex - 1) * 2)};
                } else {
                    beans = new HomeProductBean[]{recommendProducts.get((index - section.startIndex - 1) * 2),
                            recommendProducts.get((index - section.startIndex - 1) * 2 + 1)};
                }
            }
        }
        return beans;
    }

    @Override
    public int getItemCount() {
        int bannerCount = ListUtils.size(banners);
        int productCount = ListUtils.size(homeProducts);
        if (productCount == 0) {
            // Only banner rows are counted here, and sections is left as it was.
            return bannerCount + 0;
        }
        sections = new ArrayList<>();
        RecommendSection section;
        int totalLength = 0;
        for (HomeProductData productData : homeProducts) {
            // (n+1)/2 rounds up to pairs: 5 products need 3 item rows, 2 need 1, and 0 need none,
            // so an empty floor is skipped and takes no header or footer.
            int count = (ListUtils.size(productData.getRecommendProducts()) + 1) / 2;
            if (count == 0)
                continue;
            section = new RecommendSection();
            section.startIndex = totalLength;
            section.data = productData;
            // Each floor adds its item rows plus a header and a footer, and endIndex is its last
            // row. Floors of 5 and 2 products give start 0 and end 4, then start 5 and end 7, for
            // a totalLength of 8.
            totalLength = totalLength + count + 2;
            section.endIndex = totalLength - 1;
            sections.add(section);
        }

        return totalLength + bannerCount;
    }

    /**
     * One product floor's row range: startIndex is its header, endIndex its footer, and rows
     * strictly between are item rows.
     */
    private static class RecommendSection {
        int startIndex;
        int endIndex;
        HomeProductData data;
    }

    @Override
    public int getItemViewType(int position) {
        int bannerCount = ListUtils.size(banners);
        if (bannerCount > 0 && position < bannerCount) {
            // 首页广告获取
            if (position == 0) {
                return AdapterType.AD_TYPE;
            } else {
                switch (ListUtils.size(banners.get(position))) {
                    case 2:
                        return AdapterType.TWO_TYPE;
                    case 3:
                        return AdapterType.THREE_TYPE;
                    case 4:
                        return AdapterType.FOUR_TYPE;
                }
            }
        }

        int index = position - bannerCount;
        if (ListUtils.size(sections) == 0) {
            return super.getItemViewType(index);
        }

        for (RecommendSection section : sections) {
            if (index == section.startIndex) {
                return AdapterType.HEADER_TYPE;
            }
            if (index > section.startIndex && index < section.endIndex) {
                return AdapterType.RECOMMEND_ITEM;
            }
            if (index == section.endIndex) {
                return AdapterType.FOOTER_TYPE;
            }
        }

        return super.getItemViewType(index);
    }

    /**
     * All values are distinct and none is 0, the type RecyclerView.Adapter returns by default, so
     * that default never matches a named row kind.
     */
    static class AdapterType {
        public static final int AD_TYPE = 9;
        public static final int RECOMMEND_ITEM = 3;
        public static final int FOUR_TYPE = 10;
        public static final int THREE_TYPE = 11;
        public static final int TWO_TYPE = 12;
        public static final int HEADER_TYPE = 1;
        public static final int FOOTER_TYPE = 4;
    }

    /**
     * Read-and-reset, so each clear triggers at most one header update.
     */
    private boolean consumeClearPending() {
        boolean pending = clearPending;
        clearPending = false;
        return pending;
    }

    /**
     * Empties the rows in place and marks the header for refresh. The next setHeaderData call
     * supplies the header's banners at index 0.
     */
    public void clear() {
        if (banners != null) {
            banners.clear();
        }
        clearPending = true;
    }

    /**
     * Appends one banner row; call order sets row order, and the first list added after clear
     * becomes the header at position 0. A null or empty list takes no row, so it does not shift
     * later positions.
     */
    public void setHeaderData(List<HomeBannerBean> floorVoList) {
        if (banners == null) banners = new ArrayList<>();

        if (ListUtils.size(floorVoList) > 0) {
            banners.add(floorVoList);
        }
    }

    /**
     * Wraps a view built elsewhere, the banner manager's header, with no child lookups of its own.
     */
    class PlaceholderViewHolder extends RecyclerView.ViewHolder {
        View view;

        public PlaceholderViewHolder(View v) {
            super(v);
            view = v;
        }
    }

    class FloorHeaderViewHolder extends RecyclerView.ViewHolder {
        TextView title;

        public FloorHeaderViewHolder(View view) {
            super(view);
            title = (TextView) view.findViewById(R.id.home_floor_name);
        }
    }

    class FooterViewHolder extends RecyclerView.ViewHolder {
        public FooterViewHolder(View view) {
            super(view);
        }
    }

    /**
     * ButterKnife fills the annotated fields before imageViews is built, so slot i lines up with
     * banners.get(i) in both binding and clicks. Each click passes the same string resource for
     * both label arguments.
     */
    class ActivityViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.home_3category_image_1)
        ImageView imageView1;
        @BindView(R.id.home_3category_image_2)
        ImageView imageView2;
        @BindView(R.id.home_3category_image_3)
        ImageView imageView3;
        ImageView[] imageViews;
        List<HomeBannerBean> banners;

        public ActivityViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            imageViews = new ImageView[]{imageView1, imageView2, imageView3};
        }

        @OnClick({R.id.home_3category_image_1, R.id.home_3category_image_2, R.id.home_3category_image_3})
        void onClickItem(View v) {
            switch (v.getId()) {
                case R.id.home_3category_image_1:
                    UrlRouter.openUrl(context, banners.get(0).getSchema(), context.getString(R.string.home_yc_brand), context.getString(R.string.home_yc_brand));
                    break;
                case R.id.home_3category_image_2:
                    UrlRouter.openUrl(context, banners.get(1).getSchema(), context.getString(R.string.home_yc_brand), context.getString(R.string.home_yc_brand));
                    break;
                case R.id.home_3category_image_3:
                    UrlRouter.openUrl(context, banners.get(2).getSchema(), context.getString(R.string.home_yc_brand), context.getString(R.string.home_yc_brand));
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Besides the two shop images, the more-shops view opens the shop list screen without reading
     * any banner.
     */
    class RecommendShopViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.home_2category_image_1)
        ImageView shop1;
        @BindView(R.id.home_2category_image_2)
        ImageView shop2;
        ImageView[] imageViews;
        List<HomeBannerBean> banners;

        public RecommendShopViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            imageViews = new ImageView[]{shop1, shop2};
        }

        @OnClick({R.id.home_2category_image_1, R.id.home_2category_image_2, R.id.home_more_shop})
        void onClickItem(View v) {
            switch (v.getId()) {
                case R.id.home_2category_image_1:
                    UrlRouter.openUrl(context, banners.get(0).getSchema(), context.getString(R.string.home_yc_store), context.getString(R.string.home_yc_store_id));
                    break;
                case R.id.home_2category_image_2:
                    UrlRouter.openUrl(context, banners.get(1).getSchema(), context.getString(R.string.home_yc_store), context.getString(R.string.home_yc_store_id));
                    break;
                case R.id.home_more_shop:
                    Intent intent = new Intent(context, ShopListActivity.class);
                    context.startActivity(intent);
                default:
                    break;
            }
        }
    }

    /**
     * Slot i of imageViews and index i of banners refer to the same category, from image 1 to
     * image 4.
     */
    class CategoryViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.home_4category_image_1)
        ImageView category1;
        @BindView(R.id.home_4category_image_2)
        ImageView category2;
        @BindView(R.id.home_4category_image_3)
        ImageView category3;
        @BindView(R.id.home_4category_image_4)
        ImageView category4;
        ImageView[] imageViews;
        List<HomeBannerBean> banners;

        public CategoryViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            imageViews = new ImageView[]{category1, category2, category3, category4};
        }

        @OnClick({R.id.home_4category_image_1, R.id.home_4category_image_2, R.id.home_4category_image_3, R.id.home_4category_image_4})
        void onClickItem(View v) {
            switch (v.getId()) {
                case R.id.home_4category_image_1:
                    UrlRouter.openUrl(context, banners.get(0).getSchema(), context.getString(R.string.home_yc_category), context.getString(R.string.home_yc_category));
                    break;
                case R.id.home_4category_image_2:
                    UrlRouter.openUrl(context, banners.get(1).getSchema(), context.getString(R.string.home_yc_category), context.getString(R.string.home_yc_category));
                    break;
                case R.id.home_4category_image_3:
                    UrlRouter.openUrl(context, banners.get(2).getSchema(), context.getString(R.string.home_yc_category), context.getString(R.string.home_yc_category));
                    break;
                case R.id.home_4category_image_4:
                    UrlRouter.openUrl(context, banners.get(3).getSchema(), context.getString(R.string.home_yc_category), context.getString(R.string.home_yc_category));
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Only the product id and the vendor id reach the detail screen, under the extras productId
     * and enterpriseId.
     */
    private void startProductDetail(String productId, String vendorId, String title, String id) {
        Intent i = new Intent(context, ProductDetailActivity.class);
        i.putExtra("productId", String.valueOf(productId));
        i.putExtra("enterpriseId", String.valueOf(vendorId));
        context.startActivity(i);
    }

    /**
     * Stores the caller's list itself. addProductData later grows the last element's product list.
     */
    public void setProductList(List<HomeProductData> list) {
        homeProducts = list;
    }

    /**
     * Merges a further page of products into the last floor instead of adding a floor, so the
     * stored list must be set and non-empty. The new item rows appear once getItemCount rebuilds
     * sections.
     */
    public void addProductData(HomeProductData productData) {
        if (homeProducts != null) {
            homeProducts.get(ListUtils.size(homeProducts) - 1).getRecommendProducts().addAll(productData.getRecommendProducts());
        }
    }

    /**
     * Signed-out users always see the login prompt. Signed-in users get text by status: 0 shows
     * the price in red, with the promotion price replacing the list price when a promotion exists,
     * formatted to two decimals; the negative codes show fixed messages in their own colors. Any
     * other code leaves the view's text and color as last set.
     */
    private void bindPriceText(TextView priceView, HomeProductBean bean) {
        if (UserSession.isLifeCycleLogin()) {
            switch (bean.getStatusDesc()) {
                case 0://已通过
                    double realPrice = bean.getProductPrice().doubleValue();
                    if (bean.getProductPromotion() != null) {//有促销
                        realPrice = bean.getProductPromotion().getPromotionPrice().doubleValue();
                    }
                    priceView.setText(PriceFormatter.formatYuanTwoDecimals(realPrice));
                    priceView.setTextColor(0xFFE60012);
                    break;
                case -7://售罄
                    priceView.setText(R.string.product_sold_out_text);
                    priceView.setTextColor(0xFF666666);
                    break;
                case -6://暂无可购买渠道
                    priceView.setText(R.string.product_no_buy);
                    priceView.setTextColor(0xFF999999);
                    break;
                case -5://缺货
                    priceView.setText(R.string.product_out_of_stock);
                    priceView.setTextColor(0xFF999999);
                    break;

                case -4://未认证
                    priceView.setText(R.string.product_approve_un);
                    priceView.setTextColor(0xFFE60012);
                    break;

                case -3://审核中
                    priceView.setText(R.string.product_approve_tip1);
                    priceView.setTextColor(0xFFE60012);
                    break;

                case -2://添加渠道下单
                    priceView.setText(R.string.main_sale_checked_add_channel);
                    priceView.setTextColor(0xFFBF990B);
                    break;

                case -1://登录后下单
                    priceView.setText(R.string.main_sale_checked_login);
                    priceView.setTextColor(0xFFE60012);
                    break;
            }

        } else {
            priceView.setText(R.string.main_sale_checked_login);
            priceView.setTextColor(0xFFE60012);
        }
    }
}
