package com.galvobex.api.vo.ta;

import com.google.gson.annotations.Expose;

import java.util.List;

public class TAddressProvinceList {
    @Expose
    private List<TAddressProvince> data;

    public List<TAddressProvince> getData() {
        return data;
    }
}
