package com.galvobex;

import static com.galvobex.JobTestSupport.latestToast;
import static com.galvobex.JobTestSupport.login;
import static com.galvobex.JobTestSupport.shownText;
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
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TabHost;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.galvobex.adapter.CheckOrderAdapter;
import com.galvobex.api.ApiClient;
import com.galvobex.api.vo.CheckOrderVO;
import com.galvobex.api.vo.OrderSupplyCartVo;
import com.galvobex.mvp.ui.ChinaPayActivity;
import com.galvobex.mvp.ui.CheckOrderFreightRuleActivity;
import com.galvobex.mvp.ui.CouponCheckOrderActivity;
import com.galvobex.mvp.ui.CouponListActivity;
import com.galvobex.mvp.ui.CouponPopupActivity;
import com.galvobex.mvp.ui.InputCouponActivity;
import com.galvobex.mvp.ui.MainActivity;
import com.galvobex.mvp.ui.MerchantsBankActivity;
import com.galvobex.mvp.ui.OrderDetailsActivity;
import com.galvobex.mvp.ui.OrderListActivity;
import com.galvobex.mvp.ui.OrderRemarkActivity;
import com.galvobex.mvp.ui.PayOnlineSuccessActivity;
import com.galvobex.mvp.ui.SelectInvoiceActivity;
import com.galvobex.mvp.ui.SelectPayWayActivity;
import com.galvobex.mvp.ui.ShopActivity;
import com.galvobex.mvp.ui.SubmitOrderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.function.Predicate;

import backend.ShopServer;

