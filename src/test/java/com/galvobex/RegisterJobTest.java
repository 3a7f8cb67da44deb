package com.galvobex;

import static com.galvobex.JobTestSupport.latestToast;
import static com.galvobex.JobTestSupport.login;
import static com.galvobex.JobTestSupport.shownText;
import static com.galvobex.JobTestSupport.startServer;
import static com.galvobex.JobTestSupport.stopServer;
import static com.galvobex.JobTestSupport.texts;
import static com.galvobex.JobTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;

import com.galvobex.mvp.ui.FillBasicInfoActivity;
import com.galvobex.mvp.ui.LoginActivity;
import com.galvobex.mvp.ui.MainActivity;
import com.galvobex.mvp.ui.RegisterActivity;
import com.galvobex.mvp.ui.SelectCompanyTypeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.concurrent.atomic.AtomicReference;

import backend.ShopServer;

/**
 * Registering: a new buyer registers from the login screen (picture code, SMS code, password), logs in, and
 * the user tab's "请完善基本信息" leads to the enterprise form, where the company type is picked from the
 * types the server offers and the business scope comes preset from the server's list.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class RegisterJobTest {

    private static final String PHONE = "13900000009";

    @Test
    public void newBuyerRegistersAndStartsTheEnterpriseForm() throws Exception {
        ShopServer server = startServer();
        try {
            LoginActivity loginScreen = Robolectric.buildActivity(LoginActivity.class).setup().get();
            loginScreen.findViewById(R.id.register_btn).performClick();
            Intent next = shadowOf(loginScreen).getNextStartedActivity();
            assertEquals(RegisterActivity.class.getName(), next.getComponent().getClassName());
            RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class, next).setup().get();
            ImageView picture = register.findViewById(R.id.register_verification_img);
            assertTrue("no picture code", waitFor(() -> picture.getDrawable() != null));
            type(register, R.id.register_user_et, "新康药房");
            type(register, R.id.register_phone_et, PHONE);
            type(register, R.id.register_verification_et, server.shownPicCode());
            TextView sendSms = register.findViewById(R.id.register_sms_title);
            sendSms.performClick();
            assertTrue("no SMS sent: " + latestToast(), waitFor(() -> !sendSms.isEnabled()));
            type(register, R.id.register_sms_et, server.smsSentTo(PHONE));
            type(register, R.id.register_pwd_et, "abc123");
            ((CheckBox) register.findViewById(R.id.register_read_radio)).setChecked(true);
            register.findViewById(R.id.register_submit).performClick();
            assertTrue("not registered: " + latestToast(), waitFor(register::isFinishing));
            assertEquals("注册成功", latestToast());
            assertEquals(PHONE, server.account("新康药房").get("mobile").getAsString());

            assertTrue("new buyer could not log in", login("新康药房", "abc123"));
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            ((TabHost) main.findViewById(R.id.tabhost)).setCurrentTab(3);
            assertTrue("user tab: " + texts(main.findViewById(R.id.tabhost)),
                    waitFor(() -> main.findViewById(R.id.goto_fill_info) != null && main.findViewById(R.id.goto_fill_info).isShown()));
            TextView fillInfo = main.findViewById(R.id.goto_fill_info);
            assertEquals("请完善基本信息", fillInfo.getText().toString());
            fillInfo.performClick();
            AtomicReference<Intent> started = new AtomicReference<>();
            assertTrue(waitFor(() -> started.updateAndGet(i -> i != null ? i : shadowOf(main).getNextStartedActivity()) != null));
            assertEquals(FillBasicInfoActivity.class.getName(), started.get().getComponent().getClassName());
            assertEquals("-1", started.get().getStringExtra("status_code"));

            FillBasicInfoActivity form = Robolectric.buildActivity(FillBasicInfoActivity.class, started.get()).setup().get();
            RecyclerView rows = form.findViewById(R.id.fill_info_form);
            assertTrue("form: " + texts(rows), waitFor(() -> texts(rows).contains("企业类型")));
            row(rows, "企业类型").performClick();
            Intent pick = shadowOf(form).getNextStartedActivity();
            assertEquals(SelectCompanyTypeActivity.class.getName(), pick.getComponent().getClassName());
            SelectCompanyTypeActivity types = Robolectric.buildActivity(SelectCompanyTypeActivity.class, pick).setup().get();
            RecyclerView typeList = types.findViewById(R.id.activity_select_company_type);
            assertTrue("types: " + texts(typeList), waitFor(() -> texts(typeList).contains("单体药店")));
            row(typeList, "单体药店").performClick();
            assertTrue(types.isFinishing());
            shadowOf(form).receiveResult(pick, Activity.RESULT_OK, shadowOf(types).getResultIntent());
            assertTrue("form: " + texts(rows), waitFor(() -> texts(rows).contains("单体药店")));
            // the business scope comes preset with the server's scopes the app checks by default
            rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
            assertTrue("form: " + texts(rows), waitFor(() -> shownText(rows).contains("中成药、化学药制剂")));
        } finally {
            stopServer(server);
        }
    }

    private static void type(Activity screen, int id, String text) {
        assertNotNull(text);
        ((TextView) screen.findViewById(id)).setText(text);
    }

    /** The list's row that shows the text. */
    private static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + text + " in " + texts(list));
    }
}
