package com.galvobex.api.vo.ta;

import com.google.gson.annotations.Expose;

import java.util.List;

public class TAddressCountryList {
    @Expose
    private List<TAddressCountry> data;

    public List<TAddressCountry> getData() {
        return data;
    }
}
