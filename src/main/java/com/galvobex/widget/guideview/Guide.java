package com.galvobex.widget.guideview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * 引导层：盖在页面上的半透明遮罩，目标视图处挖出高亮区域，组件显示在高亮区域上方或下方
 */
public class Guide {

    private final GuideBuilder config;
    private MaskView maskView;
    private boolean checkLocationInWindow;

    Guide(GuideBuilder config) {
        this.config = config;
    }

    /**
     * 为 true 时按目标视图在窗口中的位置计算高亮区域，否则按在屏幕上的位置
     */
    public void setCheckLocationInWindow(boolean check) {
        this.checkLocationInWindow = check;
    }

    public void show(Activity activity) {
        if (maskView != null || config.targetView == null) {
            return;
        }
        ViewGroup content = (ViewGroup) activity.getWindow().getDecorView();
        int[] location = new int[2];
        if (checkLocationInWindow) {
            config.targetView.getLocationInWindow(location);
        } else {
            config.targetView.getLocationOnScreen(location);
        }
        int padding = config.highlightPadding;
        RectF highlight = new RectF(location[0] - padding, location[1] - padding,
                location[0] + config.targetView.getWidth() + padding,
                location[1] + config.targetView.getHeight() + padding);
        maskView = new MaskView(activity, highlight);
        LayoutInflater inflater = LayoutInflater.from(activity);
        for (Component component : config.components) {
            View view = component.getView(inflater);
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.leftMargin = (int) highlight.left;
            if (component.isAboveTarget()) {
                view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                lp.topMargin = (int) highlight.top - view.getMeasuredHeight();
            } else {
                lp.topMargin = (int) highlight.bottom;
            }
            maskView.addView(view, lp);
        }
        content.addView(maskView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        if (config.onVisibilityChangedListener != null) {
            config.onVisibilityChangedListener.onShown();
        }
    }

    public void dismiss() {
        if (maskView == null) {
            return;
        }
        ViewGroup parent = (ViewGroup) maskView.getParent();
        if (parent != null) {
            parent.removeView(maskView);
        }
        maskView = null;
        if (config.onVisibilityChangedListener != null) {
            config.onVisibilityChangedListener.onDismiss();
        }
    }

    private class MaskView extends FrameLayout {
        private final RectF highlight;
        private final Paint maskPaint = new Paint();
        private final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        MaskView(Context context, RectF highlight) {
            super(context);
            this.highlight = highlight;
            setWillNotDraw(false);
            setLayerType(LAYER_TYPE_SOFTWARE, null);
            maskPaint.setColor(Color.argb(config.alpha, 0, 0, 0));
            clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawRect(0, 0, getWidth(), getHeight(), maskPaint);
            if (config.highlightStyle == 1) {
                canvas.drawCircle(highlight.centerX(), highlight.centerY(),
                        Math.max(highlight.width(), highlight.height()) / 2, clearPaint);
            } else {
                canvas.drawRoundRect(highlight, config.highlightCorner, config.highlightCorner, clearPaint);
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            boolean inTarget = highlight.contains(event.getX(), event.getY());
            if (event.getAction() == MotionEvent.ACTION_UP) {
                if (inTarget && config.onVisibilityChangedListener != null) {
                    config.onVisibilityChangedListener.onTargetClick();
                }
                if (config.autoDismiss) {
                    dismiss();
                }
            }
            if (inTarget) {
                return config.overlayTarget;
            }
            return !config.outsideTouchable;
        }
    }
}
