package com.galvobex;

import static com.galvobex.JobTestSupport.startServer;
import static com.galvobex.JobTestSupport.stopServer;
import static com.galvobex.JobTestSupport.tapHomeButton;
import static com.galvobex.JobTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TabHost;

import com.galvobex.mvp.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;

import backend.ShopServer;

/**
 * Browsing by category: MainActivity's second tab is the shop's category page (WebviewHomeFragment); a category
 * button of the home tab (fky://categoryList?categoryId=) switches to that tab and hands its category to the page,
 * which reloads on it.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class CategoryJobTest {

    @Test
    public void homeCategoryButtonOpensTheCategoryPageOnIt() throws Exception {
        ShopServer server = startServer();
        try {
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
            MainActivity main = controller.get();
            TabHost tabs = main.findViewById(R.id.tabhost);
            tabs.setCurrentTab(1);
            assertTrue(waitFor(() -> main.findViewById(R.id.web_view) != null));
            WebView page = (WebView) ((ViewGroup) main.findViewById(R.id.web_view)).getChildAt(0);
            assertTrue(waitFor(() -> "https://m.pharmacy.example/classify.html".equals(shadowOf(page).getLastLoadedUrl())));
            // the page's address box is the debug one: hidden with its button
            assertFalse(main.findViewById(R.id.enter_url_et).isShown() || main.findViewById(R.id.enter_bt).isShown());

            tabs.setCurrentTab(0);
            assertTrue(waitFor(() -> main.findViewById(R.id.recyclerHome) != null));
            Intent next = tapHomeButton(main, "肠胃用药");
            assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
            // MainActivity is single-task: the link reaches the running one
            controller.pause().newIntent(next).resume();
            assertTrue(waitFor(() -> tabs.getCurrentTab() == 1));
            assertTrue("page: " + shadowOf(page).getLastLoadedUrl(), waitFor(() ->
                    "javascript:localStorage.setItem('categoryId', '2');".equals(shadowOf(page).getLastLoadedUrl())));
            assertEquals(1, shadowOf(page).getReloadInvocations());
        } finally {
            stopServer(server);
        }
    }
}
