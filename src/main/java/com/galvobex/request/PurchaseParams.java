/*
 * Pairs an AuthInfoBean with a list of QcListBean entries, exposed through plain accessors.
 */
package com.galvobex.request;

import com.galvobex.bean.AuthInfoBean;
import com.galvobex.bean.QcListBean;

import java.io.Serializable;
import java.util.List;

public class PurchaseParams implements Serializable {
    private AuthInfoBean authInfo;
    private List<QcListBean> qcList;


    /**
     * Leaves both fields null; the getters return them unchanged, so callers must check for null.
     */
    public PurchaseParams() {
    }

    public PurchaseParams(AuthInfoBean authInfo, List<QcListBean> qcList) {
        this.authInfo = authInfo;
        this.qcList = qcList;
    }

    public AuthInfoBean getAuthInfo() {
        return authInfo;
    }

    public void setAuthInfo(AuthInfoBean authInfo) {
        this.authInfo = authInfo;
    }

    public List<QcListBean> getQcList() {
        return qcList;
    }

    public void setQcList(List<QcListBean> qcList) {
        this.qcList = qcList;
    }

}
