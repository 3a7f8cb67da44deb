/*
 * Vertical container that slides its inflated title view up through nested scrolling until a
 * title-height strip is left, and only then lets the child scroll. Its own offset runs from 0 to
 * headerHeight - titleHeight - pinOffset. onNestedPreScroll takes as much of each child delta as
 * fits that range, and scrollTo clamps to it. Reaching the upper limit counts as pinned: the
 * listener gets the pin state on each consumed step, and the title fades to half alpha, fading
 * back on leaving. onMeasure grows the height spec by the scroll range less the status bar, and
 * updateHeaderHeight shrinks that range by the bulletin and coupon heights.
 */
package com.galvobex.widget;

import android.content.Context;
import android.support.v4.view.NestedScrollingParent;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.OverScroller;
import android.widget.RelativeLayout;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.galvobex.R;

public class NestedScrollingLayout extends LinearLayout implements NestedScrollingParent {
    /**
     * Shared by all instances; every scroll limit subtracts it, so it lowers the pinned offset by
     * this many pixels.
     */
    public static int pinOffset = 0;
    private int headerHeight = 0;
    /**
     * Pixels taken off headerHeight by updateHeaderHeight; kept so each onMeasure applies them
     * again.
     */
    private int headerReduction = 0;
    private int titleHeight = 0;
    /**
     * 1 while the offset sits at the pinned limit, 0 otherwise; compared in onNestedPreScroll so
     * the title fades only on a change.
     */
    private int pinState = 0;
    private View titleView;
    private View tabView;
    private View bulletinView;
    private RelativeLayout couponLayout;
    private ViewPager viewPager;
    private OverScroller scroller;
    private int touchSlop;
    private int maxFlingVelocity;
    private int minFlingVelocity;
    private ScrollListener scrollListener;
    private int scrollType = 0;//1 fling 2 scroll
    private int bulletinMargin;
    private boolean tabsPinned;

    private int visibleCount = 3;

    public NestedScrollingLayout(Context context) {
        super(context);
    }

