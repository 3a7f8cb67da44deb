/*
 * Stand-in for SmartRefreshLayout's DensityUtil (obfuscated name d.b_2; com.scwang.smartrefresh, not
 * served): dp to pixels on this device's screen.
 */
package com.scwang.smartrefresh.layout.d;

import android.content.res.Resources;

public class b_2 {
    /** dp2px */
    public static int a(float dp) {
        return (int) (0.5f + dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /** dip2px, the same conversion through an instance */
    public int b(float dp) {
        return a(dp);
    }
}
