package com.galvobex;

import static com.galvobex.JobTestSupport.latestToast;
import static com.galvobex.JobTestSupport.login;
import static com.galvobex.JobTestSupport.rows;
import static com.galvobex.JobTestSupport.startServer;
import static com.galvobex.JobTestSupport.stopServer;
import static com.galvobex.JobTestSupport.tapHomeButton;
import static com.galvobex.JobTestSupport.texts;
import static com.galvobex.JobTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.TabHost;

import com.galvobex.mvp.ui.FreeDeliveryActivity;
import com.galvobex.mvp.ui.MainActivity;
import com.galvobex.mvp.ui.NewAddCartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.Arrays;
import java.util.List;

import backend.ShopServer;

/**
 * Free delivery: the home tab's 包邮专区 button opens the packages that reach a shop's free-delivery amount
 * (shop.json's freeShipping: a package is the fewest units that reach it), the self-run shop's under 药城自营 and
 * the other shops' under 精选商家; one package added from its row through the add-to-cart sheet is in the cart tab.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class FreeDeliveryJobTest {

    @Test
    public void homeFreeDeliveryListsPackagesBySellerKindAndAddsOneToTheCart() throws Exception {
        ShopServer server = startServer();
        try {
            assertTrue("login screen did not finish", login());
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            Intent next = tapHomeButton(main, "包邮专区");
            assertEquals(FreeDeliveryActivity.class.getName(), next.getComponent().getClassName());

            FreeDeliveryActivity screen = Robolectric.buildActivity(FreeDeliveryActivity.class, next).setup().get();
            ViewPager pager = screen.findViewById(R.id.view_pager);
            // 康泰医疗器械 (self-run, ¥200): 电子体温计 and 医用外科口罩
            assertTrue("自营: " + rows(page(pager)), waitFor(() -> listed(rows(page(pager)), "电子体温计", "¥ 25.00", "医用外科口罩", "¥ 35.00")));
            ((TabLayout) screen.findViewById(R.id.tab_layout)).getTabAt(1).select();
            // 华北医药 (¥100): 感冒灵颗粒, not 板蓝根颗粒 while on flash sale; 仁和药业 has no free-delivery amount
            assertTrue("精选: " + rows(page(pager)), waitFor(() -> listed(rows(page(pager)), "感冒灵颗粒", "¥ 12.50")));

            RecyclerView list = page(pager);
            list.scrollToPosition(0);
            shadowOf(Looper.getMainLooper()).idle();
            list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.base_product_item_car_title).performClick();
            next = shadowOf(screen).getNextStartedActivity();
            assertEquals(NewAddCartActivity.class.getName(), next.getComponent().getClassName());
            NewAddCartActivity sheet = Robolectric.buildActivity(NewAddCartActivity.class, next).setup().get();
            // a package: 8 x ¥12.50 reach ¥100
            List<String> shown = texts(sheet.getWindow().getDecorView());
            assertTrue("sheet: " + shown, shown.containsAll(Arrays.asList("感冒灵颗粒 10g*9袋", "8", "¥100.00")));
            sheet.findViewById(R.id.tv_submit_btn).performClick();
            assertTrue("toast: " + latestToast(), waitFor(sheet::isFinishing));

            MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
            TabHost tabs = again.findViewById(R.id.tabhost);
            tabs.setCurrentTab(2);
            boolean inCart = waitFor(() -> texts(tabs).containsAll(Arrays.asList("感冒灵颗粒", "¥ 12.50", "8", "100.00")));
            assertTrue("cart tab: " + texts(tabs), inCart);
        } finally {
            stopServer(server);
        }
    }

    /** The list of the page the pager shows */
    private static RecyclerView page(ViewPager pager) {
        Fragment page = (Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
        return page.getView().findViewById(R.id.recycler_view);
    }

    /** The rows are the given products (name, price) in this order */
    private static boolean listed(List<String> rows, String... namesAndPrices) {
        boolean listed = rows.size() == namesAndPrices.length / 2;
        for (int i = 0; listed && i < namesAndPrices.length; i++) {
            listed = rows.get(i / 2).contains(namesAndPrices[i]);
        }
        return listed;
    }
}
