package com.galvobex.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

/**
 * 从不拦截子View触摸事件的LinearLayout
 */

public class OrderLinearLayout extends LinearLayout {
    public OrderLinearLayout(Context context) {
        super(context);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public OrderLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public OrderLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public OrderLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Always returning false lets every touch reach the children, even while this layout scrolls
     * or is swiped.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {

        return false;
    }
}
