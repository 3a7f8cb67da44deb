package com.galvobex;

import static com.galvobex.JobTestSupport.latestToast;
import static com.galvobex.JobTestSupport.login;
import static com.galvobex.JobTestSupport.orderOf;
import static com.galvobex.JobTestSupport.shownText;
import static com.galvobex.JobTestSupport.startServer;
import static com.galvobex.JobTestSupport.stopServer;
import static com.galvobex.JobTestSupport.texts;
import static com.galvobex.JobTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TabHost;
import android.widget.TextView;

import com.galvobex.api.ApiClient;
import com.galvobex.mvp.ui.ComplaintAddActivity;
import com.galvobex.mvp.ui.ComplaintDetailActivity;
import com.galvobex.mvp.ui.ConfirmGoodsActivity;
import com.galvobex.mvp.ui.MainActivity;
import com.galvobex.mvp.ui.OrderListActivity;
import com.galvobex.mvp.ui.OrderRejRepActivity;
import com.galvobex.mvp.ui.OrderRejRepDetailActivity;
import com.galvobex.mvp.ui.RejectionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;
import java.util.Collections;

import backend.ShopServer;

/**
 * Rejections and complaints on a shipped order. Receiving two lines of 板蓝根颗粒 (2 at the flash-sale price 6.80, 3 at
 * 9.80, shop.json), the buyer rejects one of the first line alone; the rejection then shows in the user tab's 拒收/补货
 * list and, from the order list's 拒收详情, in its detail. A complaint about the seller of a wholesaler's order (two
 * boxes of 蒙脱石散), made from the order list, shows in its detail.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class RejRepJobTest {

    @Test
    public void rejectionShowsInTheListAndItsDetail() throws Exception {
        ShopServer server = startServer();
        try {
            assertTrue("login screen did not finish", login());
            ApiClient.getService().addShopCart("30001", "SPU1002", 2, "6.80", "9001").toBlocking().first();
            String orderId = shipped(server, orderOf("30001", "SPU1002", 3, "9.80"));
            OrderListActivity orders = orderList();
            orders.findViewById(R.id.confirm_tv).performClick();
            ConfirmGoodsActivity confirm = next(orders, ConfirmGoodsActivity.class);
            RecyclerView products = confirm.findViewById(R.id.confirm_product_lv);
            assertTrue("confirm: " + shownText(products), waitFor(() -> texts(products).containsAll(Arrays.asList("板蓝根颗粒", "2"))));
            products.getChildAt(0).findViewById(R.id.add_cart_sub_tv).performClick();
            confirm.findViewById(R.id.affirm_tv).performClick();
            RejectionActivity rejection = next(confirm, RejectionActivity.class);
            ((CheckBox) rejection.findViewById(R.id.refuse_cb)).setChecked(true);
            ((TextView) rejection.findViewById(R.id.cause_info_et)).setText("一包外包装破损");
            rejection.findViewById(R.id.affirm_tv).performClick();
            assertTrue("not submitted: " + latestToast(), waitFor(rejection::isFinishing));

            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            ((TabHost) main.findViewById(R.id.tabhost)).setCurrentTab(3);
            assertTrue(waitFor(() -> main.findViewById(R.id.rejected_replenishment_layout) != null));
            main.findViewById(R.id.rejected_replenishment_layout).performClick();
            OrderRejRepActivity rejRep = next(main, OrderRejRepActivity.class);
            View list = rejRep.findViewById(R.id.order_list_vp);
            assertTrue("拒收 list: " + shownText(list), waitFor(() -> texts(list).containsAll(Arrays.asList(
                    "华北医药有限公司", "拒收中", "订单编号：" + orderId, "共1个品种，1件商品，合计：¥6.80"))));
            assertTrue("拒收 list: " + shownText(list), Collections.disjoint(texts(list),
                    Arrays.asList("再次购买", "提醒发货", "评论", "退换货", "投诉", "卖家留言", "查看物流", "联系客服")));

            OrderListActivity again = orderList();
            again.findViewById(R.id.rejection_tv).performClick();
            OrderRejRepDetailActivity detail = next(again, OrderRejRepDetailActivity.class);
            View shown = detail.getWindow().getDecorView();
            assertTrue("detail: " + shownText(shown), waitFor(() -> texts(shown).containsAll(Arrays.asList(
                    "拒收状态：拒收中", "板蓝根颗粒", "购买数量：1", "一包外包装破损")) && shownText(shown).contains(orderId)));
            assertFalse(texts(shown).contains("该订单部分发货，补货商品将在后续发货中送达"));
            // its copy control puts the order's id on the clipboard; its back image closes it
            detail.findViewById(R.id.copy_orderId).performClick();
            ClipboardManager clipboard = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
            assertTrue("copy", waitFor(() -> clipboard.hasPrimaryClip() && orderId.contentEquals(clipboard.getPrimaryClip().getItemAt(0).getText())));
            detail.findViewById(R.id.back_img).performClick();
            assertTrue("back", detail.isFinishing());
        } finally {
            stopServer(server);
        }
    }

    @Test
    public void complaintShowsInItsDetail() throws Exception {
        ShopServer server = startServer();
        try {
            assertTrue("login screen did not finish", login());
            String orderId = shipped(server, orderOf("30002", "SPU1003", 2, "18.00"));
            OrderListActivity orders = orderList();
            TextView complain = orders.findViewById(R.id.complaint_tv);
            assertEquals("投诉商家", complain.getText().toString());
            complain.performClick();
            ComplaintAddActivity form = next(orders, ComplaintAddActivity.class);
            assertTrue("form: " + shownText(form.getWindow().getDecorView()),
                    waitFor(() -> "仁和药业批发".contentEquals(((TextView) form.findViewById(R.id.tv_seller)).getText())));
            form.findViewById(R.id.rl_complaint_type).performClick();
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
            ((TextView) form.findViewById(R.id.et_reason_dec)).setText("付款后五天才发货");
            form.findViewById(R.id.submit_btn_complaint).performClick();
            assertTrue("not submitted: " + latestToast(), waitFor(form::isFinishing));

            OrderListActivity again = orderList();
            assertEquals("查看投诉", ((TextView) again.findViewById(R.id.complaint_tv)).getText().toString());
            again.findViewById(R.id.complaint_tv).performClick();
            ComplaintDetailActivity detail = next(again, ComplaintDetailActivity.class);
            View shown = detail.getWindow().getDecorView();
            assertTrue("detail: " + shownText(shown), waitFor(() -> texts(shown).containsAll(Arrays.asList(
                    "仁和药业批发", orderId, "发货不及时", "待商家处理", "付款后五天才发货"))));
        } finally {
            stopServer(server);
        }
    }

    /** The stand-in's seller takes the payment of the order (made through the app's own clients) and ships it. */
    private static String shipped(ShopServer server, String orderId) {
        server.setPaid(orderId);
        server.ship(orderId);
        return orderId;
    }

    /** All orders, once the order's row has come. */
    private static OrderListActivity orderList() throws InterruptedException {
        Intent all = new Intent(RuntimeEnvironment.getApplication(), OrderListActivity.class).putExtra("orderState", "0");
        OrderListActivity list = Robolectric.buildActivity(OrderListActivity.class, all).setup().get();
        assertTrue("order list: " + shownText(list.getWindow().getDecorView()),
                waitFor(() -> list.findViewById(R.id.complaint_tv) != null && list.findViewById(R.id.complaint_tv).isShown()));
        return list;
    }

    /** The screen the activity has started, checked to be of the given class, set up. */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent open = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), open.getComponent().getClassName());
        return Robolectric.buildActivity(type, open).setup().get();
    }
}
