/*
 * Stand-in for TwinklingRefreshLayout's DensityUtil (com.lcodecore:twinklingrefreshlayout, not served):
 * dp to pixels on the given context's screen.
 */
package com.lcodecore.tkrefreshlayout.utils;

import android.content.Context;

public class DensityUtil {
    public static int dp2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
