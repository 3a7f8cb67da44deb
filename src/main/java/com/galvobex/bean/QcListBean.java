package com.galvobex.bean;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class QcListBean implements Serializable {
    @Expose
    private int type_id;
    @Expose
    private String file_path;
    @Expose
    private String file_name;
    @Expose
    private String enterprise_id;
    @Expose
    private String file_id;

    public int getType_id() {
        return type_id;
    }

    public void setType_id(int type_id) {
        this.type_id = type_id;
    }

    public String getFile_path() {
        return file_path;
    }

    public void setFile_path(String file_path) {
        this.file_path = file_path;
    }

    public String getFile_name() {
        return file_name;
    }

    public void setFile_name(String file_name) {
        this.file_name = file_name;
    }

    public String getEnterprise_id() {
        return enterprise_id;
    }

    public void setEnterprise_id(String enterprise_id) {
        this.enterprise_id = enterprise_id;
    }

    public String getFile_id() {
        return file_id;
    }

    public void setFile_id(String file_id) {
        this.file_id = file_id;
    }
}
