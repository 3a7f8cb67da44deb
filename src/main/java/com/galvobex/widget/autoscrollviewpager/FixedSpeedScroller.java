/*
 * Stretches or shortens the duration of every startScroll by a settable factor, so a pager using
 * this scroller animates page changes at a controlled speed.
 */
package com.galvobex.widget.autoscrollviewpager;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

/**
 * 修改viewpager滑动速度
 */
public class FixedSpeedScroller extends Scroller {
    private double scrollFactor = 1;

    public FixedSpeedScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }

    public void setScrollFactor(double scrollFactor) {
        this.scrollFactor = scrollFactor;
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // Factor 2 turns 250 ms into 500 ms, and the int cast truncates any fraction.
        super.startScroll(startX, startY, dx, dy, (int) (duration * scrollFactor));
    }

}
