package com.galvobex.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.galvobex.utils.AppLogger;

/**
 * 横向RecyclerView，停止滑动后按item宽度的1/4、3/4对齐翻页
 */
public class OneHalfViewPager extends RecyclerView {
    private OnPageChangedListener listener;
    private int targetPosition;

    public OneHalfViewPager(Context context) {
        super(context);
    }

    public OneHalfViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OneHalfViewPager(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * When scrolling stops, nudges the list so the first item lines up at a quarter or
     * three-quarter offset of its width.
     */
    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        switch (state) {
            case SCROLL_STATE_IDLE:
                RecyclerView.LayoutManager layoutManager = getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                    // o, c, q and p are the layout manager's methods as named here; the results
                    // feed the alignment below.
                    int firstPosition = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
                    View firstVisibleItem = linearLayoutManager.findViewByPosition(firstPosition);
                    int lastPosition = linearLayoutManager.findLastCompletelyVisibleItemPosition();
                    int width = firstVisibleItem.getWidth();
                    int moveItemWidth = Math.abs(firstVisibleItem.getLeft());
                    LinearInterpolator interpolator = new LinearInterpolator();
                    // Two items visible: within a quarter width, scroll back by offset plus a
                    // quarter; otherwise forward to the three-quarter mark. Example: width 400,
                    // offset 80 gives −180.
                    if ((lastPosition - firstPosition) == 1) {
                        if (Math.abs(moveItemWidth) <= width * 0.25) {
                            targetPosition = firstPosition + 1;
                            // Math.abs on moveItemWidth is redundant, since it is already an
                            // absolute value.
                            smoothScrollBy(-(int) (moveItemWidth + width * 0.25), 0, interpolator);
                        } else {
                            targetPosition = lastPosition + 1;
                            smoothScrollBy((int) (width * 0.75 - moveItemWidth), 0, interpolator);
                        }
                    } else {
                        if (Math.abs(moveItemWidth) <= width * 0.75) {
                            targetPosition = firstPosition + 1;
                            smoothScrollBy((int) (width * 0.75 - moveItemWidth), 0, interpolator);
                        } else {
                            targetPosition = firstPosition + 1;
                            smoothScrollBy(-(int) (moveItemWidth - width * 0.75), 0, interpolator);
                        }
                    }
                }
                // The cast assumes a LinearLayoutManager whenever a listener is set; the page
                // number reported is one-based.
                if (null != listener) {
                    targetPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
                    if (targetPosition > -1) {
                        listener.onPageSelected(targetPosition + 1);
                    }
                }

                break;
            case SCROLL_STATE_DRAGGING:

                break;
            case SCROLL_STATE_SETTLING:

                AppLogger.logError("SCROLL_STATE_SETTLING");
                break;
        }
    }


    /**
     * One listener only; a later call replaces it.
     */
    public void setListener(OnPageChangedListener listener) {
        this.listener = listener;
    }

    public interface OnPageChangedListener {
        void onPageSelected(int position);
    }
}
