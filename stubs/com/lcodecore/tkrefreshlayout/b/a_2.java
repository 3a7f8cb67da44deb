/*
 * Stand-in for TwinklingRefreshLayout's DensityUtil under its obfuscated name b.a_2, whose dp2px is a:
 * the same helper as utils.DensityUtil.
 */
package com.lcodecore.tkrefreshlayout.b;

import android.content.Context;

import com.lcodecore.tkrefreshlayout.utils.DensityUtil;

public class a_2 extends DensityUtil {
    /** dp2px */
    public static int a(Context context, float dpValue) {
        return dp2px(context, dpValue);
    }
}
