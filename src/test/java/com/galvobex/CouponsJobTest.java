package com.galvobex;

import static com.galvobex.JobTestSupport.latestToast;
import static com.galvobex.JobTestSupport.login;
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
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TabHost;
import android.widget.TextView;

import com.galvobex.mvp.ui.CouponListActivity;
import com.galvobex.mvp.ui.CouponPopUpNewActivity;
import com.galvobex.mvp.ui.MPCouponReceiveActivity;
import com.galvobex.mvp.ui.MainActivity;
import com.galvobex.mvp.ui.ProductDetailActivity;
import com.galvobex.mvp.ui.ShopDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

import backend.ShopServer;

/**
 * Coupons: a coupon received from a product's coupon list moves among the taken ones there (已领取, its row disabled),
 * then shows among the buyer's coupons under 可使用 only (已使用 and 已过期 count none), the self-run shop's as 自营券;
 * one received in the coupon centre (the user tab's 领券中心) then leads to its shop.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class CouponsJobTest {

    @Test
    public void receivedCouponShowsAmongMyCoupons() throws Exception {
        ShopServer server = startServer();
        try {
            assertTrue(login());
            // a product of the self-run shop 康泰医疗器械, which offers the coupon "满200减25" (shop.json)
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductDetailActivity.class)
                    .setData(Uri.parse("fky://product/productionDetail?productId=SPU1005&sellerId=30003"));
            ProductDetailActivity detail = Robolectric.buildActivity(ProductDetailActivity.class, intent).setup().get();
            View couponEntry = detail.findViewById(R.id.product_coupon_view);
            assertTrue("no coupon entry on the detail", waitFor(couponEntry::isShown));
            couponEntry.performClick();
            Intent next = shadowOf(detail).getNextStartedActivity();
            assertEquals(CouponPopUpNewActivity.class.getName(), next.getComponent().getClassName());

            CouponPopUpNewActivity popup = Robolectric.buildActivity(CouponPopUpNewActivity.class, next).setup().get();
            RecyclerView offered = popup.findViewById(R.id.recyclerView);
            RecyclerView taken = popup.findViewById(R.id.receivedRecyclerView);
            // both lists answered (the empty view hides once the taken ones come): the coupon to take, none taken
            assertTrue("coupons: " + shownText(offered), waitFor(() -> shownText(offered).contains("满¥200可用")
                    && !popup.findViewById(R.id.empty_ll).isShown()));
            assertTrue("coupons: " + shownText(offered), shownText(offered).contains("点击领取 >"));
            assertEquals(0, taken.getAdapter().getItemCount());
            offered.getChildAt(0).findViewById(R.id.coupon_item_ll).performClick();
            assertTrue("not received: " + latestToast(), waitFor(() -> "优惠券领取成功".equals(latestToast())));
            // it moves among the taken ones: 已领取, its row disabled
            assertTrue("taken: " + shownText(taken), waitFor(() -> shownText(taken).contains("已领取")));
            assertEquals(1, taken.getAdapter().getItemCount());
            assertTrue("taken: " + shownText(taken), shownText(taken).contains("满¥200可用"));
            assertFalse(taken.getChildAt(0).findViewById(R.id.coupon_item_ll).isEnabled());
            assertEquals(0, offered.getAdapter().getItemCount());

            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            ((TabHost) main.findViewById(R.id.tabhost)).setCurrentTab(3);
            assertTrue(waitFor(() -> main.findViewById(R.id.coupon_layout) != null));
            main.findViewById(R.id.coupon_layout).performClick();
            next = shadowOf(main).getNextStartedActivity();
            assertEquals(CouponListActivity.class.getName(), next.getComponent().getClassName());
            CouponListActivity mine = Robolectric.buildActivity(CouponListActivity.class, next).setup().get();
            View root = mine.getWindow().getDecorView();
            assertTrue("my coupons: " + shownText(root), waitFor(() -> shownText(root).contains("满200元可用")));
            assertTrue("my coupons: " + shownText(root), texts(root).contains("自营券"));
            // the other tabs count only the coupons in their state: none used, none past its end date
            assertEquals("1", ((TextView) mine.findViewById(R.id.tv_can_use_number)).getText().toString());
            mine.findViewById(R.id.rel_used_number).performClick();
            TextView used = mine.findViewById(R.id.tv_used_number);
            assertTrue(waitFor(() -> used.getText().length() > 0));
            assertEquals("0", used.getText().toString());
            mine.findViewById(R.id.rel_expired_number).performClick();
            TextView expired = mine.findViewById(R.id.tv_expired_number);
            assertTrue(waitFor(() -> expired.getText().length() > 0));
            assertEquals("0", expired.getText().toString());
        } finally {
            stopServer(server);
        }
    }

    @Test
    public void couponCentreReceivesACouponAndThenLeadsToItsShop() throws Exception {
        ShopServer server = startServer();
        try {
            assertTrue(login());
            Intent next = FavouritesJobTest.tapUserTool("领券中心");
            assertEquals(MPCouponReceiveActivity.class.getName(), next.getComponent().getClassName());
            MPCouponReceiveActivity centre = Robolectric.buildActivity(MPCouponReceiveActivity.class, next).setup().get();
            RecyclerView list = centre.findViewById(R.id.coupon_listview);
            assertTrue("coupons: " + shownText(list), waitFor(() -> shownText(list).contains("满100减10")));
            // the first row: 满100减10 of 华北医药有限公司
            TextView button = list.findViewById(R.id.tv_receive_coupon);
            assertEquals("立即领取", button.getText().toString());
            button.performClick();
            assertTrue("toast: " + latestToast(), waitFor(() -> "去下单".contentEquals(button.getText())));
            shadowOf(Looper.getMainLooper()).idle();
            button.performClick();
            next = shadowOf(centre).getNextStartedActivity();
            assertEquals(ShopDetailActivity.class.getName(), next.getComponent().getClassName());
            assertEquals("30001", next.getStringExtra("enterprise_id"));
        } finally {
            stopServer(server);
        }
    }
}
