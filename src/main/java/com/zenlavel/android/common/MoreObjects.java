/*
 * Returns first unless it is null; otherwise returns second after passing it through
 * Preconditions.checkNotNull.
 */
package com.zenlavel.android.common;

import android.support.annotation.Nullable;

public class MoreObjects {
    private MoreObjects() {

    }

    public static <T> T firstNonNull(@Nullable T first, @Nullable T second) {
        return first == null ? Preconditions.checkNotNull(second) : first;
    }
}
