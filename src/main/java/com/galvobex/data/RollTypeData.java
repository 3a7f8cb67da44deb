/*
 * Wraps a status string and a list of RollTypeBean items. As a Serializable, it can be written
 * only if every RollTypeBean in the list is also Serializable.
 */
package com.galvobex.data;

import com.galvobex.bean.RollTypeBean;

import java.io.Serializable;
import java.util.List;

/**
 * 滚动类型
 */
public class RollTypeData implements Serializable {

    private List<RollTypeBean> data;
    private String status;

    @Override
    public String toString() {
        // Prints the list through the list's own toString, which calls each element's toString;
        // null fields print as null.
        return "RollTypeData{" +
                "data=" + data +
                ", status='" + status + '\'' +
                '}';
    }

    public List<RollTypeBean> getData() {
        return data;
    }

    public void setData(List<RollTypeBean> data) {
        this.data = data;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
