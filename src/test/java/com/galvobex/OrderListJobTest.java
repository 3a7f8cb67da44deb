package com.galvobex;

import static com.galvobex.JobTestSupport.login;
import static com.galvobex.JobTestSupport.orderOf;
import static com.galvobex.JobTestSupport.startServer;
import static com.galvobex.JobTestSupport.stopServer;
import static com.galvobex.JobTestSupport.texts;
import static com.galvobex.JobTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.galvobex.mvp.ui.OrderDetailsActivity;
import com.galvobex.mvp.ui.OrderListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.Arrays;

import backend.ShopServer;

/**
 * Orders: a new order shows in the order list (all orders) with its shop, number, status and amount, and
 * tapping it opens its detail with the order number, status and product.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class OrderListJobTest {

    @Test
    public void newOrderShowsInTheListAndItsDetailOpens() throws Exception {
        ShopServer server = startServer();
        try {
            assertTrue("login screen did not finish", login());
            // an order of the cart's checked lines, made through the app's own clients
            String orderId = orderOf("30002", "SPU1003", 1, "18.00");

            Intent all = new Intent(RuntimeEnvironment.getApplication(), OrderListActivity.class).putExtra("orderState", "0");
            OrderListActivity list = Robolectric.buildActivity(OrderListActivity.class, all).setup().get();
            View screen = list.getWindow().getDecorView();
            boolean listed = waitFor(() -> texts(screen).containsAll(Arrays.asList("仁和药业批发", "待付款", "订单编号：" + orderId,
                    "共1个品种，1件商品，合计：¥ 18.00")));
            assertTrue("order list: " + texts(screen), listed);

            list.findViewById(R.id.order_view).performClick();
            Intent open = shadowOf(list).getNextStartedActivity();
            assertEquals(orderId, open.getStringExtra("orderId"));
            OrderDetailsActivity detail = Robolectric.buildActivity(OrderDetailsActivity.class, open).setup().get();
            View shown = detail.getWindow().getDecorView();
            boolean opened = waitFor(() -> texts(shown).stream().anyMatch(t -> t.contains(orderId))
                    && texts(shown).stream().anyMatch(t -> t.contains("待付款")) && texts(shown).contains("蒙脱石散"));
            assertTrue("order detail: " + texts(shown), opened);
        } finally {
            stopServer(server);
        }
    }
}
