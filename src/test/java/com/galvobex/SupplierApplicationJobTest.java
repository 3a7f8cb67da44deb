package com.galvobex;

import static com.galvobex.JobTestSupport.latestToast;
import static com.galvobex.JobTestSupport.login;
import static com.galvobex.JobTestSupport.startServer;
import static com.galvobex.JobTestSupport.stopServer;
import static com.galvobex.JobTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.galvobex.mvp.ui.ApplyPurchaseActivity;
import com.galvobex.mvp.ui.ApplySubmitSuccessActivity;
import com.galvobex.mvp.ui.ProductDetailActivity;
import com.galvobex.mvp.ui.SelectApplyWayActivity;
import com.galvobex.mvp.ui.SelectPicWayActivity;
import com.galvobex.mvp.ui.UploadCredentialsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;

import backend.ShopServer;
import cn.finalteam.galleryfinal.b.b_2;

/**
 * Applying to buy from a supplier that approves its buyers: the product detail offers "申请采购权限", the buyer
 * applies for wholesale transfer (批发调拨) on the apply-way screen, the success page opens, and the product's
 * detail then shows the application pending ("权限待审核", no adding to the cart).
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SupplierApplicationJobTest {

    @Test
    public void applicationFromProductDetailShowsPending() throws Exception {
        ShopServer server = startServer();
        try {
            assertTrue("login screen did not finish", login());
            // a product of 同济医药供应链, a shop that approves its buyers (shop.json: purchaseAuth)
            ProductDetailActivity detail = openDetail();
            TextView button = detail.findViewById(R.id.product_add_car);
            assertTrue("button: " + button.getText(), waitFor(() -> button.isEnabled() && "申请采购权限".contentEquals(button.getText())));
            button.performClick();
            Intent next = shadowOf(detail).getNextStartedActivity();
            assertEquals(SelectApplyWayActivity.class.getName(), next.getComponent().getClassName());
            assertEquals("30004", next.getStringExtra("vendor_id"));

            SelectApplyWayActivity way = Robolectric.buildActivity(SelectApplyWayActivity.class, next).setup().get();
            TextView apply = way.findViewById(R.id.select_apply_way_tv);
            assertEquals("下一步", apply.getText().toString());
            way.findViewById(R.id.wholesale_iv).performClick();
            assertEquals("申请采购权限", apply.getText().toString());
            shadowOf(Looper.getMainLooper()).idle(); // the next frame, before the next tap
            apply.performClick();
            assertTrue("not applied: " + latestToast(), waitFor(way::isFinishing));
            next = shadowOf(way).getNextStartedActivity();
            assertEquals(ApplySubmitSuccessActivity.class.getName(), next.getComponent().getClassName());

            TextView again = openDetail().findViewById(R.id.product_add_car);
            assertTrue("button: " + again.getText(), waitFor(() -> "权限待审核".contentEquals(again.getText())));
            assertFalse(again.isEnabled());
        } finally {
            stopServer(server);
        }
    }

    /** The retail form (the apply-way screen's default) sends nothing while a required field is empty. */
    @Test
    public void retailFormRefusesAnIncompleteApplication() throws Exception {
        ShopServer server = startServer();
        try {
            assertTrue("login screen did not finish", login());
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectApplyWayActivity.class).putExtra("vendor_id", "30004");
            SelectApplyWayActivity way = Robolectric.buildActivity(SelectApplyWayActivity.class, intent).setup().get();
            way.findViewById(R.id.select_apply_way_tv).performClick();
            Intent next = shadowOf(way).getNextStartedActivity();
            ApplyPurchaseActivity form = Robolectric.buildActivity(ApplyPurchaseActivity.class, next).setup().get();
            form.findViewById(R.id.select_address_ll).performClick();
            shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivity(), 257,
                    new Intent().putExtra("selectAddress", "北京 北京市 东城区").putExtra("inputAddress", "东直门南大街1号"));
            ((TextView) form.findViewById(R.id.shop_num_et)).setText("3");
            // a photo of the business licence in the credentials upload
            shadowOf(Looper.getMainLooper()).idle(); // the next frame, before the next tap
            form.findViewById(R.id.upload_credentials_ll).performClick();
            Intent upload = shadowOf(form).getNextStartedActivity();
            UploadCredentialsActivity credentials = Robolectric.buildActivity(UploadCredentialsActivity.class, upload).setup().get();
            credentials.findViewById(R.id.business_license_ucv).findViewById(R.id.upload_img_fl).performClick();
            Intent pick = shadowOf(credentials).getNextStartedActivity();
            File photo = File.createTempFile("licence", ".png");
            try (FileOutputStream out = new FileOutputStream(photo)) {
                Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            b_2 picked = new b_2();
            picked.a(photo.getPath());
            cn.finalteam.galleryfinal.b_2.pick(Collections.singletonList(picked));
            SelectPicWayActivity picker = Robolectric.buildActivity(SelectPicWayActivity.class, pick).setup().get();
            picker.findViewById(R.id.select_pic).performClick();
            shadowOf(credentials).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
            View licence = credentials.findViewById(R.id.business_license_ucv).findViewById(R.id.clear_pic_iv);
            assertTrue("upload: " + latestToast(), waitFor(licence::isShown));
            credentials.findViewById(R.id.sure_tv).performClick();
            assertTrue(credentials.isFinishing());
            shadowOf(form).receiveResult(upload, shadowOf(credentials).getResultCode(), shadowOf(credentials).getResultIntent());
            assertEquals("已上传1张", ((TextView) form.findViewById(R.id.qc_list_tv)).getText().toString());
            shadowOf(Looper.getMainLooper()).idle();
            form.findViewById(R.id.submit_tv).performClick();
            assertEquals("请完整填写申请信息", latestToast());
            assertFalse(form.isFinishing());

            ((TextView) form.findViewById(R.id.retail_name_et)).setText("康宁大药房");
            shadowOf(Looper.getMainLooper()).idle();
            form.findViewById(R.id.submit_tv).performClick();
            assertTrue("not applied: " + latestToast(), waitFor(form::isFinishing));
            assertEquals(259, shadowOf(form).getResultCode());
        } finally {
            stopServer(server);
        }
    }

    private static ProductDetailActivity openDetail() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductDetailActivity.class)
                .putExtra("productId", "SPU1007").putExtra("enterpriseId", "30004");
        return Robolectric.buildActivity(ProductDetailActivity.class, intent).setup().get();
    }
}
