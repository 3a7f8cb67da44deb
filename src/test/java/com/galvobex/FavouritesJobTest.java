package com.galvobex;

import static com.galvobex.JobTestSupport.answered;
import static com.galvobex.JobTestSupport.login;
import static com.galvobex.JobTestSupport.orderOf;
import static com.galvobex.JobTestSupport.shownText;
import static com.galvobex.JobTestSupport.startServer;
import static com.galvobex.JobTestSupport.stopServer;
import static com.galvobex.JobTestSupport.texts;
import static com.galvobex.JobTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TabHost;
import android.widget.TextView;

import com.galvobex.bean.FollowShopBean;
import com.galvobex.mvp.ui.KeepListActivity;
import com.galvobex.mvp.ui.MainActivity;
import com.galvobex.mvp.ui.ProductDetailActivity;
import com.galvobex.mvp.ui.SearchActivity;
import com.galvobex.mvp.ui.UserShopConnectionActivity;
import com.galvobex.utils.UrlRouter;
import com.galvobex.widget.FolloeShopListTagView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.Arrays;

import backend.ShopServer;

/**
 * Favourites: a product marked as favourite on its detail screen then shows in the favourites list; the keep list
 * (用药清单) that the user tab's tool opens lists what the buyer has bought. A followed shop's row shows only its
 * own tags.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class FavouritesJobTest {

    @Test
    public void productMarkedFavouriteShowsInFavouritesList() throws Exception {
        ShopServer server = startServer();
        try {
            assertTrue(login());
            // with nothing kept yet, the keep list (the user tab's 用药清单) says so and leads to the home tab
            ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
            KeepListActivity empty = Robolectric.buildActivity(KeepListActivity.class, tapUserTool(main.get(), "用药清单")).setup().get();
            View none = empty.findViewById(R.id.keep_list_error_layout);
            assertTrue("keep list: " + shownText(none.getRootView()), waitFor(none::isShown));
            assertTrue(texts(none).containsAll(Arrays.asList("抱歉，暂无常购商品", "去首页逛逛")));
            empty.findViewById(R.id.keep_list_error_home_tv).performClick();
            Intent home = shadowOf(empty).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
            main.pause().newIntent(home).resume(); // the main screen is single-task: the one on the user tab comes back
            assertEquals(0, ((TabHost) main.get().findViewById(R.id.tabhost)).getCurrentTab());

            Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductDetailActivity.class)
                    .setData(Uri.parse("fky://product/productionDetail?productId=SPU1005&sellerId=30003"));
            ProductDetailActivity detail = Robolectric.buildActivity(ProductDetailActivity.class, intent).setup().get();
            TextView favourite = detail.findViewById(R.id.add_fav_tv);
            View favouriteButton = detail.findViewById(R.id.ll_add_fav);
            String notAdded = detail.getString(R.string.fav_text);
            // not collected yet: the detail asks and shows so before the tap, the button reading just 收藏
            assertTrue("detail: " + shownText(favourite.getRootView()), waitFor(() -> shownText(favourite.getRootView()).contains("电子体温计")
                    && notAdded.contentEquals(favourite.getText())));
            assertTrue("status not answered", answered("product/collect/status")); // 收藏 is shown before it too
            assertEquals(Arrays.asList(notAdded), texts(favouriteButton));
            favouriteButton.performClick();
            String added = detail.getString(R.string.added_fav_text);
            assertTrue("favourite not marked: " + favourite.getText(), waitFor(() -> added.contentEquals(favourite.getText())));
            assertEquals(Arrays.asList(added), texts(favouriteButton)); // no fixed 收藏 beside 已收藏

            // the user centre's "我的收藏" link
            UrlRouter.openUrl(detail, "fky://account/collection");
            Intent next = shadowOf(detail).getNextStartedActivity();
            assertEquals(UserShopConnectionActivity.class.getName(), next.getComponent().getClassName());
            UserShopConnectionActivity favourites = Robolectric.buildActivity(UserShopConnectionActivity.class, next).setup().get();
            View list = favourites.findViewById(R.id.vp);
            assertTrue("favourites: " + shownText(list), waitFor(() -> shownText(list).contains("电子体温计")));
            assertFalse(shownText(list), texts(list).contains("特价")); // it has no special price

            // opened again, the detail shows it collected, and a tap removes it
            ProductDetailActivity again = Robolectric.buildActivity(ProductDetailActivity.class, intent).setup().get();
            TextView collected = again.findViewById(R.id.add_fav_tv);
            assertTrue("detail again: " + collected.getText(), waitFor(() -> added.contentEquals(collected.getText())));
            again.findViewById(R.id.ll_add_fav).performClick();
            assertTrue("favourite not removed: " + collected.getText(), waitFor(() -> notAdded.contentEquals(collected.getText())));

            // the user tab's 用药清单 tool lists what the buyer has bought (蒙脱石散), not the favourite
            assertTrue(orderOf("30002", "SPU1003", 1, "18.00").startsWith("DD"));
            next = tapUserTool("用药清单");
            assertEquals(KeepListActivity.class.getName(), next.getComponent().getClassName());
            KeepListActivity keep = Robolectric.buildActivity(KeepListActivity.class, next).setup().get();
            View kept = keep.findViewById(R.id.keep_list_rv);
            assertTrue("keep list: " + shownText(kept), waitFor(() -> shownText(kept).contains("蒙脱石散") && !shownText(kept).contains("电子体温计")));
            assertFalse(keep.findViewById(R.id.keep_list_error_layout).isShown());
            // its price, with no lone ¥ beside it nor the shop filter's 活动商品
            assertTrue(shownText(kept), texts(kept).contains("¥ 18.00") && !texts(kept).contains("¥") && !texts(kept).contains("活动商品"));
            // its search box opens the search
            keep.findViewById(R.id.seek_keyword_et).performClick();
            assertEquals(SearchActivity.class.getName(), shadowOf(keep).getNextStartedActivity().getComponent().getClassName());
            shadowOf(Looper.getMainLooper()).idle(); // the next frame, before the next tap
            // its link, as banners and the login screen hand it on, opens the same list
            UrlRouter.openUrl(keep, "fky://account/suggestPill");
            next = shadowOf(keep).getNextStartedActivity();
            assertEquals(KeepListActivity.class.getName(), keep.getPackageManager().resolveActivity(next, 0).activityInfo.name);
        } finally {
            stopServer(server);
        }
    }

    @Test
    public void followedShopRowReusedForAShopWithNoTagsShowsNone() {
        // a row of the followed shops (关注的店铺) shows one shop's tags, then is given a shop with none
        FolloeShopListTagView tags = new FolloeShopListTagView(RuntimeEnvironment.getApplication());
        ViewGroup container = tags.findViewById(R.id.tag_container);
        FollowShopBean.ShopListBean labelled = new FollowShopBean.ShopListBean();
        labelled.setLabel("医保定点");
        tags.setData(labelled);
        assertEquals(1, container.getChildCount());
        tags.setData(new FollowShopBean.ShopListBean());
        assertEquals(0, container.getChildCount());
    }

    /** Taps the user tab's tool with this title (the buyer logged in) and returns the Intent it starts. */
    static Intent tapUserTool(String title) throws InterruptedException {
        return tapUserTool(Robolectric.buildActivity(MainActivity.class).setup().get(), title);
    }

    /** Taps the tool on the user tab of this main screen and returns the Intent it starts. */
    private static Intent tapUserTool(MainActivity main, String title) throws InterruptedException {
        ((TabHost) main.findViewById(R.id.tabhost)).setCurrentTab(3);
        assertTrue("no tool " + title, waitFor(() -> main.findViewById(R.id.rv_user_function) != null
                && texts(main.findViewById(R.id.rv_user_function)).contains(title)));
        RecyclerView tools = main.findViewById(R.id.rv_user_function);
        // what the start opened on its own is not the tool's
        while (shadowOf(main).getNextStartedActivity() != null) {
            continue;
        }
        for (int i = 0; i < tools.getChildCount(); i++) {
            if (texts(tools.getChildAt(i)).contains(title)) {
                tools.getChildAt(i).findViewById(R.id.fl_user_function).performClick();
            }
        }
        return shadowOf(main).getNextStartedActivity();
    }
}
