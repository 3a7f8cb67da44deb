package com.galvobex;

import static com.galvobex.JobTestSupport.BUYER;
import static com.galvobex.JobTestSupport.PASSWORD;
import static com.galvobex.JobTestSupport.login;
import static com.galvobex.JobTestSupport.rows;
import static com.galvobex.JobTestSupport.startServer;
import static com.galvobex.JobTestSupport.stopServer;
import static com.galvobex.JobTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.util.Base64;

import com.galvobex.mvp.ui.LoginActivity;
import com.galvobex.mvp.ui.MainActivity;
import com.galvobex.mvp.ui.ShopActivity;
import com.galvobex.utils.ShareCommandDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

import backend.ShopServer;

/**
 * A share command on the clipboard (~[…]~ around the Base64 share id, shop.json shareCodes CPS8801): when the app
 * comes to the front it offers the shared products, and 查看详情 lists them; a logged-out buyer gets them after logging in.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ShareCommandJobTest {

    @Test
    public void sharedProductsOpenFromTheClipboardCommand() throws Exception {
        ShopServer server = startServer();
        try {
            assertTrue("login screen did not finish", login());
            Intent next = confirmSharedCommand();
            assertEquals(ShopActivity.class.getName(), next.getComponent().getClassName());

            ShopActivity shared = Robolectric.buildActivity(ShopActivity.class, next).setup().get();
            RecyclerView list = shared.findViewById(R.id.product_listview);
            assertTrue("shared: " + rows(list), waitFor(() -> String.join(" ", rows(list)).contains("蒙脱石散")
                    && String.join(" ", rows(list)).contains("阿莫西林胶囊")));
        } finally {
            stopServer(server);
        }
    }

    @Test
    public void aLoggedOutBuyerSeesTheSharedProductsAfterLoggingIn() throws Exception {
        ShopServer server = startServer();
        try {
            Intent toLogin = confirmSharedCommand();
            assertEquals(LoginActivity.class.getName(), toLogin.getComponent().getClassName());
            assertTrue(login(Robolectric.buildActivity(LoginActivity.class, toLogin).setup().get(), BUYER, PASSWORD));
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(ShopActivity.class.getName(), next == null ? null : next.getComponent().getClassName());
        } finally {
            stopServer(server);
        }
    }

    /** Puts the share command on the clipboard, brings the app up, confirms its dialog; returns what that starts. */
    private static Intent confirmSharedCommand() throws InterruptedException {
        String command = "【药城】~[" + Base64.encodeToString("CPS8801".getBytes(), Base64.NO_WRAP) + "]~ 复制打开";
        ((ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE))
                .setPrimaryClip(ClipData.newPlainText("share", command));
        Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() instanceof ShareCommandDialog && ShadowDialog.getLatestDialog().isShowing()));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_button).performClick();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
