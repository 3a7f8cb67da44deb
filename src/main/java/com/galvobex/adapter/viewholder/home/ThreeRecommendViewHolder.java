/*
 * Shows one home-page floor with three recommendation slots, each made of a clickable header, a
 * title, a coloured subtitle and a small product grid. setIndex creates the three adapters and
 * click listeners. bindData must run after it, because its first step notifies those adapters.
 * bindData then styles the root from the template types of the neighbouring floors and fills slot
 * N from entry N-1 of the floor's recommend list. A click on a header or a product records two
 * tracking events and then opens either a routed URL or HomeRecommendLabelActivity, depending on
 * the slot's type string.
 */
package com.galvobex.adapter.viewholder.home;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvobex.R;
import com.galvobex.adapter.home.SingleRecommendAdapter;
import com.galvobex.adapter.viewholder.BaseViewHolder;
import com.galvobex.deeplink.ProductListType;
import com.galvobex.manager.FullyGridLayoutManager;
import com.galvobex.mvp.ui.HomeRecommendLabelActivity;
import com.galvobex.newhome.api.vo.BargainPriceProductBean;
import com.galvobex.newhome.api.vo.NewHomeFloorBean;
import com.galvobex.newhome.api.vo.NewHomeFloorRecommend;
import com.galvobex.tracking.EventTracker;
import com.galvobex.utils.ListUtils;
import com.galvobex.utils.ScreenUtils;
import com.galvobex.utils.UrlRouter;

import java.util.ArrayList;
import java.util.List;

import me.grantland.widget.AutofitTextView;

public class ThreeRecommendViewHolder extends BaseViewHolder {

    /**
     * Root of the item. applyBackground casts its layout params to RecyclerView.LayoutParams, so
     * this view must be the item view placed directly in a RecyclerView.
     */
    @BindView(R.id.three_recommend_root_view)
    View threeRecommendendRootView;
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
    @BindView(R.id.three_recommend_view_title)
    AutofitTextView threeRecommendViewTitle;
    @BindView(R.id.three_recommend_view_sub_title)
    AutofitTextView threeRecommendViewSubTitle;
    @BindView(R.id.three_recommend_recycle_view)
    RecyclerView threeRecommendViewRv;

    /**
     * Slot containers whose clicks open the slot's floor without a product, so the activity
     * receives empty seller and SPU codes.
     */
    @BindView(R.id.one_recommend_view)
    View oneRecommendView;
    @BindView(R.id.two_recommend_view)
    View twoRecommendView;
    @BindView(R.id.three_recommend_view)
    View threeRecommendView;

    /**
     * Created in setIndex; each one is still null until that method has run.
     */
    private SingleRecommendAdapter oneRecommendAdapter;
    private SingleRecommendAdapter twoRecommendAdapter;
    private SingleRecommendAdapter threeRecommendAdapter;
    /**
     * Backing lists handed to the adapters. They are kept for the holder's life and refilled in
     * place, never replaced.
     */
    private List<BargainPriceProductBean> oneProductList = new ArrayList<>();
    private List<BargainPriceProductBean> twoProductList = new ArrayList<>();
    private List<BargainPriceProductBean> threeProductList = new ArrayList<>();

    /**
     * Background flags. computeBackgroundFlags sets at most one of them, and applyBackground picks
     * the root's background and margins from that one.
     */
    private boolean isBgAll = false;
    private boolean isBgTop = false;
    private boolean isBgWhite = false;
    private boolean isBgBottom = false;
    private List<NewHomeFloorRecommend> recommendList;
    /**
     * Slot floors taken from recommendList. A null value means the slot has no data, and clicks on
     * it are ignored.
     */
    private NewHomeFloorRecommend oneRecommendFloor;
    private NewHomeFloorRecommend twoRecommendFloor;
    private NewHomeFloorRecommend threeRecommendFloor;
    /**
     * Written on each click; the navigation choice itself uses the value computed in that call.
     */
    private ProductListType recommendType;

