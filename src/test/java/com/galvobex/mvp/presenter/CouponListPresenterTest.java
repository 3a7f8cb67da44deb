package com.galvobex.mvp.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.galvobex.VenusReplyServer;
import com.galvobex.data.CouponListData;
import com.galvobex.data.ResultData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.IOException;

/**
 * The coupon list presenter hands the server's list, or its message, to the view.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CouponListPresenterTest {

    private VenusReplyServer server;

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
        server = new VenusReplyServer("/api/promotion/coupon/couponList");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void showsCouponListOnSuccess() throws Exception {
        server.reply = "{\"rtn_code\":\"0\",\"data\":{\"data\":[],\"paginator\":{\"totalPages\":2,\"totalCount\":15}}}";
        FakeView view = new FakeView();
        new CouponListPresenter(view).loadCouponList(1, 0);
        VenusReplyServer.waitFor(() -> view.list != null || view.message != null);

        assertEquals(15, view.list.getTotalCount());
        assertEquals(2, view.list.getTotalPages());
        assertNull(view.message);
    }

    @Test
    public void showsServerMessageOnError() throws Exception {
        server.reply = "{\"rtn_code\":\"2\",\"rtn_tip\":\"请先登录\"}";
        FakeView view = new FakeView();
        new CouponListPresenter(view).loadCouponList(1, 0);
        VenusReplyServer.waitFor(() -> view.list != null || view.message != null);

        assertEquals("请先登录", view.message);
        assertNull(view.list);
    }
}
