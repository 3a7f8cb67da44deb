/*
 * WebView that keeps its parent views from intercepting its touch stream and records in
 * interceptable whether the current gesture has drifted sideways by more than 10 pixels.
 */
package com.galvobex.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.tencent.smtt.sdk.WebView;
import com.galvobex.utils.AppLogger;

public class CustomWebview extends WebView {
    public boolean interceptable = true;
    private float x = 0;

    public CustomWebview(Context context) {
        super(context);
    }

    public CustomWebview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomWebview(Context context, AttributeSet attrs,
                         int defaultStyle) {
        super(context, attrs, defaultStyle);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Requested on every event, so ancestors stop intercepting for the rest of the gesture
        // whatever interceptable holds.
        requestDisallowInterceptTouchEvent(true);

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                AppLogger.logError("custem webview down: " + event.getX() + "\t" + event.getRawX());
                // The down x is the reference for the drift check; view-local coordinates are
                // compared, and the raw values appear only in the log.
                x = event.getX();
                break;
            case MotionEvent.ACTION_UP:
                AppLogger.logError("custom webview up: " + event.getX() + "\t" + event.getRawX());

                x = 0;
                // Lifting the finger resets both the reference and the flag for the next gesture.
                interceptable = true;

                break;
            case MotionEvent.ACTION_MOVE:
                // 水平移动超过10像素时不再可拦截
                if ((x - event.getX() > 10) || x - event.getX() < -10) {
                    interceptable = false;
                }

                AppLogger.logError("custom webview move: " + (x - event.getX()));
                break;
            default:
                break;
        }
        // The base WebView still handles every event, so scrolling and taps behave as normal
        // whatever the flag says.
        return super.onTouchEvent(event);
    }

}
