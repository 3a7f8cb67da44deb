/*
 * Holds two Strings parsed from JSON, a description and a warehouse id, with plain accessors and
 * no checks. As a Serializable with no declared serialVersionUID, any change to its fields changes
 * the computed serial version.
 */
package com.galvobex.bean;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class ShareStockDTO implements Serializable{

    /**
     * shareStockDesc : 我们家有很多药:我们家药多轻/请叫我药神/我们家药多真/我们家的药太灵/我们家的药价钱亲/要的就是相信
     * shareStockWarehouseId : s_5395ed04445b
     */

    @Expose
    private String shareStockDesc;
    @Expose
    private String shareStockWarehouseId;

    public String getShareStockDesc() {
        return shareStockDesc;
    }

    public void setShareStockDesc(String shareStockDesc) {
        this.shareStockDesc = shareStockDesc;
    }

    public String getShareStockWarehouseId() {
        return shareStockWarehouseId;
    }

    public void setShareStockWarehouseId(String shareStockWarehouseId) {
        this.shareStockWarehouseId = shareStockWarehouseId;
    }
}