    /**
     * Binds the annotated views before any setup method touches them.
     */
    public ThreeRecommendViewHolder(Activity context, View itemView) {
        super(context, itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Wires the three slots; the position argument plays no part. The first slot gets a two-column
     * grid and the others a single column.
     */
    public void setIndex(int position) {
        setupOneRecommend();
        setupTwoRecommend();
        setupThreeRecommend();
    }

    /**
     * 初始化第三个推荐
     */
    private void setupThreeRecommend() {

        // Header click for slot three. It tracks and opens with a null product at position 0,
        // bracketed by the instrumentation enter and exit calls.
        threeRecommendView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                trackAndOpen(threeRecommendFloor, null, 0, 3);
                NBSEventTraceEngine.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Item clicks look the product up by adapter position in threeProductList, the same list
        // given to this adapter.
        threeRecommendAdapter = new SingleRecommendAdapter(context, threeProductList, new SingleRecommendAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(String productSupplyId, int position) {
                trackAndOpen(threeRecommendFloor, threeProductList.get(position), position, 3);
            }
        });
        // A single column, because bindThreeProducts keeps at most one product.
        threeRecommendViewRv.setLayoutManager(new FullyGridLayoutManager(context, 1));
        threeRecommendViewRv.setAdapter(threeRecommendAdapter);
    }

    /**
     * 初始化第二个推荐
     */
    private void setupTwoRecommend() {

        twoRecommendView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                trackAndOpen(twoRecommendFloor, null, 0, 2);
                NBSEventTraceEngine.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        twoRecommendAdapter = new SingleRecommendAdapter(context, twoProductList, new SingleRecommendAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(String productSupplyId, int position) {
                trackAndOpen(twoRecommendFloor, twoProductList.get(position), position, 2);
            }
        });
        twoRecommendViewRv.setLayoutManager(new FullyGridLayoutManager(context, 1));
        twoRecommendViewRv.setAdapter(twoRecommendAdapter);
    }

