/*
 * Shows one full-row banner image for a home-page floor and handles its tap. The constructor binds
 * imageOne; bindData loads the first image from the floor's recommend list and installs a fresh
 * click listener. That listener records several analytics events before opening the image's jump
 * target. bindData must run before any tap, since only it attaches the listener.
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
import com.galvobex.tracking.ClickTracker;
import com.galvobex.tracking.EventTracker;
import com.galvobex.utils.ListUtils;
import com.galvobex.utils.UrlRouter;

public class MpAdvertisementOneViewHolder extends BaseViewHolder {

  @BindView(R.id.image_one) ImageView imageOne;
  private NewHomeFloorRecommend floorRecommend;

  public MpAdvertisementOneViewHolder(Activity context, View itemView) {
    super(context, itemView);
    // Fills imageOne; must happen before bindData, which loads into it.
    ButterKnife.bind(this, itemView);
  }

  public void setImageSize(int width) {

  }

  /**
   * Expects the recommend list to hold at least one entry. Each call replaces the previous
   * listener, and the new one captures this call's floorBean, so a recycled holder reports the
   * floor it now shows.
   */
  @Override public void bindData(final NewHomeFloorBean floorBean) {
    floorRecommend = floorBean.getContents().getZhongtong();
    Glide.with(activity).load(floorRecommend.getIconImgDTOList().get(0).getImgPath()).into(imageOne);
    imageOne.setOnClickListener(new View.OnClickListener() {
      @Override @SensorsDataInstrumented public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        // Position is fixed at 1 because this row has a single image; the floor's show sequence is
        // passed as a string.
        EventTracker.trackFloorClick(true, "", "", "店铺专区", "", "", "中通广告",
            String.valueOf(
                floorBean.getShowSequence()), "I1021",
            floorRecommend.getIconImgDTOList().get(0).getImgName(), "1", "", "", "", "", "", "", "");
        // This event carries the recommend-level jump info, while page tracking and navigation
        // below use the image's own jump info.
        EventTracker.trackOperationClick("", "店铺专区", "1", "I1021",
            floorRecommend.getIconImgDTOList().get(0).getImgName(),
            floorRecommend.getJumpInfo());
        if (ListUtils.getSize(floorRecommend.getIconImgDTOList()) > 0) {
          ClickTracker.trackPage(activity, "首页推荐", "单行中通广告",
              floorRecommend.getIconImgDTOList().get(0).getJumpInfo(), "", "");
        }
        // Navigation is skipped when the image's jump target is null or empty, but the events
        // above are still recorded.
        if (!TextUtils.isEmpty(floorRecommend.getIconImgDTOList().get(0).getJumpInfo())) {
          UrlRouter.openUrl(activity, floorRecommend.getIconImgDTOList().get(0).getJumpInfo());
        }
        // These two calls close the trace opened on entry and report the click.
        NBSEventTraceEngine.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
      }
    });
  }
}
