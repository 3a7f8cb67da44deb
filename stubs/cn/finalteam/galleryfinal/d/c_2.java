/*
 * Stand-in for GalleryFinal's DeviceUtils (obfuscated name d.c_2; cn.finalteam:galleryfinal, not served):
 * dp to pixels on the given context's screen.
 */
package cn.finalteam.galleryfinal.d;

import android.content.Context;

public class c_2 {
    /** dip2px */
    public static int a(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
