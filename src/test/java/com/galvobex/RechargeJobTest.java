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
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TabHost;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.galvobex.mvp.ui.MainActivity;
import com.galvobex.mvp.ui.PayOnlineSuccessActivity;
import com.galvobex.mvp.ui.SelectPayWayOnLineActivity;
import com.galvobex.mvp.ui.shoppinggold.MyShoppingGoldActivity;
import com.galvobex.mvp.ui.shoppinggold.ShoppingGoldRechargeActivity;
import com.galvobex.utils.UrlRouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.Arrays;

import backend.ShopServer;

/**
 * Recharging shopping gold: 充值 on the shopping-gold screen (and the router's link to it) opens the recharge offers; the
 * chosen offer is pre-charged and paid on the app's online pay screen (its ways but the orders-only quick pay). Paying
 * answers unpaid, so the balance stays, until 支付宝 pays the recharge.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class RechargeJobTest {

    @Test
    public void chosenOfferIsPreChargedAndPaidOnThePayScreen() throws Exception {
        ShopServer server = startServer();
        try {
            assertTrue(login());
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            ((TabHost) main.findViewById(R.id.tabhost)).setCurrentTab(3);
            assertTrue(waitFor(() -> main.findViewById(R.id.rel_my_account) != null));
            main.findViewById(R.id.rel_my_account).performClick();
            MyShoppingGoldActivity gold = Robolectric.buildActivity(MyShoppingGoldActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
            gold.findViewById(R.id.invest_money).performClick();
            ShoppingGoldRechargeActivity recharge = Robolectric.buildActivity(ShoppingGoldRechargeActivity.class,
                    shadowOf(gold).getNextStartedActivity()).setup().get();
            RecyclerView offers = recharge.findViewById(R.id.list_commend);
            assertTrue("offers: " + shownText(offers), waitFor(() -> texts(offers).containsAll(Arrays.asList("500", "充500元送20元", "1000"))));
            recharge.findViewById(R.id.btn_submit).performClick();
            assertTrue(waitFor(() -> "请选择充值金额".equals(latestToast())));
            offers.getChildAt(0).findViewById(R.id.recharge_view).performClick();
            assertTrue(waitFor(() -> offers.getChildAt(0).findViewById(R.id.check_img).isShown()));
            recharge.findViewById(R.id.btn_submit).performClick();
            assertTrue("not pre-charged: " + latestToast(), waitFor(recharge::isFinishing));

            SelectPayWayOnLineActivity pay = Robolectric.buildActivity(SelectPayWayOnLineActivity.class,
                    shadowOf(recharge).getNextStartedActivity()).setup().get();
            assertEquals("¥500.00", ((TextView) pay.findViewById(R.id.select_pay_way_online_price)).getText().toString());
            assertFalse(pay.findViewById(R.id.select_pay_way_online_countdown).isShown()); // a recharge has no time limit
            RecyclerView ways = pay.findViewById(R.id.select_pay_way_online_recycler_view);
            // a recharge is paid by the ways of this screen that pay more than orders
            assertTrue("ways: " + rows(ways), waitFor(() -> rows(ways).equals(Arrays.asList("微信支付", "支付宝"))));

            // the stand-in's payment answers unpaid: the balance stays; the router's link opens the offers at once
            UrlRouter.openUrl(main, "fky://shopping/gold");
            Intent link = shadowOf(main).getNextStartedActivity();
            MyShoppingGoldActivity again = Robolectric.buildActivity(MyShoppingGoldActivity.class, link).setup().get();
            assertTrue(waitFor(() -> "70.00".equals(((TextView) again.findViewById(R.id.can_use_money)).getText().toString())));
            assertEquals(ShoppingGoldRechargeActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());

            // paid by 支付宝 (the test sets its answer and, as the pay server would, marks the recharge paid): the
            // balance grows by the recharge
            PayTask.answerNext("9000");
            ways.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.select_pay_way_online_view).performClick();
            pay.findViewById(R.id.select_pay_way_online_submit_btn).performClick();
            assertTrue("not paid: " + latestToast(), waitFor(pay::isFinishing));
            Intent paid = shadowOf(pay).getNextStartedActivity();
            assertEquals(PayOnlineSuccessActivity.class.getName(), paid.getComponent().getClassName());
            server.setPaid(paid.getStringExtra("order_id"));
            MyShoppingGoldActivity topped = Robolectric.buildActivity(MyShoppingGoldActivity.class, link).setup().get();
            assertTrue(waitFor(() -> "590.00".equals(((TextView) topped.findViewById(R.id.can_use_money)).getText().toString())));
        } finally {
            stopServer(server);
        }
    }
}
