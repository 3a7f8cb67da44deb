package com.zenlavel.android.net;

import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.TreeMap;

import com.zenlavel.android.common.Charsets;

/**
 * 参数签名：按参数名排序，加上以服务器时间校正的 timestamp，
 * 用 "k1=v1&k2=v2&...&key=密钥" 的 MD5（小写十六进制）作为 sign。
 * 还没有密钥时用空密钥签名，服务器返回签名错误后由 SignatureErrorHandler 取密钥重试。
 */
class ParamsEncrypt implements Encrypt<Map<String, String>, Map<String, String>> {

    static final String TIMESTAMP = "timestamp";
    static final String SIGN = "sign";

    @Override
    public Map<String, String> encrypt(Map<String, String> data) throws IOException {
        VenusKey key = VenusKey.getKey();
        Map<String, String> params = new TreeMap<>(data);
        params.remove(SIGN);
        params.put(TIMESTAMP, String.valueOf(key != null ? key.timestamp() : System.currentTimeMillis() / 1000));

        StringBuilder content = new StringBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            content.append(entry.getKey()).append('=')
                   .append(entry.getValue() == null ? "" : entry.getValue()).append('&');
        }
        content.append("key=").append(key != null && key.getPlainKey() != null ? key.getPlainKey() : "");
        params.put(SIGN, md5(content.toString()));
        return params;
    }

    private static String md5(String content) throws IOException {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(content.getBytes(Charsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IOException(e);
        }
    }
}
