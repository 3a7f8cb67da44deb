package com.galvobex;

import static com.galvobex.JobTestSupport.login;
import static com.galvobex.JobTestSupport.rows;
import static com.galvobex.JobTestSupport.shownText;
import static com.galvobex.JobTestSupport.startServer;
import static com.galvobex.JobTestSupport.stopServer;
import static com.galvobex.JobTestSupport.tapHomeButton;
import static com.galvobex.JobTestSupport.texts;
import static com.galvobex.JobTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.galvobex.mvp.ui.CartActivity;
import com.galvobex.mvp.ui.CentralizedPurchasingActivity;
import com.galvobex.mvp.ui.CentralizedPurchasingSearchResult;
import com.galvobex.mvp.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.Arrays;

import backend.ShopServer;

/**
 * Centralized purchasing (集中采购, shop.json centralPurchase): the home's link opens the warehouses' tabs and their
 * products; its search finds a product by name, and the search's button leads to the cart.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class CentralizedPurchasingJobTest {

    @Test
    public void homeLinkListsWarehouseProductsAndTheSearchLeadsToTheCart() throws Exception {
        ShopServer server = startServer();
        try {
            assertTrue("login screen did not finish", login());
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            Intent next = tapHomeButton(main, "集中采购");
            assertEquals(CentralizedPurchasingActivity.class.getName(), next.getComponent().getClassName());

            CentralizedPurchasingActivity screen = Robolectric.buildActivity(CentralizedPurchasingActivity.class, next).setup().get();
            assertTrue("screen: " + texts(screen.findViewById(R.id.tabLayout)), waitFor(() -> texts(screen.getWindow().getDecorView())
                    .containsAll(Arrays.asList("集中采购", "本期进行中", "康泰医疗仓", "华北医药仓"))));
            RecyclerView first = screen.findViewById(R.id.list_product);
            assertTrue("products: " + rows(first), waitFor(() -> String.join(" ", rows(first)).contains("电子体温计")));
            assertFalse("first tab: " + rows(first), String.join(" ", rows(first)).contains("感冒灵颗粒"));

            screen.findViewById(R.id.search).performClick();
            next = shadowOf(screen).getNextStartedActivity();
            CentralizedPurchasingSearchResult search = Robolectric.buildActivity(CentralizedPurchasingSearchResult.class, next).setup().get();
            EditText keyword = search.findViewById(R.id.seek_keyword_et);
            keyword.setText("感冒灵");
            keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            View found = search.findViewById(R.id.fragment_container);
            assertTrue("found: " + shownText(found), waitFor(() -> shownText(found).contains("感冒灵颗粒")
                    && !shownText(found).contains("电子体温计")));
            search.findViewById(R.id.activity_centralized_button).performClick();
            assertEquals(CartActivity.class.getName(), shadowOf(search).getNextStartedActivity().getComponent().getClassName());
        } finally {
            stopServer(server);
        }
    }
}
