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
import android.os.Looper;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.galvobex.mvp.ui.AddressOptActivity;
import com.galvobex.mvp.ui.DeliveryAddressEditActivity;
import com.galvobex.mvp.ui.DeliveryAddressSelectActivity;
import com.galvobex.mvp.ui.SelectAddressActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.Arrays;

import backend.ShopServer;

/**
 * Addresses: on the delivery-address list (as the order's address picker opens it to manage addresses) the
 * buyer adds an address on the edit screen, picking its region in the region picker (whose lists come from the
 * region database the app ships), and the list then shows it beside the one the account had.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AddressJobTest {

    @Test
    public void addedAddressShowsInTheAddressList() throws Exception {
        ShopServer server = startServer();
        try {
            assertTrue("login screen did not finish", login());
            Intent manage = new Intent(RuntimeEnvironment.getApplication(), DeliveryAddressSelectActivity.class)
                    .putExtra("aptitudeStatus", "2").putExtra("from", SelectAddressActivity.class.getSimpleName());
            DeliveryAddressSelectActivity list = Robolectric.buildActivity(DeliveryAddressSelectActivity.class, manage).setup().get();
            View screen = list.getWindow().getDecorView();
            assertTrue("address list: " + texts(screen), waitFor(() -> texts(screen).contains("张药师")));

            list.findViewById(R.id.fill_address_add).performClick();
            Intent add = shadowOf(list).getNextStartedActivity();
            DeliveryAddressEditActivity edit = Robolectric.buildActivity(DeliveryAddressEditActivity.class, add).setup().get();
            ((TextView) edit.findViewById(R.id.item_input_user)).setText("李店长");
            ((TextView) edit.findViewById(R.id.item_input_phone)).setText("13900000002");
            ((TextView) edit.findViewById(R.id.item_input_value)).setText("朝阳路1号");
            edit.findViewById(R.id.fill_address_selector).performClick();
            Intent pick = shadowOf(edit).getNextStartedActivity();
            AddressOptActivity picker = Robolectric.buildActivity(AddressOptActivity.class, pick).setup().get();
            assertTrue("region picker", tap(picker, 0, "北京市") && tap(picker, 1, "北京市") && tap(picker, 2, "朝阳区"));
            assertTrue("region picker did not answer", picker.isFinishing());
            shadowOf(edit).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
            assertEquals("北京市 北京市 朝阳区", ((TextView) edit.findViewById(R.id.item_selector_value)).getText().toString());
            shadowOf(Looper.getMainLooper()).idle(); // the next frame, before the next tap
            edit.findViewById(R.id.function_text).performClick();
            assertTrue("address not saved", waitFor(edit::isFinishing));

            shadowOf(list).receiveResult(add, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
            boolean listed = waitFor(() -> texts(screen).containsAll(Arrays.asList("张药师", "李店长", "13900000002", "朝阳路1号")));
            assertTrue("address list: " + texts(screen), listed);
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
