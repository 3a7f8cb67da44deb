/*
 * Serializable carrier for a purchase query: a status string, the auth data and a list of
 * QcListBean entries. Each is held as given behind plain accessors with no defaults, so unset
 * fields read as null.
 */
package com.galvobex.bean;

import java.io.Serializable;
import java.util.List;

public class QueryPurchaseParams implements Serializable {



    private String status;
    private AuthInfoBean authData;
    private List<QcListBean> puQcList;




    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public AuthInfoBean getAuthData() {
        return authData;
    }

    public void setAuthData(AuthInfoBean authData) {
        this.authData = authData;
    }

    public List<QcListBean> getPuQcList() {
        return puQcList;
    }

    public void setPuQcList(List<QcListBean> puQcList) {
        this.puQcList = puQcList;
    }







}
