package com.galvobex.widget;

import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * 列表顶部吸附当前分组的标题：标题视图由 adapter 提供布局并绑定，滚动到下一个标题时被推上去
 */
public class StickyHeaderDecoration extends RecyclerView.ItemDecoration {

    public interface StickyHeaderAdapter {
        /**
         * position 所在分组的标题位置
         */
        int getHeaderId(int position);

        void bindHeader(View view, int position);

        boolean isHeader(int position);

        int getHeaderLayout(int position);
    }

    private final RecyclerView recyclerView;
    private final StickyHeaderAdapter adapter;
    private View headerView;
    private int headerLayout;
    private int boundHeaderId = -1;

    public StickyHeaderDecoration(RecyclerView recyclerView, StickyHeaderAdapter adapter) {
        this.recyclerView = recyclerView;
        this.adapter = adapter;
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        View first = parent.getChildAt(0);
        if (first == null) {
            return;
        }
        int position = parent.getChildAdapterPosition(first);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int headerId = adapter.getHeaderId(position);
        if (!adapter.isHeader(headerId)) {
            return;
        }
        View header = getHeaderView(headerId, parent);
        // 下一个标题到达时把当前标题向上推
        int offset = 0;
        for (int i = 1; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int childPosition = parent.getChildAdapterPosition(child);
            if (childPosition != RecyclerView.NO_POSITION && childPosition != headerId
                    && adapter.isHeader(childPosition)) {
                if (child.getTop() < header.getHeight()) {
                    offset = child.getTop() - header.getHeight();
                }
                break;
            }
        }
        c.save();
        c.translate(parent.getPaddingLeft(), offset);
        header.draw(c);
        c.restore();
    }

    private View getHeaderView(int headerId, RecyclerView parent) {
        int layout = adapter.getHeaderLayout(headerId);
        if (headerView == null || layout != headerLayout) {
            headerView = LayoutInflater.from(recyclerView.getContext()).inflate(layout, parent, false);
            headerLayout = layout;
            boundHeaderId = -1;
        }
        if (boundHeaderId != headerId) {
            adapter.bindHeader(headerView, headerId);
            boundHeaderId = headerId;
            int width = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
            int widthSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
            ViewGroup.LayoutParams lp = headerView.getLayoutParams();
            int heightSpec = lp != null && lp.height > 0
                    ? View.MeasureSpec.makeMeasureSpec(lp.height, View.MeasureSpec.EXACTLY)
                    : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            headerView.measure(widthSpec, heightSpec);
            headerView.layout(0, 0, headerView.getMeasuredWidth(), headerView.getMeasuredHeight());
        }
        return headerView;
    }
}
