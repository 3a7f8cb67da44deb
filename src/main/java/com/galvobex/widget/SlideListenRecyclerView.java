/*
 * RecyclerView that calls OnSlideListener.onSlide on a fling when the list cannot scroll further
 * right and at least four items lead up to the last fully visible one. Each event reaching
 * onTouchEvent goes to a GestureDetector first and then to the normal RecyclerView handling, so
 * detection never blocks scrolling. The layout manager has to be a LinearLayoutManager, because
 * onFling casts to it.
 */
package com.galvobex.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.galvobex.utils.AppLogger;
import com.galvobex.utils.ScreenUtils;

/**
 * describe: 能监控滑动的RecyclerView
 */

public class SlideListenRecyclerView extends RecyclerView {
    private OnSlideListener onSlideListener;
    private boolean con=true;

    public SlideListenRecyclerView(Context context){
        super(context);
    }

    public SlideListenRecyclerView(Context context, @Nullable AttributeSet attrs){
        super(context, attrs);
    }

    public SlideListenRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle){
        super(context, attrs, defStyle);
    }

    /**
     * Created as a field initializer, which runs after the super constructor, so getContext is
     * already available here.
     */
    GestureDetector gestureDetector=new GestureDetector(getContext(), new GestureDetector.OnGestureListener() {
        @Override
        public boolean onDown(MotionEvent e) {
            return false;
        }

        @Override
        public void onShowPress(MotionEvent e) {

        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            return false;
        }

        @Override
        public boolean onScroll(MotionEvent e, MotionEvent e1, float distanceX, float distanceY) {
            return false;
        }

        @Override
        public void onLongPress(MotionEvent e) {

        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            AppLogger.logError("velocityX: " + velocityX + "\t" + Math.abs(velocityX)+"\t"+ ScreenUtils.getScreenWidth( SlideListenRecyclerView.this.getContext()));
            // Needs last fully visible index + 1 of at least 4 and no room to scroll right. With 5
            // items and index 4 fully shown at the end it fires, while a 3-item list (index 2)
            // never does. Fling direction is not checked; velocity is only logged.
            if(((LinearLayoutManager)getLayoutManager()).findLastCompletelyVisibleItemPosition()+1>=4&&!canScrollHorizontally(1)){
                AppLogger.logError("onLeftScrollMore");
                if (onSlideListener != null) {
                    onSlideListener.onSlide();
                }
            }
            return false;
        }
    });

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // The detector's result is ignored, so RecyclerView handles every event as usual.
        gestureDetector.onTouchEvent(e);
        return super.onTouchEvent(e);
    }

    public void setOnSlideListener(OnSlideListener onSlideListener){
        this.onSlideListener = onSlideListener;
    }

    public interface OnSlideListener {
        /**
         * 向左滑动最后一条时
         */
        void onSlide();
    }
}
