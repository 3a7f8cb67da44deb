package com.galvobex;

import static com.galvobex.JobTestSupport.login;
import static com.galvobex.JobTestSupport.startServer;
import static com.galvobex.JobTestSupport.stopServer;
import static com.galvobex.JobTestSupport.texts;
import static com.galvobex.JobTestSupport.waitFor;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TabHost;
import android.widget.TextView;

import com.galvobex.mvp.ui.MainActivity;
import com.galvobex.mvp.ui.ProductDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.Arrays;

import backend.ShopServer;

/**
 * Add to cart: on a product's detail the buyer adds two, and the cart tab (CartFragment, bound by its older
 * $$ViewBinder form, as are its rows) then lists the product with its price and the total.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class CartJobTest {

    @Test
    public void productAddedOnItsDetailShowsInTheCartTab() throws Exception {
        ShopServer server = startServer();
        try {
            assertTrue("login screen did not finish", login());
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductDetailActivity.class)
                    .putExtra("productId", "SPU1001").putExtra("enterpriseId", "30001");
            ProductDetailActivity detail = Robolectric.buildActivity(ProductDetailActivity.class, intent).setup().get();
            TextView add = detail.findViewById(R.id.product_add_car);
            assertTrue("detail did not load", waitFor(() -> add.isEnabled() && "加入进货单".contentEquals(add.getText())));
            ((TextView) detail.findViewById(R.id.edit_content_layout)).setText("2");
            add.performClick();
            TextView badge = detail.findViewById(R.id.product_number);
            assertTrue("cart badge not 1", waitFor(() -> badge.isShown() && "1".contentEquals(badge.getText())));

            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            TabHost tabs = main.findViewById(R.id.tabhost);
            tabs.setCurrentTab(2);
            boolean listed = waitFor(() -> texts(tabs).containsAll(Arrays.asList("感冒灵颗粒", "¥ 12.50", "2", "25.00")));
            assertTrue("cart tab: " + texts(tabs), listed);
        } finally {
            stopServer(server);
        }
    }
}
