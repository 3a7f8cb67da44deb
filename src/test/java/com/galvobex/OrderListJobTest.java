package com.galvobex;

import static com.galvobex.JobTestSupport.latestToast;
import static com.galvobex.JobTestSupport.login;
import static com.galvobex.JobTestSupport.orderOf;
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

import android.os.Looper;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.galvobex.api.ApiConfig;
import com.galvobex.api.OrderClient;
import com.galvobex.mvp.ui.EditorQualificationActivity;
import com.galvobex.mvp.ui.OrderDetailsActivity;
import com.galvobex.mvp.ui.OrderGiftActivity;
import com.galvobex.mvp.ui.OrderListActivity;
import com.zaltavan.fangkuaiyi.activity.OrderDetailActivity;
import com.zaltavan.fangkuaiyi.activity.OrderSearchActivity;
import com.zaltavan.fangkuaiyi.activity.OrderSearchResultActivity;
import com.zenlavel.android.net.ApiListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Collections;

import backend.ShopServer;

/**
 * Orders: a new order shows in the order list (all orders, from the user tab) with its shop, number, status and amount;
 * tapping it opens its detail with the order number, status, product and the full-gift it earned, whose row lists
 * the gifts. The list's top bar opens the order search, which lists the order's shop and, picked, shows the shipped
 * order, whose detail shows its number, status and product and confirms its receipt; the certificate reminder opens the
 * qualification screen. Scrolled, the order search's rows show each order's own status: a cancelled order's row
 * offers no receipt, a shipped order's row confirms its receipt; a page whose request failed loads when the list is
 * scrolled to its end again.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class OrderListJobTest {

    @Test
    public void newOrderShowsInTheListAndItsDetailOpens() throws Exception {
        ShopServer server = startServer();
        try {
            assertTrue("login screen did not finish", login());
            // an order of the cart's checked lines, made through the app's own clients: two thermometers earn a gift
            String orderId = orderOf("30003", "SPU1005", 2, "25.00");

            OrderListActivity list = ordersFromUserTab(R.id.all_order_layout);
            View screen = list.getWindow().getDecorView();
            boolean listed = waitFor(() -> texts(screen).containsAll(Arrays.asList("康泰医疗器械", "待付款", "订单编号：" + orderId,
                    "共1个品种，2件商品，合计：¥ 50.00")));
            assertTrue("order list: " + texts(screen), listed);
            // the unpaid order counts down the time left to pay it (the stand-in gives 24 hours)
            TextView left = list.findViewById(R.id.order_time_cv);
            assertTrue(left.isShown() && !"00:00:00".contentEquals(left.getText()));

            list.findViewById(R.id.order_view).performClick();
            OrderDetailsActivity detail = next(list, OrderDetailsActivity.class);
            View shown = detail.getWindow().getDecorView();
            boolean opened = waitFor(() -> texts(shown).stream().anyMatch(t -> t.contains(orderId))
                    && texts(shown).stream().anyMatch(t -> t.contains("待付款")) && texts(shown).contains("电子体温计")
                    && texts(shown).contains("医用外科口罩 50只/盒×1"));
            assertTrue("order detail: " + texts(shown), opened);
            assertFalse(texts(shown).contains("00:00:00"));
            // what the screen neither fills nor handles stays hidden; the bank account only for an offline transfer
            assertTrue("order detail: " + texts(shown), Collections.disjoint(texts(shown),
                    Arrays.asList("复制", "查看电子发票", "查看详情", "发送到邮箱", "银行账户", "对公账户:查看收款账户")));
            assertTrue("order detail: " + texts(shown), texts(shown).contains("开票金额：¥ 50.00"));
            // each value shows in its own labelled row: the unshipped order has no logistics row, the gift row lists the
            // gift, and the platform coupon (none) shows with its own label
            assertFalse("order detail: " + texts(shown), texts(shown).contains("物流") || texts(shown).contains("物流信息"));
            assertEquals(1, Collections.frequency(texts(shown), "赠品"));
            assertEquals(Arrays.asList("赠品", "医用外科口罩 50只/盒×1"), texts(detail.findViewById(R.id.gifts_view)));
            assertEquals(Arrays.asList("平台优惠券", "- ¥ 0.00"), texts(detail.findViewById(R.id.platform_coupon_money_view)));
            detail.findViewById(R.id.gifts_view).performClick();
            View gifts = next(detail, OrderGiftActivity.class).getWindow().getDecorView();
            assertTrue("gifts: " + texts(gifts), texts(gifts).contains("医用外科口罩 50只/盒×1"));

            // the top bar: the order search (the stand-in's seller has taken the payment and shipped the order), and the
            // certificate reminder the stand-in gives for the buyer's certificates
            server.setPaid(orderId);
            server.ship(orderId);
            list.findViewById(R.id.order_top_bar_search).performClick();
            OrderSearchActivity search = next(list, OrderSearchActivity.class);
            assertEquals("搜索供应商", ((EditText) search.findViewById(R.id.search_title_keyword_et)).getHint().toString());
            ListView suppliers = search.findViewById(R.id.order_provider_result_lv);
            assertTrue("suppliers: " + texts(suppliers), waitFor(() -> texts(suppliers).contains("康泰医疗器械")));
            suppliers.performItemClick(suppliers.getChildAt(0), 0, 0);
            OrderSearchResultActivity result = next(search, OrderSearchResultActivity.class);
            View found = result.getWindow().getDecorView();
            assertTrue("search result: " + texts(found), waitFor(() -> texts(found).containsAll(Arrays.asList("订单编号: " + orderId, "已发货", "¥50.00"))));
            found.findViewById(R.id.order_item_layout).performClick();
            OrderDetailActivity old = next(result, OrderDetailActivity.class);
            View oldShown = old.getWindow().getDecorView();
            assertTrue("old detail: " + texts(oldShown), waitFor(() -> texts(oldShown).containsAll(Arrays.asList("订单编号: " + orderId,
                    "订单状态: 已发货", "电子体温计", "¥25.0×2"))));
            old.findViewById(R.id.confirm_goods_yard_btn).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.confirm_btn).performClick();
            assertTrue("received: " + texts(oldShown), waitFor(() -> texts(oldShown).contains("订单状态: 已收货")));
            View remind = list.findViewById(R.id.tv_expired_remind);
            assertTrue(remind.isShown() && texts(remind).get(0).contains("证照"));
            remind.performClick();
            assertEquals(EditorQualificationActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        } finally {
            stopServer(server);
        }
    }

    @Test
    public void orderSearchLoadsTheNextPageAfterAFailedOne() throws Exception {
        ShopServer server = startServer();
        try {
            assertTrue("login screen did not finish", login());
            // eleven orders of one shop: the search lists them on two pages of ten
            for (int i = 0; i < 11; i++) {
                assertFalse(orderOf("30003", "SPU1005", 1, "25.00").startsWith("failed"));
            }
            OrderListActivity list = ordersFromUserTab(R.id.all_order_layout);
            ListView found = searchShopOrders(list).findViewById(R.id.order_search_lv);
            assertTrue(waitFor(() -> found.getCount() == 10));
            // the second page's request fails (the network is gone a moment); scrolled to the end again, it loads
            ApiConfig.setServerIp("127.0.0.1:1");
            found.setSelection(9);
            assertTrue(waitFor(() -> "网络不给力，请检查网络！".equals(latestToast())));
            ApiConfig.setServerIp(server.address());
            found.setSelection(0);
            shadowOf(Looper.getMainLooper()).idle();
            found.setSelection(9);
            assertTrue("search result: " + found.getCount(), waitFor(() -> found.getCount() == 11));
        } finally {
            stopServer(server);
        }
    }

    @Test
    public void orderSearchRowsScrolledShowTheirOwnOrdersStatus() throws Exception {
        ShopServer server = startServer();
        try {
            assertTrue("login screen did not finish", login());
            // the shop's oldest order cancelled, its newest shipped, two unpaid ones between: more rows than the screen holds
            String cancelled = orderOf("30003", "SPU1005", 1, "25.00");
            String[] answer = new String[1];
            new OrderClient().cancelUnpaidOrder("{\"flowId\":\"" + cancelled + "\",\"cancelReasonType\":\"2\"}", new ApiListener<String>() {
                @Override
                public void onSuccess(@NonNull String data) {
                    answer[0] = "cancelled";
                }

                @Override
                public void onError(String serviceCode, String tips, @NonNull Throwable t) {
                    answer[0] = "failed: " + tips;
                }
            });
            assertTrue(waitFor(() -> answer[0] != null));
            assertEquals("cancelled", answer[0]);
            orderOf("30003", "SPU1005", 1, "25.00");
            orderOf("30003", "SPU1005", 1, "25.00");
            String shipped = orderOf("30003", "SPU1005", 1, "25.00");
            server.setPaid(shipped);
            server.ship(shipped);

            OrderListActivity list = ordersFromUserTab(R.id.all_order_layout);
            ListView rows = searchShopOrders(list).findViewById(R.id.order_search_lv);
            assertTrue("search result: " + texts(rows), waitFor(() -> rows.getCount() == 4 && texts(rows).contains("已发货")));
            assertTrue(rows.getLastVisiblePosition() < 3);
            while (rows.getLastVisiblePosition() < 3) {
                rows.scrollListBy(100);
                shadowOf(Looper.getMainLooper()).idle();
            }
            View last = rows.getChildAt(3 - rows.getFirstVisiblePosition());
            assertTrue("last row: " + texts(last), texts(last).contains("订单编号: " + cancelled));
            assertFalse("last row: " + texts(last), texts(last).contains("已发货") || last.findViewById(R.id.confirm_goods_yard_btn).isShown());
        } finally {
            stopServer(server);
        }
    }

    @Test
    public void orderSearchRowConfirmsTheReceiptOfAShippedOrder() throws Exception {
        ShopServer server = startServer();
        try {
            assertTrue("login screen did not finish", login());
            String shipped = orderOf("30003", "SPU1005", 1, "25.00");
            server.setPaid(shipped);
            server.ship(shipped);
            OrderListActivity list = ordersFromUserTab(R.id.all_order_layout);
            ListView rows = searchShopOrders(list).findViewById(R.id.order_search_lv);
            assertTrue("search result: " + texts(rows), waitFor(() -> texts(rows).contains("已发货")));
            rows.getChildAt(0).findViewById(R.id.confirm_goods_yard_btn).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.confirm_btn).performClick();
            assertTrue("search result: " + texts(rows), waitFor(() -> texts(rows).contains("已收货") && !texts(rows).contains("已发货")));
        } finally {
            stopServer(server);
        }
    }

    /** The list's order search with the shop 康泰医疗器械 picked: the screen of its orders. */
    private static OrderSearchResultActivity searchShopOrders(OrderListActivity list) throws InterruptedException {
        list.findViewById(R.id.order_top_bar_search).performClick();
        OrderSearchActivity search = next(list, OrderSearchActivity.class);
        ListView suppliers = search.findViewById(R.id.order_provider_result_lv);
        assertTrue("suppliers: " + texts(suppliers), waitFor(() -> texts(suppliers).contains("康泰医疗器械")));
        suppliers.performItemClick(suppliers.getChildAt(0), 0, 0);
        return next(search, OrderSearchResultActivity.class);
    }
}
