/*
 * Wraps a single int collect flag read from JSON. It is 0 when the key is absent, and nothing here
 * checks which values it takes.
 */
package com.galvobex.api.vo;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class shopIsCollectVO implements Serializable {
    @Expose
    private int isCollect;

    public int getIsCollect() {
        return isCollect;
    }

    public void setIsCollect(int isCollect) {
        this.isCollect = isCollect;
    }
}
