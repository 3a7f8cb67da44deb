/*
 * Binds a home floor that shows one recommendation's title, optional subtitle and up to four
 * products in a four-column grid, and opens the seller recommendation screen on taps. setIndex
 * must run before bindData: it installs the whole-item click handler and creates the adapter over
 * the products list. bindData restyles the root from the floor's neighbouring promotion floors. It
 * then takes the floor's first recommendation and either fills products and titles from it or
 * clears the grid when there is none. A whole-item tap opens the screen with empty seller and
 * product codes. A product tap passes that product's supplier and product code. Both kinds of tap
 * are tracked first.
 */
package com.galvobex.adapter.viewholder.home;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvobex.R;
import com.galvobex.adapter.home.HomePromotionAdapter;
import com.galvobex.adapter.viewholder.BaseViewHolder;
import com.galvobex.manager.FullyGridLayoutManager;
import com.galvobex.mvp.ui.ShopRecommendActivity;
import com.galvobex.newhome.api.vo.BargainPriceProductBean;
import com.galvobex.newhome.api.vo.NewHomeFloorBean;
import com.galvobex.newhome.api.vo.NewHomeFloorRecommend;
import com.galvobex.tracking.EventTracker;
import com.galvobex.utils.ListUtils;
import com.galvobex.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

import me.grantland.widget.AutofitTextView;

/**
 * @类描述：运营首页 商户特辑
 */
public class SingleMerchantSpecialViewHolder extends BaseViewHolder {

    /**
     * The floor's first recommendation, or null when the floor has none. The item click checks it;
     * product clicks and openShopRecommend read it directly.
     */
    private NewHomeFloorRecommend recommend;
    /**
     * Handed to the adapter in setupAdapter. It is cleared and refilled in place on each bind,
     * never replaced.
     */
    private List<BargainPriceProductBean> products = new ArrayList<>();
    private HomePromotionAdapter adapter;

    /**
     * Position flags are reset at the start of initPosition, so only the current floor position
     * sets one.
     */
    private boolean isAllRound = false;
    private boolean isTopItem = false;
    private boolean isMiddleItem = false;
    private boolean isBottomItem = false;

    @BindView(R.id.merchant_special_title)
    AutofitTextView merchantSpecialTitle;

    @BindView(R.id.merchant_special_subtitle)
    AutofitTextView merchantSpecialSubTitle;

    @BindView(R.id.merchant_special_recycle_view)
    RecyclerView            merchantSpecialItemRv;

    @BindView(R.id.merchant_special_bottom_line)
    View merchantSpecialBottomLine;

    @BindView(R.id.merchant_special_view_holder_root_view)
    View merchantSpecialRootView;

    public SingleMerchantSpecialViewHolder(Activity activity, View itemView) {
        super(activity, itemView);
        ButterKnife.bind(this, itemView);
    }

    public void setIndex(int position) {
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                // A floor bound without recommendations leaves recommend null, so the tap is
                // ignored.
                if (recommend != null) {
                    EventTracker.trackOperationClick("F1011", "运营首页", "1", "I1026",
                        recommend.getName(), "");
                    // Empty seller and product codes: the screen opens for the floor as a whole,
                    // titled by recommend's name.
                    openShopRecommend("","");
                }
                NBSEventTraceEngine.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        setupAdapter();
    }

