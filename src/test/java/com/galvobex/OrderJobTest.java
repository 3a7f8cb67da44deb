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
import android.widget.TextView;

import com.galvobex.api.ApiClient;
import com.galvobex.mvp.ui.MainActivity;
import com.galvobex.mvp.ui.OrderListActivity;
import com.galvobex.mvp.ui.SelectInvoiceActivity;
import com.galvobex.mvp.ui.SubmitOrderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import backend.ShopServer;

/**
 * Confirm and submit an order: from the cart tab the buyer goes to the confirm-order screen, which shows the
 * delivery address, the product and the amount; picks an invoice, submits, and the order is made; paying it
 * answers unpaid (the pay stand-in), so the app opens the unpaid order list.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class OrderJobTest {

    @Test
    public void cartCheckoutMakesAnUnpaidOrder() throws Exception {
        ShopServer server = startServer();
        try {
            assertTrue("login screen did not finish", login());
            ApiClient.getService().addShopCart("30001", "SPU1001", 2, "12.50", "").toBlocking().first();
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            TabHost tabs = main.findViewById(R.id.tabhost);
            tabs.setCurrentTab(2);
            assertTrue("cart stays empty", waitFor(() -> texts(tabs).contains("感冒灵颗粒")));
            main.findViewById(R.id.main_order_mind_submit).performClick();

            Intent confirm = shadowOf(main).getNextStartedActivity();
            SubmitOrderActivity submit = Robolectric.buildActivity(SubmitOrderActivity.class, confirm).setup().get();
            View screen = submit.getWindow().getDecorView();
            boolean shown = waitFor(() -> texts(screen).containsAll(Arrays.asList("北京市北京市朝阳区建国路88号康宁大药房", "张药师", "感冒灵颗粒", "x2"))
                    && texts(screen).stream().anyMatch(t -> t.contains("25.00")));
            assertTrue("confirm order: " + texts(screen), shown);

            // the invoice row, at the end of the list: the buyer picks a normal invoice
            RecyclerView list = submit.findViewById(R.id.submit_cart_recycler_view);
            list.scrollToPosition(list.getAdapter().getItemCount() - 2);
            waitFor(() -> submit.findViewById(R.id.select_invoice_txt) != null);
            ((View) submit.findViewById(R.id.select_invoice_txt).getParent()).performClick();
            Intent pick = shadowOf(submit).getNextStartedActivity();
            SelectInvoiceActivity invoice = Robolectric.buildActivity(SelectInvoiceActivity.class, pick).setup().get();
            invoice.findViewById(R.id.invoice_type_normal).performClick();
            assertTrue(invoice.isFinishing());
            shadowOf(submit).receiveResult(pick, shadowOf(invoice).getResultCode(), shadowOf(invoice).getResultIntent());
            shadowOf(Looper.getMainLooper()).idle(); // the next frame, before the next tap


            submit.findViewById(R.id.submit_cart_submit_btn).performClick();
            assertTrue("no order list after paying", waitFor(submit::isFinishing, 20_000));
            Intent next = shadowOf(submit).getNextStartedActivity();
            assertEquals(OrderListActivity.class.getName(), next.getComponent().getClassName());
            assertEquals("1", next.getStringExtra("orderState"));
            TextView toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
            assertEquals("用户中途取消", toast.getText().toString());
        } finally {
            stopServer(server);
        }
    }
}
