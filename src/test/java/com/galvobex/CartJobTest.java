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
import android.widget.TabHost;
import android.widget.TextView;

import com.galvobex.mvp.ui.MainActivity;
import com.galvobex.mvp.ui.ProductDetailActivity;
import com.galvobex.mvp.ui.ShareActivity;
import com.galvobex.mvp.ui.ShopActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.Arrays;
import java.util.List;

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

            // the shop's box: unticked, its line and the total drop; ticked again, both come back
            TextView total = main.findViewById(R.id.main_order_sum_price);
            main.findViewById(R.id.order_group_checkbox).performClick();
            assertTrue("unticked: " + total.getText(), waitFor(() -> !shopTicked(main) && !lineTicked(main) && "0.00".contentEquals(total.getText())));
            main.findViewById(R.id.order_group_checkbox).performClick();
            assertTrue("ticked again: " + total.getText(), waitFor(() -> shopTicked(main) && lineTicked(main) && "25.00".contentEquals(total.getText())));

            // the shop header opens the shop; the older binder's sort bar shows once the list is scrolled past its header
            main.findViewById(R.id.order_group_provider_view).performClick();
            Intent next = shadowOf(main).getNextStartedActivity();
            assertEquals(ShopActivity.class.getName(), next.getComponent().getClassName());
            ShopActivity shop = Robolectric.buildActivity(ShopActivity.class, next).setup().get();
            RecyclerView products = shop.findViewById(R.id.product_listview);
            assertTrue("shop: " + rows(products), waitFor(() -> String.join("/", rows(products)).matches(".*感冒灵颗粒.*板蓝根颗粒.*")));
            products.scrollToPosition(0); // its banner, at the list's top, is as wide as the screen
            assertTrue(waitFor(() -> shop.findViewById(R.id.sale_promotion_auto_scrollview) != null));
            assertEquals(shop.getResources().getDisplayMetrics().widthPixels, shop.findViewById(R.id.sale_promotion_auto_scrollview).getLayoutParams().width);
            products.scrollToPosition(4);
            View bar = shop.findViewById(R.id.shop_filtrate_layout);
            assertTrue("sort bar hidden", waitFor(bar::isShown));
            bar.findViewById(R.id.price_sort).performClick();
            assertTrue("sorted: " + rows(products), waitFor(() -> String.join("/", rows(products)).matches(".*板蓝根颗粒.*感冒灵颗粒.*")));
            shop.findViewById(R.id.product_sort_1_layout).performClick(); // 特价商品: the shop's products on sale below their price
            assertTrue("special: " + rows(products), waitFor(() -> String.join("/", rows(products)).matches("[^感]*板蓝根颗粒[^感]*6.80[^感]*")));
            shop.findViewById(R.id.product_sort_2_layout).performClick(); // 店铺活动: the shop's products in its promotions
            assertTrue("activities: " + rows(products), waitFor(() -> String.join("/", rows(products)).matches("[^板]*感冒灵颗粒[^板]*")));
            shop.findViewById(R.id.function_share).performClick();
            next = shadowOf(shop).getNextStartedActivity();
            assertEquals(ShareActivity.class.getName(), next.getComponent().getClassName());
            ShareActivity share = Robolectric.buildActivity(ShareActivity.class, next).setup().get();
            // the sheet binds (it starts) and shows its buttons, with no 复制链接, which it does not handle
            List<String> sheet = texts(share.getWindow().getDecorView());
            assertTrue("share sheet: " + sheet, sheet.containsAll(Arrays.asList("微信好友", "朋友圈")) && !sheet.contains("复制链接"));
        } finally {
            stopServer(server);
        }
    }

    private static boolean shopTicked(MainActivity main) {
        return ((CheckBox) main.findViewById(R.id.order_group_checkbox)).isChecked();
    }

    private static boolean lineTicked(MainActivity main) {
        return ((CheckBox) main.findViewById(R.id.cart_product_checkbox)).isChecked();
    }
}
