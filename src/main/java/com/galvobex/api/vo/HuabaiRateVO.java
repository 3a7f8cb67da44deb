/*
 * Groups the instalment options for one position: a list of per-term rates and amounts, each
 * filled by Gson from exposed fields. The nested checked flag is not exposed, so selection state
 * lives only in memory and is neither taken from nor sent in the JSON.
 */
package com.galvobex.api.vo;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.List;

public class HuabaiRateVO implements Serializable{
    @Expose
    private int position;


    /**
     * Stays null when the key is missing from the JSON, so callers iterate only after a null
     * check.
     */
    @Expose
    private List<HuabaiRateInfoDto> hbInstalmentInfoDtoList;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public List<HuabaiRateInfoDto> getHbInstalmentInfoDtoList() {
        return hbInstalmentInfoDtoList;
    }

    public void setHbInstalmentInfoDtoList(List<HuabaiRateInfoDto> hbInstalmentInfoDtoList) {
        this.hbInstalmentInfoDtoList = hbInstalmentInfoDtoList;
    }

    /**
     * Static nested class, so instances need no enclosing HuabaiRateVO and Gson can build each
     * list element on its own.
     */
    public static class HuabaiRateInfoDto implements Serializable{

        /**
         * 本金+利息
         */
        @Expose
        private  double prinAndFee;

        /**
         * 每期本金
         */
        @Expose
        private double eachPrin;
        /**
         * 每期利息
         */
        @Expose
        private double eachFee;


        /**
         * 利息总和
         */
        @Expose
        private double totalEachFee;
        /**
         * 本金+利息总和
         */
        @Expose
        private double totalPrinAndFee;

        /** 待还 */
        @Expose
        private double payAmount;

        /** 费率 */
        @Expose
        private String feeRate;

        /** 分期月数 */
        @Expose
        private String hbFqNum;

        /**
         * Not exposed, so Gson never sets it; it starts false for each parsed option and changes
         * only through setChecked.
         */
        private boolean checked;

        public double getPrinAndFee() {
            return prinAndFee;
        }

        public void setPrinAndFee(double prinAndFee) {
            this.prinAndFee = prinAndFee;
        }

        public double getEachPrin() {
            return eachPrin;
        }

        public void setEachPrin(double eachPrin) {
            this.eachPrin = eachPrin;
        }

        public double getEachFee() {
            return eachFee;
        }

        public void setEachFee(double eachFee) {
            this.eachFee = eachFee;
        }

        public double getTotalEachFee() {
            return totalEachFee;
        }

        public void setTotalEachFee(double totalEachFee) {
            this.totalEachFee = totalEachFee;
        }

        public double getTotalPrinAndFee() {
            return totalPrinAndFee;
        }

        public void setTotalPrinAndFee(double totalPrinAndFee) {
            this.totalPrinAndFee = totalPrinAndFee;
        }

        public double getPayAmount() {
            return payAmount;
        }

        public void setPayAmount(double payAmount) {
            this.payAmount = payAmount;
        }

        public String getFeeRate() {
            return feeRate;
        }

        public void setFeeRate(String feeRate) {
            this.feeRate = feeRate;
        }

        /**
         * Term count and fee rate are text; Gson reads a JSON number such as 12 into the string
         * "12", so callers that compute with them must parse first.
         */
        public String getHbFqNum() {
            return hbFqNum;
        }

        public void setHbFqNum(String hbFqNum) {
            this.hbFqNum = hbFqNum;
        }


        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }

}
