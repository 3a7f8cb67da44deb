package com.galvobex;

import static com.galvobex.JobTestSupport.login;
import static com.galvobex.JobTestSupport.shownText;
import static com.galvobex.JobTestSupport.startServer;
import static com.galvobex.JobTestSupport.stopServer;
import static com.galvobex.JobTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.galvobex.mvp.ui.ProductDetailActivity;
import com.galvobex.mvp.ui.UserShopConnectionActivity;
import com.galvobex.utils.UrlRouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

import backend.ShopServer;

/** Favourites: a product marked as favourite on its detail screen then shows in the favourites list. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class FavouritesJobTest {

    @Test
    public void productMarkedFavouriteShowsInFavouritesList() throws Exception {
        ShopServer server = startServer();
        try {
            assertTrue(login());
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductDetailActivity.class)
                    .setData(Uri.parse("fky://product/productionDetail?productId=SPU1005&sellerId=30003"));
            ProductDetailActivity detail = Robolectric.buildActivity(ProductDetailActivity.class, intent).setup().get();
            TextView favourite = detail.findViewById(R.id.add_fav_tv);
            assertTrue("detail: " + shownText(favourite.getRootView()), waitFor(() -> shownText(favourite.getRootView()).contains("电子体温计")));
            detail.findViewById(R.id.ll_add_fav).performClick();
            String added = detail.getString(R.string.added_fav_text);
            assertTrue("favourite not marked: " + favourite.getText(), waitFor(() -> added.contentEquals(favourite.getText())));

            // the user centre's "我的收藏" link
            UrlRouter.openUrl(detail, "fky://account/collection");
            Intent next = shadowOf(detail).getNextStartedActivity();
            assertEquals(UserShopConnectionActivity.class.getName(), next.getComponent().getClassName());
            UserShopConnectionActivity favourites = Robolectric.buildActivity(UserShopConnectionActivity.class, next).setup().get();
            View list = favourites.findViewById(R.id.vp);
            assertTrue("favourites: " + shownText(list), waitFor(() -> shownText(list).contains("电子体温计")));
        } finally {
            stopServer(server);
        }
    }
}
