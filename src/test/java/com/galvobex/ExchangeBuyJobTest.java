package com.galvobex;

import static com.galvobex.JobTestSupport.login;
import static com.galvobex.JobTestSupport.rows;
import static com.galvobex.JobTestSupport.startServer;
import static com.galvobex.JobTestSupport.stopServer;
import static com.galvobex.JobTestSupport.texts;
import static com.galvobex.JobTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;

import com.galvobex.api.ApiClient;
import com.galvobex.mvp.ui.CartActivity;
import com.galvobex.mvp.ui.ExchangeBuyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.Arrays;

import backend.ShopServer;

/**
 * Exchange-buy (换购): five 感冒灵颗粒 in the cart reach the rule "满5盒可换购" (shop.json exchangeBuys); the cart line's
 * 去换购 opens the exchange screen, the 板蓝根颗粒 picked there is then under the line at its exchange price.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ExchangeBuyJobTest {

    @Test
    public void productPickedOnTheExchangeScreenIsUnderTheCartLine() throws Exception {
        ShopServer server = startServer();
        try {
            assertTrue("login screen did not finish", login());
            ApiClient.getService().addShopCart("30001", "SPU1001", 5, "12.50", "").toBlocking().first();
            CartActivity cart = Robolectric.buildActivity(CartActivity.class).setup().get();
            RecyclerView lines = cart.findViewById(R.id.cart_recycler_view_1);
            assertTrue("cart: " + texts(lines), waitFor(() -> texts(lines).containsAll(Arrays.asList("感冒灵颗粒满5盒可换购", "去换购"))));
            lines.findViewById(R.id.cart_activity_des_r).performClick();
            Intent next = shadowOf(cart).getNextStartedActivity();
            assertEquals(ExchangeBuyActivity.class.getName(), next.getComponent().getClassName());

            ExchangeBuyActivity exchange = Robolectric.buildActivity(ExchangeBuyActivity.class, next).setup().get();
            View root = exchange.getWindow().getDecorView();
            assertTrue("exchange: " + texts(root), waitFor(() -> texts(root).containsAll(Arrays.asList("板蓝根颗粒", "已换购 0/1件"))));
            ((CheckBox) root.findViewById(R.id.cart_product_checkbox)).setChecked(true);
            assertTrue(texts(root).contains("已换购 1/1件"));
            root.findViewById(R.id.main_exchange_submit).performClick();
            assertTrue(waitFor(exchange::isFinishing));

            CartActivity again = Robolectric.buildActivity(CartActivity.class).setup().get();
            RecyclerView shown = again.findViewById(R.id.cart_recycler_view_1);
            assertTrue("cart: " + texts(shown), waitFor(() -> texts(shown).contains("更换换购")));
            String all = String.join(" | ", rows(shown));
            assertTrue("cart: " + all, all.contains("板蓝根颗粒") && all.contains("1.00"));
        } finally {
            stopServer(server);
        }
    }
}
