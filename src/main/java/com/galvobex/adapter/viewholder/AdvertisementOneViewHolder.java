/*
 * Shows one promotional image for a home-page floor. When the image is tapped, it reports the
 * click to analytics and opens the image's jump target. bindData stores the floor's recommend
 * object in a field, and the click listener created there reads that field later. The listener is
 * recreated on each bind, so a reused holder always acts on the most recent floor. Tap handling
 * runs between the NBSEventTraceEngine enter and exit calls, and the Sensors Data view-click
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
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvobex.R;
import com.galvobex.newhome.api.vo.NewHomeFloorBean;
import com.galvobex.newhome.api.vo.NewHomeFloorRecommend;
import com.galvobex.tracking.EventTracker;
import com.galvobex.utils.UrlRouter;

public class AdvertisementOneViewHolder extends BaseViewHolder{




    @BindView(R.id.image_one)
    ImageView imageOne;


    /**
     * Set by bindData and read by the click listener. It is null until the first bind, but no
     * listener exists before then either.
     */
    private NewHomeFloorRecommend recommend;


    public AdvertisementOneViewHolder(Activity activity, View contentView) {
        super(activity, contentView);
        ButterKnife.bind(this , contentView);
    }

    @Override
    public void bindData(NewHomeFloorBean floorBean) {
        recommend = floorBean.getContents().getRecommend();
        // Only the first entry of the icon image list is used; an empty list makes get(0) throw
        // here.
        Glide.with(activity).load(recommend.getIconImgDTOList().get(0).getImgPath()).into(imageOne);
        imageOne.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);

                //上报埋点
                EventTracker.trackFloorClick(true , "" , "F1011" , "运营首页" , "1" , "S1011" ,"中通广告" ,"" , "I1021",recommend.getIconImgDTOList().get(0).getImgName() , "1" , "" , ""  , "" , "" ,"" ,"" , "");

                EventTracker.trackOperationClick("F1011" , "运营首页" ,
                        "1" , "I1021" ,	recommend.getIconImgDTOList().get(0).getImgName()
                        , recommend.getUrl());

                // Navigation is skipped when the first image has no jump info, but both tracking
                // reports above have already been sent.
                if (!TextUtils.isEmpty(recommend.getIconImgDTOList().get(0).getJumpInfo())){
                    UrlRouter.openUrl(activity, recommend.getIconImgDTOList().get(0).getJumpInfo());
                }
                NBSEventTraceEngine.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    public void onPosition(int i) {

    }


}
