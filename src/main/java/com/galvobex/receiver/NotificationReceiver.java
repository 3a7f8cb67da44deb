/*
 * Handles taps on notification actions. It first closes the status bar panel, then marks
 * MainActivity.fromNotification and routes by the intent action. The search action starts
 * MainActivity and SearchActivity together as one back stack. The other listed actions record the
 * click through ClickTracker and open a link through DeepLinkHandler.
 */
package com.galvobex.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.galvobex.deeplink.DeepLinkHandler;
import com.galvobex.tracking.ClickTracker;
import com.galvobex.mvp.ui.MainActivity;
import com.galvobex.mvp.ui.SearchActivity;

import java.lang.reflect.Method;

public class NotificationReceiver extends BroadcastReceiver {

    /**
     * Uses reflection because the status bar service's collapse method is not public API. The
     * method name differs up to and after Jelly Bean, hence the version check. Any failure,
     * including a missing service or method, is only printed and does not stop the caller.
     */
    public static void collapseStatusBar(Context context) {
        try {
            Object statusBarService = context.getSystemService("statusbar");
            Method method;
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN) {
                method = statusBarService.getClass().getMethod("collapse");
            } else {
                method = statusBarService.getClass().getMethod("collapsePanels");
            }
            method.invoke(statusBarService);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) {
            return;
        }
        collapseStatusBar(context);
        String action = intent.getAction();
        Intent mainIntent = new Intent(context, MainActivity.class);
        // This static flag is set for every non-null intent before the switch, including actions
        // that match no case.
        MainActivity.fromNotification = true;
        // NEW_TASK is needed because a receiver's context is not an activity and cannot start one
        // into an existing task.
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // An action that matches no case starts nothing; only the status bar collapse and the flag
        // take effect.
        switch (action) {
            case "notification.search":
                ClickTracker.trackJump(context, "");
                Intent searchIntent = new Intent(context, SearchActivity.class);
                searchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Starting both as one array puts MainActivity under SearchActivity, so pressing
                // Back from search lands on the main screen.
                context.startActivities(new Intent[]{mainIntent, searchIntent});
                break;
            case "notification.car":
                ClickTracker.trackJump(context, "");
                DeepLinkHandler.openUrl(context, "");
                break;
            case "notification.home":
                ClickTracker.trackJump(context, "");
                DeepLinkHandler.openUrl(context, "");
                break;
            case "notification.order.list":
                ClickTracker.trackJump(context, "");
                DeepLinkHandler.openUrl(context, "fky://account/allorders");
                break;
        }
    }
}
