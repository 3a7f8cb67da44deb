package com.galvobex;

import static com.galvobex.JobTestSupport.login;
import static com.galvobex.JobTestSupport.startServer;
import static com.galvobex.JobTestSupport.stopServer;
import static com.galvobex.JobTestSupport.texts;
import static com.galvobex.JobTestSupport.rows;
import static com.galvobex.JobTestSupport.waitFor;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TabHost;

import com.galvobex.mvp.ui.MainActivity;
import com.galvobex.mvp.ui.OrderListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import backend.ShopServer;

import java.util.Arrays;
import java.util.Collections;

/** New arrivals (新品上架, shop.json newArrivals): a buyer without orders finds them under the empty order list. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class NewArrivalsJobTest {

    @Test
    public void emptyOrderListShowsTheNewArrivals() throws Exception {
        ShopServer server = startServer();
        try {
            assertTrue("login screen did not finish", login());
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            ((TabHost) main.findViewById(R.id.tabhost)).setCurrentTab(3);
            assertTrue(waitFor(() -> main.findViewById(R.id.all_order_layout) != null));
            while (shadowOf(main).getNextStartedActivity() != null) {
                continue;
            }
            main.findViewById(R.id.all_order_layout).performClick();
            Intent next = shadowOf(main).getNextStartedActivity();
            OrderListActivity orders = Robolectric.buildActivity(OrderListActivity.class, next).setup().get();
            // the list says so and recommends products, each with only the labels it has (none here)
            View none = orders.getWindow().getDecorView();
            assertTrue("empty list: " + texts(none), waitFor(() -> texts(none).containsAll(Arrays.asList("暂无订单", "为你推荐"))
                    && texts(none).stream().anyMatch(t -> t.contains("蒙脱石散"))));
            assertTrue(texts(none).toString(), Collections.disjoint(texts(none), Arrays.asList("慢必赔", "保价", "底价", "会员", "广告",
                    "优享价", "购买套餐", "活动商品", "集中采购", "满减", "特惠")));
            RecyclerView list = orders.findViewById(R.id.order_lv);
            assertTrue("orders: " + rows(list), waitFor(() -> String.join(" ", rows(list)).contains("蒙脱石散")
                    && String.join(" ", rows(list)).contains("医用外科口罩")));
        } finally {
            stopServer(server);
        }
    }
}
