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

    @Test
    public void wholesalerNeedsAFullReceivingAddressHisScopesAndHisBank() {
        EnterpriseBean enterprise = new EnterpriseBean("某某医药", "110000", "110100", "110101", "北京", "北京市", "东城区");
        enterprise.setRoleType("3");
        enterprise.setLegalPersonname("李某");
        enterprise.setRegisteredAddress("东城区1号");
        FillBasicInfoParams params = new FillBasicInfoParams();
        params.setEnterprise(enterprise);
        assertEquals("您还没有填写收货信息", params.checkParams(context, ""));
        AddressTempBean address = new AddressTempBean();
        address.setReceiverName("王某");
        address.setContactPhone("13900000010");
        address.setProvinceName("北京");
        address.setProvinceCode("110000");
        address.setAddressDetail("东城区1号");
        address.setPrint_address("北京东城区1号");
        params.setReceivingAddress(address);
        assertEquals("您还没有填写完采购员信息！", params.checkParams(context, ""));
        address.setPurchaser("王某");
        address.setPurchaser_phone("13900000010");
        assertEquals(context.getString(R.string.fill_basic_info_tip_sallrange), params.checkParams(context, ""));
        DrugScopeBean scope = new DrugScopeBean();
        scope.setDrugScopeName("中成药");
        params.setCheckedList(java.util.Collections.singletonList(scope));
        assertEquals(context.getString(R.string.fill_basic_info_tip_bank_info), params.checkParams(context, ""));
        enterprise.setBankName("中国银行");
        enterprise.setBankCode("6216600100001234567");
        // with no delivery area the least order amount goes as 0
        assertEquals(FillBasicInfoParams.CHECK_DATA_SUCCESS, params.checkParams(context, ""));
        assertEquals("0", enterprise.getOrderSAmount());
    }
}
