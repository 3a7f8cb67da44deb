/*
 * Shows one home-feed floor holding up to two recommendation blocks, upper and lower, each with a
 * title, a subtitle tinted by recommend type and a grid of at most two products. setIndex builds
 * the click listeners and adapters, and bindData then fills them from the floor's first two
 * recommend entries and styles the card by where it sits among neighbouring floors. Header taps
 * and product taps both go through onRecommendClicked, which sends two tracking events. It then
 * either opens the recommend's more-link URL (type "31") or starts HomeRecommendLabelActivity with
 * product codes. The type string mapped in getRecommendType also picks the subtitle colour and the
 * price background handed to each adapter.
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

public class TwoRecommendViewHolder extends BaseViewHolder {
    /**
     * Views bound by ButterKnife in the constructor; the "one" views make up the upper block
     * (clickType 1) and the "two" views the lower block (clickType 2).
     */
    @BindView(R.id.two_recommend_root_view)
    View twoRecommendRootView;
    @BindView(R.id.one_recommend_view_title)
    AutofitTextView oneRecommendViewTitle;
    @BindView(R.id.one_recommend_view_sub_title)
    AutofitTextView oneRecommendViewSubTitle;
    @BindView(R.id.one_recommend_recycle_view)
    RecyclerView oneRecommendViewRv;
    @BindView(R.id.two_recommend_view_title)
    AutofitTextView twoRecommendViewTitle;
    @BindView(R.id.two_recommend_view_sub_title)
    AutofitTextView twoRecommendViewSubTitle;
    @BindView(R.id.two_recommend_recycle_view)
    RecyclerView twoRecommendViewRv;
    @BindView(R.id.one_recommend_view)
    View oneRecommendView;
    @BindView(R.id.two_recommend_view)
    View twoRecommendView;

    /**
     * Last list read from the floor's contents; only entries 0 and 1 are ever used.
     */
    private List<NewHomeFloorRecommend> recommendList;
    private NewHomeFloorRecommend oneRecommend; //推荐内容
    /**
     * Entry 1 of recommendList, or null when the list is shorter or holds null there; click
     * handlers read these fields at tap time, so they follow the most recent bind.
     */
    private NewHomeFloorRecommend twoRecommend;
    private SingleRecommendAdapter oneRecommendAdapter;//adapter
    private SingleRecommendAdapter twoRecommendAdapter;
    /**
     * Backing rows for the two grids, each capped at two items; these list objects are kept for
     * the holder's life and refilled in place, followed by notifyDataSetChanged on the adapter
     * built with them.
     */
    private List<BargainPriceProductBean> oneProducts = new ArrayList<>();
    private List<BargainPriceProductBean> twoProducts = new ArrayList<>();
    /**
     * These position flags are reset on every bind, and applyBackground checks them in a fixed
     * order.
     */
    private boolean isSingleBlock = false; //特殊模块单独一个
    private boolean isTopBlock = false;
    private boolean isMiddleBlock = false;
    private boolean isBottomBlock = false;
    /**
     * Set on each click from the tapped recommend and read straight after to choose the route.
     */
    private ProductListType recommendType;

    public TwoRecommendViewHolder(Activity activity, View itemView) {
        super(activity, itemView);
        // Fills the @BindView fields; setIndex attaches listeners to these views, so binding must
        // come first.
        ButterKnife.bind(this, itemView);
    }

    /**
     * Must run before bindData, which clears and notifies the adapters created here; each call
     * builds fresh adapters and listeners for both blocks.
     */
    public void setIndex(int position) {
        setupOneRecommendViews();
        setupTwoRecommendViews();
    }

    private void setupTwoRecommendViews() {
        // Header tap passes no product, so the label screen receives empty seller and spu codes.
        twoRecommendView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                onRecommendClicked(twoRecommend, null, 0, 2);
                NBSEventTraceEngine.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        twoRecommendAdapter = new SingleRecommendAdapter(activity, twoProducts, new SingleRecommendAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(String supplyId, int position) {
                // position indexes twoProducts, which holds the rows this adapter shows.
                onRecommendClicked(twoRecommend, twoProducts.get(position), position, 2);
            }
        });
        twoRecommendViewRv.setLayoutManager(new FullyGridLayoutManager(activity, 2));
        twoRecommendViewRv.setAdapter(twoRecommendAdapter);
    }

    private void setupOneRecommendViews() {
        oneRecommendView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                onRecommendClicked(oneRecommend, null, 0, 1);
                NBSEventTraceEngine.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        oneRecommendAdapter = new SingleRecommendAdapter(activity, oneProducts, new SingleRecommendAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(String supplyId, int position) {
                onRecommendClicked(oneRecommend, oneProducts.get(position), position, 1);
            }
        });
        oneRecommendViewRv.setLayoutManager(new FullyGridLayoutManager(activity, 2));
        oneRecommendViewRv.setAdapter(oneRecommendAdapter);
    }

    /**
     * Both blocks are emptied first, so entries in recommendList that are missing or null leave
     * that block empty, and a tap on it does nothing.
     */
    @Override
    public void bindData(NewHomeFloorBean newHomeFloorBean) {
        // getContents() must be non-null here; only the first two recommend entries are read.
        recommendList = newHomeFloorBean.getContents().getRecommendList();
        // Styling depends only on the neighbouring floors, not on this floor's recommends, so it
        // can run before the blocks are filled.
        applyBackground();
        oneRecommend = null;
        twoRecommend = null;
        clearBlock(oneProducts, oneRecommendAdapter, oneRecommendViewTitle, oneRecommendViewSubTitle);
        clearBlock(twoProducts, twoRecommendAdapter, twoRecommendViewTitle, twoRecommendViewSubTitle);
        // Example: a one-entry list fills the upper block, leaves twoRecommend null and the lower
        // block blank, and taps on that block are ignored.
        if (ListUtils.size(recommendList) > 0) {
            oneRecommend = recommendList.get(0);
            if (oneRecommend != null) {
                bindOneProducts();
                bindOneHeader();
            }
        }
        if (ListUtils.size(recommendList) > 1) {
            twoRecommend = recommendList.get(1);
            if (twoRecommend != null) {
                bindTwoProducts();
                bindTwoHeader();
            }
        }
    }

    private void bindTwoHeader() {
        twoRecommendViewTitle.setText(twoRecommend.getName());
        twoRecommendViewSubTitle.setTextColor(ContextCompat.getColor(activity, getTextColorRes(twoRecommend)));
        twoRecommendViewSubTitle.setText(twoRecommend.getTitle());
    }

    /**
     * The list was emptied in bindData, so an empty or null product list leaves the grid empty.
     */
    private void bindTwoProducts() {
        List<BargainPriceProductBean> productBeans = twoRecommend.getFloorProductDtos();
        // A null or empty product list skips the whole block, leaving the grid as clearBlock left
        // it and the adapter's previous price style in place.
        if (!ListUtils.isEmpty(productBeans)) {
            if (!ListUtils.isEmpty(twoProducts)) {
                twoProducts.clear();
            }
            List<BargainPriceProductBean> list; //需要的数据
            // Example: five products give subList(0, 2), the first two; two or fewer are taken
            // whole.
            if (hasMoreThanTwo(productBeans)) {
                list = productBeans.subList(0, 2);
            } else {
                list = productBeans;
            }
            // addAll copies the element references into twoProducts, so the subList view itself is
            // not kept.
            twoProducts.addAll(list);
            // Text colour and price background come from the recommend type, using the same
            // mapping as the subtitle colour.
            twoRecommendAdapter.setPriceStyle(getTextColorRes(twoRecommend), getPriceBackgroundRes(twoRecommend));
            twoRecommendAdapter.notifyDataSetChanged();
        }
    }

    private void bindOneHeader() {
        oneRecommendViewTitle.setText(oneRecommend.getName());
        oneRecommendViewSubTitle.setTextColor(ContextCompat.getColor(activity, getTextColorRes(oneRecommend)));
        oneRecommendViewSubTitle.setText(oneRecommend.getTitle());
    }

    /**
     * Same steps as bindTwoProducts, applied to entry 0 and the upper grid.
     */
    private void bindOneProducts() {
        List<BargainPriceProductBean> productBeans = oneRecommend.getFloorProductDtos();
        if (!ListUtils.isEmpty(productBeans)) {
            if (!ListUtils.isEmpty(oneProducts)) {
                oneProducts.clear();
            }
            List<BargainPriceProductBean> list; //需要的数据
            if (hasMoreThanTwo(productBeans)) {
                list = productBeans.subList(0, 2);
            } else {
                list = productBeans;
            }
            oneProducts.addAll(list);
            oneRecommendAdapter.setPriceStyle(getTextColorRes(oneRecommend), getPriceBackgroundRes(oneRecommend));
            oneRecommendAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Resets one block to blank: no rows, empty title and subtitle; the subtitle's text colour is
     * left as it was.
     */
    private void clearBlock(List<BargainPriceProductBean> products, SingleRecommendAdapter adapter, AutofitTextView title, AutofitTextView subTitle) {
        products.clear();
        adapter.notifyDataSetChanged();
        title.setText("");
        subTitle.setText("");
    }

    /**
     * Strictly more than two; a list of exactly two is used without trimming.
     */
    private boolean hasMoreThanTwo(List<BargainPriceProductBean> productBeans) {
        return ListUtils.size(productBeans) > 2;
    }

    /**
     * clickType 1 or 2 is sent as a string in both tracking calls; product is null for a header
     * tap and set for a product tap.
     */
    private void onRecommendClicked(NewHomeFloorRecommend recommend, BargainPriceProductBean product, int exploreId, int clickType) {
        // A block the floor has no recommend for (the lower one of a one-entry list) is ignored.
        if (recommend == null) {
            return;
        }
        //1上方 2下方
        EventTracker.trackFloorClick(true, "", "F1011", "运营首页", "1", "S1011", "系统推荐", "", "I1026",
                recommend.getName(), String.valueOf(clickType), "", "", "", "", "", "", "");
        EventTracker.trackOperationClick("F1011", "运营首页", String.valueOf(clickType), "I1026", recommend.getName(), "");

        // Only type "31" (homeLabel) opens the more-link URL; every other type, including unknown
        // ones, opens the label screen.
        this.recommendType = getRecommendType(recommend);
        if (recommendType == ProductListType.homeLabel) {
            openMoreLink(recommend);
        } else {
            openLabelActivity(recommend, product);
        }
    }

    private void openMoreLink(NewHomeFloorRecommend recommend) {
        UrlRouter.openUrl(activity, recommend.getJumpInfoMore());
    }

    /**
     * A null product from a header tap yields empty strings for both codes; page_type carries the
     * ProductListType mapped again from the recommend.
     */
    private void openLabelActivity(NewHomeFloorRecommend recommend, BargainPriceProductBean product) {
        Intent intent = new Intent(activity, HomeRecommendLabelActivity.class);
        intent.putExtra("seller_code", getSellerCode(product));
        intent.putExtra("spu_code", getSpuCode(product));
        intent.putExtra("floor_name", recommend.getName());
        intent.putExtra("page_type", getRecommendType(recommend));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    /**
     * Maps the recommend's type string; any value other than "28" through "31" gives defaultType.
     */
    private ProductListType getRecommendType(NewHomeFloorRecommend recommend) {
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

    /**
     * Empty string for a header tap, so the extra is always present.
     */
    private String getSellerCode(BargainPriceProductBean product) {
        return product == null ? "" : product.getProductSupplyId();
    }

    private String getSpuCode(BargainPriceProductBean product) {
        return product == null ? "" : product.getProductCode();
    }

    private void applyBackground() {
        // The four flags are reset and at most one is set; if none is set, the if-chain below
        // changes nothing and the view keeps its earlier background and margins.
        computeBlockPosition();
        if (isSingleBlock) {
            twoRecommendRootView.setBackgroundResource(R.drawable.multi_product_sec_rv_view_all_bg);
            // The cast requires the root view's layout params to be RecyclerView.LayoutParams.
            // Single and top blocks get a 5.0 top margin via ScreenUtils.dp2px, middle and bottom
            // none, and no case sets a bottom margin.
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) twoRecommendRootView.getLayoutParams();
            lp.topMargin = ScreenUtils.dp2px(activity, 5.0f);
            lp.bottomMargin = 0;
            twoRecommendRootView.setLayoutParams(lp);
        } else if (isTopBlock) {
            twoRecommendRootView.setBackgroundResource(R.drawable.multi_product_sec_rv_view_top_bg);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) twoRecommendRootView.getLayoutParams();
            lp.topMargin = ScreenUtils.dp2px(activity, 5.0f);
            lp.bottomMargin = 0;
            twoRecommendRootView.setLayoutParams(lp);
        } else if (isMiddleBlock) {
            twoRecommendRootView.setBackgroundResource(R.color.white);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) twoRecommendRootView.getLayoutParams();
            lp.topMargin = 0;
            lp.bottomMargin = 0;
            twoRecommendRootView.setLayoutParams(lp);
        } else if (isBottomBlock) {
            twoRecommendRootView.setBackgroundResource(R.drawable.multi_product_sec_rv_view_bottom_bg);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) twoRecommendRootView.getLayoutParams();
            lp.topMargin = 0;
            lp.bottomMargin = 0;
            twoRecommendRootView.setLayoutParams(lp);
        }
    }

    /**
     * 计算区块位置：位于 上、中、下、单独
     *
     */
    private void computeBlockPosition() {
        // The flags depend only on whether the floors just before and after are special templates;
        // this floor's own template type is not checked.
        isSingleBlock = false;
        isTopBlock = false;
        isMiddleBlock = false;
        isBottomBlock = false;
        try {
            // The lookups below can throw, for example series.get(pos - 1) when pos is 0; the
            // catch then leaves all four flags false.
            int pos = getFloorIndex(); //当前位置
            List<NewHomeFloorBean> series = getFloorList(); //list 集合
            int count = ListUtils.size(series); //总个数
            boolean nextCompatible = pos + 1 == count || !isSpecialTemplate(series.get(pos + 1)); //是否为最后一个或下一个不是特殊模板
            // Cases in order: previous plain and next compatible gives single; previous plain only
            // gives top; previous special and next compatible gives bottom; both special gives
            // middle. Example: previous type 10, next type 25 makes this floor top, and a last
            // floor after a type 26 floor is bottom.
            if (!isSpecialTemplate(series.get(pos - 1)) && nextCompatible) {
                isSingleBlock = true;
            } else if (!isSpecialTemplate(series.get(pos - 1))) {
                isTopBlock = true;
            } else if (nextCompatible) {
                isBottomBlock = true;
            } else {
                isMiddleBlock = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 模板类型是否为 24~28 的特殊楼层
     */
    private boolean isSpecialTemplate(NewHomeFloorBean bean) {
        // Only the five values 24 through 28 count as special; bean must be non-null.
        int templateType = bean.getTemplateType();
        return templateType == 24
                || templateType == 25
                || templateType == 26
                || templateType == 27
                || templateType == 28;
    }

    /**
     * Subtitle and price text colour by recommend type; defaultType matches no case and falls
     * through to the default colour.
     */
    private int getTextColorRes(NewHomeFloorRecommend recommend) {
        if (getRecommendType(recommend) != null) {
            switch (getRecommendType(recommend)) {
                case homeNewArrivals:
                    return R.color.recommend_new_arrivals_color;
                case homeSellOut:
                    return R.color.recommend_home_sell_out_color;
                case homeHotSell:
                    return R.color.recommend_home_hot_sell_color;
                case homeLabel:
                    return R.color.recommend_home_home_label_color;
            }
        }
        return R.color.recommend_default_color;
    }

    /**
     * Price background by recommend type, following the same cases as getTextColorRes; defaultType
     * falls through to the default drawable.
     */
    private int getPriceBackgroundRes(NewHomeFloorRecommend recommend) {
        if (getRecommendType(recommend) != null) {
            switch (getRecommendType(recommend)) {
                case homeNewArrivals:
                    return R.drawable.single_recommend_adapter_product_price_new_arrivals_bg;
                case homeSellOut:
                    return R.drawable.single_recommend_adapter_product_home_sell_out_bg;
                case homeHotSell:
                    return R.drawable.single_recommend_adapter_product_price_home_hot_sell_bg;
                case homeLabel:
                    return R.drawable.single_recommend_adapter_product_price_home_label_bg;
            }
        }
        return R.drawable.single_recommend_adapter_product_price_default_bg;
    }
}
