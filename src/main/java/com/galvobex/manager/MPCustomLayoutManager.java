/*
 * Linear layout manager with switchable vertical scrolling, which swallows an
 * IndexOutOfBoundsException thrown during child layout and turns off predictive item animations.
 * Scrolling stays enabled until setScrollEnabled(false) is called.
 */
package com.galvobex.manager;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

public class MPCustomLayoutManager extends LinearLayoutManager {
    private boolean scrollEnabled = true;

    public MPCustomLayoutManager(Context context) {
        super(context);
    }

    public MPCustomLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public MPCustomLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void setScrollEnabled(boolean flag) {
        this.scrollEnabled = flag;
    }

    @Override
    public boolean canScrollVertically() {
        //返回false：不可滑动，true：可滑动
        return scrollEnabled && super.canScrollVertically();
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) { //解决数组越界crash
        // A caught exception is printed, and the pass ends wherever the superclass stopped.
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }
    @Override
    public boolean supportsPredictiveItemAnimations() {
        // False stops RecyclerView from running the predictive pre-layout pass for item
        // animations.
        return false;
    }
}
