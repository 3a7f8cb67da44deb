/*
 * A RecyclerView that, when a touch starts on an item held by an OftenBuyListViewHolder, asks this
 * view and its ancestors not to intercept the gesture and declines it itself. This leaves that
 * item's own scrolling or taps to its children; touches on any other row are handled as usual.
 */
package com.galvobex.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.galvobex.adapter.viewholder.OftenBuyListViewHolder;

public class MyRecylerView extends RecyclerView {
    public MyRecylerView(Context context) {
        super(context);
    }

    public MyRecylerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MyRecylerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // The choice is made only on ACTION_DOWN; the disallow request then holds until the
        // gesture ends.
        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            View view = this.findChildViewUnder(e.getX(), e.getY());
            ViewHolder viewHolder = view == null ? null : getChildViewHolder(view);
            if (viewHolder != null) {
                if(viewHolder instanceof OftenBuyListViewHolder){
                    // This sets the no-intercept flag on this view and passes the request up to
                    // every parent, so later moves in the gesture reach the child.
                    requestDisallowInterceptTouchEvent(true);
                    return false;
                }
            }
        }
        return super.onInterceptTouchEvent(e);
    }
}
