package com.galvobex;

import static com.galvobex.JobTestSupport.login;
import static com.galvobex.JobTestSupport.startServer;
import static com.galvobex.JobTestSupport.stopServer;
import static com.galvobex.JobTestSupport.texts;
import static com.galvobex.JobTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.galvobex.api.ApiClient;
import com.galvobex.mvp.ui.AddressOptActivity;
import com.galvobex.mvp.ui.DeliveryAddressEditActivity;
import com.galvobex.mvp.ui.DeliveryAddressSelectActivity;
import com.galvobex.mvp.ui.OrderDetailsActivity;
import com.galvobex.mvp.ui.OrderListActivity;
import com.galvobex.mvp.ui.SelectAddressActivity;
import com.galvobex.mvp.ui.SubmitOrderActivity;
import com.galvobex.mvp.ui.UserFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;

import java.time.Duration;
import java.util.Arrays;

import backend.ShopServer;

/**
 * Addresses, from checkout: the check-order screen's address row opens the address picker, which lists the buyer's
 * address marked current; its 地址管理 opens the delivery-address list, where the buyer adds an address on the edit
 * screen, picking its region in the region picker (whose lists come from the region database the app ships). Back
 * in the picker the buyer picks the new address, and the order is made to it.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AddressJobTest {

    @Test
    public void orderGoesToTheAddressPickedAtCheckout() throws Exception {
        ShopServer server = startServer();
        try {
            assertTrue("login screen did not finish", login());
            ApiClient.getService().addShopCart("30001", "SPU1001", 1, "12.50", "").toBlocking().first();
            SubmitOrderActivity submit = OrderJobTest.checkout(OrderJobTest.cartTab("感冒灵颗粒").get(), "感冒灵颗粒");
            OrderJobTest.row(submit, 0).findViewById(R.id.submit_cart_address_view).performClick();
            Intent select = shadowOf(submit).getNextStartedActivity();
            ActivityController<SelectAddressActivity> pickerScreen = Robolectric.buildActivity(SelectAddressActivity.class, select).setup();
            SelectAddressActivity picker = pickerScreen.get();
            ListView addresses = picker.findViewById(R.id.select_address_listview);
            assertTrue("address picker: " + texts(addresses), waitFor(() -> texts(addresses).equals(Arrays.asList("建国路88号康宁大药房", "张药师", "13800000001"))));
            ImageView mark = QualificationJobTest.row(addresses, "张药师").findViewById(R.id.address_select_checkbox);
            assertEquals(R.drawable.address_selected, shadowOf(mark.getDrawable()).getCreatedFromResId());

            // 地址管理: the delivery-address list shows the address's street, and no 暂无收货地址 beside it
            picker.findViewById(R.id.tv_address_manage).performClick();
            pickerScreen.pause();
            Intent manage = shadowOf(picker).getNextStartedActivity();
            DeliveryAddressSelectActivity list = Robolectric.buildActivity(DeliveryAddressSelectActivity.class, manage).setup().get();
            View screen = list.getWindow().getDecorView();
            assertTrue("address list: " + texts(screen), waitFor(() -> texts(screen).containsAll(Arrays.asList("张药师", "建国路88号康宁大药房"))));
            assertFalse("address list: " + texts(screen), texts(screen).contains("暂无收货地址"));

            list.findViewById(R.id.fill_address_add).performClick();
            Intent add = shadowOf(list).getNextStartedActivity();
            DeliveryAddressEditActivity edit = Robolectric.buildActivity(DeliveryAddressEditActivity.class, add).setup().get();
            ((TextView) edit.findViewById(R.id.item_input_user)).setText("李店长");
            ((TextView) edit.findViewById(R.id.item_input_phone)).setText("13900000002");
            ((TextView) edit.findViewById(R.id.item_input_value)).setText("朝阳路1号");
            edit.findViewById(R.id.fill_address_selector).performClick();
            Intent pick = shadowOf(edit).getNextStartedActivity();
            AddressOptActivity regions = Robolectric.buildActivity(AddressOptActivity.class, pick).setup().get();
            assertTrue("region picker", tap(regions, 0, "北京市") && tap(regions, 1, "北京市") && tap(regions, 2, "朝阳区"));
            assertTrue("region picker did not answer", regions.isFinishing());
            shadowOf(edit).receiveResult(pick, shadowOf(regions).getResultCode(), shadowOf(regions).getResultIntent());
            assertEquals("北京市 北京市 朝阳区", ((TextView) edit.findViewById(R.id.item_selector_value)).getText().toString());
            shadowOf(Looper.getMainLooper()).idle(); // the next frame, before the next tap
            edit.findViewById(R.id.function_text).performClick();
            assertTrue("address not saved", waitFor(edit::isFinishing));

            shadowOf(list).receiveResult(add, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
            boolean listed = waitFor(() -> texts(screen).containsAll(Arrays.asList("张药师", "李店长", "13900000002", "朝阳路1号")));
            assertTrue("address list: " + texts(screen), listed);

            // back in the picker, which lists both: the buyer picks 李店长's, and the order is made to it
            list.onBackPressed();
            shadowOf(picker).receiveResult(manage, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
            pickerScreen.resume();
            assertTrue("address picker: " + texts(addresses), waitFor(() -> texts(addresses).containsAll(Arrays.asList("张药师", "李店长", "朝阳路1号"))));
            QualificationJobTest.row(addresses, "李店长").performClick();
            assertTrue(picker.isFinishing());
            shadowOf(submit).receiveResult(select, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
            assertTrue("address row: " + texts(OrderJobTest.row(submit, 0)),
                    texts(OrderJobTest.row(submit, 0)).containsAll(Arrays.asList("李店长", "13900000002", "北京市北京市朝阳区朝阳路1号")));
            OrderJobTest.payWay(submit, 3, R.id.alipay_selector); // Alipay's stand-in answers unpaid: the unpaid orders open
            OrderJobTest.normalInvoice(submit);
            Intent open = OrderJobTest.submit(submit);
            OrderListActivity orders = Robolectric.buildActivity(OrderListActivity.class, open).setup().get();
            assertTrue(waitFor(() -> orders.findViewById(R.id.order_view) != null));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); // a tap after the last one's guard
            orders.findViewById(R.id.order_view).performClick();
            OrderDetailsActivity detail = Robolectric.buildActivity(OrderDetailsActivity.class, shadowOf(orders).getNextStartedActivity()).setup().get();
            View shown = detail.getWindow().getDecorView();
            assertTrue("order detail: " + texts(shown), waitFor(() -> texts(shown).containsAll(Arrays.asList("李店长", "13900000002", "朝阳路1号"))));
        } finally {
            stopServer(server);
        }
    }

    @Test
    public void addressListFromTheUserPageShowsTheSavedAddress() throws Exception {
        ShopServer server = startServer();
        try {
            assertTrue("login screen did not finish", login());
            Intent open = new Intent(RuntimeEnvironment.getApplication(), DeliveryAddressSelectActivity.class)
                    .putExtra("aptitudeStatus", "3").putExtra("from", UserFragment.class.getSimpleName());
            DeliveryAddressSelectActivity list = Robolectric.buildActivity(DeliveryAddressSelectActivity.class, open).setup().get();
            View screen = list.getWindow().getDecorView();
            assertTrue("address list: " + texts(screen), waitFor(() -> texts(screen).contains("张药师")));
            assertNull("edit screen opened", shadowOf(list).getNextStartedActivity());
        } finally {
            stopServer(server);
        }
    }

    /** Taps the row showing name in the picker's list of that level (one pager page each), once it shows. */
    private static boolean tap(AddressOptActivity picker, int level, String name) throws InterruptedException {
        ViewPager pager = picker.findViewById(R.id.viewpager);
        return waitFor(() -> {
            View page = pager.getAdapter() == null ? null : ((FragmentPagerAdapter) pager.getAdapter()).getItem(level).getView();
            RecyclerView list = page == null ? null : page.findViewById(R.id.address_opt_recyclerView);
            for (int i = 0; list != null && i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                if (name.equals(((TextView) row.findViewById(R.id.station_name)).getText().toString())) {
                    return row.performClick();
                }
            }
            return false;
        });
    }
}
