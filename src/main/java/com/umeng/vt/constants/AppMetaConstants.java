/*
 * Two mutable shared static ints: isClick is 1, isExposure is 0.
 */
package com.umeng.vt.constants;

public class AppMetaConstants {
    public static int isClick = 1;
    public static int isExposure = 0;
}
