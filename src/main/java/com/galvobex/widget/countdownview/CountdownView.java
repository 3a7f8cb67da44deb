package com.galvobex.widget.countdownview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import java.util.Locale;

/**
 * 倒计时控件：显示剩余时间 "时:分:秒"（超过一天时前面加 "X天 "），每秒刷新，结束时回调
 */
public class CountdownView extends AppCompatTextView {

    public interface OnCountdownEndListener {
        void onCountdownEnd(CountdownView cv);
    }

    private long remainTime;
    private long endTime;
    private boolean running;
    private OnCountdownEndListener onCountdownEndListener;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            update();
        }
    };

    public CountdownView(Context context) {
        super(context);
        showTime(0);
    }

    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        showTime(0);
    }

    /**
     * 从 millis 开始倒计时；小于等于 0 时只显示 0
     */
    public void start(long millis) {
        setTime(millis);
        start();
    }

    /**
     * 从 setTime 设置的剩余时间开始倒计时
     */
    public void start() {
        stop();
        if (remainTime <= 0) {
            return;
        }
        endTime = SystemClock.elapsedRealtime() + remainTime;
        running = true;
        update();
    }

    public void stop() {
        running = false;
        handler.removeCallbacks(tick);
    }

    public void cancel() {
        stop();
    }

    public void setTime(long millis) {
        remainTime = Math.max(0, millis);
        showTime(remainTime);
    }

    public long getRemainTime() {
        if (running) {
            return Math.max(0, endTime - SystemClock.elapsedRealtime());
        }
        return remainTime;
    }

    public void setOnCountdownEndListener(OnCountdownEndListener listener) {
        this.onCountdownEndListener = listener;
    }

    private void update() {
        if (!running) {
            return;
        }
        remainTime = Math.max(0, endTime - SystemClock.elapsedRealtime());
        showTime(remainTime);
        if (remainTime == 0) {
            running = false;
            if (onCountdownEndListener != null) {
                onCountdownEndListener.onCountdownEnd(this);
            }
        } else {
            // 在下一个整秒刷新
            long delay = remainTime % 1000;
            handler.postDelayed(tick, delay == 0 ? 1000 : delay);
        }
    }

    private void showTime(long millis) {
        long totalSeconds = (millis + 999) / 1000;
        long days = totalSeconds / 86400;
        long hours = totalSeconds / 3600 % 24;
        long minutes = totalSeconds / 60 % 60;
        long seconds = totalSeconds % 60;
        String time = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        setText(days > 0 ? days + "天 " + time : time);
    }
}
