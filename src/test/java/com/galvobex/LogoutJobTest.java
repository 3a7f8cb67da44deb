package com.galvobex;

import static com.galvobex.JobTestSupport.forgetProcess;
import static com.galvobex.JobTestSupport.login;
import static com.galvobex.JobTestSupport.startServer;
import static com.galvobex.JobTestSupport.stopServer;
import static com.galvobex.JobTestSupport.texts;
import static com.galvobex.JobTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TabHost;
import android.widget.TextView;

import com.galvobex.mvp.ui.LoginActivity;
import com.galvobex.mvp.ui.MainActivity;
import com.galvobex.mvp.ui.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;

import backend.ShopServer;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Logging out: the settings' logout leaves the user tab logged out (the login button instead of the buyer's
 * name), the messages entry, which needs a login, then leads to the login screen, and the app started again is
 * still logged out.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class LogoutJobTest {

    @Test
    public void logoutLeavesTheUserTabLoggedOut() throws Exception {
        ShopServer server = startServer();
        try {
            assertTrue(login());
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
            MainActivity main = controller.get();
            ((TabHost) main.findViewById(R.id.tabhost)).setCurrentTab(3);
            assertTrue(waitFor(() -> main.findViewById(R.id.user_name) != null));
            TextView name = main.findViewById(R.id.user_name);
            View loginButton = main.findViewById(R.id.user_login_btn);
            assertTrue("user tab: " + name.getText(), waitFor(() -> name.isShown() && "康宁大药房".contentEquals(name.getText())));
            assertEquals(View.GONE, loginButton.getVisibility());
            // the tab's own requests (sent while logged in) come back before the buyer goes to the settings
            TextView couponCount = main.findViewById(R.id.tv_coupon_num);
            assertTrue(waitFor(() -> couponCount.getText().toString().matches("\\d+")));
            TextView unread = main.findViewById(R.id.im_msg_number);
            assertTrue(waitFor(() -> unread.isShown() && unread.getText().toString().matches("\\d+"))); // the buyer's unread messages

            main.findViewById(R.id.setting).performClick();
            Intent next = shadowOf(main).getNextStartedActivity();
            assertEquals(SettingActivity.class.getName(), next.getComponent().getClassName());
            SettingActivity setting = Robolectric.buildActivity(SettingActivity.class, next).setup().get();
            View logout = setting.findViewById(R.id.logout_btn);
            assertTrue(logout.isShown());
            logout.performClick();
            assertTrue(setting.isFinishing());

            controller.pause().resume();
            assertTrue("still logged in", waitFor(() -> loginButton.isShown() && !name.isShown()));
            // nothing of the buyer's is left: no member card, loan, bank line, balance or pharmacy tools
            View tab = main.getWindow().getDecorView();
            assertTrue("user tab: " + texts(tab), waitFor(() -> loggedOut(texts(tab))));
            List<String> afterLogout = texts(tab);
            main.findViewById(R.id.user_message_view).performClick();
            next = shadowOf(main).getNextStartedActivity();
            assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());

            // started again (a new process: only what the device kept), the app is still logged out
            forgetProcess();
            RuntimeEnvironment.getApplication().onCreate();
            MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
            ((TabHost) again.findViewById(R.id.tabhost)).setCurrentTab(3);
            assertTrue(waitFor(() -> again.findViewById(R.id.user_login_btn) != null && again.findViewById(R.id.user_login_btn).isShown()));
            // the tab after logging out is the same as a freshly opened logged-out one
            View freshTab = again.getWindow().getDecorView();
            assertTrue("fresh tab: " + texts(freshTab) + " after logout: " + afterLogout,
                    waitFor(() -> texts(freshTab).equals(afterLogout)));
        } finally {
            stopServer(server);
        }
    }

    private static boolean loggedOut(List<String> texts) {
        return Collections.disjoint(texts, Arrays.asList("了解会员", "1药贷", "1药通-上银金融", "70.00", "药店易", "会员管理"))
                && texts.stream().noneMatch(t -> t.startsWith("再采购"));
    }
}
