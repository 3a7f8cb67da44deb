/*
 * Shows a floor of three images, each opening its own link. bindData loads the first three entries
 * of the recommend's icon list with Glide and makes the holder the click listener for all three.
 * onClick finds which image was tapped, tracks a floor click with its index, and opens that
 * image's link with store ids appended. It then sends one operation click for every tap. The ids
 * from setShopIds and setSourceId affect only tracking and links.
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
public class ShopDetailThreeViewHolder extends BaseFloorHolder implements View.OnClickListener {

    @BindView(R.id.image_one)
    ImageView imageOne;
    @BindView(R.id.image_two)
    ImageView imageTwo;
    @BindView(R.id.image_three)
    ImageView imageThree;

    private NewHomeFloorRecommend floorRecommend;
    private int position;
    private String shopId;
    private String drugWelfareId;
    private String sourceId;


    public void setShopIds(String shopId, String drugWelfareId){
        this.shopId = shopId;
        this.drugWelfareId = drugWelfareId;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public ShopDetailThreeViewHolder(Activity activity, View view) {
        super(activity, view);
        ButterKnife.bind(this, view);
    }

    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    public void bindData(NewHomeFloorBean floorInfo) {
        // Assumes non-null contents and recommend and at least three icon entries; fewer entries
        // throw IndexOutOfBoundsException.
        floorRecommend = floorInfo.getContents().getRecommend();
        com.bumptech.glide.Glide.with(activity).load(floorRecommend.getIconImgDTOList().get(0).getImgPath()).into(imageOne);
        com.bumptech.glide.Glide.with(activity).load(floorRecommend.getIconImgDTOList().get(1).getImgPath()).into(imageTwo);
        com.bumptech.glide.Glide.with(activity).load(floorRecommend.getIconImgDTOList().get(2).getImgPath()).into(imageThree);
        // Listeners are set on every bind, so each bind replaces the previous listener rather than
        // adding one.
        imageOne.setOnClickListener(this);
        imageTwo.setOnClickListener(this);
        imageThree.setOnClickListener(this);
    }


    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        // Holds the tapped image's index, "1" to "3", and is sent as the third operation-click
        // argument. It stays "1" for any other view id.
        String tenantType="1";
        switch (v.getId()){
            case R.id.image_one:
                tenantType="1";
                EventTracker.trackFloorClick(true, shopId,"","","","","",
                        floorRecommend.getShowSequence(),"","","1",floorRecommend.getName(),"","","","","","");
                // An empty jump link is still tracked but opens nothing.
                if (!TextUtils.isEmpty(floorRecommend.getIconImgDTOList().get(0).getJumpInfo()))
                    UrlRouter.openUrl(activity, appendShopId(floorRecommend.getIconImgDTOList().get(0).getJumpInfo()));
                break;
            case R.id.image_two:
                tenantType="2";
                EventTracker.trackFloorClick(true, shopId,"","","","","",
                        floorRecommend.getShowSequence(),"","","2",floorRecommend.getName(),"","","","","","");
                if (!TextUtils.isEmpty(floorRecommend.getIconImgDTOList().get(1).getJumpInfo()))
                    UrlRouter.openUrl(activity, appendShopId(floorRecommend.getIconImgDTOList().get(1).getJumpInfo()));
                break;
            case R.id.image_three:
                tenantType="3";
                EventTracker.trackFloorClick(true, shopId,"","","","","",
                        floorRecommend.getShowSequence(),"","","3",floorRecommend.getName(),"","","","","","");
                if (!TextUtils.isEmpty(floorRecommend.getIconImgDTOList().get(2).getJumpInfo()))
                    UrlRouter.openUrl(activity, appendShopId(floorRecommend.getIconImgDTOList().get(2).getJumpInfo()));
                break;

        }
        // Runs for every tap, with the store id argument chosen as shopId, then drugWelfareId,
        // then null.
        EventTracker.trackOperationClickWithStore("",floorRecommend.getName(),tenantType,"","",floorRecommend.getUrl(),
                !TextUtils.isEmpty(shopId) ? shopId : (! TextUtils
                        .isEmpty(drugWelfareId)  ? drugWelfareId :null),sourceId);
        NBSEventTraceEngine.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private String appendShopId(String href) {
        if (!TextUtils.isEmpty(shopId) && (href.contains("fky://search/searchResult") || href.contains("") || href.contains("fky://secKillList"))) {
            String connect = "&shopId=";
            if (!href.contains("?")) {
                connect = "?shopId=";
            }
            if (!TextUtils.isEmpty(drugWelfareId)) {
                // 跳转特价列表页时，拼接
                // 或跳转搜索结果页时，拼接
                if (href.contains("fky://search/searchResult")) {
                    href = href + connect + shopId + "&drugWelfareId=" + drugWelfareId;
                } else {
                    href = href + connect + drugWelfareId;
                }
            } else {
                href = href + connect + shopId;
            }
        }
        return href;
    }
}
