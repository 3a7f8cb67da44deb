/*
 * Carries the key under which a verification code is cached; the getter returns an empty string
 * instead of null.
 */
package com.galvobex.bean;

import com.google.gson.annotations.Expose;

public class FindPwdCheckCodeBean {
    // 验证码缓存的键
    @Expose
    String smsuuid;

    public String getSmsuuid() {
        return smsuuid==null?"":smsuuid;
    }

    public void setSmsuuid(String smsuuid) {
        this.smsuuid = smsuuid;
    }
}
