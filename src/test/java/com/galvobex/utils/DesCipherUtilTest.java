package com.galvobex.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.util.Base64;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class DesCipherUtilTest {

    @Test
    public void equalBlocksOfATextGiveNoEqualCipherBlocks() {
        // two equal 8-byte blocks, as Triple DES takes them
        String text = "13800000" + "13800000";
        String encrypted = DesCipherUtil.encrypt(text);
        byte[] bytes = Base64.decode(encrypted, Base64.DEFAULT);
        for (int i = 0; i + 8 <= bytes.length; i += 8) {
            for (int j = i + 8; j + 8 <= bytes.length; j += 8) {
                assertFalse(encrypted, Arrays.equals(Arrays.copyOfRange(bytes, i, i + 8), Arrays.copyOfRange(bytes, j, j + 8)));
            }
        }
        assertEquals(text, DesCipherUtil.decrypt(encrypted));
    }
}
