package com.galvobex.widget.countdownview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CountdownViewTest {

    @Test
    public void showsRemainingTimeAndReportsEnd() {
        CountdownView view = new CountdownView(RuntimeEnvironment.getApplication());
        view.setTime(((26 * 60 + 3) * 60 + 4) * 1000L);
        assertEquals("1天 02:03:04", view.getText().toString());

        final boolean[] ended = {false};
        view.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
            @Override
            public void onCountdownEnd(CountdownView cv) {
                ended[0] = true;
            }
        });
        view.start(2500);
        assertEquals("00:00:03", view.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals("00:00:02", view.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertTrue(ended[0]);
        assertEquals("00:00:00", view.getText().toString());
    }
}
