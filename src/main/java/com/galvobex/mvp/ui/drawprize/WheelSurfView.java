package com.galvobex.mvp.ui.drawprize;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 抽奖转盘：按格子数画出扇区（颜色、奖品名、奖品图），中间是开始按钮。
 * startRotate 开始匀速转动，rotateTo 转到指定格子停下并回调 onRotateEnd。
 */
public class WheelSurfView extends FrameLayout {

    private final PanView panView;
    private final ImageView startView;
    private Builder config = new Builder();
    private RotateListener rotateListener;
    private ObjectAnimator spinning;

    public WheelSurfView(Context context) {
        this(context, null);
    }

    public WheelSurfView(Context context, AttributeSet attrs) {
        super(context, attrs);
        panView = new PanView(context);
        addView(panView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        startView = new ImageView(context);
        startView.setContentDescription("开始");
        startView.setBackgroundColor(Color.rgb(222, 65, 56));
        int size = (int) (64 * context.getResources().getDisplayMetrics().density);
        addView(startView, new LayoutParams(size, size, Gravity.CENTER));
        startView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rotateListener != null) {
                    rotateListener.onStartClick(startView);
                }
            }
        });
    }

    /**
     * 图片按格子顺序原样使用，缺图的格子只显示文字
     */
    public static List<Bitmap> prepareBitmaps(List<Bitmap> bitmaps) {
        return bitmaps == null ? new ArrayList<Bitmap>() : new ArrayList<>(bitmaps);
    }

    public void setConfig(Builder builder) {
        this.config = builder;
        panView.invalidate();
    }

    public void setRotateListener(RotateListener rotateListener) {
        this.rotateListener = rotateListener;
    }

    /**
     * 开始匀速转动，直到 rotateTo 给出结果
     */
    public void startRotate() {
        if (spinning != null && spinning.isRunning()) {
            return;
        }
        spinning = ObjectAnimator.ofFloat(panView, "rotation", panView.getRotation() % 360, panView.getRotation() % 360 + 360);
        spinning.setDuration(600);
        spinning.setInterpolator(new LinearInterpolator());
        spinning.setRepeatCount(ValueAnimator.INFINITE);
        spinning.start();
    }

    /**
     * 转到第 position 格（从0开始）停在顶部指针处
     */
    public void rotateTo(final int position) {
        if (spinning != null) {
            spinning.cancel();
        }
        int count = Math.max(config.slotCount, 1);
        float sweep = 360f / count;
        float start = panView.getRotation() % 360;
        // 格子中心转到正上方：扇区从 -90° 起画，第 position 格中心在 position*sweep + sweep/2
        float target = 360 * 3 + (360 - (position * sweep + sweep / 2));
        ObjectAnimator stop = ObjectAnimator.ofFloat(panView, "rotation", start, target);
        stop.setDuration(2000);
        stop.setInterpolator(new DecelerateInterpolator());
        stop.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (rotateListener != null) {
                    String prize = config.texts != null && position >= 0 && position < config.texts.length ? config.texts[position] : null;
                    rotateListener.onRotateEnd(position, prize);
                }
            }
        });
        stop.start();
    }

    /**
     * 转盘配置
     */
    public static class Builder {
        private Integer[] colors;
        private String[] texts;
        private List<Bitmap> icons;
        private int mode;
        private int slotCount = 6;

        public Builder setColors(Integer[] colors) {
            this.colors = colors;
            return this;
        }

        public Builder setTexts(String[] texts) {
            this.texts = texts;
            return this;
        }

        public Builder setIcons(List<Bitmap> icons) {
            this.icons = icons;
            return this;
        }

        public Builder setMode(int mode) {
            this.mode = mode;
            return this;
        }

        public Builder setSlotCount(int slotCount) {
            this.slotCount = slotCount;
            return this;
        }

        public Builder build() {
            return this;
        }
    }

    private class PanView extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final RectF oval = new RectF();

        PanView(Context context) {
            super(context);
            paint.setTextAlign(Paint.Align.CENTER);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            int count = Math.max(config.slotCount, 1);
            float size = Math.min(getWidth(), getHeight());
            float cx = getWidth() / 2f;
            float cy = getHeight() / 2f;
            float r = size / 2f;
            oval.set(cx - r, cy - r, cx + r, cy + r);
            float sweep = 360f / count;
            paint.setTextSize(r / 8);
            for (int i = 0; i < count; i++) {
                // 未配置颜色的格子红黄相间
                Integer color = config.colors != null && i < config.colors.length ? config.colors[i] : null;
                paint.setColor(color != null ? color : (i % 2 == 0 ? Color.rgb(255, 224, 130) : Color.rgb(255, 245, 220)));
                float startAngle = -90 + i * sweep;
                canvas.drawArc(oval, startAngle, sweep, true, paint);
                double mid = Math.toRadians(startAngle + sweep / 2);
                float tx = cx + (float) (Math.cos(mid) * r * 0.65);
                float ty = cy + (float) (Math.sin(mid) * r * 0.65);
                Bitmap icon = config.icons != null && i < config.icons.size() ? config.icons.get(i) : null;
                if (icon != null) {
                    float half = r / 8;
                    canvas.drawBitmap(icon, null, new RectF(tx - half, ty - half * 2, tx + half, ty), null);
                }
                if (config.texts != null && i < config.texts.length && config.texts[i] != null) {
                    paint.setColor(Color.rgb(120, 40, 20));
                    canvas.drawText(config.texts[i], tx, ty + r / 8, paint);
                }
            }
        }
    }
}
