/*
 * Wraps a list of RegisterQualificationTabBean as one Serializable object; when no list was set,
 * the getter hands back a new empty list that is not stored.
 */
package com.galvobex.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CacheTabBean implements Serializable {
    private List<RegisterQualificationTabBean> cacheTabBeanList;

    public List<RegisterQualificationTabBean> getCacheTabBeanList() {
        if (cacheTabBeanList == null) {
            return new ArrayList<>();
        }
        return cacheTabBeanList;
    }

    public void setCacheTabBeanList(List<RegisterQualificationTabBean> cacheTabBeanList) {
        this.cacheTabBeanList = cacheTabBeanList;
    }
}
