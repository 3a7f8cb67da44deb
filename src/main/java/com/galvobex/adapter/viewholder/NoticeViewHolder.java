/*
 * Shows a floor's notices in a ViewFlipper, one text line per notice. bindData resets the list,
 * the flipper children and the count, then adds a clickable TextView for each notice that has a
 * non-empty title. A tap records two analytics events and opens the notice's jump info when
 * present. startFlipping, stop and isFlipping control the flipper and do nothing, or return false,
 * when it is null.
 */
package com.galvobex.adapter.viewholder;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvobex.R;
import com.galvobex.api.vo.NewHomeFloorBannerBean;
import com.galvobex.newhome.api.vo.NewHomeFloorBean;
import com.galvobex.tracking.EventTracker;
import com.galvobex.utils.ListUtils;
import com.galvobex.utils.UrlRouter;

import java.util.ArrayList;
import java.util.List;

public class NoticeViewHolder extends BaseViewHolder {
    private ImageView noticeIcon;
    private ViewFlipper flipper;
    private List<NewHomeFloorBannerBean> notices = new ArrayList<>();
    /**
     * Set to the number of notices received, including notices skipped for an empty title, so it
     * can exceed the flipper's child count.
     */
    private int noticeCount = 0;

    public NoticeViewHolder(Activity activity, View itemView) {
        super(activity, itemView);
        noticeIcon = itemView.findViewById(R.id.notice_iv);
        flipper = itemView.findViewById(R.id.notice_vf);
    }

    public void setIndex(int index) {
    }

    @Override
    public void bindData(NewHomeFloorBean bean) {

        if (!ListUtils.isEmpty(notices)) {
            notices.clear();

        }
        // Old children are removed so a second bind does not stack new lines after the old ones.
        if (flipper!=null&&flipper.getChildCount()>0){
            flipper.removeAllViews();
        }
        noticeCount = 0;

        // Both contents and its notice list must be non-null, or nothing is added.
        if (bean.getContents() != null && bean.getContents().getNotice() != null) {
            notices.addAll(bean.getContents().getNotice());
        }
        // The out and in animations are set before the children are added.
        flipper.setOutAnimation(context, R.anim.anim_top_out);
        flipper.setInAnimation(context, R.anim.anim_bottom_in);
        if (bean.getContents() != null && ListUtils.getSize(bean.getContents().getNotice()) > 0) {
            // Counts every notice, before the empty-title filter below.
            noticeCount = notices.size();
            for (int i = 0; i < notices.size(); i++) {
                NewHomeFloorBannerBean banner = notices.get(i);
                String title = banner.getTitle();
                // A notice with an empty title gets no view, but its index still moves on.
                if (!TextUtils.isEmpty(title)) {
                    TextView view = (TextView) LayoutInflater.from(context).inflate(R.layout.notice_vs_item, null);
                    view.setText(title);
                    // i is the notice index, not the flipper child index. With notices [A, "", C],
                    // C is tracked as position 3.
                    bindItemClick(banner, i,view);
                    flipper.addView(view);
                }
            }
        }
    }

    private void bindItemClick(final NewHomeFloorBannerBean banner, final int position, final TextView view) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);

                // Both tracking calls report the 1-based position; the second also passes the jump
                // info.
                EventTracker.trackFloorClick(true, "", "", "店铺专区", "", "", "药城公告", "", "I1002", "药城公告", String.valueOf(position + 1), "", "", "", "", "", "", "");
                EventTracker.trackOperationClick("", "店铺专区", String.valueOf(position + 1), "I1002", "药城公告", banner.getJumpInfo());
                String jumpInfo = banner.getJumpInfo();
                // With empty jump info the tap is tracked but nothing opens.
                if (!TextUtils.isEmpty(jumpInfo)) {
                    UrlRouter.openUrl(context, jumpInfo);
                }

                NBSEventTraceEngine.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public void startFlipping() {
        if (flipper != null) {
            flipper.startFlipping();
        }
    }

    public void stop() {
        if (flipper != null) {
            flipper.stopFlipping();
        }
    }

    public boolean isFlipping() {
        // A null flipper counts as not flipping.
        return flipper != null ? flipper.isFlipping() : false;
    }

    public int getNoticeCount() {
        return noticeCount;
    }


}
