package com.galvobex;

import static com.galvobex.JobTestSupport.latestToast;
import static com.galvobex.JobTestSupport.login;
import static com.galvobex.JobTestSupport.orderOf;
import static com.galvobex.JobTestSupport.shownText;
import static com.galvobex.JobTestSupport.startServer;
import static com.galvobex.JobTestSupport.stopServer;
import static com.galvobex.JobTestSupport.texts;
import static com.galvobex.JobTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.galvobex.api.CartApi;
import com.galvobex.api.vo.NewCartAddVO;
import com.galvobex.mvp.ui.AfterSalesActivity;
import com.galvobex.mvp.ui.AfterSalesDrugReportActivity;
import com.galvobex.mvp.ui.AfterSalesReceiptActivity;
import com.galvobex.mvp.ui.AfterSalesWrongShipActivity;
import com.galvobex.mvp.ui.OrderListActivity;
import com.galvobex.mvp.ui.ReturnSendInputActivity;
import com.galvobex.mvp.ui.ReturnedPurchaseActivity;
import com.galvobex.request.NewCartAddParams;
import com.zenlavel.android.core.PickImage;
import com.zenlavel.android.net.ApiListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicBoolean;

import backend.ShopServer;

/**
 * After-sales: from a received order of the self-run shop the buyer applies for a drug test report (type, reason,
 * product, description), a wrong shipment, missing shipping documents and a return with its logistics; each request
 * then shows in the order's after-sales history. The form refuses a request with no product chosen.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AfterSalesJobTest {

    @Test
    public void drugReportRequestShowsInTheHistory() throws Exception {
        ShopServer server = startServer();
        try {
            receivedOrder(server, false);
            AfterSalesActivity afterSales = afterSales();
            AfterSalesDrugReportActivity form = Robolectric.buildActivity(AfterSalesDrugReportActivity.class,
                    choose(afterSales, "药检报告")).setup().get();
            RecyclerView products = form.findViewById(R.id.rv_after_sales_product);
            chooseReason(form);
            products.getChildAt(0).findViewById(R.id.ll_item_return).performClick();
            ((TextView) form.findViewById(R.id.after_sales_drug_dec_et)).setText("报告上的批号与到货不符");
            form.findViewById(R.id.submit).performClick();
            assertTrue("not submitted: " + latestToast(), waitFor(form::isFinishing));
            assertHistory(afterSales, "药检报告", "缺少药检报告", "待处理", "电子体温计");
        } finally {
            stopServer(server);
        }
    }

    /** 错漏发 with a ticked product and 随货单据 (no products) are both submitted and listed. */
    @Test
    public void wrongShipmentAndShippingDocumentsShowInTheHistory() throws Exception {
        ShopServer server = startServer();
        try {
            receivedOrder(server, false);
            AfterSalesActivity afterSales = afterSales();
            AfterSalesWrongShipActivity wrong = Robolectric.buildActivity(AfterSalesWrongShipActivity.class,
                    choose(afterSales, "错漏发")).setup().get();
            RecyclerView reasons = wrong.findViewById(R.id.rv_after_sales_wrong_ship);
            RecyclerView products = wrong.findViewById(R.id.rv_wrong_ship);
            assertTrue("form: " + shownText(wrong.getWindow().getDecorView()),
                    waitFor(() -> texts(reasons).contains("少发") && texts(products).contains("电子体温计")));
            row(reasons, "少发").findViewById(R.id.item).performClick();
            products.getChildAt(0).findViewById(R.id.cb_rp).performClick();
            wrong.findViewById(R.id.tv_after_sales_submit).performClick();
            assertTrue("not submitted: " + latestToast(), waitFor(wrong::isFinishing));

            AfterSalesReceiptActivity receipt = Robolectric.buildActivity(AfterSalesReceiptActivity.class,
                    choose(afterSales, "随货单据")).setup().get();
            RecyclerView documents = receipt.findViewById(R.id.after_sales_receipt_rv);
            assertTrue("form: " + shownText(receipt.getWindow().getDecorView()), waitFor(() -> texts(documents).contains("未收到随货单据")));
            row(documents, "未收到随货单据").findViewById(R.id.item).performClick();
            receipt.findViewById(R.id.after_sales_receipt_submit).performClick();
            assertTrue("not submitted: " + latestToast(), waitFor(receipt::isFinishing));
            assertHistory(afterSales, "错漏发", "少发", "随货单据", "未收到随货单据");
        } finally {
            stopServer(server);
        }
    }

    /**
     * A return on the self-run shop's order: of its two lines of one product the package line alone, up to what may be
     * returned, then the return logistics to the shop's return address; the history follows each step.
     */
    @Test
    public void returnAndItsLogisticsShowInTheHistory() throws Exception {
        ShopServer server = startServer();
        try {
            receivedOrder(server, true);
            AfterSalesActivity afterSales = afterSales();
            ReturnedPurchaseActivity request = Robolectric.buildActivity(ReturnedPurchaseActivity.class,
                    choose(afterSales, "退换货")).setup().get();
            RecyclerView goods = request.findViewById(R.id.rv_return_purchase);
            assertTrue("goods: " + shownText(goods), waitFor(() -> texts(goods).containsAll(Arrays.asList("最大可申请数：1件", "电子体温计 MT-101"))));
            goods.getChildAt(0).findViewById(R.id.cb_rp).performClick();
            request.findViewById(R.id.tv_return_purchase).performClick();
            assertTrue("not submitted: " + latestToast(), waitFor(request::isFinishing));
            RecyclerView history = assertHistory(afterSales, "退换货", "待寄回", "退货   快递寄回", "¥ 22.00");

            row(history, "待寄回").findViewById(R.id.tv_return_send).performClick();
            ReturnSendInputActivity send = Robolectric.buildActivity(ReturnSendInputActivity.class,
                    shadowOf(afterSales).getNextStartedActivity()).setup().get();
            assertTrue(texts(send.getWindow().getDecorView()).containsAll(Arrays.asList("康泰医疗器械售后部", "大兴区医疗器械产业园1号")));
            send.findViewById(R.id.rv_choose_express).performClick();
            assertTrue(waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null));
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
            ((TextView) send.findViewById(R.id.et_express_num)).setText("SF1234567890");
            send.findViewById(R.id.tv_submit).performClick();
            assertTrue("not sent: " + latestToast(), waitFor(send::isFinishing));
            assertHistory(afterSales, "已寄回，待商家收货");
        } finally {
            stopServer(server);
        }
    }

    @Test
    public void drugReportWithoutAProductIsRefused() throws Exception {
        ShopServer server = startServer();
        try {
            // opened as the after-sales type list opens it
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), AfterSalesDrugReportActivity.class)
                    .putExtra("orderId", receivedOrder(server, false)).putExtra("typeName", "药检报告").putExtra("typeId", "4");
            AfterSalesDrugReportActivity form = Robolectric.buildActivity(AfterSalesDrugReportActivity.class, intent).setup().get();
            chooseReason(form);
            form.findViewById(R.id.submit).performClick();
            assertTrue("toast: " + latestToast(), waitFor(() -> "请选择商品".equals(latestToast())));
            assertFalse(form.isFinishing());
        } finally {
            stopServer(server);
        }
    }

    /**
     * Logs in and orders a product of the self-run shop (shop.json) through the app's own clients, at 25.00 and, if
     * asked, one more in its package at 22.00 (two lines of one product); the stand-in's seller then takes the payment
     * and ships it, so the order waits for receipt.
     */
    private static String receivedOrder(ShopServer server, boolean inPackageToo) throws Exception {
        assertTrue("login screen did not finish", login());
        if (inPackageToo) {
            NewCartAddParams inPackage = new NewCartAddParams(2);
            inPackage.putItem("1", "8001", "", "SPU1005", "30003");
            AtomicBoolean added = new AtomicBoolean();
            new CartApi().addToCart(inPackage, new ApiListener<NewCartAddVO>() {
                @Override
                public void onSuccess(@NonNull NewCartAddVO result) {
                    added.set(true);
                }

                @Override
                public void onError(String code, String message, @NonNull Throwable t) {
                }
            });
            assertTrue("package line not added", waitFor(added::get));
        }
        String orderId = orderOf("30003", "SPU1005", 1, "25.00");
        server.setPaid(orderId);
        server.ship(orderId);
        return orderId;
    }

    /** Opens the after-sales screen of the received order from the order list's 申请售后 button. */
    private static AfterSalesActivity afterSales() throws InterruptedException {
        Intent all = new Intent(RuntimeEnvironment.getApplication(), OrderListActivity.class).putExtra("orderState", "0");
        OrderListActivity list = Robolectric.buildActivity(OrderListActivity.class, all).setup().get();
        assertTrue("order list: " + shownText(list.getWindow().getDecorView()),
                waitFor(() -> list.findViewById(R.id.tv_return) != null && list.findViewById(R.id.tv_return).isShown()));
        list.findViewById(R.id.tv_return).performClick();
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(AfterSalesActivity.class.getName(), open.getComponent().getClassName());
        return Robolectric.buildActivity(AfterSalesActivity.class, open).setup().get();
    }

    /** Ticks the after-sales type and taps 下一步; the form it starts. */
    private static Intent choose(AfterSalesActivity afterSales, String type) throws InterruptedException {
        RecyclerView types = afterSales.findViewById(R.id.rv_after_sales);
        waitFor(() -> types.getAdapter().getItemCount() > 0);
        for (int i = 0; i < types.getAdapter().getItemCount() && !texts(types).contains(type); i++) {
            types.scrollToPosition(i);
            waitFor(() -> texts(types).contains(type), 200);
        }
        row(types, type).findViewById(R.id.rl_after_sales_check).performClick();
        afterSales.findViewById(R.id.tv_after_sales_next).performClick();
        return shadowOf(afterSales).getNextStartedActivity();
    }

    /** Turns to the history tab and waits for it to show the texts; the history list. */
    private static RecyclerView assertHistory(AfterSalesActivity afterSales, String... shown) throws InterruptedException {
        afterSales.findViewById(R.id.after_sales_history_layout).performClick();
        RecyclerView history = afterSales.findViewById(R.id.rv_application_record);
        assertTrue("history: " + shownText(history), waitFor(() -> texts(history).containsAll(Arrays.asList(shown))));
        return history;
    }

    /** Waits for the form's reasons and products (shop.json), then picks the first reason. */
    private static void chooseReason(AfterSalesDrugReportActivity form) throws InterruptedException {
        RecyclerView reasons = form.findViewById(R.id.rv_after_sales_type);
        RecyclerView products = form.findViewById(R.id.rv_after_sales_product);
        assertTrue("form: " + shownText(form.getWindow().getDecorView()),
                waitFor(() -> texts(reasons).contains("缺少药检报告") && texts(products).contains("电子体温计")));
        row(reasons, "缺少药检报告").findViewById(R.id.item).performClick();
    }

    /** The list's row that shows the text. */
    private static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + text + " in " + shownText(list));
    }

    /** The picture picker turned (recreated) while its camera is open: the camera is not opened again, and its photo is returned. */
    @Test
    public void pickerTurnedWhileTheCameraIsOpenReturnsThePhotoTaken() throws Exception {
        ShadowEnvironment.setIsExternalStorageEmulated(true);
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "camera";
        camera.activityInfo.name = "camera.Capture";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        ApplicationInfo app = RuntimeEnvironment.getApplication().getApplicationInfo();
        int target = app.targetSdkVersion;
        app.targetSdkVersion = Build.VERSION_CODES.R; // the camera's file goes as it is: there is no media scanner here
        try {
            Intent intent = PickImage.createIntent(RuntimeEnvironment.getApplication(), PickImage.TAKE_PICTURE, false, 200, 200, true);
            ActivityController<PickImage> controller = Robolectric.buildActivity(PickImage.class, intent).setup();
            ShadowActivity.IntentForResult capture = shadowOf(controller.get()).getNextStartedActivityForResult();
            Uri photo = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
            controller.recreate();
            assertNull(shadowOf(controller.get()).getNextStartedActivityForResult());
            shadowOf(controller.get()).receiveResult(capture.intent, Activity.RESULT_OK, null);
            assertEquals(photo, shadowOf(controller.get()).getResultIntent().getData());
        } finally {
            app.targetSdkVersion = target;
        }
    }

    /** A crop that answers OK with no intent: the picker returns the picture it sent to crop. */
    @Test
    public void pickerReturnsThePictureWhenTheCropAnswersWithoutAnIntent() {
        ResolveInfo handler = new ResolveInfo();
        handler.activityInfo = new ActivityInfo();
        handler.activityInfo.packageName = "gallery";
        handler.activityInfo.name = "gallery.Crop";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_CHOOSER), handler);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(new Intent("com.android.camera.action.CROP").setType("image/*"), handler);
        Intent intent = PickImage.createIntent(RuntimeEnvironment.getApplication(), PickImage.FROM_GALLERY, true, 200, 200, true);
        PickImage picker = Robolectric.buildActivity(PickImage.class, intent).setup().get();
        Uri picture = Uri.parse("content://media/external/images/media/7");
        shadowOf(picker).receiveResult(shadowOf(picker).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(picture));
        shadowOf(picker).receiveResult(shadowOf(picker).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertEquals(picture, shadowOf(picker).getResultIntent().getData());
    }
}
