/*
 * Holds five registration strings set once by the constructor, in declaration order; there are no
 * getters or setters.
 */
package com.galvobex.request;

public class RegisterParams {
    private String username, mobile, validCode, password, glCaptchaToken;

    public RegisterParams(String username, String mobile, String validCode, String password, String glCaptchaToken) {
        this.username = username;
        this.mobile = mobile;
        this.validCode = validCode;
        this.password = password;
        this.glCaptchaToken = glCaptchaToken;
    }

}
