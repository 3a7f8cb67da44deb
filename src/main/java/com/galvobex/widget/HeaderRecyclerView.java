/*
 * Shows or hides an externally supplied header view according to the direction of the user's
 * vertical drags, and still passes every touch to the base list. onTouchEvent measures the raw Y
 * change between consecutive events. Once that change exceeds the touch slop, it calls showHeader
 * for a downward drag or hideHeader for an upward one. Both play animations only when the list is
 * scrolled past its first rows; otherwise they clear any running animation. Hiding completes in
 * the exit animation's end listener, which sets the view to GONE.
 */
package com.galvobex.widget;

import android.content.Context;
import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.galvobex.R;

public class HeaderRecyclerView extends XRecyclerView {

    /**
     * Stays null until setHeaderView is called; while it is null, showHeader and hideHeader return
     * at once.
     */
    private View headerView;

    public HeaderRecyclerView(Context context) {
        super(context);
        initAnimations();
    }


    public HeaderRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAnimations();
    }

    public HeaderRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAnimations();
    }

    public void setHeaderView(View view) {
        this.headerView = view;
    }

    private Animation enterAnimation;
    private Animation exitAnimation;

    private LinearLayoutManager layoutManager;

    /**
     * Runs from every constructor, so the animations and the slop are ready before any touch
     * arrives.
     */
    private void initAnimations() {
        enterAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.menu_enter);
        exitAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.menu_exit);
        ViewConfiguration vc = ViewConfiguration.get(getContext());
        touchSlop = vc.getScaledTouchSlop();
    }

    // Remembered position of the last touch on the Y axis
    private float lastTouchY;
    /**
     * Minimum movement in pixels between two events, scaled for screen density, before a drag
     * counts.
     */
    private int touchSlop;
    private boolean scrollEnabled = true;

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Save the current Y axis position
                lastTouchY = e.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Zero marks that no gesture is being tracked, for example when no ACTION_DOWN was
                // seen. The first move then only sets the baseline, giving a dy of 0.
                if (lastTouchY == 0) {
                    lastTouchY = e.getRawY();
                }
                // lastTouchY is updated on every move, so dy is the change since the previous
                // event, not since the press. With a slop of 16, moving from 300 to 320 gives dy
                // 20 and shows the header. Moving from 300 to 310 gives 10 and does nothing.
                float dy = e.getRawY() - lastTouchY;
                if (Math.abs(dy) > touchSlop) {
                    if (dy > 0) {
                        // Scrolling down
                        showHeader();
                    } else {
                        // Scrolling up
                        hideHeader();
                    }
                }
                lastTouchY = e.getRawY();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                lastTouchY = 0;
                break;
            default:
                break;
        }
        return super.onTouchEvent(e);
    }


    private void hideHeader() {
        if (headerView == null) return;
        if (headerView.getVisibility() == View.VISIBLE) {
            if (isPastFirstItems()) {
                headerView.startAnimation(exitAnimation);
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
                    exitAnimation.cancel();
                }
                headerView.clearAnimation();
            }

            // The listener is attached on each hide. showHeader detaches it so that an exit which
            // is interrupted does not later set the header to GONE.
            exitAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    headerView.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
        }
    }

    private void showHeader() {
        if (headerView == null) return;
        // The second test catches a header that is still VISIBLE but is running its exit
        // animation.
        if (headerView.getVisibility() == View.GONE
                || (headerView.getAnimation() == exitAnimation && !exitAnimation.hasEnded())) {
            // A running exit is dropped without its end listener, which would hide the header.
            exitAnimation.setAnimationListener(null);
            if (isPastFirstItems()) {
                headerView.startAnimation(enterAnimation);
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
                    enterAnimation.cancel();
                }
                headerView.clearAnimation();
            }
            headerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The layout manager is cast and cached on first use, so it must be a LinearLayoutManager
     * already set before the first drag past the slop.
     */
    private boolean isPastFirstItems() {
        if (layoutManager == null) {
            layoutManager = (LinearLayoutManager) getLayoutManager();
        }
        int i = layoutManager.findFirstCompletelyVisibleItemPosition();
        // A result of -1 (no item fully visible), 0 or 1 gives false; 2 or more gives true.
        return i > 1;
    }


}
