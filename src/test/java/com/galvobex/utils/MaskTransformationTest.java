package com.galvobex.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MaskTransformationTest {

    @Test
    public void hidesMiddleOfLongNumbersOnly() {
        MaskTransformation mask = new MaskTransformation();
        StringBuilder typed = new StringBuilder("91330100");
        CharSequence shown = mask.getTransformation(typed, null);
        assertEquals("91330100", shown.toString());
        // the shown text follows what is typed afterwards
        typed.append("MA27XL0Q");
        assertEquals("9133********XL0Q", shown.toString());
        assertEquals(typed.length(), shown.length());
    }
}
