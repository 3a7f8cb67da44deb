/*
 * Shows one home-page recommendation floor as a title, a coloured subtitle and up to four products
 * in a four-column grid, styled from where the floor sits among neighbouring template floors.
 * setIndex must run before bindData, because it installs the whole-item click and creates the
 * adapter that bindData refreshes. The adapter shares the products list with this holder, so
 * binding clears and refills that list in place and then notifies. Item and product clicks both go
 * through onProductClick, which tracks the event and then opens either the floor's more-link or a
 * label page, depending on the recommendation type.
 */
package com.galvobex.adapter.viewholder.home;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvobex.R;
import com.galvobex.adapter.home.SingleRecommendAdapter;
import com.galvobex.adapter.viewholder.BaseViewHolder;
import com.galvobex.deeplink.ProductListType;
import com.galvobex.tracking.EventTracker;
import com.galvobex.manager.FullyGridLayoutManager;
import com.galvobex.mvp.ui.HomeRecommendLabelActivity;
import com.galvobex.newhome.api.vo.BargainPriceProductBean;
import com.galvobex.newhome.api.vo.NewHomeFloorBean;
import com.galvobex.newhome.api.vo.NewHomeFloorRecommend;
import com.galvobex.utils.ListUtils;
import com.galvobex.utils.UrlRouter;
import com.galvobex.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

import me.grantland.widget.AutofitTextView;

public class SingleRecommendViewHolder extends BaseViewHolder {

    @BindView(R.id.one_recommend_root_view)
    View oneRecommendRootView;
    @BindView(R.id.home_promotion_bottom_line)
    View homePromotionLine;
    @BindView(R.id.one_recommend_view_title)
    AutofitTextView oneRecommendViewTitle;
    @BindView(R.id.one_recommend_view_sub_title)
    AutofitTextView oneRecommendViewSubTitle;
    @BindView(R.id.one_recommend_recycle_view)
    RecyclerView oneRecommendViewRv;

    /**
     * The first entry of the floor's recommendation list. It is null before any bind or after a
     * bind with an empty list, and clicks then do nothing.
     */
    private NewHomeFloorRecommend recommend;
    /**
     * Handed to the adapter by reference in initAdapter and afterwards only mutated, never
     * reassigned, so the adapter sees the current products.
     */
    private List<BargainPriceProductBean> products = new ArrayList<>();
    private SingleRecommendAdapter adapter;

    /**
     * These flags are reset on every update, and applyBackground checks them in a fixed order.
     */
    private boolean isAllRounded = false; // 背景全圆角标识
    private boolean isTopRounded = false; // 顶部圆角标识
    private boolean isPlain = false; // 背景无圆角标识
    private boolean isBottomRounded = false; // 底部圆角标识

    /**
     * Recomputed from recommend's type on each bind with a non-null recommendation, and read by
     * the colour and price-background lookups.
     */
    private ProductListType recommendType;

