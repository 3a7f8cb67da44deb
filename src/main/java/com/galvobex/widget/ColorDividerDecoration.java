package com.galvobex.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.galvobex.R;
import com.galvobex.utils.ScreenUtils;

/**
 * 纵向列表的条目之间画一条 1dp 的彩色分隔线（最后一项下方不画）
 */
public class ColorDividerDecoration extends RecyclerView.ItemDecoration {

    private final Paint paint = new Paint();
    private final int dividerHeight;

    public ColorDividerDecoration(Context context) {
        paint.setColor(ContextCompat.getColor(context, R.color.divider));
        dividerHeight = ScreenUtils.dp2px(context, 1);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (parent.getAdapter() != null && position < parent.getAdapter().getItemCount() - 1) {
            outRect.bottom = dividerHeight;
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (parent.getAdapter() != null && position < parent.getAdapter().getItemCount() - 1) {
                c.drawRect(left, child.getBottom(), right, child.getBottom() + dividerHeight, paint);
            }
        }
    }
}
