/*
 * Generic single-method callback that delivers one result value of type T.
 */
package com.galvobex.callback;

public interface Callback2<T> {
    void onResult(T data);
}
