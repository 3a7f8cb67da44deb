/*
 * Holds one freight rule read from JSON through @Expose fields, and is Serializable.
 * freightLadderFlag is boxed, so a missing value stays null until getFreightLadderFlag turns it
 * into 0. downValue, upValue and ruleValue are primitive doubles, so they read as 0.0 when absent.
 */
package com.galvobex.bean;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class FreighRuleBean implements Serializable{
    @Expose
    private Integer freightLadderFlag;
    @Expose
    private String ruleDesc;
    @Expose
    private double downValue;
    @Expose
    private double upValue;
    @Expose
    private double ruleValue;

    /**
     * The int 0 and the Integer unify to int in the conditional, so a null field becomes a boxed
     * 0.
     */
    public Integer getFreightLadderFlag() {
        return freightLadderFlag==null?0:freightLadderFlag;
    }

    public void setFreightLadderFlag(Integer freightLadderFlag) {
        this.freightLadderFlag = freightLadderFlag;
    }

    public String getRuleDesc() {
        return ruleDesc==null?"":ruleDesc;
    }

    public void setRuleDesc(String ruleDesc) {
        this.ruleDesc = ruleDesc;
    }

    public double getDownValue() {
        return downValue;
    }

    public void setDownValue(double downValue) {
        this.downValue = downValue;
    }

    public double getUpValue() {
        return upValue;
    }

    public void setUpValue(double upValue) {
        this.upValue = upValue;
    }

    public double getRuleValue() {
        return ruleValue;
    }

    public void setRuleValue(double ruleValue) {
        this.ruleValue = ruleValue;
    }
}
