/*
 * Linear layout manager whose onMeasure measures every adapter item and sums their sizes along the
 * orientation to get its own size. measureChild fetches each position from the recycler, measures
 * it, writes width and height plus margins into the shared measuredSize array and recycles the
 * view. Item 0 alone sets the cross-axis size, and an EXACTLY spec on an axis replaces the
 * computed value. Vertical scrolling is always reported as off.
 */
package com.galvobex.manager;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

public class FullyLinearLayoutManager extends LinearLayoutManager {
    private static final String TAG = "FullyLinearLayoutManager";

    /**
     * Holds [width, height] with margins of the last item measured; when a measurement throws, the
     * previous item's values stay and are added again.
     */
    private int[] measuredSize = new int[2];

    public FullyLinearLayoutManager(Context context) {
        super(context);
    }

    public FullyLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        int width = 0;
        int height = 0;
        final int widthMode = View.MeasureSpec.getMode(widthSpec);
        final int heightMode = View.MeasureSpec.getMode(heightSpec);
        final int widthSize = View.MeasureSpec.getSize(widthSpec);
        final int heightSize = View.MeasureSpec.getSize(heightSpec);

        // Example: vertical, items 40, 60 and 50 px tall give a height of 150 and the width of
        // item 0. This measureChild has no bound check on the position.
        for (int i = 0; i < getItemCount(); i++) {
            //测量每一个itemView
            measureChild(recycler, i, View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED), measuredSize);
            if (getOrientation() == 0) {
                width += measuredSize[0]; // 累加宽度
                if (i == 0) {
                    height = measuredSize[1];// 获取item高度
                }
            } else {
                height += measuredSize[1]; // 累加高度
                if (i == 0) {
                    width = measuredSize[0];// 获取item宽度
                }
            }
        }
        // With AT_MOST the sum is used even when it exceeds the limit.
        width = widthMode == View.MeasureSpec.EXACTLY ? widthSize : width;
        height = heightMode == View.MeasureSpec.EXACTLY ? heightSize : height;
        setMeasuredDimension(width, height);
    }

    private void measureChild(RecyclerView.Recycler recycler, int position, int widthSpec, int heightSpec, int[] measuredDimension) {
        try {
            View view = recycler.getViewForPosition(position);
            if (view != null) {
                RecyclerView.LayoutParams p = (RecyclerView.LayoutParams) view.getLayoutParams();
                int childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec, getPaddingLeft() + getPaddingRight(), p.width);
                int childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec, getPaddingTop() + getPaddingBottom(), p.height);
                view.measure(childWidthSpec, childHeightSpec);
                measuredDimension[0] = view.getMeasuredWidth() + p.leftMargin + p.rightMargin;
                measuredDimension[1] = view.getMeasuredHeight() + p.bottomMargin + p.topMargin;
                recycler.recycleView(view);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Always false, so the RecyclerView never scrolls vertically itself; horizontal scrolling is
     * left to the superclass.
     */
    @Override
    public boolean canScrollVertically() {
        //返回false：不可滑动，true：可滑动
        return false;
    }
}
