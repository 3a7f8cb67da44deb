package com.galvobex;

import static com.galvobex.JobTestSupport.latestToast;
import static com.galvobex.JobTestSupport.login;
import static com.galvobex.JobTestSupport.rows;
import static com.galvobex.JobTestSupport.shownText;
import static com.galvobex.JobTestSupport.startServer;
import static com.galvobex.JobTestSupport.stopServer;
import static com.galvobex.JobTestSupport.tapHomeButton;
import static com.galvobex.JobTestSupport.texts;
import static com.galvobex.JobTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.galvobex.data.LoginData;
import com.galvobex.live.im.LiveImManager;
import com.galvobex.live.ui.LiveAddPackageActivity;
import com.galvobex.live.ui.LiveListActivity;
import com.galvobex.live.ui.LivePlayBackActivity;
import com.galvobex.live.ui.LivePreNoticeActivity;
import com.galvobex.live.ui.LiveRoomDetailActivity;
import com.galvobex.live.ui.LivePlayVideoActivity;
import com.galvobex.live.ui.PullLiveActivity;
import com.galvobex.live.ui.PullLiveCloseActivity;
import com.galvobex.live.ui.ShareLiveActivity;
import com.galvobex.mvp.ui.MainActivity;
import com.galvobex.mvp.ui.NewAddCartActivity;
import com.galvobex.utils.UserSession;
import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.ShopServer;

