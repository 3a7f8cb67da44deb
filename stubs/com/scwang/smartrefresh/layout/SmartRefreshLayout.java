/*
 * Stand-in for SmartRefreshLayout (com.scwang.smartrefresh:SmartRefreshLayout, not served): a layout that
 * holds a content view between a header and a footer. Pulling the content down past the header's height
 * and letting go refreshes, pulling it up past its end loads more; the listeners hear it, the header and
 * footer show each state, and the screen ends either with the finish calls. The app's screens call its
 * members by their obfuscated short names (a, b, c ...); each says below what it does.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.a.f;
import com.scwang.smartrefresh.layout.a.i;
import com.scwang.smartrefresh.layout.b.b_2;
import com.scwang.smartrefresh.layout.c.c_2;
import com.scwang.smartrefresh.layout.c.d_2;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends ViewGroup implements i {
    protected f header;
    protected com.scwang.smartrefresh.layout.a.e_2 footer;
    protected OnRefreshListener refreshListener;
    protected OnLoadMoreListener loadMoreListener;
    protected c_2 multiPurposeListener;
    protected b_2 state = b_2.None;
    protected boolean enableRefresh = true;
    protected boolean enableLoadMore = false;
    protected boolean enableLoadMoreSet = false;
    protected boolean noMoreData = false;
    /** how far the content is moved: down (> 0) below the header, up (< 0) above the footer */
    protected int spinner;
    private final int touchSlop;
    private float downY;
    private boolean dragging;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int k = 0; k < getChildCount(); k++) {
            View child = getChildAt(k);
            if (child instanceof f && header == null) {
                header = (f) child;
            } else if (child instanceof com.scwang.smartrefresh.layout.a.e_2 && footer == null) {
                footer = (com.scwang.smartrefresh.layout.a.e_2) child;
                footer.a(noMoreData);
            }
        }
    }

    public void setRefreshHeader(@NonNull f header) {
        if (this.header != null) {
            removeView(this.header.getView());
        }
        this.header = header;
        addView(header.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** setRefreshHeader */
    public void a(@NonNull f header) {
        setRefreshHeader(header);
    }

    /** setRefreshFooter; a footer turns load-more on unless a screen has set it */
    public void a(@NonNull com.scwang.smartrefresh.layout.a.e_2 footer) {
        if (this.footer != null) {
            removeView(this.footer.getView());
        }
        this.footer = footer;
        addView(footer.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        footer.a(noMoreData);
        enableLoadMore = enableLoadMore || !enableLoadMoreSet;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    /** setOnRefreshListener */
    public void a(d_2 listener) {
        setOnRefreshListener(listener);
    }

    /** setOnLoadMoreListener; a load-more listener turns load-more on unless a screen has set it */
    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        enableLoadMore = enableLoadMore || !enableLoadMoreSet;
    }

    /** setOnLoadMoreListener */
    public void a(com.scwang.smartrefresh.layout.c.b_2 listener) {
        setOnLoadMoreListener(listener);
    }

    /** setOnRefreshLoadMoreListener */
    public void a(com.scwang.smartrefresh.layout.c.e_2 listener) {
        setOnRefreshListener(listener);
        setOnLoadMoreListener(listener);
    }

    /** setOnMultiPurposeListener: hears the refresh, the load-more, every move and every state */
    public void a(c_2 listener) {
        multiPurposeListener = listener;
    }

    /** setEnableLoadMore */
    public void b(boolean enabled) {
        enableLoadMoreSet = true;
        enableLoadMore = enabled;
    }

    /** setEnableLoadmore, the older name of the same switch */
    public void setEnableLoadmore(boolean enabled) {
        b(enabled);
    }

    /** setEnableRefresh */
    public void c(boolean enabled) {
        enableRefresh = enabled;
    }

    /** setEnableAutoLoadMore: this stand-in loads more only when pulled, so there is nothing to switch */
    public void d(boolean enabled) {
    }

    /** setEnableOverScrollBounce: the bounce is only drawn, so there is nothing to switch here */
    public void e(boolean enabled) {
    }

    /** finishRefresh() */
    public void e() {
        finishRefresh(0, true);
    }

    /** finishRefresh(delayed) */
    public void b(int delayed) {
        finishRefresh(delayed, true);
    }

    /** finishLoadMore() */
    public void f() {
        finishLoadMore(0, true, false);
    }

    /** finishLoadMore(delayed) */
    public void c(int delayed) {
        finishLoadMore(delayed, true, false);
    }

    /** finishLoadMore(delayed), as a listener calls it on the layout it was handed */
    @Override
    public void d(int delayed) {
        finishLoadMore(delayed, true, false);
    }

    /** finishLoadMore(success) */
    public void h(boolean success) {
        finishLoadMore(0, success, false);
    }

    /** finishLoadMoreWithNoMoreData */
    public void g() {
        finishLoadMore(0, true, true);
    }

    /** setNoMoreData: the footer says there is no more, and pulling up loads nothing */
    public void g(boolean noMoreData) {
        this.noMoreData = noMoreData;
        if (footer != null) {
            footer.a(noMoreData);
        }
    }

    protected void finishRefresh(int delayed, final boolean success) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (state != b_2.Refreshing) {
                    return;
                }
                int stay = 0;
                if (header != null) {
                    stay = header.a(SmartRefreshLayout.this, success);
                    if (multiPurposeListener != null) {
                        multiPurposeListener.a(header, success);
                    }
                }
                setState(b_2.RefreshFinish);
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        moveSpinner(0);
                        setState(b_2.None);
                    }
                }, stay);
            }
        }, delayed);
    }

    protected void finishLoadMore(int delayed, final boolean success, final boolean noMoreData) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (state != b_2.Loading) {
                    if (noMoreData) {
                        g(true);
                    }
                    return;
                }
                int stay = 0;
                if (footer != null) {
                    stay = footer.a(SmartRefreshLayout.this, success);
                    if (multiPurposeListener != null) {
                        multiPurposeListener.a(footer, success);
                    }
                }
                setState(b_2.LoadFinish);
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        moveSpinner(0);
                        setState(b_2.None);
                        if (noMoreData) {
                            g(true);
                        }
                    }
                }, stay);
            }
        }, delayed);
    }

    protected void setState(b_2 newState) {
        b_2 oldState = state;
        if (oldState == newState) {
            return;
        }
        state = newState;
        if (header != null) {
            header.a(this, oldState, newState);
        }
        if (footer != null) {
            footer.a(this, oldState, newState);
        }
        if (multiPurposeListener != null) {
            multiPurposeListener.a(this, oldState, newState);
        }
    }

    protected void startRefresh() {
        int height = headerHeight();
        moveSpinner(height);
        setState(b_2.Refreshing);
        if (header != null) {
            header.b(this, height, height * 2);
            if (multiPurposeListener != null) {
                multiPurposeListener.b(header, height, height * 2);
            }
        }
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
        if (multiPurposeListener != null) {
            multiPurposeListener.b(this);
        }
    }

    protected void startLoadMore() {
        int height = footerHeight();
        moveSpinner(-height);
        setState(b_2.Loading);
        if (footer != null) {
            footer.b(this, height, height * 2);
            if (multiPurposeListener != null) {
                multiPurposeListener.b(footer, height, height * 2);
            }
        }
        if (loadMoreListener != null) {
            loadMoreListener.onLoadMore(this);
        }
        if (multiPurposeListener != null) {
            multiPurposeListener.a(this);
        }
    }

    protected int headerHeight() {
        int height = header == null ? 0 : header.getView().getMeasuredHeight();
        return height > 0 ? height : com.scwang.smartrefresh.layout.d.b_2.a(60);
    }

    protected int footerHeight() {
        int height = footer == null ? 0 : footer.getView().getMeasuredHeight();
        return height > 0 ? height : com.scwang.smartrefresh.layout.d.b_2.a(60);
    }

    protected void moveSpinner(int offset) {
        spinner = offset;
        requestLayout();
    }

    /** a drag of the content by offset pixels (down > 0, up < 0), while the finger is down */
    protected void drag(int offset) {
        if (offset > 0 && enableRefresh) {
            int height = headerHeight();
            moveSpinner(offset);
            setState(offset >= height ? b_2.ReleaseToRefresh : b_2.PullDownToRefresh);
            if (header != null && multiPurposeListener != null) {
                multiPurposeListener.a(header, true, offset / (float) height, offset, height, height * 2);
            }
        } else if (offset < 0 && enableLoadMore) {
            int height = footerHeight();
            moveSpinner(offset);
            setState(-offset >= height ? b_2.ReleaseToLoad : b_2.PullUpToLoad);
            if (footer != null && multiPurposeListener != null) {
                multiPurposeListener.a(footer, true, -offset / (float) height, -offset, height, height * 2);
            }
        } else {
            moveSpinner(0);
            setState(b_2.None);
        }
    }

    protected void release() {
        if (state == b_2.ReleaseToRefresh) {
            startRefresh();
        } else if (state == b_2.ReleaseToLoad && !noMoreData) {
            startLoadMore();
        } else {
            moveSpinner(0);
            setState(b_2.None);
        }
    }

    private boolean canPull(float dy) {
        View content = content();
        if (dy > touchSlop) {
            return enableRefresh && (content == null || !content.canScrollVertically(-1));
        }
        if (dy < -touchSlop) {
            return enableLoadMore && (content == null || !content.canScrollVertically(1));
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
            dragging = false;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && state == b_2.None) {
            dragging = canPull(event.getY() - downY);
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - downY;
                if (!dragging && state == b_2.None) {
                    dragging = canPull(dy);
                }
                if (dragging) {
                    drag((int) (dy / 2));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    release();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private boolean isEdge(View child) {
        return (header != null && child == header.getView()) || (footer != null && child == footer.getView());
    }

    private View content() {
        for (int k = 0; k < getChildCount(); k++) {
            if (!isEdge(getChildAt(k))) {
                return getChildAt(k);
            }
        }
        return null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        for (int k = 0; k < getChildCount(); k++) {
            View child = getChildAt(k);
            if (child.getVisibility() == GONE) {
                continue;
            }
            if (isEdge(child)) {
                measureChild(child, widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            } else {
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
                width = Math.max(width, child.getMeasuredWidth());
                height = Math.max(height, child.getMeasuredHeight());
            }
        }
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop() + spinner;
        int bottom = getMeasuredHeight() - getPaddingBottom() + spinner;
        for (int k = 0; k < getChildCount(); k++) {
            View child = getChildAt(k);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (header != null && child == header.getView()) {
                child.layout(left, top - h, left + w, top);
            } else if (footer != null && child == footer.getView()) {
                child.layout(left, bottom, left + w, bottom + h);
            } else {
                child.layout(left, top, left + w, top + h);
            }
        }
    }
}
