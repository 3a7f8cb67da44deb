/*
 * When the dialog appears, clears FLAG_NOT_FOCUSABLE on the given window so it can take focus,
 * then calls the fragment's onDialogShown. Both references are fixed at construction.
 */
package com.galvobex.live.ui;

import android.content.DialogInterface;
import android.view.Window;
import android.view.WindowManager;

/**
 * 弹窗显示后恢复窗口可获取焦点，并通知 fragment
 */

class LiveMainPushProductDialogShowListener implements DialogInterface.OnShowListener {
    final  LiveMainPushProductDialogFragment fragment;
    final  Window window;

    LiveMainPushProductDialogShowListener(LiveMainPushProductDialogFragment fragment, Window window) {
        this.fragment = fragment;
        this.window = window;
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        // remove FLAG_NOT_FOCUSABLE
        this.window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        this.fragment.onDialogShown();
    }
}
