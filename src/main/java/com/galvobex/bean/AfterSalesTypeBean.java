package com.galvobex.bean;

import com.google.gson.annotations.Expose;

public class AfterSalesTypeBean {
    @Expose
    private String typeId;
    @Expose
    private String typeName;
    @Expose
    private boolean checked;

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
