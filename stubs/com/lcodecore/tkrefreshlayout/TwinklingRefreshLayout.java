/*
 * Stand-in for TwinklingRefreshLayout (com.lcodecore:twinklingrefreshlayout, not served): a layout around
 * one content view. Pulling the content down past the header's height and letting go refreshes, pulling
 * it up past the bottom view's height (or, with auto load-more, scrolling to its end) loads more; the
 * listener hears it and the header and bottom view show it, until the screen calls e() or f(). The
 * short names are those the app's screens call.
 */
package com.lcodecore.tkrefreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.lcodecore.tkrefreshlayout.utils.DensityUtil;

public class TwinklingRefreshLayout extends FrameLayout {
    private View content;
    private SinaRefreshView headerView;
    private IBottomView bottomView;
    private RefreshListenerAdapter listener;
    private boolean enableRefresh = true;
    private boolean enableLoadmore = true;
    private boolean autoLoadMore;
    private boolean refreshing;
    private boolean loadingMore;
    private boolean dragging;
    private float downY;
    private final int touchSlop;
    private final int triggerHeight;

    public TwinklingRefreshLayout(Context context) {
        this(context, null);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerHeight = DensityUtil.dp2px(context, 60);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() > 0) {
            content = getChildAt(0);
            content.setOnScrollChangeListener(new OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    if (autoLoadMore && enableLoadmore && !refreshing && !loadingMore && !v.canScrollVertically(1)) {
                        startLoadMore();
                    }
                }
            });
        }
    }

    public void setHeaderView(SinaRefreshView header) {
        if (headerView != null) {
            removeView(headerView);
        }
        headerView = header;
        header.setVisibility(GONE);
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, triggerHeight, Gravity.TOP));
    }

    public void setBottomView(IBottomView bottom) {
        if (bottomView != null) {
            removeView(bottomView.getView());
        }
        bottomView = bottom;
        bottom.getView().setVisibility(GONE);
        addView(bottom.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, triggerHeight, Gravity.BOTTOM));
    }

    public void setOnRefreshListener(RefreshListenerAdapter listener) {
        this.listener = listener;
    }

    public void setEnableRefresh(boolean enable) {
        enableRefresh = enable;
    }

    public void setEnableLoadmore(boolean enable) {
        enableLoadmore = enable;
    }

    /** whether coming to the end of the content loads more without a pull */
    public void setAutoLoadMore(boolean auto) {
        autoLoadMore = auto;
    }

    /** whether the header floats over the content: the stand-in always moves the content, so nothing to set */
    public void setFloatRefresh(boolean floatRefresh) {
    }

    /** the bounce past the content's ends is only drawn, so there is nothing to set */
    public void setEnableOverScroll(boolean enable) {
    }

    /** finishRefreshing */
    public void e() {
        if (!refreshing) {
            return;
        }
        refreshing = false;
        if (headerView != null) {
            headerView.onFinish();
            headerView.reset();
            headerView.setVisibility(GONE);
        }
        moveContent(0);
        if (listener != null) {
            listener.c();
        }
    }

    /** finishLoadmore */
    public void f() {
        if (!loadingMore) {
            return;
        }
        loadingMore = false;
        if (bottomView != null) {
            bottomView.a();
            bottomView.b();
            bottomView.getView().setVisibility(GONE);
        }
        moveContent(0);
        if (listener != null) {
            listener.d();
        }
    }

    private void moveContent(float offset) {
        if (content != null) {
            content.setTranslationY(offset);
        }
    }

    private void startRefresh() {
        refreshing = true;
        moveContent(triggerHeight);
        if (headerView != null) {
            headerView.setVisibility(VISIBLE);
            headerView.startAnim();
        }
        if (listener != null) {
            listener.a(this);
        }
    }

    private void startLoadMore() {
        loadingMore = true;
        moveContent(-triggerHeight);
        if (bottomView != null) {
            bottomView.getView().setVisibility(VISIBLE);
            bottomView.startAnim(triggerHeight * 2, triggerHeight);
        }
        if (listener != null) {
            listener.b(this);
        }
    }

    private boolean canPull(float dy) {
        if (refreshing || loadingMore) {
            return false;
        }
        if (dy > touchSlop) {
            return enableRefresh && (content == null || !content.canScrollVertically(-1));
        }
        if (dy < -touchSlop) {
            return enableLoadmore && (content == null || !content.canScrollVertically(1));
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
            dragging = false;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && !dragging) {
            dragging = canPull(event.getY() - downY);
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float offset = (event.getY() - downY) / 2;
        float fraction = Math.abs(offset) / triggerHeight;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) {
                    dragging = canPull(event.getY() - downY);
                }
                if (dragging && offset > 0 && enableRefresh) {
                    moveContent(offset);
                    if (headerView != null) {
                        headerView.setVisibility(VISIBLE);
                        headerView.onPullingDown(fraction);
                    }
                    if (listener != null) {
                        listener.a(this, fraction);
                    }
                } else if (dragging && offset < 0 && enableLoadmore) {
                    moveContent(offset);
                    if (bottomView != null) {
                        bottomView.getView().setVisibility(VISIBLE);
                        bottomView.a(fraction, triggerHeight * 2, triggerHeight);
                    }
                    if (listener != null) {
                        listener.b(this, fraction);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    release(offset, fraction);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void release(float offset, float fraction) {
        if (offset > 0 && enableRefresh) {
            if (fraction >= 1) {
                startRefresh();
                return;
            }
            if (listener != null) {
                listener.c(this, fraction);
                listener.a();
            }
            if (headerView != null) {
                headerView.reset();
                headerView.setVisibility(GONE);
            }
        } else if (offset < 0 && enableLoadmore) {
            if (fraction >= 1) {
                startLoadMore();
                return;
            }
            if (listener != null) {
                listener.d(this, fraction);
                listener.b();
            }
            if (bottomView != null) {
                bottomView.b(fraction, triggerHeight * 2, triggerHeight);
                bottomView.b();
                bottomView.getView().setVisibility(GONE);
            }
        }
        moveContent(0);
    }
}
