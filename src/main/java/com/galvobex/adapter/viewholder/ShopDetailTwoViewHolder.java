/*
 * Shows a floor of two recommendation images and handles taps on either one. bindData stores the
 * bean's recommend and loads its first two icon images with Glide. onClick reads that stored
 * recommend, so bindData must run before any click. Each tap records a floor-click event, opens
 * that image's jump link (with shop parameters added by appendShopId) when the link is non-empty,
 * then records an operation event. The owner supplies the shop, welfare and source ids through
 * setters before clicks.
 */
package com.galvobex.adapter.viewholder;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvobex.R;
import com.galvobex.newhome.api.vo.NewHomeFloorBean;
import com.galvobex.newhome.api.vo.NewHomeFloorRecommend;
import com.galvobex.tracking.EventTracker;
import com.galvobex.utils.UrlRouter;

@NBSInstrumented
public class ShopDetailTwoViewHolder extends BaseFloorHolder implements View.OnClickListener {
    /**
     * These ids feed the tracking calls and the jump-link parameters. They stay null until the
     * setters run.
     */
    private String shopId, welfareId, sourceId;
    private int position;

    public void setShopIds(String shopId, String welfareId) {
        this.shopId = shopId;
        this.welfareId = welfareId;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    private NewHomeFloorRecommend recommend;
    @BindView(R.id.image_one)
    ImageView imageOne;
    @BindView(R.id.image_two)
    ImageView imageTwo;

    public ShopDetailTwoViewHolder(Activity activity, View itemView) {
        super(activity, itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bindData(NewHomeFloorBean bean) {
        // The icon list must hold at least two entries, or get(1) throws here.
        recommend = bean.getContents().getRecommend();
        com.bumptech.glide.Glide.with(activity).load(recommend.getIconImgDTOList().get(0).getImgPath()).into(imageOne);
        com.bumptech.glide.Glide.with(activity).load(recommend.getIconImgDTOList().get(1).getImgPath()).into(imageTwo);

        // Both images share this listener, and onClick tells them apart by view id.
        imageOne.setOnClickListener(this);
        imageTwo.setOnClickListener(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        // Holds the 1-based index of the tapped image for the operation event. It stays "1" for
        // any view id other than the two images.
        String parameter="1";
        switch (view.getId()) {
            case R.id.image_one:
                EventTracker.trackFloorClick(true,shopId,"","","","S6441","中通广告",
                        recommend.getShowSequence(),"I6443","点击广告图","1", recommend.getName(),"","","","", "",
                        "");
                if (!TextUtils.isEmpty(recommend.getIconImgDTOList().get(0).getJumpInfo())) {
                    UrlRouter.openUrl(activity, appendShopId(recommend.getIconImgDTOList().get(0).getJumpInfo()));
                }
                break;

            case R.id.image_two:
                parameter="2";
                EventTracker.trackFloorClick(true,shopId,"","","","S6441","中通广告",
                        recommend.getShowSequence(),"I6443","点击广告图","2", recommend.getName(),"","","","", "",
                        "");
                if (!TextUtils.isEmpty(recommend.getIconImgDTOList().get(1).getJumpInfo())) {
                    UrlRouter.openUrl(activity, appendShopId(recommend.getIconImgDTOList().get(1).getJumpInfo()));
                }

                break;
        }

        // The store argument is shopId when it is non-empty, otherwise welfareId, or null when
        // both are empty.
        EventTracker.trackOperationClickWithStore("F6441", recommend.getName(),
                parameter,"I6443","点击广告图", recommend.getUrl(), TextUtils.isEmpty(shopId) ? (TextUtils.isEmpty
                (welfareId) ? null : welfareId) : shopId, sourceId);
        NBSEventTraceEngine.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Returns jumpInfo with shop parameters appended for three route kinds. Any other link comes
     * back unchanged.
     */
    private String appendShopId(String jumpInfo) {

        // Nothing is appended when shopId is empty, even if welfareId is set.
        if (!TextUtils.isEmpty(this.shopId) && (jumpInfo.contains("fky://search/searchResult") || jumpInfo.contains
                ("fky://yqgActive") || jumpInfo.contains("fky://secKillList"))) {
            String paramSplit = "&shopId=";
            if (!jumpInfo.contains("?")) {
                paramSplit = "?shopId=";
            }
            if (!TextUtils.isEmpty(this.welfareId)) {
                // With a non-empty welfareId, search-result links carry both shopId and
                // drugWelfareId.
                if (jumpInfo.contains("fky://search/searchResult")) {
                    jumpInfo = jumpInfo + paramSplit + shopId + "&drugWelfareId=" + welfareId;
                } else {
                    jumpInfo = jumpInfo + paramSplit + welfareId;
                }
            } else {
                jumpInfo = jumpInfo + paramSplit + shopId;
            }
        }
        return jumpInfo;
    }
}
