package com.galvobex;

import static com.galvobex.JobTestSupport.runStartedServices;
import static com.galvobex.JobTestSupport.startServer;
import static com.galvobex.JobTestSupport.stopServer;
import static com.galvobex.JobTestSupport.texts;
import static com.galvobex.JobTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TabHost;
import android.widget.TextView;

import com.galvobex.mvp.ui.LoadingActivity;
import com.galvobex.mvp.ui.MainActivity;
import com.galvobex.utils.AppConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import backend.ShopServer;

/**
 * The start: the launcher leads to the four main tabs, with the app's servers pointed at the
 * backend stand-in on this machine, and the home tab shows what the stand-in served. It also
 * prints what each first screen shows and writes its screenshot to target/start-*.png (the
 * README's start command runs this class).
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

    @Test
    public void launcherOpensMainTabsFilledFromTheServer() throws Exception {
        // the app's own server setting (the launcher's environment picker calls it too) is set
        // here, before the Application starts, which builds the clients
        ShopServer server = startServer();
        try {
            LoadingActivity loading = Robolectric.buildActivity(LoadingActivity.class).setup().get();
            show("loading", loading);
            runStartedServices();
            Intent next = shadowOf(loading).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

            MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
            runStartedServices();
            // the home list fills from the stand-in; scrolled through, it shows a product of the
            // floor that shop.json lists under newArrivals
            RecyclerView home = main.findViewById(R.id.recyclerHome);
            assertTrue("home list stays empty", waitFor(() -> home.getAdapter() != null && home.getAdapter().getItemCount() > 1));
            List<String> homeTexts = new ArrayList<>();
            for (int i = 0; i < home.getAdapter().getItemCount(); i++) {
                home.scrollToPosition(i);
                waitFor(() -> false, 200);
                homeTexts.addAll(texts(home));
            }
            home.scrollToPosition(0);
            assertTrue("home shows no product of the stand-in: " + homeTexts, homeTexts.contains("蒙脱石散"));
            TabHost tabs = main.findViewById(R.id.tabhost);
            String[] titles = main.getResources().getStringArray(R.array.main_tab_title);
            List<String> shown = new ArrayList<>(homeTexts);
            for (int i = 0; i < titles.length; i++) {
                tabs.setCurrentTab(i);
                waitFor(() -> false, 3_000);
                assertEquals(i, tabs.getCurrentTab());
                shown.addAll(show("tab" + i, main));
            }
            // words once made from view ids, not written for a buyer
            for (String word : new String[] {"本地更换", "首页按钮", "仍左", "仍结束", "秒杀标题", "标题名称", "一", "二",
                    "一药品", "账户提示", "账户数量", "会员按钮", "会员提示", "会员名称", "会员标志", "备注已到货", "链接标题",
                    "简易店铺", "售后银行"}) {
                assertFalse("the start shows " + word, shown.contains(word));
            }
        } finally {
            stopServer(server);
        }
    }

    /** A debug build's launcher shows the environment picker first; 确定 with the stand-in's address opens the tabs. */
    @Test
    public void debugPickerEntersTheMainTabs() throws Exception {
        ShopServer server = startServer();
        RuntimeEnvironment.getApplication();
        AppConfig.debugLogging = true;
        try {
            LoadingActivity loading = Robolectric.buildActivity(LoadingActivity.class).setup().get();
            ((TextView) loading.findViewById(R.id.environment_ip)).setText(server.address());
            loading.findViewById(R.id.environment_ok).performClick();
            Intent next = shadowOf(loading).getNextStartedActivity();
            assertTrue("the picker's 确定 opens nothing", next != null && MainActivity.class.getName().equals(next.getComponent().getClassName()));
        } finally {
            AppConfig.debugLogging = false;
            stopServer(server);
        }
    }

    private static List<String> show(String name, Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView().getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        List<String> texts = texts(root);
        System.out.println("== " + name + ": " + String.join(" | ", texts));
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        new File("target").mkdirs();
        try (FileOutputStream out = new FileOutputStream("target/start-" + name + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return texts;
    }
}
