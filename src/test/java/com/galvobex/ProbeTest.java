package com.galvobex;

import static com.galvobex.JobTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.galvobex.mvp.ui.*;
import com.galvobex.mvp.ui.newshoplist.MyFollowShopActivity;
import com.galvobex.utils.UrlRouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

import backend.ShopServer;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ProbeTest {
    @Test
    public void probe() throws Exception {
        ShopServer server = startServer();
        try {
            assertTrue(login());
            System.out.println("ORDER " + orderOf("30002", "SPU1003", 1, "18.0"));
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            for (String link : new String[]{"fky://account/keepSellers", "fky://shopList/couponCenter"}) {
                UrlRouter.openUrl(main, link);
                Intent next = shadowOf(main).getNextStartedActivity();
                System.out.println("LINK " + link + " -> " + next);
                Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                Activity a = Robolectric.buildActivity(cls, next).setup().get();
                waitFor(() -> false, 3000);
                System.out.println("SHOWS " + shownText(a.getWindow().getDecorView()));
            }
            Activity f = Robolectric.buildActivity(MyFollowShopActivity.class).setup().get();
            waitFor(() -> false, 3000);
            System.out.println("FOLLOW " + shownText(f.getWindow().getDecorView()));
        } finally {
            stopServer(server);
        }
    }
}
