/*
 * Holds a code and display name pair, and classifies the code by exact string match against "-1",
 * "0" and "000000". The constructor sets both fields, and the setters can replace them later.
 */
package com.galvobex.bean;

import java.io.Serializable;

public class AddressOptBean implements Serializable {
    private String infoCode;
    private String infoName;

    public AddressOptBean(String infoCode, String infoName) {
        this.infoCode = infoCode;
        this.infoName = infoName;
    }

    public String getInfoCode() {
        return infoCode;
    }

    /**
     * True unless the code is exactly "-1", "0" or "000000". A null code throws
     * NullPointerException here, as it does in the other two checks.
     */
    public boolean isInfoCodeBiggerO() {
        return !infoCode.equals("-1") && !infoCode.equals("0") && !infoCode.equals("000000");
    }

    public boolean isInfoCodeBigOrEqO() {
        return !infoCode.equals("-1");
    }

    /**
     * "0" and "000000" count as the same value, but "00" or " 0" would not match, because the
     * comparison is on the exact string.
     */
    public boolean isInfoCodeEqualsO() {
        return infoCode.equals("0") || infoCode.equals("000000");
    }

    public void setInfoCode(String infoCode) {
        this.infoCode = infoCode;
    }

    public String getInfoName() {
        return infoName;
    }

    public void setInfoName(String infoName) {
        this.infoName = infoName;
    }

    @Override
    public String toString() {
        return "AddressOptBean{" +
                "infoCode=" + infoCode +
                ", infoName='" + infoName + '\'' +
                '}';
    }
}
