/*
 * Gathers the values attached to a log record: the user's tokens and id from LoginData, the
 * request url and parameters, and device, channel and version values read from app-wide constants.
 * All the work happens in the constructor, which keeps each field's empty-string default unless it
 * is handed a non-empty value. After that the accessors only read or replace fields.
 */
package com.galvobex.bean;

import android.text.TextUtils;

import com.galvobex.data.LoginData;
import com.galvobex.tracking.AppConstants;
import com.galvobex.utils.AppConfig;
import com.galvobex.utils.Md5Util;

public class LogBean {
    /**
     * Every String field starts as "", so a value the constructor skips stays empty instead of
     * null.
     */
    private String glToken = "";
    private String url = "";
    /**
     * Fixed at "android", because the constructor never assigns it and only setSystem can change
     * it.
     */
    private String system = "android";
    private String ycToken = "";//用户的token
    private String params = "";
    private String userParams = "";
    private String deviceId = "";//设备的唯一id
    private String versionCode = "";//版本号
    private String userId = "";
    private String channel = "";

    /**
     * Any argument may be null. A null loginData leaves both tokens and userId as "", and a null
     * or empty url, params or userParams keeps that field at "".
     */
    public LogBean(LoginData loginData, String url, String params, String userParams) {
        if (loginData != null) {
            String ycToken = loginData.getToken();
            if (!TextUtils.isEmpty(ycToken)) {
                this.ycToken = ycToken;
            }
            String glToken = loginData.getGlToken();
            if (!TextUtils.isEmpty(glToken)) {
                this.glToken = glToken;
            }
            // Set whenever loginData is present, even if both tokens were empty. String.valueOf
            // never yields null, so userId is never null after this line.
            this.userId = String.valueOf(loginData.getUserId());
        }

        if (!TextUtils.isEmpty(url)) {
            this.url = url;
        }

        if (!TextUtils.isEmpty(params)) {
            this.params = params;
        }

        if (!TextUtils.isEmpty(userParams)) {
            this.userParams = userParams;
        }

        this.channel = AppConstants.appChannel;
        // Stores the hash returned by Md5Util.md5 instead of the raw device code.
        this.deviceId = Md5Util.md5(AppConstants.deviceCode);
        this.versionCode = AppConfig.appChannel;
    }

    public String getGlToken() {
        return glToken;
    }

    /**
     * The setters overwrite without the emptiness checks the constructor applies, so they can put
     * null or "" back into a field.
     */
    public void setGlToken(String glToken) {
        this.glToken = glToken;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getSystem() {
        return system;
    }

    public void setSystem(String system) {
        this.system = system;
    }

    public String getYcToken() {
        return ycToken;
    }

    public void setYcToken(String ycToken) {
        this.ycToken = ycToken;
    }

    public String getParams() {
        return params;
    }

    public void setParams(String params) {
        this.params = params;
    }

    public String getUserParams() {
        return userParams;
    }

    public void setUserParams(String userParams) {
        this.userParams = userParams;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

}
