/*
 * Extends the AppBarLayout behavior so that an app bar fling can be cut short. A non-touch nested
 * pre-scroll while the bar sits at offset 0 stops that nested scroll. A finger-down touch aborts
 * the scroller that the superclass chain uses for flings, which is reached by reflection through
 * readSuperField. Both overrides then hand the event to the superclass.
 */
package com.galvobex.widget;

import android.content.Context;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import java.lang.reflect.Field;

public class FlingBehavior extends AppBarLayout.Behavior {

    public FlingBehavior() {
    }

    public FlingBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int
            dx, int dy, int[] consumed, int type) {
        // non-touch scroll while the bar sits at offset 0
        if (type == 1 && getTopAndBottomOffset() == 0){
            // Ending the nested scroll here keeps a fling from the scrolling child from moving the
            // bar any further once it rests at offset 0.
            ViewCompat.stopNestedScroll(target, type);
        }
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
    }

    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, AppBarLayout child, MotionEvent ev) {
        return abortFlingOnDown(parent,child,ev);
    }

    /**
     * 当手指点击时，停止已经按惯性移动的 AppbarLayout
     */
    public boolean abortFlingOnDown(CoordinatorLayout parent, AppBarLayout child, MotionEvent event) {

        /**
         * 当手指点击时
         */
        if ((event.getAction() == MotionEvent.ACTION_DOWN)) {
            /**
             * 获取父类中的 mScroller 变量
             */
            Object scroller = readSuperField(this, "mScroller");
            // A null result means the reflective lookup failed. In that case the down event passes
            // through without aborting anything.
            if (scroller != null && scroller instanceof OverScroller) {
                OverScroller overScroller = (OverScroller) scroller;
                /**
                 * 取消惯性滚动
                 */
                overScroller.abortAnimation();
            }
        }
        return super.onInterceptTouchEvent(parent, child, event);
    }

    /**
     * Looks the field up on the class two levels above the runtime class of object, so the result
     * depends on that class hierarchy. Any exception, such as a missing field, is printed and null
     * is returned.
     */
    private Object readSuperField(Object object, String fieldName) {
        Object obj = null;
        try {
            Field field = object.getClass().getSuperclass().getSuperclass()
                    .getDeclaredField(fieldName); //父类的父类中声明的字段
            field.setAccessible(true);
            obj = field.get(object);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return obj;
    }
}
