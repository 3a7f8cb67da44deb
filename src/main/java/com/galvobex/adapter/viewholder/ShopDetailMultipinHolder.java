/*
 * Shows a shop-detail product floor: a title row with an optional countdown and 'more' link, above
 * a horizontal list of at most ten products. setupAdapter must run before bindData, since
 * refreshProducts configures and notifies the adapter it creates. setShopIds and setSourceFrom
 * supply values for the tracking calls and for the 'more' link. bindData reads the recommend
 * section and floor position, then bindTitle fills the title bean and views and refreshProducts
 * refills productList, which the adapter shares. A product tap logs tracking data and opens
 * ProductDetailActivity; a 'more' tap logs two events and opens the link with shop parameters
 * appended.
 */
package com.galvobex.adapter.viewholder;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvobex.R;
import com.galvobex.adapter.MultiProductSecKillAdapter;
import com.galvobex.adapter.shop.detail.ShopDetailAdapter;
import com.galvobex.mvp.ui.ProductDetailActivity;
import com.galvobex.newhome.api.vo.BargainPriceProductBean;
import com.galvobex.newhome.api.vo.NewHomeFloorBean;
import com.galvobex.newhome.api.vo.NewHomeFloorRecommend;
import com.galvobex.newhome.api.vo.NewHomeHolderTitleBean;
import com.galvobex.tracking.ClickTracker;
import com.galvobex.tracking.EventTracker;
import com.galvobex.utils.ListUtils;
import com.galvobex.utils.UrlRouter;
import com.galvobex.utils.UserSession;
import com.galvobex.widget.ElapsedTicker;
import com.galvobex.widget.countdownview.CountdownView;

import java.util.ArrayList;
import java.util.List;

import me.grantland.widget.AutofitTextView;

public class ShopDetailMultipinHolder extends BaseFloorHolder {
    @BindView(R.id.title)
    AutofitTextView title;
    @BindView(R.id.more)
    TextView more;
    @BindView(R.id.new_home_title_view_countdown)
    CountdownView countDownView;
    @BindView(R.id.multi_product_sec_rv)
    RecyclerView multiProductSecRv;

    /**
     * Reused across binds. Each bind overwrites every field the title needs, and startCountdown
     * reads its times back from this bean.
     */
    NewHomeHolderTitleBean titleBean = new NewHomeHolderTitleBean();
    private MultiProductSecKillAdapter adapter;
    private NewHomeFloorRecommend recommendFloor;
    /**
     * Handed to the adapter in setupAdapter. refreshProducts only clears and refills it, so the
     * adapter keeps seeing the same list.
     */
    private List<BargainPriceProductBean> productList = new ArrayList<>();
    /**
     * Upper bound on products shown. Longer lists are cut to their first ten entries.
     */
    private int maxShowCount = 10;
    private ShopDetailAdapter.ShopDetailActionListener countdownListener;
    /**
     * Zero-based index of the bound floor. It is logged as floorPosition + 1.
     */
    private int floorPosition = 0;
    private String shopId;
    private String sourceFrom;
    private String welfareId;

    public ShopDetailMultipinHolder(Activity activity, View itemView) {
        super(activity, itemView);
        ButterKnife.bind(this, itemView);
    }

    public void setShopIds(String shopId, String welfareId) {
        this.shopId = shopId;
        this.welfareId = welfareId;
    }

    public void setSourceFrom(String sourceFrom) {
        this.sourceFrom = sourceFrom;
    }

