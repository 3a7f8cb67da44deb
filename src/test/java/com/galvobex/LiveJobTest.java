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
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.galvobex.live.im.LiveImManager;
import com.galvobex.live.ui.LiveListActivity;
import com.galvobex.live.ui.PullLiveActivity;
import com.galvobex.mvp.ui.MainActivity;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;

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
            controller.pause().stop().destroy();
        } finally {
            stopServer(server);
        }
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
}
