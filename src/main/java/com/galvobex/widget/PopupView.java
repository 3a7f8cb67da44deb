package com.galvobex.widget;

import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Handler;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;
import com.galvobex.R;
import com.galvobex.mvp.ui.UnlockActivity;

import java.util.Calendar;

/**
 * 最新消息显示View.
 */
public class PopupView extends FrameLayout {

    private WindowManager windowManager;
    private WindowManager.LayoutParams layoutParams;
    private View rootView;
    private TextView titleView;
    private TextView subtitleView;
    private TextView contentView;

    private String title;
    private String content;
    private String jumpUrl;
    private Context context;
    private AnimatorSet animatorSet;
    private Handler handler = new Handler();
    private int downX = 0;
    private int moveX = 0;
    private int deltaX = 0;

    public PopupView(Context context, AttributeSet attrs, String title, String desc, String url) {
        super(context, attrs);
        this.context = context;
        rootView = LayoutInflater.from(context).inflate(R.layout.popup_top, this);
        jumpUrl = url;
        content = desc;
        this.title = title;
        animatorSet = new AnimatorSet();
    }

    /**
     * Views are looked up and texts refreshed on every call, but the window is added only when not
     * already shown.
     */
    public void show() {
        findViews();
        updateTexts();

        if (!isShown()) {
            initWindowParams(context);
            windowManager.addView(this, layoutParams);
            // Height is only known after layout, so the slide-in is posted so that it starts
            // offscreen by the real height.
            this.post(new Runnable() {
                @Override
                public void run() {
                    animateIn();
                }
            });
        }
    }

    private void animateIn() {
        animatorSet.playTogether(new Animator[]{ObjectAnimator.ofFloat(this, "translationY", new float[]{-getHeight(), 0.0F}).setDuration(500L)});
        animatorSet.start();
    }

    private void initWindowParams(Context context) {
        if (windowManager == null) {
            windowManager = (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        }

        layoutParams = new WindowManager.LayoutParams();
        // Not focusable, so the key input stays with the app underneath.
        layoutParams.format = PixelFormat.RGBA_8888;
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN |
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED;
        layoutParams.gravity = Gravity.TOP;
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        layoutParams.width = dm.widthPixels;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // This system window type needs the overlay permission before addView can succeed.
        layoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ERROR;
    }


    private void findViews() {
        titleView = (TextView) rootView.findViewById(R.id.popup_title);
        subtitleView = (TextView) rootView.findViewById(R.id.popup_subtitle);
        contentView = (TextView) rootView.findViewById(R.id.popup_text);
    }

    public void updateTexts() {
        titleView.setText(title);

        Calendar calendar = Calendar.getInstance();
        // Pads minutes to two digits; the hour is not padded, e.g. 9:05.
        String minite = calendar.get(Calendar.MINUTE) < 10 ? "0" + calendar.get(Calendar.MINUTE) : calendar.get(Calendar.MINUTE) + "";
        subtitleView.setText(calendar.get(Calendar.HOUR_OF_DAY) + ":" + minite);

        contentView.setText(content);
    }

    /**
     * Slides the popup up, then removes it from the window after the same 500 ms.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public synchronized void dismiss() {
        if (!isShown() || !isAttachedToWindow()) {
            return;
        }

        animatorSet.playTogether(new Animator[]{ObjectAnimator.ofFloat(this, "translationY", new float[]{0.0F, -getHeight()}).setDuration(500L)});
        animatorSet.start();

        //The animation last 500ms, remove views after 500ms
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                PopupView.this.removeAllViews();
                try {
                    PopupView.this.windowManager.removeView(PopupView.this);
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }
            }
        }, 500);
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        final int x = (int) event.getRawX();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = (int) event.getRawX();
                break;
            case MotionEvent.ACTION_MOVE:
                // moveX is a view-relative x but downX is raw, so deltaX mixes two coordinate
                // spaces.
                moveX = (int) event.getX();
                deltaX = moveX - downX;
                this.layout(x - downX, 0,
                        x + getWidth() - downX, getHeight());
                this.postInvalidate();
                break;
            case MotionEvent.ACTION_UP:
                // A move under 50 px counts as a tap and opens the page; every release dismisses
                // the popup.
                if (Math.abs(deltaX) < 50) {
                    openUnlockPage();
                }
                dismiss();
                break;
        }
        return super.onTouchEvent(event);
    }

    private void openUnlockPage() {
        Intent intent = new Intent(context, UnlockActivity.class);
        intent.putExtra("url", jumpUrl);
        // Needed because the context may not be an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

}
