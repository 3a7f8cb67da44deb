/*
 * Stand-in for the Tencent IM SDK's V2TIMSDKConfig (com.tencent.imsdk, native code that doesn't load
 * here): the SDK's settings; the stand-in writes no log, so the level is not kept.
 */
package com.tencent.imsdk.v2;

public class V2TIMSDKConfig {
    public void setLogLevel(int logLevel) {
    }
}
