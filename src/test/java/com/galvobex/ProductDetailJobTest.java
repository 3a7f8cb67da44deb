package com.galvobex;

import static com.galvobex.JobTestSupport.login;
import static com.galvobex.JobTestSupport.shownText;
import static com.galvobex.JobTestSupport.startServer;
import static com.galvobex.JobTestSupport.stopServer;
import static com.galvobex.JobTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.galvobex.mvp.ui.MainActivity;
import com.galvobex.mvp.ui.ProductDetailActivity;
import com.galvobex.mvp.ui.ProductStoreActivity;
import com.galvobex.mvp.ui.SearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import backend.ShopServer;

/**
 * Product detail: a product opened from the search's product list shows its name and, to the logged-in buyer, its
 * price; its quantity to add goes up and down a step at a time.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ProductDetailJobTest {

    @Test
    public void productOpenedFromListShowsNameAndPrice() throws Exception {
        ShopServer server = startServer();
        try {
            // prices show to a logged-in buyer only ("登录后可见" otherwise)
            assertTrue(login());
            // the product list, searched for from the home tab's search bar
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            main.findViewById(R.id.main_search_view).performClick();
            SearchActivity search = Robolectric.buildActivity(SearchActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
            EditText keyword = search.findViewById(R.id.seek_content_et);
            shadowOf(search).setCurrentFocus(keyword);
            keyword.setText("蒙脱石");
            keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            Intent intent = shadowOf(search).getNextStartedActivity();
            assertEquals(ProductStoreActivity.class.getName(), intent.getComponent().getClassName());
            ProductStoreActivity list = Robolectric.buildActivity(ProductStoreActivity.class, intent).setup().get();
            RecyclerView products = list.findViewById(R.id.products_lv);
            assertTrue("list: " + shownText(products), waitFor(() -> shownText(products).contains("蒙脱石散")));
            products.getChildAt(0).findViewById(R.id.base_product_item_root_view).performClick();
            Intent next = shadowOf(list).getNextStartedActivity();
            assertTrue("no detail opened: " + next, next != null && next.getData() != null);

            ProductDetailActivity detail = Robolectric.buildActivity(ProductDetailActivity.class, next).setup().get();
            View root = detail.getWindow().getDecorView();
            assertTrue("detail: " + shownText(root), waitFor(() -> shownText(root).contains("蒙脱石散") && shownText(root).contains("18.00")));
            assertTrue("detail: " + shownText(root), shownText(root).contains("批准文号：国药准字H20260003"));
            // the quantity to add (one step, 1, to start): + and − go a step up or down, never below one step; the
            // field, emptied and tapped, shows one step again
            EditText quantity = detail.findViewById(R.id.edit_content_layout);
            assertEquals("1", quantity.getText().toString());
            for (int button : new int[] {R.id.add_cart_add_btn, R.id.add_cart_add_btn, R.id.add_cart_sub_btn}) {
                detail.findViewById(button).performClick();
                shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes one click at a time
            }
            assertEquals("2", quantity.getText().toString());
            detail.findViewById(R.id.add_cart_sub_btn).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("1", quantity.getText().toString());
            assertFalse(detail.findViewById(R.id.add_cart_sub_btn).isEnabled());
            quantity.setText("");
            quantity.performClick();
            assertEquals("1", quantity.getText().toString());
        } finally {
            stopServer(server);
        }
    }
}
