/*
 * Shows a row of two images from a home floor's recommend entry and sends taps on them to tracking
 * and navigation. bindData stores the floor bean and its recommend entry in fields, and onClick
 * reads those fields later, so binding must come first. Each tap is reported through EventTracker
 * and ClickTracker, then opens that image's jump info through UrlRouter, with the NBS and Sensors
 * click hooks around it.
 */
package com.galvobex.adapter.viewholder;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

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
import com.galvobex.utils.ScreenUtils;
import com.galvobex.utils.UrlRouter;

@NBSInstrumented public class MpAdvertisementTwoViewHolder extends BaseViewHolder
    implements View.OnClickListener {
  NewHomeFloorBean floorBean;
  @BindView(R.id.image_one) ImageView imageOne;
  @BindView(R.id.image_two) ImageView imageTwo;
  private NewHomeFloorRecommend floorRecommend;

  public MpAdvertisementTwoViewHolder(Activity context, View itemView) {
    super(context, itemView);
    ButterKnife.bind(this, itemView);
  }

  /**
   * Subtracts 30dp of spacing from the width and halves the rest for each image's width. The
   * height keeps a 168:346 ratio, and the multiply runs before the divide. For example, 1080px at
   * a dp2px scale of 3 gives (1080 - 90) / 2 = 495 wide and 495 * 168 / 346 = 240 high after
   * integer division.
   */
  public void setImageSize(int width) {
    LinearLayout.LayoutParams layoutParams =
        (LinearLayout.LayoutParams) imageOne.getLayoutParams();
    layoutParams.width =
        (width - ScreenUtils.dp2px(activity, 30.0F)) / 2;
    layoutParams.height =
        ((width - ScreenUtils.dp2px(activity, 30.0F)) / 2) * 168 / 346;
    // Both views get the same LayoutParams instance, so they always share one size.
    imageOne.setLayoutParams(layoutParams);
    imageTwo.setLayoutParams(layoutParams);
  }

  @Override public void bindData(final NewHomeFloorBean floorBean) {
    // The recommend list must hold at least two entries, because indexes 0 and 1 are read with
    // List.get here and in onClick.
    floorRecommend = floorBean.getContents().getZhongtong();
    this.floorBean = floorBean;
    Glide.with(activity)
        .load(floorRecommend.getIconImgDTOList().get(0)
            .getImgPath()).into(imageOne);
    Glide.with(activity)
        .load(floorRecommend.getIconImgDTOList().get(1)
            .getImgPath()).into(imageTwo);
    // Listeners are set again on every bind. The holder serves both views and tells them apart by
    // view id.
    imageOne.setOnClickListener(this);
    imageTwo.setOnClickListener(this);
  }

  /**
   * Picks the image by view id and passes its index plus one as the position string. The NBS exit
   * and the Sensors view click after the switch run for every click.
   */
  @Override @SensorsDataInstrumented public void onClick(View v) {
    NBSEventTraceEngine.onClickEventEnter(v, this);
    switch (v.getId()) {

      case R.id.image_one:

        EventTracker.trackFloorClick(true, "", "", "店铺专区", "", "", "中通广告",
            String.valueOf(
                floorBean.getShowSequence()), "I1021",
            floorRecommend.getIconImgDTOList().get(0).getImgName(), "1", "", "", "", "", "", "", "");
        // This call gets the recommend entry's own jump info, while the page track and the
        // navigation use the tapped image's jump info.
        EventTracker.trackOperationClick("", "店铺专区", "1", "I1021",
            floorRecommend.getIconImgDTOList().get(0).getImgName(),
            floorRecommend.getJumpInfo());
        if (ListUtils.getSize(floorRecommend.getIconImgDTOList()) > 0) {
          ClickTracker.trackPage(activity, "首页推荐", "一行两个-中通广告-1",
              floorRecommend.getIconImgDTOList().get(0).getJumpInfo(), "", "");
        }
        // Navigation happens only for non-empty jump info, and the tracking calls above run
        // regardless.
        if (!TextUtils.isEmpty(floorRecommend.getIconImgDTOList().get(0).getJumpInfo())) {
          UrlRouter.openUrl(activity, floorRecommend.getIconImgDTOList().get(0).getJumpInfo());
        }
        break;
      case R.id.image_two:

        EventTracker.trackFloorClick(true, "", "", "店铺专区", "", "", "中通广告",
            String.valueOf(
                floorBean.getShowSequence()), "I1021",
            floorRecommend.getIconImgDTOList().get(1).getImgName(), "2", "", "", "", "", "", "", "");
        EventTracker.trackOperationClick("", "店铺专区", "2", "I1021",
            floorRecommend.getIconImgDTOList().get(1).getImgName(),
            floorRecommend.getJumpInfo());
        if (ListUtils.getSize(floorRecommend.getIconImgDTOList()) > 1) {
          ClickTracker.trackPage(activity, "首页推荐", "一行两个-中通广告-2",
              floorRecommend.getIconImgDTOList().get(1).getJumpInfo(), "", "");
        }
        if (!TextUtils.isEmpty(floorRecommend.getIconImgDTOList().get(1).getJumpInfo())) {
          UrlRouter.openUrl(activity, floorRecommend.getIconImgDTOList().get(1).getJumpInfo());
        }
        break;
    }
    NBSEventTraceEngine.onClickEventExit();
    SensorsDataAutoTrackHelper.trackViewOnClick(v);
  }
}
