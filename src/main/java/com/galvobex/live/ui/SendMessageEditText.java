/*
 * Provides an edit text that tells a registered listener when the back key is released before the
 * input method handles it. The caller can then react to the keyboard being closed by back. With no
 * listener set, the key passes through unchanged.
 */
package com.galvobex.live.ui;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;
import android.view.KeyEvent;

public class SendMessageEditText extends AppCompatEditText {
    private OnKeyBoardHideListener keyBoardHideListener;

    public void setOnKeyBoardHideListener(OnKeyBoardHideListener keyBoardHideListener) {
        this.keyBoardHideListener = keyBoardHideListener;
    }

    public SendMessageEditText(Context context) {
        super(context);
    }

    public SendMessageEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SendMessageEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 在输入法处理之前收到返回键抬起事件时，通知键盘隐藏
     */

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Only ACTION_UP triggers the callback, so one back press notifies exactly once instead of
        // on both down and up.
        if(keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && keyBoardHideListener != null){
            keyBoardHideListener.onKeyBoardHide();
        }
        // The event is never consumed here, so the default pre-IME handling still runs after the
        // listener.
        return super.onKeyPreIme(keyCode, event);
    }

    public static interface OnKeyBoardHideListener{
        void onKeyBoardHide();
    }
}
