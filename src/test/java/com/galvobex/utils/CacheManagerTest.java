package com.galvobex.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CacheManagerTest {

    @Test
    public void valueExpiresAfterItsSaveTime() throws InterruptedException {
        // kept on the device, the save time counts by the wall clock
        DataCacheUtils.put("drug_scope_cache", "scopes", 1);
        DataCacheUtils.saveData("home_cache", "home", 0);
        assertEquals("scopes", DataCacheUtils.get("drug_scope_cache"));
        Thread.sleep(1100);
        assertNull(DataCacheUtils.get("drug_scope_cache"));
        // no save time: kept
        assertEquals("home", DataCacheUtils.loadData("home_cache"));
    }
}
