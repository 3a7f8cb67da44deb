/*
 * OkHttp interceptor that replaces each outgoing request with the RequestEncrypt output before
 * passing it down the chain.
 */
package com.zenlavel.android.net;

import com.zenlavel.android.common.Preconditions;

import java.io.IOException;

import okhttp3.Interceptor;

class EncryptInterceptor implements Interceptor {
    private RequestEncrypt requestEncrypt;

    public EncryptInterceptor(RequestEncrypt requestEncrypt) {
        Preconditions.checkNotNull(requestEncrypt);
        this.requestEncrypt = requestEncrypt;
    }

    @Override
    public okhttp3.Response intercept(Chain chain) throws IOException {
        try {
            return chain.proceed(requestEncrypt.encrypt(chain.request()));
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            throw new IOException(e);
        }
    }
}
