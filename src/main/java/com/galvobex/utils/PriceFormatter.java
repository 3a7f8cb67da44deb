/*
 * Turns prices given as double, String or BigDecimal into display text: two-decimal or one-decimal
 * strings, yuan-prefixed strings, unrounded plain numbers, or SpannableStringBuilder text whose
 * symbol, gap and integer digits get different relative sizes. The core methods share three static
 * DecimalFormat patterns, and many of them map zero, NaN or empty input to a fixed zero string
 * before formatting. String input is parsed with Double.parseDouble, and only the span builders
 * catch a parse failure and fall back to the raw text. The short alias methods further down each
 * forward to one core method, and the BigDecimal overloads turn null into zero first.
 */
package com.galvobex.utils;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class PriceFormatter {
    /**
     * These pattern objects are shared by every method of the class and use DecimalFormat's
     * default HALF_EVEN rounding, so 3.14159 becomes "3.14" under the two-decimal pattern.
     */
    private static DecimalFormat oneDecimalFormat = new DecimalFormat("0.0");
    private static DecimalFormat twoDecimalFormat = new DecimalFormat("0.00");
    private static DecimalFormat threeDecimalFormat = new DecimalFormat("0.000");

    /**
     * Formats with no zero or NaN guard, so NaN reaches the formatter instead of becoming "0.00";
     * 12.5 gives "12.50".
     */
    public static String formatTwoDecimals(double price) {
        return twoDecimalFormat.format(price);
    }

    public static String formatYuanTwoDecimals(double price) {
        // Zero and NaN return a fixed string, and other values get the symbol, a space and two
        // decimals, so 7 gives "¥ 7.00".
        if (price == 0 || Double.isNaN(price)) {
            return "\u00A5 0.00";
        }
        return "\u00A5 " + twoDecimalFormat.format(price);
    }

    public static String formatTwoDecimalsText(double price) {
        if (price == 0 || Double.isNaN(price)) {
            return "0.00";
        }
        // Adding the empty string leaves the text unchanged, so the output matches
        // formatTwoDecimalsOrZero.
        return ""+twoDecimalFormat.format(price);
    }

    public static String formatTwoDecimalsOrZero(double price) {
        if (price == 0 || Double.isNaN(price)) {
            return "0.00";
        }
        return twoDecimalFormat.format(price);
    }

    public static String formatTwoDecimals(String price) {
        // Null or empty text is read as "0". Any other non-numeric text makes Double.parseDouble
        // throw a NumberFormatException, which is not caught here.
        if (TextUtils.isEmpty(price)) {
            price = "0";
        }
        double myPrice = Double.parseDouble(price);
        if (myPrice == 0 || Double.isNaN(myPrice)) {
            return "0.00";
        }
        return twoDecimalFormat.format(myPrice);
    }

    /**
     * Follows the same parsing rules as the String two-decimal version but keeps one decimal, so
     * "4.76" gives "4.8".
     */
    public static String formatOneDecimal(String price) {
        if (TextUtils.isEmpty(price)) {
            price = "0";
        }
        double myPrice = Double.parseDouble(price);
        if (myPrice == 0 || Double.isNaN(myPrice)) {
            return "0.0";
        }
        return oneDecimalFormat.format(myPrice);
    }

    public static String formatYuanTwoDecimals(String price) {
        if (TextUtils.isEmpty(price)) {
            price = "0";
        }
        double myPrice = Double.parseDouble(price);
        if (myPrice == 0 || Double.isNaN(myPrice)) {
            return "\u00A5 0.00";
        }
        return "\u00A5 " + twoDecimalFormat.format(myPrice);
    }

    /**
     * Non-zero values get no space after the symbol, so "12.5" gives "¥12.50", while zero, NaN and
     * empty input return the fixed "¥ 0.00".
     */
    public static String formatYuanNoSpace(String price) {
        if (TextUtils.isEmpty(price)) {
            price = "0";
        }
        double myPrice = Double.parseDouble(price);
        if (myPrice == 0 || Double.isNaN(myPrice)) {
            return "\u00A5 0.00";
        }
        return "\u00A5" + twoDecimalFormat.format(myPrice);
    }

    public static double toDoubleOrZero(BigDecimal price) {
        // BigDecimal.doubleValue can lose digits that a double cannot hold.
        return price == null ? 0 : price.doubleValue();
    }

    /**
     * Builds "¥ " plus two decimals, then sizes the symbol at index 0 at 1x, the space at index 1
     * at 0.5x, and the integer digits from index 2 up to the '.' at 1.3x, leaving the decimals
     * unstyled. For example, "12.5" gives "¥ 12.50" with '.' at index 4, so only "12" is enlarged.
     */
    public static SpannableStringBuilder formatYuanSpans(String price) {
        if (TextUtils.isEmpty(price)) {
            price = "0";
        }
        double myPrice = 0;
        String content = "";
        try {
            myPrice = Double.parseDouble(price);
            content = "\u00A5 " + twoDecimalFormat.format(myPrice);
        } catch (Exception e) {
            return new SpannableStringBuilder(price);
        }
        SpannableStringBuilder ssb = new SpannableStringBuilder(content);
        // These fixed ranges depend on the "¥ " prefix taking exactly indices 0 and 1.
        ssb.setSpan(new RelativeSizeSpan(1f), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new RelativeSizeSpan(.5f), 1, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new RelativeSizeSpan(1.3f), 2, content.indexOf("."), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ssb;
    }

    /**
     * Uses the same layout as formatYuanSpans, except that the integer digits take the caller's
     * scale.
     */
    public static SpannableStringBuilder formatYuanSpansWithScale(String price, float scale) {
        if (TextUtils.isEmpty(price)) {
            price = "0";
        }
        double myPrice = 0;
        String content = "";
        try {
            myPrice = Double.parseDouble(price);
            content = "\u00A5 " + twoDecimalFormat.format(myPrice);
        } catch (Exception e) {
            return new SpannableStringBuilder(price);
        }
        SpannableStringBuilder ssb = new SpannableStringBuilder(content);
        ssb.setSpan(new RelativeSizeSpan(1f), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new RelativeSizeSpan(.5f), 1, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new RelativeSizeSpan(scale), 2, content.indexOf("."), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ssb;
    }

    public static SpannableStringBuilder yuanPlaceholder(float scale) {
        // In this placeholder the '.' sits at index 4, so the caller's scale covers the first
        // "??".
        String content = "\u00A5 ??.??";
        SpannableStringBuilder ssb = new SpannableStringBuilder(content);
        ssb.setSpan(new RelativeSizeSpan(1f), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new RelativeSizeSpan(.5f), 1, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new RelativeSizeSpan(scale), 2, content.indexOf("."), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ssb;
    }

    /**
     * The leading minus shifts every span by one: '-' at 1.5x, symbol at 1x, space at 0.5x, and
     * the digits from index 3 to the '.' at 1.3x. For example, "8" gives "-¥ 8.00" with "8"
     * enlarged.
     */
    public static SpannableStringBuilder formatNegativeYuanSpans(String price) {
        if (TextUtils.isEmpty(price)) {
            price = "0";
        }
        double myPrice = 0;
        String content = "";
        try {
            myPrice = Double.parseDouble(price);
            content = "-\u00A5 " + twoDecimalFormat.format(myPrice);
        } catch (Exception e) {
            return new SpannableStringBuilder(price);
        }
        SpannableStringBuilder ssb = new SpannableStringBuilder(content);
        ssb.setSpan(new RelativeSizeSpan(1.5f), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new RelativeSizeSpan(1f), 1, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new RelativeSizeSpan(.5f), 2, 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new RelativeSizeSpan(1.3f), 3, content.indexOf("."), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ssb;
    }

    /**
     * Zero and NaN return an unstyled "¥0.00". Otherwise the symbol shrinks to 0.8x and the
     * integer digits from index 1 grow to 1.4x, so 25 gives "¥25.00" with "25" enlarged.
     */
    public static SpannableStringBuilder formatYuanSmallSymbol(double price) {
        if (price == 0 || Double.isNaN(price)) {
            return new SpannableStringBuilder("\u00A50.00");
        }
        String content = "\u00A5" + twoDecimalFormat.format(price);
        SpannableStringBuilder ssb = new SpannableStringBuilder(content);
        ssb.setSpan(new RelativeSizeSpan(.8f), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new RelativeSizeSpan(1.4f), 1, content.indexOf("."), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ssb;
    }

    /**
     * Works like formatYuanSmallSymbol but leaves the symbol at its normal size.
     */
    public static SpannableStringBuilder formatYuanLargeAmount(double price) {
        if (price == 0 || Double.isNaN(price)) {
            return new SpannableStringBuilder("\u00A50.00");
        }
        String content = "\u00A5" + twoDecimalFormat.format(price);
        SpannableStringBuilder ssb = new SpannableStringBuilder(content);
        ssb.setSpan(new RelativeSizeSpan(1.4f), 1, content.indexOf("."), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ssb;
    }

    public static String formatYuanPlain(double price) {
        if (price == 0 || Double.isNaN(price)) {
            return "\u00A5 0";
        }
        // BigDecimal.valueOf goes through Double.toString, and toPlainString keeps
        // stripTrailingZeros from showing an exponent: 100.0 strips to 1E+2 but prints "100", and
        // 12.50 prints "12.5". No rounding is done, so a long binary fraction appears in full.
        return "\u00A5 " + BigDecimal.valueOf(price).stripTrailingZeros().toPlainString();
    }

    public static String formatPlain(double price) {
        if (price == 0 || Double.isNaN(price)) {
            // With no symbol, zero and NaN give just "0".
            return "0";
        }
        return BigDecimal.valueOf(price).stripTrailingZeros().toPlainString();
    }

    // 以下为各处调用使用的名称：不带符号的两位小数

    public static String format(double price) {
        // Forwards to the unguarded double version, so NaN is not turned into "0.00" here.
        return formatTwoDecimals(price);
    }

    public static String format(String price) {
        // Forwards to the String version, so empty text reads as zero and unparseable text throws.
        return formatTwoDecimals(price);
    }

    public static String formatAmount(double price) {
        return formatTwoDecimals(price);
    }

    public static String formatAmount(String price) {
        return formatTwoDecimals(price);
    }

    public static String formatTotal(double price) {
        return formatTwoDecimals(price);
    }

    public static String formatInput(double price) {
        // Goes through formatTwoDecimalsText, so zero and NaN come back as "0.00".
        return formatTwoDecimalsText(price);
    }

    public static String formatPriceText(String price) {
        return formatTwoDecimals(price);
    }

    public static String formatTwoDecimalsFromString(String price) {
        return formatTwoDecimals(price);
    }

    public static String formatNumber(double price) {
        return formatTwoDecimals(price);
    }

    // 店铺评分，一位小数
    public static String formatScore(String score) {
        // Empty scores give "0.0", and non-numeric scores throw.
        return formatOneDecimal(score);
    }

    public static String formatPriceValue(double price) {
        // Unlike format(double), this overload maps NaN to "0.00".
        return formatTwoDecimalsOrZero(price);
    }

    public static String formatPriceValue(String price) {
        return formatTwoDecimals(price);
    }

    // 带人民币符号，例如 "¥ 12.50"

    public static String formatPrice(double price) {
        return formatYuanTwoDecimals(price);
    }

    public static String formatPrice(String price) {
        return formatYuanTwoDecimals(price);
    }

    public static String formatMarketPrice(double price) {
        return formatYuanTwoDecimals(price);
    }

    public static String formatOriginalPrice(double price) {
        return formatYuanTwoDecimals(price);
    }

    public static String formatTotalAmount(String price) {
        return formatYuanTwoDecimals(price);
    }

    public static String formatYuanText(String price) {
        // Non-zero values get no space after the symbol.
        return formatYuanNoSpace(price);
    }

    public static SpannableStringBuilder formatDisplayPrice(double price) {
        // Returns styled text with a 0.8x symbol and 1.4x integer digits.
        return formatYuanSmallSymbol(price);
    }

    public static SpannableStringBuilder toDisplayText(String price) {
        // Uses the 1.3x span layout, and unparseable text comes back unstyled.
        return formatYuanSpans(price);
    }

    // 调用处传入的其他数值类型

    public static String formatYuanNoSpace(double price) {
        // Mirrors the String formatYuanNoSpace, returning the same fixed "¥ 0.00" for zero and
        // NaN.
        if (price == 0 || Double.isNaN(price)) {
            return "\u00A5 0.00";
        }
        return "\u00A5" + twoDecimalFormat.format(price);
    }

    public static String formatTwoDecimalsOrZero(BigDecimal price) {
        // Null becomes 0 and therefore "0.00".
        return formatTwoDecimalsOrZero(toDoubleOrZero(price));
    }

    public static String formatPlain(BigDecimal price) {
        // Null becomes 0 and therefore "0".
        return formatPlain(toDoubleOrZero(price));
    }

    public static SpannableStringBuilder formatYuanSpans(BigDecimal price) {
        // toPlainString passes the digits without exponent notation, and null becomes "0", which
        // yields a spanned "¥ 0.00".
        return formatYuanSpans(price == null ? "0" : price.toPlainString());
    }
}
