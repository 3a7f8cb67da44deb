package com.galvobex;

import static com.galvobex.JobTestSupport.BUYER;
import static com.galvobex.JobTestSupport.PASSWORD;
import static com.galvobex.JobTestSupport.forgetProcess;
import static com.galvobex.JobTestSupport.latestToast;
import static com.galvobex.JobTestSupport.login;
import static com.galvobex.JobTestSupport.startServer;
import static com.galvobex.JobTestSupport.stopServer;
import static com.galvobex.JobTestSupport.texts;
import static com.galvobex.JobTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TabHost;
import android.widget.TextView;

import com.galvobex.mvp.ui.LoadingActivity;
import com.galvobex.mvp.ui.LoginActivity;
import com.galvobex.mvp.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import backend.ShopServer;

/**
 * Login: a wrong password shows the server's words; the buyer logs in on the login screen, the user tab then shows
 * the buyer's shop and the user center's blocks, and the app started again is still logged in; the password is kept
 * in none of the app's cached files.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class LoginJobTest {

    private TabHost tabs;

    @Test
    public void buyerLogsInAndUserTabShowsThem() throws Exception {
        ShopServer server = startServer();
        try {
            LoginActivity screen = Robolectric.buildActivity(LoginActivity.class).setup().get();
            ((TextView) screen.findViewById(R.id.user_name)).setText(BUYER);
            ((TextView) screen.findViewById(R.id.user_pwd)).setText("wrong1");
            screen.findViewById(R.id.login_btn).performClick();
            TextView message = screen.findViewById(R.id.login_message);
            assertTrue("message: " + message.getText(), waitFor(() -> "用户名或密码错误".contentEquals(message.getText())));
            assertEquals("用户名或密码错误", latestToast());

            assertTrue("login screen did not finish", login());
            assertTrue("user tab", userTabShows("康宁大药房"));
            // the user center's blocks: the membership card and its button, the loan entry, the bank row, the easy-store row
            assertTrue("user tab: " + texts(tabs), waitFor(() -> texts(tabs).containsAll(Arrays.asList("了解会员", "再采购500.00元即可成为银卡会员",
                    "1药贷", "¥50000.00", "1药通-上银金融", "200000.00", "药店易", "会员管理"))));

            // started again (a new process: only what the device kept), the buyer is still logged in
            forgetProcess();
            RuntimeEnvironment.getApplication().onCreate();
            assertTrue("logged out after a restart", userTabShows("康宁大药房"));
        } finally {
            stopServer(server);
        }
    }

    /** The user tab's switch (切换企业) logs in as the enterprise picked from the buyer's list. */
    @Test
    public void buyerSwitchesEnterprise() throws Exception {
        ShopServer server = startServer();
        try {
            assertTrue(login());
            assertTrue("user tab", userTabShows("康宁大药房"));
            View switchUser = tabs.findViewById(R.id.switch_user);
            assertTrue(waitFor(switchUser::isShown));
            switchUser.performClick();
            Dialog names = ShadowDialog.getLatestDialog();
            RecyclerView list = names.findViewById(R.id.recycler);
            waitFor(() -> list.getChildCount() == 2);
            assertEquals(Arrays.asList("康宁大药房", "康宁大药房东城店"), texts(list));
            list.getChildAt(1).performClick();
            TextView name = tabs.findViewById(R.id.user_name);
            assertTrue("user tab: " + name.getText(), waitFor(() -> "康宁大药房东城店".contentEquals(name.getText()) && !names.isShowing()));
        } finally {
            stopServer(server);
        }
    }

    /** The buyer's password is kept in none of the app's cached files once logged in. */
    @Test
    public void loginKeepsNoPasswordInTheCache() throws Exception {
        ShopServer server = startServer();
        try {
            assertTrue(login());
            File[] cached = new File(RuntimeEnvironment.getApplication().getFilesDir(), "cache").listFiles();
            assertTrue(cached != null && cached.length > 0);
            for (File file : cached) {
                String content = new String(Files.readAllBytes(file.toPath()), StandardCharsets.ISO_8859_1);
                assertFalse(file.getName() + ": " + content, content.contains(PASSWORD));
            }
        } finally {
            stopServer(server);
        }
    }

    /** Starts the app from its launcher and waits until the user tab shows the text. */
    private boolean userTabShows(String text) throws InterruptedException {
        LoadingActivity loading = Robolectric.buildActivity(LoadingActivity.class).setup().get();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(loading).getNextStartedActivity()).setup().get();
        tabs = main.findViewById(R.id.tabhost);
        tabs.setCurrentTab(3);
        return waitFor(() -> texts(tabs).contains(text));
    }
}
