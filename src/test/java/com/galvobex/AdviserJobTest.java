package com.galvobex;

import static com.galvobex.JobTestSupport.login;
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

import com.galvobex.api.ApiClient;
import com.galvobex.mvp.ui.AdviserActivity;
import com.galvobex.mvp.ui.MainActivity;
import com.galvobex.mvp.ui.OrderDetailsActivity;
import com.galvobex.mvp.ui.OrderListActivity;
import com.galvobex.mvp.ui.SelectInvoiceActivity;
import com.galvobex.mvp.ui.SubmitOrderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.Arrays;

import backend.ShopServer;

/**
 * The sales adviser: on the confirm-order screen the buyer opens a shop's adviser row, sees the advisers the
 * server lists (shop.json), picks one; the row then shows that adviser, and the submitted order's detail names
 * the adviser with the adviser's phone.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AdviserJobTest {

    @Test
    public void pickedAdviserShowsOnTheOrder() throws Exception {
        ShopServer server = startServer();
        try {
            assertTrue("login screen did not finish", login());
            ApiClient.getService().addShopCart("30001", "SPU1001", 1, "12.50", "").toBlocking().first();
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            TabHost tabs = main.findViewById(R.id.tabhost);
            tabs.setCurrentTab(2);
            assertTrue("cart stays empty", waitFor(() -> texts(tabs).contains("感冒灵颗粒")));
            main.findViewById(R.id.main_order_mind_submit).performClick();
            Intent confirm = shadowOf(main).getNextStartedActivity();
            SubmitOrderActivity submit = Robolectric.buildActivity(SubmitOrderActivity.class, confirm).setup().get();
            View screen = submit.getWindow().getDecorView();
            assertTrue("confirm order: " + texts(screen), waitFor(() -> texts(screen).containsAll(Arrays.asList("请选择销售顾问", "张药师"))));

            submit.findViewById(R.id.provider_consultant_view).performClick();
            Intent pick = shadowOf(submit).getNextStartedActivity();
            assertEquals(AdviserActivity.class.getName(), pick.getComponent().getClassName());
            AdviserActivity advisers = Robolectric.buildActivity(AdviserActivity.class, pick).setup().get();
            RecyclerView list = advisers.findViewById(R.id.sales_consultant_rv);
            assertTrue("advisers: " + texts(list), waitFor(() -> texts(list).containsAll(Arrays.asList("王晓明", "李芳"))));
            list.getChildAt(1).findViewById(R.id.sales_consultant_view).performClick();
            advisers.findViewById(R.id.function_text).performClick();
            assertTrue(advisers.isFinishing());
            shadowOf(submit).receiveResult(pick, shadowOf(advisers).getResultCode(), shadowOf(advisers).getResultIntent());
            assertTrue("adviser row: " + texts(screen), waitFor(() -> texts(screen).contains("李芳")));

            // a normal invoice (the order needs one), then submit: the order names the adviser
            RecyclerView lines = submit.findViewById(R.id.submit_cart_recycler_view);
            lines.scrollToPosition(lines.getAdapter().getItemCount() - 2);
            waitFor(() -> submit.findViewById(R.id.select_invoice_txt) != null);
            ((View) submit.findViewById(R.id.select_invoice_txt).getParent()).performClick();
            Intent invoicePick = shadowOf(submit).getNextStartedActivity();
            SelectInvoiceActivity invoice = Robolectric.buildActivity(SelectInvoiceActivity.class, invoicePick).setup().get();
            invoice.findViewById(R.id.invoice_type_normal).performClick();
            shadowOf(submit).receiveResult(invoicePick, shadowOf(invoice).getResultCode(), shadowOf(invoice).getResultIntent());
            shadowOf(Looper.getMainLooper()).idle();
            OrderJobTest.payWay(submit, 3, R.id.alipay_selector); // Alipay's stand-in answers unpaid: the unpaid orders open
            submit.findViewById(R.id.submit_cart_submit_btn).performClick();
            assertTrue("not submitted", waitFor(submit::isFinishing, 20_000));

            OrderListActivity orders = Robolectric.buildActivity(OrderListActivity.class, shadowOf(submit).getNextStartedActivity()).setup().get();
            assertTrue(waitFor(() -> orders.findViewById(R.id.order_view) != null));
            orders.findViewById(R.id.order_view).performClick();
            OrderDetailsActivity detail = Robolectric.buildActivity(OrderDetailsActivity.class, shadowOf(orders).getNextStartedActivity()).setup().get();
            View shown = detail.getWindow().getDecorView();
            assertTrue("order detail: " + texts(shown), waitFor(() -> texts(shown).contains("销售顾问：李芳 13900000012")));
        } finally {
            stopServer(server);
        }
    }
}
