/*
 * Callback that reports one int index to its listener.
 */
package com.galvobex.callback;

public interface IntListener {
    void onIndex(int index);
}
