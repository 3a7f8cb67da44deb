package com.galvobex.bean;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.galvobex.R;
import com.galvobex.request.FillBasicInfoParams;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EnterpriseBeanTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void reportsFirstMissingRequiredField() {
        EnterpriseBean enterprise = new EnterpriseBean("某某药房", "110000", "110100", "110101", "北京", "北京市", "东城区");
        assertEquals(context.getString(R.string.fill_basic_info_tip_roll_type), enterprise.check(context));
        enterprise.setRoleType("3");
        // a medical institution must name its legal person
        assertEquals(context.getString(R.string.fill_basic_info_tip_legal_person), enterprise.check(context));
        enterprise.setRoleType("1");
        assertEquals(context.getString(R.string.fill_basic_info_tip_register_address), enterprise.check(context));
        enterprise.setRegisteredAddress("东城区1号");
        assertEquals(FillBasicInfoParams.CHECK_DATA_SUCCESS, enterprise.check(context));
    }
}
