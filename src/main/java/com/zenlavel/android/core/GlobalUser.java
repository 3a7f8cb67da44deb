/*
 * Eagerly created singleton holding the current user's token and province id in memory; both start
 * null and change only through the setters, shared by every sharedInstance caller.
 */
package com.zenlavel.android.core;

public final class GlobalUser {
    private final static GlobalUser S_INSTANCE = new GlobalUser();

    private String token;
    private String provinceId;

    private GlobalUser() { }

    public static GlobalUser sharedInstance() {
        return S_INSTANCE;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }
}
