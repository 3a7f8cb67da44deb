package com.galvobex;

import static com.galvobex.JobTestSupport.shownText;
import static com.galvobex.JobTestSupport.startServer;
import static com.galvobex.JobTestSupport.stopServer;
import static com.galvobex.JobTestSupport.texts;
import static com.galvobex.JobTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.galvobex.mvp.ui.HomeCategoryFragment;
import com.galvobex.mvp.ui.ProductStoreActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.ShopServer;

/**
 * Browsing by category: the category screen (HomeCategoryFragment; the main tab itself is an H5 page) shows the
 * server's top categories as tabs, the first one's second-level categories on the left and their children on the
 * right; tapping a child lists that category's products and no others.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class CategoryJobTest {

    @Test
    public void tappedCategoryListsItsProducts() throws Exception {
        ShopServer server = startServer();
        try {
            FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new HomeCategoryFragment()).commitNow();
            TabLayout tabs = host.findViewById(R.id.category_tab);
            assertTrue("no category tabs", waitFor(() -> tabs.getTabCount() == 2));
            assertTrue("tabs: " + texts(tabs), texts(tabs).containsAll(Arrays.asList("中西药品", "器械耗材")));

            RecyclerView left = host.findViewById(R.id.left_recyclerView);
            RecyclerView right = host.findViewById(R.id.right_recyclerView);
            assertTrue("children: " + texts(host.findViewById(R.id.category_view_pager)),
                    waitFor(() -> right != null && texts(right).containsAll(Arrays.asList("内科用药", "感冒用药", "肠胃用药"))));
            assertTrue("left: " + texts(left), texts(left).contains("内科用药"));
            assertFalse("another tab's category shows: " + texts(right), texts(right).contains("医疗器械"));

            View stomach = null;
            for (int i = 0; i < right.getChildCount(); i++) {
                if (texts(right.getChildAt(i)).contains("肠胃用药")) {
                    stomach = right.getChildAt(i);
                }
            }
            stomach.performClick();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(ProductStoreActivity.class.getName(), next.getComponent().getClassName());

            ProductStoreActivity results = Robolectric.buildActivity(ProductStoreActivity.class, next).setup().get();
            RecyclerView list = results.findViewById(R.id.products_lv);
            assertTrue("results: " + shownText(list), waitFor(() -> shownText(list).contains("蒙脱石散")));
            List<String> listed = new ArrayList<>();
            for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
                list.scrollToPosition(i);
                waitFor(() -> false, 200);
                listed.addAll(texts(list));
            }
            assertTrue("results: " + listed, listed.stream().anyMatch(t -> t.contains("健胃消食片")));
            assertFalse("a product of another category is listed: " + listed,
                    listed.stream().anyMatch(t -> t.contains("感冒灵颗粒") || t.contains("电子体温计")));
        } finally {
            stopServer(server);
        }
    }
}
