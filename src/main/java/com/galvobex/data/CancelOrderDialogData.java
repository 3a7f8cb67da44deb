package com.galvobex.data;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class CancelOrderDialogData implements Serializable {
    @Expose
    private boolean selected;
    @Expose
    private String name;
    @Expose
    private String type;
    @Expose
    private String inputStr;

    public boolean isSelected() {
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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getInputStr() {
        return inputStr;
    }

    public void setInputStr(String inputStr) {
        this.inputStr = inputStr;
    }
}
