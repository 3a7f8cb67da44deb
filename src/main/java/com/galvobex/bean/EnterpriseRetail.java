package com.galvobex.bean;

import com.galvobex.request.FillBasicInfoParams;

import java.io.Serializable;

/**
 * 零售信息 (批零一体企业). 这里没有零售信息页的字段, 故检查总是通过.
 */
public class EnterpriseRetail implements Serializable {

    public String check() {
        return FillBasicInfoParams.CHECK_DATA_SUCCESS;
    }
}
