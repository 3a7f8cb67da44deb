/*
 * Callback that passes a view's scroll state changes on to a listener.
 */
package com.galvobex.widget.exposure.listener;

import android.view.View;

/**
 * 滚动状态监听器
 * <p>
 * 监听View的scrollState变化
 */
public interface ScrollStateListener {
    void onScrollStateChanged(View v,int state);
}
