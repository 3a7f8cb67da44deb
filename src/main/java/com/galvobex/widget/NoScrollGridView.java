package com.galvobex.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 *@类    说明 根据其包含内容完全展开的GridView，用于 ScrollView 的嵌套其中
 */

public class NoScrollGridView  extends GridView {


    public NoScrollGridView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    /**
     * An AT_MOST height this large lets the grid measure every row, so it expands fully inside a
     * ScrollView. The shift keeps the size within MeasureSpec's size bits.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
