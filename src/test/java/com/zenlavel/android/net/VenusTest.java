package com.zenlavel.android.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.google.gson.annotations.Expose;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.FormBody;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The Venus stack against a small HTTP server on 127.0.0.1: requests go out signed, envelopes are
 * unwrapped on success and turned into errors otherwise.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VenusTest {

    interface TestService {
        @FormUrlEncoded
        @POST("test/echo")
        ApiCall<Echo> echo(@Field("name") String name, @Field("count") int count);

        @FormUrlEncoded
        @POST("test/fail")
        ApiCall<String> fail(@Field("name") String name);

        @GET("test/broken")
        ApiCall<String> broken(@Query("id") String id);
    }

    static class Echo {
        @Expose String name;
    }

    private HttpServer server;
    private final List<String> paths = new ArrayList<>();
    private final List<Map<String, String>> forms = new ArrayList<>();
    private long serverTime;

    @Before
    public void setUp() throws IOException {
        VenusKey.setKey(null);
        serverTime = System.currentTimeMillis() + 3_600_000L;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/api/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                String path = exchange.getRequestURI().getPath();
                Map<String, String> form = parse(read(exchange.getRequestBody()));
                synchronized (paths) {
                    paths.add(path);
                    forms.add(form);
                }
                if (path.endsWith("/test/echo")) {
                    reply(exchange, 200, "{\"rtn_code\":\"0\",\"data\":{\"name\":\"" + form.get("name") + "\"}}");
                } else if (path.endsWith("/test/fail")) {
                    reply(exchange, 200, "{\"rtn_code\":\"000000000003\",\"rtn_tip\":\"签名错误\"}");
                } else if (path.endsWith("/mobile/getkey")) {
                    reply(exchange, 200, "{\"rtn_code\":\"0\",\"data\":{\"ckey\":\"\",\"stime\":" + serverTime + "}}");
                } else {
                    reply(exchange, 500, "oops");
                }
            }
        });
        server.start();
        Venus.init(RuntimeEnvironment.getApplication(), "http://127.0.0.1:" + server.getAddress().getPort() + "/api/",
                "test", null, null);
        Venus.setTips(new Tips() {
            @Override
            public String tips(RequestError error) {
                return error.serviceTips();
            }
        });
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    @Test
    public void signsRequestAndUnwrapsSuccessEnvelope() throws Exception {
        Result<Echo> result = await(Venus.create(TestService.class).echo("阿莫西林", 3));

        assertNotNull(result.data);
        assertEquals("阿莫西林", result.data.name);
        Map<String, String> sent = forms.get(0);
        assertEquals("阿莫西林", sent.get("name"));
        assertEquals("3", sent.get("count"));
        assertNotNull(sent.get("timestamp"));
        // the sign covers every other parameter in name order, then the (not yet fetched) key
        Map<String, String> signed = new TreeMap<>(sent);
        String sign = signed.remove("sign");
        StringBuilder content = new StringBuilder();
        for (Map.Entry<String, String> e : signed.entrySet()) {
            content.append(e.getKey()).append('=').append(e.getValue()).append('&');
        }
        content.append("key=");
        assertEquals(md5(content.toString()), sign);
    }

    @Test
    public void signatureErrorFetchesKeyRetriesOnceThenReportsServiceCode() throws Exception {
        Result<String> result = await(Venus.create(TestService.class).fail("x"));

        assertEquals("000000000003", result.code);
        assertEquals("签名错误", result.tips);
        assertEquals(3, paths.size());
        assertTrue(paths.get(0).endsWith("/test/fail"));
        assertTrue(paths.get(1).endsWith("/mobile/getkey"));
        assertTrue(paths.get(2).endsWith("/test/fail"));
        // the retry is signed again with the server's clock from the key
        long retried = Long.parseLong(forms.get(2).get("timestamp"));
        assertTrue(Math.abs(retried - serverTime / 1000) <= 2);
    }

    @Test
    public void httpErrorReportsStatusCode() throws Exception {
        Result<String> result = await(Venus.create(TestService.class).broken("7"));

        assertEquals("500", result.code);
        assertTrue(result.error instanceof RequestError);
        assertEquals(RequestError.HTTP_CODE_ERROR, ((RequestError) result.error).code());
    }

    @Test
    public void requestKeepsQueryOrFormParameters() {
        okhttp3.Request get = new okhttp3.Request.Builder().url("http://h/api/x?a=1&b=%E4%B8%AD").build();
        Request request = new Request.Builder(get).build();
        assertEquals("1", request.params().get("a"));
        assertEquals("中", request.params().get("b"));
        Map<String, String> params = new HashMap<>(request.params());
        params.put("c", "3");
        okhttp3.Request rebuilt = request.newBuilder().setParams(params).build().toOkhttpRequest();
        assertEquals("3", rebuilt.url().queryParameter("c"));
        assertEquals("1", rebuilt.url().queryParameter("a"));

        okhttp3.Request post = new okhttp3.Request.Builder().url("http://h/api/y?q=9")
                .post(new FormBody.Builder().add("k", "v").build()).build();
        Request form = new Request.Builder(post).build();
        assertEquals("v", form.params().get("k"));
        okhttp3.Request rebuiltPost = form.newBuilder().setParams(params).header("userToken", "t").build().toOkhttpRequest();
        FormBody body = (FormBody) rebuiltPost.body();
        assertEquals(3, body.size());
        assertEquals("9", rebuiltPost.url().queryParameter("q"));
        assertEquals("t", rebuiltPost.header("userToken"));
    }

    static class Result<T> {
        T data;
        String code;
        String tips;
        Throwable error;
    }

    private static <T> Result<T> await(ApiCall<T> call) throws InterruptedException {
        final Result<T> result = new Result<>();
        final boolean[] done = {false};
        call.enqueue(new ApiListener<T>() {
            @Override
            public void onSuccess(T data) {
                result.data = data;
                done[0] = true;
            }

            @Override
            public void onError(String serviceCode, String tips, Throwable t) {
                result.code = serviceCode;
                result.tips = tips;
                result.error = t;
                done[0] = true;
            }
        });
        long end = System.currentTimeMillis() + 10_000;
        while (!done[0] && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("no callback", done[0]);
        return result;
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toString("UTF-8");
    }

    private static Map<String, String> parse(String form) throws IOException {
        Map<String, String> map = new HashMap<>();
        for (String pair : form.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) {
                map.put(URLDecoder.decode(pair.substring(0, i), "UTF-8"), URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
            }
        }
        return map;
    }

    private static void reply(HttpExchange exchange, int code, String body) throws IOException {
        byte[] bytes = body.getBytes("UTF-8");
        exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        OutputStream out = exchange.getResponseBody();
        out.write(bytes);
        out.close();
    }

    private static String md5(String s) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes("UTF-8"))) {
            hex.append(String.format("%02x", b & 0xff));
        }
        return hex.toString();
    }
}