    public NestedScrollingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only this constructor sets orientation, the scroller and the dp sizes and adds the title
        // view; the other two leave them unset.
        setOrientation(LinearLayout.VERTICAL);
        scroller = new OverScroller(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        maxFlingVelocity = ViewConfiguration.get(context).getScaledMaximumFlingVelocity();
        minFlingVelocity = ViewConfiguration.get(context).getScaledMinimumFlingVelocity();
        titleView = inflate(context, R.layout.new_shop_title_view, null);
        // Put first among the children, which onMeasure remeasures as getChildAt(0).
        addView(titleView, 0);
        // 44dp in pixels: the part of the title still visible when pinned.
        titleHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 44, context.getResources().getDisplayMetrics());
        bulletinMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, context.getResources().getDisplayMetrics());
    }

    public NestedScrollingLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setInterface(ScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    @Override
    public boolean onStartNestedScroll(View child, View target, int nestedScrollAxes) {
        return (nestedScrollAxes & View.SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void onNestedScrollAccepted(View child, View target, int nestedScrollAxes) {

    }

    @Override
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed) {
        // bind: content moving up while the offset is not past the pinned limit. bup: moving down
        // from a non-negative offset once the target can no longer scroll up.
        boolean bind = dy > 0 && (getScrollY() <= (headerHeight - titleHeight - pinOffset));
        boolean bup = dy < 0 && getScrollY() >= 0 && (!ViewCompat.canScrollVertically(target, -1));
        // For an XRecyclerView target the test is inverted: the header comes back only while the
        // list can still scroll up.
        if (target instanceof XRecyclerView) {
            bup = dy < 0 && getScrollY() >= 0 && (ViewCompat.canScrollVertically(target, -1));
        }
        scrollType = 2;
        if (!bup && !bind) {
            return;
        }
        int currentScrollY = getScrollY();
        // Already pinned and moving up: the child keeps the whole delta.
        if (currentScrollY == headerHeight - titleHeight - pinOffset && dy > 0) {
            return;
        } else {
            int maxScrollY = headerHeight - titleHeight - pinOffset;
            // Clamp the delta to the range; e.g. scrollY 20, dy -30 gives target -10 and consumed
            // -20, landing at 0; scrollY 100, max 120, dy 30 gives target 130 and consumed 20,
            // landing at 120.
            if (dy < 0) {
                int targetScrollY = getScrollY() + dy;
                if (targetScrollY < 0) {
                    consumed[1] = -(-dy + targetScrollY);
                } else {
                    consumed[1] = dy;
                }
            } else {
                int targetScrollY = getScrollY() + dy;
                if (targetScrollY > maxScrollY) {
                    consumed[1] = dy - (targetScrollY - maxScrollY);
                } else {
                    consumed[1] = dy;
                }
            }
            if (consumed[1] == 0) {
                return;
            }
            int pin = 0;
            // Pinned only when this step lands exactly on the limit.
            if (maxScrollY == getScrollY() + consumed[1]) {
                pin = 1;
            }
            boolean pinChanged = pin != pinState;
            if (pin != pinState) {
                pinState = pin;
            }
            // The listener hears the state on every consumed step, changed or not, before the
            // scroll is applied.
            if (scrollListener != null) {
                scrollListener.onStateChanged(pin);
            }
            scrollBy(0, consumed[1]);

            if (pinChanged) {
                // pin 0 fades the title back in to full alpha; pin 1 fades it to 0.5 and leaves it
                // there.
                setFadeState(titleView, (pin ^ 1) != 0, true);
            }
        }
    }

    @Override
    public boolean onNestedFling(View target, float velocityX, float velocityY, boolean consumed) {
        return false;
    }

    @Override
    public boolean onNestedPreFling(View target, float velocityX, float velocityY) {
        scrollType = 1;
        return false;
    }

    @Override
    public void onStopNestedScroll(View child) {
    }

    @Override
    public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Reads the title view's height from the previous pass, since children are measured only
        // in super.onMeasure below; before any measure it is 0.
        headerHeight = titleView.getMeasuredHeight() - headerReduction;
        int statusHeight = 0;
        // Status bar height from the platform dimen resource, or 0 when the resource is not found.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusHeight = getResources().getDimensionPixelSize(resourceId);
        }
        // Adding pixels straight to the spec raises its size while its mode bits stay; e.g. size
        // 1000, headerHeight 400, titleHeight 132 and status 72 give 1196.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec + headerHeight - titleHeight - statusHeight);
        // The title view is then remeasured with unlimited height so it keeps its full height.
        getChildAt(0).measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    /**
     * b is stored as tabsPinned and decides whether the bulletin counts; e.g. bulletin 60 and
     * coupon 100 on a 500-pixel title view give headerReduction 160 and headerHeight 340. The
     * views must already be found by onFinishInflate.
     */
    public void updateHeaderHeight(boolean b, boolean isCoupon) {
        tabsPinned = b;

        int bulletinHeight = 0;
        int couponHeight = 0;
        // Header height drops by the bulletin and coupon heights, measured unbounded; the drop is
        // kept for later measures. No new layout is started here.
        if (b) {
            bulletinHeight = measureSize(bulletinView)[1];
        }
        if (isCoupon) {
            couponHeight = measureSize(couponLayout)[1];
        }
        headerReduction = bulletinHeight + couponHeight;
        headerHeight = titleView.getMeasuredHeight() - headerReduction;
    }

    @Override
    public void scrollTo(int x, int y) {
        // Every scroll, including scrollBy and computeScroll, is clamped here, and the base call
        // is skipped when the offset would not change.
        if (y < 0) {
            y = 0;
        }
        if (y > headerHeight - titleHeight - pinOffset) {
            y = headerHeight - titleHeight - pinOffset;
        }
        if (y != getScrollY()) {
            super.scrollTo(x, y);
        }
    }

    public void scrollToPinned() {
        // Bypasses the clamp above and uses the title view's full height, so headerReduction is
        // not subtracted; pinState and the listener are not updated.
        super.scrollTo(0, titleView.getMeasuredHeight() - titleHeight - pinOffset);
    }

    @Override
    public void computeScroll() {
        // While the OverScroller runs, each frame moves to its current Y through the clamping
        // scrollTo, and invalidate asks for the next frame.
        if (scroller.computeScrollOffset()) {
            scrollTo(0, scroller.getCurrY());
            invalidate();
        }
    }

    public interface ScrollListener {
        /**
         * Receives 1 when pinned, 0 otherwise.
         */
        void onStateChanged(int pin);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        tabView = findViewById(R.id.new_shop_tab);
        bulletinView = findViewById(R.id.new_shop_bulletin);
        couponLayout = (RelativeLayout) findViewById(R.id.couponLayout);
        View vp = findViewById(R.id.new_shop_viewpager);
        // A missing view is null and fails the instanceof, so it throws as well.
        if (vp instanceof ViewPager) {
            viewPager = (ViewPager) vp;
        } else {
            throw new RuntimeException("viewpager show used by ViewPager !");
        }
    }


    /**
     * Fades out (1 to 0.5) when fade is false and in (0.5 to 1) when true, and restores the view's
     * own alpha when done.
     */
    public static void setFadeState(final View view, boolean fade) {
        setFadeState(view, fade, false);
    }

    /**
     * keepFaded leaves the view at 0.5 alpha after fading out instead of putting it back to its own
     * alpha.
     */
    private static void setFadeState(final View view, final boolean fade, final boolean keepFaded) {
        float start = 1f;
        float end = 0.5f;
        if (fade) {
            start = 0.5f;
            end = 1f;
        }
        AlphaAnimation animation = new AlphaAnimation(start, end);
        animation.setDuration(200);
        // fillAfter keeps the end alpha, but clearing the animation on end puts the view back to
        // its own alpha; with keepFaded it is cleared only after fading in.
        animation.setFillAfter(true);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (fade || !keepFaded) {
                    view.clearAnimation();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        view.setAnimation(animation);
        animation.start();
    }

    /**
     * Measures the view with no size limit in either direction and returns {width, height}; the
     * view keeps this measured size until its parent measures it again.
     */
    public int[] measureSize(View view) {
        int[] wh = new int[2];
        int w = MeasureSpec.makeMeasureSpec(0,
                MeasureSpec.UNSPECIFIED);
        int h = MeasureSpec.makeMeasureSpec(0,
                MeasureSpec.UNSPECIFIED);
        view.measure(w, h);
        wh[0] = view.getMeasuredWidth();
        wh[1] = view.getMeasuredHeight();
        return wh;
    }


}
