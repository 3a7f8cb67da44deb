package com.galvobex.utils;

import android.os.CountDownTimer;

public class CountDownHelper extends CountDownTimer {

    // 倒计时结束 用于处理业务
    public interface FinishListener {
        void onFinished();
    }

    private FinishListener listener;

    public CountDownHelper(FinishListener listener) {
        // Three seconds total with one-second ticks; only the finish is handled.
        super(3000, 1000);
        this.listener = listener;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        // A null listener makes the finish a no-op.
        if (listener != null) {
            listener.onFinished();
        }
    }
}
