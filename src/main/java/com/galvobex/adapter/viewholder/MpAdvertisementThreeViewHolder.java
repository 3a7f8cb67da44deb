/*
 * Shows a row of three square images from a home floor's recommend entry and sends taps on them to
 * tracking and navigation. bindData stores the floor bean and its recommend entry in fields, and
 * onClick reads those fields later, so binding must happen before any click. Each tap is reported
 * through EventTracker and ClickTracker, then opens that image's jump info through UrlRouter, with
 * the NBS and Sensors click hooks around it.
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

@NBSInstrumented public class MpAdvertisementThreeViewHolder extends BaseViewHolder
    implements View.OnClickListener {
  /**
   * Set by bindData and read by onClick. The floorRecommend field below follows the same rule.
   */
  NewHomeFloorBean floorBean;
  @BindView(R.id.image_one) ImageView imageOne;
  @BindView(R.id.image_two) ImageView imageTwo;
  @BindView(R.id.image_three) ImageView imageThree;
  private NewHomeFloorRecommend floorRecommend;

  public MpAdvertisementThreeViewHolder(Activity context, View itemView) {
    super(context, itemView);
    ButterKnife.bind(this, itemView);
  }

  /**
   * Subtracts 40dp of spacing from the width and splits the rest in three to get a square side.
   * For example, a width of 1080px at a dp2px scale of 3 gives (1080 - 120) / 3 = 320px wide and
   * high. Integer division drops any remainder.
   */
  public void setImageSize(int width) {
    LinearLayout.LayoutParams layoutParams =
        (LinearLayout.LayoutParams) imageOne.getLayoutParams();
    layoutParams.width =
        (width - ScreenUtils.dp2px(activity, 40.0F)) / 3;
    layoutParams.height =
        (width - ScreenUtils.dp2px(activity, 40.0F)) / 3;
    // All three views get the same LayoutParams object, so they share one instance and stay the
    // same size.
    imageOne.setLayoutParams(layoutParams);
    imageTwo.setLayoutParams(layoutParams);
    imageThree.setLayoutParams(layoutParams);
  }

  @Override public void bindData(final NewHomeFloorBean floorBean) {
    // The recommend list must hold at least three entries, because indexes 0, 1 and 2 are read
    // with List.get here and again in onClick.
    floorRecommend = floorBean.getContents().getZhongtong();
    this.floorBean = floorBean;
    Glide.with(activity)
        .load(floorRecommend.getIconImgDTOList().get(0)
            .getImgPath()).into(imageOne);
    Glide.with(activity)
        .load(floorRecommend.getIconImgDTOList().get(1)
            .getImgPath()).into(imageTwo);

    Glide.with(activity)
        .load(floorRecommend.getIconImgDTOList().get(2)
            .getImgPath()).into(imageThree);
    // Listeners are set again on every bind. The holder handles all three views itself and tells
    // them apart by view id.
    imageOne.setOnClickListener(this);
    imageTwo.setOnClickListener(this);
    imageThree.setOnClickListener(this);
  }

  /**
   * Picks the image by view id and passes its index plus one to the trackers as the position
   * string. The NBS exit and the Sensors view click come after the switch, so they run for every
   * click, even an id that matches no case.
   */
  @Override @SensorsDataInstrumented public void onClick(View v) {
    NBSEventTraceEngine.onClickEventEnter(v, this);
    switch (v.getId()) {
      case R.id.image_one:
        EventTracker.trackFloorClick(true, "", "", "店铺专区", "", "", "中通广告",
            String.valueOf(
                floorBean.getShowSequence()), "I1021",
            floorRecommend.getIconImgDTOList().get(0).getImgName(), "1", "", "", "", "", "", "", "");
        // This call gets the recommend entry's own jump info. The page track and the navigation
        // below use the tapped image's jump info instead.
        EventTracker.trackOperationClick("", "店铺专区", "1", "I1021",
            floorRecommend.getIconImgDTOList().get(0).getImgName(),
            floorRecommend.getJumpInfo());
        if (ListUtils.getSize(floorRecommend.getIconImgDTOList()) > 0) {
          ClickTracker.trackPage(activity, "首页推荐", "一行三个-中通广告-1",
              floorRecommend.getIconImgDTOList().get(0).getJumpInfo(), "", "");
        }
        // Navigation happens only when the image's jump info is non-empty. The tracking calls
        // above run either way.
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
          ClickTracker.trackPage(activity, "首页推荐", "一行三个-中通广告-2",
              floorRecommend.getIconImgDTOList().get(1).getJumpInfo(), "", "");
        }
        if (!TextUtils.isEmpty(floorRecommend.getIconImgDTOList().get(1).getJumpInfo())) {
          UrlRouter.openUrl(activity, floorRecommend.getIconImgDTOList().get(1).getJumpInfo());
        }
        break;
      case R.id.image_three:
        EventTracker.trackFloorClick(true, "", "", "店铺专区", "", "", "中通广告",
            String.valueOf(
                floorBean.getShowSequence()), "I1021",
            floorRecommend.getIconImgDTOList().get(2).getImgName(), "3", "", "", "", "", "", "", "");
        EventTracker.trackOperationClick("", "店铺专区", "3", "I1021",
            floorRecommend.getIconImgDTOList().get(2).getImgName(),
            floorRecommend.getJumpInfo());
        if (ListUtils.getSize(floorRecommend.getIconImgDTOList()) > 2) {
          ClickTracker.trackPage(activity, "首页推荐", "一行三个-中通广告-3",
              floorRecommend.getIconImgDTOList().get(2).getJumpInfo(), "", "");
        }
        if (!TextUtils.isEmpty(floorRecommend.getIconImgDTOList().get(2).getJumpInfo())) {
          UrlRouter.openUrl(activity, floorRecommend.getIconImgDTOList().get(2).getJumpInfo());
        }
        break;
    }
    NBSEventTraceEngine.onClickEventExit();
    SensorsDataAutoTrackHelper.trackViewOnClick(v);
  }
}
