package com.galvobex.data;

import com.google.gson.annotations.Expose;

public class FactoryData {
    @Expose
    private boolean selected;
    @Expose
    private String factoryId;
    @Expose
    private String factoryName;
    @Expose
    private String sortLetters;

    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getFactoryId() {
        return factoryId;
    }

    public String getFactoryName() {
        return factoryName;
    }

    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }
}
