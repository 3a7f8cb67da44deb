package com.galvobex;

import static com.galvobex.JobTestSupport.login;
import static com.galvobex.JobTestSupport.shownText;
import static com.galvobex.JobTestSupport.startServer;
import static com.galvobex.JobTestSupport.stopServer;
import static com.galvobex.JobTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.galvobex.mvp.ui.GiftListActivity;
import com.galvobex.mvp.ui.ProductDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

import backend.ShopServer;

/** A gift (满赠) on a product's detail opens the gift list: the promotion's words and its gift (shop.json fullGifts). */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class GiftJobTest {

    @Test
    public void giftPromotionOnTheDetailListsItsGift() throws Exception {
        ShopServer server = startServer();
        try {
            assertTrue("login screen did not finish", login());
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductDetailActivity.class)
                    .putExtra("productId", "SPU1005").putExtra("enterpriseId", "30003");
            ProductDetailActivity detail = Robolectric.buildActivity(ProductDetailActivity.class, intent).setup().get();
            RecyclerView promotions = detail.findViewById(R.id.product_detail_promotion_recycle_view);
            assertTrue("promotions: " + shownText(promotions), waitFor(() -> shownText(promotions).contains("满赠")));
            for (int i = 0; i < promotions.getChildCount(); i++) {
                if (shownText(promotions.getChildAt(i)).contains("满赠")) {
                    promotions.getChildAt(i).findViewById(R.id.activity_th).performClick();
                }
            }
            Intent next = shadowOf(detail).getNextStartedActivity();
            assertEquals(GiftListActivity.class.getName(), next.getComponent().getClassName());

            GiftListActivity gifts = Robolectric.buildActivity(GiftListActivity.class, next).setup().get();
            RecyclerView list = gifts.findViewById(R.id.gift_list_details_recycler_view);
            assertTrue(waitFor(() -> list.isShown() && list.getChildCount() == 1));
            assertTrue(shownText(gifts.getWindow().getDecorView()).contains("电子体温计满2支赠医用外科口罩1盒"));
            View empty = gifts.findViewById(R.id.gift_empty_view);
            assertTrue(!empty.isShown());
        } finally {
            stopServer(server);
        }
    }
}
