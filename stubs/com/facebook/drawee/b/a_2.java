/*
 * Stand-in for Fresco's DraweeController (obfuscated name com.facebook.drawee.b.a_2; served Fresco needs
 * its native image pipeline): which picture a SimpleDraweeView loads.
 */
package com.facebook.drawee.b;

import android.net.Uri;

public class a_2 {
    private final Uri uri;

    public a_2(Uri uri) {
        this.uri = uri;
    }

    public Uri getUri() {
        return uri;
    }
}
