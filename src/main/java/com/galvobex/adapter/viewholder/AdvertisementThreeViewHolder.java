/*
 * Shows three promotional images side by side for one home-page floor and handles taps on them.
 * bindData keeps the floor's recommend object in a field, loads entries 0 to 2 of its icon image
 * list into the three image views and registers the holder itself as their shared click listener.
 * onClick picks the tapped image by view id and sends two event-tracker reports and one page-click
 * report, each tagged with that image's 1-based position. It then opens the image's jump info if
 * that is not empty. All tap handling sits between the NBSEventTraceEngine enter and exit calls.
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
 * 中通广告，一行三个
 * */
@NBSInstrumented
public class AdvertisementThreeViewHolder extends BaseViewHolder implements View.OnClickListener {
    @BindView(R.id.image_one)
    ImageView imageOne;
    @BindView(R.id.image_two)
    ImageView imageTwo;
    @BindView(R.id.image_three)
    ImageView imageThree;

    /**
     * Shared between bindData and onClick. onClick relies on bindData having run, which holds
     * because the listeners are attached only there.
     */
    private NewHomeFloorRecommend recommend;

    public AdvertisementThreeViewHolder(Activity activity, View contentView) {
        super(activity, contentView);
        ButterKnife.bind(this,contentView);
    }
    public void onPosition(int i) {}
    @Override
    public void bindData(NewHomeFloorBean floorBean) {

        this.recommend = floorBean.getContents().getRecommend();

        // The list must hold at least three entries. With fewer, get(1) or get(2) throws, and the
        // later images and the listeners are not set.
        Glide.with(activity).load(recommend.getIconImgDTOList().get(0).getImgPath()).into(imageOne);
        Glide.with(activity).load(recommend.getIconImgDTOList().get(1).getImgPath()).into(imageTwo);
        Glide.with(activity).load(recommend.getIconImgDTOList().get(2).getImgPath()).into(imageThree);
        imageOne.setOnClickListener(this);
        imageTwo.setOnClickListener(this);
        imageThree.setOnClickListener(this);
    }



    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        // Views map to list entries by id: image_one uses index 0 and position "1", image_two uses
        // index 1 and "2", and image_three uses index 2 and "3". A click from any other id matches
        // no case but still runs the closing tracking calls.
        switch (v.getId()) {
            case R.id.image_one:
                //上报埋点
                EventTracker.trackFloorClick(true , "" , "F1011" , "运营首页" , "1" , "S1011" ,"中通广告" , recommend.getShowSequence() , "I1021",recommend.getIconImgDTOList().get(0).getImgName() , "1" , "" , ""  , "" , "" ,"" ,"" , "");

                EventTracker.trackOperationClick("F1011" , "运营首页" ,
                        "1" , "I1021" ,	recommend.getIconImgDTOList().get(0).getImgName()
                        , recommend.getIconImgDTOList().get(0).getJumpInfo());


                String str_one = "一行三个-中通广告-1";
                // Each size check matches the index being read. For example, index 0 needs a size
                // above 0, so the page report is sent only when that entry exists.
                if (ListUtils.size(recommend.getIconImgDTOList()) > 0){
                    ClickTracker.trackPage(activity , "首页推荐" , str_one  ,recommend.getIconImgDTOList().get(0).getJumpInfo() ,"" , "");
                }
                // Navigation comes after all reports, so the click is recorded even when the jump
                // info is empty and nothing opens.
                if (!TextUtils.isEmpty(recommend.getIconImgDTOList().get(0).getJumpInfo())){
                    UrlRouter.openUrl(activity, recommend.getIconImgDTOList().get(0).getJumpInfo());
                }
                break;
            case R.id.image_two:
                //上报埋点
                EventTracker.trackFloorClick(true , "" , "F1011" , "运营首页" , "1" , "S1011" ,"中通广告" ,recommend.getShowSequence() , "I1021" ,recommend.getIconImgDTOList().get(1).getImgName() , "2" , "" , ""  , "" ,"" ,"" , "" ,"");

                EventTracker.trackOperationClick("F1011" , "运营首页" , "2" , "I1021" ,	 recommend.getIconImgDTOList().get(1).getImgName() , recommend.getIconImgDTOList().get(1).getJumpInfo());


                String str_two = "一行三个-中通广告-2";
                if (ListUtils.size(recommend.getIconImgDTOList()) > 1){
                    ClickTracker.trackPage(activity , "首页推荐" , str_two  ,recommend.getIconImgDTOList().get(1).getJumpInfo() ,"" , "");
                }
                if (!TextUtils.isEmpty(recommend.getIconImgDTOList().get(1).getJumpInfo())){
                    UrlRouter.openUrl(activity, recommend.getIconImgDTOList().get(1).getJumpInfo());
                }
                break;
            case R.id.image_three:
                //上报埋点
                EventTracker.trackFloorClick(true , "" , "F1011" , "运营首页" , "1" , "S1011" ,"中通广告" ,recommend.getShowSequence() , "I1021" ,	recommend.getIconImgDTOList().get(2).getImgName() , "3" , "" , ""  , "" ,"" ,"" , "" ,"");

                EventTracker.trackOperationClick("F1011" , "运营首页" , "3" , "I1021" ,recommend.getIconImgDTOList().get(2).getImgName() , recommend.getIconImgDTOList().get(2).getJumpInfo());

                String str_three = "一行三个-中通广告-3";
                if (ListUtils.size(recommend.getIconImgDTOList()) > 2){
                    ClickTracker.trackPage(activity , "首页推荐" ,str_three  ,recommend.getIconImgDTOList().get(2).getJumpInfo() ,"" , "");
                }
                if (!TextUtils.isEmpty(recommend.getIconImgDTOList().get(2).getJumpInfo())){
                    UrlRouter.openUrl(activity, recommend.getIconImgDTOList().get(2).getJumpInfo());
                }
                break;
        }
        // Runs for every click after the switch, closing the trace opened at entry.
        NBSEventTraceEngine.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