/**
 * Checkout, from the cart tab's 去结算 through the check-order screen (SubmitOrderActivity) and what it offers: the
 * ticked lines only, each shop's remark and pay way, the invoice, a shop coupon taken through the cart's 领券 (then among
 * my coupons 已使用), the self-run shop's (8353) freight rule and coupon code, offline transfer and online pay;
 * submitting makes the orders, and paying answers unpaid (the pay stand-ins) unless the test sets Alipay's answer.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class OrderJobTest {

    @Test
    public void cartCheckoutMakesAnUnpaidOrder() throws Exception {
        ShopServer server = startServer();
        try {
            assertTrue("login screen did not finish", login());
            ApiClient.getService().addShopCart("30001", "SPU1001", 2, "12.50", "").toBlocking().first();
            ApiClient.getService().addShopCart("30003", "SPU1005", 1, "25.00", "").toBlocking().first();
            MainActivity main = cartTab("感冒灵颗粒").get();
            // the buyer unticks the first line: checkout takes the ticked line only
            TextView total = main.findViewById(R.id.main_order_sum_price);
            main.findViewById(R.id.cart_product_checkbox).performClick();
            assertTrue("cart total: " + total.getText(), waitFor(() -> "25.00".contentEquals(total.getText())));
            SubmitOrderActivity submit = checkout(main, "北京市北京市朝阳区建国路88号康宁大药房", "张药师", "电子体温计", "x1");
            View screen = submit.getWindow().getDecorView();
            assertFalse(texts(screen).contains("感冒灵颗粒"));
            assertTrue(texts(screen).stream().anyMatch(t -> t.contains("25.00")));

            // the shop's remark
            row(submit, 1).findViewById(R.id.submit_cart_msg_layout).performClick();
            Intent remark = shadowOf(submit).getNextStartedActivity();
            OrderRemarkActivity remarks = Robolectric.buildActivity(OrderRemarkActivity.class, remark).setup().get();
            ((TextView) remarks.findViewById(R.id.content_edit)).setText("请尽快发货");
            remarks.findViewById(R.id.function_text).performClick();
            shadowOf(submit).receiveResult(remark, shadowOf(remarks).getResultCode(), shadowOf(remarks).getResultIntent());
            assertTrue("remark row: " + texts(screen), waitFor(() -> texts(screen).contains("请尽快发货")));

            payWay(submit, 3, R.id.alipay_selector); // paid through Alipay, whose stand-in answers unpaid (用户中途取消)
            normalInvoice(submit);
            Intent next = submit(submit);
            assertEquals(OrderListActivity.class.getName(), next.getComponent().getClassName());
            assertEquals("1", next.getStringExtra("orderState"));
            assertEquals("用户中途取消", latestToast());
            assertTrue(orderShows(next, 0, "请尽快发货"));
        } finally {
            stopServer(server);
        }
    }

    @Test
    public void eachShopsOrderHasItsOwnPayWay() throws Exception {
        ShopServer server = startServer();
        try {
            assertTrue("login screen did not finish", login());
            ApiClient.getService().addShopCart("30001", "SPU1001", 1, "12.50", "").toBlocking().first();
            ApiClient.getService().addShopCart("30003", "SPU1005", 1, "25.00", "").toBlocking().first();
            SubmitOrderActivity submit = checkout(cartTab("感冒灵颗粒").get(), "感冒灵颗粒");
            payWay(submit, 6, R.id.alipay_selector);
            assertTrue(texts(row(submit, 3)).contains("微信支付"));
            assertTrue(texts(row(submit, 6)).contains("支付宝支付"));
            normalInvoice(submit);
            // two orders: the unpaid list, each order with its shop's pay way (the newer first)
            Intent orders = submit(submit);
            assertEquals(OrderListActivity.class.getName(), orders.getComponent().getClassName());
            assertTrue(orderShows(orders, 0, "支付宝支付"));
            assertTrue(orderShows(orders, 1, "微信支付"));
        } finally {
            stopServer(server);
        }
    }

    @Test
    public void shopsWeChatPayGoesThroughWeChat() throws Exception {
        ShopServer server = startServer();
        try {
            assertTrue("login screen did not finish", login());
            ApiClient.getService().addShopCart("30001", "SPU1001", 1, "12.50", "").toBlocking().first();
            SubmitOrderActivity submit = checkout(cartTab("感冒灵颗粒").get(), "感冒灵颗粒");
            assertTrue(texts(row(submit, 3)).contains("微信支付"));
            normalInvoice(submit);
            // the order made, its pay way 微信支付 goes to WeChat's pay step (the stand-in: WeChat not installed)
            submit.findViewById(R.id.submit_cart_submit_btn).performClick();
            assertTrue("toast: " + latestToast(), waitFor(() -> "您未安装微信，请先去安装".equals(latestToast()), 20_000));
            assertFalse(submit.isFinishing());
        } finally {
            stopServer(server);
        }
    }

    @Test
    public void shopCouponLowersWhatTheOrderAsks() throws Exception {
        ShopServer server = startServer();
        try {
            assertTrue("login screen did not finish", login());
            ApiClient.getService().addShopCart("30001", "SPU1001", 8, "12.50", "").toBlocking().first();
            ApiClient.getService().addShopCart("30002", "SPU1003", 1, "18.00", "").toBlocking().first();
            ActivityController<MainActivity> home = cartTab("感冒灵颗粒");
            // a shop without coupons (仁和药业批发) shows no 领券 and its arrow opens the shop; 华北医药有限公司's shows 领券
            View plain = cartShop(home.get(), "仁和药业批发");
            assertFalse(plain.findViewById(R.id.coupon_ll).isShown());
            plain.findViewById(R.id.arrow_right_iv).performClick();
            Intent shop = shadowOf(home.get()).getNextStartedActivity();
            assertEquals(ShopActivity.class.getName(), shop.getComponent().getClassName());
            assertEquals("30002", shop.getStringExtra("enterpriseId_id"));
            View offering = cartShop(home.get(), "华北医药有限公司");
            assertTrue("cart shop: " + texts(offering), texts(offering).contains("领券"));
            // 领券 opens the pop-up: its 未领取 lists the shop's coupon, a tap takes it (its toast) and it leaves that
            // list, the 已领取 tab lists it
            offering.findViewById(R.id.coupon_ll).performClick();
            Intent open = shadowOf(home.get()).getNextStartedActivity();
            assertEquals(CouponPopupActivity.class.getName(), open.getComponent().getClassName());
            assertEquals("shopping_cart", open.getStringExtra("where_from"));
            assertEquals("30001", open.getStringExtra("enterprise_id"));
            CouponPopupActivity popup = Robolectric.buildActivity(CouponPopupActivity.class, open).setup().get();
            RecyclerView offered = popup.findViewById(R.id.coupon_recycler);
            assertTrue("未领取: " + texts(offered), waitFor(() -> texts(offered).containsAll(Arrays.asList("满100减10", "立即领取"))));
            offered.getChildAt(0).findViewById(R.id.tv_get).performClick();
            assertTrue("toast: " + latestToast(), waitFor(() -> "优惠券领取成功".equals(latestToast())));
            assertTrue("未领取: " + texts(offered), waitFor(() -> texts(popup.getWindow().getDecorView()).contains("暂无可领的优惠券 !")));
            assertFalse(texts(offered).contains("满100减10"));
            popup.findViewById(R.id.received_tv).performClick();
            assertTrue("已领取: " + texts(offered), waitFor(() -> texts(offered).containsAll(Arrays.asList("满100减10", "去使用"))));
            // checking out 华北医药有限公司 alone (the other shop unticked)
            cartShop(home.get(), "仁和药业批发").findViewById(R.id.order_group_checkbox).performClick();
            TextView total = home.get().findViewById(R.id.main_order_sum_price);
            assertTrue("cart total: " + total.getText(), waitFor(() -> "100.00".contentEquals(total.getText())));
            SubmitOrderActivity submit = checkout(home.get(), "感冒灵颗粒", "x8");
            // the first check picks the shop's best usable coupon; the picker shows it chosen and confirms it
            View first = submit.getWindow().getDecorView();
            assertTrue("confirm order: " + texts(first), waitFor(() -> texts(first).contains("实付款：¥ 90.00")));
            assertTrue(texts(row(submit, 3)).containsAll(Arrays.asList("已选1张", "-10.00")));
            row(submit, 3).findViewById(R.id.ll_coupon_select).performClick();
            Intent pick = shadowOf(submit).getNextStartedActivity();
            CouponCheckOrderActivity coupons = Robolectric.buildActivity(CouponCheckOrderActivity.class, pick).setup().get();
            View page = coupons.getWindow().getDecorView();
            assertTrue("coupons: " + texts(page), waitFor(() -> texts(page).containsAll(Arrays.asList("可用优惠券( 1 )", "10", "满100元可用，华北医药有限公司"))));
            assertTrue(waitFor(() -> coupons.findViewById(R.id.check_order_coupon_submit_btn).isShown()));
            coupons.findViewById(R.id.check_order_coupon_submit_btn).performClick();
            assertTrue(coupons.isFinishing());
            shadowOf(submit).receiveResult(pick, shadowOf(coupons).getResultCode(), shadowOf(coupons).getResultIntent());
            View screen = submit.getWindow().getDecorView();
            assertTrue("confirm order: " + texts(screen), waitFor(() -> texts(screen).containsAll(Arrays.asList("已选1张", "实付款：¥ 90.00"))));

            // paid by Alipay (the test sets its answer and, as the pay server would, marks the order paid): the
            // success page's 查看订单 opens the paid orders, the order's goods 100.00 asking 90.00 with its coupon's 10.00 off,
            // each amount beside its label; its 返回首页 the main screen's home tab
            payWay(submit, 3, R.id.alipay_selector);
            normalInvoice(submit);
            PayTask.answerNext("9000");
            submit.findViewById(R.id.submit_cart_submit_btn).performClick();
            assertTrue("not paid", waitFor(() -> shadowOf(submit).peekNextStartedActivity() != null, 20_000));
            Intent paid = shadowOf(submit).getNextStartedActivity();
            server.setPaid(paid.getStringExtra("order_id"));
            PayOnlineSuccessActivity success = Robolectric.buildActivity(PayOnlineSuccessActivity.class, paid).setup().get();
            success.findViewById(R.id.pay_success_goto_order).performClick();
            Intent orders = shadowOf(success).getNextStartedActivity();
            assertEquals(OrderListActivity.class.getName(), orders.getComponent().getClassName());
            assertTrue(orderShows(orders, 0, "商品金额 | ¥ 100.00", "应付金额 | ¥ 90.00", "优惠券 | - ¥ 10.00"));
            // the same success page again (查看订单 closed it): 返回首页
            PayOnlineSuccessActivity again = Robolectric.buildActivity(PayOnlineSuccessActivity.class, paid).setup().get();
            again.findViewById(R.id.pay_success_goto_main).performClick();
            assertTrue(again.isFinishing());
            Intent back = shadowOf(again).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
            home.pause().newIntent(back).resume(); // the main screen is single-task: the one on the cart tab comes back
            assertEquals(0, ((TabHost) home.get().findViewById(R.id.tabhost)).getCurrentTab());

            // the coupon used: the user tab's 我的优惠券 lists it under 已使用, no longer under 可使用
            ((TabHost) home.get().findViewById(R.id.tabhost)).setCurrentTab(3);
            assertTrue(waitFor(() -> home.get().findViewById(R.id.coupon_layout) != null));
            while (shadowOf(home.get()).getNextStartedActivity() != null) {
                continue; // what the main screen opened before
            }
            home.get().findViewById(R.id.coupon_layout).performClick();
            CouponListActivity mine = OrderScreens.next(home.get(), CouponListActivity.class);
            View myCoupons = mine.getWindow().getDecorView();
            TextView usable = mine.findViewById(R.id.tv_can_use_number);
            assertTrue(waitFor(() -> "0".contentEquals(usable.getText())));
            assertFalse(texts(myCoupons).contains("满100元可用，华北医药有限公司"));
            mine.findViewById(R.id.rel_used_number).performClick();
            TextView used = mine.findViewById(R.id.tv_used_number);
            boolean listed = waitFor(() -> "1".contentEquals(used.getText()) && texts(myCoupons).contains("满100元可用，华北医药有限公司"));
            assertTrue("已使用: " + texts(myCoupons), listed);
        } finally {
            stopServer(server);
        }
    }

    @Test
    public void selfRunShopsFreightCouponCodeAndOnlinePay() throws Exception {
        ShopServer server = startServer();
        try {
            assertTrue("login screen did not finish", login());
            ApiClient.getService().addShopCart("8353", "SPU8001", 3, "8.00", "").toBlocking().first();
            MainActivity main = cartTab("医用棉签").get();
            // the free-delivery hints of the self-run shop
            View cart = main.findViewById(R.id.cart_recycler_view_1);
            assertTrue("cart: " + texts(cart), waitFor(() -> texts(cart).containsAll(Arrays.asList("（运费15.00元）", "满100.00元免运费"))));
            SubmitOrderActivity submit = checkout(main, "医用棉签", "实付款：¥ 39.00");
            View screen = submit.getWindow().getDecorView();
            assertTrue(texts(row(submit, 3)).containsAll(Arrays.asList("输入优惠券码", "15.00")));

            assertEquals(Arrays.asList("商品总额", "24.00", "运费", "15.00", "店铺优惠券", "- 0.00", "平台优惠券", "- 0.00"),
                    texts(row(submit, 5)));
            // the freight rule behind the price row's ?
            row(submit, 5).findViewById(R.id.submit_cart_doubt_tv).performClick();
            CheckOrderFreightRuleActivity rule = Robolectric.buildActivity(CheckOrderFreightRuleActivity.class,
                    shadowOf(submit).getNextStartedActivity()).setup().get();
            assertTrue(waitFor(() -> texts(rule.getWindow().getDecorView()).containsAll(Arrays.asList("订单金额不满50元，运费15元", "订单金额满100元免运费"))));

            // a coupon code: an unknown one is refused with the server's words, a known one lowers the amount
            row(submit, 3).findViewById(R.id.ly_input_coupon).performClick();
            Intent enter = shadowOf(submit).getNextStartedActivity();
            InputCouponActivity code = Robolectric.buildActivity(InputCouponActivity.class, enter).setup().get();
            ((TextView) code.findViewById(R.id.ed_input_coupon)).setText("NOPE");
            code.findViewById(R.id.tv_use_coupon).performClick();
            TextView refused = code.findViewById(R.id.tv_coupon_fail_desc);
            assertTrue(waitFor(() -> "优惠券码“NOPE”不存在".contentEquals(refused.getText())));
            ((TextView) code.findViewById(R.id.ed_input_coupon)).setText("ZY2024");
            code.findViewById(R.id.tv_use_coupon).performClick();
            assertTrue(waitFor(code::isFinishing));
            shadowOf(submit).receiveResult(enter, shadowOf(code).getResultCode(), shadowOf(code).getResultIntent());
            assertTrue("confirm order: " + texts(screen), waitFor(() -> texts(screen).contains("实付款：¥ 34.00")));
            assertEquals(Arrays.asList("商品总额", "24.00", "运费", "15.00", "店铺优惠券", "- 5.00", "平台优惠券", "- 0.00"),
                    texts(row(submit, 5)));

            // online pay: the pay page (the gateway's stand-in) shows the order and its amount
            payWay(submit, 3, R.id.china_pay_selector);
            normalInvoice(submit);
            Intent pay = submit(submit);
            assertEquals(ChinaPayActivity.class.getName(), pay.getComponent().getClassName());
            ChinaPayActivity online = Robolectric.buildActivity(ChinaPayActivity.class, pay).setup().get();
            android.webkit.WebView web = (android.webkit.WebView) views(online.findViewById(R.id.pay_webview),
                    v -> v instanceof android.webkit.WebView).get(0);
            assertTrue(waitFor(() -> shadowOf(web).getLastLoadData() != null));
            assertTrue(shadowOf(web).getLastLoadData().data.contains("金额：¥34.00"));
            assertTrue(shadowOf(web).getLastLoadData().data.contains("订单号：" + pay.getStringExtra("MerOrderNo")));

            // the order, unpaid, under the user tab's 待付款: its detail's 商品金额 is the goods alone, without the freight
            // and the code's 5.00 off
            ((TabHost) main.findViewById(R.id.tabhost)).setCurrentTab(3);
            assertTrue(waitFor(() -> main.findViewById(R.id.ordered_layout) != null));
            while (shadowOf(main).getNextStartedActivity() != null) {
                continue; // what the main screen opened before
            }
            main.findViewById(R.id.ordered_layout).performClick();
            assertTrue(orderShows(shadowOf(main).getNextStartedActivity(), 0, "商品金额 | ¥ 24.00", "运费 | ¥ 15.00", "应付金额 | ¥ 34.00"));
        } finally {
            stopServer(server);
        }
    }

    @Test
    public void offlineTransferShowsTheSellersAccount() throws Exception {
        ShopServer server = startServer();
        try {
            assertTrue("login screen did not finish", login());
            ApiClient.getService().addShopCart("30001", "SPU1001", 1, "12.50", "").toBlocking().first();
            SubmitOrderActivity submit = checkout(cartTab("感冒灵颗粒").get(), "感冒灵颗粒");
            payWay(submit, 3, R.id.offline_selector);
            normalInvoice(submit);
            Intent transfer = submit(submit);
            MerchantsBankActivity bank = Robolectric.buildActivity(MerchantsBankActivity.class, transfer).setup().get();
            View page = bank.getWindow().getDecorView();
            assertTrue("bank: " + texts(page), waitFor(() -> texts(page).containsAll(Arrays.asList("户名：华北医药有限公司",
                    "账号：0200 0012 0900 0011 234", "开户行：中国工商银行北京朝阳支行"))));
            // its top bar's 返回 closes it
            bank.findViewById(R.id.pay_success_top_bar_back).performClick();
            assertTrue("back", bank.isFinishing());
        } finally {
            stopServer(server);
        }
    }

    @Test
    public void checkAnsweringWithoutACartKeepsTheScreen() throws Exception {
        ShopServer server = startServer();
        try {
            assertTrue("login screen did not finish", login());
            ApiClient.getService().addShopCart("30001", "SPU1001", 1, "12.50", "").toBlocking().first();
            SubmitOrderActivity submit = checkout(cartTab("感冒灵颗粒").get(), "感冒灵颗粒");
            TextView total = submit.findViewById(R.id.submit_cart_sum_price);
            String shown = total.getText().toString();
            submit.onCheckOrderSuccess(null); // a check (or the coupon-code screen) answering without a cart
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(shown, total.getText().toString());
        } finally {
            stopServer(server);
        }
    }

    @Test
    public void payTypeRowRecycledToAShopWithoutAChoiceShowsNone() throws Exception {
        ShopServer server = startServer();
        try {
            OrderSupplyCartVo chosen = new OrderSupplyCartVo();
            chosen.setSupplyId("30001");
            OrderSupplyCartVo other = new OrderSupplyCartVo();
            other.setSupplyId("30002");
            CheckOrderVO order = new CheckOrderVO();
            order.setOrderSupplyCartVOs(Arrays.asList(chosen, other));
            order.setSelectPayTypeMap(new HashMap<>(Collections.singletonMap("30001", 3)));
            CheckOrderAdapter adapter = new CheckOrderAdapter(RuntimeEnvironment.getApplication(), null, order);
            assertEquals(10, adapter.getItemViewType(5)); // each shop's pay-type row: 5 and 11
            RecyclerView.ViewHolder row = adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 10);
            View offline = row.itemView.findViewById(R.id.choose_pay_type_item_choose_underline_checkbox);
            adapter.onBindViewHolder(row, 5);
            assertTrue(offline.isSelected());
            adapter.onBindViewHolder(row, 11);
            assertFalse(offline.isSelected());
        } finally {
            stopServer(server);
        }
    }

    /** The cart tab, once it lists the product. */
    static ActivityController<MainActivity> cartTab(String product) throws InterruptedException {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        ((TabHost) main.findViewById(R.id.tabhost)).setCurrentTab(2);
        View screen = main.getWindow().getDecorView();
        assertTrue("cart: " + texts(screen), waitFor(() -> texts(screen).contains(product)));
        return controller;
    }

    /** The cart tab's header row of the shop with this name, the list scrolled to it. */
    static View cartShop(MainActivity main, String shop) {
        RecyclerView list = main.findViewById(R.id.cart_recycler_view_1);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
            if (row != null && row.itemView.findViewById(R.id.order_group_provider_name) != null
                    && ((TextView) row.itemView.findViewById(R.id.order_group_provider_name)).getText().toString().equals(shop)) {
                return row.itemView;
            }
        }
        throw new AssertionError("no shop " + shop + " in the cart");
    }

    /** Taps 去结算 and opens the check-order screen it starts, once that shows the texts. */
    static SubmitOrderActivity checkout(MainActivity main, String... shown) throws InterruptedException {
        main.findViewById(R.id.main_order_mind_submit).performClick();
        Intent confirm = shadowOf(main).getNextStartedActivity();
        SubmitOrderActivity submit = Robolectric.buildActivity(SubmitOrderActivity.class, confirm).setup().get();
        View screen = submit.getWindow().getDecorView();
        // the buyer's address too, without which the submit asks for one
        assertTrue("confirm order: " + texts(screen), waitFor(() -> texts(screen).containsAll(Arrays.asList(shown)) && texts(screen).contains("张药师")));
        return submit;
    }

    /** The row at this position of the check-order list (0 address; per shop its header, products, footer). */
    static View row(SubmitOrderActivity submit, int position) {
        RecyclerView list = submit.findViewById(R.id.submit_cart_recycler_view);
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Picks a pay way on the pay-way screen of the shop whose footer row is at that position. */
    static void payWay(SubmitOrderActivity submit, int footer, int way) throws InterruptedException {
        row(submit, footer).findViewById(R.id.select_pay_way_layout).performClick();
        assertTrue(waitFor(() -> shadowOf(submit).peekNextStartedActivity() != null));
        Intent pick = shadowOf(submit).getNextStartedActivity();
        assertEquals(SelectPayWayActivity.class.getName(), pick.getComponent().getClassName());
        Activity ways = Robolectric.buildActivity(SelectPayWayActivity.class, pick).setup().get();
        ways.findViewById(way).performClick();
        shadowOf(submit).receiveResult(pick, shadowOf(ways).getResultCode(), shadowOf(ways).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks the normal invoice through the invoice row (an order needs one). */
    static void normalInvoice(SubmitOrderActivity submit) throws InterruptedException {
        RecyclerView list = submit.findViewById(R.id.submit_cart_recycler_view);
        row(submit, list.getAdapter().getItemCount() - 2).performClick();
        Intent pick = shadowOf(submit).getNextStartedActivity();
        SelectInvoiceActivity invoice = Robolectric.buildActivity(SelectInvoiceActivity.class, pick).setup().get();
        invoice.findViewById(R.id.invoice_type_normal).performClick();
        if (!invoice.isFinishing()) { // with the self-run shop's goods the buyer confirms the invoice's title and tax number
            TextView name = invoice.findViewById(R.id.invoice_unit_name);
            assertTrue(waitFor(() -> name.getText().length() > 0));
            ((TextView) invoice.findViewById(R.id.invoice_identification_number)).setText("91110105MA01ABCD2X");
            invoice.findViewById(R.id.invoice_confirm_btn).performClick();
        }
        assertTrue(latestToast(), invoice.isFinishing());
        shadowOf(submit).receiveResult(pick, shadowOf(invoice).getResultCode(), shadowOf(invoice).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle(); // the next frame, before the next tap
    }

    /** Submits; the screen the check-order screen goes on to once it has finished. */
    static Intent submit(SubmitOrderActivity submit) throws InterruptedException {
        submit.findViewById(R.id.submit_cart_submit_btn).performClick();
        assertTrue("not submitted: " + latestToast(), waitFor(submit::isFinishing, 20_000));
        return shadowOf(submit).getNextStartedActivity();
    }

    /** Whether, in the order list the intent opens, the detail of the row'th order shows the texts (a label and its value as 商品金额 | ¥ 24.00). */
    private static boolean orderShows(Intent open, int row, String... text) throws InterruptedException {
        OrderListActivity orders = Robolectric.buildActivity(OrderListActivity.class, open).setup().get();
        RecyclerView list = orders.findViewById(R.id.order_lv);
        assertTrue(waitFor(() -> orders.findViewById(R.id.order_view) != null));
        for (int i = 0, found = -1; found < row; i++) { // the list is scrolled to each of its rows until the row'th order
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            View order = list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.order_view);
            if (order != null && ++found == row) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); // a tap after the last one's guard
                order.performClick();
            }
        }
        OrderDetailsActivity detail = Robolectric.buildActivity(OrderDetailsActivity.class, shadowOf(orders).getNextStartedActivity()).setup().get();
        View shown = detail.getWindow().getDecorView();
        return waitFor(() -> Arrays.stream(text).allMatch(s -> shownText(shown).contains(s)));
    }

    /** The views under view that match, in layout order. */
    private static List<View> views(View view, Predicate<View> match) {
        List<View> found = new ArrayList<>();
        if (match.test(view)) {
            found.add(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            found.addAll(views(((ViewGroup) view).getChildAt(i), match));
        }
        return found;
    }
}
