package com.galvobex.mvp.ui;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NewAddCartActivityTest {

    @Test
    public void buyNumIsWholeStepsWithinLimit() {
        // 中包装 5：7 取 5，低于一个包装时取一个包装
        assertEquals(5, NewAddCartActivity.fitBuyNum(7, 5, 0));
        assertEquals(5, NewAddCartActivity.fitBuyNum(2, 5, 0));
        // 最多可买 12：按中包装取到 10
        assertEquals(10, NewAddCartActivity.fitBuyNum(20, 5, 12));
        assertEquals(30, NewAddCartActivity.fitBuyNum(30, 1, 0));
    }
}
