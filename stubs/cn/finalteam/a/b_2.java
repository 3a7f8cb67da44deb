/*
 * Stand-in for GalleryFinal's DateUtils (obfuscated name cn.finalteam.a.b_2; cn.finalteam:galleryfinal,
 * not served): a date written in the given pattern.
 */
package cn.finalteam.a;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class b_2 {
    /** format */
    public static String a(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }
}
