/*
 * Pages a list of flash-sale sessions, building one SecKillFragment per session from its id, image
 * path and name, plus a tab view with a title, a status label and a countdown for the active
 * session. getItem records each fragment at its page index in fragments, and removeSession removes
 * entries at the same index from sessions and fragments so the two lists stay aligned.
 * removeSession does not notify the pager itself. Because getItemPosition always answers
 * POSITION_NONE, a data-set change makes the pager drop every page and call getItem again, which
 * refills fragments.
 */
package com.galvobex.adapter;

import android.content.Context;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.galvobex.R;
import com.galvobex.api.vo.SecKillListVo;
import com.galvobex.mvp.ui.SecKillFragment;
import com.galvobex.utils.ListUtils;
import com.galvobex.widget.CountDownTimerView;
import com.galvobex.widget.ElapsedTicker;

import java.util.ArrayList;
import java.util.List;

/**
 * Flash sale session pager. Fragments are recorded by page position as they are created, and state
 * is not saved.
 */
public class SecKillPagerAdapter extends FragmentStatePagerAdapter {
    private List<SecKillListVo> sessions;
    private List<SecKillFragment> fragments = new ArrayList<>();
    private Context context;
    private CountDownListener listener;
    private String activityId;

    public SecKillPagerAdapter(FragmentManager fm, String activityId, List<SecKillListVo> sessions, Context context, CountDownListener listener) {
        super(fm);
        this.sessions = sessions;
        this.context = context;
        this.activityId = activityId;
        this.listener = listener;
    }

    public List<SecKillFragment> getFragments() {
        return fragments == null ? new ArrayList<SecKillFragment>() : fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // Each call makes a new fragment and stores it at its page position, replacing any earlier
        // one there, so fragments follows page order.
        SecKillFragment fragment = SecKillFragment.newInstance(
                position, activityId, sessions.get(position).getId(), ListUtils.size(sessions), sessions.get(position).getImgPath(),
                sessions.get(position).getSessionName());
        // Pads with nulls so set() has a slot even when a later page is created first: with an
        // empty list and position 2, three nulls are added and index 2 is then replaced.
        while (fragments.size() <= position) {
            fragments.add(null);
        }
        fragments.set(position, fragment);
        return fragment;
    }

    @Override
    public int getCount() {
        return ListUtils.size(sessions);
    }

    public View getTabView(int position) {
        SecKillListVo vo = sessions.get(position);
        String status = vo.getStatus();

        View tabItem = LayoutInflater.from(context).inflate(R.layout.sec_kill_list_tab_item, null);
        TextView titleTv = (TextView) tabItem.findViewById(R.id.sec_kill_list_tab_item_title);
        TextView statusTv = (TextView) tabItem.findViewById(R.id.sec_kill_list_tab_item_status);
        CountDownTimerView countDownTimerView = (CountDownTimerView) tabItem.findViewById(R.id.sec_kill_list_tab_item_count_down);
        titleTv.setText(sessions.get(position).getSessionName());
        statusTv.setText(getStatusText(status));
        // The tag holds whether a countdown runs here, true only for status "1".
        countDownTimerView.setTag(isActive(status));
        // 当状态为1(抢购中)的时候，开启倒计时
        if (isActive(status)) {
            long beginMillis = vo.getBeginTime();
            long endMillis = vo.getEndTime();
            long currentMillis = vo.getCurrentTime();
            // Moves the session's current time forward by the time ElapsedTicker counted, then
            // stops the ticker. The countdown is end minus this time: end 10000, current 4000 and
            // elapsed 1000 leave 5000 ms.
            currentMillis += ElapsedTicker.getElapsed();
            ElapsedTicker.stop();
            long leftMills = endMillis - currentMillis;
            countDownTimerView.start(leftMills, new CountDownTimerView.OnFinishListener() {
                @Override
                public void onFinish() {
                    // The listener is optional; when set, it hears when the active session's
                    // countdown reaches zero.
                    if (listener != null) {
                        listener.onCountDownFinish();
                    }
                }
            });
        }
        return tabItem;
    }

    private boolean isActive(String status) {
        // The literal is compared first, so a null status is simply not active.
        return "1".equals(status);
    }

    private String getStatusText(String status) {
        String text = "";
        // A null status makes this switch throw NullPointerException, and codes other than "0",
        // "1" and "2" give an empty label.
        switch (status) {
            case "0":
                text = "未开始";
                break;
            case "1":
                text = "抢购中";
                break;
            case "2":
                text = "已过期";
                break;
        }
        return text;
    }

    public void removeSession(int position, boolean flush) {
        // Flushing ignores position and empties both lists; otherwise each list loses the index
        // only if it is in range, so an out-of-range position leaves that list unchanged.
        if (flush) {
            sessions.clear();
            fragments.clear();
        } else {
            if (ListUtils.size(sessions) > position) {
                sessions.remove(position);
            }
            if (ListUtils.size(fragments) > position) {
                fragments.remove(position);
            }
        }
    }

    public interface CountDownListener {
        void onCountDownFinish();
    }

    @Override
    public int getItemPosition(Object object) {
        // Marks every page as changed so the pager recreates all of them after
        // notifyDataSetChanged, which keeps pages in step after a session is removed.
        return PagerAdapter.POSITION_NONE;
    }

    @Override
    public Parcelable saveState() {
        // With no saved bundle, nothing is restored, and pages are built again through getItem.
        return null;
    }
}
