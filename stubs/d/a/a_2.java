/*
 * Stand-in for Timber (obfuscated name d.a.a_2), handing on to the served Timber (com.jakewharton.timber):
 * the log calls the app's H5 container makes, and a_3, its debug tree.
 */
package d.a;

import timber.log.Timber;

public final class a_2 {
    private a_2() {
    }

    /** Timber.d */
    public static void a(String message, Object... args) {
        Timber.d(message, args);
    }

    /** Timber.e */
    public static void a(Throwable t) {
        Timber.e(t);
    }

    /** Timber.e */
    public static void b(String message, Object... args) {
        Timber.e(message, args);
    }

    /** Timber.e */
    public static void b(Throwable t, String message, Object... args) {
        Timber.e(t, message, args);
    }

    /** Timber.DebugTree: writes each message to the Android log, tagged with the calling class */
    public static class a_3 extends Timber.DebugTree {
    }
}
