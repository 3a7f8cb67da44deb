package com.galvobex;

import static com.galvobex.JobTestSupport.login;
import static com.galvobex.JobTestSupport.shownText;
import static com.galvobex.JobTestSupport.startServer;
import static com.galvobex.JobTestSupport.stopServer;
import static com.galvobex.JobTestSupport.texts;
import static com.galvobex.JobTestSupport.waitFor;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.galvobex.mvp.ui.CouponListActivity;
import com.galvobex.mvp.ui.MainActivity;
import com.galvobex.mvp.ui.RedEnvelopesActivity;
import com.galvobex.mvp.ui.RedEnvelopesSecondActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;

import backend.ShopServer;

/**
 * The red envelope: when the buyer logs in while the home shows, the home pops up the red envelope
 * (shop.json's redPacket); opening it shows the coupon it holds, and its button leads to the buyer's coupons,
 * which now list that coupon.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class RedEnvelopeJobTest {

    @Test
    public void envelopeAfterLoginGrantsItsCoupon() throws Exception {
        ShopServer server = startServer();
        try {
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
            assertTrue("login screen did not finish", login());
            controller.pause().resume();
            Intent popup = opened(controller.get(), RedEnvelopesActivity.class);
            assertTrue("no red envelope on the home", popup != null);

            RedEnvelopesActivity cover = Robolectric.buildActivity(RedEnvelopesActivity.class, popup).setup().get();
            cover.findViewById(R.id.red_envelopes_button).performClick();
            assertTrue(cover.isFinishing());
            Intent open = opened(cover, RedEnvelopesSecondActivity.class);
            RedEnvelopesSecondActivity envelope = Robolectric.buildActivity(RedEnvelopesSecondActivity.class, open).setup().get();
            View shown = envelope.getWindow().getDecorView();
            assertTrue("envelope: " + shownText(shown), waitFor(() -> texts(shown).containsAll(Arrays.asList("满200减25", "25", "满200可用"))));

            envelope.findViewById(R.id.red_envelope_second_coupon_use_button).performClick();
            CouponListActivity mine = Robolectric.buildActivity(CouponListActivity.class, opened(envelope, CouponListActivity.class)).setup().get();
            View root = mine.getWindow().getDecorView();
            assertTrue("my coupons: " + shownText(root), waitFor(() -> shownText(root).contains("满200元可用")));
        } finally {
            stopServer(server);
        }
    }

    /** The screen of the given class that the activity has started, once it has; null if it does not. */
    private static Intent opened(Activity from, Class<? extends Activity> screen) throws InterruptedException {
        AtomicReference<Intent> found = new AtomicReference<>();
        waitFor(() -> {
            for (Intent next; found.get() == null && (next = shadowOf(from).getNextStartedActivity()) != null; ) {
                found.set(screen.getName().equals(next.getComponent().getClassName()) ? next : null);
            }
            return found.get() != null;
        }, 5_000);
        return found.get();
    }
}
