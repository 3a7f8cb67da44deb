/*
 * Carries an asset summary as two BigDecimal totals and a list of ListAmountBean entries from
 * NewMyBateBean, plus a nested seller and rebate pair. All fields are marked @Expose for Gson, and
 * the accessors return stored values with no null defaults.
 */
package com.galvobex.bean;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class MyAssetBean implements Serializable {


    /**
     * waitAmountAll and listAmount have no private modifier, so any class in com.galvobex.bean can
     * read or write them without going through the accessors.
     */
    @Expose
    BigDecimal waitAmountAll;
    @Expose
    List<NewMyBateBean.ListAmountBean> listAmount;
    @Expose
    private BigDecimal amountAll;

    public BigDecimal getWaitAmountAll() {
        return waitAmountAll;
    }

    public void setWaitAmountAll(BigDecimal waitAmountAll) {
        this.waitAmountAll = waitAmountAll;
    }

    public BigDecimal getAmountAll() {
        return amountAll;
    }

    public void setAmountAll(BigDecimal amountAll) {
        this.amountAll = amountAll;
    }

    public List<NewMyBateBean.ListAmountBean> getListAmount() {
        return listAmount;
    }

    public void setListAmount(List<NewMyBateBean.ListAmountBean> listAmount) {
        this.listAmount = listAmount;
    }

    /**
     * This class is static nested and no field of MyAssetBean refers to it, so it is filled on its
     * own rather than as part of the outer object.
     */
    public static class MyAssetDetailItem implements Serializable {
        @Expose
        private String sellerName;
        @Expose
        private BigDecimal rebateAmount;

        public String getSellerName() {
            return sellerName;
        }

        public void setSellerName(String sellerName) {
            this.sellerName = sellerName;
        }

        public BigDecimal getRebateAmount() {
            return rebateAmount;
        }

        public void setRebateAmount(BigDecimal rebateAmount) {
            this.rebateAmount = rebateAmount;
        }
    }
}
