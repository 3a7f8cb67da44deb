package com.zaltavan.fangkuaiyi.db;

import com.zaltavan.fangkuaiyi.db.dao.DaoSession;

/**
 * Entity mapped to table "PROVIDER": a supplier of the order lines.
 */
public class Provider {

    private Long provider_id;
    private String provider_name;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    public Provider() {
    }

    public Provider(Long provider_id) {
        this.provider_id = provider_id;
    }

    public Provider(Long provider_id, String provider_name) {
        this.provider_id = provider_id;
        this.provider_name = provider_name;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
    }

    public Long getProvider_id() {
        return provider_id;
    }

    public void setProvider_id(Long provider_id) {
        this.provider_id = provider_id;
    }

    public String getProvider_name() {
        return provider_name;
    }

    public void setProvider_name(String provider_name) {
        this.provider_name = provider_name;
    }
}
