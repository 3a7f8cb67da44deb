/*
 * Adds a flag to ViewPager that, when cleared, stops the pager from intercepting touch streams
 * meant for its children.
 */
package com.galvobex.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 可控制是否滑动的ViewPager
 */
public class ViewPagerSlide extends ViewPager {
    // 用于控制viewpager是否进行滑动
    private boolean isSlide = true;

    public ViewPagerSlide(Context context) {
        super(context);
    }

    public ViewPagerSlide(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    /**
     * Takes effect on the next intercept check; true restores normal ViewPager interception.
     */
    public void setSlide(boolean isSlide) {
        this.isSlide=isSlide;
    }

    // 触摸事件的拦截,当为true时,子控件无法接收到事件
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return isSlide ? super.onInterceptTouchEvent(ev) : false;
    }
}
