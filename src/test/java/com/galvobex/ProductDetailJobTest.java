package com.galvobex;

import static com.galvobex.JobTestSupport.login;
import static com.galvobex.JobTestSupport.shownText;
import static com.galvobex.JobTestSupport.startServer;
import static com.galvobex.JobTestSupport.stopServer;
import static com.galvobex.JobTestSupport.waitFor;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.galvobex.bean.CategoryBean;
import com.galvobex.db.Search;
import com.galvobex.mvp.ui.ProductDetailActivity;
import com.galvobex.mvp.ui.ProductStoreActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

import backend.ShopServer;

/** Product detail: a product opened from a product list shows its name and, to the logged-in buyer, its price. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ProductDetailJobTest {

    @Test
    public void productOpenedFromListShowsNameAndPrice() throws Exception {
        ShopServer server = startServer();
        try {
            // prices show to a logged-in buyer only ("登录后可见" otherwise)
            assertTrue(login());
            // the product list as the search screen opens it
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductStoreActivity.class)
                    .putExtra("searchType", "0").putExtra("CategoryBean", new CategoryBean("", ""))
                    .putExtra("search", new Search("", "", "0", "", "蒙脱石", ""));
            ProductStoreActivity list = Robolectric.buildActivity(ProductStoreActivity.class, intent).setup().get();
            RecyclerView products = list.findViewById(R.id.products_lv);
            assertTrue("list: " + shownText(products), waitFor(() -> shownText(products).contains("蒙脱石散")));
            products.getChildAt(0).findViewById(R.id.base_product_item_root_view).performClick();
            Intent next = shadowOf(list).getNextStartedActivity();
            assertTrue("no detail opened: " + next, next != null && next.getData() != null);

            ProductDetailActivity detail = Robolectric.buildActivity(ProductDetailActivity.class, next).setup().get();
            View root = detail.getWindow().getDecorView();
            assertTrue("detail: " + shownText(root), waitFor(() -> shownText(root).contains("蒙脱石散") && shownText(root).contains("18.00")));
        } finally {
            stopServer(server);
        }
    }
}
