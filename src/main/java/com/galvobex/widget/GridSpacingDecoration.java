package com.galvobex.widget;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.galvobex.utils.ScreenUtils;

/**
 * 网格列表的间距：每格四周各留 5dp，相邻两格之间合计 10dp
 */
public class GridSpacingDecoration extends RecyclerView.ItemDecoration {

    private final int halfSpacing;

    public GridSpacingDecoration(Context context) {
        halfSpacing = ScreenUtils.dp2px(context, 5);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            outRect.set(halfSpacing, halfSpacing, halfSpacing, halfSpacing);
        }
    }
}
