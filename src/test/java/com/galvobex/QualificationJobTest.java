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
import android.graphics.Bitmap;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TextView;

import com.galvobex.api.ApiClient;
import com.galvobex.bean.ShopCertificatesBean;
import com.galvobex.mvp.ui.BigImageActivity;
import com.galvobex.mvp.ui.BigImageFragment;
import com.galvobex.mvp.ui.EditorQualificationActivity;
import com.galvobex.mvp.ui.FillSellRangeActivity;
import com.galvobex.mvp.ui.FirstCampQualificationActivity;
import com.galvobex.mvp.ui.LookQualificationActivity;
import com.galvobex.mvp.ui.ShopCertificatesActivity;
import com.galvobex.mvp.ui.SelectInvoiceActivity;
import com.galvobex.mvp.ui.SubmitOrderActivity;
import com.galvobex.mvp.ui.MainActivity;
import com.galvobex.mvp.ui.SelectPicWayActivity;
import com.galvobex.mvp.ui.UploadCertificatesActivity;
import com.galvobex.mvp.ui.UploadCertificatesFinishActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import backend.ShopServer;
import cn.finalteam.galleryfinal.b.b_2;

/**
 * Qualification papers: from the user tab's "资料管理" the approved buyer opens its papers, sees its
 * certificates, uploads the missing 药品经营许可证 (a photo from the picker), saves (the papers are then
 * "变更中"), adds 二类医疗器械 to its business scope, submits them for review and, looking at them again, sees them waiting for review. A first order from
 * a shop that exchanges papers with new buyers shows that shop's papers before it is submitted.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class QualificationJobTest {

    private static final String LICENCE = "药品经营许可证";

    @Test
    public void buyerUploadsALicenceAndSubmitsForReview() throws Exception {
        ShopServer server = startServer();
        try {
            EditorQualificationActivity editor = openPapers();
            View papers = editor.findViewById(android.R.id.content);
            editor.findViewById(R.id.qualification_file_view).performClick();
            ShadowActivity.IntentForResult upload = shadowOf(editor).getNextStartedActivityForResult();
            UploadCertificatesActivity certificates = Robolectric.buildActivity(UploadCertificatesActivity.class, upload.intent).setup().get();
            ViewGroup rows = certificates.findViewById(R.id.certificates_list);
            View licence = row(rows, LICENCE);
            assertEquals(0, ((LinearLayout) licence.findViewById(R.id.ll_images)).getChildCount());

            // the buyer picks a photo in the picker the "+" opens
            licence.findViewById(R.id.tv_add).performClick();
            ShadowActivity.IntentForResult pick = shadowOf(certificates).getNextStartedActivityForResult();
            File photo = File.createTempFile("licence", ".png");
            try (FileOutputStream out = new FileOutputStream(photo)) {
                Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            b_2 picked = new b_2();
            picked.a(photo.getPath());
            cn.finalteam.galleryfinal.b_2.pick(Collections.singletonList(picked));
            SelectPicWayActivity picker = Robolectric.buildActivity(SelectPicWayActivity.class, pick.intent).setup().get();
            picker.findViewById(R.id.select_pic).performClick();
            assertTrue(picker.isFinishing());
            shadowOf(certificates).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
            assertTrue("upload: " + latestToast(), waitFor(() -> ((LinearLayout) row(rows, LICENCE).findViewById(R.id.ll_images)).getChildCount() == 1));
            assertEquals(1, server.uploads().size());
            assertTrue(server.uploads().values().iterator().next() > 0);

            certificates.findViewById(R.id.function_text).performClick();
            assertTrue("not saved: " + latestToast(), waitFor(certificates::isFinishing));
            shadowOf(editor).receiveResult(upload.intent, shadowOf(certificates).getResultCode(), shadowOf(certificates).getResultIntent());
            assertTrue("papers: " + texts(papers), waitFor(() -> shownText(papers).contains("审核状态：变更中")
                    && texts(editor.findViewById(R.id.license_view)).contains(LICENCE)));
            // while they change, 查看原资料 opens the enterprise's papers (原资料) to look at, not to edit
            while (shadowOf(editor).getNextStartedActivity() != null) { // what the picker left is not this tap's
                continue;
            }
            editor.findViewById(R.id.examine_original_data_tv).performClick();
            AtomicReference<Intent> original = new AtomicReference<>();
            assertTrue("toast: " + latestToast(), waitFor(() -> original.updateAndGet(i -> i != null ? i : shadowOf(editor).getNextStartedActivity()) != null));
            Activity look = Robolectric.buildActivity(LookQualificationActivity.class, original.get()).setup().get();
            View was = look.findViewById(android.R.id.content);
            assertTrue("original: " + texts(was), texts(was).containsAll(Arrays.asList("原资料", "康宁大药房", "药品经营质量管理规范（GSP证书）")));
            assertFalse(look.findViewById(R.id.function_text).isShown());

            // the business scope changes with them: 二类医疗器械 is added
            editor.findViewById(R.id.scope_business_title).performClick();
            ShadowActivity.IntentForResult scope = shadowOf(editor).getNextStartedActivityForResult();
            FillSellRangeActivity scopes = Robolectric.buildActivity(FillSellRangeActivity.class, scope.intent).setup().get();
            RecyclerView scopeList = scopes.findViewById(R.id.activity_fill_sell_range);
            assertTrue("scopes: " + texts(scopeList), waitFor(() -> texts(scopeList).contains("二类医疗器械")));
            row(scopeList, "二类医疗器械").performClick();
            shadowOf(Looper.getMainLooper()).idle(); // the next frame, before the next tap
            scopes.findViewById(R.id.function_text).performClick();
            assertTrue("scope not saved: " + latestToast(), waitFor(scopes::isFinishing));
            shadowOf(editor).receiveResult(scope.intent, shadowOf(scopes).getResultCode(), shadowOf(scopes).getResultIntent());
            assertTrue("papers: " + texts(papers), waitFor(() -> shownText(papers).contains("中成药、化学药制剂、二类医疗器械")));

            shadowOf(Looper.getMainLooper()).idle();
            editor.findViewById(R.id.function_text).performClick();
            assertTrue("not submitted: " + latestToast(), waitFor(editor::isFinishing));
            Intent finished = shadowOf(editor).getNextStartedActivity();
            assertEquals(UploadCertificatesFinishActivity.class.getName(), finished.getComponent().getClassName());
            Activity done = Robolectric.buildActivity(UploadCertificatesFinishActivity.class, finished).setup().get();
            done.findViewById(R.id.look_btn).performClick();
            EditorQualificationActivity again = Robolectric.buildActivity(EditorQualificationActivity.class,
                    shadowOf(done).getNextStartedActivity()).setup().get();
            View shown = again.findViewById(android.R.id.content);
            assertTrue("papers: " + texts(shown), waitFor(() -> shownText(shown).contains("审核状态：变更待电子审核")));
            assertEquals("5", server.account(JobTestSupport.BUYER).get("auditStatus").getAsString());
        } finally {
            stopServer(server);
        }
    }

    /** Saving is refused while a certificate the buyer's kind of business needs has no picture. */
    @Test
    public void papersWithoutTheLicencePictureAreNotSaved() throws Exception {
        ShopServer server = startServer();
        try {
            EditorQualificationActivity editor = openPapers();
            editor.findViewById(R.id.qualification_file_view).performClick();
            UploadCertificatesActivity certificates = Robolectric.buildActivity(UploadCertificatesActivity.class,
                    shadowOf(editor).getNextStartedActivityForResult().intent).setup().get();
            certificates.findViewById(R.id.function_text).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(LICENCE + "没有上传资质图片", latestToast());
            assertFalse(certificates.isFinishing());
            assertEquals("1", server.account(JobTestSupport.BUYER).get("auditStatus").getAsString());
        } finally {
            stopServer(server);
        }
    }

    /** A paper's picture, opened full size from the papers, still shows it after the screen is rotated. */
    @Test
    public void paperPictureStaysAfterRotation() throws Exception {
        ShopServer server = startServer();
        try {
            EditorQualificationActivity editor = openPapers();
            row(editor.findViewById(R.id.license_view), "药品经营质量管理规范（GSP证书）").findViewById(R.id.one_img).performClick();
            Intent opened = shadowOf(editor).getNextStartedActivity();
            assertEquals(BigImageActivity.class.getName(), opened.getComponent().getClassName());
            String picture = ((List<ShopCertificatesBean>) opened.getSerializableExtra("image_url")).get(0).getImgUrl();
            ActivityController<BigImageActivity> big = Robolectric.buildActivity(BigImageActivity.class, opened).setup();
            big.recreate();
            BigImageActivity rotated = big.get();
            assertEquals("1/1", ((TextView) rotated.findViewById(R.id.index_page)).getText().toString());
            List<String> shown = new ArrayList<>();
            for (Fragment page : rotated.getSupportFragmentManager().getFragments()) {
                if (page instanceof BigImageFragment && page.getView() != null) {
                    shown.add(((BigImageFragment) page).getImageUrl());
                }
            }
            assertEquals(Collections.singletonList(picture), shown);
        } finally {
            stopServer(server);
        }
    }

    /**
     * The first order from a shop that exchanges papers with new buyers (shop.json: firstCamp): submitting it opens
     * the exchange notice, where the buyer looks at the shop's papers and then goes on with the order.
     */
    @Test
    public void firstOrderFromAShopShowsItsPapers() throws Exception {
        ShopServer server = startServer();
        try {
            assertTrue("login screen did not finish", login());
            ApiClient.getService().addShopCart("30002", "SPU1003", 1, "18.00", "").toBlocking().first();
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            TabHost tabs = main.findViewById(R.id.tabhost);
            tabs.setCurrentTab(2);
            assertTrue("cart stays empty", waitFor(() -> texts(tabs).contains("蒙脱石散")));
            main.findViewById(R.id.main_order_mind_submit).performClick();
            SubmitOrderActivity submit = Robolectric.buildActivity(SubmitOrderActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
            assertTrue("confirm order", waitFor(() -> texts(submit.getWindow().getDecorView()).containsAll(Arrays.asList("蒙脱石散", "张药师"))));
            RecyclerView lines = submit.findViewById(R.id.submit_cart_recycler_view);
            lines.scrollToPosition(lines.getAdapter().getItemCount() - 2);
            waitFor(() -> submit.findViewById(R.id.select_invoice_txt) != null);
            ((View) submit.findViewById(R.id.select_invoice_txt).getParent()).performClick();
            Intent pick = shadowOf(submit).getNextStartedActivity();
            SelectInvoiceActivity invoice = Robolectric.buildActivity(SelectInvoiceActivity.class, pick).setup().get();
            invoice.findViewById(R.id.invoice_type_normal).performClick();
            shadowOf(submit).receiveResult(pick, shadowOf(invoice).getResultCode(), shadowOf(invoice).getResultIntent());
            shadowOf(Looper.getMainLooper()).idle(); // the next frame, before the next tap
            submit.findViewById(R.id.submit_cart_submit_btn).performClick();
            AtomicReference<Intent> notice = new AtomicReference<>();
            assertTrue("toast: " + latestToast(), waitFor(() -> notice.updateAndGet(i -> i != null ? i : shadowOf(submit).getNextStartedActivity()) != null));
            assertEquals(FirstCampQualificationActivity.class.getName(), notice.get().getComponent().getClassName());
            assertEquals(14, notice.get().getIntExtra("payType", 0)); // the shop's pay way, 微信支付

            FirstCampQualificationActivity exchange = Robolectric.buildActivity(FirstCampQualificationActivity.class, notice.get()).setup().get();
            RecyclerView suppliers = exchange.findViewById(R.id.supplier_rv);
            assertTrue("suppliers: " + texts(suppliers), waitFor(() -> texts(suppliers).contains("供应商：仁和药业批发")));
            suppliers.getChildAt(0).findViewById(R.id.check_qualification_tv).performClick();
            AtomicReference<Intent> shown = new AtomicReference<>();
            assertTrue(waitFor(() -> shown.updateAndGet(i -> i != null ? i : shadowOf(exchange).getNextStartedActivity()) != null));
            Activity shopPapers = Robolectric.buildActivity(ShopCertificatesActivity.class, shown.get()).setup().get();
            View list = shopPapers.findViewById(R.id.intelligence_listview);
            assertTrue("papers: " + texts(list), waitFor(() -> texts(list).containsAll(Arrays.asList("营业执照", "药品经营许可证"))));

            shadowOf(Looper.getMainLooper()).idle(); // the next frame, before the next tap
            exchange.findViewById(R.id.continue_submit_tv).performClick();
            // the order made, 微信支付 goes to WeChat's pay step (the stand-in: WeChat not installed)
            assertTrue("order not submitted: " + latestToast(), waitFor(() -> "您未安装微信，请先去安装".equals(latestToast()), 20_000));
        } finally {
            stopServer(server);
        }
    }

    /** Logs the buyer in and opens its papers from the user tab's "资料管理", as approved, with its certificates. */
    private static EditorQualificationActivity openPapers() throws InterruptedException {
        assertTrue("login screen did not finish", login());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabHost) main.findViewById(R.id.tabhost)).setCurrentTab(3);
        assertTrue("no papers tool", waitFor(() -> main.findViewById(R.id.rv_user_function) != null
                && texts(main.findViewById(R.id.rv_user_function)).contains("资料管理")));
        row(main.findViewById(R.id.rv_user_function), "资料管理").findViewById(R.id.fl_user_function).performClick();
        AtomicReference<Intent> opened = new AtomicReference<>();
        assertTrue("toast: " + latestToast(), waitFor(() -> opened.updateAndGet(i -> i != null ? i : shadowOf(main).getNextStartedActivity()) != null));
        assertEquals(EditorQualificationActivity.class.getName(), opened.get().getComponent().getClassName());

        EditorQualificationActivity editor = Robolectric.buildActivity(EditorQualificationActivity.class, opened.get()).setup().get();
        View papers = editor.findViewById(android.R.id.content);
        assertTrue("papers: " + texts(papers), waitFor(() -> shownText(papers).contains("审核状态：审核通过")
                && texts(editor.findViewById(R.id.license_view)).contains("药品经营质量管理规范（GSP证书）")));
        return editor;
    }

    /** The list's row that shows the text. */
    static View row(ViewGroup list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + text + " in " + texts(list));
    }
}
