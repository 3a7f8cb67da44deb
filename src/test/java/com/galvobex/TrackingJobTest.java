package com.galvobex;

import static com.galvobex.JobTestSupport.login;
import static com.galvobex.JobTestSupport.startServer;
import static com.galvobex.JobTestSupport.stopServer;
import static com.galvobex.JobTestSupport.tapBanner;
import static com.galvobex.JobTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TabHost;

import com.galvobex.mvp.ui.MainActivity;
import com.galvobex.mvp.ui.ProductStoreActivity;
import com.google.gson.JsonObject;
import com.sensorsdata.analytics.android.sdk.data.DbAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;

import backend.ShopServer;

/**
 * Tracking: the screens' page codes (pageCode.properties) go with the statistics the app posts (a tap on the user
 * tab's 设置 after the home tab: page userCenter, referred from home), and the Sensors events (a search opened from a
 * home banner) reach the server the app's server setting names.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class TrackingJobTest {

    @Test
    public void statisticsCarryPageCodesAndEventsReachTheServer() throws Exception {
        // the Sensors SDK keeps its instances in statics, which earlier tests' Applications filled: a new process has none
        ((Map<?, ?>) field("AbstractSensorsDataAPI", "sInstanceMap")).clear();
        ((Map<?, ?>) field("AnalyticsMessages", "S_INSTANCES")).clear();
        Field db = DbAdapter.class.getDeclaredField("instance");
        db.setAccessible(true);
        db.set(null, null);
        ShopServer server = startServer();
        try {
            // granted at install on a device
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_NETWORK_STATE);
            assertTrue(login());
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            RecyclerView home = main.findViewById(R.id.recyclerHome);
            assertTrue(waitFor(() -> home.getAdapter() != null && home.getAdapter().getItemCount() > 1));
            Intent next = tapBanner(main, 1);
            Robolectric.buildActivity(ProductStoreActivity.class, next).setup();

            TabHost tabs = main.findViewById(R.id.tabhost);
            tabs.setCurrentTab(3);
            assertTrue(waitFor(() -> main.findViewById(R.id.setting) != null && main.findViewById(R.id.setting).isShown()));
            main.findViewById(R.id.setting).performClick();
            Map<String, String>[] posted = new Map[1];
            assertTrue("statistics: " + server.statistics(), waitFor(() -> {
                server.statistics().stream().filter(s -> "设置".equals(s.get("itemName"))).forEach(s -> posted[0] = s);
                return posted[0] != null;
            }));
            assertEquals("userCenter", posted[0].get("pageCode"));
            assertEquals("home", posted[0].get("referPageCode"));

            // the Sensors SDK sends what it has kept every 15 seconds
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16));
            JsonObject[] search = new JsonObject[1];
            assertTrue("events: " + server.sensorsEvents(), waitFor(() -> {
                server.sensorsEvents().stream().filter(e -> "SearchRequest".equals(e.get("event").getAsString())).forEach(e -> search[0] = e);
                return search[0] != null;
            }));
            assertEquals("口罩", search[0].getAsJsonObject("properties").get("search_word").getAsString());
        } finally {
            stopServer(server);
        }
    }

    /** A static field of the Sensors SDK's class */
    private static Object field(String sdkClass, String name) throws ReflectiveOperationException {
        Field field = Class.forName("com.sensorsdata.analytics.android.sdk." + sdkClass).getDeclaredField(name);
        field.setAccessible(true);
        return field.get(null);
    }
}
