/*
 * Holds one page of hot-list rows plus its paginator. getData never returns null, while
 * getPaginator may.
 */
package com.galvobex.api.vo;

import com.google.gson.annotations.Expose;
import com.galvobex.bean.PaginatorBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HotListPageInfo implements Serializable {
    @Expose
    private List<HotListBean> data;
    @Expose
    private PaginatorBean paginator;

    /**
     * When data is null, a new unstored empty list is returned, so additions to it are lost.
     */
    public List<HotListBean> getData() {
        if (data == null) {
            return new ArrayList<>();
        }
        return data;
    }

    public void setData(List<HotListBean> data) {
        this.data = data;
    }

    public PaginatorBean getPaginator() {
        return paginator;
    }

    public void setPaginator(PaginatorBean paginator) {
        this.paginator = paginator;
    }

}