    public void setupAdapter(int itemWidth) {
        adapter = new MultiProductSecKillAdapter(activity, productList, itemWidth, new MultiProductSecKillAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BargainPriceProductBean shopProductVo, int position) {
                onProductClick(shopProductVo, position);
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        // A fixed size tells the RecyclerView that adapter changes do not alter its own bounds, so
        // refreshes skip re-measuring the list itself.
        multiProductSecRv.setHasFixedSize(true);
        multiProductSecRv.setFocusableInTouchMode(false);
        multiProductSecRv.setLayoutManager(layoutManager);
        multiProductSecRv.setAdapter(adapter);
    }

    @Override
    public void bindData(NewHomeFloorBean floorData) {
        if (floorData == null) return;
        recommendFloor = floorData.getContents().getRecommend();
        // Read before the recommend check, so the position updates even when the floor has no
        // recommend section and the rest of the bind is skipped.
        floorPosition = floorData.floorPosition;
        if (recommendFloor == null) return;
        bindTitle();
        refreshProducts();
    }

    //绑定标题
    private void bindTitle() {
        titleBean.setTitle(recommendFloor.getName());
        titleBean.setSubTitle(recommendFloor.getTitle());
        titleBean.setTips(recommendFloor.getShowNum());
        titleBean.setShowRight(showMoreRight());
        titleBean.setUpTimeMillis(recommendFloor.getUpTimeMillis());
        titleBean.setSysTimeMillis(recommendFloor.getSysTimeMillis());
        titleBean.setDownTimeMillis(recommendFloor.getDownTimeMillis());
        titleBean.setTheme(recommendFloor.getFloorColor());
        titleBean.setShowCountDown(hasCountDown());
        // hasCountDown requires flag 1 and non-null end and server times. That check runs before
        // startCountdown unboxes those times into longs.
        if (titleBean.isShowCountDown()) {
            startCountdown();
        }
        setCountDownVisible(titleBean.isShowCountDown());
        // Each bind sets a new listener that replaces the previous one. onMoreClick itself ignores
        // taps when there is no link.
        more.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                onMoreClick();
                NBSEventTraceEngine.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Only the visible case is set here. A floor without a link leaves the view's visibility
        // as it was.
        if (!TextUtils.isEmpty(recommendFloor.getJumpInfoMore())) {
            more.setVisibility(View.VISIBLE);
        }
        // An empty subtitle leaves whatever text the title view already shows.
        if (!TextUtils.isEmpty(recommendFloor.getTitle())) {
            title.setText(recommendFloor.getTitle());
        }
    }

    /**
     * Remaining time is the end time minus an estimate of current server time, taken as the server
     * time at load plus ElapsedTicker's elapsed value in the same units. For example, an end of
     * 100000, a server time of 40000 and an elapsed value of 10000 start the countdown at 50000.
     */
    private void startCountdown() {
        long endTime = titleBean.getDownTimeMillis();
        long startTime = titleBean.getSysTimeMillis();
        long offset = startTime + ElapsedTicker.getElapsed();
        countDownView.start(endTime - offset);
        countDownView.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
            @Override
            public void onCountdownEnd(CountdownView cv) {
                // When the countdown ends, the listener is asked to refresh the floor if one is
                // set; with no listener nothing happens.
                if (countdownListener != null) {
                    countdownListener.onRecommendRefresh();
                }
            }
        });
    }

    private void setCountDownVisible(boolean visible) {
        countDownView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private boolean hasCountDown() {
        return recommendFloor.getCountDownFlag() == 1 && recommendFloor.getDownTimeMillis() != null && recommendFloor.getSysTimeMillis() != null;
    }

    private void onMoreClick() {
        if (!TextUtils.isEmpty(recommendFloor.getJumpInfoMore())) {
            // First logs a floor click carrying the shop id and show sequence. Then it logs an
            // operation click whose store field is shopId if present, else welfareId, else null.
            EventTracker.trackFloorClick(true, shopId, "", recommendFloor.getName(), recommendFloor.getShowSequence(),
                    "", "", "1", "", "",
                    "0", "", "", "", "", "", "", "");
            EventTracker.trackOperationClickWithStore("",
                    recommendFloor.getName(),  String.valueOf(floorPosition+1),  "", "",
                    recommendFloor.getUrl(),
                    !TextUtils.isEmpty(shopId) ? shopId : (!TextUtils.isEmpty(welfareId) ? welfareId : null), sourceFrom);

            // The link passes through appendShopId before opening, so the shop context travels
            // with it.
            UrlRouter.openUrl(activity, appendShopId(recommendFloor.getJumpInfoMore()));
        }
    }

    /**
     * When a shop id exists, this adds a parameter to the link, using '?' if the link has no '?'
     * yet and '&' otherwise. With a welfare id, search-result links get both shopId and
     * drugWelfareId, while other links get the welfareId value right after the connector. Without
     * a welfare id, only shopId is added. For example, a link with no '?', shop id 12 and no
     * welfare id gets '?shopId=12' appended. With no shop id, the link is returned unchanged.
     */
    private String appendShopId(String jumpInfoMore) {
        if (!TextUtils.isEmpty(shopId)){
            if (jumpInfoMore.contains("fky://search/searchResult")
                    ||jumpInfoMore.contains("")
                    ||jumpInfoMore.contains("fky://secKillList")){
                String connector = "&shopId=";
                if (!jumpInfoMore.contains("?")) {
                    connector = "?shopId=";
                }
                if (!TextUtils.isEmpty(welfareId)) {
                    if (jumpInfoMore.contains("fky://search/searchResult")){
                        jumpInfoMore = jumpInfoMore + connector + shopId + "&drugWelfareId=" + welfareId;
                    }else{
                        jumpInfoMore = jumpInfoMore + connector  +  welfareId;
                    }
                }else{
                    jumpInfoMore += (connector + shopId);
                }
            }
        }
        return jumpInfoMore;
    }

    private boolean showMoreRight() {
        // The title's right-side entry requires a 'more' link and a jump type other than "1".
        return !TextUtils.isEmpty(recommendFloor.getJumpInfoMore()) && !"1".equals(recommendFloor.getJumpType());
    }


    /**
     * The list is always cleared first. Configuring and notifying the adapter happen only when the
     * new floor has products.
     */
    private void refreshProducts() {
        if (productList != null) {
            productList.clear();
        }
        if (ListUtils.size(recommendFloor.getFloorProductDtos()) > 0) {
            // For example, 14 products are cut to subList(0, 10), the first ten, while 10 or fewer
            // are copied whole.
            if (ListUtils.size(recommendFloor.getFloorProductDtos()) > maxShowCount) {
                productList.addAll(recommendFloor.getFloorProductDtos().subList(0, maxShowCount));
            } else {
                productList.addAll(recommendFloor.getFloorProductDtos());
            }
            // A value of 1 turns on the original-price flag and the together-mark flag, and the
            // third flag is passed as true.
            adapter.setSecKillConfig(recommendFloor.getIconImgPath(), recommendFloor.getOriginalPriceFlag() == 1, true, recommendFloor.getTogetherMark() == 1);
            adapter.notifyDataSetChanged();
        }
    }


    /**
     * Stops the title countdown that bindTitle started, so the owner can halt it from outside the
     * holder.
     */
    public void stopCountdown() {
        countDownView.stop();
    }


    private void onProductClick(BargainPriceProductBean shopProductVo, int position) {
        // A tap needs both a product code and a supply id; without either, nothing is logged or
        // opened.
        if (!TextUtils.isEmpty(shopProductVo.productCode) && !TextUtils.isEmpty(shopProductVo.productSupplyId)) {
            String msg = "";
            String positionNo = "";
            // Inventory data is recorded only for logged-in users. It is logged as limit|inventory
            // when a promotion limit exists, and as inventory alone otherwise.
            boolean isLogin = UserSession.isLoggedIn();
            if (isLogin) {
                if (!TextUtils.isEmpty(shopProductVo.getPromotionlimitNum())) {
                    positionNo = shopProductVo.getPromotionlimitNum() + "|" + shopProductVo.getProductInventory();
                } else {
                    positionNo = "" + shopProductVo.getProductInventory();
                }
            }
            // The status code picks the message logged with the click. Status 0 logs
            // special|regular price when a special price other than "0.0" exists, and the regular
            // price otherwise. Codes -11 and 2 log fixed texts, and every other code logs an empty
            // message.
            switch (shopProductVo.getStatusDesc()) {
                case -12:
                    break;
                case -11:
                    msg = "采购权限未通过";
                    break;
                case -10:
                    break;
                case -9:
                    break;
                case -7:
                    break;
                case -6:
                    break;
                case -5:
                    break;
                case -4:
                    break;
                case -3:
                    break;
                case -2:
                    break;
                case -1:
                    break;
                case 0:
                    if (!TextUtils.isEmpty(shopProductVo.getSpecialPrice()) && !shopProductVo.getSpecialPrice().equals("0.0")) {
                        msg = shopProductVo.getSpecialPrice() + "|" + shopProductVo.getProductPrice();
                    } else {
                        msg = "" + shopProductVo.getProductPrice();
                    }
                    break;
                case 2:
                    msg = "超出经营范围";
                    break;
            }

            EventTracker.trackFloorClick(true, shopId, "", recommendFloor.getName(), recommendFloor.getShowSequence(),
                    "", "", "1", "", "",
                    "1", "", shopProductVo.getProductSupplyId() + "|" + shopProductVo.getProductCode(), "", "", positionNo, "", msg);

            ClickTracker.trackPage(activity, "", "",
                    "", shopProductVo.getProductCode(), shopProductVo.getProductSupplyId());

            Intent intent = new Intent(activity, ProductDetailActivity.class);
            intent.putExtra("productId", shopProductVo.productCode);
            intent.putExtra("enterpriseId", shopProductVo.productSupplyId);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        }
    }

}
