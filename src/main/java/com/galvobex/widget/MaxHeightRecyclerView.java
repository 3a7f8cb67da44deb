/*
 * A RecyclerView that caps its own measured height. The cap comes from the maxHeight layout
 * attribute or from the setter. When measuring, it swaps the parent's height constraint for an
 * at-most spec of that cap, so the list wraps its content until it reaches the cap.
 */
package com.galvobex.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

import com.galvobex.R;

/**
 * recycleview限高
 */

public class MaxHeightRecyclerView extends RecyclerView {
    /**
     * Zero means no cap. Since only positive values apply, a negative layout constant read from
     * XML, such as match_parent, also leaves measuring unchanged.
     */
    private int maxHeight =0;
    public MaxHeightRecyclerView(Context context) {
        super(context);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readAttributes(context, attrs);
    }



    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecyclerView);
        maxHeight = typedArray.getLayoutDimension(R.styleable.MaxHeightRecyclerView_maxHeight, maxHeight);
        typedArray.recycle();
    }

    /**
     * requestLayout makes the new cap take effect on the next measure pass.
     */
    public void setmMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int newHeightSpec = heightMeasureSpec;
        if (maxHeight > 0) {
            // This replaces the parent's spec entirely, so with a cap of 400 and a parent limit of
            // 300, the list may still measure up to 400.
            newHeightSpec = View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, newHeightSpec);
    }
}
