/*
 * Callback pair that receives either parsed data or an error code, tip text and cause.
 */
package com.zenlavel.android.net;

import android.support.annotation.NonNull;

public interface ApiListener<T> {

    void onSuccess(@NonNull T data);

    void onError(String serviceCode, String tips, @NonNull Throwable t);
}
