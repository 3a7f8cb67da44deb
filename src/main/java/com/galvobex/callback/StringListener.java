/*
 * Callback that hands one String value to its listener.
 */
package com.galvobex.callback;

public interface StringListener {
    void onValue(String value);
}
