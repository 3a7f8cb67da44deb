package com.galvobex;

import static com.galvobex.JobTestSupport.latestToast;
import static com.galvobex.JobTestSupport.login;
import static com.galvobex.JobTestSupport.orderOf;
import static com.galvobex.JobTestSupport.rows;
import static com.galvobex.JobTestSupport.startServer;
import static com.galvobex.JobTestSupport.stopServer;
import static com.galvobex.JobTestSupport.texts;
import static com.galvobex.JobTestSupport.waitFor;
import static com.galvobex.OrderScreens.next;
import static com.galvobex.OrderScreens.ordersFromUserTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TabHost;

import com.galvobex.mvp.ui.CancelOrderActivity;
import com.galvobex.mvp.ui.CancelOrderDialogActivity;
import com.galvobex.mvp.ui.MainActivity;
import com.galvobex.mvp.ui.OrderDetailsActivity;
import com.galvobex.mvp.ui.OrderListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.Arrays;

import backend.ShopServer;

/**
 * Cancelling an unpaid order: its cancel button in the order list opens the reasons dialog, the buyer picks a
 * reason and confirms, and the order then shows as cancelled in the order list; its detail's arrow tells why, and
 * buying it again puts its product back in the cart.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class CancelOrderJobTest {

    @Test
    public void unpaidOrderIsCancelledFromTheList() throws Exception {
        ShopServer server = startServer();
        try {
            assertTrue("login screen did not finish", login());
            String orderId = orderOf("30002", "SPU1003", 1, "18.00");

            OrderListActivity list = ordersFromUserTab(R.id.ordered_layout);
            list.findViewById(R.id.cancel_tv_item).performClick();
            Intent open = shadowOf(list).getNextStartedActivity();
            assertEquals(CancelOrderDialogActivity.class.getName(), open.getComponent().getClassName());
            assertEquals(orderId, open.getStringExtra("order_id"));

            CancelOrderDialogActivity dialog = Robolectric.buildActivity(CancelOrderDialogActivity.class, open).setup().get();
            RecyclerView reasons = dialog.findViewById(R.id.cancel_order_recycler);
            assertTrue("reasons: " + rows(reasons), waitFor(() -> rows(reasons).size() == 3 && rows(reasons).get(1).contains("不想买了")));
            reasons.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.cancel_order_normal_item_view).performClick();
            dialog.findViewById(R.id.cancel_order_bottom_confirm).performClick();
            assertTrue("cancel dialog did not finish: " + latestToast(), waitFor(dialog::isFinishing));
            assertEquals("订单取消成功", latestToast());

            OrderListActivity all = ordersFromUserTab(R.id.all_order_layout);
            View screen = all.getWindow().getDecorView();
            assertTrue("order list: " + texts(screen), waitFor(() -> texts(screen).containsAll(Arrays.asList("已取消", "订单编号：" + orderId))));

            // buying it again puts its product back in the cart
            OrderScreens.tap(all, orderId, R.id.tv_re_bought);
            MainActivity main = next(all, MainActivity.class);
            TabHost tabs = main.findViewById(R.id.tabhost);
            tabs.setCurrentTab(2);
            assertTrue("cart: " + texts(tabs), waitFor(() -> texts(tabs).contains("蒙脱石散")));

            // the cancelled order's detail: its arrow shows when and why it was cancelled
            all.findViewById(R.id.order_view).performClick();
            OrderDetailsActivity detail = next(all, OrderDetailsActivity.class);
            View arrow = detail.findViewById(R.id.more_arrow_iv);
            assertTrue(waitFor(arrow::isShown));
            arrow.performClick();
            View why = next(detail, CancelOrderActivity.class).getWindow().getDecorView();
            assertTrue("cancel info: " + texts(why), waitFor(() -> texts(why).contains("不想买了")));
        } finally {
            stopServer(server);
        }
    }
}
