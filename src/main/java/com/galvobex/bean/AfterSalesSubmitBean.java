package com.galvobex.bean;

import com.google.gson.annotations.Expose;

/**
 * 提交售后申请
 */
public class AfterSalesSubmitBean {
    @Expose
    private String soNo;//订单号
    @Expose
    private String typeId1;
    @Expose
    private String typeName1;
    @Expose
    private String typeId2;
    @Expose
    private String typeName2;
    @Expose
    private String description;
    @Expose
    private String imgPath;//图片, 逗号分隔
    @Expose
    private String goodsInfo;//所选商品的 JSON

    public void setSoNo(String soNo) {
        this.soNo = soNo;
    }

    public void setTypeId1(String typeId1) {
        this.typeId1 = typeId1;
    }

    public void setTypeName1(String typeName1) {
        this.typeName1 = typeName1;
    }

    public void setTypeId2(String typeId2) {
        this.typeId2 = typeId2;
    }

    public void setTypeName2(String typeName2) {
        this.typeName2 = typeName2;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public void setGoodsInfo(String goodsInfo) {
        this.goodsInfo = goodsInfo;
    }
}
