/*
 * Stand-in for the Tencent IM SDK's V2TIMGroupChangeInfo (com.tencent.imsdk, native code that doesn't load
 * here).
 */
package com.tencent.imsdk.v2;

public class V2TIMGroupChangeInfo {
}
