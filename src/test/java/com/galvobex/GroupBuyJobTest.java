package com.galvobex;

import static com.galvobex.JobTestSupport.latestToast;
import static com.galvobex.JobTestSupport.link;
import static com.galvobex.JobTestSupport.login;
import static com.galvobex.JobTestSupport.shownText;
import static com.galvobex.JobTestSupport.startServer;
import static com.galvobex.JobTestSupport.stopServer;
import static com.galvobex.JobTestSupport.tap;
import static com.galvobex.JobTestSupport.springPage;
import static com.galvobex.JobTestSupport.texts;
import static com.galvobex.JobTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.galvobex.mvp.ui.BuyTogetherActivity;
import com.galvobex.mvp.ui.BuyTogetherDetailActivity;
import com.galvobex.mvp.ui.MainActivity;
import com.galvobex.mvp.ui.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.ArrayList;
import java.util.Arrays;

import backend.ShopServer;

/**
 * Buying together: the home tab's 一起购 button opens the current buy-together list, a product there opens its
 * detail at the group price with its progress, and a quantity subscribed there raises the progress shown. The home
 * banner's web page (春季采购节) links to a buy-together through the app's bridge (togeterDetail, its id as text); it
 * opens the same detail, where a quantity above what the buyer may still subscribe is cut to it.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class GroupBuyJobTest {

    @Test
    public void quantitySubscribedOnTheDetailRaisesItsProgress() throws Exception {
        ShopServer server = startServer();
        try {
            assertTrue("login screen did not finish", login());
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            RecyclerView home = main.findViewById(R.id.recyclerHome);
            assertTrue(waitFor(() -> home.getAdapter() != null && home.getAdapter().getItemCount() > 1));
            for (int i = 0; i < home.getAdapter().getItemCount() && !texts(home).contains("一起购"); i++) {
                home.scrollToPosition(i);
                waitFor(() -> texts(home).contains("一起购"), 500);
            }
            ((View) withText(home, "一起购").getParent()).performClick();
            Intent next = shadowOf(main).getNextStartedActivity();
            assertEquals(BuyTogetherActivity.class.getName(), next.getComponent().getClassName());

            // shop.json's buyTogether 7001: 蒙脱石散 at ¥15.00, 60 of 200 subscribed
            BuyTogetherActivity list = Robolectric.buildActivity(BuyTogetherActivity.class, next).setup().get();
            View listRoot = list.getWindow().getDecorView();
            assertTrue("list: " + texts(listRoot), waitFor(() -> texts(listRoot).containsAll(Arrays.asList("蒙脱石散一起购",
                    "¥ 15.00", "已交30%"))));
            View item = withText(listRoot, "蒙脱石散一起购");
            while (item.findViewById(R.id.base_product_item_root_view) == null) {
                item = (View) item.getParent();
            }
            item.findViewById(R.id.base_product_item_root_view).performClick();
            next = shadowOf(list).getNextStartedActivity();
            assertEquals(BuyTogetherDetailActivity.class.getName(), next.getComponent().getClassName());

            BuyTogetherDetailActivity detail = Robolectric.buildActivity(BuyTogetherDetailActivity.class, next).setup().get();
            TextView progress = detail.findViewById(R.id.progressText);
            TextView price = detail.findViewById(R.id.priceBig);
            assertTrue(waitFor(() -> "30%".equals(progress.getText().toString()) && "15.00".equals(price.getText().toString())));
            ((TextView) detail.findViewById(R.id.edit_content_layout)).setText("20");
            detail.findViewById(R.id.buy).performClick();
            assertTrue("toast: " + latestToast(), waitFor(() -> "加入购物车成功".equals(latestToast())));

            Activity again = Robolectric.buildActivity(BuyTogetherDetailActivity.class, next).setup().get();
            TextView raised = again.findViewById(R.id.progressText);
            assertTrue("progress: " + raised.getText(), waitFor(() -> "40%".equals(raised.getText().toString())));
        } finally {
            stopServer(server);
        }
    }

    @Test
    public void quantityAboveWhatTheBuyerMayStillSubscribeIsCutToIt() throws Exception {
        ShopServer server = startServer();
        try {
            assertTrue(login());
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            // shop.json's fourth banner, 春季采购节, opens its web page
            WebViewActivity page = springPage(main);
            WebView web = (WebView) ((ViewGroup) page.findViewById(R.id.web_view)).getChildAt(0);
            // a tap on the page's 蒙脱石散一起购 link, which asks the app's bridge for 7001's detail (its id as text)
            String link = link(shadowOf(web).getLastLoadedUrl(), "蒙脱石散一起购");
            tap(web, link);
            assertTrue(waitFor(() -> shadowOf(page).peekNextStartedActivity() != null));
            Intent next = shadowOf(page).getNextStartedActivity();
            assertEquals(BuyTogetherDetailActivity.class.getName(), next.getComponent().getClassName());

            // 7001: 蒙脱石散 at ¥15.00, 30% subscribed; a buyer may subscribe 50
            BuyTogetherDetailActivity detail = Robolectric.buildActivity(BuyTogetherDetailActivity.class, next).setup().get();
            View root = detail.getWindow().getDecorView();
            assertTrue("detail: " + texts(root), waitFor(() -> texts(root).containsAll(Arrays.asList("蒙脱石散", "15.00", "30%"))));
            assertEquals("50", ((TextView) detail.findViewById(R.id.limitNum)).getText().toString());
            TextView quantity = detail.findViewById(R.id.edit_content_layout);
            quantity.setText("80");
            detail.findViewById(R.id.buy).performClick();
            assertEquals("50", quantity.getText().toString());
            assertTrue("toast: " + latestToast(), waitFor(() -> "加入购物车成功".equals(latestToast())));

            Activity again = Robolectric.buildActivity(BuyTogetherDetailActivity.class, next).setup().get();
            TextView raised = again.findViewById(R.id.progressText);
            assertTrue("progress: " + raised.getText(), waitFor(() -> "55%".equals(raised.getText().toString())));
        } finally {
            stopServer(server);
        }
    }

    @Test
    public void eachTabCountsThePagesItLoaded() throws Exception {
        ShopServer server = startServer();
        try {
            // 本期 lists 7001 and 往期 7002 (shop.json's buyTogether), each on one page: each counter reads 1/1, not 0/0
            BuyTogetherActivity list = Robolectric.buildActivity(BuyTogetherActivity.class).setup().get();
            TextView current = list.findViewById(R.id.tv_page_number);
            assertTrue("本期: " + current.getText(), waitFor(() -> "1/1".contentEquals(current.getText())));
            list.findViewById(R.id.historyTab).performClick();
            TextView history = list.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.tv_page_number);
            assertTrue("往期: " + history.getText(), waitFor(() -> "1/1".contentEquals(history.getText())));
        } finally {
            stopServer(server);
        }
    }

    private static View withText(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        assertTrue("no view shows " + text + ": " + shownText(root), !found.isEmpty());
        return found.get(0);
    }
}
