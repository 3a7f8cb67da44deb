/*
 * Carries the delivery contact, courier, phone, date and express number of one shipment as
 * Gson-mapped strings, each with a plain getter and setter.
 */
package com.galvobex.bean;

import com.google.gson.annotations.Expose;

public class LogisticsBean {

    @Expose
    private String deliveryContactPerson;
    @Expose
    private String deliveryPerson;
    @Expose
    private String deliveryContactPhone;
    /**
     * Held as text with no format enforced here, so any date parsing or comparison is left to the
     * caller.
     */
    @Expose
    private String deliveryDate;
    @Expose
    private String deliveryExpressNo;


    public String getDeliveryContactPerson() {
        return deliveryContactPerson;
    }

    public void setDeliveryContactPerson(String deliveryContactPerson) {
        this.deliveryContactPerson = deliveryContactPerson;
    }

    public String getDeliveryPerson() {
        return deliveryPerson;
    }

    public void setDeliveryPerson(String deliveryPerson) {
        this.deliveryPerson = deliveryPerson;
    }

    public String getDeliveryContactPhone() {
        return deliveryContactPhone;
    }

    public void setDeliveryContactPhone(String deliveryContactPhone) {
        this.deliveryContactPhone = deliveryContactPhone;
    }

    public String getDeliveryDate() {
        return deliveryDate;
    }

    public void setDeliveryDate(String deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    public String getDeliveryExpressNo() {
        return deliveryExpressNo;
    }

    public void setDeliveryExpressNo(String deliveryExpressNo) {
        this.deliveryExpressNo = deliveryExpressNo;
    }
}
