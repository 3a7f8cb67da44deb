package com.galvobex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import android.support.annotation.NonNull;

import com.galvobex.api.ApiClient;
import com.galvobex.api.ApiConfig;
import com.galvobex.api.OrderClient;
import com.galvobex.data.SubmitOrderData;
import com.galvobex.logs.LogCollector;
import com.galvobex.manager.ShareCommandHelper;
import com.galvobex.mvp.ui.LoginActivity;
import com.galvobex.mvp.ui.MainActivity;
import com.galvobex.mvp.ui.WebViewActivity;
import com.galvobex.utils.ClickUtils;
import com.galvobex.utils.ScreenUtils;
import com.galvobex.utils.UserSession;
import com.galvobex.widget.ElapsedTicker;
import com.zenlavel.android.net.ApiListener;
import com.zenlavel.android.net.Venus;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import backend.ShopServer;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import timber.log.Timber;

/**
 * What the start test and the job tests share: the backend stand-in with the app pointed at it, running the
 * main looper while requests come back, and the texts a screen shows. Tests using it are
 * {@code @LazyApplication(ON)}: {@link #startServer()} must run before the Application starts.
 */
public final class JobTestSupport {

    /** The stand-in's buyer (stubs/backend/shop.json). */
    public static final String BUYER = "13800000001";
    public static final String PASSWORD = "123456";

    /**
     * The app's clock when the last job test stopped. The app's statics (click guards that remember the
     * last click's time) outlive a test in this JVM while Robolectric starts each test's clock anew, so
     * each job test's clock goes on from the last one's, as a device's would.
     */
    private static long lastClock;

    private JobTestSupport() {
    }

    /** Starts the stand-in on a free local port and points the app's server setting at it. */
    public static ShopServer startServer() throws Exception {
        ShadowSystemClock.advanceBy(Duration.ofMillis(Math.max(0, lastClock - SystemClock.elapsedRealtime())));
        // ClickUtilsTest moves its clock an hour on: forget its last click, as a new process would
        Field lastClick = ClickUtils.class.getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        lastClick.setLong(null, Long.MIN_VALUE / 2);
        forgetProcess();
        ShopServer server = ShopServer.start(new File("stubs/backend/shop.json"));
        ApiConfig.setServerIp(server.address());
        return server;
    }

    /**
     * Forgets what only the process held, as a new process starts without it: the observers that earlier screens
     * left on the session's observables, the session's login (the Application restores it from the app's files),
     * the log collector, the log trees planted into Timber, a share command's dialog still marked open, the
     * countdowns' shared clock (ElapsedTicker), which an earlier test's clock started, and the screen size that
     * ScreenUtils kept from an earlier test's screen. The app's files stay.
     */
    public static void forgetProcess() throws ReflectiveOperationException {
        for (Field field : UserSession.class.getDeclaredFields()) {
            if (Observable.class.isAssignableFrom(field.getType())) {
                ((Observable) field.get(null)).deleteObservers();
            } else if (Modifier.isPrivate(field.getModifiers()) && Modifier.isStatic(field.getModifiers())) {
                field.setAccessible(true);
                field.set(null, field.getType() == int.class ? (Object) 0 : field.getType() == String.class ? "" : null);
            }
        }
        Field collector = LogCollector.class.getDeclaredField("instance");
        collector.setAccessible(true);
        collector.set(null, null);
        Timber.uprootAll();
        Field dialogShown = ShareCommandHelper.class.getDeclaredField("dialogShown");
        dialogShown.setAccessible(true);
        dialogShown.setBoolean(null, false);
        ElapsedTicker.stop();
        Field screenWidth = ScreenUtils.class.getDeclaredField("screenWidth");
        screenWidth.setAccessible(true);
        screenWidth.setInt(null, 0);
    }

