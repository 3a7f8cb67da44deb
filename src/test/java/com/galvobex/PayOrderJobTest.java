package com.galvobex;

import static com.galvobex.JobTestSupport.latestToast;
import static com.galvobex.JobTestSupport.login;
import static com.galvobex.JobTestSupport.orderOf;
import static com.galvobex.JobTestSupport.rows;
import static com.galvobex.JobTestSupport.shownText;
import static com.galvobex.JobTestSupport.startServer;
import static com.galvobex.JobTestSupport.stopServer;
import static com.galvobex.JobTestSupport.texts;
import static com.galvobex.JobTestSupport.waitFor;
import static com.galvobex.OrderScreens.next;
import static com.galvobex.OrderScreens.ordersFromUserTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.galvobex.api.ApiClient;
import com.galvobex.bean.SharePayBean;
import com.galvobex.mvp.ui.AddPayBankActivity;
import com.galvobex.mvp.ui.OrderListActivity;
import com.galvobex.mvp.ui.PayForOtherActivity;
import com.galvobex.mvp.ui.PayOnlineSuccessActivity;
import com.galvobex.mvp.ui.PayWeiLianSuccessActivity;
import com.galvobex.mvp.ui.SelectPayWayOnLineActivity;
import com.galvobex.mvp.ui.SharePayActivity;
import com.galvobex.mvp.ui.SubmitOrderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.Arrays;

import backend.ShopServer;

