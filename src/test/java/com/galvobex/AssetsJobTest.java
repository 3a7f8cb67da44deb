package com.galvobex;

import static com.galvobex.JobTestSupport.login;
import static com.galvobex.JobTestSupport.startServer;
import static com.galvobex.JobTestSupport.stopServer;
import static com.galvobex.JobTestSupport.texts;
import static com.galvobex.JobTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.widget.TabHost;
import android.widget.TextView;

import com.galvobex.mvp.ui.MainActivity;
import com.galvobex.mvp.ui.MyRebateActivity;
import com.galvobex.mvp.ui.MyRebateNotArrivedActivity;
import com.galvobex.mvp.ui.MyRebateTotalActivity;
import com.galvobex.mvp.ui.shoppinggold.MyShoppingGoldActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.Arrays;
import java.util.List;

import backend.ShopServer;

/**
 * Assets: the user tab shows the rebate and shopping-gold balances that the buyer's records add up to
 * (shop.json); its cells open the rebate screen (balances, all records, the used ones on their tab) and
 * the shopping-gold screen (balance, all records, the received ones on their tab); the rebate screen's entries open
 * the usable balance with all records and the pending rebates with their arrival.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h740dp") // a phone's screen, where a record list shows two rows
public class AssetsJobTest {

    @Test
    public void balancesAndRecordsShowOnTheirScreensAndTabs() throws Exception {
        ShopServer server = startServer();
        try {
            assertTrue(login());
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            ((TabHost) main.findViewById(R.id.tabhost)).setCurrentTab(3);
            // rebates 12.50 arrived, 8.00 pending, 5.00 used; shopping gold 100.00 received, 30.00 spent
            assertTrue(waitFor(() -> main.findViewById(R.id.tv_asset_num) != null
                    && "7.50".equals(text(main, R.id.tv_asset_num)) && "70.00".equals(text(main, R.id.tv_account_num))));

            main.findViewById(R.id.rel_my_asset).performClick();
            Intent next = shadowOf(main).getNextStartedActivity();
            assertEquals(MyRebateActivity.class.getName(), next.getComponent().getClassName());
            MyRebateActivity rebate = Robolectric.buildActivity(MyRebateActivity.class, next).setup().get();
            assertTrue(waitFor(() -> "7.50".equals(text(rebate, R.id.can_use_money))));
            assertEquals("20.50", text(rebate, R.id.total_money));
            assertEquals("8.00", text(rebate, R.id.no_arrived_money));
            assertShows(rebate, 0, "-5.00", "类型：下单抵扣", "订单号：DD2026112500047", "+8.00", "未到账");
            rebate.findViewById(R.id.rep_layout).performClick();
            assertTrue(rebate.findViewById(R.id.rep_name).isSelected());
            List<String> used = shown(rebate, 2, "-5.00");
            assertTrue("used: " + used, used.containsAll(Arrays.asList("2026-11-25 09:05:00", "华北医药有限公司", "类型：下单抵扣"))
                    && !used.contains("+8.00"));
            // 累计记录 and 可使用: the usable balance over all records; 未到账: each pending rebate and when it arrives
            rebate.findViewById(R.id.ll_can_use).performClick();
            assertEquals(MyRebateTotalActivity.class.getName(), shadowOf(rebate).getNextStartedActivity().getComponent().getClassName());
            rebate.findViewById(R.id.total_records).performClick();
            MyRebateTotalActivity total = Robolectric.buildActivity(MyRebateTotalActivity.class, shadowOf(rebate).getNextStartedActivity()).setup().get();
            assertTrue("total: " + texts(total.getWindow().getDecorView()), waitFor(() -> "7.50".equals(text(total, R.id.can_use_money))
                    && texts(total.findViewById(R.id.total_records)).containsAll(Arrays.asList("-5.00", "+8.00", "+12.50"))));
            rebate.findViewById(R.id.not_arrived_records).performClick();
            MyRebateNotArrivedActivity pending = Robolectric.buildActivity(MyRebateNotArrivedActivity.class, shadowOf(rebate).getNextStartedActivity()).setup().get();
            assertTrue("pending: " + texts(pending.getWindow().getDecorView()), waitFor(() -> "8.00".equals(text(pending, R.id.can_use_money))
                    && texts(pending.findViewById(R.id.total_records)).containsAll(Arrays.asList("仁和药业批发", "DD2026112000032", "8.00元",
                    "2026年12月20日 10时00分00秒", "遇节假日顺延"))));

            main.findViewById(R.id.rel_my_account).performClick();
            next = shadowOf(main).getNextStartedActivity();
            assertEquals(MyShoppingGoldActivity.class.getName(), next.getComponent().getClassName());
            MyShoppingGoldActivity gold = Robolectric.buildActivity(MyShoppingGoldActivity.class, next).setup().get();
            assertTrue(waitFor(() -> "70.00".equals(text(gold, R.id.can_use_money))));
            assertShows(gold, 0, "+100.00", "类型：活动赠送", "-30.00", "订单号：DD2026112500047");
            gold.findViewById(R.id.rej_layout).performClick();
            List<String> received = shown(gold, 1, "+100.00");
            assertTrue("received: " + received, received.containsAll(Arrays.asList("仁和药业批发", "类型：活动赠送"))
                    && !received.contains("-30.00"));
        } finally {
            stopServer(server);
        }
    }

    private static String text(FragmentActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static void assertShows(FragmentActivity screen, int tab, String... shown) throws InterruptedException {
        List<String> texts = shown(screen, tab, shown[0]);
        assertTrue("tab " + tab + ": " + texts, texts.containsAll(Arrays.asList(shown)));
    }

    /** The texts of the screen's tab page once it shows the given text (after its records have come). */
    private static List<String> shown(FragmentActivity screen, int tab, String expected) throws InterruptedException {
        String tag = "android:switcher:" + R.id.order_list_vp + ":" + tab;
        waitFor(() -> {
            Fragment page = screen.getSupportFragmentManager().findFragmentByTag(tag);
            return page != null && page.getView() != null && texts(page.getView()).contains(expected);
        });
        Fragment page = screen.getSupportFragmentManager().findFragmentByTag(tag);
        return page == null || page.getView() == null ? Arrays.asList() : texts(page.getView());
    }
}
