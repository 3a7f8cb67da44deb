package com.galvobex;

import static com.galvobex.JobTestSupport.latestToast;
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
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.galvobex.mvp.ui.MainActivity;
import com.galvobex.mvp.ui.NewAddCartActivity;
import com.galvobex.mvp.ui.ProductStoreActivity;
import com.galvobex.mvp.ui.SearchActivity;
import com.galvobex.mvp.ui.hotlist.HotListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.List;

import backend.ShopServer;

/**
 * The hot list (热销榜): a search with a full first page carries the hot-sale card, which opens the city hot list; a
 * ranked row's cart button adds its product through the add-to-cart sheet, shown in the screen's cart count.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class HotListJobTest {

    @Test
    public void hotSaleCardInTheResultsOpensTheHotList() throws Exception {
        ShopServer server = startServer();
        try {
            assertTrue("login screen did not finish", login());
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            main.findViewById(R.id.main_search_view).performClick();
            SearchActivity search = Robolectric.buildActivity(SearchActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
            EditText keyword = search.findViewById(R.id.seek_content_et);
            shadowOf(search).setCurrentFocus(keyword);
            keyword.setText("药");
            keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            ProductStoreActivity results = Robolectric.buildActivity(ProductStoreActivity.class, shadowOf(search).getNextStartedActivity()).setup().get();
            RecyclerView list = results.findViewById(R.id.products_lv);
            assertTrue("results: " + rows(list), waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 10));
            List<String> shown = rows(list);
            int card = shown.size() - 1;
            while (card >= 0 && !shown.get(card).contains("热销榜")) {
                card--;
            }
            assertTrue("no hot-sale card: " + shown, card >= 0);
            list.findViewHolderForAdapterPosition(card).itemView.findViewById(R.id.base_product_item_root_view).performClick();
            Intent next = shadowOf(results).getNextStartedActivity();
            assertEquals(HotListActivity.class.getName(), next.getComponent().getClassName());

            HotListActivity hot = Robolectric.buildActivity(HotListActivity.class, next).setup().get();
            RecyclerView ranked = hot.findViewById(R.id.hot_list_recycler_view);
            assertTrue(waitFor(() -> !rows(ranked).isEmpty()));
            // the card's product heads its category's list (shop.json: category 1, 感冒灵颗粒 first)
            assertTrue("card: " + shown.get(card) + ", hot list: " + rows(ranked), shown.get(card).contains("感冒灵颗粒")
                    && rows(ranked).get(0).contains("感冒灵颗粒"));
            assertTrue(!hot.findViewById(R.id.new_shop_all_empty_view).isShown());

            // the first row's cart button opens the add-to-cart sheet for its product; the add shows in the screen's cart count
            ranked.scrollToPosition(0);
            shadowOf(Looper.getMainLooper()).idle();
            ranked.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.base_product_item_car_title).performClick();
            next = shadowOf(hot).getNextStartedActivity();
            assertEquals(NewAddCartActivity.class.getName(), next.getComponent().getClassName());
            NewAddCartActivity sheet = Robolectric.buildActivity(NewAddCartActivity.class, next).setup().get();
            List<String> offered = texts(sheet.getWindow().getDecorView());
            assertTrue("sheet: " + offered, offered.contains("感冒灵颗粒 10g*9袋"));
            sheet.findViewById(R.id.tv_submit_btn).performClick();
            assertTrue("toast: " + latestToast(), waitFor(sheet::isFinishing));
            TextView count = hot.findViewById(R.id.activity_title_and_car_top_bar_product_number);
            assertTrue("cart count: " + count.getText(), waitFor(() -> count.isShown() && "1".contentEquals(count.getText())));
        } finally {
            stopServer(server);
        }
    }
}