    /**
     * Runs what the app has left queued (ButterKnife re-enables clicks that way), then stops the stand-in and runs the
     * answers of the requests still under way as they come back, until the main looper has stayed idle a while: the
     * next test's start runs that looper before it has an application, where a late answer's layout fails.
     */
    public static void stopServer(ShopServer server) {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        main.idle();
        lastClock = SystemClock.elapsedRealtime();
        ApiConfig.setServerIp("");
        server.stop();
        long end = System.currentTimeMillis() + 5_000;
        for (int quiet = 0; quiet < 10 && System.currentTimeMillis() < end; quiet++) {
            LockSupport.parkNanos(Duration.ofMillis(30).toNanos());
            if (!main.isIdle()) {
                main.idle();
                quiet = -1;
            }
        }
    }

    /**
     * Orders {@code count} of a product through the app's own clients (the cart's add, then the ordinary order's
     * submit), as the logged-in buyer; the order id, or "failed: " and the server's words.
     */
    public static String orderOf(String shop, String spu, int count, String price) throws InterruptedException {
        ApiClient.getService().addShopCart(shop, spu, count, price, "").toBlocking().first();
        String[] orderId = new String[1];
        new OrderClient().submitOrdinaryOrder("{}", new ApiListener<SubmitOrderData>() {
            @Override
            public void onSuccess(@NonNull SubmitOrderData data) {
                orderId[0] = data.getOrderIdList().get(0);
            }

            @Override
            public void onError(String serviceCode, String tips, @NonNull Throwable t) {
                orderId[0] = "failed: " + tips;
            }
        });
        assertTrue(waitFor(() -> orderId[0] != null));
        return orderId[0];
    }

    /** Logs the buyer in through the login screen; true once the screen has finished after success. */
    public static boolean login() throws InterruptedException {
        return login(BUYER, PASSWORD);
    }

    /** Logs the given user in through the login screen; true once the screen has finished after success. */
    public static boolean login(String user, String password) throws InterruptedException {
        return login(Robolectric.buildActivity(LoginActivity.class).setup().get(), user, password);
    }

    /** Logs the given user in on this login screen; true once it has finished after success. */
    static boolean login(LoginActivity login, String user, String password) throws InterruptedException {
        ((TextView) login.findViewById(R.id.user_name)).setText(user);
        ((TextView) login.findViewById(R.id.user_pwd)).setText(password);
        login.findViewById(R.id.login_btn).performClick();
        return waitFor(login::isFinishing);
    }

