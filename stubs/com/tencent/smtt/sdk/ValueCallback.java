/*
 * Stand-in for the X5 web view's ValueCallback (com.tencent.smtt.sdk, not served): a value handed back.
 */
package com.tencent.smtt.sdk;

public interface ValueCallback<T> {
    void onReceiveValue(T value);
}
