package com.galvobex;

import static com.galvobex.JobTestSupport.latestToast;
import static com.galvobex.JobTestSupport.login;
import static com.galvobex.JobTestSupport.startServer;
import static com.galvobex.JobTestSupport.stopServer;
import static com.galvobex.JobTestSupport.texts;
import static com.galvobex.JobTestSupport.waitFor;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.widget.TabHost;
import android.widget.TextView;

import com.galvobex.mvp.ui.MainActivity;
import com.galvobex.mvp.ui.MyRebateActivity;
import com.galvobex.mvp.ui.welfareccompany.ApplicationWelfareActivity;
import com.galvobex.mvp.ui.welfareccompany.DrugWelfareEntranceActivity;
import com.galvobex.mvp.ui.welfareccompany.WelfareBankActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;

import backend.ShopServer;

/**
 * The welfare company (药福利): the rebate screen shows its entry; after agreeing to its terms the buyer applies for a
 * welfare store, the form filled from the welfare home (store, account, salesman), with a bank chosen from the welfare
 * bank list and an account. The form wants the agreement first and a bank before it submits; reopened, it shows the
 * submitted draft.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class WelfareJobTest {

    @Test
    public void storeApplicationIsTakenAfterAgreeing() throws Exception {
        ShopServer server = startServer();
        try {
            assertTrue(login());
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            ((TabHost) main.findViewById(R.id.tabhost)).setCurrentTab(3);
            assertTrue(waitFor(() -> main.findViewById(R.id.rel_my_asset) != null));
            main.findViewById(R.id.rel_my_asset).performClick();
            MyRebateActivity rebate = Robolectric.buildActivity(MyRebateActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
            assertTrue(waitFor(() -> rebate.findViewById(R.id.drug_welfare_root_view).isShown()));
            rebate.findViewById(R.id.drug_welfare_root_view).performClick();
            DrugWelfareEntranceActivity entrance = Robolectric.buildActivity(DrugWelfareEntranceActivity.class,
                    shadowOf(rebate).getNextStartedActivity()).setup().get();
            entrance.findViewById(R.id.drug_welfare_entrance_button).performClick();
            assertTrue(waitFor(() -> "请先阅读并同意协议".equals(latestToast())));
            entrance.findViewById(R.id.drug_welfare_entrance_contract).performClick();
            entrance.findViewById(R.id.drug_welfare_entrance_button).performClick();

            ApplicationWelfareActivity form = Robolectric.buildActivity(ApplicationWelfareActivity.class,
                    shadowOf(entrance).getNextStartedActivity()).setup().get();
            assertTrue("form: " + texts(form.getWindow().getDecorView()), waitFor(() -> texts(form.getWindow().getDecorView())
                    .containsAll(Arrays.asList("YFL20001", "康宁大药房", "13800000001", "张药师", "李经理", "13900000002"))));
            form.findViewById(R.id.submit_welfare).performClick();
            assertTrue(waitFor(() -> "请选择银行".equals(latestToast())));
            form.findViewById(R.id.bank_choose_view).performClick();
            ShadowActivity.IntentForResult pick = shadowOf(form).getNextStartedActivityForResult();
            WelfareBankActivity banks = Robolectric.buildActivity(WelfareBankActivity.class, pick.intent).setup().get();
            RecyclerView list = banks.findViewById(R.id.rv_choose_bank);
            assertTrue(waitFor(() -> texts(list).contains("中国建设银行")));
            list.getChildAt(1).performClick();
            shadowOf(form).receiveResult(pick.intent, shadowOf(banks).getResultCode(), shadowOf(banks).getResultIntent());
            assertTrue(texts(form.findViewById(R.id.bank_choose_view)).contains("中国建设银行"));
            ((TextView) form.findViewById(R.id.bank_num)).setText("6227000012345678901");
            ((TextView) form.findViewById(R.id.bank_user_name)).setText("康宁大药房");
            form.findViewById(R.id.submit_welfare).performClick();
            assertTrue("not taken: " + latestToast(), waitFor(form::isFinishing) && "提交成功".equals(latestToast()));

            // reopened, the form shows the kept draft (its bank too, so it submits again as it stands)
            entrance.findViewById(R.id.drug_welfare_entrance_button).performClick();
            ApplicationWelfareActivity reopened = Robolectric.buildActivity(ApplicationWelfareActivity.class,
                    shadowOf(entrance).getNextStartedActivity()).setup().get();
            assertTrue("reopened: " + texts(reopened.getWindow().getDecorView()), waitFor(() -> texts(reopened.getWindow().getDecorView())
                    .containsAll(Arrays.asList("中国建设银行", "6227000012345678901", "YFL20001"))));
            reopened.findViewById(R.id.submit_welfare).performClick();
            assertTrue("not taken again: " + latestToast(), waitFor(reopened::isFinishing) && "提交成功".equals(latestToast()));
        } finally {
            stopServer(server);
        }
    }
}
