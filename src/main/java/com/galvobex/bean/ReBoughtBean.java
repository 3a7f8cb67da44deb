/*
 * Serializable holder for a single failure count, which defaults to zero.
 */
package com.galvobex.bean;

import java.io.Serializable;

public class ReBoughtBean implements Serializable {
    public int  failCount;

    public int getFailCount() {
        return failCount;
    }

    public void setFailCount(int failCount) {
        this.failCount = failCount;
    }
}
