/*
 * Swipe-to-refresh container that coordinates vertical scrolling between the outer RecyclerView
 * with id recyclerHome and scrolling views nested inside its OftenBuyListViewHolder item. A
 * gesture that starts on that item does not start a refresh drag. Nested pre-scrolls from inner
 * views first move the outer list until the item's top reaches 0, and only then reach the inner
 * view. The item's fragments get load-more only while it sits at the top. Flings from inner views
 * are redirected to the outer list while that item is the last fully visible one and not yet at
 * the top.
 */
package com.galvobex.widget;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.galvobex.R;
import com.galvobex.adapter.viewholder.OftenBuyListViewHolder;
import com.galvobex.utils.ListUtils;

public class MySwipeRefreshLayout extends SwipeRefreshLayout {
    /**
     * Outer list found in onFinishInflate; null until then, and the touch and nested-scroll
     * handlers below use it without a null check.
     */
    private RecyclerView recyclerView;

    public MySwipeRefreshLayout(Context context) {
        super(context);
    }

    public MySwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Only the first event of a gesture is tested. Returning false keeps this event from
        // starting a refresh drag, and the disallow request asks that the gesture's later events
        // not be intercepted either.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View targetView = recyclerView.findChildViewUnder(ev.getX(),
                    ev.getY());
            RecyclerView.ViewHolder childViewHolder = null;
            if (targetView != null) {
                childViewHolder = recyclerView.getChildViewHolder(targetView);
            }
            if (childViewHolder!=null&&childViewHolder instanceof OftenBuyListViewHolder) {
                requestDisallowInterceptTouchEvent(true);
                return false;
            }
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onStartNestedScroll(View child, View target, int axes) {
        // Claims every vertical nested scroll, whatever the child, so inner views report their
        // deltas here.
        return (axes & View.SCROLL_AXIS_VERTICAL) != 0;
    }

    /**
     * Left empty without calling super, so the base class's own nested-scroll handling is skipped;
     * onNestedScroll and onStopNestedScroll below do the same.
     */
    @Override
    public void onNestedScrollAccepted(View child, View target, int axes) {
    }

    @Override
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed) {
        // With the outer list as target, only the part of dy beyond the item's top is taken and
        // scrolled; e.g. dy 30 with top 10 consumes 20.
        if (target.getId() == R.id.recyclerHome) {
            RecyclerView.ViewHolder childViewHolder = recyclerView
                    .findContainingViewHolder(target);
            if(childViewHolder!=null&&childViewHolder instanceof OftenBuyListViewHolder) {
                int adapterTop = childViewHolder.itemView.getTop();
                if (dy>adapterTop) {
                    consumed[1] = dy-adapterTop;
                    recyclerView.scrollBy(0, consumed[1]);
                }
            }
        } else {
            RecyclerView.ViewHolder childViewHolder = recyclerView
                    .findContainingViewHolder(target);
            if (childViewHolder != null
                    && childViewHolder instanceof OftenBuyListViewHolder) {
                int adapterTop = childViewHolder.itemView.getTop();
                // Load-more is on for each of the item's fragments only while the item's top is
                // exactly 0.
                for (int i = 0; i < ListUtils.size(((OftenBuyListViewHolder) childViewHolder).getAdapter().getFragments()); i++) {
                    ((OftenBuyListViewHolder)childViewHolder).getAdapter().getFragments().get(i).setLoadMoreEnabled(adapterTop == 0);
                }
                // Item at the top and content moving up: the inner view keeps the whole delta.
                if (adapterTop == 0 && dy > 0) {
                    return;
                } else if (dy < 0 && target.canScrollVertically(-1)
                        && adapterTop == 0) {
                    return;
                } else {
                    // Otherwise the outer list scrolls, clamped so the item's top stops at 0; e.g.
                    // top 20 and dy 30 consume only 20, leaving the item at 0.
                    if (dy < 0 && adapterTop > 0 && adapterTop + dy < 0) {
                        consumed[1] = -adapterTop;
                    }else if(dy > 0 && adapterTop > 0 && adapterTop - dy < 0){
                        consumed[1] = adapterTop;
                    } else {
                        consumed[1] = dy;
                    }
                    recyclerView.scrollBy(0, consumed[1]);
                }
            }
        }
    }

    @Override
    public void onNestedScroll(View target, int dxConsumed, int dyConsumed,
                               int dxUnconsumed, int dyUnconsumed) {
    }

    @Override
    public void onStopNestedScroll(View child) {
    }

    @Override
    public boolean onNestedFling(View target, float velocityX,
                                 float velocityY, boolean consumed) {
        return false;
    }

    @Override
    public boolean onNestedPreFling(View target, float velocityX,
                                    float velocityY) {
        if (target.getId() == R.id.recyclerHome) {
            return false;
        }
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView
                .getLayoutManager();
        // A position of 0, or -1 when no item is fully visible, skips the redirect.
        int lastItemPosition = layoutManager.findLastCompletelyVisibleItemPosition();
        if (lastItemPosition > 0) {
            View lastChildView = layoutManager.findViewByPosition(lastItemPosition);
            RecyclerView.ViewHolder childViewHolder = recyclerView
                    .getChildViewHolder(lastChildView);
            if (childViewHolder != null
                    && childViewHolder instanceof OftenBuyListViewHolder
                    && childViewHolder.itemView.getTop() != 0) {
                // The outer list flings with the inner view's velocity, and true stops the inner
                // view from flinging.
                recyclerView.fling((int) velocityX, (int) velocityY);
                return true;
            }
        }
        return false;

    }

    @Override
    public int getNestedScrollAxes() {
        return super.getNestedScrollAxes();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        recyclerView = (RecyclerView) findViewById(R.id.recyclerHome);
    }
}