    /**
     * 初始化第一个推荐
     */
    private void setupOneRecommend() {

        oneRecommendView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                trackAndOpen(oneRecommendFloor, null, 0, 1);
                NBSEventTraceEngine.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        oneRecommendAdapter = new SingleRecommendAdapter(context, oneProductList, new SingleRecommendAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(final String productSupplyId, final int position) {
                trackAndOpen(oneRecommendFloor, oneProductList.get(position), position, 1);
            }
        });
        // Two columns, matching bindOneProducts, which keeps at most two products.
        oneRecommendViewRv.setLayoutManager(new FullyGridLayoutManager(context, 2));
        oneRecommendViewRv.setAdapter(oneRecommendAdapter);
    }

    /**
     * Rebinds a recycled holder from scratch. It restyles the root, forgets the old floors and
     * empties every slot before filling slots from the new list.
     */
    @Override
    public void bindData(NewHomeFloorBean floorBean) {
        //计算出楼层模板列表的数据
        recommendList = floorBean.getContents().getRecommendList();
        applyBackground();

        // Cleared before lookup so that a shorter list leaves later slots unclickable. With two
        // entries, threeRecommendFloor stays null and its header click returns early.
        oneRecommendFloor = null;
        twoRecommendFloor = null;
        threeRecommendFloor = null;
        clearSlot(oneProductList, oneRecommendAdapter, oneRecommendViewTitle, oneRecommendViewSubTitle);
        clearSlot(twoProductList, twoRecommendAdapter, twoRecommendViewTitle, twoRecommendViewSubTitle);
        clearSlot(threeProductList, threeRecommendAdapter, threeRecommendViewTitle, threeRecommendViewSubTitle);

        // Each slot is bound only if the list reaches it and its entry is non-null. Missing slots
        // are left empty.
        if (ListUtils.size(recommendList) > 0) {
            // A null entry leaves the slot cleared but still assigned null, so clicks on it do
            // nothing.
            oneRecommendFloor = recommendList.get(0);
            if (oneRecommendFloor != null) {
                bindOneProducts();
                bindOneText();
            }


        }
        if (ListUtils.size(recommendList) > 1) {
            twoRecommendFloor = recommendList.get(1);
            if (twoRecommendFloor != null) {
                bindTwoProducts();
                bindTwoText();
            }
        }
        if (ListUtils.size(recommendList) > 2) {
            threeRecommendFloor = recommendList.get(2);
            if (threeRecommendFloor != null) {
                bindThreeProducts();
                bindThreeText();
            }
        }

    }

    /**
     * Title comes from the floor name and subtitle text from its title. The subtitle colour
     * follows the floor's recommend type via getTextColorRes.
     */
    private void bindThreeText() {
        threeRecommendViewTitle.setText(threeRecommendFloor.getName());
        threeRecommendViewSubTitle.setTextColor(ContextCompat.getColor(context, getTextColorRes(threeRecommendFloor)));
        threeRecommendViewSubTitle.setText(threeRecommendFloor.getTitle());
    }

    /**
     * Keeps one product: with three products, hasTwoProducts is true and subList(0, 1) keeps the
     * first. With one product, the whole list, also one item, is added.
     */
    private void bindThreeProducts() {
        List<BargainPriceProductBean> products = threeRecommendFloor.getFloorProductDtos();
        if (!ListUtils.isEmpty(products)) {
            // The lists are emptied in bindData first, so an empty response leaves the slot
            // without products.
            if (!ListUtils.isEmpty(threeProductList)) {
                threeProductList.clear();
            }
            // addAll copies the elements into the holder's own list, so later changes to the
            // response list do not reach the adapter.
            threeProductList.addAll(hasTwoProducts(products) ? products.subList(0, 1) : products);
            // The price colour and badge drawable both come from the floor's type, so they match
            // the subtitle colour.
            threeRecommendAdapter.setPriceStyle(getTextColorRes(threeRecommendFloor), getBackgroundRes(threeRecommendFloor));
            threeRecommendAdapter.notifyDataSetChanged();
        }
    }

    private void bindTwoText() {
        twoRecommendViewTitle.setText(twoRecommendFloor.getName());
        twoRecommendViewSubTitle.setTextColor(ContextCompat.getColor(context, getTextColorRes(twoRecommendFloor)));
        twoRecommendViewSubTitle.setText(twoRecommendFloor.getTitle());
    }

    /**
     * Same rule as slot three: at most the first product is shown.
     */
    private void bindTwoProducts() {
        List<BargainPriceProductBean> products = twoRecommendFloor.getFloorProductDtos();
        if (!ListUtils.isEmpty(products)) {
            if (!ListUtils.isEmpty(twoProductList)) {
                twoProductList.clear();
            }
            twoProductList.addAll(hasTwoProducts(products) ? products.subList(0, 1) : products);
            twoRecommendAdapter.setPriceStyle(getTextColorRes(twoRecommendFloor), getBackgroundRes(twoRecommendFloor));
            twoRecommendAdapter.notifyDataSetChanged();
        }
    }

    private void bindOneText() {
        oneRecommendViewTitle.setText(oneRecommendFloor.getName());
        oneRecommendViewSubTitle.setTextColor(ContextCompat.getColor(context, getTextColorRes(oneRecommendFloor)));
        oneRecommendViewSubTitle.setText(oneRecommendFloor.getTitle());
    }

    /**
     * Keeps up to two products: five products pass hasThreeProducts and subList(0, 2) keeps the
     * first two. Two products are added whole, and one stays one.
     */
    private void bindOneProducts() {
        List<BargainPriceProductBean> products = oneRecommendFloor.getFloorProductDtos();
        if (!ListUtils.isEmpty(products)) {
            if (!ListUtils.isEmpty(oneProductList)) {
                oneProductList.clear();
            }
            oneProductList.addAll(hasThreeProducts(products) ? products.subList(0, 2) : products);
            oneRecommendAdapter.setPriceStyle(getTextColorRes(oneRecommendFloor), getBackgroundRes(oneRecommendFloor));
            oneRecommendAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Empties a slot's data and text so a recycled view shows nothing from its previous floor. It
     * needs the adapter from setIndex, or notifyDataSetChanged fails on null.
     */
    private void clearSlot(List<BargainPriceProductBean> productList, SingleRecommendAdapter adapter, AutofitTextView title, AutofitTextView subTitle) {
        productList.clear();
        adapter.notifyDataSetChanged();
        title.setText("");
        subTitle.setText("");
    }

    /**
     * 上报和跳转
     */
    private void trackAndOpen(NewHomeFloorRecommend recommendFloor, BargainPriceProductBean product, int position, int index) {
        // Both trackers run before navigation, and both call recommendFloor.getName(). A slot
        // without a floor is ignored.
        if (recommendFloor == null) {
            return;
        }
        // index is the one-based slot number, sent as a string along with the floor's name and
        // URL.
        EventTracker.trackOperationClick("F1011", "运营首页", String.valueOf(index), "I1026", recommendFloor.getName(), recommendFloor.getUrl());
        EventTracker.trackFloorClick(true, "", "F1011", "运营首页", "1", "S1011", "系统推荐", "", "I1026", recommendFloor.getName(), String.valueOf(index), "", "", "", "", "", "", "");
        // Type "31" maps to homeLabel and routes through the floor's more-jump info. Every other
        // type, including unknown ones, opens the label activity.
        recommendType = getRecommendType(recommendFloor);
        if (recommendType == ProductListType.homeLabel) {
            openMoreJump(recommendFloor);
        } else {
            openLabelActivity(recommendFloor, product);
        }
    }

    /**
     * Navigation is left to UrlRouter with the floor's getJumpInfoMore value.
     */
    private void openMoreJump(NewHomeFloorRecommend recommendFloor) {
        UrlRouter.openUrl(context, recommendFloor.getJumpInfoMore());
    }

    /**
     * Passes the clicked product's codes, or empty strings for a header click, plus the floor name
     * and its ProductListType as page_type.
     */
    private void openLabelActivity(NewHomeFloorRecommend recommendFloor, BargainPriceProductBean product) {
        Intent intent = new Intent(context, HomeRecommendLabelActivity.class);
        intent.putExtra("seller_code", getSellerCode(product));
        intent.putExtra("spu_code", getSpuCode(product));
        intent.putExtra("floor_name", recommendFloor.getName());
        intent.putExtra("page_type", getRecommendType(recommendFloor));
        // NEW_TASK is set on the intent before starting it from this holder's context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Maps the backend type string onto a ProductListType. Anything other than "28" to "31"
     * becomes defaultType, which the colour and drawable lookups send to their default resources.
     */
    private ProductListType getRecommendType(NewHomeFloorRecommend recommendFloor) {
        switch (recommendFloor.getType()) {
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
     * An empty string stands in for a missing product, as happens on header clicks.
     */
    private String getSellerCode(BargainPriceProductBean recordsBean) {
        return recordsBean == null ? "" : recordsBean.getProductSupplyId();
    }

    private String getSpuCode(BargainPriceProductBean recordsBean) {
        return recordsBean == null ? "" : recordsBean.getProductCode();
    }

    /**
     * Flags are recomputed for the current position first. If none ends up set, for example after
     * an exception, the root keeps whatever background and margins it already had.
     */
    private void applyBackground() {
        computeBackgroundFlags();

        // Alone between non-template floors: the full rounded background, plus a 5 dp top gap.
        // dp2px turns that into pixels for this screen's density.
        if (isBgAll) {
            threeRecommendendRootView.setBackgroundResource(R.drawable.multi_product_sec_rv_view_all_bg);
            // The margins are changed on the existing params object and then set again so the new
            // margins take effect.
            ViewGroup.LayoutParams layoutParams = threeRecommendendRootView.getLayoutParams();
            ((RecyclerView.LayoutParams) layoutParams).topMargin = ScreenUtils.dp2px(context, 5.0F);
            ((RecyclerView.LayoutParams) layoutParams).bottomMargin = 0;
            threeRecommendendRootView.setLayoutParams(layoutParams);
        } else if (isBgTop) {
            // First of a run of template floors: the top background with the same 5 dp gap above.
            threeRecommendendRootView.setBackgroundResource(R.drawable.multi_product_sec_rv_view_top_bg);
            ViewGroup.LayoutParams layoutParams = threeRecommendendRootView.getLayoutParams();
            ((RecyclerView.LayoutParams) layoutParams).topMargin = ScreenUtils.dp2px(context, 5.0F);
            ((RecyclerView.LayoutParams) layoutParams).bottomMargin = 0;
            threeRecommendendRootView.setLayoutParams(layoutParams);
        } else if (isBgWhite) {
            // Inside a run of template floors: plain white with no margins, so it joins its
            // neighbours.
            threeRecommendendRootView.setBackgroundResource(R.color.white);
            ViewGroup.LayoutParams layoutParams = threeRecommendendRootView.getLayoutParams();
            ((RecyclerView.LayoutParams) layoutParams).topMargin = 0;
            ((RecyclerView.LayoutParams) layoutParams).bottomMargin = 0;
            threeRecommendendRootView.setLayoutParams(layoutParams);
        } else if (isBgBottom) {
            // Last of a run: the bottom background with no top gap. The bottom margin is zero in
            // every branch.
            threeRecommendendRootView.setBackgroundResource(R.drawable.multi_product_sec_rv_view_bottom_bg);
            ViewGroup.LayoutParams layoutParams = threeRecommendendRootView.getLayoutParams();
            ((RecyclerView.LayoutParams) layoutParams).topMargin = 0;
            ((RecyclerView.LayoutParams) layoutParams).bottomMargin = 0;
            threeRecommendendRootView.setLayoutParams(layoutParams);
        }
    }

    /**
     * Sets exactly one of the four flags from whether the neighbouring floors use a floor
     * template. The flags are reset first, so a holder bound again keeps no earlier flags.
     */
    private void computeBackgroundFlags() {
        isBgAll = false;
        isBgTop = false;
        isBgWhite = false;
        isBgBottom = false;
        try {
            // Position and floor list come from BaseViewHolder. Example: neighbours with template
            // types 25 above and 10 below mean the previous floor is a template and the next is
            // not, so isBgBottom is set.
            int position = getPosition();
            List<NewHomeFloorBean> floorList = getFloorList();
            int size = ListUtils.size(floorList);
            // Reads the next floor only when one exists. Position 0 has no floor above and counts
            // as following a floor that is not a template.
            boolean nextIsNotTwoRecyclerView = position + 1 == size || !isFloorTemplate(floorList.get(position + 1));

            //上一个不是两行2个贻贝，并且下面一个也不是两行2个推荐
            if ((position == 0 || !isFloorTemplate(floorList.get(position - 1))) && nextIsNotTwoRecyclerView) {
                // Neither neighbour is a template, or this is the only floor at position 0 with
                // nothing after it.
                isBgAll = true;
            } else if (position == 0 || !isFloorTemplate(floorList.get(position - 1))) {
                isBgTop = true;
            } else if (nextIsNotTwoRecyclerView) {
                isBgBottom = true;
            } else {
                isBgWhite = true;
            }
        } catch (Exception e) {
            // An out-of-range index or a missing floor ends up here. All four flags stay false, so
            // applyBackground leaves the view unchanged.
            e.printStackTrace();
        }
    }

    /**
     * Template types 24 through 28 inclusive count as template floors for the background run
     * logic.
     */
    private boolean isFloorTemplate(NewHomeFloorBean newHomeFloorBean) {
        int templateType = newHomeFloorBean.getTemplateType();
        return templateType == 24 || templateType == 25 || templateType == 26 || templateType == 27 || templateType == 28;
    }

    /**
     * True for three or more products; it decides when slot one is trimmed to two.
     */
    private boolean hasThreeProducts(List<BargainPriceProductBean> products) {
        return ListUtils.size(products) > 2;
    }

    /**
     * True for two or more products; it decides when slots two and three are trimmed to one.
     */
    private boolean hasTwoProducts(List<BargainPriceProductBean> products) {
        return ListUtils.size(products) > 1;
    }

    /**
     * Subtitle and price colour by recommend type. getRecommendType never returns null, so the
     * switch always decides, and defaultType falls to the default colour.
     */
    private int getTextColorRes(NewHomeFloorRecommend recommendFloor) {
        if (getRecommendType(recommendFloor) != null) {

            switch (getRecommendType(recommendFloor)) {
                case homeNewArrivals:
                    //新品上架
                    return R.color.recommend_new_arrivals_color;
                case homeSellOut:
                    //卖断货
                    return R.color.recommend_home_sell_out_color;
                case homeHotSell:
                    //热销榜
                    return R.color.recommend_home_hot_sell_color;
                case homeLabel:
                    //标签推荐
                    return R.color.recommend_home_home_label_color;
                default:
                    return R.color.recommend_default_color;
            }
        }
        return R.color.recommend_default_color;
    }

    /**
     * Price badge drawable by recommend type, following the same mapping as getTextColorRes so the
     * badge and text colours match.
     */
    private int getBackgroundRes(NewHomeFloorRecommend recommendFloor) {
        if (getRecommendType(recommendFloor) != null) {

            switch (getRecommendType(recommendFloor)) {
                case homeNewArrivals:
                    //新品上架
                    return R.drawable.single_recommend_adapter_product_price_new_arrivals_bg;
                case homeSellOut:
                    //卖断货
                    return R.drawable.single_recommend_adapter_product_home_sell_out_bg;
                case homeHotSell:
                    //热销榜
                    return R.drawable.single_recommend_adapter_product_price_home_hot_sell_bg;
                case homeLabel:
                    //标签推荐
                    return R.drawable.single_recommend_adapter_product_price_home_label_bg;
                default:
                    return R.drawable.single_recommend_adapter_product_price_default_bg;

            }
        }
        return R.drawable.single_recommend_adapter_product_price_default_bg;
    }


}
