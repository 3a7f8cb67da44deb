package com.galvobex;

import static com.galvobex.JobTestSupport.latestToast;
import static com.galvobex.JobTestSupport.login;
import static com.galvobex.JobTestSupport.rows;
import static com.galvobex.JobTestSupport.startServer;
import static com.galvobex.JobTestSupport.stopServer;
import static com.galvobex.JobTestSupport.tapHomeButton;
import static com.galvobex.JobTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.galvobex.mvp.ui.HighGrossActivity;
import com.galvobex.mvp.ui.MainActivity;
import com.galvobex.mvp.ui.NewAddCartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.List;

import backend.ShopServer;

/**
 * High-gross products: the home tab's 高毛专区 button opens the products whose suggested retail price lies at least
 * 30% above their price (shop.json), highest margin first; the price sort reorders them, and one added from its
 * row's cart button through the add-to-cart sheet shows in the screen's cart count.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class HighGrossJobTest {

    @Test
    public void homeHighGrossListSortsByPriceAndAddsToTheCart() throws Exception {
        ShopServer server = startServer();
        try {
            assertTrue("login screen did not finish", login());
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            Intent next = tapHomeButton(main, "高毛专区");
            assertEquals(HighGrossActivity.class.getName(), next.getComponent().getClassName());

            ActivityController<HighGrossActivity> shown = Robolectric.buildActivity(HighGrossActivity.class, next).setup();
            HighGrossActivity screen = shown.get();
            RecyclerView list = screen.findViewById(R.id.right_recyclerView);
            // margin (retail - price) / retail: 蒙脱石散 43.75%, 感冒灵颗粒 36.87%, 电子体温计 35.90%; 健胃消食片 (24%)
            // and the products without a retail price are no high-gross products
            assertTrue("rows: " + rows(list), waitFor(() -> listed(rows(list), "蒙脱石散", "¥18.00", "感冒灵颗粒", "¥12.50", "电子体温计", "¥25.00")));
            screen.findViewById(R.id.ll_sort2).performClick();
            assertTrue("by price: " + rows(list), waitFor(() -> listed(rows(list), "电子体温计", "¥25.00", "蒙脱石散", "¥18.00", "感冒灵颗粒", "¥12.50")));

            list.scrollToPosition(0);
            shadowOf(Looper.getMainLooper()).idle();
            list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.base_product_item_car_title).performClick();
            next = shadowOf(screen).getNextStartedActivity();
            assertEquals(NewAddCartActivity.class.getName(), next.getComponent().getClassName());
            shown.pause(); // under the sheet until it closes; back in front, the screen asks the cart again
            NewAddCartActivity sheet = Robolectric.buildActivity(NewAddCartActivity.class, next).setup().get();
            sheet.findViewById(R.id.tv_submit_btn).performClick();
            assertTrue("toast: " + latestToast(), waitFor(sheet::isFinishing));
            shown.resume();
            TextView count = screen.findViewById(R.id.tv_car_number);
            assertTrue("cart count: " + count.getText(), waitFor(() -> count.isShown() && "1".contentEquals(count.getText())));
        } finally {
            stopServer(server);
        }
    }

    /** The rows are the given products (name, price) in this order, then the list's end */
    private static boolean listed(List<String> rows, String... namesAndPrices) {
        boolean listed = rows.size() == namesAndPrices.length / 2 + 1 && rows.get(rows.size() - 1).contains("没有更多啦");
        for (int i = 0; listed && i < namesAndPrices.length; i++) {
            listed = rows.get(i / 2).contains(namesAndPrices[i]);
        }
        return listed;
    }
}
