/*
 * Loads the native libraries in the list at most once per instance, and a() reports failure by
 * throwing a_2 built from the UnsatisfiedLinkError that the load attempt caught.
 */
package com.facebook.crypto.stream;

import com.facebook.crypto.a.a_2;

import java.util.ArrayList;

public class c_2 implements b_2 {

    private static final ArrayList<String> libraries = new ArrayList<String>() {{
        add("conceal");
    }};

    // Loaded with the lock of this instance
    private boolean pending = true;
    private boolean loaded = false;
    private volatile UnsatisfiedLinkError loadError = null;

    @Override
    public synchronized void a() throws a_2 {
        if (!loadLibraries()) {
            throw new a_2(loadError);
        }
    }

    private synchronized boolean loadLibraries() {
        // Once one attempt has run, the cached result is returned without retrying, so a failed
        // load keeps failing with the same stored error.
        if (!pending) {
            return loaded;
        }
        try {
            for (String library : libraries) {
                System.loadLibrary(library);
            }
            loaded = true;
        } catch (UnsatisfiedLinkError e) {
            loadError = e;
            loaded = false;
        }
        pending = false;
        return loaded;
    }
}
