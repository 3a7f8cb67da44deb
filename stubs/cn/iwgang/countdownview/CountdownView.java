/*
 * Stand-in for CountdownView (cn.iwgang:countdownview, not served): a text that counts a time down to
 * zero once a second, shown as hours:minutes:seconds, and tells its listener when it reaches zero. One
 * screen calls it by its obfuscated short names (a(long), a(), a_2); each says below what it is.
 */
package cn.iwgang.countdownview;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Locale;

public class CountdownView extends TextView {
    public interface OnCountdownEndListener {
        void onCountdownEnd(CountdownView cv);
    }

    /** OnCountdownEndListener under its obfuscated name, whose method is a */
    public interface a_2 extends OnCountdownEndListener {
        void a(CountdownView cv);

        @Override
        default void onCountdownEnd(CountdownView cv) {
            a(cv);
        }
    }

    private CountDownTimer timer;
    private long remainTime;
    private OnCountdownEndListener listener;

    public CountdownView(Context context) {
        this(context, null);
    }

    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        show(0);
    }

    public void setOnCountdownEndListener(OnCountdownEndListener listener) {
        this.listener = listener;
    }

    /** shows the given time without counting */
    public void setTime(long millis) {
        remainTime = Math.max(0, millis);
        show(remainTime);
    }

    /** counts down from the given time */
    public void start(long millis) {
        stop();
        setTime(millis);
        if (remainTime <= 0) {
            return;
        }
        timer = new CountDownTimer(remainTime, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                remainTime = millisUntilFinished;
                show(remainTime);
            }

            @Override
            public void onFinish() {
                remainTime = 0;
                show(0);
                if (listener != null) {
                    listener.onCountdownEnd(CountdownView.this);
                }
            }
        };
        timer.start();
    }

    /** counts down from the time last set */
    public void start() {
        start(remainTime);
    }

    /** start(millis) */
    public void a(long millis) {
        start(millis);
    }

    public void stop() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /** stop() */
    public void a() {
        stop();
    }

    public long getRemainTime() {
        return remainTime;
    }

    private void show(long millis) {
        long seconds = (millis + 999) / 1000;
        setText(String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60));
    }
}
