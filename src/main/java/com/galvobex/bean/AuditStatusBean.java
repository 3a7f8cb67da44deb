/*
 * Wraps a single status code string read by Gson through its @Expose field. The getter returns it
 * unchanged, null included, and toString prints it in quotes.
 */
package com.galvobex.bean;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class AuditStatusBean implements Serializable {

    @Expose
    private String statusCode;

    public String getStatusCode() {
        return statusCode;
    }

    @Override
    public String toString() {
        return "AuditStatusBean{" +
                "statusCode='" + statusCode + '\'' +
                '}';
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }
}
