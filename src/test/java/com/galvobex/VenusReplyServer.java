package com.galvobex;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.zenlavel.android.net.RequestError;
import com.zenlavel.android.net.Tips;
import com.zenlavel.android.net.Venus;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.function.BooleanSupplier;

/**
 * What the presenter tests share: a local server that answers one path with the test's reply, Venus pointed at
 * it, and Venus's tips passing on the server's own message.
 */
public final class VenusReplyServer {

    private final HttpServer server;
    public volatile String reply;

    public VenusReplyServer(String path) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext(path, new HttpHandler() {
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

    public void stop() {
        server.stop(0);
    }

    /** Runs the main looper until the view has been called back, ten seconds at most. */
    public static void waitFor(BooleanSupplier called) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!called.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("no callback", called.getAsBoolean());
    }
}
