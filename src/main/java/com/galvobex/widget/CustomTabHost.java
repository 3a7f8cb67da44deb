/*
 * FragmentTabHost for the bottom menu that lets a single listener learn when the host has been
 * attached to a window.
 */
package com.galvobex.widget;

import android.content.Context;
import android.support.v4.app.FragmentTabHost;
import android.util.AttributeSet;

/**
 * 底部菜单中页面切换
 */

public class CustomTabHost extends FragmentTabHost {
    private TabHostListener tabHostListener;

    public CustomTabHost(Context context) {
        super(context);
    }

    public CustomTabHost(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTabHostListener(TabHostListener tabHostListener) {
        this.tabHostListener = tabHostListener;
    }

    /**
     * super runs first, so the base class finishes its attach work before the listener is told; a
     * listener set after attachment gets no call until the next attach.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        if (null != tabHostListener) {
            tabHostListener.onAttached();
        }
    }

    /**
     * 底部菜单切换回调接口
     */

    public interface TabHostListener {
        void onAttached();
    }
}