/**
 * Paying an unpaid order from the order list: the online-pay screen lists the served pay ways and pays the chosen one
 * through the pay SDK; the stand-in answers unpaid, so the unpaid orders open again, and only a paid answer opens the
 * success page; paid with the bank card quick pay (the card bound from its row), the pay-result screen shows what the
 * server says of the order. Or the buyer asks someone else to pay: the share sheet copies the order's pay link.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class PayOrderJobTest {

    @Test
    public void unpaidOrderIsPaidOnline() throws Exception {
        ShopServer server = startServer();
        try {
            assertTrue("login screen did not finish", login());
            String orderId = orderOf("30002", "SPU1003", 1, "18.00");
            OrderListActivity list = ordersFromUserTab(R.id.ordered_layout);
            OrderScreens.tap(list, orderId, R.id.payment_tv);
            Intent open = shadowOf(list).getNextStartedActivity();
            SelectPayWayOnLineActivity pay = Robolectric.buildActivity(SelectPayWayOnLineActivity.class, open).setup().get();
            // the time left to pay, as the order's row counted it down
            TextView left = pay.findViewById(R.id.select_pay_way_online_countdown);
            assertTrue(left.isShown() && !"00:00:00".contentEquals(left.getText()));
            RecyclerView ways = pay.findViewById(R.id.select_pay_way_online_recycler_view);
            // only the ways this screen pays: 线下转账 goes to the bank screen before it; the quick pay is the bound card's
            assertTrue("pay ways: " + rows(ways), waitFor(() -> rows(ways).equals(Arrays.asList("微信支付", "支付宝", "银行卡快捷支付"))));
            assertTrue(texts(pay.getWindow().getDecorView()).contains("¥18.00"));

            payWith(pay, 1);
            assertTrue("paying did not end: " + latestToast(), waitFor(pay::isFinishing));
            assertEquals("用户中途取消", latestToast());
            Intent unpaid = shadowOf(pay).getNextStartedActivity();
            assertEquals(OrderListActivity.class.getName(), unpaid.getComponent().getClassName());
            assertEquals("1", unpaid.getStringExtra("orderState"));

            // only a paid answer of the pay SDK opens the success page
            PayTask.answerNext("9000");
            SelectPayWayOnLineActivity again = Robolectric.buildActivity(SelectPayWayOnLineActivity.class, open).setup().get();
            RecyclerView listed = again.findViewById(R.id.select_pay_way_online_recycler_view);
            assertTrue(waitFor(() -> rows(listed).size() > 2));
            payWith(again, 1);
            assertTrue(waitFor(again::isFinishing));
            Intent paid = shadowOf(again).getNextStartedActivity();
            assertEquals(PayOnlineSuccessActivity.class.getName(), paid.getComponent().getClassName());
            assertEquals(orderId, paid.getStringExtra("order_id"));

            // 银行卡快捷支付, the third way, pays with the bound card (the row binds it, the agreement first): its server
            // takes the order, which stays unpaid until the test's own setPaid
            SelectPayWayOnLineActivity chain = Robolectric.buildActivity(SelectPayWayOnLineActivity.class, open).setup().get();
            RecyclerView chainWays = chain.findViewById(R.id.select_pay_way_online_recycler_view);
            assertTrue(waitFor(() -> rows(chainWays).contains("银行卡快捷支付")));
            payWith(chain, 2);
            assertTrue(waitFor(() -> "请先绑定银行卡".equals(latestToast())));
            assertTrue(chainWays.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.bank_view).isShown());
            chainWays.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.bind_card).performClick();
            bindCard(Robolectric.buildActivity(AddPayBankActivity.class, shadowOf(chain).getNextStartedActivity()).setup().get());
            chain.findViewById(R.id.select_pay_way_online_submit_btn).performClick();
            assertTrue("paying did not end: " + latestToast(), waitFor(chain::isFinishing));
            Intent result = shadowOf(chain).getNextStartedActivity();
            PayWeiLianSuccessActivity waiting = Robolectric.buildActivity(PayWeiLianSuccessActivity.class, result).setup().get();
            assertTrue(waitFor(() -> waiting.findViewById(R.id.pay_wei_lian_success_wait_img).isShown()));
            assertFalse(waiting.findViewById(R.id.pay_wei_lian_success_img).isShown());
            server.setPaid(orderId);
            PayWeiLianSuccessActivity success = Robolectric.buildActivity(PayWeiLianSuccessActivity.class, result).setup().get();
            assertTrue(waitFor(() -> success.findViewById(R.id.pay_wei_lian_success_img).isShown()));
            assertFalse(success.findViewById(R.id.pay_wei_lian_success_wait_img).isShown());
            success.findViewById(R.id.pay_wei_lian_success_check_order).performClick();
            Intent orders = shadowOf(success).getNextStartedActivity();
            assertEquals(OrderListActivity.class.getName(), orders.getComponent().getClassName());
            // the order list, opened with no tab asked for, shows the order
            OrderListActivity ordersScreen = Robolectric.buildActivity(OrderListActivity.class, orders).setup().get();
            assertTrue("order list: " + texts(ordersScreen.getWindow().getDecorView()),
                    waitFor(() -> texts(ordersScreen.getWindow().getDecorView()).contains("订单编号：" + orderId)));
        } finally {
            stopServer(server);
        }
    }

    @Test
    public void anotherPaysThroughTheCopiedLink() throws Exception {
        ShopServer server = startServer();
        try {
            assertTrue("login screen did not finish", login());
            String orderId = orderOf("30002", "SPU1003", 1, "18.00");
            OrderListActivity list = ordersFromUserTab(R.id.ordered_layout);
            OrderScreens.tap(list, orderId, R.id.share_tv);
            SharePayActivity share = next(list, SharePayActivity.class);
            // the link is the server's; the copy button waits for it
            assertTrue("no link: " + latestToast(), waitFor(() -> {
                share.findViewById(R.id.share_link_btn).performClick();
                return share.isFinishing();
            }));
            assertEquals("支付链接自动复制成功，请立即粘贴支付信息发送给贵司财务！", latestToast());
            ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
            String link = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
            assertTrue(link, link.contains("flowId=" + orderId));

            // at checkout the shop's pay way 找人代付: the submitted order opens the pay-for-another page, whose 找人代付
            // shares that order and 查看订单 opens the unpaid orders
            ApiClient.getService().addShopCart("30001", "SPU1001", 1, "12.50", "").toBlocking().first();
            SubmitOrderActivity submit = OrderJobTest.checkout(OrderJobTest.cartTab("感冒灵颗粒").get(), "感冒灵颗粒");
            OrderJobTest.payWay(submit, 3, R.id.pay_for_selector);
            assertTrue(texts(OrderJobTest.row(submit, 3)).contains("找人代付"));
            OrderJobTest.normalInvoice(submit);
            Intent pay = OrderJobTest.submit(submit);
            String submitted = ((SharePayBean) pay.getSerializableExtra("share_pay_bean")).getOrderId();
            PayForOtherActivity other = Robolectric.buildActivity(PayForOtherActivity.class, pay).setup().get();
            assertTrue(texts(other.getWindow().getDecorView()).contains("请点击“找人代付”按钮分享代付链接给贵司财务！"));
            other.findViewById(R.id.pay_for_other).performClick();
            SharePayActivity shared = next(other, SharePayActivity.class);
            assertTrue(waitFor(() -> {
                shared.findViewById(R.id.share_link_btn).performClick();
                return shared.isFinishing();
            }));
            String ordered = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
            assertTrue(ordered, ordered.contains("flowId=" + submitted + "&payType=100"));
            shadowOf(Looper.getMainLooper()).idle();
            other.findViewById(R.id.bank_goto_order).performClick();
            assertTrue(other.isFinishing());
            Intent unpaid = shadowOf(other).getNextStartedActivity();
            assertEquals(OrderListActivity.class.getName(), unpaid.getComponent().getClassName());
            assertEquals("1", unpaid.getStringExtra("orderState"));
        } finally {
            stopServer(server);
        }
    }

    @Test
    public void shareSheetOfAnOrderPaidMeanwhileCloses() throws Exception {
        ShopServer server = startServer();
        try {
            assertTrue("login screen did not finish", login());
            String orderId = orderOf("30002", "SPU1003", 1, "18.00");
            OrderListActivity list = ordersFromUserTab(R.id.ordered_layout);
            server.setPaid(orderId); // paid through an earlier link; the list still offers 找人代付
            OrderScreens.tap(list, orderId, R.id.share_tv);
            SharePayActivity share = next(list, SharePayActivity.class);
            // the server refuses the link, and the sheet says so and closes
            assertTrue("share sheet stayed open", waitFor(share::isFinishing));
            assertEquals("获取数据失败，请重试", latestToast());
        } finally {
            stopServer(server);
        }
    }

    /** Binds the quick pay's card: the card tip, the agreement asked for first, then 绑定成功 */
    private static void bindCard(AddPayBankActivity bank) throws InterruptedException {
        bank.findViewById(R.id.iv_card_info).performClick();
        assertTrue(waitFor(() -> bank.getSupportFragmentManager().findFragmentByTag("card_info") != null));
        DialogFragment tip = (DialogFragment) bank.getSupportFragmentManager().findFragmentByTag("card_info");
        assertTrue(shownText(tip.getView()), shownText(tip.getView()).contains("储蓄卡"));
        ((TextView) bank.findViewById(R.id.et_user_name)).setText("张药师");
        ((TextView) bank.findViewById(R.id.et_id_card)).setText("110105199001011234");
        ((TextView) bank.findViewById(R.id.et_card_no)).setText("6222020200112233445");
        ((TextView) bank.findViewById(R.id.et_phone)).setText("13800000001");
        bank.findViewById(R.id.tv_submit).performClick();
        assertTrue(waitFor(() -> "请先阅读并同意协议".equals(latestToast())));
        bank.findViewById(R.id.iv_agree_contract).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // the bindings' clicks take one tap at a time
        bank.findViewById(R.id.tv_submit).performClick();
        assertTrue("not bound: " + latestToast(), waitFor(bank::isFinishing) && "绑定成功".equals(latestToast()));
    }

    /** Picks the served way at that position (支付宝 is the second) and pays. */
    private static void payWith(SelectPayWayOnLineActivity pay, int way) {
        RecyclerView ways = pay.findViewById(R.id.select_pay_way_online_recycler_view);
        ways.scrollToPosition(way);
        shadowOf(Looper.getMainLooper()).idle();
        ways.findViewHolderForAdapterPosition(way).itemView.findViewById(R.id.select_pay_way_online_view).performClick();
        pay.findViewById(R.id.select_pay_way_online_submit_btn).performClick();
    }
}
