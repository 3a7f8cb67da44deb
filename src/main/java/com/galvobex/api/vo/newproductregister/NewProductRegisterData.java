package com.galvobex.api.vo.newproductregister;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

/**
 * 新品登记
 */
public class NewProductRegisterData implements Serializable {
    @Expose
    private String id;
    @Expose
    private String productName;
    @Expose
    private String spec;
    @Expose
    private String manufacturer;
    @Expose
    private String barcode;
    @Expose
    private String imgUrl;
    @Expose
    private int businessStatus;//0:待审核 1:审核通过 2:审核不通过
    @Expose
    private String approvalResult;

    public String getId() {
        return id;
    }

    public String getProductName() {
        return productName;
    }

    public String getSpec() {
        return spec;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public String getBarcode() {
        return barcode;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public int getBusinessStatus() {
        return businessStatus;
    }

    public String getApprovalResult() {
        return approvalResult;
    }
}
