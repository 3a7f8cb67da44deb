package com.zaltavan.fangkuaiyi.utils;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ListView;

/**
 * 列表项左滑露出后面的删除按钮：前景视图跟随手指左移，松手后超过按钮一半宽度则停在打开位置，否则复位。
 * 后面的按钮宽度取前景视图父布局中第一个子视图的宽度
 */
public class FrontViewToMove implements View.OnTouchListener {

    private final View frontView;
    private final ListView listView;
    private final int touchSlop;
    private float downX;
    private float startTranslation;
    private boolean dragging;

    public FrontViewToMove(View frontView, ListView listView) {
        this.frontView = frontView;
        this.listView = listView;
        this.touchSlop = ViewConfiguration.get(frontView.getContext()).getScaledTouchSlop();
        frontView.setOnTouchListener(this);
    }

    private int getBackWidth() {
        ViewGroup parent = (ViewGroup) frontView.getParent();
        View back = parent == null ? null : parent.getChildAt(0);
        return back == null || back == frontView ? 0 : back.getWidth();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                startTranslation = frontView.getTranslationX();
                dragging = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downX;
                if (!dragging && Math.abs(dx) > touchSlop) {
                    dragging = true;
                    listView.requestDisallowInterceptTouchEvent(true);
                }
                if (dragging) {
                    float translation = Math.max(-getBackWidth(), Math.min(0, startTranslation + dx));
                    frontView.setTranslationX(translation);
                    return true;
                }
                return false;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    int backWidth = getBackWidth();
                    boolean open = -frontView.getTranslationX() > backWidth / 2f;
                    frontView.animate().translationX(open ? -backWidth : 0).setDuration(150).start();
                    return true;
                }
                return false;
            default:
                return false;
        }
    }
}
