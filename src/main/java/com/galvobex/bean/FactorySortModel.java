package com.galvobex.bean;

import com.google.gson.annotations.Expose;

public class FactorySortModel {
    @Expose
    private boolean selected;
    @Expose
    private String name;
    @Expose
    private String id;
    @Expose
    private String sortLetters;

    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }
}
