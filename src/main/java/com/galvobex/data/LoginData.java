package com.galvobex.data;

import com.galvobex.api.vo.UserLogin;
import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.List;

/**
 * 登录信息; 统一登录接口返回的 UserLogin 转换而来
 */
public class LoginData implements Serializable {
    // 与 pwd 不标 transient 时算出的值相同，已缓存的登录信息仍能读出
    private static final long serialVersionUID = 7002049825877794978L;
    @Expose
    private String token;
    @Expose
    private String glToken;
    @Expose
    private String userId;
    @Expose
    private String userType;
    @Expose
    private String enterpriseId;
    @Expose
    private String enterpriseName;
    @Expose
    private int ycenterpriseId;
    @Expose
    private String roleType;
    @Expose
    private String station;
    @Expose
    private String stationName;
    @Expose
    private String userName;
    @Expose
    private String loginusername;
    @Expose
    private List<String> nameList;
    @Expose
    private String mobile;
    @Expose
    private String avatarUrl;
    @Expose
    private transient String pwd; // 只留在内存里，不写进缓存
    @Expose
    private int result;//0:登录成功
    @Expose
    private String remark;
    @Expose
    private String ycuserinfo;
    @Expose
    private UserLogin ycUserInfo;

    public LoginData(UserLogin login) {
        token = login.getYctoken();
        glToken = login.getYcgltoken();
        userId = login.getYcuserId();
        userType = login.getYcuserType();
        enterpriseId = String.valueOf(login.getYcenterpriseId());
        enterpriseName = login.getYcenterpriseName();
        ycenterpriseId = login.getYcenterpriseId();
        roleType = login.getYcroleType();
        station = login.getYcstation();
        stationName = login.getYcstationName();
        userName = login.getYcusername();
        nameList = login.getYcnameList();
        mobile = login.getMobile();
        avatarUrl = login.getYcavatarUrl();
        ycUserInfo = login;
    }

    public String getToken() {
        return token;
    }

    public String getGlToken() {
        return glToken;
    }

    public void setGlToken(String glToken) {
        this.glToken = glToken;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserType() {
        return userType;
    }

    public String getEnterpriseId() {
        return enterpriseId;
    }

    public String getEnterpriseName() {
        return enterpriseName;
    }

    public void setEnterpriseName(String enterpriseName) {
        this.enterpriseName = enterpriseName;
    }

    public int getYcenterpriseId() {
        return ycenterpriseId;
    }

    public String getRoleType() {
        return roleType;
    }

    public String getStation() {
        return station;
    }

    public void setStation(String station) {
        this.station = station;
    }

    public String getStationName() {
        return stationName;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public String getUserName() {
        return userName;
    }

    public String getLoginusername() {
        return loginusername;
    }

    public List<String> getNameList() {
        return nameList;
    }

    public String getMobile() {
        return mobile;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public int getResult() {
        return result;
    }

    public String getRemark() {
        return remark;
    }

    public String getYcuserinfo() {
        return ycuserinfo;
    }

    public UserLogin getYcUserInfo() {
        return ycUserInfo;
    }
}
