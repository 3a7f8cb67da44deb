package com.galvobex;

import static com.galvobex.JobTestSupport.login;
import static com.galvobex.JobTestSupport.orderOf;
import static com.galvobex.JobTestSupport.rows;
import static com.galvobex.JobTestSupport.startServer;
import static com.galvobex.JobTestSupport.stopServer;
import static com.galvobex.JobTestSupport.shownText;
import static com.galvobex.JobTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TabHost;
import android.widget.TextView;

import com.galvobex.mvp.ui.MainActivity;
import com.galvobex.mvp.ui.ProductDetailActivity;
import com.galvobex.mvp.ui.ProductStoreActivity;
import com.galvobex.mvp.ui.SearchActivity;
import com.galvobex.mvp.ui.ShopDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import backend.ShopServer;

/**
 * Search: from the home tab's search bar, typing suggests product names and a keyword leads to a result list, which
 * sorts by price and by sales (what was ordered first) and narrows to a chosen factory; switched to shops, the search lists the matching shops.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SearchJobTest {

    @Test
    public void keywordResultsSortByPriceAndNarrowToAFactory() throws Exception {
        ShopServer server = startServer();
        try {
            assertTrue(login());
            assertTrue(orderOf("30001", "SPU1002", 30, "9.80").startsWith("DD"));
            SearchActivity search = searchPage();
            EditText keyword = type(search, "颗粒");
            View hints = search.findViewById(R.id.seek_recommend_history);
            assertTrue("suggestions: " + shownText(hints), waitFor(() -> shownText(hints).contains("感冒灵颗粒")
                    && shownText(hints).contains("板蓝根颗粒")));
            keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            Intent next = shadowOf(search).getNextStartedActivity();
            assertEquals(ProductStoreActivity.class.getName(), next.getComponent().getClassName());

            ProductStoreActivity results = Robolectric.buildActivity(ProductStoreActivity.class, next).setup().get();
            RecyclerView list = results.findViewById(R.id.products_lv);
            assertTrue("results: " + shownText(list), waitFor(() -> shownText(list).contains("感冒灵颗粒")));
            // price from low to high, then from high to low (each unlike the rows before it): the sort control names
            // the order, the rows follow it
            for (int option : new int[] {R.id.rl_up, R.id.rl_down}) {
                results.findViewById(R.id.priceSort).performClick();
                shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes one click at a time
                popup().findViewById(option).performClick();
                String first = option == R.id.rl_up ? "板蓝根颗粒" : "感冒灵颗粒";
                assertTrue("sorted: " + shownText(results.findViewById(R.id.priceSort)) + rows(list), waitFor(() -> String.join("/", rows(list)).matches("[^/]*" + first + "[^/]*/[^/]*")));
            }
            assertTrue(shownText(results.findViewById(R.id.priceSort)).contains("价格↓"));
            // 销量: the product ordered 30 times (板蓝根颗粒) comes first
            results.findViewById(R.id.priceSort).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            popup().findViewById(R.id.rl_month).performClick();
            assertTrue("by sales: " + rows(list), waitFor(() -> String.join("/", rows(list)).matches("[^/]*板蓝根颗粒[^/]*/[^/]*")));
            // the factory filter: 三元制药 only
            results.findViewById(R.id.has_stock).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(waitFor(() -> popup().findViewById(R.id.sellerList) != null));
            RecyclerView factories = popup().findViewById(R.id.sellerList);
            int row = rows(factories).indexOf("S | 三元制药");
            assertTrue("factories: " + rows(factories), row >= 0);
            factories.findViewHolderForAdapterPosition(row).itemView.performClick();
            popup().findViewById(R.id.sure).performClick();
            assertTrue("filtered: " + rows(list), waitFor(() -> rows(list).toString().matches("\\[[^,]*感冒灵颗粒[^,]*]")));
            // the buyer (康宁大药房) opens it and goes back: it is among what this enterprise has viewed (常看)
            list.getChildAt(0).findViewById(R.id.base_product_item_root_view).performClick();
            ActivityController<ProductDetailActivity> viewing = Robolectric.buildActivity(ProductDetailActivity.class, shadowOf(results).getNextStartedActivity()).setup();
            View viewed = viewing.get().getWindow().getDecorView();
            assertTrue("detail: " + shownText(viewed), waitFor(() -> shownText(viewed).contains("感冒灵颗粒")));
            viewing.pause().stop().destroy();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); // the click guard takes one tap in 500 ms

            // a keyword nothing matches: the page offers what the buyer has bought, named with its spec
            SearchActivity none = searchPage();
            type(none, "无此药品").onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            ActivityController<ProductStoreActivity> page = Robolectric.buildActivity(ProductStoreActivity.class, shadowOf(none).getNextStartedActivity()).setup();
            ProductStoreActivity empty = page.get();
            assertTrue("no results: " + shownText(empty.findViewById(android.R.id.content)), waitFor(() -> empty.findViewById(R.id.keep_list_rv) != null
                    && shownText(empty.findViewById(R.id.keep_list_rv)).contains("板蓝根颗粒 10g*20袋")));
            assertTrue(shownText(empty.findViewById(R.id.keep_list_rv)), !shownText(empty.findViewById(R.id.keep_list_rv)).contains("null"));
            // each tab (常买, 常看 with the product viewed, 热销) shows its products,
            // not the empty page's 抱歉，暂无… | 去首页逛逛
            ViewPager tabs = empty.findViewById(R.id.viewPager);
            List<String> titles = new ArrayList<>();
            for (int i = 0; i < tabs.getAdapter().getCount(); i++) {
                titles.add(String.valueOf(tabs.getAdapter().getPageTitle(i)));
                tabs.setCurrentItem(i);
                Fragment tab = ((FragmentPagerAdapter) tabs.getAdapter()).getItem(i);
                assertTrue(titles.get(i) + ": " + (tab.getView() == null ? "" : shownText(tab.getView())), waitFor(() -> tab.getView() != null
                        && !shownText(tab.getView().findViewById(R.id.keep_list_rv)).isEmpty()
                        && !shownText(tab.getView()).contains("抱歉") && !shownText(tab.getView()).contains("去首页逛逛")));
            }
            assertTrue("tabs: " + titles, titles.contains("常买") && titles.contains("常看") && titles.contains("热销"));
            // a tab left and tapped again asks its products anew: its list swipes right away (no rows left painted
            // for an emptied adapter), then holds the first page again, laid out (热销: 13 products, 10 a page)
            int hot = titles.indexOf("热销");
            tabs.setCurrentItem(0);
            tabs.setCurrentItem(hot);
            RecyclerView hotList = ((FragmentPagerAdapter) tabs.getAdapter()).getItem(hot).getView().findViewById(R.id.keep_list_rv);
            hotList.scrollBy(0, 5000);
            assertTrue("热销: " + rows(hotList), waitFor(() -> hotList.getAdapter().getItemCount() == 10));
            List<String> hotRows = rows(hotList);
            assertTrue("热销: " + hotRows, hotRows.get(0).contains("板蓝根颗粒 10g*20袋") && !hotRows.contains(""));
            // and so does coming back from a product opened there (the page resumes)
            hotList.getChildAt(0).findViewById(R.id.base_product_item_root_view).performClick();
            assertEquals(ProductDetailActivity.class.getName(), empty.getPackageManager().resolveActivity(shadowOf(empty).getNextStartedActivity(), 0).activityInfo.name);
            page.pause().stop().restart().start().resume();
            hotList.scrollBy(0, 5000);
            assertTrue("热销: " + rows(hotList), waitFor(() -> hotList.getAdapter().getItemCount() == 10) && !rows(hotList).contains(""));
            // 常看 on screen, the buyer switches to the other enterprise on the user tab (切换企业) and comes back: 常看
            // asks anew and shows it has viewed nothing; a product it opens from 热销 then shows there, the list shown
            int seen = titles.indexOf("常看");
            tabs.setCurrentItem(seen);
            Fragment seenTab = ((FragmentPagerAdapter) tabs.getAdapter()).getItem(seen);
            assertTrue("常看: " + shownText(seenTab.getView()), waitFor(() -> shownText(seenTab.getView().findViewById(R.id.keep_list_rv)).contains("感冒灵颗粒")));
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            TabHost mainTabs = main.findViewById(R.id.tabhost);
            mainTabs.setCurrentTab(3);
            assertTrue("user tab: " + shownText(mainTabs), waitFor(() -> mainTabs.findViewById(R.id.switch_user) != null && mainTabs.findViewById(R.id.switch_user).isShown()));
            mainTabs.findViewById(R.id.switch_user).performClick();
            Dialog names = ShadowDialog.getLatestDialog();
            RecyclerView enterprises = names.findViewById(R.id.recycler);
            assertTrue("enterprises: " + shownText(enterprises), waitFor(() -> shownText(enterprises).contains("康宁大药房东城店")));
            enterprises.getChildAt(1).performClick();
            TextView enterprise = mainTabs.findViewById(R.id.user_name);
            assertTrue("user tab: " + enterprise.getText(), waitFor(() -> "康宁大药房东城店".contentEquals(enterprise.getText()) && !names.isShowing()));
            page.pause().stop().restart().start().resume();
            assertTrue("常看: " + shownText(seenTab.getView()), waitFor(() -> shownText(seenTab.getView()).contains("抱歉，暂无常看药品")
                    && shownText(seenTab.getView().findViewById(R.id.keep_list_rv)).isEmpty()));
            tabs.setCurrentItem(hot);
            assertTrue("热销: " + rows(hotList), waitFor(() -> hotList.getAdapter().getItemCount() == 10));
            hotList.scrollToPosition(0);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); // the click guard takes one tap in 500 ms
            View top = hotList.findViewHolderForAdapterPosition(0).itemView;
            assertTrue("热销: " + shownText(top), shownText(top).contains("板蓝根颗粒"));
            top.findViewById(R.id.base_product_item_root_view).performClick();
            View detail = Robolectric.buildActivity(ProductDetailActivity.class, shadowOf(empty).getNextStartedActivity()).setup().get().getWindow().getDecorView();
            assertTrue("detail: " + shownText(detail), waitFor(() -> shownText(detail).contains("板蓝根颗粒")));
            page.pause().stop().restart().start().resume();
            tabs.setCurrentItem(seen);
            assertTrue("常看 after a product was viewed: " + shownText(seenTab.getView()), waitFor(() -> shownText(seenTab.getView().findViewById(R.id.keep_list_rv)).contains("板蓝根颗粒")
                    && !shownText(seenTab.getView()).contains("抱歉")));
            assertTrue("常看: " + shownText(seenTab.getView()), !shownText(seenTab.getView()).contains("感冒灵颗粒"));
            // the tabs beside it asked anew on the return too: their answers come in before the stand-in stops
            View boughtTab = ((FragmentPagerAdapter) tabs.getAdapter()).getItem(titles.indexOf("常买")).getView();
            assertTrue("热销: " + rows(hotList), waitFor(() -> hotList.getAdapter().getItemCount() == 10
                    && !shownText(boughtTab.findViewById(R.id.keep_list_rv)).isEmpty()));
        } finally {
            stopServer(server);
        }
    }

    @Test
    public void shopSearchListsMatchingShops() throws Exception {
        ShopServer server = startServer();
        try {
            SearchActivity search = searchPage();
            search.findViewById(R.id.seek_type).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            popup().findViewById(R.id.pop_store_tv).performClick();
            assertEquals("店铺", shownText(search.findViewById(R.id.seek_type)));
            type(search, "仁和").onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            Intent next = shadowOf(search).getNextStartedActivity();
            ProductStoreActivity results = Robolectric.buildActivity(ProductStoreActivity.class, next).setup().get();
            RecyclerView shops = results.findViewById(R.id.shop_recyclerview);
            assertTrue("shops: " + shownText(shops), waitFor(() -> shownText(shops).contains("仁和药业批发")));
            List<String> found = rows(shops);
            assertTrue("shops: " + found, !String.join("", found).contains("华北医药"));
        } finally {
            stopServer(server);
        }
    }

    /** The search page, opened from the home tab's search bar. */
    private static SearchActivity searchPage() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.main_search_view).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(SearchActivity.class, next).setup().get();
    }

    /** Types into the search field (Robolectric's activity only knows its focus when told). */
    private static EditText type(SearchActivity search, String text) {
        EditText keyword = search.findViewById(R.id.seek_content_et);
        shadowOf(search).setCurrentFocus(keyword);
        keyword.setText(text);
        return keyword;
    }

    private static View popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }
}
