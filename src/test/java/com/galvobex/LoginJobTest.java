package com.galvobex;

import static com.galvobex.JobTestSupport.login;
import static com.galvobex.JobTestSupport.startServer;
import static com.galvobex.JobTestSupport.stopServer;
import static com.galvobex.JobTestSupport.texts;
import static com.galvobex.JobTestSupport.waitFor;
import static org.junit.Assert.assertTrue;

import android.widget.TabHost;

import com.galvobex.mvp.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import backend.ShopServer;

/** Login: the buyer logs in on the login screen, and the user tab then shows the buyer's shop. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class LoginJobTest {

    @Test
    public void buyerLogsInAndUserTabShowsThem() throws Exception {
        ShopServer server = startServer();
        try {
            assertTrue("login screen did not finish", login());
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            TabHost tabs = main.findViewById(R.id.tabhost);
            tabs.setCurrentTab(3);
            assertTrue("user tab: " + texts(tabs), waitFor(() -> texts(tabs).contains("康宁大药房")));
        } finally {
            stopServer(server);
        }
    }
}
