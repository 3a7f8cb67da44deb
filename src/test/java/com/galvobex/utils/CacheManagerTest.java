package com.galvobex.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CacheManagerTest {

    @Test
    public void valueExpiresAfterItsSaveTime() {
        DataCacheUtils.put("drug_scope_cache", "scopes", 2);
        DataCacheUtils.saveData("home_cache", "home", 0);
        assertEquals("scopes", DataCacheUtils.get("drug_scope_cache"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        assertNull(DataCacheUtils.get("drug_scope_cache"));
        // no save time: kept
        assertEquals("home", DataCacheUtils.loadData("home_cache"));
    }
}
