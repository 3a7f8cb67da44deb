package com.galvobex;

import static com.galvobex.JobTestSupport.startServer;
import static com.galvobex.JobTestSupport.stopServer;
import static com.galvobex.JobTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.widget.TabHost;
import android.widget.TextView;

import com.galvobex.logs.LogContentProvider;
import com.galvobex.mvp.ui.AboutMeActivity;
import com.galvobex.mvp.ui.LoadingActivity;
import com.galvobex.mvp.ui.MainActivity;
import com.galvobex.mvp.ui.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

import backend.ShopServer;

/**
 * Log upload: from the start on, the app's log lines (the screens it opens, among others) are collected; settings →
 * 关于我们 shows the device's id, and 日志上传 sends the lines with it to the log endpoint and removes what it sent.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class LogUploadJobTest {

    @Test
    public void aboutPageUploadsTheCollectedLogs() throws Exception {
        ShopServer server = startServer();
        try {
            LoadingActivity loading = Robolectric.buildActivity(LoadingActivity.class).setup().get();
            MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(loading).getNextStartedActivity()).setup().get();
            ((TabHost) main.findViewById(R.id.tabhost)).setCurrentTab(3);
            assertTrue(waitFor(() -> main.findViewById(R.id.setting) != null));
            main.findViewById(R.id.setting).performClick();
            SettingActivity setting = Robolectric.buildActivity(SettingActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
            setting.findViewById(R.id.about_me_layout).performClick();
            Intent next = shadowOf(setting).getNextStartedActivity();
            AboutMeActivity about = Robolectric.buildActivity(AboutMeActivity.class, next).setup().get();
            String title = ((TextView) about.findViewById(R.id.log_upload_title)).getText().toString();
            assertTrue(title, title.matches("日志上传\\[设备id\\((?!UNKNOWN).+\\)]"));

            about.findViewById(R.id.log_upload_layout).performClick();
            // on the mobile network (Robolectric's) the page asks first
            ShadowDialog.getLatestDialog().findViewById(R.id.confirm_btn).performClick();
            assertTrue("nothing uploaded", waitFor(() -> !server.uploadedLogs().isEmpty()));
            String deviceId = title.substring(title.indexOf("(") + 1, title.indexOf(")"));
            assertTrue(server.uploadedLogs().get(0), server.uploadedLogs().get(0).startsWith("deviceId: " + deviceId + "\n"));
            assertTrue(server.uploadedLogs().get(0), server.uploadedLogs().get(0).contains("AboutMeActivity"));
            // what was sent is removed; the lines logged since (the upload's own request among them) stay for the next time
            assertTrue("sent lines kept", waitFor(() -> {
                try (Cursor rows = about.getContentResolver().query(LogContentProvider.CONTENT_URI, null, "content like ?",
                        new String[] {"%AboutMeActivity%"}, null)) {
                    return rows.getCount() == 0;
                }
            }));

            // 官方网站 opens the shop's site in the browser
            about.findViewById(R.id.official_website_layout).performClick();
            Intent site = shadowOf(about).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, site.getAction());
            assertEquals("https://m.shop.example", site.getDataString());
        } finally {
            stopServer(server);
        }
    }
}
