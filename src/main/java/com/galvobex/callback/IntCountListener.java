/*
 * Callback that reports a single int count to its listener.
 */
package com.galvobex.callback;

public interface IntCountListener {
    void onCount(int count);
}
