package com.galvobex;

import static com.galvobex.JobTestSupport.login;
import static com.galvobex.JobTestSupport.shownText;
import static com.galvobex.JobTestSupport.startServer;
import static com.galvobex.JobTestSupport.stopServer;
import static com.galvobex.JobTestSupport.tapBanner;
import static com.galvobex.JobTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;

import com.galvobex.mvp.ui.HighGrossActivity;
import com.galvobex.mvp.ui.MainActivity;
import com.galvobex.mvp.ui.ProductDetailActivity;
import com.galvobex.mvp.ui.ProductStoreActivity;
import com.galvobex.mvp.ui.ShopDetailActivity;
import com.galvobex.mvp.ui.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import backend.ShopServer;

/**
 * The home banners (shop.json's banners, one of each jump type the app handles): a tap on each opens its screen,
 * the product, the products found by its keyword, the shop, the web page on the stand-in, the high-gross list.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class HomeBannerJobTest {

    @Test
    public void eachBannerOpensItsScreen() throws Exception {
        ShopServer server = startServer();
        try {
            assertTrue(login());
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            RecyclerView home = main.findViewById(R.id.recyclerHome);
            assertTrue(waitFor(() -> home.getAdapter() != null && home.getAdapter().getItemCount() > 1));

            Intent toProduct = tapBanner(main, 0);
            assertEquals("the product's shop", "30001", toProduct.getStringExtra("enterpriseId"));
            Activity product = follow(toProduct, ProductDetailActivity.class);
            assertTrue("product: " + shownText(root(product)), waitFor(() -> shownText(root(product)).contains("感冒灵颗粒")));

            Activity found = follow(tapBanner(main, 1), ProductStoreActivity.class);
            RecyclerView list = found.findViewById(R.id.products_lv);
            assertTrue("found: " + shownText(list), waitFor(() -> shownText(list).contains("医用外科口罩")));
            assertTrue("found: " + shownText(list), !shownText(list).contains("感冒灵颗粒"));

            Activity shop = follow(tapBanner(main, 2), ShopDetailActivity.class);
            assertTrue("shop: " + shownText(root(shop)), waitFor(() -> shownText(shop.findViewById(R.id.tv_enterprise_name)).equals("康泰医疗器械")));

            Activity page = follow(tapBanner(main, 3), WebViewActivity.class);
            WebView web = (WebView) ((android.view.ViewGroup) page.findViewById(R.id.web_view)).getChildAt(0);
            assertEquals("http://" + server.address() + "/h5/spring.html", shadowOf(web).getLastLoadedUrl());

            Activity highGross = follow(tapBanner(main, 4), HighGrossActivity.class);
            RecyclerView gross = highGross.findViewById(R.id.right_recyclerView);
            assertTrue("high gross: " + shownText(gross), waitFor(() -> shownText(gross).contains("蒙脱石散")));
        } finally {
            stopServer(server);
        }
    }

    private static <T extends Activity> T follow(Intent next, Class<T> screen) {
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    private static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }
}
