package com.galvobex.api.vo;

import com.google.gson.annotations.Expose;

import java.util.List;

/**
 * 地址版本更新分页
 */
public class AddressVersionBean {
    @Expose
    private List<AddressVersionVO> list;
    @Expose
    public boolean hasNextPage;
    @Expose
    public int nextPage;

    public List<AddressVersionVO> getList() {
        return list;
    }
}
