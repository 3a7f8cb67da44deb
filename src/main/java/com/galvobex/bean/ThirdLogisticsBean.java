/*
 * Holds one logistics trace entry: the operation time, a remark and a source, all as text from
 * Gson. Each getter returns null when the JSON leaves that field out.
 */
package com.galvobex.bean;

import com.google.gson.annotations.Expose;

/**
 * 第三方物流轨迹
 */
public class ThirdLogisticsBean {

    /**
     * doOpTime stays in the form the source sends it. Ordering entries by time means parsing it
     * first.
     */
    @Expose
    private String doOpTime;
    @Expose
    private String remark;
    @Expose
    private String logSource;

    public String getDoOpTime() {
        return doOpTime;
    }

    public void setDoOpTime(String doOpTime) {
        this.doOpTime = doOpTime;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getLogSource() {
        return logSource;
    }

    public void setLogSource(String logSource) {
        this.logSource = logSource;
    }
}
