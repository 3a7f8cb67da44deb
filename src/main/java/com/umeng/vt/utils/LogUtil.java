/*
 * Debug-only logging over android.util.Log. Every overload funnels into one of five (tag, message,
 * throwable) methods, which return at once unless the global DEBUG flag is true and otherwise hand
 * off to printLog. printLog writes the message in chunks of MAX_LENGTH characters, each prefixed
 * with PREFIX, and then writes the throwable's stack trace as a single entry. The Locale and
 * format overloads build their text with java.util.Formatter first and send any formatting failure
 * to e(Throwable), which does no formatting of its own, so the catch cannot recurse. Shared state
 * is limited to the static DEBUG, MAX_LENGTH and TAG fields.
 */
package com.umeng.vt.utils;

import android.text.TextUtils;
import android.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Arrays;
import java.util.Formatter;
import java.util.Locale;

public class LogUtil {

    /**
     * Public and mutable, this is the one switch for all output: while it is false nothing reaches
     * Log, though the format overloads still build their strings before the check.
     */
    public static boolean DEBUG = false;
    private static final int LEVEL_VERBOSE = 1;
    private static final int LEVEL_DEBUG = 2;
    private static final int LEVEL_INFO = 3;
    private static final int LEVEL_WARN = 4;
    private static final int LEVEL_ERROR = 5;
    private static final String PREFIX = "Alitracker: ";
    /**
     * Chunk size in characters; printLog also stops after 100 chunks, which caps message output at
     * 200,000 characters.
     */
    private static int MAX_LENGTH = 2000;
    private static String TAG = "AlitrackerAgent";

    private LogUtil() {
    }

    /**
     * Formats with the given locale, so %d or %f use that locale's digits and separators. A
     * mismatch such as "%d" with a String argument throws IllegalFormatConversionException, which
     * is caught and logged instead.
     */
    public static void v(Locale locale, String format, Object... args) {
        try {
            String msg = new Formatter(locale).format(format, args).toString();
            LogUtil.v(TAG, msg, null);
        } catch (Throwable ex) {
            LogUtil.e(ex);
        }
    }

    public static void d(Locale locale, String format, Object... args) {
        try {
            String msg = new Formatter(locale).format(format, args).toString();
            LogUtil.d(TAG, msg, null);
        } catch (Throwable ex) {
            LogUtil.e(ex);
        }
    }

    public static void i(Locale locale, String format, Object... args) {
        try {
            String msg = new Formatter(locale).format(format, args).toString();
            LogUtil.i(TAG, msg, null);
        } catch (Throwable ex) {
            LogUtil.e(ex);
        }
    }

    public static void w(Locale locale, String format, Object... args) {
        try {
            String msg = new Formatter(locale).format(format, args).toString();
            LogUtil.w(TAG, msg, null);
        } catch (Throwable ex) {
            LogUtil.e(ex);
        }
    }

    public static void e(Locale locale, String format, Object... args) {
        try {
            String msg = new Formatter(locale).format(format, args).toString();
            LogUtil.e(TAG, msg, null);
        } catch (Throwable ex) {
            LogUtil.e(ex);
        }
    }

    /**
     * Formatting runs only when the text contains "%", and then uses the default locale. A null
     * format throws on contains and is caught.
     */
    public static void v(String format, Object... args) {
        try {
            String msg = format;
            if (format.contains("%")) {
                msg = new Formatter().format(format, args).toString();
                LogUtil.v(TAG, msg, null);
            } else {
                LogUtil.v(format, args != null ? Arrays.toString(args) : "", null);
            }
        } catch (Throwable ex) {
            LogUtil.e(ex);
        }
    }

    public static void d(String format, Object... args) {
        try {
            String msg = format;
            if (format.contains("%")) {
                msg = new Formatter().format(format, args).toString();
                LogUtil.d(TAG, msg, null);
            } else {
                LogUtil.d(format, args != null ? Arrays.toString(args) : "", null);
            }
        } catch (Throwable ex) {
            LogUtil.e(ex);
        }
    }

