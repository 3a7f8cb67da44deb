/*
 * Stand-in for the Tencent IM SDK's V2TIMCallback (com.tencent.imsdk, served only with native code that
 * doesn't load here).
 */
package com.tencent.imsdk.v2;

public interface V2TIMCallback {
    void onSuccess();

    void onError(int code, String desc);
}
