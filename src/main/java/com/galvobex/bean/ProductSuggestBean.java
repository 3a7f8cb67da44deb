package com.galvobex.bean;

import com.google.gson.annotations.Expose;

public class ProductSuggestBean {
    @Expose
    private String word;
    @Expose
    private String nature;

    public String getWord() {
        return word;
    }

    public String getNature() {
        return nature;
    }
}
