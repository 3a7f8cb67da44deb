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
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TextView;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.model.OcrResponseResult;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.galvobex.mvp.ui.AddressOptActivity;
import com.galvobex.mvp.ui.DeliveryAddressEditActivity;
import com.galvobex.mvp.ui.DeliveryAddressSelectActivity;
import com.galvobex.mvp.ui.EditorQualificationActivity;
import com.galvobex.mvp.ui.EnterpriseNameByBDMapActivity;
import com.galvobex.mvp.ui.FillBankInfoActivity;
import com.galvobex.mvp.ui.FillBasicInfoActivity;
import com.galvobex.mvp.ui.FillSaleSetActivity;
import com.galvobex.mvp.ui.LoginActivity;
import com.galvobex.mvp.ui.MainActivity;
import com.galvobex.mvp.ui.RegisterActivity;
import com.galvobex.mvp.ui.SelectCompanyTypeActivity;
import com.galvobex.mvp.ui.SelectPicWayActivity;
import com.galvobex.mvp.ui.UploadCertificatesActivity;
import com.galvobex.mvp.ui.UploadCertificatesFinishActivity;
import com.galvobex.service.BDLocationService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import backend.ShopServer;
import cn.finalteam.galleryfinal.b.b_2;

/**
 * Registering: a new buyer registers from the login screen (picture code, SMS code, password), logs in, and the
 * user tab's "请完善基本信息" leads to the enterprise form. As a wholesaler he fills it in (type, the name read from
 * a photo of his licence, region, address, receiving address, sale set, legal person, bank information with its
 * permit photo; the business scope comes preset), each required row left empty being named when he tries to go
 * on; then he uploads his papers and submits them, and his papers show them waiting for review.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class RegisterJobTest {

    private static final String PHONE = "13900000009";

    @Test
    public void newBuyerRegistersAndSubmitsHisEnterprise() throws Exception {
        ShopServer server = startServer();
        try {
            LoginActivity loginScreen = Robolectric.buildActivity(LoginActivity.class).setup().get();
            loginScreen.findViewById(R.id.register_btn).performClick();
            Intent next = shadowOf(loginScreen).getNextStartedActivity();
            assertEquals(RegisterActivity.class.getName(), next.getComponent().getClassName());
            RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class, next).setup().get();
            ImageView picture = register.findViewById(R.id.register_verification_img);
            assertTrue("no picture code", waitFor(() -> picture.getDrawable() != null));
            View registerScreen = register.getWindow().getDecorView();
            assertTrue(texts(registerScreen).contains("图形验证码"));
            assertEquals(Arrays.asList("请输入用户名", "请输入手机号", "请输入图形验证码", "请输入短信验证码", "请输入6-16位密码"),
                    Arrays.asList(hint(register, R.id.register_user_et), hint(register, R.id.register_phone_et),
                            hint(register, R.id.register_verification_et), hint(register, R.id.register_sms_et),
                            hint(register, R.id.register_pwd_et)));
            type(register, R.id.register_user_et, "新康药房");
            type(register, R.id.register_phone_et, PHONE);
            type(register, R.id.register_verification_et, server.shownPicCode());
            TextView sendSms = register.findViewById(R.id.register_sms_title);
            sendSms.performClick();
            assertTrue("no SMS sent: " + latestToast(), waitFor(() -> !sendSms.isEnabled()));
            type(register, R.id.register_sms_et, server.smsSentTo(PHONE));
            type(register, R.id.register_pwd_et, "abc123");
            ((CheckBox) register.findViewById(R.id.register_read_radio)).setChecked(true);
            register.findViewById(R.id.register_submit).performClick();
            assertTrue("not registered: " + latestToast(), waitFor(register::isFinishing));
            assertEquals("注册成功", latestToast());
            assertEquals(PHONE, server.account("新康药房").get("mobile").getAsString());

            assertTrue("new buyer could not log in", login("新康药房", "abc123"));
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            ((TabHost) main.findViewById(R.id.tabhost)).setCurrentTab(3);
            assertTrue("user tab: " + texts(main.findViewById(R.id.tabhost)),
                    waitFor(() -> main.findViewById(R.id.goto_fill_info) != null && main.findViewById(R.id.goto_fill_info).isShown()));
            TextView fillInfo = main.findViewById(R.id.goto_fill_info);
            assertEquals("请完善基本信息", fillInfo.getText().toString());
            fillInfo.performClick();
            AtomicReference<Intent> started = new AtomicReference<>();
            assertTrue(waitFor(() -> started.updateAndGet(i -> i != null ? i : shadowOf(main).getNextStartedActivity()) != null));
            assertEquals(FillBasicInfoActivity.class.getName(), started.get().getComponent().getClassName());
            assertEquals("-1", started.get().getStringExtra("status_code"));

            FillBasicInfoActivity form = Robolectric.buildActivity(FillBasicInfoActivity.class, started.get()).setup().get();
            RecyclerView rows = form.findViewById(R.id.fill_info_form);
            assertTrue("form: " + texts(rows), waitFor(() -> texts(rows).contains("企业类型")));
            // the business scope comes preset with the server's scopes the app checks by default
            assertTrue("form: " + texts(rows), waitFor(() -> shownText(row(rows, "经营范围")).contains("中成药、化学药制剂")));
            row(rows, "企业类型").performClick();
            SelectCompanyTypeActivity types = open(form, SelectCompanyTypeActivity.class);
            RecyclerView typeList = types.findViewById(R.id.activity_select_company_type);
            assertTrue("types: " + texts(typeList), waitFor(() -> texts(typeList).contains("批发企业")));
            listRow(typeList, "批发企业").performClick();
            answer(form, types);
            assertTrue("form: " + texts(rows), waitFor(() -> texts(row(rows, "企业类型")).contains("批发企业")));

            // the name read from a photo of the licence (the camera is a device: the test hands in its shot and what is read)
            row(rows, "企业名称").findViewById(R.id.item_selector_auto_btn).performClick();
            Intent camera = shadowOf(form).getNextStartedActivity();
            assertEquals(CameraActivity.class.getName(), camera.getComponent().getClassName());
            OCR.handResult(new OcrResponseResult("{\"words_result_num\":1,\"words_result\":{\"单位名称\":{\"words\":\"新康医药批发有限公司\"}}}"));
            shadowOf(form).receiveResult(camera, Activity.RESULT_OK, new Intent());
            EnterpriseNameByBDMapActivity name = open(form, EnterpriseNameByBDMapActivity.class);
            TextView nameInput = name.findViewById(R.id.enter_name_edt);
            assertEquals("新康医药批发有限公司", nameInput.getText().toString());
            nameInput.onEditorAction(EditorInfo.IME_ACTION_DONE);
            answer(form, name);
            // the region picker binds the location service, as the system would
            Application app = RuntimeEnvironment.getApplication();
            shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, BDLocationService.class),
                    Robolectric.buildService(BDLocationService.class).create().get().onBind(null));
            row(rows, "所在地区").performClick();
            AddressOptActivity region = open(form, AddressOptActivity.class);
            assertTrue("region picker", tap(region, 0, "北京市") && tap(region, 1, "北京市") && tap(region, 2, "朝阳区"));
            answer(form, region);
            ((TextView) row(rows, "详细地址").findViewById(R.id.item_input_value)).setText("东三环中路9号");

            // each required row left empty is named in turn
            assertNextStepSays(form, "请填写法人代表");
            ((TextView) row(rows, "法人代表").findViewById(R.id.item_input_value)).setText("李新康");
            assertNextStepSays(form, "您还没有填写收货信息");

            // the receiving address: a buyer without addresses is sent to write the first one
            row(rows, "收货信息").performClick();
            AtomicReference<Intent> addressList = new AtomicReference<>();
            assertTrue(waitFor(() -> addressList.updateAndGet(i -> i != null ? i : shadowOf(form).getNextStartedActivity()) != null));
            DeliveryAddressSelectActivity addresses = Robolectric.buildActivity(DeliveryAddressSelectActivity.class, addressList.get()).setup().get();
            DeliveryAddressEditActivity edit = open(addresses, DeliveryAddressEditActivity.class);
            assertEquals("北京市 北京市 朝阳区", ((TextView) edit.findViewById(R.id.item_selector_value)).getText().toString());
            type(edit, R.id.item_input_user, "王收货");
            type(edit, R.id.item_input_phone, "13900000010");
            type(edit, R.id.item_input_value, "东三环中路9号1层");
            type(edit, R.id.sales_list_info_et, "北京市朝阳区东三环中路9号");
            edit.findViewById(R.id.syn_user_info_iv_view).performClick();
            shadowOf(Looper.getMainLooper()).idle(); // the next frame, before the next tap
            edit.findViewById(R.id.function_text).performClick();
            assertTrue("address not saved: " + latestToast(), waitFor(edit::isFinishing));
            answer(addresses, edit);
            assertTrue("addresses: " + texts(addresses.findViewById(android.R.id.content)),
                    waitFor(() -> texts(addresses.findViewById(android.R.id.content)).containsAll(Arrays.asList("王收货", "新增收货地址"))));
            addresses.onBackPressed();
            answer(form, addresses);
            assertTrue("form: " + texts(rows), waitFor(() -> texts(row(rows, "收货信息")).contains("东三环中路9号1层")));
            assertNextStepSays(form, "请填写银行信息");

            // the sale set: the least order amount and the areas sold to
            row(rows, "销售设置").performClick();
            FillSaleSetActivity saleSet = open(form, FillSaleSetActivity.class);
            List<String> saleSetTexts = texts(saleSet.getWindow().getDecorView());
            assertTrue("sale set: " + saleSetTexts, saleSetTexts.contains("起送金额")
                    && saleSetTexts.indexOf("销售区域") == saleSetTexts.lastIndexOf("销售区域"));
            type(saleSet, R.id.amount_et, "500");
            saleSet.findViewById(R.id.sales_area_view).performClick();
            AddressOptActivity area = open(saleSet, AddressOptActivity.class);
            assertTrue("area picker", tap(area, 0, "北京市") && tap(area, 1, "北京市") && tap(area, 2, "朝阳区"));
            answer(saleSet, area);
            saleSet.findViewById(R.id.function_text).performClick();
            answer(form, saleSet);
            assertTrue("form: " + texts(rows), waitFor(() -> texts(row(rows, "销售设置")).contains("500元")));

            // the bank information, with a photo of the account permit from the picker
            row(rows, "银行信息").performClick();
            FillBankInfoActivity bank = open(form, FillBankInfoActivity.class);
            type(bank, R.id.bank_et, "中国银行北京朝阳支行");
            type(bank, R.id.bank_account_et, "6216600100001234567");
            type(bank, R.id.account_name_et, "新康医药批发有限公司");
            bank.findViewById(R.id.bank_certificate_view).performClick();
            pickPhoto(bank);
            assertTrue("permit: " + latestToast(), waitFor(() -> bank.findViewById(R.id.clear_pic).isShown()));
            bank.findViewById(R.id.function_text).performClick();
            answer(form, bank);
            assertTrue("form: " + texts(rows), waitFor(() -> texts(row(rows, "银行信息")).contains("中国银行北京朝阳支行")));

            form.findViewById(R.id.fill_basic_info_next_step).performClick();
            AtomicReference<Intent> papersIntent = new AtomicReference<>();
            assertTrue("not saved: " + latestToast(),
                    waitFor(() -> papersIntent.updateAndGet(i -> i != null ? i : shadowOf(form).getNextStartedActivity()) != null));
            assertEquals("11", server.account(PHONE).get("auditStatus").getAsString());

            // the papers a wholesaler needs, a photo each, then 提交
            UploadCertificatesActivity papers = Robolectric.buildActivity(UploadCertificatesActivity.class, papersIntent.get()).setup().get();
            ViewGroup certificates = papers.findViewById(R.id.certificates_list);
            assertTrue("papers: " + texts(certificates), texts(certificates).contains("药品经营许可证") && texts(certificates).contains("营业执照"));
            // his licence is the three-in-one kind: 三证合一 asks for its one code in place of the three papers
            papers.findViewById(R.id.check_unity).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue("papers: " + texts(certificates), texts(certificates).contains("统一社会信用代码")
                    && !texts(certificates).contains("营业执照") && texts(certificates).contains("药品经营许可证"));
            // ... but he sends the separate papers after all: 营业执照 is asked for again
            papers.findViewById(R.id.check_unity).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue("papers: " + texts(certificates), texts(certificates).contains("营业执照"));
            for (int i = 0; i < certificates.getChildCount(); i++) {
                View certificate = certificates.getChildAt(i);
                certificate.findViewById(R.id.tv_add).performClick();
                pickPhoto(papers);
                assertTrue("upload: " + latestToast(),
                        waitFor(() -> ((LinearLayout) certificate.findViewById(R.id.ll_images)).getChildCount() == 1));
            }
            papers.findViewById(R.id.submit_btn).performClick();
            assertTrue("not submitted: " + latestToast(), waitFor(papers::isFinishing));
            UploadCertificatesFinishActivity done = open(papers, UploadCertificatesFinishActivity.class);
            done.findViewById(R.id.look_btn).performClick();
            EditorQualificationActivity look = open(done, EditorQualificationActivity.class);
            View shown = look.findViewById(android.R.id.content);
            assertTrue("papers: " + texts(shown), waitFor(() -> shownText(shown).contains("审核状态：待电子审核")
                    && texts(shown).contains("新康医药批发有限公司") && texts(shown).contains("李新康")
                    && texts(shown).contains("营业执照") && !texts(shown).contains("统一社会信用代码")));
            // the licence uploaded among the papers is the licence picture here, and the receiving address is kept, read-only
            assertFalse(look.findViewById(R.id.business_license_none_tv).isShown());
            assertEquals("0", server.account(PHONE).get("auditStatus").getAsString());
            look.findViewById(R.id.address_view).performClick();
            DeliveryAddressSelectActivity kept = open(look, DeliveryAddressSelectActivity.class);
            assertTrue("addresses: " + texts(kept.findViewById(android.R.id.content)),
                    waitFor(() -> texts(kept.findViewById(android.R.id.content)).contains("王收货")));
            assertFalse(texts(kept.findViewById(android.R.id.content)).contains("暂无收货地址"));
            assertFalse(texts(kept.findViewById(android.R.id.content)).contains("新增收货地址"));
        } finally {
            stopServer(server);
        }
    }

    private static String hint(Activity screen, int id) {
        return String.valueOf(((TextView) screen.findViewById(id)).getHint());
    }

    private static void type(Activity screen, int id, String text) {
        assertNotNull(text);
        ((TextView) screen.findViewById(id)).setText(text);
    }

    private static void assertNextStepSays(FillBasicInfoActivity form, String message) {
        shadowOf(Looper.getMainLooper()).idle();
        form.findViewById(R.id.fill_basic_info_next_step).performClick();
        assertEquals(message, latestToast());
    }

    /** The screen the activity started last, set up. */
    private static <T extends Activity> T open(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Hands the finished screen's result to the screen that started it. */
    private static void answer(Activity to, Activity from) {
        assertTrue(from.getClass().getSimpleName() + " still open: " + latestToast(), from.isFinishing());
        shadowOf(to).receiveResult(from.getIntent(), shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The buyer picks a photo in the picker the screen opened. */
    private static void pickPhoto(Activity screen) throws Exception {
        File photo = File.createTempFile("paper", ".png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        b_2 picked = new b_2();
        picked.a(photo.getPath());
        cn.finalteam.galleryfinal.b_2.pick(Collections.singletonList(picked));
        SelectPicWayActivity picker = open(screen, SelectPicWayActivity.class);
        picker.findViewById(R.id.select_pic).performClick();
        answer(screen, picker);
    }

    /** The form's row with this title, scrolled into view. */
    private static View row(RecyclerView form, String title) {
        for (int i = 0; i < form.getAdapter().getItemCount(); i++) {
            form.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView.ViewHolder row = form.findViewHolderForAdapterPosition(i);
            if (row != null && texts(row.itemView).contains(title)) {
                return row.itemView;
            }
        }
        throw new AssertionError("no row " + title + " in " + JobTestSupport.rows(form));
    }

    /** The list's row that shows the text. */
    private static View listRow(ViewGroup list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + text + " in " + texts(list));
    }

    /** Picks the region of this name at this level of the region picker. */
    private static boolean tap(AddressOptActivity picker, int level, String name) throws InterruptedException {
        ViewPager pager = picker.findViewById(R.id.viewpager);
        return waitFor(() -> {
            View page = pager.getAdapter() == null ? null : ((FragmentPagerAdapter) pager.getAdapter()).getItem(level).getView();
            RecyclerView list = page == null ? null : page.findViewById(R.id.address_opt_recyclerView);
            for (int i = 0; list != null && i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                if (name.equals(((TextView) row.findViewById(R.id.station_name)).getText().toString())) {
                    return row.performClick();
                }
            }
            return false;
        });
    }
}
