package com.galvobex.data;

import com.google.gson.annotations.Expose;

public class EnterpriseInfoData {
    @Expose
    private String isCheck;

    public String getIsCheck() {
        return isCheck;
    }
}
