package com.galvobex;

import static com.galvobex.JobTestSupport.latestToast;
import static com.galvobex.JobTestSupport.login;
import static com.galvobex.JobTestSupport.rows;
import static com.galvobex.JobTestSupport.shownText;
import static com.galvobex.JobTestSupport.startServer;
import static com.galvobex.JobTestSupport.stopServer;
import static com.galvobex.JobTestSupport.texts;
import static com.galvobex.JobTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.galvobex.bean.base.BaseProductLabelBean;
import com.galvobex.bean.base.BaseProductLabelEnum;
import com.galvobex.mvp.ui.CartActivity;
import com.galvobex.mvp.ui.PackageActivity;
import com.galvobex.mvp.ui.ProductDetailActivity;
import com.galvobex.mvp.ui.SelectPackageActivity;
import com.galvobex.widget.baseproduct.BaseProductLabelView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.Arrays;

import backend.ShopServer;

/**
 * Package (套餐): the "套餐" promotion on a product's detail opens the shop's combos with that product; the combo
 * shows its products and combo price, goes into the cart as a whole, and the cart then holds its products at
 * the combo's prices (shop.json: 电子体温计 ×1 at 22.00 and 医用外科口罩 ×2 at 31.50, 85.00 the set).
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class PackageJobTest {

    @Test
    public void comboOpenedFromDetailGoesIntoTheCartAtComboPrices() throws Exception {
        ShopServer server = startServer();
        try {
            assertTrue("login screen did not finish", login());
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductDetailActivity.class)
                    .putExtra("productId", "SPU1005").putExtra("enterpriseId", "30003");
            ProductDetailActivity detail = Robolectric.buildActivity(ProductDetailActivity.class, intent).setup().get();
            RecyclerView promotions = detail.findViewById(R.id.product_detail_promotion_recycle_view);
            assertTrue("promotions: " + shownText(promotions), waitFor(() -> shownText(promotions).contains("套餐")));
            promotions.getChildAt(0).findViewById(R.id.activity_th).performClick();
            Intent next = shadowOf(detail).getNextStartedActivity();
            assertEquals(PackageActivity.class.getName(), next.getComponent().getClassName());

            PackageActivity combos = Robolectric.buildActivity(PackageActivity.class, next).setup().get();
            RecyclerView list = combos.findViewById(R.id.list_package);
            boolean shown = waitFor(() -> texts(list).containsAll(Arrays.asList("体温计口罩防护套餐", "满1支：", "¥ 22.00", "满2盒：",
                    "¥ 31.50", "85.00", "立省¥ 10.00")) && shownText(list).contains("电子体温计") && shownText(list).contains("医用外科口罩"));
            assertTrue("combos: " + texts(list), shown);
            assertTrue(shownText(combos.findViewById(R.id.package_shop_name)).contains("康泰医疗器械"));
            list.getChildAt(0).findViewById(R.id.set_together_item_add_button).performClick();
            TextView count = combos.findViewById(R.id.package_product_number);
            assertTrue("cart count: " + count.getText(), waitFor(() -> count.isShown() && "2".contentEquals(count.getText())));

            combos.findViewById(R.id.package_title_car).performClick();
            Intent cartIntent = shadowOf(combos).getNextStartedActivity();
            CartActivity cart = Robolectric.buildActivity(CartActivity.class, cartIntent).setup().get();
            RecyclerView lines = cart.findViewById(R.id.cart_recycler_view_1);
            TextView total = cart.findViewById(R.id.main_order_sum_price);
            boolean listed = waitFor(() -> texts(lines).containsAll(Arrays.asList("电子体温计", "¥ 22.00")) && "85.00".contentEquals(total.getText()));
            assertTrue("cart: " + texts(lines) + " total " + total.getText(), listed);
            lines.scrollToPosition(lines.getAdapter().getItemCount() - 1);
            assertTrue("cart: " + texts(lines), waitFor(() -> texts(lines).containsAll(Arrays.asList("医用外科口罩", "¥ 31.50", "2"))));
        } finally {
            stopServer(server);
        }
    }
    @Test
    public void packageBarOnTheDetailBuysTheCombo() throws Exception {
        ShopServer server = startServer();
        try {
            assertTrue("login screen did not finish", login());
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductDetailActivity.class)
                    .putExtra("productId", "SPU1005").putExtra("enterpriseId", "30003");
            ProductDetailActivity detail = Robolectric.buildActivity(ProductDetailActivity.class, intent).setup().get();
            View bar = detail.findViewById(R.id.package_ll);
            assertTrue("package bar", waitFor(bar::isShown));
            bar.performClick();
            Intent next = shadowOf(detail).getNextStartedActivity();
            assertEquals(SelectPackageActivity.class.getName(), next.getComponent().getClassName());

            SelectPackageActivity select = Robolectric.buildActivity(SelectPackageActivity.class, next).setup().get();
            View root = select.getWindow().getDecorView();
            assertTrue("combo: " + texts(root), waitFor(() -> texts(root).containsAll(Arrays.asList("体温计口罩防护套餐", "85.00"))));
            RecyclerView products = root.findViewById(R.id.package_product_rv);
            assertTrue("products: " + rows(products), String.join(" ", rows(products)).contains("医用外科口罩"));
            root.findViewById(R.id.buy_package_tv).performClick();
            assertTrue("toast: " + latestToast(), waitFor(() -> select.getString(R.string.product_add_shopcart_success).equals(latestToast())));
            CartActivity cart = Robolectric.buildActivity(CartActivity.class).setup().get();
            RecyclerView lines = cart.findViewById(R.id.cart_recycler_view_1);
            assertTrue("cart: " + texts(lines), waitFor(() -> texts(lines).containsAll(Arrays.asList("电子体温计", "¥ 22.00"))));
        } finally {
            stopServer(server);
        }
    }

    /** A combo row's daily limit, shown and laid out, given a longer limit (a recycled row): the label grows to hold it. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aRecycledComboRowsLimitLabelGrowsToHoldALongerLimit() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setContentView(R.layout.set_together_item_view);
        BaseProductLabelView limit = activity.findViewById(R.id.set_together_item_limit);
        limit.setBaseProductLabelBean(new BaseProductLabelBean(activity.getString(R.string.set_together_item_limit_tips, 2), BaseProductLabelEnum.explainTag));
        shadowOf(Looper.getMainLooper()).idle();
        int width = limit.getWidth();
        limit.setBaseProductLabelBean(new BaseProductLabelBean(activity.getString(R.string.set_together_item_limit_tips, 1000), BaseProductLabelEnum.explainTag));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(width + " then " + limit.getWidth(), limit.getWidth() > width);
    }
}
