/*
 * Shows two promotional images side by side for one home-page floor, using the same flow as the
 * three-image holder limited to two positions. bindData stores the recommend object, loads the
 * first two icon images and registers the holder as the click listener for both views. onClick
 * maps image_one to index 0 and position "1", and image_two to index 1 and "2". It sends the
 * floor, operation and page click reports, then opens the jump info when it is not empty. The
 * NBSEventTraceEngine enter and exit calls wrap the whole handler, and the Sensors Data click
 * helper runs last.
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
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvobex.R;
import com.galvobex.newhome.api.vo.NewHomeFloorBean;
import com.galvobex.newhome.api.vo.NewHomeFloorRecommend;
import com.galvobex.tracking.ClickTracker;
import com.galvobex.tracking.EventTracker;
import com.galvobex.utils.ListUtils;
import com.galvobex.utils.UrlRouter;

/**
 * 中通广告，一行两个
 * */
@NBSInstrumented
public class AdvertisementTwoViewHolder extends BaseViewHolder implements View.OnClickListener {

    @BindView(R.id.image_one)
    ImageView imageOne;
    @BindView(R.id.image_two)
    ImageView imageTwo;
    /**
     * Written by bindData and read by onClick for every tap.
     */
    private NewHomeFloorRecommend recommend;

    public AdvertisementTwoViewHolder(Activity activity, View contentView) {
        super(activity, contentView);
        ButterKnife.bind(this , contentView);
    }
    public void onPosition(int position) {}
    @Override
    public void bindData(NewHomeFloorBean floorBean) {
        this.recommend = floorBean.getContents().getRecommend();
        // Requires at least two icon images. A shorter list throws at the index read and leaves
        // both listeners unset.
        Glide.with(activity).load(recommend.getIconImgDTOList().get(0).getImgPath()).into(imageOne);
        Glide.with(activity).load(recommend.getIconImgDTOList().get(1).getImgPath()).into(imageTwo);
        imageOne.setOnClickListener(this);
        imageTwo.setOnClickListener(this);
    }



    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        switch (v.getId()) {
            case R.id.image_one:
                //上报埋点
                EventTracker.trackFloorClick(true , "" , "F1011" , "运营首页" , "1" , "S1011" , "中通广告" , recommend.getShowSequence() , "I1021" ,	recommend.getIconImgDTOList().get(0).getImgName() , "1" , "" , ""  , "" ,"" ,"" , "" , "");

                // The operation report carries the image's jump info as its last argument, the
                // same value used for navigation below.
                EventTracker.trackOperationClick("F1011" , "运营首页" , "1" , "I1021" ,	 recommend.getIconImgDTOList().get(0).getImgName() , recommend.getIconImgDTOList().get(0).getJumpInfo());


                String str_one = "一行两个-中通广告-1";
                if (ListUtils.size(recommend.getIconImgDTOList()) > 0){
                    ClickTracker.trackPage(activity , "首页推荐" , str_one  ,recommend.getIconImgDTOList().get(0).getJumpInfo() ,"" , "");
                }
                if (!TextUtils.isEmpty(recommend.getIconImgDTOList().get(0).getJumpInfo())){
                    UrlRouter.openUrl(activity, recommend.getIconImgDTOList().get(0).getJumpInfo());
                }
                break;
            case R.id.image_two:
                //上报埋点
                EventTracker.trackFloorClick(true , "" , "F1011" , "运营首页" , "1" , "S1011" ,"中通广告" ,recommend.getShowSequence() , "I1021" ,recommend.getIconImgDTOList().get(1).getImgName() , "2" , "" , ""  , "" ,"" ,"" , "" , "");

                EventTracker.trackOperationClick("F1011" , "运营首页" , "2" ,  "I1021" ,	 recommend.getIconImgDTOList().get(1).getImgName() , recommend.getIconImgDTOList().get(1).getJumpInfo());


                String str_two = "一行两个-中通广告-2";
                // The page report is sent only when the list has a second entry, that is, a size
                // above 1.
                if (ListUtils.size(recommend.getIconImgDTOList()) > 1){
                    ClickTracker.trackPage(activity , "首页推荐" , str_two  ,recommend.getIconImgDTOList().get(1).getJumpInfo() ,"" , "");
                }
                if (!TextUtils.isEmpty(recommend.getIconImgDTOList().get(1).getJumpInfo())){
                    UrlRouter.openUrl(activity, recommend.getIconImgDTOList().get(1).getJumpInfo());
                }
                break;
        }
        // Runs for every click, including ids outside the switch, closing the trace opened at
        // entry.
        NBSEventTraceEngine.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