    /**
     * 打开商家推荐
     */
    private void openShopRecommend(String supplierId, String productCode) {
        Intent intent = new Intent(activity, ShopRecommendActivity.class);
        intent.putExtra("seller_code", supplierId);
        intent.putExtra("spu_code", productCode);
        // The floor name always comes from the current recommend, so callers need a non-null
        // recommend.
        intent.putExtra("floor_name", recommend.getName());
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    private void setupAdapter(){
        adapter = new HomePromotionAdapter(activity, products, new HomePromotionAdapter.OnPromotionClickListener() {
            @Override
            public void onPromotionClick(String productCode, int location) {
                onProductClick(productCode, location);
            }
        });
        // Four columns, matching the four-product cap in bindProducts, so the grid holds at most
        // one row.
        merchantSpecialItemRv.setLayoutManager(new FullyGridLayoutManager(activity, 4));
        merchantSpecialItemRv.setAdapter(adapter);
    }

    private void onProductClick(String productCode, int location) {
        // location indexes the same products list the adapter displays.
        BargainPriceProductBean productBean = products.get(location);
        // Both trackers receive the position one-based: the first product is sent as "1".
        EventTracker.trackFloorClick(true, "", "F1011", "运营首页", "1", "S1011",
                "系统推荐", "", "I1026", recommend.getName(), String.valueOf(location + 1), "", "", "", "",
                "", "", "");
        EventTracker.trackOperationClick("F1011", "运营首页", String.valueOf(location + 1), "I1026",
                recommend.getName(), "");
        openShopRecommend(productBean.getProductSupplyId(), productBean.getProductCode());
    }

    @Override
    public void bindData(NewHomeFloorBean bean) {
        List<NewHomeFloorRecommend> recommendDinnerList = bean.getContents().getRecommendDinnerList();
        setPositionStatus();
        // Only the first recommendation is used; any further entries are ignored.
        recommend = ListUtils.getSize(recommendDinnerList) > 0 ? recommendDinnerList.get(0) : null;
        if (recommend != null) {
            bindProducts();
            bindTitle();
        } else {
            // With no recommendation the grid is emptied. bindTitle is skipped.
            products.clear();
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 处理样式
     */
    private void setPositionStatus() {
        // The four branches mirror the promotion-floor styling: only floors and top floors get a
        // 5dp top margin, and the divider shows on top and middle floors.
        initPosition();
        if (isAllRound) {
            merchantSpecialRootView.setBackgroundResource(R.drawable.multi_product_sec_rv_view_all_bg);
            merchantSpecialBottomLine.setVisibility(View.INVISIBLE);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) merchantSpecialRootView.getLayoutParams();
            params.topMargin = ScreenUtils.dp2px(activity, 5.0F);
            params.bottomMargin = 0;
            merchantSpecialRootView.setLayoutParams(params);
        } else if (isTopItem) {
            merchantSpecialRootView.setBackgroundResource(R.drawable.multi_product_sec_rv_view_top_bg);
            merchantSpecialBottomLine.setVisibility(View.VISIBLE);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) merchantSpecialRootView.getLayoutParams();
            params.topMargin = ScreenUtils.dp2px(activity, 5.0F);
            params.bottomMargin = 0;
            merchantSpecialRootView.setLayoutParams(params);
        } else if (isMiddleItem) {
            merchantSpecialRootView.setBackgroundResource(R.color.white);
            merchantSpecialBottomLine.setVisibility(View.VISIBLE);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) merchantSpecialRootView.getLayoutParams();
            params.topMargin = 0;
            params.bottomMargin = 0;
            merchantSpecialRootView.setLayoutParams(params);
        } else if (isBottomItem) {
            merchantSpecialRootView.setBackgroundResource(R.drawable.multi_product_sec_rv_view_bottom_bg);
            merchantSpecialBottomLine.setVisibility(View.INVISIBLE);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) merchantSpecialRootView.getLayoutParams();
            params.topMargin = 0;
            params.bottomMargin = 0;
            merchantSpecialRootView.setLayoutParams(params);
        }
    }

    /**
     * 初始化位置参数
     */
    private void initPosition() {
        isAllRound = false;
        isTopItem = false;
        isMiddleItem = false;
        isBottomItem = false;
        try {
            // On the first floor there is no previous floor, so it starts a group.
            int myPos = getFloorIndex();
            List<NewHomeFloorBean> list = getFloorList();
            int listSize = ListUtils.getSize(list);
            boolean isEnd;
            if (myPos + 1 == listSize) {
                isEnd = true;
            } else if (!isPromotionTemplate(list.get(myPos + 1))) {
                isEnd = true;
            } else {
                isEnd = false;
            }
            // Example: with myPos 3, floor 2 of template 26 and floor 4 of template 24, the floor
            // neither starts nor ends a group, so isMiddleItem is set.
            boolean isStart = myPos == 0 || !isPromotionTemplate(list.get(myPos - 1));
            if (isStart && isEnd) {
                isAllRound = true;
            } else if (isStart) {
                isTopItem = true;
            } else if (isEnd) {
                isBottomItem = true;
            } else {
                isMiddleItem = true;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 模板类型是否在 24~28 之间
     */
    private boolean isPromotionTemplate(NewHomeFloorBean newHomeFloorBean) {
        Integer templateType = newHomeFloorBean.getTemplateType();
        return templateType == 24 || templateType == 25 || templateType == 26 || templateType == 27 || templateType == 28;
    }

    private void bindTitle() {
        merchantSpecialTitle.setText(recommend.getName());
        // The subtitle is hidden when empty, but its text is still set, so it stays current if it
        // becomes visible.
        merchantSpecialSubTitle.setVisibility(TextUtils.isEmpty(recommend.getTitle())?View.GONE:View.VISIBLE);
        merchantSpecialSubTitle.setText(recommend.getTitle());
    }

    private void bindProducts(){
        List<BargainPriceProductBean> productList = recommend.getFloorProductDtos();
        // An empty or null product list clears the previous products.
        if (!ListUtils.isEmpty(products)) products.clear();
        if (!ListUtils.isEmpty(productList)) {
            // addAll copies the elements, so a sublist works here. Example: 6 products give the
            // first 4; 3 products are all shown.
            products.addAll(overFourCount(productList) ? productList.subList(0, 4) : productList);
            // The adapter's enabled state follows the original-price flag, equal to 1. It is only
            // updated when there are products to show.
            adapter.setEnabled(recommend.getOriginalPriceFlag().intValue() == 1);
        }
        // Notified even when nothing was added, so a cleared list empties the grid.
        adapter.notifyDataSetChanged();
    }

    /**
     * 超过 4 个
     */
    private boolean overFourCount(List<BargainPriceProductBean> source) {
        // Strictly more than four, so exactly four products are added without taking a sublist.
        return ListUtils.getSize(source) > 4;
    }
}
