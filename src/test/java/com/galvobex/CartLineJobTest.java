package com.galvobex;

import static com.galvobex.JobTestSupport.latestToast;
import static com.galvobex.JobTestSupport.login;
import static com.galvobex.JobTestSupport.startServer;
import static com.galvobex.JobTestSupport.stopServer;
import static com.galvobex.JobTestSupport.texts;
import static com.galvobex.JobTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TabHost;
import android.widget.TextView;

import com.galvobex.api.ApiClient;
import com.galvobex.bean.CartProductBean;
import com.galvobex.mvp.ui.InputNumberActivity;
import com.galvobex.mvp.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

import backend.ShopServer;

/**
 * Cart lines: on the cart tab (CartFragment) the buyer raises a line's count with its plus button, then deletes
 * that line with its delete button; the list and the total follow. With no line ticked, checkout asks for one.
 * A line at the shop's whole stock has its plus button off.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class CartLineJobTest {

    @Test
    public void countChangeAndDeleteUpdateTheCartAndItsTotal() throws Exception {
        ShopServer server = startServer();
        try {
            assertTrue("login screen did not finish", login());
            // two lines, put in through the app's own client: 2 x 12.50 and 1 x 25.00
            ApiClient.getService().addShopCart("30001", "SPU1001", 2, "12.50", "").toBlocking().first();
            ApiClient.getService().addShopCart("30003", "SPU1005", 1, "25.00", "").toBlocking().first();
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            TabHost tabs = main.findViewById(R.id.tabhost);
            tabs.setCurrentTab(2);
            assertTrue("cart tab did not open", waitFor(() -> main.findViewById(R.id.cart_recycler_view_1) != null));
            RecyclerView list = main.findViewById(R.id.cart_recycler_view_1);
            TextView total = main.findViewById(R.id.main_order_sum_price);
            boolean listed = waitFor(() -> row(list, "感冒灵颗粒") != null && "50.00".contentEquals(total.getText()));
            assertTrue("cart tab: " + texts(tabs), listed);

            row(list, "感冒灵颗粒").findViewById(R.id.add_btn).performClick();
            boolean raised = waitFor(() -> texts(row(list, "感冒灵颗粒")).contains("3") && "62.50".contentEquals(total.getText()));
            assertTrue("after plus: " + texts(tabs), raised);

            row(list, "感冒灵颗粒").findViewById(R.id.delete_btn).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.confirm_btn).performClick();
            boolean deleted = waitFor(() -> row(list, "感冒灵颗粒") == null && row(list, "电子体温计") != null
                    && "25.00".contentEquals(total.getText()));
            assertTrue("after delete: " + texts(tabs), deleted);

            // with the last line unticked, 去结算 asks for a line and stays
            CheckBox tick = row(list, "电子体温计").findViewById(R.id.cart_product_checkbox);
            tick.performClick();
            assertTrue(waitFor(() -> !tick.isChecked()));
            main.findViewById(R.id.main_order_mind_submit).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(main.getString(R.string.shopcart_submit_cannot_null), latestToast());
            assertNull(shadowOf(main).getNextStartedActivity());
        } finally {
            stopServer(server);
        }
    }

    @Test
    public void aTypedCountThatIsNoWholeNumberKeepsTheLineCount() throws Exception {
        ShopServer server = startServer();
        try {
            assertTrue("login screen did not finish", login());
            ApiClient.getService().addShopCart("30001", "SPU1001", 2, "12.50", "").toBlocking().first();
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            TabHost tabs = main.findViewById(R.id.tabhost);
            tabs.setCurrentTab(2);
            assertTrue("cart tab did not open", waitFor(() -> main.findViewById(R.id.cart_recycler_view_1) != null));
            RecyclerView list = main.findViewById(R.id.cart_recycler_view_1);
            assertTrue("cart tab: " + texts(tabs), waitFor(() -> row(list, "感冒灵颗粒") != null));
            while (shadowOf(main).getNextStartedActivity() != null) {
                continue; // what the main screen opened before
            }

            // the line's count, typed on its number screen: 2.5 is no count, so the field goes back to 2
            row(list, "感冒灵颗粒").findViewById(R.id.number_text).performClick();
            Intent enter = shadowOf(main).getNextStartedActivity();
            InputNumberActivity number = Robolectric.buildActivity(InputNumberActivity.class, enter).setup().get();
            EditText field = number.findViewById(R.id.add_cart_number_text);
            field.setText("2.5");
            assertEquals("2", field.getText().toString());
            number.findViewById(R.id.product_add_car_btn).performClick();
            assertEquals(281, shadowOf(number).getResultCode());
            CartProductBean line = (CartProductBean) shadowOf(number).getResultIntent().getSerializableExtra("order_product_number");
            assertEquals(2, line.getQuantity());
        } finally {
            stopServer(server);
        }
    }

    @Test
    public void aLineAtTheShopsWholeStockCannotBeRaised() throws Exception {
        ShopServer server = startServer();
        try {
            assertTrue("login screen did not finish", login());
            // all 80 of 电子体温计 the shop has
            ApiClient.getService().addShopCart("30003", "SPU1005", 80, "25.00", "").toBlocking().first();
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            TabHost tabs = main.findViewById(R.id.tabhost);
            tabs.setCurrentTab(2);
            assertTrue("cart tab did not open", waitFor(() -> main.findViewById(R.id.cart_recycler_view_1) != null));
            RecyclerView list = main.findViewById(R.id.cart_recycler_view_1);
            assertTrue("cart tab: " + texts(tabs), waitFor(() -> row(list, "电子体温计") != null));

            // its count can only go down
            assertFalse(row(list, "电子体温计").findViewById(R.id.add_btn).isEnabled());
            assertTrue(row(list, "电子体温计").findViewById(R.id.sub_btn).isEnabled());
        } finally {
            stopServer(server);
        }
    }

    /** The shown row of the cart list that shows the text (the product's name, a price), or null. */
    static View row(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(name)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }
}
