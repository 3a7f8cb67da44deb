package com.galvobex.mvp.presenter2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.galvobex.bean.StationBean;
import com.galvobex.data.ResultData;
import com.galvobex.mvp.view.StationView;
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
import java.util.List;

/**
 * The station presenter asks StationApi for the list; success shows the stations, an expired login
 * reaches the view as a "-2" result.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StationPresenterTest {

    private HttpServer server;
    private volatile String reply;

    static class FakeView implements StationView {
        List<StationBean> stations;
        ResultData result;

        @Override public void showStations(List<StationBean> stations) { this.stations = stations; }
        @Override public void onResult(ResultData data) { result = data; }
        @Override public void onFailure(Throwable throwable) { }
    }

    @Before
    public void setUp() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/api/station/getStationList", new HttpHandler() {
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
    public void showsStationsOnSuccess() throws Exception {
        reply = "{\"rtn_code\":\"0\",\"data\":[{\"substationCode\":\"110000\",\"substationName\":\"北京\"}]}";
        FakeView view = new FakeView();
        new StationPresenter(view, RuntimeEnvironment.getApplication()).loadStations();
        waitFor(view);

        assertEquals(1, view.stations.size());
        assertEquals("北京", view.stations.get(0).getSubstationName());
        assertNull(view.result);
    }

    @Test
    public void expiredLoginReachesViewAsMinusTwo() throws Exception {
        reply = "{\"rtn_code\":\"000000000002\",\"rtn_tip\":\"请重新登录\"}";
        FakeView view = new FakeView();
        new StationPresenter(view, RuntimeEnvironment.getApplication()).loadStations();
        waitFor(view);

        assertEquals("-2", view.result.getStatusCode());
        assertNull(view.stations);
    }

    private static void waitFor(FakeView view) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (view.stations == null && view.result == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("no callback", view.stations != null || view.result != null);
    }
}
