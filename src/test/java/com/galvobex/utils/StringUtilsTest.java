package com.galvobex.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StringUtilsTest {

    @Test
    public void masksOnlyValidMobileNumbers() {
        assertEquals("138****5678", StringUtils.maskPhoneNumber("13812345678"));
        // a number that is not a mainland mobile number is shown as given
        assertEquals("12812345678", StringUtils.maskPhoneNumber("12812345678"));
        assertFalse(StringUtils.isPhoneNumber("1381234567"));
    }

    @Test
    public void readsQueryParameterFromUrl() {
        assertEquals("42", StringUtils.getQueryParam("id", "a=1&id=42&b=2"));
        assertEquals("", StringUtils.getQueryParam("c", "a=1&b=2"));
        assertTrue(StringUtils.isBlank("  "));
    }
}
