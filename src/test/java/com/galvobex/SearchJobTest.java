package com.galvobex;

import static com.galvobex.JobTestSupport.startServer;
import static com.galvobex.JobTestSupport.stopServer;
import static com.galvobex.JobTestSupport.shownText;
import static com.galvobex.JobTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.galvobex.mvp.ui.MainActivity;
import com.galvobex.mvp.ui.ProductStoreActivity;
import com.galvobex.mvp.ui.SearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import backend.ShopServer;

/** Search: from the home tab's search bar, a keyword leads to a result list showing the matching product. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SearchJobTest {

    @Test
    public void keywordFromHomeSearchBarListsMatchingProduct() throws Exception {
        ShopServer server = startServer();
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            main.findViewById(R.id.main_search_view).performClick();
            Intent next = shadowOf(main).getNextStartedActivity();
            assertEquals(SearchActivity.class.getName(), next.getComponent().getClassName());

            SearchActivity search = Robolectric.buildActivity(SearchActivity.class, next).setup().get();
            EditText keyword = search.findViewById(R.id.seek_content_et);
            // the user types into the field (Robolectric's activity only knows its focus when told)
            shadowOf(search).setCurrentFocus(keyword);
            keyword.setText("板蓝根");
            keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            next = shadowOf(search).getNextStartedActivity();
            assertEquals(ProductStoreActivity.class.getName(), next.getComponent().getClassName());

            ProductStoreActivity results = Robolectric.buildActivity(ProductStoreActivity.class, next).setup().get();
            View list = results.findViewById(R.id.products_lv);
            assertTrue("results: " + shownText(list), waitFor(() -> shownText(list).contains("板蓝根颗粒")));
            assertFalse("a product that does not match is listed", shownText(list).contains("感冒灵颗粒"));
        } finally {
            stopServer(server);
        }
    }
}
