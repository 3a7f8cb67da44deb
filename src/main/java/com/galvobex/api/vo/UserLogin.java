/*
 * Holds the fields of a user login response: user and role ids, role type, mobile number,
 * enterprise, tokens, names and station. Every getter returns its field unchanged except
 * getYcRoleTypeValue, which substitutes a fixed Chinese label when the value is null or empty. The
 * int ids read as 0 and the Strings and list read as null when the JSON leaves them out.
 */
package com.galvobex.api.vo;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.List;

public class UserLogin implements Serializable {

    /**
     * Fixing the version id keeps Java serialization compatible across compatible class changes.
     * Changing it makes previously serialized instances fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 7534549398184517369L;
    // 用户统一接口返回数据定义
    @Expose
    private String ycuserId;
    @Expose
    private int ycroleId;
    @Expose
    private String ycroleType; // 01.超级管理员;02.普通管理员，其有附属权限:001，002，003;03.业务员;04.买家
    @Expose
    private String mobile;
    /**
     * A primitive int, so a missing enterprise id reads as 0 rather than null.
     */
    @Expose
    private int ycenterpriseId; // 用户企业ID
    @Expose
    private String ycenterpriseName;
    @Expose
    private String yctoken; // 接口返回的用户登录统一凭证（和cas服务中的token有关）
    @Expose
    private String ycresult; // 接口返回的结果
    @Expose
    private String ycusername;
    @Expose
    private String ycavatarUrl;
    @Expose
    private String ycgltoken;
    /**
     * Returned as is by getYcnameList. It stays null when the key is absent.
     */
    @Expose
    private List<String> ycnameList;
    @Expose
    private String ycuserType; // 管理员标志
    @Expose
    private String ycstation;
    @Expose
    private String ycstationName;
    /**
     * Spelled with a capital R, unlike the other yc fields. Gson matches key names
     * case-sensitively, so the response key must use this same casing.
     */
    @Expose
    private String ycRoleTypeValue;// 用户类型（如：管理员或业务员）

    /**
     * TextUtils.isEmpty is true for both null and "", so either returns the fallback label. A
     * string of spaces is not empty and is returned unchanged.
     */
    public String getYcRoleTypeValue() {
        return TextUtils.isEmpty(ycRoleTypeValue) ? "资质未填写" : ycRoleTypeValue;
    }

    public void setYcRoleTypeValue(String ycRoleTypeValue) {
        this.ycRoleTypeValue = ycRoleTypeValue;
    }

    public String getYcuserType() {
        return ycuserType;
    }

    public void setYcuserType(String ycuserType) {
        this.ycuserType = ycuserType;
    }

    public String getYctoken() {
        return yctoken;
    }

    public void setYctoken(String yctoken) {
        this.yctoken = yctoken;
    }

    public String getYcusername() {
        return ycusername;
    }

    public void setYcusername(String ycusername) {
        this.ycusername = ycusername;
    }

    public List<String> getYcnameList() {
        return ycnameList;
    }

    public void setYcnameList(List<String> ycnameList) {
        this.ycnameList = ycnameList;
    }

    public String getYcavatarUrl() {
        return ycavatarUrl;
    }

    public void setYcavatarUrl(String ycavatarUrl) {
        this.ycavatarUrl = ycavatarUrl;
    }

    public String getYcgltoken() {
        return ycgltoken;
    }

    public void setYcgltoken(String ycgltoken) {
        this.ycgltoken = ycgltoken;
    }

    public String getYcenterpriseName() {
        return ycenterpriseName;
    }

    public void setYcenterpriseName(String ycenterpriseName) {
        this.ycenterpriseName = ycenterpriseName;
    }

    public String getYcstation() {
        return ycstation;
    }

    public void setYcstation(String ycstation) {
        this.ycstation = ycstation;
    }

    public String getYcstationName() {
        return ycstationName;
    }

    public void setYcstationName(String ycstationName) {
        this.ycstationName = ycstationName;
    }

    public int getYcenterpriseId() {
        return ycenterpriseId;
    }

    public void setYcenterpriseId(int ycenterpriseId) {
        this.ycenterpriseId = ycenterpriseId;
    }

    public int getYcroleId() {
        return ycroleId;
    }

    public void setYcroleId(int ycroleId) {
        this.ycroleId = ycroleId;
    }

    public String getYcresult() {
        return ycresult;
    }

    public void setYcresult(String ycresult) {
        this.ycresult = ycresult;
    }

    public String getYcuserId() {
        return ycuserId;
    }

    public void setYcuserId(String ycuserId) {
        this.ycuserId = ycuserId;
    }

    public String getYcroleType() {
        return ycroleType;
    }

    public void setYcroleType(String ycroleType) {
        this.ycroleType = ycroleType;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

}
