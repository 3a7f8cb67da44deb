package com.galvobex.mvp.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PriceNoticeActivityTest {

    @Test
    public void hopePriceMustBeBelowCurrentPrice() {
        assertNull(PriceNoticeActivity.checkInput("9.5", "10.00", "13812345678"));
        assertEquals("期望价格需低于当前价格", PriceNoticeActivity.checkInput("10", "10.00", "13812345678"));
        assertEquals("请输入正确的价格", PriceNoticeActivity.checkInput("abc", "10.00", "13812345678"));
        assertEquals("请输入正确的手机号", PriceNoticeActivity.checkInput("9", "10.00", "1381234"));
    }
}
