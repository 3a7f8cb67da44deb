/*
 * Reduces AppBarLayout offsets to EXPANDED, COLLAPSED or IDLE and calls onStateChanged only on
 * transitions, keeping the last state in a field; onOffsetChanged is final, so subclasses cannot
 * skip that tracking.
 */
package com.galvobex.callback;

import android.support.design.widget.AppBarLayout;

/**
 * 控件收起监听器
 */
public abstract class AppBarStateListener implements AppBarLayout.OnOffsetChangedListener {

    /**
     * Starting at IDLE means a first offset of 0 reports EXPANDED, while a first mid-range offset
     * reports nothing.
     */
    private State state = State.IDLE;

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        if (i == 0) {
            if (state != State.EXPANDED) {
                onStateChanged(appBarLayout, State.EXPANDED);
            }
            state = State.EXPANDED;
        } else if (Math.abs(i) >= appBarLayout.getTotalScrollRange()) {
            // Example: offset -300 with a total scroll range of 300 counts as collapsed.
            if (state != State.COLLAPSED) {
                onStateChanged(appBarLayout, State.COLLAPSED);
            }
            state = State.COLLAPSED;
        } else {
            if (state != State.IDLE) {
                onStateChanged(appBarLayout, State.IDLE);
            }
            state = State.IDLE;
        }
    }

    /**
     * 抽象的回调函数，当状态状态改变的时候回调
     *
     * @param appBarLayout
     * @param state
     */
    public abstract void onStateChanged(AppBarLayout appBarLayout, State state);

    /**
     * 状态枚举
     */
    public enum State {
        //展开
        EXPANDED,
        //关闭
        COLLAPSED,
        //中间状态
        IDLE
    }
}
