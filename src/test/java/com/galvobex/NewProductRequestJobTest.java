package com.galvobex;

import static com.galvobex.JobTestSupport.latestToast;
import static com.galvobex.JobTestSupport.login;
import static com.galvobex.JobTestSupport.startServer;
import static com.galvobex.JobTestSupport.stopServer;
import static com.galvobex.JobTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.galvobex.bean.CategoryBean;
import com.galvobex.db.Search;
import com.galvobex.mvp.ui.ProductStoreActivity;
import com.galvobex.mvp.ui.newproductregister.NewProductRegisterActivity;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.List;

import backend.ShopServer;

/**
 * Requesting a product the shop lacks: a scanned barcode finds nothing, the empty result's "新品登记" opens the
 * register form showing the drug database's entry for the barcode, and the buyer's request reaches the server.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class NewProductRequestJobTest {

    /** In shop.json's drug database, sold by no shop. */
    private static final String BARCODE = "6901234567892";

    @Test
    public void scannedBarcodeTheShopLacksIsRequested() throws Exception {
        ShopServer server = startServer();
        try {
            assertTrue(login());
            // what the search screen's scan starts with the scanned code (the camera is a device)
            Intent scanned = new Intent(RuntimeEnvironment.getApplication(), ProductStoreActivity.class)
                    .putExtra("searchType", "0").putExtra("CategoryBean", new CategoryBean("", ""))
                    .putExtra("search", new Search("", "", "0", "", "", "")).putExtra("scanningSearch", BARCODE)
                    .putExtra("isScanningSearch", "1");
            ProductStoreActivity results = Robolectric.buildActivity(ProductStoreActivity.class, scanned).setup().get();
            View empty = results.findViewById(R.id.product_empty_view);
            assertTrue("no empty result", waitFor(empty::isShown));
            results.findViewById(R.id.btn_new_product_register).performClick();
            Intent next = shadowOf(results).getNextStartedActivity();
            assertEquals(NewProductRegisterActivity.class.getName(), next.getComponent().getClassName());

            NewProductRegisterActivity form = Robolectric.buildActivity(NewProductRegisterActivity.class, next).setup().get();
            TextView name = form.findViewById(R.id.product_name);
            assertTrue("no product for the barcode: " + latestToast(), waitFor(() -> "阿莫西林胶囊".contentEquals(name.getText())));
            assertEquals("华北制药", ((TextView) form.findViewById(R.id.product_factory)).getText().toString());
            type(form, R.id.month_Sales, "30");
            type(form, R.id.purchasePrice, "8.5");
            type(form, R.id.userPhone, "13800000001");
            form.findViewById(R.id.submit_new_product).performClick();
            assertTrue("not submitted: " + latestToast(), waitFor(() -> "登记成功，请等待审核".equals(latestToast())));
            List<JsonObject> requests = server.newProductRequests();
            assertEquals(1, requests.size());
            JsonObject request = requests.get(0);
            assertEquals(BARCODE, request.get("barcode").getAsString());
            assertEquals("M7001", request.get("masterId").getAsString());
            assertEquals("30", request.get("avgMonthSales").getAsString());
            assertEquals("8.5", request.get("purchasePrice").getAsString());
            assertEquals("13800000001", request.get("userPhone").getAsString());
        } finally {
            stopServer(server);
        }
    }

    @Test
    public void formWithoutPurchasePriceIsNotSent() throws Exception {
        ShopServer server = startServer();
        try {
            assertTrue(login());
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewProductRegisterActivity.class)
                    .putExtra("scanningSearch", BARCODE);
            NewProductRegisterActivity form = Robolectric.buildActivity(NewProductRegisterActivity.class, intent).setup().get();
            type(form, R.id.month_Sales, "30");
            type(form, R.id.userPhone, "13800000001");
            form.findViewById(R.id.submit_new_product).performClick();
            assertEquals("请完整填写登记信息", latestToast());
            waitFor(() -> false, 500);
            assertTrue(server.newProductRequests().isEmpty());
        } finally {
            stopServer(server);
        }
    }

    private static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }
}
