/*
 * Stand-in for flexbox-layout's FlexboxLayoutManager (com.google.android:flexbox, served only built on
 * androidx): lays a RecyclerView's items out left to right in rows that wrap, all of them at once (the
 * app's lists of tags and search words are short). The screens call its members by their obfuscated
 * short names; each says below what it is.
 */
package com.google.android.flexbox;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class FlexboxLayoutManager extends RecyclerView.LayoutManager {
    private final List<FlexLine> flexLines = new ArrayList<>();

    public FlexboxLayoutManager(Context context) {
    }

    /** setFlexDirection: rows (0) are the direction laid out here, and the one every screen asks for */
    public void f(int flexDirection) {
    }

    /** setJustifyContent: rows start at the left (0), as every screen asks */
    public void n(int justifyContent) {
    }

    /** getFlexLines */
    public List<FlexLine> c() {
        return flexLines;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        flexLines.clear();
        int room = getWidth() - getPaddingLeft() - getPaddingRight();
        FlexLine line = null;
        int x = getPaddingLeft();
        int y = getPaddingTop();
        for (int position = 0; position < state.getItemCount(); position++) {
            View view = recycler.getViewForPosition(position);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
            int w = getDecoratedMeasuredWidth(view) + lp.leftMargin + lp.rightMargin;
            int h = getDecoratedMeasuredHeight(view) + lp.topMargin + lp.bottomMargin;
            if (line == null || !line.fits(w, room)) {
                if (line != null) {
                    y += line.crossSize;
                }
                x = getPaddingLeft();
                line = new FlexLine();
                flexLines.add(line);
            }
            layoutDecoratedWithMargins(view, x, y, x + w, y + h);
            x += w;
            line.add(w, h);
        }
    }
}
