/*
 * Converts HTML text to a Spanned. On Android N and later it also turns inline rgb() color spans
 * into font tags with hex colors before the final parse.
 */
package com.galvobex.utils;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class HtmlColorUtils {

    /**
     * Group 1 is the whole rgb(...) text and groups 2–4 are the three decimal parts; spaces around
     * the numbers and commas are allowed.
     */
    private static Pattern rgbPattern = Pattern.compile("(rgb\\(\\s*(\\d+)\\s*,\\s*(\\d+)\\s*,\\s*(\\d+)\\s*\\))");

    public static Spanned fromHtmlCompat(String source) {
        Spanned result;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Spanned decoded = Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY);
            // The first fromHtml decodes the source to text, so escaped markup becomes real tags.
            // Code tags are then renamed to span so they go through the same color replacement.
            String spanHtml = decoded.toString().replaceAll("(</?)code\\b","$1span");
            String fontColorHtml = replaceColorSpans(spanHtml);

            result = Html.fromHtml(fontColorHtml, Html.FROM_HTML_MODE_LEGACY);
        } else {
            // Before N both passes run, but without color conversion.
            result = Html.fromHtml(Html.fromHtml(source).toString());
        }
        return result;
    }

    // 将 span 的 rgb(...) 颜色样式替换为 font 标签的十六进制颜色
    private static String replaceColorSpans(String htmlString) {
        // Matches are found in the input as given, while the replacements build up in htmlString.
        Matcher m = rgbPattern.matcher(htmlString);
        while (m.find()) {
            String rgbColor = m.group(1);
            String rHex = m.group(2);
            String gHex = m.group(3);
            String bHex = m.group(4);
            int r = Integer.parseInt(rHex);
            int g = Integer.parseInt(gHex);
            int b = Integer.parseInt(bHex);
            // E.g. rgb(255, 0, 10) gives "ff", "0", "a", padded to "#ff000a"; a part above 255
            // gives three digits with no padding.
            String rToHex = Integer.toHexString(r);
            String gToHex = Integer.toHexString(g);
            String bToHex = Integer.toHexString(b);
            String colorHex = "#";
            colorHex += String.format("%2s", rToHex).replace(" ", "0");
            colorHex += String.format("%2s", gToHex).replace(" ", "0");
            colorHex += String.format("%2s", bToHex).replace(" ", "0");
            // Only the exact text span style="color: rgb(...);" is replaced; other spellings of
            // the style stay as spans.
            String oldStyle = "span style=\"color: " + rgbColor + ";\"";
            String newStyle = "font color='" + colorHex + "'";
            htmlString = htmlString.replace(oldStyle, newStyle);
        }
        // Every closing span becomes a closing font tag, even where its opening tag was not
        // rewritten.
        return htmlString.replaceAll("</span>", "</font>");
    }
}
