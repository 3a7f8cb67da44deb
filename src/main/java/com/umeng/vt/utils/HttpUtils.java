/*
 * Fetches a URL with a plain GET and returns the whole body as a string, or null when anything
 * fails. httpGet opens and configures the connection, then passes its input stream to readStream,
 * which drains it into memory. The finally block disconnects whenever a connection was opened.
 */
package com.umeng.vt.utils;

import com.networkbench.agent.impl.instrumentation.NBSInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

@NBSInstrumented
public class HttpUtils {

    public static String httpGet(String url) {
        String result = null;
        HttpURLConnection connection = null;
        try {
            URL urlObject = new URL(url);
            connection = (HttpURLConnection) NBSInstrumentation.openConnection(urlObject
                    .openConnection());
            //设置请求方法
            connection.setRequestMethod("GET");
            //设置不使用缓存
            connection.setUseCaches(false);
            //读取请求响应
            InputStream is = connection.getInputStream();
            // An HTTP error status makes getInputStream throw, so the catch logs the message and
            // the method returns null.
            byte[] bytes = readStream(is);
            if (bytes != null) {
                // The body is decoded with the platform default charset.
                result = new String(bytes);
            }
            is.close();
        } catch (Exception e) {
            LogUtil.e("NetUtil", "Get", "Result", e.getMessage());
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        return result;
    }

    /**
     * Copies 8 KB chunks until read returns -1; an empty body yields a zero-length array, not
     * null.
     */
    private static byte[] readStream(InputStream in) throws IOException {
        ByteArrayOutputStream bout = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];

        int readBytes;
        while ((readBytes = in.read(buffer, 0, buffer.length)) != -1) {
            bout.write(buffer, 0, readBytes);
        }

        bout.flush();
        return bout.toByteArray();
    }
}
