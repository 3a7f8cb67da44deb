package com.galvobex;

import static com.galvobex.JobTestSupport.BUYER;
import static com.galvobex.JobTestSupport.latestToast;
import static com.galvobex.JobTestSupport.login;
import static com.galvobex.JobTestSupport.shownText;
import static com.galvobex.JobTestSupport.startServer;
import static com.galvobex.JobTestSupport.stopServer;
import static com.galvobex.JobTestSupport.texts;
import static com.galvobex.JobTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.galvobex.mvp.ui.GoodsNotificationActivity;
import com.galvobex.mvp.ui.PriceNoticeActivity;
import com.galvobex.mvp.ui.ProductDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import backend.ShopServer;

/**
 * Notices: the buyer sets a price-drop notice from a product's detail screen and an arrival notice from an
 * out-of-stock one's; the server then holds both for the buyer (the app lists no subscriptions, only the
 * notices that later arrive as messages).
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class NoticesJobTest {

    @Test
    public void priceAndArrivalNoticesAreSetFromTheDetailScreen() throws Exception {
        ShopServer server = startServer();
        try {
            assertTrue(login());
            // 蒙脱石散 at 18.00 (shop.json): its "降价通知" entry opens the price notice screen
            ProductDetailActivity detail = openDetail("SPU1003", "30002");
            View priceEntry = detail.findViewById(R.id.ll_price_notice);
            assertTrue("no price notice entry: " + shownText(detail.getWindow().getDecorView()), waitFor(priceEntry::isShown));
            priceEntry.performClick();
            Intent next = shadowOf(detail).getNextStartedActivity();
            assertEquals(PriceNoticeActivity.class.getName(), next.getComponent().getClassName());
            PriceNoticeActivity notice = Robolectric.buildActivity(PriceNoticeActivity.class, next).setup().get();
            assertEquals(BUYER, ((TextView) notice.findViewById(R.id.et_phone)).getText().toString());
            // the product, which has no activity, shows none of the labels
            List<String> shown = texts(notice.getWindow().getDecorView());
            assertTrue(shown.toString(), shown.contains("蒙脱石散 3g*10袋") && Collections.disjoint(shown, Arrays.asList("满减", "满折", "特惠",
                    "协议返利", "慢必赔", "保价", "底价", "会员", "广告", "优享价")));
            ((TextView) notice.findViewById(R.id.et_hope_price)).setText("15.5");
            notice.findViewById(R.id.tv_submit).performClick();
            assertTrue("price notice: " + latestToast(), waitFor(notice::isFinishing));
            assertEquals("设置成功，降价后将通知您", latestToast());

            // 健胃消食片 is out of stock: the detail's button reads "到货通知" and opens the arrival notice form
            ProductDetailActivity outOfStock = openDetail("SPU1004", "30002");
            TextView button = outOfStock.findViewById(R.id.product_add_car);
            assertTrue("button: " + button.getText(), waitFor(() -> "到货通知".contentEquals(button.getText())));
            button.performClick();
            next = shadowOf(outOfStock).getNextStartedActivity();
            assertEquals(GoodsNotificationActivity.class.getName(), next.getComponent().getClassName());
            GoodsNotificationActivity arrival = Robolectric.buildActivity(GoodsNotificationActivity.class, next).setup().get();
            ((TextView) arrival.findViewById(R.id.et_phone)).setText(BUYER);
            ((TextView) arrival.findViewById(R.id.et_num)).setText("20");
            arrival.findViewById(R.id.submit_goods_notification).performClick();
            assertTrue("arrival notice: " + latestToast(), waitFor(arrival::isFinishing));
            assertEquals("提交成功", latestToast());

            assertEquals("[{\"type\":\"price\",\"spuCode\":\"SPU1003\",\"sellerCode\":\"30002\",\"phoneNumber\":\"" + BUYER
                    + "\",\"buyPrice\":\"15.5\"}, {\"type\":\"arrival\",\"spuCode\":\"SPU1004\",\"sellerCode\":\"30002\","
                    + "\"phoneNumber\":\"" + BUYER + "\",\"buyAmount\":\"20\"}]", server.notices("10001").toString());
        } finally {
            stopServer(server);
        }
    }

    private static ProductDetailActivity openDetail(String spuCode, String sellerId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductDetailActivity.class)
                .setData(Uri.parse("fky://product/productionDetail?productId=" + spuCode + "&sellerId=" + sellerId));
        return Robolectric.buildActivity(ProductDetailActivity.class, intent).setup().get();
    }
}
