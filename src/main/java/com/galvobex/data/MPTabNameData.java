package com.galvobex.data;

import com.google.gson.annotations.Expose;

public class MPTabNameData {
    @Expose
    private String tabName1;
    @Expose
    private String tabName2;
    @Expose
    private String tabName3;

    public String getTabName1() {
        return tabName1;
    }

    public String getTabName2() {
        return tabName2;
    }

    public String getTabName3() {
        return tabName3;
    }
}
