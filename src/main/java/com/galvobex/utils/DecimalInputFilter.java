/*
 * Keeps typed text to an unsigned decimal with at most decimalDigits places after the point. The
 * DigitsKeyListener base, built with sign off and decimal on, drops other characters first. filter
 * then turns a leading point into "0.", refuses digits after a lone "0", and refuses edits that
 * would leave too many places.
 */
package com.galvobex.utils;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.DigitsKeyListener;

public class DecimalInputFilter  extends DigitsKeyListener {

    /**
     * 小数的位数
     */
    private int decimalDigits = 2;

    public DecimalInputFilter() {
        super(false, true);
    }


    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest,
                               int dstart, int dend) {
        // 删除等特殊字符，直接返回
        CharSequence result = super.filter(source, start, end, dest, dstart, dend);
        // When the base class changed the input, the remaining checks run on its output as the new
        // source.
        if (result != null) {
            source = result;
            start = 0;
            end = result.length();
        }

        int dlen = end - start;
        if (dlen == 0) {
            return source;
        }

        if (source.toString().equals(".") && dstart == 0)
            return "0.";

        if (!source.toString().equals(".") && dest.toString().equals("0") && dstart == dend
                && (dstart == 1 || source.charAt(start) == '0')) {
            return "";
        }

        int dlength = dest.length();

        // 已有小数点时限制小数位数
        for (int i = 0; i < dstart; i++) {
            if (dest.charAt(i) == '.') {
                // Example: with dest "1.2", typing "3" at the end counts 3 - (1 + 1) + 1 = 2
                // places and is accepted; one more digit counts 3 and returns empty.
                return (dlength-(i+1)+(dlen)) > decimalDigits ? "" :
                        new SpannableStringBuilder(source, start, end);
            }
        }

        for (int i = start; i < end; ++i) {
            if (source.charAt(i) == '.') {
                if ((dlength - dend + (end-(i+1))) > decimalDigits) {
                    // 超出指定位数的处理
                    return "";
                } else {
                    break;  //如果没有超出，可以参与下一步判断
                }
            }
        }

        return new SpannableStringBuilder(source, start, end);
    }
}
