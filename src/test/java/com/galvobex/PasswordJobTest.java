package com.galvobex;

import static com.galvobex.JobTestSupport.login;
import static com.galvobex.JobTestSupport.startServer;
import static com.galvobex.JobTestSupport.stopServer;
import static com.galvobex.JobTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TabHost;

import com.galvobex.mvp.ui.MainActivity;
import com.galvobex.mvp.ui.SettingActivity;
import com.galvobex.mvp.ui.WebViewRedTitleActivity;
import com.galvobex.widget.WebViewBrowser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import backend.ShopServer;

/**
 * Changing the password: the app's part of it is the settings' "修改密码", shown to a logged-in buyer, which
 * opens the shop's change-password web page (the form itself is that page, not the app's).
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class PasswordJobTest {

    @Test
    public void settingsOpenTheChangePasswordPage() throws Exception {
        ShopServer server = startServer();
        try {
            assertTrue(login());
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            ((TabHost) main.findViewById(R.id.tabhost)).setCurrentTab(3);
            assertTrue(waitFor(() -> main.findViewById(R.id.setting) != null));
            main.findViewById(R.id.setting).performClick();
            Intent next = shadowOf(main).getNextStartedActivity();
            assertEquals(SettingActivity.class.getName(), next.getComponent().getClassName());

            SettingActivity setting = Robolectric.buildActivity(SettingActivity.class, next).setup().get();
            View modify = setting.findViewById(R.id.modify_pw);
            assertTrue(modify.isShown());
            modify.performClick();
            next = shadowOf(setting).getNextStartedActivity();
            assertEquals(WebViewRedTitleActivity.class.getName(), next.getComponent().getClassName());
            WebViewRedTitleActivity page = Robolectric.buildActivity(WebViewRedTitleActivity.class, next).setup().get();
            assertEquals("https://m.store.example/change_psw.html", browser(page.findViewById(R.id.webview_container)).getUrl());
        } finally {
            stopServer(server);
        }
    }

    private static WebViewBrowser browser(View view) {
        if (view instanceof WebViewBrowser) {
            return (WebViewBrowser) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WebViewBrowser found = browser(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
