/*
 * Wraps a list of qualification beans in a single field, set by the constructor and replaceable
 * through setList; the list is held by reference, not copied.
 */
package com.galvobex.request;

import com.galvobex.bean.UploadQualificationBean;

import java.util.List;

/**
 * Description 上传证件所需参数
 */
public class UploadQualificationParams {

    /**
     * No copy is made, so later changes to the caller's list also show in this object.
     */
    public UploadQualificationParams(List<UploadQualificationBean> list) {
        this.list = list;
    }

    public List<UploadQualificationBean> getList() {
        return list;
    }

    public void setList(List<UploadQualificationBean> list) {
        this.list = list;
    }

    private List<UploadQualificationBean> list;
}
