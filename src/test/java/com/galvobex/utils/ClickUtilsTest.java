package com.galvobex.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ClickUtilsTest {

    @Test
    public void repeatedTapWithinWindowIsRejected() {
        // well past any tap an earlier test may have made
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(1));
        assertTrue(ClickUtils.isFastClick());
        assertFalse(ClickUtils.isValidClick());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertTrue(ClickUtils.canClick());
    }
}
