package com.galvobex.live.ui;

import android.app.Activity;
import android.content.Intent;

import com.galvobex.live.adapter.LiveListAdapter;
import com.galvobex.live.api.bean.LiveListBean;
import com.galvobex.utils.UrlRouter;

/**
 * 直播间主页和直播结束页的直播列表：直播中的进直播间，回放去回放页，预告（和它的开播提醒）去预告页
 */
class LiveRoomListListener implements LiveListAdapter.LiveActionListener {
    private final Activity activity;

    LiveRoomListListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onLivingClick(LiveListBean bean, int position) {
        UrlRouter.openUrl(activity, "fky://live/show?activityId=" + bean.getId());
    }

    @Override
    public void onReplayClick(LiveListBean bean, int position) {
        Intent intent = new Intent(activity, LivePlayBackActivity.class);
        intent.putExtra("activity_id", bean);
        activity.startActivity(intent);
    }

    @Override
    public void onPreviewClick(LiveListBean bean, int position) {
        Intent intent = new Intent(activity, LivePreNoticeActivity.class);
        intent.putExtra("activity_id", bean.getId());
        intent.putExtra("activity_position", position);
        activity.startActivity(intent);
    }

    @Override
    public void onNoticeClick(LiveListBean bean, int position) {
        onPreviewClick(bean, position);
    }
}
