/*
 * Wakes the screen, asks the system to dismiss the keyguard, and waits on a background task until
 * the device is unlocked or the screen goes off. It then finishes itself and fires a PendingIntent
 * that opens either EditorQualificationActivity or OrderDetailsActivity, chosen from the "url"
 * extra. The task's result is not read, so the chosen screen opens in both cases.
 */
package com.galvobex.mvp.ui;

import android.app.Activity;
import android.app.KeyguardManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.PowerManager;
import android.view.Window;
import android.view.WindowManager;

import java.util.Calendar;

public class UnlockActivity extends Activity {
    private String url;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Read before the task starts; onPostExecute uses it to choose which screen to open and
        // what to pass it.
        url = getIntent().getStringExtra("url");

        Window window = getWindow();

        // Both flags are set before the task runs, so the window can turn the screen on and lift a
        // non-secure keyguard while the task polls.
        window.addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
        window.addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);

        UnlockCheckTask unlockCheckTask = new UnlockCheckTask();

        unlockCheckTask.execute();
    }

    class UnlockCheckTask extends AsyncTask<Void, Void, Boolean> {
        // Polls until the keyguard is gone; gives up if the screen turns off meanwhile
        @Override
        protected Boolean doInBackground(Void... params) {
            boolean lock = true;
            // The sleep comes before the screen check, so a device still locked is given 100 ms
            // before the screen is tested. Interruptions are swallowed and polling continues.
            while (lock) {
                KeyguardManager keyguyrdManager = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);
                lock = keyguyrdManager.inKeyguardRestrictedInputMode();
                boolean scr = true;
                if (lock) {
                    try {
                        Thread.sleep(100);
                    } catch (Exception e) {
                    }
                    PowerManager powerManager = (PowerManager) getSystemService(POWER_SERVICE);
                    scr = powerManager.isScreenOn();
                    if (!scr) {
                        return false;
                    }
                }
            }
            return true;
        }

        protected void onPostExecute(Boolean result) {
            UnlockActivity.this.finish();
            PendingIntent pendingIntent = null;
            Calendar now = Calendar.getInstance();
            // request code derived from the current time of day
            int hour = now.get(Calendar.HOUR_OF_DAY) * 1000;
            // At 14:05 this gives 14 * 1000 + 5 = 14005. With FLAG_CANCEL_CURRENT, an earlier
            // PendingIntent with the same code is cancelled before the new one is made.
            hour = hour + now.get(Calendar.MINUTE);
            if (url.contains("baseinfo")) {
                Intent intent2 = new Intent(UnlockActivity.this, EditorQualificationActivity.class);
                intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                pendingIntent = PendingIntent.getActivity(UnlockActivity.this, hour, intent2,
                        PendingIntent.FLAG_CANCEL_CURRENT);
            } else {
                Intent intent2 = new Intent(UnlockActivity.this, OrderDetailsActivity.class);
                intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The order id is everything after the first "=", e.g. "a?orderId=42" gives "42".
                // With no "=", indexOf returns -1 and the whole url is used.
                intent2.putExtra("orderId", url.substring(url.indexOf("=") + 1));
                pendingIntent = PendingIntent.getActivity(UnlockActivity.this, hour, intent2,
                        PendingIntent.FLAG_CANCEL_CURRENT);
            }
            try {
                pendingIntent.send();
            } catch (PendingIntent.CanceledException e) {
                e.printStackTrace();
            }
        }

        ;
    }
}
