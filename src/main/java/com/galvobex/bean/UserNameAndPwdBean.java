package com.galvobex.bean;

import com.google.gson.annotations.Expose;

/**
 * 缓存的账号密码
 */
public class UserNameAndPwdBean {
    @Expose
    private String userName;
    @Expose
    private String pwd;

    public UserNameAndPwdBean(String userName, String pwd) {
        this.userName = userName;
        this.pwd = pwd;
    }
}
