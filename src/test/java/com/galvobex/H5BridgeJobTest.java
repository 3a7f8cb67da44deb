package com.galvobex;

import static com.galvobex.JobTestSupport.link;
import static com.galvobex.JobTestSupport.login;
import static com.galvobex.JobTestSupport.orderOf;
import static com.galvobex.JobTestSupport.startServer;
import static com.galvobex.JobTestSupport.stopServer;
import static com.galvobex.JobTestSupport.tap;
import static com.galvobex.JobTestSupport.springPage;
import static com.galvobex.JobTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;
import android.webkit.WebView;

import com.galvobex.api.ApiConfig;
import com.galvobex.bean.WxShareBean;
import com.galvobex.mvp.ui.MainActivity;
import com.galvobex.mvp.ui.OrderDetailsActivity;
import com.galvobex.mvp.ui.SelectPayWayOnLineActivity;
import com.galvobex.mvp.ui.SelectPicWayActivity;
import com.galvobex.mvp.ui.ShareActivity;
import com.galvobex.mvp.ui.WebViewActivity;
import com.galvobex.utils.UserSession;
import com.galvobex.widget.WebViewBrowser;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import backend.ShopServer;
import cn.finalteam.galleryfinal.b.b_2;

/**
 * The home banner's web page (春季采购节) calls the app's bridge through its links: 上传图片 (pickImage) opens the
 * app's picker for up to the page's maxImages pictures, uploads the picked ones and calls the page back with their
 * addresses, or with the upload server's error; 去支付 by the buyer's unpaid order (payFromH5) pays it through the
 * app's pay screen (the stand-in takes no money) and calls the page back with the result; 分享 (share) opens the
 * app's share screen for the page. The bridge's session cookie is the app's own pages' only.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class H5BridgeJobTest {

    @Test
    public void pagePicksImagesAndPaysItsOrder() throws Exception {
        ShopServer server = startServer();
        try {
            assertTrue(login());
            String orderId = orderOf("30002", "SPU1003", 2, "18.00");
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            // shop.json's fourth banner, 春季采购节, opens its web page
            WebViewActivity page = springPage(main);
            WebView web = (WebView) ((ViewGroup) page.findViewById(R.id.web_view)).getChildAt(0);
            String spring = shadowOf(web).getLastLoadedUrl();

            // the page's 上传图片 link asks the app's bridge for up to 2 pictures
            tap(web, link(spring, "上传图片"));
            ShadowActivity.IntentForResult pick = shadowOf(page).getNextStartedActivityForResult();
            assertEquals(2, pick.intent.getIntExtra("select_pic_num", 0));
            pickPhotos(3);
            SelectPicWayActivity picker = Robolectric.buildActivity(SelectPicWayActivity.class, pick.intent).setup().get();
            picker.findViewById(R.id.select_pic).performClick();
            shadowOf(page).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
            assertTrue(shadowOf(web).getLastLoadedUrl(), waitFor(() -> shadowOf(web).getLastLoadedUrl().startsWith("javascript:callback(")));
            String callback = shadowOf(web).getLastLoadedUrl();
            assertTrue(callback, callback.startsWith("javascript:callback('{\"callid\":2,\"errcode\":0,\"errmsg\":\"ok\",\"data\":{\"images\":["));
            assertEquals(2, server.uploads().size());
            for (String name : server.uploads().keySet()) {
                assertTrue(callback, callback.contains("\\/img\\/qc\\/" + name));
            }

            // the page lists the buyer's unpaid order with a 去支付 link, which asks the app's bridge to pay it
            String payLink = link(spring, "去支付");
            assertTrue(payLink, Uri.parse(payLink).getQueryParameter("param").contains("\"orderId\":\"" + orderId + "\""));
            tap(web, payLink);
            ShadowActivity.IntentForResult pay = shadowOf(page).getNextStartedActivityForResult();
            SelectPayWayOnLineActivity payScreen = Robolectric.buildActivity(SelectPayWayOnLineActivity.class, pay.intent).setup().get();
            RecyclerView ways = payScreen.findViewById(R.id.select_pay_way_online_recycler_view);
            assertTrue(waitFor(() -> ways.getChildCount() > 1));
            // 支付宝, whose pay SDK stand-in answers unpaid
            ways.getChildAt(1).findViewById(R.id.select_pay_way_online_view).performClick();
            payScreen.findViewById(R.id.select_pay_way_online_submit_btn).performClick();
            assertTrue(waitFor(payScreen::isFinishing));
            shadowOf(page).receiveResult(pay.intent, shadowOf(payScreen).getResultCode(), shadowOf(payScreen).getResultIntent());
            assertEquals("javascript:callback('{\"callid\":3,\"errcode\":0,\"errmsg\":\"ok\",\"data\":{\"payStatus\":\"unpaid\"}}')",
                    shadowOf(web).getLastLoadedUrl());
        } finally {
            stopServer(server);
        }
    }

    @Test
    public void pageSharesItself() throws Exception {
        ShopServer server = startServer();
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            WebViewActivity page = springPage(main);
            WebView web = (WebView) ((ViewGroup) page.findViewById(R.id.web_view)).getChildAt(0);

            // the page's 分享 link shares the page itself: no mini-program type or path, no share types
            tap(web, link(shadowOf(web).getLastLoadedUrl(), "分享"));
            Intent share = shadowOf(page).getNextStartedActivity();
            assertTrue(shadowOf(web).getLastLoadedUrl(), share != null);
            assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
            assertEquals("春季采购节", ((WxShareBean) share.getSerializableExtra("share_data")).getTitle());
            assertEquals("javascript:callback('{\"callid\":4,\"errcode\":0,\"errmsg\":\"ok\"}')", shadowOf(web).getLastLoadedUrl());
        } finally {
            stopServer(server);
        }
    }

    @Test
    public void pageOpensTheOrderOfItsLink() throws Exception {
        ShopServer server = startServer();
        try {
            assertTrue(login());
            String orderId = orderOf("30002", "SPU1003", 1, "18.00");
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            WebViewActivity page = springPage(main);
            WebView web = (WebView) ((ViewGroup) page.findViewById(R.id.web_view)).getChildAt(0);

            // an order link that names where it comes from opens that order's details
            tap(web, "https://m.pharmacy.example/orderdetail.html?orderId=" + orderId + "&source=h5");
            Intent details = shadowOf(page).getNextStartedActivity();
            assertEquals(OrderDetailsActivity.class.getName(), details.getComponent().getClassName());
            assertEquals(orderId, details.getStringExtra("orderId"));
        } finally {
            stopServer(server);
        }
    }

    /** A page's setupNavigation that gives the title alone sets it; the bar's other parts stay as they are. */
    @Test
    public void pageSetsItsTitleAlone() throws Exception {
        ShopServer server = startServer();
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            WebViewActivity page = springPage(main);
            WebView web = (WebView) ((ViewGroup) page.findViewById(R.id.web_view)).getChildAt(0);
            tap(web, "gl://setupNavigation?callid=6&param=" + Uri.encode("{\"isShow\":true,\"middle\":{\"title\":\"会场\"}}"));
            assertEquals("javascript:callback('{\"callid\":6,\"errcode\":0,\"errmsg\":\"ok\"}')", shadowOf(web).getLastLoadedUrl());
            assertEquals("会场", ((TextView) page.findViewById(R.id.title_name)).getText().toString());
        } finally {
            stopServer(server);
        }
    }

    /**
     * The bridge's getAppCookie and autoLogin give the buyer's session cookie and token to the app's own page; a link
     * from it on to an outside site opens that site in the same web view, and there the bridge gives neither.
     */
    @Test
    public void onlyTheAppsOwnPageGetsTheSessionCookie() throws Exception {
        ShopServer server = startServer();
        try {
            assertTrue(login());
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            WebViewActivity page = springPage(main);
            WebView web = (WebView) ((ViewGroup) page.findViewById(R.id.web_view)).getChildAt(0);
            WebViewBrowser bridge = (WebViewBrowser) shadowOf(web).getJavascriptInterface("Browser");
            // the web view starts each page it loads
            shadowOf(web).getWebViewClient().onPageStarted(web, shadowOf(web).getLastLoadedUrl(), null);
            String cookie = bridge.getAppCookie();
            assertTrue(cookie, cookie.startsWith("{\"callid\":0,\"errcode\":0,\"errmsg\":\"ok\",\"data\":{")
                    && cookie.contains("\"yctoken\":\"" + UserSession.getToken() + "\""));
            // the bridge's autoLogin link hands the page the session's token too
            tap(web, "gl://autoLogin?callid=5&param=%7B%7D");
            assertEquals("javascript:callback('{\"callid\":5,\"errcode\":0,\"errmsg\":\"ok\",\"data\":{\"token\":\""
                    + UserSession.getToken() + "\"}}')", shadowOf(web).getLastLoadedUrl());

            String outside = "https://www.example.org/";
            tap(web, outside);
            shadowOf(web).getWebViewClient().onPageStarted(web, outside, null);
            cookie = bridge.getAppCookie();
            assertFalse(cookie, cookie.contains(UserSession.getToken()));
            assertEquals("{\"callid\":0,\"errcode\":1,\"errmsg\":\"not allowed\"}", cookie);
            tap(web, "gl://autoLogin?callid=5&param=%7B%7D");
            assertEquals("javascript:callback('{\"callid\":5,\"errcode\":1,\"errmsg\":\"not allowed\"}')", shadowOf(web).getLastLoadedUrl());
        } finally {
            stopServer(server);
        }
    }

    /**
     * A logged-in buyer's picture for the page whose upload ends at an error page of the picture server's gateway:
     * the page is told the upload failed with the server's status code.
     */
    @Test
    public void pageIsToldTheUploadServersErrorCode() throws Exception {
        ShopServer server = startServer();
        HttpServer gateway = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        gateway.createContext("/", exchange -> {
            byte[] html = "<html><body><h1>502 Bad Gateway</h1></body></html>".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/html");
            exchange.sendResponseHeaders(502, html.length);
            exchange.getResponseBody().write(html);
            exchange.close();
        });
        gateway.start();
        try {
            assertTrue(login());
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            WebViewActivity page = springPage(main);
            WebView web = (WebView) ((ViewGroup) page.findViewById(R.id.web_view)).getChildAt(0);
            tap(web, link(shadowOf(web).getLastLoadedUrl(), "上传图片"));
            ShadowActivity.IntentForResult pick = shadowOf(page).getNextStartedActivityForResult();
            pickPhotos(1);
            SelectPicWayActivity picker = Robolectric.buildActivity(SelectPicWayActivity.class, pick.intent).setup().get();
            picker.findViewById(R.id.select_pic).performClick();

            // the upload goes to the gateway, which answers with its error page
            ApiConfig.setServerIp("127.0.0.1:" + gateway.getAddress().getPort());
            shadowOf(page).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
            assertTrue(shadowOf(web).getLastLoadedUrl(), waitFor(() -> shadowOf(web).getLastLoadedUrl().startsWith("javascript:callback(")));
            String callback = shadowOf(web).getLastLoadedUrl();
            assertTrue(callback, callback.contains("\"callid\":2,\"errcode\":1,\"errmsg\":\"pickImage error: 上传图片接口出错,网络异常502\""));
        } finally {
            gateway.stop(0);
            stopServer(server);
        }
    }

    /** The gallery picks count new pictures, as the buyer picking them in it would. */
    private static void pickPhotos(int count) throws Exception {
        List<b_2> photos = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            File photo = File.createTempFile("h5pick", ".png");
            try (FileOutputStream out = new FileOutputStream(photo)) {
                Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            photos.add(new b_2());
            photos.get(i).a(photo.getPath());
        }
        cn.finalteam.galleryfinal.b_2.pick(photos);
    }
}
