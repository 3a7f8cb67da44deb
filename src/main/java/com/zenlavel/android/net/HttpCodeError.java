package com.zenlavel.android.net;

import java.io.IOException;

/**
 * 服务器返回的 http 状态码不是 200
 */
public class HttpCodeError extends IOException {
    private final int code;

    public HttpCodeError(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
