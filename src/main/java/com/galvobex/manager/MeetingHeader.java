package com.galvobex.manager;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvobex.bean.HomeBannerBean;

import java.util.List;

/**
 * 店铺页的会场头部：轮播图（同首页广告头部），下面是会场时间和当前满减进度，点时间行看活动规则。
 */
public class MeetingHeader extends HomeBannerHeader {

    private Context context;
    private LinearLayout view;
    private TextView timeLabelView;
    private TextView currentDesView;
    private OnMeetingClickListener listener;

    /**
     * 会场活动规则的点击
     */
    public interface OnMeetingClickListener {
        void onRuleClick();

        void onRuleDismissed();
    }

    public MeetingHeader(Context context, boolean showBanner) {
        super(context);
        this.context = context;
        view = new LinearLayout(context);
        view.setOrientation(LinearLayout.VERTICAL);
        if (showBanner) {
            view.addView(getHeaderView());
        }
        timeLabelView = new TextView(context);
        timeLabelView.setVisibility(View.GONE);
        timeLabelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onRuleClick();
                }
            }
        });
        currentDesView = new TextView(context);
        currentDesView.setVisibility(View.GONE);
        view.addView(timeLabelView);
        view.addView(currentDesView);
    }

    public View getView() {
        return view;
    }

    public void setBanners(List<HomeBannerBean> banners) {
        updateBanners(banners);
    }

    public void setMeetingTimeLabel(String label) {
        timeLabelView.setText(label);
        timeLabelView.setVisibility(View.VISIBLE);
    }

    public void setCurrentDes(String des) {
        currentDesView.setText(des);
        currentDesView.setVisibility(View.VISIBLE);
    }

    public void setOnMeetingClickListener(OnMeetingClickListener listener) {
        this.listener = listener;
    }
}
