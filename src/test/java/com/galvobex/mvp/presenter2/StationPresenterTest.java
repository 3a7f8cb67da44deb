package com.galvobex.mvp.presenter2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.galvobex.VenusReplyServer;
import com.galvobex.bean.StationBean;
import com.galvobex.data.ResultData;
import com.galvobex.mvp.view.StationView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.util.List;

/**
 * The station presenter asks StationApi for the list; success shows the stations, an expired login
 * reaches the view as a "-2" result, any other failure as a failure.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StationPresenterTest {

    private VenusReplyServer server;

    static class FakeView implements StationView {
        List<StationBean> stations;
        ResultData result;
        Throwable failure;

        @Override public void showStations(List<StationBean> stations) { this.stations = stations; }
        @Override public void onResult(ResultData data) { result = data; }
        @Override public void onFailure(Throwable throwable) { failure = throwable; }
    }

    @Before
    public void setUp() throws IOException {
        server = new VenusReplyServer("/api/station/getStationList");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void showsStationsOnSuccess() throws Exception {
        server.reply = "{\"rtn_code\":\"0\",\"data\":[{\"substationCode\":\"110000\",\"substationName\":\"北京\"}]}";
        FakeView view = new FakeView();
        new StationPresenter(view, RuntimeEnvironment.getApplication()).loadStations();
        VenusReplyServer.waitFor(() -> view.stations != null || view.result != null);

        assertEquals(1, view.stations.size());
        assertEquals("北京", view.stations.get(0).getSubstationName());
        assertNull(view.result);
    }

    @Test
    public void expiredLoginReachesViewAsMinusTwo() throws Exception {
        server.reply = "{\"rtn_code\":\"000000000002\",\"rtn_tip\":\"请重新登录\"}";
        FakeView view = new FakeView();
        new StationPresenter(view, RuntimeEnvironment.getApplication()).loadStations();
        VenusReplyServer.waitFor(() -> view.stations != null || view.result != null);

        assertEquals("-2", view.result.getStatusCode());
        assertNull(view.stations);
    }

    @Test
    public void serverErrorReachesViewAsFailure() throws Exception {
        server.reply = "{\"rtn_code\":\"1\",\"rtn_tip\":\"系统繁忙\"}";
        FakeView view = new FakeView();
        new StationPresenter(view, RuntimeEnvironment.getApplication()).loadStations();
        VenusReplyServer.waitFor(() -> view.stations != null || view.result != null || view.failure != null);

        assertNotNull(view.failure);
        assertNull(view.stations);
        assertNull(view.result);
    }
}
