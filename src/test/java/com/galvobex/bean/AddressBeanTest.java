package com.galvobex.bean;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AddressBeanTest {

    @Test
    public void addressInfoJoinsRegionAndDetailSkippingMissingParts() {
        AddressBean address = new AddressBean();
        address.setAddressProvince("浙江省");
        address.setAddressCity("杭州市");
        address.setAddressDetail("文一路1号");
        assertEquals("浙江省杭州市文一路1号", address.getAddressInfo());
    }
}