    public static void i(String format, Object... args) {
        try {
            String msg = format;
            if (format.contains("%")) {
                msg = new Formatter().format(format, args).toString();
                LogUtil.i(TAG, msg, null);
            } else {
                LogUtil.i(format, args != null ? Arrays.toString(args) : "", null);
            }
        } catch (Throwable ex) {
            LogUtil.e(ex);
        }
    }

    public static void w(String format, Object... args) {
        try {
            String msg = format;
            if (format.contains("%")) {
                msg = new Formatter().format(format, args).toString();
                LogUtil.w(TAG, msg, null);
            } else {
                LogUtil.w(format, args != null ? Arrays.toString(args) : "", null);
            }
        } catch (Throwable ex) {
            LogUtil.e(ex);
        }
    }

    public static void e(String format, Object... args) {
        try {
            String msg = format;
            if (format.contains("%")) {
                msg = new Formatter().format(format, args).toString();
                LogUtil.e(TAG, msg, null);
            } else {
                LogUtil.e(format, args != null ? Arrays.toString(args) : "", null);
            }
        } catch (Throwable ex) {
            LogUtil.e(ex);
        }
    }


    /**
     * The throwable is logged under TAG with a null message, so printLog prints only the stack
     * trace.
     */
    public static void v(Throwable e) {
        v(TAG, null, e);
    }

    public static void d(Throwable e) {
        d(TAG, null, e);
    }

    public static void i(Throwable e) {
        i(TAG, null, e);
    }

    public static void w(Throwable e) {
        w(TAG, null, e);
    }

    public static void e(Throwable e) {
        e(TAG, null, e);
    }


    /**
     * The string goes into the message slot, not the tag slot; output still goes under TAG,
     * followed by the stack trace.
     */
    public static void v(String tag, Throwable e) {
        v(TAG, tag, e);
    }

    public static void d(String tag, Throwable e) {
        d(TAG, tag, e);
    }

    public static void i(String tag, Throwable e) {
        i(TAG, tag, e);
    }

    public static void w(String tag, Throwable e) {
        w(TAG, tag, e);
    }

    public static void e(String tag, Throwable e) {
        e(TAG, tag, e);
    }

    public static void v(String message) {
        v(TAG, message, null);
    }

    public static void d(String message) {
        d(TAG, message, null);
    }

    public static void i(String message) {
        i(TAG, message, null);
    }

    public static void w(String message) {
        w(TAG, message, null);
    }

    /**
     * A one-argument call such as e("text") resolves here rather than to e(String, Object...),
     * because Java prefers a match that needs no varargs.
     */
    public static void e(String message) {
        e(TAG, message, null);
    }

    /**
     * The DEBUG check comes first, so with DEBUG false no Log call is made and printLog never
     * runs; all five levels share the same gate.
     */
    public static void v(String tag, String message, Throwable e) {
        if (!DEBUG) {
            return;
        }
        printLog(LEVEL_VERBOSE, tag, message, e);
    }

    public static void d(String tag, String message, Throwable e) {
        if (!DEBUG) {
            return;
        }
        printLog(LEVEL_DEBUG, tag, message, e);
    }

    public static void i(String tag, String message, Throwable e) {
        if (!DEBUG) {
            return;
        }
        printLog(LEVEL_INFO, tag, message, e);
    }

    public static void w(String tag, String message, Throwable e) {
        if (!DEBUG) {
            return;
        }
        printLog(LEVEL_WARN, tag, message, e);
    }

    public static void e(String tag, String message, Throwable e) {
        if (!DEBUG) {
            return;
        }
        printLog(LEVEL_ERROR, tag, message, e);
    }

