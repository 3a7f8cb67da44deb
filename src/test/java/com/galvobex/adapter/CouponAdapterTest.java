package com.galvobex.adapter;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.galvobex.bean.CouponBean;

import org.junit.Test;

import java.util.ArrayList;

public class CouponAdapterTest {

    @Test
    public void unreceivedTabOffersReceiveUntilTheCouponIsTaken() {
        CouponAdapter adapter = new CouponAdapter(null, new ArrayList<CouponBean>(), "product_detail", null);
        CouponBean coupon = new CouponBean();
        coupon.setCurrentStatus("");
        assertFalse(adapter.isReceived(coupon));
        coupon.setCurrentStatus("1");
        assertTrue(adapter.isReceived(coupon));
    }

    @Test
    public void receivedTabAlwaysOffersUse() {
        CouponAdapter adapter = new CouponAdapter(null, new ArrayList<CouponBean>(), "shopping_cart", null);
        adapter.setTabType(1);
        CouponBean coupon = new CouponBean();
        coupon.setCurrentStatus("");
        assertTrue(adapter.isReceived(coupon));
    }
}
