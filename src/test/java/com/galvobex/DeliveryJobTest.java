package com.galvobex;

import static com.galvobex.JobTestSupport.login;
import static com.galvobex.JobTestSupport.orderOf;
import static com.galvobex.JobTestSupport.startServer;
import static com.galvobex.JobTestSupport.stopServer;
import static com.galvobex.JobTestSupport.texts;
import static com.galvobex.JobTestSupport.waitFor;
import static com.galvobex.OrderScreens.next;
import static com.galvobex.OrderScreens.ordersFromUserTab;
import static com.galvobex.OrderScreens.tap;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TabHost;
import android.widget.TextView;

import com.galvobex.mvp.ui.BatchActivity;
import com.galvobex.mvp.ui.LogisticsActivity;
import com.galvobex.mvp.ui.MainActivity;
import com.galvobex.mvp.ui.OrderDetailsActivity;
import com.galvobex.mvp.ui.OrderListActivity;
import com.galvobex.mvp.ui.ThirdLogisticsActivity;
import com.galvobex.mvp.ui.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import backend.ShopServer;

/**
 * A shipped order, counted on the user tab's 待收货 entry and opened from it: its logistics (the wholesaler's delivery and the self-run shop's
 * carrier steps), its products' batches, and confirming receipt of the self-run shop's order, which then asks for
 * an evaluation.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class DeliveryJobTest {

    @Test
    public void logisticsOfShippedOrdersShow() throws Exception {
        ShopServer server = startServer();
        try {
            assertTrue("login screen did not finish", login());
            String delivered = shipped(server, "30002", "SPU1003", "18.00");
            String carried = shipped(server, "30003", "SPU1005", "25.00");
            // the user tab's 待收货 badge counts the two shipped orders
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            ((TabHost) main.findViewById(R.id.tabhost)).setCurrentTab(3);
            assertTrue(waitFor(() -> main.findViewById(R.id.take_product_number) != null && main.findViewById(R.id.take_product_number).isShown()
                    && "2".equals(((TextView) main.findViewById(R.id.take_product_number)).getText().toString())));
            OrderListActivity list = ordersFromUserTab(R.id.take_delivery_layout);
            tap(list, delivered, R.id.tv_query_logistic);
            View delivery = next(list, LogisticsActivity.class).getWindow().getDecorView();
            String number = "SF" + delivered.substring(2);
            assertTrue("delivery: " + texts(delivery), waitFor(() -> texts(delivery).containsAll(Arrays.asList("顺丰速运", number, "刘师傅", "95338"))));

            tap(list, carried, R.id.tv_query_logistic);
            View steps = next(list, ThirdLogisticsActivity.class).getWindow().getDecorView();
            assertTrue("steps: " + texts(steps), waitFor(() -> texts(steps).containsAll(Arrays.asList("运输中", "SF" + carried.substring(2)))
                    && texts(steps).stream().anyMatch(t -> t.contains("卖家已发货"))));
        } finally {
            stopServer(server);
        }
    }

    @Test
    public void shippedProductsShowTheirBatches() throws Exception {
        ShopServer server = startServer();
        try {
            assertTrue("login screen did not finish", login());
            shipped(server, "30002", "SPU1003", "18.00");
            OrderListActivity list = ordersFromUserTab(R.id.take_delivery_layout);
            list.findViewById(R.id.order_view).performClick();
            OrderDetailsActivity detail = next(list, OrderDetailsActivity.class);
            assertTrue(waitFor(() -> detail.findViewById(R.id.batch_tv) != null && detail.findViewById(R.id.batch_tv).isShown()));
            // the shipped order shows its logistics row (the stand-in gives no delivery method, so the row holds its label alone)
            assertTrue(texts(detail.findViewById(R.id.logistics_view)).contains("物流信息"));
            detail.findViewById(R.id.batch_tv).performClick();
            View batches = next(detail, BatchActivity.class).getWindow().getDecorView();
            assertTrue("batches: " + texts(batches), waitFor(() -> texts(batches).contains("蒙脱石散")
                    && texts(batches).stream().anyMatch(t -> t.contains("B2026011202"))));
        } finally {
            stopServer(server);
        }
    }

    @Test
    public void receiptIsConfirmedFromTheList() throws Exception {
        ShopServer server = startServer();
        try {
            assertTrue("login screen did not finish", login());
            String orderId = shipped(server, "30003", "SPU1005", "25.00");
            OrderListActivity list = ordersFromUserTab(R.id.take_delivery_layout);
            tap(list, orderId, R.id.confirm_tv);
            assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("是否确认收货"));
            ShadowDialog.getLatestDialog().findViewById(R.id.confirm_btn).performClick();
            // once received, the order asks to be evaluated
            next(list, WebViewActivity.class);

            View all = ordersFromUserTab(R.id.all_order_layout).getWindow().getDecorView();
            assertTrue("orders: " + texts(all), waitFor(() -> texts(all).containsAll(Arrays.asList("已完成", "订单编号：" + orderId))));
        } finally {
            stopServer(server);
        }
    }

    /** Orders one of the product; the stand-in's seller takes the payment and ships it. */
    private static String shipped(ShopServer server, String shop, String spu, String price) throws Exception {
        String orderId = orderOf(shop, spu, 1, price);
        server.setPaid(orderId);
        server.ship(orderId);
        return orderId;
    }
}
