/*
 * Holds how one product label is drawn: its kind, text, colour resource, text size, background,
 * corner radius, border width, and switches for right-side-only corners and padding removal. Every
 * field starts with a default, and each constructor overwrites only the fields it takes. A label
 * built from just its kind therefore still renders with red size-10 text, radius 2 and a 0.5
 * border.
 */
package com.galvobex.bean.base;

import com.galvobex.R;

public class BaseProductLabelBean {
    private BaseProductLabelEnum productLabelEnum;
    private String text;
    private int textColorId = R.color.hot_red;
    private int textSize = 10;
    /**
     * Starts at -1 until setBackgroundId supplies a resource id.
     */
    private int backgroundId = -1;
    private int radius = 2;
    private float strokeWidth = 0.5f;//边框大小
    private boolean rightRadius = false;//只有右边圆角
    private boolean removePadding = false;//去除padding

    /**
     * Takes only textSize, removePadding, text and the kind; colour, background, radius, stroke
     * width and rightRadius keep their field defaults.
     */
    public BaseProductLabelBean(int textSize, boolean removePadding, String text, BaseProductLabelEnum productLabelEnum) {
        this.textSize = textSize;
        this.removePadding = removePadding;
        this.text = text;
        this.productLabelEnum = productLabelEnum;
    }

    public BaseProductLabelBean(BaseProductLabelEnum productLabelEnum) {
        this.productLabelEnum = productLabelEnum;
    }

    public BaseProductLabelBean(String text, BaseProductLabelEnum productLabelEnum) {
        this.text = text;
        this.productLabelEnum = productLabelEnum;
    }

    public boolean isRightRadius() {
        return rightRadius;
    }

    public void setRightRadius(boolean rightRadius) {
        this.rightRadius = rightRadius;
    }

    public BaseProductLabelEnum getProductLabelEnum() {
        return productLabelEnum;
    }

    public void setProductLabelEnum(BaseProductLabelEnum productLabelEnum) {
        this.productLabelEnum = productLabelEnum;
    }

    /**
     * Null text comes back as an empty string, so callers can measure or show it without a null
     * check.
     */
    public String getText() {
        return text == null ? "" : text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getTextColorId() {
        return textColorId;
    }

    public void setTextColorId(int textColorId) {
        this.textColorId = textColorId;
    }

    public int getTextSize() {
        return textSize;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public int getBackgroundId() {
        return backgroundId;
    }

    public void setBackgroundId(int backgroundId) {
        this.backgroundId = backgroundId;
    }

    public int getRadius() {
        return radius;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    public void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
    }

    public boolean isRemovePadding() {
        return removePadding;
    }

    public void setRemovePadding(boolean removePadding) {
        this.removePadding = removePadding;
    }
}
