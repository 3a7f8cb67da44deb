package com.galvobex.widget.exposure.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

import com.galvobex.widget.exposure.listener.ScrollStateListener;

/**
 * 滚动停止（100ms 内没有再滚动）时通知 ScrollStateListener，状态为 0
 */
public class ExposureScrollView extends ScrollView {

    private static final long IDLE_DELAY = 100;

    private ScrollStateListener scrollStateListener;

    private final Runnable idleCheck = new Runnable() {
        @Override
        public void run() {
            if (scrollStateListener != null) {
                scrollStateListener.onScrollStateChanged(ExposureScrollView.this, 0);
            }
        }
    };

    public ExposureScrollView(Context context) {
        super(context);
    }

    public ExposureScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollListener(ScrollStateListener listener) {
        this.scrollStateListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        removeCallbacks(idleCheck);
        postDelayed(idleCheck, IDLE_DELAY);
    }
}
