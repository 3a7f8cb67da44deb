/*
 * Formats a Date or epoch milliseconds with a SimpleDateFormat pattern, building a new formatter
 * on each call with the default locale and time zone.
 */
package com.galvobex.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils {

    public static String formatDate(Date date, String pattern) {
        SimpleDateFormat formatter = new SimpleDateFormat(pattern);
        return formatter.format(date);
    }

    public static String formatMillis(long millis, String pattern) {
        SimpleDateFormat formatter = new SimpleDateFormat(pattern);
        return formatter.format(new Date(millis));
    }
}
