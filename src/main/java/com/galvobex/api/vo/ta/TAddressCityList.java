package com.galvobex.api.vo.ta;

import com.google.gson.annotations.Expose;

import java.util.List;

public class TAddressCityList {
    @Expose
    private List<TAddressCity> data;

    public List<TAddressCity> getData() {
        return data;
    }
}
