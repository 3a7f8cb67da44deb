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

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.galvobex.mvp.ui.AfterSalesActivity;
import com.galvobex.mvp.ui.AfterSalesDrugReportActivity;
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
 * After-sales: from a received order of the self-run shop the buyer applies for a drug test report (type, reason,
 * product, description); the request then shows in the order's after-sales history. The form refuses a request
 * with no product chosen.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AfterSalesJobTest {

    @Test
    public void drugReportRequestShowsInTheHistory() throws Exception {
        ShopServer server = startServer();
        try {
            receivedOrder(server);
            Intent all = new Intent(RuntimeEnvironment.getApplication(), OrderListActivity.class).putExtra("orderState", "0");
            OrderListActivity list = Robolectric.buildActivity(OrderListActivity.class, all).setup().get();
            assertTrue("order list: " + shownText(list.getWindow().getDecorView()),
                    waitFor(() -> list.findViewById(R.id.tv_return) != null && list.findViewById(R.id.tv_return).isShown()));
            list.findViewById(R.id.tv_return).performClick();
            Intent open = shadowOf(list).getNextStartedActivity();
            assertEquals(AfterSalesActivity.class.getName(), open.getComponent().getClassName());

            AfterSalesActivity afterSales = Robolectric.buildActivity(AfterSalesActivity.class, open).setup().get();
            RecyclerView types = afterSales.findViewById(R.id.rv_after_sales);
            assertTrue("types: " + shownText(types), waitFor(() -> texts(types).contains("药检报告")));
            row(types, "药检报告").findViewById(R.id.rl_after_sales_check).performClick();
            afterSales.findViewById(R.id.tv_after_sales_next).performClick();
            AfterSalesDrugReportActivity form = Robolectric.buildActivity(AfterSalesDrugReportActivity.class,
                    shadowOf(afterSales).getNextStartedActivity()).setup().get();
            RecyclerView products = form.findViewById(R.id.rv_after_sales_product);
            chooseReason(form);
            products.getChildAt(0).findViewById(R.id.ll_item_return).performClick();
            ((TextView) form.findViewById(R.id.after_sales_drug_dec_et)).setText("报告上的批号与到货不符");
            form.findViewById(R.id.submit).performClick();
            assertTrue("not submitted: " + latestToast(), waitFor(form::isFinishing));

            afterSales.findViewById(R.id.after_sales_history_layout).performClick();
            RecyclerView history = afterSales.findViewById(R.id.rv_application_record);
            assertTrue("history: " + shownText(history), waitFor(() -> texts(history).containsAll(
                    Arrays.asList("药检报告", "缺少药检报告", "待处理", "电子体温计"))));
        } finally {
            stopServer(server);
        }
    }

    @Test
    public void drugReportWithoutAProductIsRefused() throws Exception {
        ShopServer server = startServer();
        try {
            // opened as the after-sales type list opens it
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), AfterSalesDrugReportActivity.class)
                    .putExtra("orderId", receivedOrder(server)).putExtra("typeName", "药检报告").putExtra("typeId", "4");
            AfterSalesDrugReportActivity form = Robolectric.buildActivity(AfterSalesDrugReportActivity.class, intent).setup().get();
            chooseReason(form);
            form.findViewById(R.id.submit).performClick();
            assertTrue("toast: " + latestToast(), waitFor(() -> "请选择商品".equals(latestToast())));
            assertFalse(form.isFinishing());
        } finally {
            stopServer(server);
        }
    }

    /**
     * Logs in and orders a product of the self-run shop (shop.json) through the app's own clients; the stand-in's
     * seller then takes the payment and ships it, so the order waits for receipt.
     */
    private static String receivedOrder(ShopServer server) throws Exception {
        assertTrue("login screen did not finish", login());
        String orderId = orderOf("30003", "SPU1005", 1, "25.00");
        server.setPaid(orderId);
        server.ship(orderId);
        return orderId;
    }

    /** Waits for the form's reasons and products (shop.json), then picks the first reason. */
    private static void chooseReason(AfterSalesDrugReportActivity form) throws InterruptedException {
        RecyclerView reasons = form.findViewById(R.id.rv_after_sales_type);
        RecyclerView products = form.findViewById(R.id.rv_after_sales_product);
        assertTrue("form: " + shownText(form.getWindow().getDecorView()),
                waitFor(() -> texts(reasons).contains("缺少药检报告") && texts(products).contains("电子体温计")));
        row(reasons, "缺少药检报告").findViewById(R.id.item).performClick();
    }

    /** The list's row that shows the text. */
    private static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + text + " in " + shownText(list));
    }
}
