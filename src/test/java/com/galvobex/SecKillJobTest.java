package com.galvobex;

import static com.galvobex.JobTestSupport.latestToast;
import static com.galvobex.JobTestSupport.login;
import static com.galvobex.JobTestSupport.shownText;
import static com.galvobex.JobTestSupport.startServer;
import static com.galvobex.JobTestSupport.stopServer;
import static com.galvobex.JobTestSupport.texts;
import static com.galvobex.JobTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TabHost;
import android.widget.TextView;

import com.galvobex.mvp.ui.MainActivity;
import com.galvobex.mvp.ui.OrderDetailsActivity;
import com.galvobex.mvp.ui.OrderListActivity;
import com.galvobex.mvp.ui.ProductDetailActivity;
import com.galvobex.mvp.ui.SubmitOrderActivity;
import com.galvobex.widget.countdownview.CountdownView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import java.time.Duration;
import java.util.Arrays;

import backend.ShopServer;

/**
 * Flash sale: the home tab's seckill floor lists the sale's products at their seckill prices (a sold-out one
 * marked), a product opens its detail at the seckill price with its per-buyer limit, and three added of a
 * limit of two go to the cart as two at the seckill price and one at the list price, as the app tells; + on the
 * seckill line there adds one more at the list price; the order made of them lists each line at the price it was
 * bought at.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SecKillJobTest {

    @Test
    public void seckillProductBoughtFromTheHomeFloorShowsInTheCartAndTheOrderAtItsSeckillPrice() throws Exception {
        ShopServer server = startServer();
        try {
            assertTrue("login screen did not finish", login());
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            RecyclerView home = main.findViewById(R.id.recyclerHome);
            // the floor of shop.json's secKill: 板蓝根颗粒 ¥9.80 at ¥6.80, 医用外科口罩 sold out; the list shows a
            // floor at a time here, so it is scrolled to each
            assertTrue(waitFor(() -> home.getAdapter() != null && home.getAdapter().getItemCount() > 1));
            for (int i = 0; i < home.getAdapter().getItemCount() && !texts(home).contains("限时秒杀"); i++) {
                home.scrollToPosition(i);
                waitFor(() -> texts(home).contains("限时秒杀"), 500);
            }
            assertTrue("home: " + texts(home), texts(home).containsAll(Arrays.asList("限时秒杀",
                    "板蓝根颗粒", "¥ 6.80", "¥ 9.80", "医用外科口罩", "已抢完")));
            // its countdown runs out three days after the server started (shop.json: endsAfterDays)
            CountdownView countdown = main.findViewById(R.id.new_home_sec_countdown);
            assertTrue("left: " + countdown.getRemainTime(), countdown.getRemainTime() > 0 && countdown.getRemainTime() <= 3L * 24 * 3600 * 1000);
            RecyclerView floor = main.findViewById(R.id.new_home_sec_rv);
            View item = floor.getChildAt(0);
            assertTrue(shownText(item).contains("板蓝根颗粒"));
            item.performClick();
            Intent next = shadowOf(main).getNextStartedActivity();
            assertEquals(ProductDetailActivity.class.getName(), next.getComponent().getClassName());

            ProductDetailActivity detail = Robolectric.buildActivity(ProductDetailActivity.class, next).setup().get();
            View root = detail.getWindow().getDecorView();
            TextView add = detail.findViewById(R.id.product_add_car);
            assertTrue("detail: " + texts(root), waitFor(() -> add.isEnabled() && texts(root).containsAll(Arrays.asList("秒杀",
                    "每人限购2包")) && shownText(root).contains("6.80")));
            ((TextView) detail.findViewById(R.id.edit_content_layout)).setText("3");
            add.performClick();
            assertTrue("toast: " + latestToast(), waitFor(() -> "加入购物车成功，超出特价数量部分按原价计算".equals(latestToast())));

            MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
            TabHost tabs = again.findViewById(R.id.tabhost);
            tabs.setCurrentTab(2);
            // the seckill line, and the total of it and the list-price line: 2 x 6.80 + 9.80
            boolean listed = waitFor(() -> texts(tabs).containsAll(Arrays.asList("板蓝根颗粒", "¥ 6.80", "2", "23.40")));
            assertTrue("cart tab: " + texts(tabs), listed);
            RecyclerView lines = again.findViewById(R.id.cart_recycler_view_1);
            CartLineJobTest.row(lines, "¥ 6.80").findViewById(R.id.add_btn).performClick();
            TextView total = again.findViewById(R.id.main_order_sum_price);
            // the seckill line stays at its limit, the one added goes to the list-price line: 2 x 6.80 + 2 x 9.80
            assertTrue("after plus: " + texts(tabs), waitFor(() -> "33.20".contentEquals(total.getText())));
            assertTrue("after plus: " + texts(tabs), texts(CartLineJobTest.row(lines, "¥ 6.80")).contains("2"));

            // ordered (through Alipay, whose stand-in answers unpaid): the order's detail lists each line at the price
            // it was bought at, and its 合计 is the order's amount
            SubmitOrderActivity submit = OrderJobTest.checkout(again, "板蓝根颗粒");
            OrderJobTest.payWay(submit, 4, R.id.alipay_selector);
            OrderJobTest.normalInvoice(submit);
            OrderListActivity orders = Robolectric.buildActivity(OrderListActivity.class, OrderJobTest.submit(submit)).setup().get();
            assertTrue(waitFor(() -> orders.findViewById(R.id.order_view) != null));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); // a tap after the last one's guard
            orders.findViewById(R.id.order_view).performClick();
            OrderDetailsActivity ordered = OrderScreens.next(orders, OrderDetailsActivity.class);
            View shown = ordered.getWindow().getDecorView();
            TextView amount = ordered.findViewById(R.id.should_money_tv);
            assertTrue("order detail: " + texts(shown), waitFor(() -> "¥ 33.20".contentEquals(amount.getText())));
            assertTrue("order detail: " + texts(shown), texts(shown).containsAll(Arrays.asList("¥ 6.80", "购买数量：2", "¥ 9.80")));
            assertEquals("共2个品种，4件商品，合计：" + amount.getText(), ((TextView) ordered.findViewById(R.id.breed_product_money_tv)).getText().toString());
        } finally {
            stopServer(server);
        }
    }
}
