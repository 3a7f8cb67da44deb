package com.galvobex.mvp.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.galvobex.api.ApiConfig;
import com.galvobex.bean.AddShopCartBean;
import com.galvobex.data.CouponDto;
import com.galvobex.data.ProductDetailData;
import com.galvobex.data.ResultData;
import com.galvobex.mvp.view.ProductDetailView;
import com.galvobex.request.PurchaseParams;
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

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.List;

/**
 * The product detail presenter loads the detail through the app's Retrofit client, pointed at this
 * machine by ApiConfig.setServerIp: a product is shown, anything but "0" or "-2" counts as off shelf,
 * and a failed add to cart restores the quantity.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ProductDetailPresenterTest {

    private HttpServer server;
    private volatile String reply;
    private volatile String path;

    static class FakeView implements ProductDetailView {
        volatile boolean called;
        ProductDetailData detail;
        String offShelf;
        String cartMessage;
        int cartQuantity;

        @Override public void onProductDetailLoaded(ProductDetailData data) { detail = data; called = true; }
        @Override public void showOffShelf(String message) { offShelf = message; called = true; }
        @Override public void onCouponsLoaded(List<CouponDto> coupons) { }
        @Override public void onAddToCartSuccess(AddShopCartBean data) { called = true; }
        @Override public void onCartUpdateFailed(String message, int quantity) { cartMessage = message; cartQuantity = quantity; called = true; }
        @Override public void showResultMessage(ResultData data) { }
        @Override public void onPurchaseApplyRequired(PurchaseParams params) { }
        @Override public void showErrorToast(String message) { }
        @Override public void showMessage(String message) { }
        @Override public void onResult(ResultData data) { called = true; }
        @Override public void onFailure(Throwable throwable) { called = true; }
    }

    @Before
    public void setUp() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                path = exchange.getRequestURI().getPath();
                byte[] bytes = reply.getBytes("UTF-8");
                exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
                exchange.sendResponseHeaders(200, bytes.length);
                OutputStream out = exchange.getResponseBody();
                out.write(bytes);
                out.close();
            }
        });
        server.start();
        ApiConfig.setServerIp("127.0.0.1:" + server.getAddress().getPort());
    }

    @After
    public void tearDown() {
        ApiConfig.setServerIp("");
        server.stop(0);
    }

    @Test
    public void showsProductDetail() throws Exception {
        reply = "{\"statusCode\":\"0\",\"data\":{\"productName\":\"阿莫西林胶囊\"}}";
        FakeView view = new FakeView();
        new ProductDetailPresenter(view, RuntimeEnvironment.getApplication()).loadProductDetail("8353", "1001");
        waitFor(view);

        assertEquals("阿莫西林胶囊", view.detail.getProductName());
        assertTrue(path.endsWith("/product/getProductDetail"));
        assertNull(view.offShelf);
    }

    @Test
    public void otherStatusIsOffShelf() throws Exception {
        reply = "{\"statusCode\":\"3\",\"message\":\"商品已下架\"}";
        FakeView view = new FakeView();
        new ProductDetailPresenter(view, RuntimeEnvironment.getApplication()).loadProductDetail("8353", "1001");
        waitFor(view);

        assertEquals("商品已下架", view.offShelf);
        assertNull(view.detail);
    }

    @Test
    public void failedAddToCartRestoresQuantity() throws Exception {
        reply = "{\"statusCode\":\"3\",\"message\":\"库存不足\"}";
        FakeView view = new FakeView();
        new ProductDetailPresenter(view, RuntimeEnvironment.getApplication())
                .addToCart(5, "8353", "S1", "1001", "阿莫西林", 12.5, "0.25g*24粒", "P1", "某药业", "", "");
        waitFor(view);

        assertEquals("库存不足", view.cartMessage);
        assertEquals(5, view.cartQuantity);
    }

    private static void waitFor(FakeView view) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!view.called && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("no callback", view.called);
    }
}
