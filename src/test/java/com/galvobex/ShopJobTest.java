package com.galvobex;

import static com.galvobex.JobTestSupport.answered;
import static com.galvobex.JobTestSupport.latestToast;
import static com.galvobex.JobTestSupport.login;
import static com.galvobex.JobTestSupport.orderOf;
import static com.galvobex.JobTestSupport.shownText;
import static com.galvobex.JobTestSupport.startServer;
import static com.galvobex.JobTestSupport.stopServer;
import static com.galvobex.JobTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.galvobex.adapter.viewholder.ShopDetailSingleHolder;
import com.galvobex.bean.CartAccountBean;
import com.galvobex.mvp.ui.OftenBuyBusinessesActivity;
import com.galvobex.mvp.ui.ProductDetailActivity;
import com.galvobex.mvp.ui.ShopDetailActivity;
import com.galvobex.mvp.ui.UserShopConnectionActivity;
import com.galvobex.newhome.api.vo.NewHomeFloorBean;
import com.galvobex.utils.UrlRouter;
import com.galvobex.widget.NestedScrollingLayout;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

import backend.ShopServer;

/**
 * A seller's shop: opened from a product's detail, the shop page shows the shop's name and its products; the
 * buyer follows it and then finds it among the followed shops (the favourites' shop tab), where unfollowing it
 * takes it off. The shops the buyer has ordered from are listed under the user tab's 常购商家.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ShopJobTest {

    @Test
    public void shopOpenedFromProductIsFollowedAndListed() throws Exception {
        ShopServer server = startServer();
        try {
            assertTrue(login());
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductDetailActivity.class)
                    .setData(Uri.parse("fky://product/productionDetail?productId=SPU1003&sellerId=30002"));
            ProductDetailActivity detail = Robolectric.buildActivity(ProductDetailActivity.class, intent).setup().get();
            View shopEntry = detail.findViewById(R.id.product_detail_shop_view);
            assertTrue("no shop entry on the detail", waitFor(() -> shopEntry.isShown()
                    && shownText(detail.getWindow().getDecorView()).contains("蒙脱石散")));
            shopEntry.performClick();
            Intent next = shadowOf(detail).getNextStartedActivity();
            assertEquals(ShopDetailActivity.class.getName(), next.getComponent().getClassName());

            ShopDetailActivity shop = Robolectric.buildActivity(ShopDetailActivity.class, next).setup().get();
            View page = shop.getWindow().getDecorView();
            // the shop's name and, recommended on its home and all in its product list, its products (shop.json)
            TextView name = shop.findViewById(R.id.tv_enterprise_name);
            assertTrue("shop page: " + shownText(page), waitFor(() -> "仁和药业批发".contentEquals(name.getText())
                    && shownText(shop.findViewById(R.id.shop_detail_main_rv)).contains("蒙脱石散")));
            shop.findViewById(R.id.shop_detail_bottom_bar_all_tv).performClick();
            RecyclerView all = shop.findViewById(R.id.rv_all_product);
            assertTrue("all products: " + shownText(all), waitFor(() -> shownText(all).contains("蒙脱石散")));
            all.scrollToPosition(1);
            assertTrue("all products: " + shownText(all), waitFor(() -> shownText(all).contains("健胃消食片")));
            // back on the shop's home, follow it
            shop.findViewById(R.id.shop_detail_bottom_bar_info_tv).performClick();
            View favLayout = shop.findViewById(R.id.fav_fl);
            assertTrue(waitFor(() -> "收藏".equals(shownText(favLayout))));
            assertTrue("status not answered", answered("index/shopIsCollect")); // 收藏 is shown before it too
            favLayout.performClick();
            assertTrue("not followed: " + latestToast(), waitFor(() -> "已收藏".equals(shownText(favLayout))));

            // the user centre's "我的收藏" link, then its shop tab
            UrlRouter.openUrl(shop, "fky://account/collection");
            next = shadowOf(shop).getNextStartedActivity();
            assertEquals(UserShopConnectionActivity.class.getName(), next.getComponent().getClassName());
            UserShopConnectionActivity favourites = Robolectric.buildActivity(UserShopConnectionActivity.class, next).setup().get();
            ViewPager tabs = favourites.findViewById(R.id.vp);
            tabs.setCurrentItem(1);
            assertTrue("followed shops: " + shownText(tabs), waitFor(() -> favourites.findViewById(R.id.fav_shop_rv) != null
                    && shownText(favourites.findViewById(R.id.fav_shop_rv)).contains("仁和药业批发")));
            // a long press on it unfollows it, once confirmed: no followed shop is left
            favourites.findViewById(R.id.rl_user_shop_connection).performLongClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.confirm_btn).performClick();
            assertTrue(waitFor(() -> favourites.findViewById(R.id.shop_connection_error_layout).isShown()));
        } finally {
            stopServer(server);
        }
    }

    @Test
    public void shopOrderedFromIsAmongTheOftenBoughtShops() throws Exception {
        ShopServer server = startServer();
        try {
            assertTrue(login());
            orderOf("30002", "SPU1003", 1, "18.00");
            Intent next = FavouritesJobTest.tapUserTool("常购商家");
            assertEquals(OftenBuyBusinessesActivity.class.getName(), next.getComponent().getClassName());
            OftenBuyBusinessesActivity shops = Robolectric.buildActivity(OftenBuyBusinessesActivity.class, next).setup().get();
            View list = shops.findViewById(R.id.often_buy_businesses_rv);
            assertTrue("shops: " + shownText(list), waitFor(() -> shownText(list).contains("仁和药业批发")));
            assertFalse(shownText(list).contains("华北医药有限公司"));
        } finally {
            stopServer(server);
        }
    }

    /**
     * A shop's single-product floor bound while its product is in the cart (3 boxes), then bound again once the cart
     * is emptied: the floor no longer shows the old count.
     */
    @Test
    public void aSingleProductFloorReboundAfterTheCartIsEmptiedShowsNoCount() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View view = LayoutInflater.from(activity).inflate(R.layout.item_shop_detail_single_product, null);
        ShopDetailSingleHolder holder = new ShopDetailSingleHolder(activity, view);
        NewHomeFloorBean floor = new Gson().fromJson("{templateType: 16, floorStyle: 4, contents: {recommend: {name: '特价好货',"
                + " floorProductDtos: [{productCode: 'SPU1003', productSupplyId: '30002', productName: '蒙脱石散', productPrice: '18.00',"
                + " statusDesc: 0}]}}}", NewHomeFloorBean.class);
        TextView count = view.findViewById(R.id.shop_detail_product_cart_num);

        holder.setCartAccount(new Gson().fromJson("{count: 1, cartNumList: [{spuCode: 'SPU1003', supplyId: '30002', buyNum: 3}]}",
                CartAccountBean.class));
        holder.bindData(floor);
        assertEquals("3", count.getText().toString());
        holder.setCartAccount(new CartAccountBean());
        holder.bindData(floor);
        assertEquals(View.GONE, count.getVisibility());
        assertEquals("", count.getText().toString());
    }

    /**
     * The shop page's header with its bulletin shown stops scrolling the bulletin's height short of the title's
     * pin, and still does once the page is laid out again.
     */
    @Test
    public void aShopHeaderWithItsBulletinKeepsItsLowerPinAfterARelayout() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setContentView(R.layout.new_shop_main_layout);
        shadowOf(Looper.getMainLooper()).idle();
        NestedScrollingLayout layout = activity.findViewById(R.id.my_nested_layout);
        layout.updateHeaderHeight(true, false);
        layout.requestLayout();
        shadowOf(Looper.getMainLooper()).idle();
        layout.scrollToPinned();
        int titlePin = layout.getScrollY();
        layout.scrollTo(0, 10_000);
        assertEquals(titlePin - activity.findViewById(R.id.new_shop_bulletin).getMeasuredHeight(), layout.getScrollY());
    }
}