    /**
     * chunk length: MAX_LENGTH
     * outputs: PREFIX+msg[start,end]
     * max loop times: 100
     */
    private static void printLog(int level, String tag, String msg, Throwable e) {
        // start and maxLength mark the current chunk as [start, maxLength); both move forward by
        // MAX_LENGTH after each full chunk.
        int start = 0;
        int maxLength = MAX_LENGTH;
        int msgLength = 0;
        int loopTime = 0;
        int maxLoopTime = 100;
        // A null or empty message skips straight to the stack-trace step, so a throwable-only call
        // still logs.
        if (!TextUtils.isEmpty(msg)) {
            msgLength = msg.length();
            // Trace for 4500 characters with MAX_LENGTH 2000: the loop prints [0,2000), then
            // [2000,4000), then 4500 is not above 6000, so it prints [4000,4500) and breaks, for
            // three Log calls. After 100 full chunks the loop ends without printing the rest.
            while (loopTime < maxLoopTime) {
                if (msgLength > maxLength) {
                    // The switch has no default, so a level outside 1 to 5 prints nothing while
                    // the counters still advance.
                    switch (level) {
                        case LEVEL_VERBOSE:
                            Log.v(tag, PREFIX + msg.substring(start, maxLength));
                            break;
                        case LEVEL_DEBUG:
                            Log.d(tag, PREFIX + msg.substring(start, maxLength));
                            break;
                        case LEVEL_INFO:
                            Log.i(tag, PREFIX + msg.substring(start, maxLength));
                            break;
                        case LEVEL_WARN:
                            Log.w(tag, PREFIX + msg.substring(start, maxLength));
                            break;
                        case LEVEL_ERROR:
                            Log.e(tag, PREFIX + msg.substring(start, maxLength));
                            break;
                    }
                    maxLength += MAX_LENGTH;
                    start += MAX_LENGTH;
                    loopTime++;
                } else {
                    switch (level) {
                        case LEVEL_VERBOSE:
                            Log.v(tag, PREFIX + msg.substring(start, msgLength));
                            break;
                        case LEVEL_DEBUG:
                            Log.d(tag, PREFIX + msg.substring(start, msgLength));
                            break;
                        case LEVEL_INFO:
                            Log.i(tag, PREFIX + msg.substring(start, msgLength));
                            break;
                        case LEVEL_WARN:
                            Log.w(tag, PREFIX + msg.substring(start, msgLength));
                            break;
                        case LEVEL_ERROR:
                            Log.e(tag, PREFIX + msg.substring(start, msgLength));
                            break;
                    }
                    break;
                }
            }

        }
        // The stack trace is printed at the message's level in one call, without splitting by
        // MAX_LENGTH.
        if (e != null) {
            String s = getStackTrace(e);
            if (!TextUtils.isEmpty(s)) {
                switch (level) {
                    case LEVEL_VERBOSE:
                        Log.v(tag, PREFIX + s);
                        break;
                    case LEVEL_DEBUG:
                        Log.d(tag, PREFIX + s);
                        break;
                    case LEVEL_INFO:
                        Log.i(tag, PREFIX + s);
                        break;
                    case LEVEL_WARN:
                        Log.w(tag, PREFIX + s);
                        break;
                    case LEVEL_ERROR:
                        Log.e(tag, PREFIX + s);
                        break;
                }

            }
        }
    }

    /**
     * Renders printStackTrace into a string and returns "" if anything fails, including a null e.
     * Both writers are closed in finally, after the text has already been taken.
     */
    public static String getStackTrace(Throwable e) {
        PrintWriter pw = null;
        StringWriter sw = null;
        String msg = "";
        try {
            sw = new StringWriter();
            pw = new PrintWriter(sw);
            e.printStackTrace(pw);
            // Flushing before toString makes sure everything PrintWriter buffered has reached sw.
            pw.flush();
            sw.flush();
            msg = sw.toString();
        } catch (Throwable ex) {
            msg = "";
        } finally {
            try {
                if (sw != null) {
                    sw.close();
                }
            } catch (Throwable ex) {
            }
            if (pw != null) {
                pw.close();
            }
        }
        return msg;
    }
}
