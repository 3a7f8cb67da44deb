/*
 * Holds a single int flag, isCollect, which is 0 until it is set.
 */
package com.galvobex.bean;

public class ShopConnectionStatus {

    private int isCollect;

    public int getIsCollect() {
        return isCollect;
    }

    public void setIsCollect(int isCollect) {
        this.isCollect = isCollect;
    }
}
