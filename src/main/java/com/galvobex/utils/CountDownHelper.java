/*
 * Wraps Android's CountDownTimer so a caller gets either a fixed three-second countdown ending in
 * a FinishListener, or a custom countdown that reports each tick and the end to a
 * CountDownCallback; counting begins only when the inherited start() is called.
 */
package com.galvobex.utils;

import android.os.CountDownTimer;

public class CountDownHelper extends CountDownTimer {

    // 倒计时结束 用于处理业务
    public interface FinishListener {
        void onFinished();
    }

    // 每次计时和结束都回调，用于显示剩余时间
    public interface CountDownCallback {
        void onTick(long millisUntilFinished);

        void onFinish();

        void onCancel();
    }

    private FinishListener listener;
    private CountDownCallback callback;

    /**
     * Runs 3000 ms in total with ticks every 1000 ms; there is no callback, so ticks are ignored
     * and only onFinished fires.
     */
    public CountDownHelper(FinishListener listener) {
        super(3000, 1000);
        this.listener = listener;
    }

    public CountDownHelper(long millisInFuture, long countDownInterval, CountDownCallback callback) {
        super(millisInFuture, countDownInterval);
        this.callback = callback;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (callback != null) {
            callback.onTick(millisUntilFinished);
        }
    }

    @Override
    public void onFinish() {
        if (listener != null) {
            listener.onFinished();
        }
        if (callback != null) {
            callback.onFinish();
        }
    }
}