    public SingleRecommendViewHolder(Activity activity, View itemView) {
        super(activity, itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Each call installs a new click listener and a new adapter over the same products list. A
     * click on the item itself passes a null product, so the label page receives empty seller and
     * spu codes.
     */
    public void setIndex(final int floorIndex) {
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                onProductClick(null, 0);
                NBSEventTraceEngine.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // 绑定商品点击事件
        initAdapter();
    }

    /**
     * Returns before any tracking when no recommendation is bound. floorIndex + 1 is tracked, so
     * index 0 is reported as "1". The type is recomputed here: type "31" (homeLabel) opens the
     * floor's more-link, and every other type, including unknown ones, opens the label page.
     */
    private void onProductClick(BargainPriceProductBean product, int floorIndex) {
        if (recommend == null) {
            return;
        }
        String title = recommend.getName();
        EventTracker.trackFloorClick(true, "", "F1011", "运营首页", "1", "S1011", "系统推荐", "", "I1026",
                title, floorIndex + 1 + "", "", "", "", "", "", "", "");
        EventTracker.trackOperationClick("F1011", "运营首页", String.valueOf(floorIndex + 1), "I1026", recommend.getName(), "");
        recommendType = getRecommendType();
        if (recommendType == ProductListType.homeLabel) {
            openMoreLink();
        } else {
            openLabelPage(product);
        }
    }

    private void openMoreLink() {
        UrlRouter.openUrl(activity, recommend.getJumpInfoMore());
    }

    private void openLabelPage(BargainPriceProductBean product) {
        Intent intent = new Intent(activity, HomeRecommendLabelActivity.class);
        // For a null product, the helpers below send empty strings rather than null extras.
        intent.putExtra("seller_code", supplyIdOf(product));
        intent.putExtra("spu_code", productCodeOf(product));
        intent.putExtra("floor_name", recommend.getName());
        // The ProductListType value travels as a Serializable extra, since Java enums are
        // serializable.
        intent.putExtra("page_type", getRecommendType());
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    /**
     * Maps "28" to "31" onto the four list types and anything else to defaultType. getType must
     * not be null, because a switch on a null String throws NullPointerException.
     */
    private ProductListType getRecommendType() {
        switch (recommend.getType()) {
            case "28":
                return ProductListType.homeNewArrivals;
            case "29":
                return ProductListType.homeSellOut;
            case "30":
                return ProductListType.homeHotSell;
            case "31":
                return ProductListType.homeLabel;
            default:
                return ProductListType.defaultType;
        }
    }

    private String supplyIdOf(BargainPriceProductBean product) {
        return product == null ? "" : product.getProductSupplyId();
    }

    private String productCodeOf(BargainPriceProductBean product) {
        return product == null ? "" : product.getProductCode();
    }



    private void initAdapter() {
        adapter = new SingleRecommendAdapter(activity,
                products,
                new SingleRecommendAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(String productCode, int productIndex) {
                        // The adapter's index is looked up in the shared products list, so that
                        // list must still hold the items the adapter is showing.
                        onProductClick(products.get(productIndex), 0);
                    }
                });
        // The four columns match the four-item cap applied in bindProducts.
        oneRecommendViewRv.setLayoutManager(new FullyGridLayoutManager(activity, 4));
        oneRecommendViewRv.setAdapter(adapter);
    }

    @Override
    public void bindData(NewHomeFloorBean data) {
        // Only the first element of this list is used.
        List<NewHomeFloorRecommend> floorRecommends = data.getContents().getRecommendList();
        // 绘制背景
        applyBackground();
        // An empty list clears the recommendation, titles and products; a null first element
        // leaves the old products on screen.
        if (ListUtils.size(floorRecommends) > 0) {
            recommend = floorRecommends.get(0);
            if (recommend != null) {
                // recommendType is set before bindProducts and bindTitles because both take
                // colours and backgrounds from it.
                recommendType = getRecommendType();
                bindProducts();
                bindTitles();
            }
        } else {
            recommend = null;
            products.clear();
            adapter.notifyDataSetChanged();
            oneRecommendViewTitle.setText("");
            oneRecommendViewSubTitle.setText("");
        }
    }

    //=========================== 以下为样式处理相关代码 ======================
    public void applyBackground() {
        // Every branch sets the top margin, so a recycled view does not keep a previous margin.
        updateBackgroundFlags();
        // updateBackgroundFlags sets at most one flag and the flags are tested in the order all,
        // top, plain, bottom, so at most one branch runs. If the flag update threw, no branch runs
        // and the previous styling stays.
        if (isAllRounded) {
            oneRecommendRootView.setBackgroundResource(R.drawable.multi_product_sec_rv_view_all_bg);
            homePromotionLine.setVisibility(View.INVISIBLE);
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) oneRecommendRootView.getLayoutParams();
            layoutParams.topMargin = ScreenUtils.dp2px(activity, 5f);
            layoutParams.bottomMargin = 0;
            oneRecommendRootView.setLayoutParams(layoutParams);
        } else if (isTopRounded) {
            oneRecommendRootView.setBackgroundResource(R.drawable.multi_product_sec_rv_view_top_bg);
            homePromotionLine.setVisibility(View.VISIBLE);
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) oneRecommendRootView.getLayoutParams();
            layoutParams.topMargin = ScreenUtils.dp2px(activity, 5f);
            oneRecommendRootView.setLayoutParams(layoutParams);
        } else if (isPlain) {
            oneRecommendRootView.setBackgroundResource(R.color.white);
            homePromotionLine.setVisibility(View.VISIBLE);
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) oneRecommendRootView.getLayoutParams();
            layoutParams.topMargin = 0;
            layoutParams.bottomMargin = 0;
            oneRecommendRootView.setLayoutParams(layoutParams);

        } else if (isBottomRounded) {
            oneRecommendRootView.setBackgroundResource(R.drawable.multi_product_sec_rv_view_bottom_bg);
            homePromotionLine.setVisibility(View.INVISIBLE);
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) oneRecommendRootView.getLayoutParams();
            layoutParams.topMargin = 0;
            layoutParams.bottomMargin = 0;
            oneRecommendRootView.setLayoutParams(layoutParams);

        }

    }

    private void updateBackgroundFlags() {
        isAllRounded = false;
        isTopRounded = false;
        isPlain = false;
        isBottomRounded = false;
        try {
            int index = getFloorIndex();
            List<NewHomeFloorBean> floors = getFloorList();
            int count = ListUtils.size(floors);
            // The count check is evaluated first so get(index + 1) stays in range; at index 0,
            // the floor counts as first.
            boolean isLast = index + 1 == count || !isTemplateFloor(floors.get(index + 1));
            boolean isFirnst = index == 0 || !isTemplateFloor(floors.get(index - 1));
            // Example with template types [24, 26, 27]. Index 0 is first by position and has a
            // template floor after it, so it is top rounded. Index 1 has template floors on both
            // sides, so it is plain. Index 2 is last by count, so it is bottom rounded. A template
            // floor between two non-template floors is all rounded.
            if (isFirnst && isLast) {
                isAllRounded = true;
            } else if (isFirnst) {
                isTopRounded = true;
            } else if (isLast) {
                isBottomRounded = true;
            } else {
                isPlain = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * True only for template types 24 to 28. It is called only with the neighbouring floors, never
     * with the current floor.
     */
    private boolean isTemplateFloor(NewHomeFloorBean data) {
        int templateType = data.getTemplateType();
        if (templateType != 24 && templateType != 25 && templateType != 26 && templateType != 27 && templateType != 28) {
            return false;
        } else {
            return true;
        }
    }

    private void bindTitles() {
        oneRecommendViewTitle.setText(recommend.getName());
        // The subtitle colour follows the recommendation type, and bindProducts gives the same
        // colour resource to the adapter's price style.
        oneRecommendViewSubTitle.setTextColor(ContextCompat.getColor(activity, getTitleColorRes()));
        oneRecommendViewSubTitle.setText(recommend.getTitle());
    }

    private void bindProducts() {
        List<BargainPriceProductBean> bargainPriceProductBeans = recommend.getFloorProductDtos();
        if (ListUtils.isEmpty(bargainPriceProductBeans)) {
            // An empty product list clears the shown products and returns early.
            products.clear();
            adapter.notifyDataSetChanged();
            return;
        }
        // Clearing before adding stops a recycled holder from appending to the previous floor's
        // products.
        if (!ListUtils.isEmpty(products)) {
            products.clear();
        }
        // More than four products keeps only the first four, so a list of 6 adds elements 0 to 3.
        // addAll copies the element references, so later clears of products leave the floor's own
        // list untouched.
        products.addAll(isLongList(bargainPriceProductBeans) ? bargainPriceProductBeans.subList(0, 4) : bargainPriceProductBeans);
        // bindProducts needs adapter to exist, so setIndex must have run before bindFloor.
        adapter.setPriceStyle(getTitleColorRes(), getPriceBgRes());
        adapter.notifyDataSetChanged();
    }

    private boolean isLongList(List<BargainPriceProductBean> products) {
        return ListUtils.size(products) > 4;
    }

    /**
     * A null recommendType falls back to the default colour, and the null check also stops the
     * enum switch from throwing. Types outside the four named ones take the default branch.
     */
    private int getTitleColorRes() {
        int target = R.color.recommend_default_color;
        if (recommendType != null)
            switch (recommendType) {
                case homeNewArrivals:
                    target = R.color.recommend_new_arrivals_color;
                    break;
                case homeSellOut:
                    target = R.color.recommend_home_sell_out_color;
                    break;
                case homeHotSell:
                    target = R.color.recommend_home_hot_sell_color;
                    break;
                case homeLabel:
                    target = R.color.recommend_home_home_label_color;
                    break;
                default:
                    target = R.color.recommend_default_color;
                    break;
            }
        return target;
    }

    /**
     * The same mapping as getTitleColorRes, with the same null and default fallbacks, but it
     * returns the price background drawables handed to the adapter.
     */
    private int getPriceBgRes() {
        int target = R.drawable.single_recommend_adapter_product_price_default_bg;
        if (recommendType != null)
            switch (recommendType) {
                case homeNewArrivals:
                    target = R.drawable.single_recommend_adapter_product_price_new_arrivals_bg;
                    break;
                case homeSellOut:
                    target = R.drawable.single_recommend_adapter_product_home_sell_out_bg;
                    break;
                case homeHotSell:
                    target = R.drawable.single_recommend_adapter_product_price_home_hot_sell_bg;
                    break;
                case homeLabel:
                    target = R.drawable.single_recommend_adapter_product_price_home_label_bg;
                    break;
                default:
                    target = R.drawable.single_recommend_adapter_product_price_default_bg;
                    break;
            }
        return target;
    }
}
