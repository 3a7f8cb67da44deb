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

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TabHost;
import android.widget.TextView;

import com.galvobex.mvp.ui.AppointInvoiceActivity;
import com.galvobex.mvp.ui.BankChooseActivity;
import com.galvobex.mvp.ui.InvoiceActivity;
import com.galvobex.mvp.ui.InvoiceQualificationActivity;
import com.galvobex.mvp.ui.MainActivity;
import com.galvobex.mvp.ui.NewInvoiceActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;

import backend.ShopServer;

/**
 * Invoice information: from the user tab's "发票信息" tool the buyer opens the invoice screen, fills the special
 * invoice (title, tax number, address, phone, bank type, bank, account), confirms the licence and submits; on
 * opening the screen again the saved details show, under review, and 开票资质 lists what the special invoice asks of
 * the buyer. The normal invoice refuses a tax number of
 * a wrong length. The older invoice screen's appointed special invoice saves each field in its place.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class InvoiceJobTest {

    @Test
    public void savedSpecialInvoiceShowsOnReopening() throws Exception {
        ShopServer server = startServer();
        try {
            assertTrue("login screen did not finish", login());
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            TabHost tabs = main.findViewById(R.id.tabhost);
            tabs.setCurrentTab(3);
            assertTrue("no invoice tool", waitFor(() -> main.findViewById(R.id.rv_user_function) != null
                    && texts(main.findViewById(R.id.rv_user_function)).contains("发票信息")));
            // the tool stays locked ("通过电子审核之后才可维护发票信息！") until the enterprise info has come
            View tool = ((RecyclerView) main.findViewById(R.id.rv_user_function)).getChildAt(0).findViewById(R.id.fl_user_function);
            AtomicReference<Intent> opened = new AtomicReference<>();
            assertTrue("toast: " + latestToast(), waitFor(() -> tool.performClick()
                    && opened.updateAndGet(i -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null));
            Intent open = opened.get();
            assertEquals(NewInvoiceActivity.class.getName(), open.getComponent().getClassName());

            NewInvoiceActivity invoice = special(open);
            View form = page(invoice, 1);
            assertTrue("special invoice: " + texts(form), waitFor(() -> texts(form).contains("康宁大药房")));
            set(form, R.id.invoice_identification_number, "91110105MA01ABCD2X");
            set(form, R.id.invoice_registered_address, "北京市朝阳区建国路88号");
            set(form, R.id.invoice_registered_phone, "13912345678");
            set(form, R.id.invoice_opening_bank, "工商银行建国路支行");
            set(form, R.id.invoice_bank_account, "6222020200112233445");
            form.findViewById(R.id.invoice_opening_bank_type).performClick();
            ShadowActivity.IntentForResult pick = shadowOf(invoice).getNextStartedActivityForResult();
            BankChooseActivity banks = Robolectric.buildActivity(BankChooseActivity.class, pick.intent).setup().get();
            RecyclerView list = banks.findViewById(R.id.rv_choose_bank);
            assertTrue("banks", waitFor(() -> texts(list).contains("中国工商银行")));
            list.getChildAt(0).findViewById(R.id.rl_view).performClick();
            banks.findViewById(R.id.tv_submit_bank).performClick();
            shadowOf(invoice).receiveResult(pick.intent, shadowOf(banks).getResultCode(), shadowOf(banks).getResultIntent());
            form.findViewById(R.id.appoint_ckbox).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            form.findViewById(R.id.submit_invoice).performClick();
            assertTrue("not saved: " + latestToast(), waitFor(invoice::isFinishing));
            assertEquals("提交成功", latestToast());

            NewInvoiceActivity reopened = special(new Intent(RuntimeEnvironment.getApplication(), NewInvoiceActivity.class));
            View shown = page(reopened, 1);
            boolean saved = waitFor(() -> texts(shown).containsAll(Arrays.asList("审核中", "康宁大药房", "91110105MA01ABCD2X",
                    "北京市朝阳区建国路88号", "中国工商银行", "工商银行建国路支行", "6222***********3445")));
            assertTrue("reopened: " + texts(shown), saved);
            // 开票资质: what the special invoice asks of the buyer
            shown.findViewById(R.id.appoint_licence).performClick();
            InvoiceQualificationActivity papers = Robolectric.buildActivity(InvoiceQualificationActivity.class,
                    shadowOf(reopened).getNextStartedActivity()).setup().get();
            String needs = shownText(papers.getWindow().getDecorView());
            assertTrue(needs, needs.contains("增票资质") && needs.contains("一般纳税人资格") && needs.contains("开户银行和账号"));
        } finally {
            stopServer(server);
        }
    }

    @Test
    public void normalInvoiceRefusesAWrongTaxNumber() throws Exception {
        ShopServer server = startServer();
        try {
            assertTrue("login screen did not finish", login());
            NewInvoiceActivity invoice = Robolectric.buildActivity(NewInvoiceActivity.class).setup().get();
            View form = page(invoice, 0);
            assertTrue("normal invoice: " + texts(form), waitFor(() -> texts(form).contains("康宁大药房")));
            set(form, R.id.invoice_identification_number_normal, "9111010512345");
            form.findViewById(R.id.submit_view).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(invoice.getString(R.string.invoice_toast_num_limit), latestToast());
            assertFalse(invoice.isFinishing());
        } finally {
            stopServer(server);
        }
    }

    @Test
    public void appointedSpecialInvoiceSavesEachFieldInItsPlace() throws Exception {
        ShopServer server = startServer();
        try {
            assertTrue("login screen did not finish", login());
            // the older invoice screen (nothing opens it now) and its special-invoice title
            InvoiceActivity invoices = Robolectric.buildActivity(InvoiceActivity.class).setup().get();
            assertTrue(waitFor(() -> texts(invoices.getWindow().getDecorView()).contains("请维护开票信息")));
            invoices.findViewById(R.id.invoice_special_title_layout).performClick();
            AppointInvoiceActivity form = Robolectric.buildActivity(AppointInvoiceActivity.class,
                    shadowOf(invoices).getNextStartedActivity()).setup().get();
            View page = form.getWindow().getDecorView();
            set(page, R.id.invoice_unit_name, "康宁大药房");
            set(page, R.id.invoice_identification_number, "91110105MA01ABCD2X");
            set(page, R.id.invoice_registered_address, "北京市朝阳区建国路88号");
            set(page, R.id.invoice_registered_phone, "13912345678");
            set(page, R.id.invoice_opening_bank, "工商银行建国路支行");
            set(page, R.id.invoice_bank_account, "6222020200112233445");
            form.findViewById(R.id.appoint_ckbox).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            form.findViewById(R.id.invoice_appoint_confirm_btn).performClick();
            assertTrue("not saved: " + latestToast(), waitFor(form::isFinishing));
            assertEquals("提交成功", latestToast());

            View shown = Robolectric.buildActivity(InvoiceActivity.class).setup().get().getWindow().getDecorView();
            assertTrue("reopened: " + texts(shown), waitFor(() -> texts(shown).containsAll(Arrays.asList("待审核", "91110105MA01ABCD2X",
                    "北京市朝阳区建国路88号", "13912345678", "工商银行建国路支行", "6222020200112233445"))));
        } finally {
            stopServer(server);
        }
    }

    /** The invoice screen turned to its special-invoice page, as the buyer taps its tab. */
    private static NewInvoiceActivity special(Intent intent) {
        NewInvoiceActivity invoice = Robolectric.buildActivity(NewInvoiceActivity.class, intent).setup().get();
        invoice.findViewById(R.id.special_invoice_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return invoice;
    }

    /** The view of the invoice screen's page (0 normal, 1 special). */
    private static View page(NewInvoiceActivity invoice, int page) {
        ViewPager pager = invoice.findViewById(R.id.invoice_vp);
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(page).getView();
    }

    private static void set(View page, int field, String text) {
        ((TextView) page.findViewById(field)).setText(text);
    }
}
