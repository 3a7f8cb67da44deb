/*
 * A ScrollView that stops intercepting a touch gesture once its accumulated horizontal travel
 * exceeds its vertical travel, so a horizontally scrolling child keeps the gesture.
 */
package com.galvobex.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class ScrollViewExtend extends ScrollView {

    private float lastX;
    private float lastY;
    /**
     * Sums of absolute per-move deltas since the last ACTION_DOWN; this is total distance
     * travelled, not net displacement.
     */
    private float totalDx;
    private float totalDy;

    public ScrollViewExtend(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // Reset on each new gesture so earlier gestures do not bias the comparison.
                totalDx = totalDy = 0;
                lastX = ev.getX();
                lastY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float x = ev.getX();
                float y = ev.getY();
                totalDx += Math.abs(x - lastX);
                totalDy += Math.abs(y - lastY);
                lastX = x;
                lastY = y;
                // Moves of (5,2) then (3,1) give totalDx 8 and totalDy 3, so the method returns
                // false without consulting super.
                if (totalDx > totalDy) {
                    return false;
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
