package com.galvobex.data;

import com.google.gson.annotations.Expose;

public class SpecData {
    @Expose
    private boolean selected;
    @Expose
    private String name;
    @Expose
    private String count;

    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getName() {
        return name;
    }

    public String getCount() {
        return count;
    }
}
