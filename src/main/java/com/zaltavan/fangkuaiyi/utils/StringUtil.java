/*
 * String helpers: blank checks that treat null and whitespace-only text alike, and a span builder
 * that colors each ASCII digit of a text.
 */
package com.zaltavan.fangkuaiyi.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

public class StringUtil {
    /**
     * Always the negation of isBlank. Null, "" and "  " are all blank.
     */
    public static boolean isNotBlank(String src){
        if (src == null || "".equals(src.trim())) {
            return false;
        }else {
            return true;
        }
    }

    public static boolean isBlank(String src){
        if (src == null || "".equals(src.trim())) {
            return true;
        }else {
            return false;
        }
    }

    public static SpannableString colorNumber(String priceRuleStr, int color) {
        SpannableString spStr = new SpannableString(priceRuleStr);
        for (int j = 0; j < spStr.length(); j++) {
            // Each character is tested alone, so "12.5" gets three one-character spans and the dot
            // stays uncolored. Only 0 to 9 match.
            if (String.valueOf(spStr.charAt(j)).matches("[0-9]")) {
                spStr.setSpan(
                        new ForegroundColorSpan(color),
                        j, j + 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

            }
        }

        return spStr;
    }
}
