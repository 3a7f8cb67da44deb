/*
 * Formats a double as a price string with exactly two decimal places, returning "0.00" for zero
 * and NaN.
 */
package com.zaltavan.fangkuaiyi.utils;

import java.text.DecimalFormat;

/**
 * double  精度处理
 */
public class DoubleUtil {

    private static DecimalFormat df = new DecimalFormat("0.00");

    public static String formatPrice(double input){
        if (input == 0 || Double.isNaN(input)) return "0.00";
        return df.format(input);
    }



}
