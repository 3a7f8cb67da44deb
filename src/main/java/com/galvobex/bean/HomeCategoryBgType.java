/*
 * Names four background styles; the constants carry no fields or methods.
 */
package com.galvobex.bean;

public enum HomeCategoryBgType {
    /**
     * 灰色
     */
    GREY,
    /**
     * 白色
     */
    WHITE,
    /**
     * 右上角圆角
     */
    TOP_RIGHT_ROUND,
    /**
     * 右下角圆角
     */
    BOTTOM_RIGHT_ROUND;
}
