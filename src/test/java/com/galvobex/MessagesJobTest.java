package com.galvobex;

import static com.galvobex.JobTestSupport.login;
import static com.galvobex.JobTestSupport.startServer;
import static com.galvobex.JobTestSupport.stopServer;
import static com.galvobex.JobTestSupport.texts;
import static com.galvobex.JobTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TabHost;
import android.widget.TextView;

import com.galvobex.mvp.ui.MainActivity;
import com.galvobex.mvp.ui.MessageBoxActivity;
import com.galvobex.mvp.ui.MessageBoxExpiredRemindActivity;
import com.galvobex.mvp.ui.MessageBoxPriceNoticeActivity;
import com.galvobex.mvp.ui.ProductDetailActivity;
import com.galvobex.service.GeTuiIntentService;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTTransmitMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import backend.ShopServer;

/**
 * Messages: the user tab's badge counts the buyer's unread messages; the message box lists the categories with
 * their latest message and unread count; a category's list shows its messages, and having read them the badge falls.
 * A price-drop notice opens the product it is about. A message-box push is notified, and its notification opens the
 * message box.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class MessagesJobTest {

    @Test
    public void readCategoryLowersTheUnreadCount() throws Exception {
        ShopServer server = startServer();
        try {
            assertTrue(login());
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
            MainActivity main = controller.get();
            ((TabHost) main.findViewById(R.id.tabhost)).setCurrentTab(3);
            assertTrue(waitFor(() -> main.findViewById(R.id.im_msg_number) != null));
            TextView badge = main.findViewById(R.id.im_msg_number);
            // shop.json: two licence reminders and one service notice, none read
            assertTrue("badge: " + badge.getText(), waitFor(() -> badge.isShown() && "3".contentEquals(badge.getText())));

            main.findViewById(R.id.user_message_view).performClick();
            Intent next = shadowOf(main).getNextStartedActivity();
            assertEquals(MessageBoxActivity.class.getName(), next.getComponent().getClassName());
            MessageBoxActivity box = Robolectric.buildActivity(MessageBoxActivity.class, next).setup().get();
            RecyclerView categories = box.findViewById(R.id.recyclerView);
            assertTrue("box: " + texts(categories), waitFor(() -> categories.getChildCount() == 2));
            assertEquals(Arrays.asList("证照过期提醒", "2026-12-10 09:00", "证照即将过期", "2"), texts(categories.getChildAt(0)));
            assertEquals(Arrays.asList("服务通知", "2026-12-12 10:30", "降价通知", "1"), texts(categories.getChildAt(1)));

            categories.getChildAt(0).findViewById(R.id.item).performClick();
            next = shadowOf(box).getNextStartedActivity();
            assertEquals(MessageBoxExpiredRemindActivity.class.getName(), next.getComponent().getClassName());
            MessageBoxExpiredRemindActivity reminders = Robolectric.buildActivity(MessageBoxExpiredRemindActivity.class, next).setup().get();
            View list = reminders.findViewById(R.id.recyclerView);
            assertTrue("reminders: " + texts(list), waitFor(() -> texts(list).containsAll(Arrays.asList("证照即将过期", "证照已过期"))));

            // back on the user tab, only the service notice is unread
            controller.pause().resume();
            assertTrue("badge: " + badge.getText(), waitFor(() -> "1".contentEquals(badge.getText())));

            // the service notice (a price drop) opens the product it is about
            categories.getChildAt(1).findViewById(R.id.item).performClick();
            next = shadowOf(box).getNextStartedActivity();
            assertEquals(MessageBoxPriceNoticeActivity.class.getName(), next.getComponent().getClassName());
            MessageBoxPriceNoticeActivity notices = Robolectric.buildActivity(MessageBoxPriceNoticeActivity.class, next).setup().get();
            View notice = notices.findViewById(R.id.recyclerView);
            assertTrue("notices: " + texts(notice), waitFor(() -> texts(notice).contains("降价通知")));
            notice.findViewById(R.id.item).performClick();
            next = shadowOf(notices).getNextStartedActivity();
            assertEquals(ProductDetailActivity.class.getName(), main.getPackageManager().resolveActivity(next, 0).activityInfo.name);
            assertEquals("SPU1003", next.getData().getQueryParameter("productId"));
        } finally {
            stopServer(server);
        }
    }

    @Test
    public void messageBoxPushWithoutTitleIsNotified() throws Exception {
        ShopServer server = startServer();
        try {
            assertTrue(login());
            Context app = RuntimeEnvironment.getApplication();
            byte[] payload = "{\"url\":\"fky://message/box\",\"content\":\"您有一条新消息\"}".getBytes(StandardCharsets.UTF_8);
            Intent push = new Intent(app, GeTuiIntentService.class).putExtra(GTIntentService.EXTRA_MESSAGE, new GTTransmitMessage(payload));
            Robolectric.buildService(GeTuiIntentService.class, push).create().startCommand(0, 1);
            NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
            assertTrue("no notification", waitFor(() -> shadowOf(notifications).size() == 1));
            Notification shown = shadowOf(notifications).getAllNotifications().get(0);
            assertEquals("您有一条新消息", String.valueOf(shown.extras.getCharSequence(Notification.EXTRA_TEXT)));
            assertEquals(MessageBoxActivity.class.getName(), shadowOf(shown.contentIntent).getSavedIntent().getComponent().getClassName());
        } finally {
            stopServer(server);
        }
    }
}
