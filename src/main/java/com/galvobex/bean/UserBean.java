/*
 * Holds four order counters read by Gson. Each is an int that stays 0 when the JSON leaves it out,
 * so a missing count looks the same as a real zero.
 */
package com.galvobex.bean;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class UserBean implements Serializable {

    //待支付订单数
    @Expose
    private int unPayNumber;
    //待配送
    @Expose
    private int deliverNumber;
    //待签收
    @Expose
    private int reciveNumber;
    //退货中
    @Expose
    private int unRejRep;


    public int getUnPayNumber() {
        return unPayNumber;
    }

    public void setUnPayNumber(int unPayNumber) {
        this.unPayNumber = unPayNumber;
    }

    public int getDeliverNumber() {
        return deliverNumber;
    }

    public void setDeliverNumber(int deliverNumber) {
        this.deliverNumber = deliverNumber;
    }

    /**
     * The getter and setter keep the field's spelling reciveNumber.
     */
    public int getReciveNumber() {
        return reciveNumber;
    }

    public void setReciveNumber(int reciveNumber) {
        this.reciveNumber = reciveNumber;
    }

    public int getUnRejRep() {
        return unRejRep;
    }

    public void setUnRejRep(int unRejRep) {
        this.unRejRep = unRejRep;
    }
}
