package com.galvobex.mvp.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.galvobex.data.CouponListData;
import com.galvobex.data.ResultData;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.zenlavel.android.net.RequestError;
import com.zenlavel.android.net.Tips;
import com.zenlavel.android.net.Venus;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;

/**
 * The coupon list presenter hands the server's list, or its message, to the view.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CouponListPresenterTest {

    private HttpServer server;
    private volatile String reply;

    static class FakeView implements ResultView.CouponListView {
        CouponListData list;
        String message;

        @Override public void showCouponList(CouponListData couponListData) { list = couponListData; }
        @Override public void showCouponMessage(String message) { this.message = message; }
        @Override public void onSuccess3(ResultData resultData) { }
        @Override public void onError2(Throwable throwable) { }
    }

    @Before
    public void setUp() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/api/promotion/coupon/couponList", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                byte[] bytes = reply.getBytes("UTF-8");
                exchange.sendResponseHeaders(200, bytes.length);
                OutputStream out = exchange.getResponseBody();
                out.write(bytes);
                out.close();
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
    public void showsCouponListOnSuccess() throws Exception {
        reply = "{\"rtn_code\":\"0\",\"data\":{\"data\":[],\"paginator\":{\"totalPages\":2,\"totalCount\":15}}}";
        FakeView view = new FakeView();
        new CouponListPresenter(view).loadCouponList(1, 0);
        waitFor(view);

        assertEquals(15, view.list.getTotalCount());
        assertEquals(2, view.list.getTotalPages());
        assertNull(view.message);
    }

    @Test
    public void showsServerMessageOnError() throws Exception {
        reply = "{\"rtn_code\":\"2\",\"rtn_tip\":\"请先登录\"}";
        FakeView view = new FakeView();
        new CouponListPresenter(view).loadCouponList(1, 0);
        waitFor(view);

        assertEquals("请先登录", view.message);
        assertNull(view.list);
    }

    private static void waitFor(FakeView view) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (view.list == null && view.message == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("no callback", view.list != null || view.message != null);
    }
}
