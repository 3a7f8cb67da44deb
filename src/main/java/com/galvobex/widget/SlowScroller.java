package com.galvobex.widget;

import android.content.Context;

import com.galvobex.widget.autoscrollviewpager.FixedSpeedScroller;

/**
 * 放慢 ViewPager 翻页：滑动时长为默认的两倍
 */
public class SlowScroller extends FixedSpeedScroller {

    public SlowScroller(Context context) {
        super(context, null);
        setScrollFactor(2);
    }
}
