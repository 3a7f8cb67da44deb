/*
 * Stand-in for the log facade the app's base framework logs through (log.core.Logger, no library served
 * under that name), handing on to the served Timber (com.jakewharton.timber): the application plants a
 * tree into it and the framework writes to it.
 */
package log.core;

import timber.log.Timber;

public final class Logger {
    private Logger() {
    }

    public static void plant(Timber.Tree tree) {
        Timber.plant(tree);
    }

    public static void info(String message, Object... args) {
        Timber.i(message, args);
    }

    public static void warn(String message, Object... args) {
        Timber.w(message, args);
    }

    public static void warn(Throwable t) {
        Timber.w(t);
    }

    public static void error(String message, Object... args) {
        Timber.e(message, args);
    }

    public static void error(Throwable t) {
        Timber.e(t);
    }

    public static void error(Throwable t, String message, Object... args) {
        Timber.e(t, message, args);
    }
}
