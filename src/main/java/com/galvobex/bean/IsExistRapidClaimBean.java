/*
 * Carries two values read by Gson, an amount limit and an existence flag, both kept as strings
 * rather than numbers or booleans, so callers must parse them; being Serializable, an instance can
 * be passed along whole.
 */
package com.galvobex.bean;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

/**
 * 快速理赔 bean
 */
public class IsExistRapidClaimBean implements Serializable {
    @Expose
    private String amountLimit;
    @Expose
    private String isExistClaim;

    public String getAmountLimit() {
        return amountLimit;
    }

    public void setAmountLimit(String amountLimit) {
        this.amountLimit = amountLimit;
    }

    public String getIsExistClaim() {
        return isExistClaim;
    }

    public void setIsExistClaim(String isExistClaim) {
        this.isExistClaim = isExistClaim;
    }
}
