package com.galvobex;

import static com.galvobex.JobTestSupport.latestToast;
import static com.galvobex.JobTestSupport.login;
import static com.galvobex.JobTestSupport.rows;
import static com.galvobex.JobTestSupport.shownText;
import static com.galvobex.JobTestSupport.startServer;
import static com.galvobex.JobTestSupport.stopServer;
import static com.galvobex.JobTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.galvobex.mvp.ui.GoodsNotificationActivity;
import com.galvobex.mvp.ui.MainActivity;
import com.galvobex.mvp.ui.NewAddCartActivity;
import com.galvobex.mvp.ui.ProductDetailActivity;
import com.galvobex.mvp.ui.ProductStoreActivity;
import com.galvobex.mvp.ui.SearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import java.time.Duration;

import backend.ShopServer;

/**
 * Product detail: a product opened from the search's product list shows its name and, to the logged-in buyer, its
 * price; its quantity to add goes up and down a step at a time. An out-of-stock one's 到货通知 screen shows it and the other
 * products of its category, and takes the buyer's phone.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ProductDetailJobTest {

    @Test
    public void productOpenedFromListShowsNameAndPrice() throws Exception {
        ShopServer server = startServer();
        try {
            // prices show to a logged-in buyer only ("登录后可见" otherwise)
            assertTrue(login());
            // the product list, searched for from the home tab's search bar
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            main.findViewById(R.id.main_search_view).performClick();
            SearchActivity search = Robolectric.buildActivity(SearchActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
            EditText keyword = search.findViewById(R.id.seek_content_et);
            shadowOf(search).setCurrentFocus(keyword);
            keyword.setText("蒙脱石");
            keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            Intent intent = shadowOf(search).getNextStartedActivity();
            assertEquals(ProductStoreActivity.class.getName(), intent.getComponent().getClassName());
            ProductStoreActivity list = Robolectric.buildActivity(ProductStoreActivity.class, intent).setup().get();
            RecyclerView products = list.findViewById(R.id.products_lv);
            assertTrue("list: " + shownText(products), waitFor(() -> shownText(products).contains("蒙脱石散")));
            products.getChildAt(0).findViewById(R.id.base_product_item_root_view).performClick();
            Intent next = shadowOf(list).getNextStartedActivity();
            assertTrue("no detail opened: " + next, next != null && next.getData() != null);

            ProductDetailActivity detail = Robolectric.buildActivity(ProductDetailActivity.class, next).setup().get();
            View root = detail.getWindow().getDecorView();
            assertTrue("detail: " + shownText(root), waitFor(() -> shownText(root).contains("蒙脱石散") && shownText(root).contains("18.00")));
            // the buyer may buy it (加入进货单) and it comes in no package: no purchase-right tip, no 查看套餐
            assertFalse(shownText(root), shownText(root).contains("申请采购权限后可购买") || shownText(root).contains("查看套餐"));
            assertTrue("detail: " + shownText(root), shownText(root).contains("批准文号：国药准字H20260003"));
            // the quantity to add (one step, 1, to start): + and − go a step up or down, never below one step; the
            // field, emptied and tapped, shows one step again
            EditText quantity = detail.findViewById(R.id.edit_content_layout);
            assertEquals("1", quantity.getText().toString());
            for (int button : new int[] {R.id.add_cart_add_btn, R.id.add_cart_add_btn, R.id.add_cart_sub_btn}) {
                detail.findViewById(button).performClick();
                shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes one click at a time
            }
            assertEquals("2", quantity.getText().toString());
            detail.findViewById(R.id.add_cart_sub_btn).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("1", quantity.getText().toString());
            assertFalse(detail.findViewById(R.id.add_cart_sub_btn).isEnabled());
            quantity.setText("");
            quantity.performClick();
            assertEquals("1", quantity.getText().toString());
            // adding 0 is refused as what it is
            quantity.setText("0");
            detail.findViewById(R.id.product_add_car).performClick();
            assertTrue("toast: " + latestToast(), waitFor(() -> "购买数量至少为1".equals(latestToast())));

            // an out-of-stock product (健胃消食片): its detail's 到货通知 opens the arrival-notice screen, which shows the
            // product and the other products of its category (their cart buttons open the add-to-cart sheet); its submit
            // refuses an empty phone and takes a filled one
            keyword.setText("健胃消食片");
            keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            ProductStoreActivity found = Robolectric.buildActivity(ProductStoreActivity.class, shadowOf(search).getNextStartedActivity()).setup().get();
            RecyclerView foundRows = found.findViewById(R.id.products_lv);
            assertTrue("list: " + shownText(foundRows), waitFor(() -> shownText(foundRows).contains("健胃消食片")));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // a tap after the last one's guard
            foundRows.getChildAt(0).findViewById(R.id.base_product_item_root_view).performClick();
            ProductDetailActivity outOfStock = Robolectric.buildActivity(ProductDetailActivity.class, shadowOf(found).getNextStartedActivity()).setup().get();
            TextView notify = outOfStock.findViewById(R.id.product_add_car);
            assertTrue("button: " + notify.getText(), waitFor(() -> "到货通知".contentEquals(notify.getText())));
            notify.performClick();
            Intent open = shadowOf(outOfStock).getNextStartedActivity();
            assertEquals(GoodsNotificationActivity.class.getName(), open.getComponent().getClassName());
            GoodsNotificationActivity arrival = Robolectric.buildActivity(GoodsNotificationActivity.class, open).setup().get();
            View page = arrival.getWindow().getDecorView();
            RecyclerView others = arrival.findViewById(R.id.recycler_view);
            assertTrue("arrival notice: " + shownText(page) + " rows " + rows(others), waitFor(() -> shownText(page).matches(".*健胃消食片.*¥ 7\\.50.*")
                    && String.join("/", rows(others)).matches(".*蒙脱石散.*/.*奥美拉唑肠溶胶囊.*/.*藿香正气水.*")));
            others.scrollToPosition(0);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // a tap after the last one's guard
            others.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.base_product_item_car_title).performClick();
            Intent sheet = shadowOf(arrival).getNextStartedActivity();
            assertTrue("cart button: " + shownText(others.findViewHolderForAdapterPosition(0).itemView), sheet != null);
            assertEquals(NewAddCartActivity.class.getName(), sheet.getComponent().getClassName());
            shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes one click at a time
            arrival.findViewById(R.id.submit_goods_notification).performClick();
            assertEquals("请输入手机号", latestToast());
            assertFalse(arrival.isFinishing());
            ((TextView) arrival.findViewById(R.id.et_phone)).setText("13800000001");
            shadowOf(Looper.getMainLooper()).idle();
            arrival.findViewById(R.id.submit_goods_notification).performClick();
            assertTrue("arrival notice: " + latestToast(), waitFor(arrival::isFinishing));
            assertEquals("提交成功", latestToast());
        } finally {
            stopServer(server);
        }
    }
}
