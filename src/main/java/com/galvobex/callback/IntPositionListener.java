/*
 * Callback that reports one int position to its listener.
 */
package com.galvobex.callback;

public interface IntPositionListener {
    void onPosition(int position);
}
