/*
 * Groups six private text fields of invoice details in a Serializable class, so an instance can be
 * passed along as a serialized value.
 */
package com.galvobex.bean;

import java.io.Serializable;

public class InvoiceBean implements Serializable {

    private String unitName;
    private String identificationNumber;
    private String registeredAddress;
    private String registeredPhone;
    private String openingBank;
    private String bankAccount;
}
