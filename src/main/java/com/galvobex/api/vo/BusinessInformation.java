/*
 * Groups three certificate records of a business, its business license, business certification and
 * GSP certificate, into one serializable object filled from JSON.
 */
package com.galvobex.api.vo;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class BusinessInformation implements Serializable {

    /**
     * 营业执照信息
     */
    @Expose
    private BusinessLicense businessLicense;

    /**
     * 经营许可证信息
     */
    @Expose
    private BusinessCertification businessCertification;

    /**
     * GSP证书信息
     */

    @Expose
    private GspCertification gspCertification;

    /**
     * Unlike the other value objects, these getters return the stored reference unchanged. Each
     * record may therefore be null when it was absent, so check before dereferencing.
     */
    public BusinessLicense getBusinessLicense() {
        return businessLicense;
    }

    public void setBusinessLicense(BusinessLicense businessLicense) {
        this.businessLicense = businessLicense;
    }

    public BusinessCertification getBusinessCertification() {
        return businessCertification;
    }

    public void setBusinessCertification(BusinessCertification businessCertification) {
        this.businessCertification = businessCertification;
    }

    public GspCertification getGspCertification() {
        return gspCertification;
    }

    public void setGspCertification(GspCertification gspCertification) {
        this.gspCertification = gspCertification;
    }
}
