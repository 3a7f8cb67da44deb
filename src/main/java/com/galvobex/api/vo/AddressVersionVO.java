package com.galvobex.api.vo;

import com.google.gson.annotations.Expose;

import java.math.BigInteger;

/**
 * 一条更新的地址
 */
public class AddressVersionVO {
    @Expose
    private String code;
    @Expose
    private String name;
    @Expose
    private String parentCode;
    @Expose
    private int level;
    @Expose
    private int isDelete;//1:已删除
    @Expose
    private BigInteger version;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getParentCode() {
        return parentCode;
    }

    public int getLevel() {
        return level;
    }

    public int getIsDelete() {
        return isDelete;
    }

    public BigInteger getVersion() {
        return version;
    }
}
