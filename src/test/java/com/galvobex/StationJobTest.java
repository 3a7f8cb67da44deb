package com.galvobex;

import static com.galvobex.JobTestSupport.rows;
import static com.galvobex.JobTestSupport.startServer;
import static com.galvobex.JobTestSupport.stopServer;
import static com.galvobex.JobTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.galvobex.mvp.ui.MainActivity;
import com.galvobex.utils.UserSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.Arrays;

import backend.ShopServer;

/** Delivery stations: the home's station switch lists the stations (shop.json) and the one picked shows on the home. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class StationJobTest {

    @Test
    public void stationPickedFromTheHomeShowsThere() throws Exception {
        ShopServer server = startServer();
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            main.findViewById(R.id.main_local_change_btn).performClick();
            assertTrue(waitFor(() -> popup() != null && popup().isShowing()));
            RecyclerView stations = popup().getContentView().findViewById(R.id.station_rv);
            assertTrue("stations: " + rows(stations), waitFor(() -> rows(stations).equals(Arrays.asList("北京", "天津", "河北"))));
            stations.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.station_tv).performClick();
            assertEquals("天津", ((TextView) main.findViewById(R.id.main_current_station_name)).getText().toString());
            assertEquals("120000", UserSession.getStation().getSubstationCode());
        } finally {
            stopServer(server);
        }
    }

    private static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }
}
