package com.galvobex;

import static com.galvobex.JobTestSupport.login;
import static com.galvobex.JobTestSupport.rows;
import static com.galvobex.JobTestSupport.startServer;
import static com.galvobex.JobTestSupport.stopServer;
import static com.galvobex.JobTestSupport.texts;
import static com.galvobex.JobTestSupport.waitFor;
import static com.galvobex.OrderScreens.next;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TabHost;

import com.galvobex.api.ApiClient;
import com.galvobex.mvp.ui.MainActivity;
import com.galvobex.mvp.ui.OrderListActivity;
import com.galvobex.mvp.ui.PartShortOrderActivity;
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
 * A short order: the self-run shop has two of the three masks in the cart at hand (shop.json onHand), so submitting
 * the check-order screen (a normal invoice picked) opens the short-order screen with the two it can send; going on orders those two.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ShortOrderJobTest {

    @Test
    public void shortOrderGoesOnWithWhatIsAtHand() throws Exception {
        ShopServer server = startServer();
        try {
            assertTrue("login screen did not finish", login());
            ApiClient.getService().addShopCart("30003", "SPU1006", 3, "35.00", "").toBlocking().first();
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            TabHost tabs = main.findViewById(R.id.tabhost);
            tabs.setCurrentTab(2);
            assertTrue("cart stays empty", waitFor(() -> texts(tabs).contains("医用外科口罩")));
            main.findViewById(R.id.main_order_mind_submit).performClick();
            SubmitOrderActivity submit = next(main, SubmitOrderActivity.class);
            assertTrue(waitFor(() -> texts(submit.getWindow().getDecorView()).containsAll(Arrays.asList("医用外科口罩", "张药师"))));
            // a normal invoice, from the invoice row at the end of the list
            RecyclerView list = submit.findViewById(R.id.submit_cart_recycler_view);
            list.scrollToPosition(list.getAdapter().getItemCount() - 2);
            waitFor(() -> submit.findViewById(R.id.select_invoice_txt) != null);
            ((View) submit.findViewById(R.id.select_invoice_txt).getParent()).performClick();
            Intent pick = shadowOf(submit).getNextStartedActivity();
            SelectInvoiceActivity invoice = Robolectric.buildActivity(SelectInvoiceActivity.class, pick).setup().get();
            invoice.findViewById(R.id.invoice_type_normal).performClick();
            shadowOf(submit).receiveResult(pick, shadowOf(invoice).getResultCode(), shadowOf(invoice).getResultIntent());
            shadowOf(Looper.getMainLooper()).idle();
            submit.findViewById(R.id.submit_cart_submit_btn).performClick();

            PartShortOrderActivity shortOrder = next(submit, PartShortOrderActivity.class);
            RecyclerView products = shortOrder.findViewById(R.id.recycler_short_product);
            assertTrue("short: " + rows(products), waitFor(() -> rows(products).size() == 1
                    && rows(products).get(0).contains("医用外科口罩") && rows(products).get(0).contains("2")));
            shortOrder.findViewById(R.id.tv_short_go_on).performClick();

            View orders = next(shortOrder, OrderListActivity.class).getWindow().getDecorView();
            assertTrue("orders: " + texts(orders), waitFor(() -> texts(orders).containsAll(Arrays.asList("康泰医疗器械",
                    "共1个品种，2件商品，合计：¥ 70.00"))));
        } finally {
            stopServer(server);
        }
    }
}
