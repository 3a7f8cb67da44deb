/*
 * On dialog show, makes the given window focusable again, then passes the fragment and window
 * captured at construction to the fragment's static bottom-style helper.
 */
package com.galvobex.live.ui;

import android.content.DialogInterface;
import android.view.Window;
import android.view.WindowManager;

class LiveCouponDialogShowListener implements DialogInterface.OnShowListener {
    final LiveCouponFragment fragment;
    final Window window;

    LiveCouponDialogShowListener(LiveCouponFragment fragment, Window window) {
        this.fragment = fragment;
        this.window = window;
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        // Clearing FLAG_NOT_FOCUSABLE lets the window take input focus, such as keyboard input,
        // before styling runs.
        this.window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        LiveCouponFragment.applyBottomStyle(this.fragment, this.window);
    }
}