/**
 * Live streaming (shop.json's live): the home's 直播 button opens the live list, a live opens its room with the
 * room's details, viewers and pushed product; its chat joins the room's group, where the anchor (another client of
 * the IM stand-in) is heard and hears the buyer.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class LiveJobTest {

    @Test
    public void liveFromTheHomeOpensItsRoomWhereTheChatRuns() throws Exception {
        ShopServer server = startServer();
        try {
            assertTrue("login screen did not finish", login());
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            Intent next = tapHomeButton(main, "直播");
            assertEquals(LiveListActivity.class.getName(), next.getComponent().getClassName());
            LiveListActivity list = Robolectric.buildActivity(LiveListActivity.class, next).setup().get();
            RecyclerView lives = list.findViewById(R.id.live_list_fragment_recycle_view);
            assertTrue("tabs: " + texts(list.getWindow().getDecorView()), texts(list.getWindow().getDecorView()).containsAll(Arrays.asList("直播列表", "直播预告")));
            assertTrue("lives: " + rows(lives), waitFor(() -> rows(lives).size() == 2 && rows(lives).get(0).contains("直播中 | 128人观看 | 春季感冒用药专场")
                    && rows(lives).get(1).contains("回放 | 980次观看 | 冬季滋补回顾")));
            lives.findViewHolderForAdapterPosition(0).itemView.performClick();
            next = shadowOf(list).getNextStartedActivity();
            assertEquals(PullLiveActivity.class.getName(), next.getComponent().getClassName());

            ActivityController<PullLiveActivity> controller = Robolectric.buildActivity(PullLiveActivity.class, next).setup();
            PullLiveActivity room = controller.get();
            View roomRoot = room.getWindow().getDecorView();
            assertTrue("room: " + texts(roomRoot), waitFor(() -> texts(roomRoot).containsAll(Arrays.asList("华北医药直播间",
                    "128人观看", "感冒灵颗粒 10g*9袋", "¥ 12.50", "领券", "红包", "商品"))));

            // the anchor, in the same group through the IM stand-in
            V2TIMManager anchor = new V2TIMManager();
            List<String> heard = new ArrayList<>();
            anchor.addSimpleMsgListener(new V2TIMSimpleMsgListener() {
                @Override
                public void onRecvGroupTextMessage(String msgID, String groupID, V2TIMGroupMemberInfo sender, String text) {
                    heard.add(sender.getNickName() + ": " + text);
                }
            });
            anchor.login("anchor", "", done());
            V2TIMUserFullInfo me = new V2TIMUserFullInfo();
            me.setNickname("主播小华");
            anchor.setSelfInfo(me, done());
            anchor.joinGroup(LiveImManager.groupId, "", done());
            RecyclerView chat = room.findViewById(R.id.live_im_message_list);
            assertTrue("chat: " + rows(chat), waitFor(() -> rows(chat).contains("主播小华: 来了")));
            anchor.sendGroupTextMessage("欢迎来到直播间", LiveImManager.groupId, 2, new V2TIMValueCallback<V2TIMMessage>() {
                @Override
                public void onSuccess(V2TIMMessage message) {
                }

                @Override
                public void onError(int code, String desc) {
                    heard.add("error " + code);
                }
            });
            assertTrue("chat: " + rows(chat), waitFor(() -> rows(chat).contains("主播小华: 欢迎来到直播间")));
            ((TextView) room.findViewById(R.id.live_send_message_edt)).setText("有优惠券吗");
            room.findViewById(R.id.live_send_message_bt).performClick();
            assertTrue("chat: " + rows(chat), waitFor(() -> rows(chat).contains("张药师: 有优惠券吗")));
            assertTrue("anchor heard: " + heard, waitFor(() -> heard.contains("张药师: 有优惠券吗")));
            // the live console's count of viewers
            V2TIMManager.sendRESTCustomData(LiveImManager.groupId, "{\"type\":\"2\",\"value\":\"300\"}".getBytes(StandardCharsets.UTF_8));
            assertTrue("room: " + texts(roomRoot), waitFor(() -> texts(roomRoot).contains("300人观看")));

            anchor.logout(done());

            // leaving the room, the live goes on in a floating window, which leads back to the room
            room.onBackPressed();
            controller.pause().stop().destroy();
            List<View> windows = ((ShadowWindowManagerImpl) Shadow.extract(room.getApplicationContext().getSystemService(Context.WINDOW_SERVICE))).getViews();
            View floating = windows.get(windows.size() - 1).findViewById(R.id.tx_vv);
            // dragged aside, it stays: the finger moves it 100 px to the left, and the window follows the finger
            touch(floating, MotionEvent.ACTION_DOWN, 300);
            touch(floating, MotionEvent.ACTION_MOVE, 250);
            touch(floating, MotionEvent.ACTION_MOVE, 200);
            touch(floating, MotionEvent.ACTION_UP, 200);
            shadowOf(Looper.getMainLooper()).idle();
            Intent dragged = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertNull("dragging opened " + (dragged == null ? null : dragged.getDataString()), dragged);
            floating.performClick();
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals("fky://live/show?activityId=L1001", next.getDataString());
            Robolectric.buildActivity(PullLiveActivity.class, next).setup().pause().stop().destroy();
        } finally {
            stopServer(server);
        }
    }

    /** A touch at this screen x that lands on one spot of the view */
    private static void touch(View view, int action, float rawX) {
        MotionEvent event = MotionEvent.obtain(0, 0, action, rawX, 400, 0);
        event.offsetLocation(1 - rawX, 1 - 400);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void roomGivesItsCouponItsPasswordRedPacketAndItsProductsToTheCart() throws Exception {
        ShopServer server = startServer();
        try {
            assertTrue("login screen did not finish", login());
            ActivityController<PullLiveActivity> controller = Robolectric.buildActivity(PullLiveActivity.class, roomIntent("L1001")).setup();
            PullLiveActivity room = controller.get();
            View roomRoot = room.getWindow().getDecorView();
            assertTrue("room: " + texts(roomRoot), waitFor(() -> texts(roomRoot).containsAll(Arrays.asList("领券", "红包"))));

            // the room's coupon: 满100减10 of 华北医药有限公司, received from the coupon list
            room.findViewById(R.id.live_coupon_bt).performClick();
            View coupons = dialogOf(room, "live_coupon");
            assertTrue("coupons: " + texts(coupons), waitFor(() -> texts(coupons).containsAll(Arrays.asList("直播间优惠券（1张）", "10", "满100可用", "立即领取"))));
            coupons.findViewById(R.id.receive_coupon_tv).performClick();
            assertTrue("toast: " + latestToast(), waitFor(() -> "优惠券领取成功".equals(latestToast()) && texts(coupons).contains("可用商品")));

            // the password red packet: its password copied into the chat and sent enters the draw, which wins 满200减25
            room.findViewById(R.id.live_red_packet_bt).performClick();
            View packet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            assertTrue("red packet: " + texts(packet), texts(packet).containsAll(Arrays.asList("直播间口令红包", "感冒灵好")));
            packet.findViewById(R.id.tv_copy).performClick();
            room.findViewById(R.id.live_send_message_bt).performClick();
            assertTrue("chat: " + rows(room.findViewById(R.id.live_im_message_list)),
                    waitFor(() -> rows(room.findViewById(R.id.live_im_message_list)).contains("张药师: 感冒灵好")));
            assertTrue("draw: " + texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()),
                    waitFor(() -> shownText(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("恭喜获得25元优惠券")));
            // the same red packet again: drawn already
            room.findViewById(R.id.live_red_packet_bt).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_copy).performClick();
            room.findViewById(R.id.live_send_message_bt).performClick();
            assertTrue("draw: " + texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()),
                    waitFor(() -> shownText(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("您已参与过本次抽奖")));

            // the products: the one being explained is marked, one goes to the cart
            room.findViewById(R.id.live_product_bag).performClick();
            View products = dialogOf(room, "live_products");
            RecyclerView productList = products.findViewById(R.id.live_main_push_product_dialog_recycle_view);
            assertTrue("products: " + rows(productList), waitFor(() -> rows(productList).size() > 2
                    && rows(productList).get(0).contains("感冒灵颗粒 10g*9袋") && rows(productList).get(1).contains("板蓝根颗粒")));
            productList.scrollToPosition(0);
            shadowOf(Looper.getMainLooper()).idle();
            productList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.live_main_push_product_item_add_car).performClick();
            Intent next = shadowOf(room).getNextStartedActivity();
            assertEquals(NewAddCartActivity.class.getName(), next.getComponent().getClassName());
            NewAddCartActivity sheet = Robolectric.buildActivity(NewAddCartActivity.class, next).setup().get();
            sheet.findViewById(R.id.tv_submit_btn).performClick();
            assertTrue("toast: " + latestToast(), waitFor(() -> "加入购物车成功".equals(latestToast())));

            // the package (体温计口罩防护套餐: 1 电子体温计 at 22.00 and 2 医用外科口罩 at 31.50) goes whole, twice
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            productList.scrollToPosition(2);
            shadowOf(Looper.getMainLooper()).idle();
            productList.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.live_main_push_product_item_add_car).performClick();
            next = shadowOf(room).getNextStartedActivity();
            assertEquals(LiveAddPackageActivity.class.getName(), next.getComponent().getClassName());
            LiveAddPackageActivity packageSheet = Robolectric.buildActivity(LiveAddPackageActivity.class, next).setup().get();
            packageSheet.findViewById(R.id.live_add_package_add).performClick();
            RecyclerView items = packageSheet.findViewById(R.id.live_add_package_recycle_view);
            View sheetRoot = packageSheet.getWindow().getDecorView();
            assertTrue("package: " + texts(sheetRoot) + rows(items), waitFor(() -> texts(sheetRoot).containsAll(Arrays.asList("体温计口罩防护套餐", "¥ 170.00"))
                    && rows(items).size() == 2 && rows(items).get(0).contains("电子体温计") && rows(items).get(1).contains("共4件")));
            packageSheet.findViewById(R.id.live_add_package_add_button).performClick();
            assertTrue("toast: " + latestToast(), waitFor(packageSheet::isFinishing));

            // the live console ends the live: the room gives way to the end page with the room's other lives
            V2TIMManager.sendRESTCustomData(LiveImManager.groupId, "{\"type\":\"8\"}".getBytes(StandardCharsets.UTF_8));
            assertTrue(waitFor(room::isFinishing));
            next = shadowOf(room).getNextStartedActivity();
            assertEquals(PullLiveCloseActivity.class.getName(), next.getComponent().getClassName());
            controller.pause().stop().destroy();
            PullLiveCloseActivity end = Robolectric.buildActivity(PullLiveCloseActivity.class, next).setup().get();
            RecyclerView others = end.findViewById(R.id.live_close_recycle_view);
            assertTrue("end: " + rows(others), waitFor(() -> rows(others).size() == 2 && rows(others).get(0).contains("冬季滋补回顾")
                    && rows(others).get(1).contains("器械新品预告")));
            assertTrue(texts(end.getWindow().getDecorView()).containsAll(Arrays.asList("春季感冒用药专场", "直播已结束，看看直播间的其他直播")));
        } finally {
            stopServer(server);
        }
    }

    @Test
    public void roomSharedAsACommandLeadsAnotherBuyerBackToTheRoom() throws Exception {
        ShopServer server = startServer();
        try {
            assertTrue("login screen did not finish", login());
            ActivityController<PullLiveActivity> controller = Robolectric.buildActivity(PullLiveActivity.class, roomIntent("L1001")).setup();
            PullLiveActivity room = controller.get();
            assertTrue(waitFor(() -> room.findViewById(R.id.live_share_bt) != null));
            room.findViewById(R.id.live_share_bt).performClick();
            Intent next = shadowOf(room).getNextStartedActivity();
            assertEquals(ShareLiveActivity.class.getName(), next.getComponent().getClassName());
            ShareLiveActivity share = Robolectric.buildActivity(ShareLiveActivity.class, next).setup().get();
            String command = "【华北医药直播间】春季感冒用药专场，复制这段口令~#FKYL1001#~打开App进入直播间";
            assertTrue("share: " + texts(share.getWindow().getDecorView()), texts(share.getWindow().getDecorView()).contains(command));
            share.findViewById(R.id.share_wx_friend_btn).performClick();
            assertEquals("口令已复制，未安装微信", latestToast());
            assertTrue(share.isFinishing());
            controller.pause().stop().destroy();

            // whoever opens the app with the command on the clipboard is offered the room
            ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
            assertEquals(command, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() != null && shownText(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("春季感冒用药专场")));
            View offer = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            assertTrue("offer: " + texts(offer), texts(offer).containsAll(Arrays.asList("华北医药直播间", "春季感冒用药专场", "进入直播间")));
            offer.findViewById(R.id.tv_open_room).performClick();
            next = shadowOf(main).getNextStartedActivity();
            while (next != null && !PullLiveActivity.class.getName().equals(next.getComponent().getClassName())) {
                next = shadowOf(main).getNextStartedActivity();
            }
            assertEquals("fky://live/show?activityId=L1001", next.getDataString());
        } finally {
            stopServer(server);
        }
    }

    private static Intent roomIntent(String activityId) {
        return new Intent(RuntimeEnvironment.getApplication(), PullLiveActivity.class).setData(Uri.parse("fky://live/show?activityId=" + activityId));
    }

    @Test
    public void replayPlaysWithItsProductsAndLeadsToTheRoomsPage() throws Exception {
        ShopServer server = startServer();
        try {
            assertTrue("login screen did not finish", login());
            LiveListActivity list = Robolectric.buildActivity(LiveListActivity.class).setup().get();
            RecyclerView lives = list.findViewById(R.id.live_list_fragment_recycle_view);
            assertTrue("lives: " + rows(lives), waitFor(() -> rows(lives).size() == 2));
            lives.findViewHolderForAdapterPosition(1).itemView.performClick();
            Intent next = shadowOf(list).getNextStartedActivity();
            assertEquals(LivePlayBackActivity.class.getName(), next.getComponent().getClassName());

            LivePlayBackActivity replay = Robolectric.buildActivity(LivePlayBackActivity.class, next).setup().get();
            View root = replay.getWindow().getDecorView();
            // the replay's two products: 板蓝根颗粒 and 蒙脱石散
            assertTrue("replay: " + texts(root), waitFor(() -> texts(root).containsAll(Arrays.asList("华北医药直播间", "980次观看", "2"))));
            View play = replay.findViewById(R.id.play_back_bottom_play_bt);
            play.performClick();
            assertTrue("paused", play.isSelected());
            shadowOf(Looper.getMainLooper()).idle();
            replay.findViewById(R.id.play_back_bottom_bag).performClick();
            waitFor(() -> replay.getSupportFragmentManager().findFragmentByTag("live_products") != null);
            RecyclerView products = ((DialogFragment) replay.getSupportFragmentManager().findFragmentByTag("live_products"))
                    .getDialog().findViewById(R.id.live_main_push_product_dialog_recycle_view);
            assertTrue("products: " + rows(products), waitFor(() -> rows(products).size() == 3
                    && rows(products).get(0).contains("板蓝根颗粒") && rows(products).get(1).contains("蒙脱石散")));

            replay.findViewById(R.id.live_anchor_info_view).performClick();
            next = shadowOf(replay).getNextStartedActivity();
            assertEquals(LiveRoomDetailActivity.class.getName(), next.getComponent().getClassName());
            LiveRoomDetailActivity page = Robolectric.buildActivity(LiveRoomDetailActivity.class, next).setup().get();
            RecyclerView roomLives = page.findViewById(R.id.list_live_room);
            assertTrue("room page: " + rows(roomLives), waitFor(() -> rows(roomLives).size() == 3
                    && rows(roomLives).get(0).contains("春季感冒用药专场") && rows(roomLives).get(2).contains("器械新品预告")));
            assertTrue(texts(page.getWindow().getDecorView()).contains("华北医药直播间"));
        } finally {
            stopServer(server);
        }
    }

    @Test
    public void recommendedVideoPlaysWithItsProductsToTheCart() throws Exception {
        ShopServer server = startServer();
        try {
            assertTrue("login screen did not finish", login());
            // the home's 用药讲堂 banner links here
            LivePlayVideoActivity video = Robolectric.buildActivity(LivePlayVideoActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                    LivePlayVideoActivity.class).setData(Uri.parse("fky://live/video?videoId=V1"))).setup().get();
            View root = video.getWindow().getDecorView();
            assertTrue("video: " + texts(root), waitFor(() -> texts(root).containsAll(Arrays.asList("感冒灵颗粒用药讲解", "2", "感冒灵颗粒", "¥ 12.50"))));
            video.findViewById(R.id.play_back_bottom_bag).performClick();
            assertTrue(waitFor(() -> video.getFragmentManager().findFragmentByTag("video_products") != null));
            RecyclerView products = ((android.app.DialogFragment) video.getFragmentManager().findFragmentByTag("video_products"))
                    .getDialog().findViewById(R.id.live_main_push_product_dialog_recycle_view);
            assertTrue("products: " + rows(products), waitFor(() -> rows(products).size() == 3
                    && rows(products).get(0).contains("感冒灵颗粒") && rows(products).get(1).contains("板蓝根颗粒")));
            products.scrollToPosition(0);
            shadowOf(Looper.getMainLooper()).idle();
            products.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.live_main_push_product_item_add_car).performClick();
            Intent next = shadowOf(video).getNextStartedActivity();
            assertEquals(NewAddCartActivity.class.getName(), next.getComponent().getClassName());
            NewAddCartActivity sheet = Robolectric.buildActivity(NewAddCartActivity.class, next).setup().get();
            sheet.findViewById(R.id.tv_submit_btn).performClick();
            assertTrue("toast: " + latestToast(), waitFor(() -> "加入购物车成功".equals(latestToast())));
        } finally {
            stopServer(server);
        }
    }

    @Test
    public void startReminderSetFromTheListShowsOnThePreviewWhereItIsCancelled() throws Exception {
        ShopServer server = startServer();
        try {
            assertTrue("login screen did not finish", login());
            LiveListActivity list = Robolectric.buildActivity(LiveListActivity.class).setup().get();
            ViewPager pager = list.findViewById(R.id.live_list_activity_view_pager);
            pager.setCurrentItem(1, false);
            // the preview tab's page is the pager's last child
            RecyclerView previews = pager.getChildAt(pager.getChildCount() - 1).findViewById(R.id.live_list_fragment_recycle_view);
            assertTrue("previews: " + rows(previews), waitFor(() -> rows(previews).size() == 1
                    && rows(previews).get(0).contains("预告 | 2099-12-01 19:00 | 器械新品预告 | 华北医药直播间")
                    && rows(previews).get(0).endsWith("新品器械首发，开播提醒不错过 | 开播提醒")));
            TextView notice = previews.getChildAt(0).findViewById(R.id.live_list_adapter_notice_tips);
            notice.performClick();
            assertTrue("toast: " + latestToast(), waitFor(() -> "设置提醒成功".equals(latestToast()) && shownText(previews).endsWith("取消提醒")));

            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            previews.getChildAt(0).performClick();
            Intent next = shadowOf(list).getNextStartedActivity();
            assertEquals(LivePreNoticeActivity.class.getName(), next.getComponent().getClassName());
            LivePreNoticeActivity preview = Robolectric.buildActivity(LivePreNoticeActivity.class, next).setup().get();
            View root = preview.getWindow().getDecorView();
            assertTrue("preview: " + texts(root), waitFor(() -> texts(root).containsAll(Arrays.asList("器械新品预告",
                    "2099-12-01 19:00", "华北医药直播间", "直播优惠券", "直播商品", "取消提醒"))));
            // the live's shop coupon, not yet received, is received from the preview
            RecyclerView coupons = preview.findViewById(R.id.coupon_list);
            assertTrue("coupons: " + rows(coupons), rows(coupons).size() == 1 && rows(coupons).get(0).endsWith("立即领取"));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            coupons.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.shop_detail_coupon_bt).performClick();
            assertTrue("toast: " + latestToast(), waitFor(() -> "优惠券领取成功".equals(latestToast()) && !rows(coupons).get(0).contains("立即领取")));
            preview.findViewById(R.id.live_remind_me).performClick();
            assertTrue("toast: " + latestToast(), waitFor(() -> "已取消提醒".equals(latestToast()) && texts(root).contains("开播提醒我")));
        } finally {
            stopServer(server);
        }
    }

    /** What the dialog fragment with this tag shows, once it is shown */
    private static View dialogOf(PullLiveActivity room, String tag) throws InterruptedException {
        waitFor(() -> room.getSupportFragmentManager().findFragmentByTag(tag) != null);
        return ((DialogFragment) room.getSupportFragmentManager().findFragmentByTag(tag)).getDialog().getWindow().getDecorView();
    }

    private static V2TIMCallback done() {
        return new V2TIMCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int code, String desc) {
                throw new AssertionError(code + " " + desc);
            }
        };
    }

    /** The room's chat failing to sign in (a session with no enterprise id, so no IM user): the room is told so */
    @Test
    public void chatThatCannotSignInTellsTheRoom() {
        List<String> toasts = new ArrayList<>();
        LiveImManager chat = new LiveImManager();
        chat.setListener((LiveImManager.LiveImListener) Proxy.newProxyInstance(LiveImManager.LiveImListener.class.getClassLoader(),
                new Class<?>[] {LiveImManager.LiveImListener.class}, (proxy, method, args) -> "showToast".equals(method.getName()) ? toasts.add((String) args[0]) : null));
        UserSession.setLoginData(new Gson().fromJson("{userId: '7', enterpriseId: ''}", LoginData.class));
        try {
            chat.initAndLogin("7", "张药师");
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(Arrays.asList("聊天室连接失败"), toasts);
        } finally {
            UserSession.setLoginData(null);
        }
    }
}
