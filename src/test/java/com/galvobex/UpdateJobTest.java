package com.galvobex;

import static com.galvobex.JobTestSupport.runStartedServices;
import static com.galvobex.JobTestSupport.shownText;
import static com.galvobex.JobTestSupport.startServer;
import static com.galvobex.JobTestSupport.stopServer;
import static com.galvobex.JobTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.galvobex.mvp.ui.LoadingActivity;
import com.galvobex.mvp.ui.LoadingTempActivity;
import com.galvobex.mvp.ui.MainActivity;
import com.galvobex.mvp.ui.SettingActivity;
import com.galvobex.mvp.ui.UpdateDialogActivity;
import com.galvobex.utils.DownloadConfig;
import com.galvobex.utils.DownloadService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

import java.io.File;
import java.util.Arrays;

import backend.ShopServer;

/**
 * The update check: at start (the launcher, the main tabs, the version check behind them) the stand-in's newer
 * version (shop.json's upgrade) is offered with its notes; 立即更新 downloads its install package and, once it is
 * downloaded, starts its install; the settings' version row offers it too.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class UpdateJobTest {

    @Test
    public void newerVersionOfferedAtStartAndInSettingsIsDownloaded() throws Exception {
        ShopServer server = startServer();
        try {
            LoadingActivity loading = Robolectric.buildActivity(LoadingActivity.class).setup().get();
            runStartedServices();
            MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(loading).getNextStartedActivity()).setup().get();
            Intent next = shadowOf(main).getNextStartedActivity();
            assertEquals(LoadingTempActivity.class.getName(), next.getComponent().getClassName());
            LoadingTempActivity temp = Robolectric.buildActivity(LoadingTempActivity.class, next).setup().get();
            assertTrue(waitFor(temp::isFinishing));
            runStartedServices();

            UpdateDialogActivity dialog = offered();
            assertTrue(shownText(root(dialog)), shownText(root(dialog)).contains("版本更新 | 1. 首页横幅可以点击进入 2. 修复已知问题 | 立即更新"));
            dialog.findViewById(R.id.confirm_btn).performClick();
            assertTrue(dialog.isFinishing());
            runStartedServices();
            File apk = new File(DownloadConfig.downloadDir, "fangkuaiyi-6.9.17.apk");
            assertTrue("downloaded: " + apk.length(), waitFor(() -> apk.length() == 204800));
            Intent[] install = new Intent[1];
            assertTrue("no install started", waitFor(() -> (install[0] = shadowOf(main).getNextStartedActivity()) != null));
            assertEquals(Intent.ACTION_VIEW, install[0].getAction());
            assertEquals("application/vnd.android.package-archive", install[0].getType());
            assertEquals(apk, new File(install[0].getData().getPath()));
            assertTrue("download still running", waitFor(UpdateJobTest::downloadEnded));

            SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
            settings.findViewById(R.id.version_layout).performClick();
            assertTrue(shownText(root(offered())).contains("1. 首页横幅可以点击进入"));
        } finally {
            stopServer(server);
        }
    }

    /** The update dialog the app has started */
    private static UpdateDialogActivity offered() throws InterruptedException {
        Intent[] next = new Intent[1];
        assertTrue("no update dialog", waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null));
        assertEquals(UpdateDialogActivity.class.getName(), next[0].getComponent().getClassName());
        return Robolectric.buildActivity(UpdateDialogActivity.class, next[0]).setup().get();
    }

    /** No thread of the app's DownloadService runs any more */
    private static boolean downloadEnded() {
        return Thread.getAllStackTraces().values().stream().flatMap(Arrays::stream)
                .noneMatch(frame -> frame.getClassName().startsWith(DownloadService.class.getName()));
    }

    private static android.view.View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }
}
