package com.galvobex.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PayResultTest {

    @Test
    public void readsStatusAndMemoFromSdkResult() {
        PayResult result = new PayResult("resultStatus={6001};result={};memo={用户取消}");
        assertEquals("6001", result.getResultStatus());
        assertEquals("用户取消", result.getMemo());
    }

    @Test
    public void noResultLeavesStatusUnset() {
        // PayManager passes null when the signed order string was empty
        PayResult result = new PayResult(null);
        assertNull(result.getResultStatus());
        assertNull(result.getMemo());
    }
}
