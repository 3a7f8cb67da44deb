/*
 * Shows a single advertisement image for a shop detail floor and handles its click. bindData keeps
 * the floor's recommend object and loads its first icon image with Glide. When tapped, the click
 * listener reads that stored object, sends two tracking events, and opens the first icon's jump
 * link after appendShopId has added the shop or welfare id. setShopIds and setSourceId feed both
 * tracking and link building, so they should be called before a click can happen.
 */
package com.galvobex.adapter.viewholder;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvobex.R;
import com.galvobex.newhome.api.vo.NewHomeFloorBean;
import com.galvobex.newhome.api.vo.NewHomeFloorRecommend;
import com.galvobex.tracking.EventTracker;
import com.galvobex.utils.UrlRouter;

public class ShopDetailOneViewHolder extends BaseFloorHolder {

    @BindView(R.id.image_one)
    ImageView imageOne;
    /**
     * The click listener reads this at click time, so a later bindData changes what a click
     * reports and opens.
     */
    private NewHomeFloorRecommend recommend;
    private int position;
    private String shopId,welfareId,sourceId;

    public void setShopIds(String shopId,String welfareId){
        this.shopId = shopId;
        this.welfareId = welfareId;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }



    public ShopDetailOneViewHolder(Activity a, View containerView) {
        super(a, containerView);
        ButterKnife.bind(this, containerView);
    }

    public void setPosition(int mPosition){
        this.position = mPosition;
    }


    @Override
    public void bindData(NewHomeFloorBean resultBean) {
        recommend = resultBean.getContents().getRecommend();
        // The recommend must hold at least one icon image; only the first image and its link are
        // used.
        Glide.with(activity).load(recommend.getIconImgDTOList().get(0).getImgPath()).into(imageOne);
        imageOne.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // The floor's name and showSequence are reported, with position "1" because the
                // floor has only one image.
                EventTracker.trackFloorClick(true,shopId,"F6441",
                        recommend.getName(),recommend.getShowSequence(),
                        "S6441",
                        "中通广告", recommend.getShowSequence(),
                        "I6443", "点击广告图","1",
                        recommend.getName(),
                        "", "", "", "", "", "");
                // The store id falls back from shopId to welfareId, and is null when both are
                // empty.
                EventTracker.trackOperationClickWithStore("F6441",recommend.getName(),"1","I6443","点击广告图",recommend.getUrl(),
                        !TextUtils.isEmpty(shopId) ? shopId :( !TextUtils.isEmpty(welfareId) ?
                                welfareId :null),sourceId);
                // With no jump link, the click is tracked but nothing is opened.
                if(!TextUtils.isEmpty(recommend.getIconImgDTOList().get(0).getJumpInfo())) {
                    UrlRouter.openUrl(activity, appendShopId(recommend.getIconImgDTOList().get(0).getJumpInfo()));
                }
                NBSEventTraceEngine.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    // Adds the shop id (and welfare id, if set) to search, group-buy and seckill jump urls
    private String appendShopId(String jumpUrl){
        if(!TextUtils.isEmpty(shopId) &&
                (jumpUrl.contains("fky://search/searchResult") || jumpUrl.contains("fky://yqgActive") ||jumpUrl.contains("fky://secKillList"))){
            String joinChar = "&shopId=";
            if(!jumpUrl.contains("?")){
                joinChar = "?shopId=";
            }
            if (!TextUtils.isEmpty(welfareId)) {
                if(jumpUrl.contains("fky://search/searchResult")) {
                    jumpUrl = jumpUrl + joinChar + shopId + "&drugWelfareId=" + welfareId;
                } else {
                    jumpUrl = jumpUrl + joinChar + welfareId;
                }
            } else {
                jumpUrl = jumpUrl + joinChar + shopId;
            }
        }
        return jumpUrl;
    }

}
