package com.galvobex;

import static com.galvobex.JobTestSupport.BUYER;
import static com.galvobex.JobTestSupport.latestToast;
import static com.galvobex.JobTestSupport.login;
import static com.galvobex.JobTestSupport.startServer;
import static com.galvobex.JobTestSupport.stopServer;
import static com.galvobex.JobTestSupport.texts;
import static com.galvobex.JobTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;

import com.galvobex.mvp.ui.FindPassWordActivity;
import com.galvobex.mvp.ui.LoginActivity;
import com.galvobex.mvp.ui.MainActivity;
import com.galvobex.mvp.ui.ResetPwdActivity;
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

    /**
     * Forgot password: 忘记密码 on the login screen leads to the first step (the enterprise picked from the suggestions,
     * the account's mobile, the picture code; a mobile the enterprise doesn't have shows its salesperson), the SMS code
     * then opens the new-password screen, and the buyer logs in with the new password.
     */
    @Test
    public void forgottenPasswordIsResetFromTheLoginScreen() throws Exception {
        ShopServer server = startServer();
        try {
            LoginActivity loginScreen = Robolectric.buildActivity(LoginActivity.class).setup().get();
            loginScreen.findViewById(R.id.retrieve_password_tv).performClick();
            Intent next = shadowOf(loginScreen).getNextStartedActivity();
            assertEquals(FindPassWordActivity.class.getName(), next.getComponent().getClassName());
            FindPassWordActivity find = Robolectric.buildActivity(FindPassWordActivity.class, next).setup().get();
            TextView enterprise = find.findViewById(R.id.find_pwd_enterprise);
            enterprise.setText("康宁");
            RecyclerView suggestions = find.findViewById(R.id.find_pwd_think_list);
            assertTrue("suggestions: " + texts(suggestions), waitFor(() -> texts(suggestions).size() == 2));
            suggestions.getChildAt(0).performClick();
            assertEquals("康宁大药房", enterprise.getText().toString());
            ImageView picture = find.findViewById(R.id.find_pwd_pic);
            assertTrue(waitFor(() -> picture.getDrawable() != null));

            type(find, R.id.find_pwd_mobile, "13900000000");
            type(find, R.id.find_pwd_pic_code, server.shownPicCode());
            picture.setImageDrawable(null);
            find.findViewById(R.id.find_pwd_send_sms).performClick();
            TextView salesPerson = find.findViewById(R.id.find_pwd_sales_person);
            assertTrue(waitFor(() -> salesPerson.isShown() && salesPerson.getText().toString().contains("李明 13700000002")));
            // the picture code was used: the screen shows a new one
            assertTrue(waitFor(() -> picture.getDrawable() != null));
            type(find, R.id.find_pwd_mobile, BUYER);
            type(find, R.id.find_pwd_pic_code, server.shownPicCode());
            TextView sendSms = find.findViewById(R.id.find_pwd_send_sms);
            sendSms.performClick();
            assertTrue("no SMS: " + texts(find.findViewById(R.id.find_pwd_message)), waitFor(() -> !sendSms.isEnabled()));
            type(find, R.id.find_pwd_sms_code, server.smsSentTo(BUYER));
            find.findViewById(R.id.find_pwd_next).performClick();
            assertTrue(waitFor(find::isFinishing));
            next = shadowOf(find).getNextStartedActivity();
            ResetPwdActivity reset = Robolectric.buildActivity(ResetPwdActivity.class, next).setup().get();
            type(reset, R.id.pwd_et1, "abc123");
            type(reset, R.id.pwd_et2, "abc124");
            reset.findViewById(R.id.login_btn).performClick();
            assertTrue(reset.findViewById(R.id.tips2).isShown());
            shadowOf(Looper.getMainLooper()).idle();
            type(reset, R.id.pwd_et2, "abc123");
            reset.findViewById(R.id.login_btn).performClick();
            assertTrue("not reset: " + latestToast(), waitFor(reset::isFinishing));
            assertEquals("密码已重置，请用新密码登录", latestToast());
            assertTrue("the new password does not log in", login(BUYER, "abc123"));
        } finally {
            stopServer(server);
        }
    }

    private static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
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