    /** Runs the services the app has started, as the system would (Robolectric only records them). */
    public static void runStartedServices() throws ClassNotFoundException {
        Intent intent;
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            Robolectric.buildService(Class.forName(intent.getComponent().getClassName()).asSubclass(Service.class), intent)
                    .create().startCommand(0, 1);
        }
    }

    public static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        return waitFor(condition, 15_000);
    }

    /** Runs the main looper while the app's requests come back, until the condition holds or time is up. */
    public static boolean waitFor(BooleanSupplier condition, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(20);
        }
        return false;
    }

    /**
     * Runs the main looper until no request of the app's own client (Venus) to a path ending in path waits or is under
     * way, then until that looper is idle: the answer of such a request already asked has been handled (the client
     * hands the answer to the main looper before it lets the request go).
     */
    public static boolean answered(String path) throws Exception {
        Field venus = Venus.class.getDeclaredField("sINSTANCE");
        Field retrofit = Venus.class.getDeclaredField("retrofit");
        venus.setAccessible(true);
        retrofit.setAccessible(true);
        Dispatcher requests = ((OkHttpClient) ((Retrofit) retrofit.get(venus.get(null))).callFactory()).dispatcher();
        boolean done = waitFor(() -> Stream.concat(requests.queuedCalls().stream(), requests.runningCalls().stream())
                .noneMatch(call -> call.request().url().encodedPath().endsWith(path)));
        shadowOf(Looper.getMainLooper()).idle();
        return done;
    }

    /** The text of the latest toast (ToastUtil shows it in a layout of its own), or null. */
    public static String latestToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null || toast.getView() == null) {
            return ShadowToast.getTextOfLatestToast();
        }
        return ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }

    /** What the view shows: its texts joined, for a check that a text appears within one of them. */
    public static String shownText(View view) {
        return String.join(" | ", texts(view));
    }

    /** The non-empty texts of the shown text views under view, in layout order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString().replace('\n', ' '));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /** What each row of the list shows (shownText), the list scrolled to each row in turn. */
    public static List<String> rows(RecyclerView list) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
            rows.add(row == null ? "" : shownText(row.itemView));
        }
        return rows;
    }

    /**
     * Taps the home tab's navigation button with this title (the home list, which shows a floor at a time here, is
     * scrolled to it) and returns the Intent it starts, or null if there is no such button.
     */
    public static Intent tapHomeButton(Activity main, String title) throws InterruptedException {
        RecyclerView home = main.findViewById(R.id.recyclerHome);
        waitFor(() -> home.getAdapter() != null && home.getAdapter().getItemCount() > 1);
        for (int i = 0; i < home.getAdapter().getItemCount() && !texts(home).contains(title); i++) {
            home.scrollToPosition(i);
            waitFor(() -> texts(home).contains(title), 500);
        }
        RecyclerView buttons = main.findViewById(R.id.home_navigation_list);
        for (int i = 0; buttons != null && i < buttons.getChildCount(); i++) {
            if (texts(buttons.getChildAt(i)).contains(title)) {
                buttons.getChildAt(i).performClick();
                return shadowOf(main).getNextStartedActivity();
            }
        }
        return null;
    }

    /**
     * Shows the home banner i (the pager loops over the banners) and taps it; the Intent it starts. A page turn of
     * the pager's own under way is ended first (a jump to the next page and back), or the pager, already at i, would
     * stay where the turn stands.
     */
    static Intent tapBanner(MainActivity main, int i) {
        ViewPager banners = main.findViewById(R.id.new_home_banner_view);
        banners.setCurrentItem(i + 1, false);
        banners.setCurrentItem(i, false);
        shadowOf(Looper.getMainLooper()).idle();
        for (int c = 0; c < banners.getChildCount(); c++) {
            if (banners.getChildAt(c).getLeft() == banners.getScrollX()) {
                banners.getChildAt(c).performClick();
            }
        }
        return shadowOf(main).getNextStartedActivity();
    }

    /** The home tab's fourth banner (shop.json's 春季采购节), once the home has loaded, opens its web page: that screen */
    static WebViewActivity springPage(MainActivity main) throws InterruptedException {
        RecyclerView home = main.findViewById(R.id.recyclerHome);
        assertTrue(waitFor(() -> home.getAdapter() != null && home.getAdapter().getItemCount() > 1));
        Intent next = tapBanner(main, 3);
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(WebViewActivity.class, next).setup().get();
    }

    /** The address of the link that reads text on the page at pageUrl, as the stand-in serves the page */
    static String link(String pageUrl, String text) throws Exception {
        try (InputStream in = new URL(pageUrl).openStream()) {
            String html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            Matcher a = Pattern.compile("<a href=\"([^\"]*)\">" + text + "</a>").matcher(html);
            assertTrue("no link " + text + " on " + html, a.find());
            return a.group(1).replace("&amp;", "&");
        }
    }

    /** A tap on a link: the web view asks its client whether the app takes the address (its bridge does) */
    static void tap(WebView web, String link) {
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, (WebResourceRequest) Proxy.newProxyInstance(
                WebResourceRequest.class.getClassLoader(), new Class<?>[] {WebResourceRequest.class},
                (proxy, method, args) -> "getUrl".equals(method.getName()) ? Uri.parse(link) : "getMethod".equals(method.getName()) ? "GET" : false));
    }
}
