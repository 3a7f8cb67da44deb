package com.galvobex.api.vo;

import com.google.gson.annotations.Expose;

public class SelectedFirstMarketingProductBean {
    @Expose
    private String name;
    @Expose
    private String selectedType;
    @Expose
    private boolean selected;

    public String getName() {
        return name;
    }

    public String getSelectedType() {
        return selectedType;
    }

    public boolean isSelected() {
        return selected;
    }
}
