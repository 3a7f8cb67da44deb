/*
 * Supplies coupon tab pages to a ViewPager, one CheckOrderCouponFragment per entry in the coupons
 * list. Each page is given its index, the source type and the current selected coupon id, and it
 * reports choices through the shared listener.
 */
package com.galvobex.adapter;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.content.Context;
import android.support.v4.app.Fragment;

import com.galvobex.mvp.ui.CheckOrderCouponFragment;
import com.galvobex.utils.ListUtils;

import java.util.List;

/**
 * 优惠券列表tab简单适配器
 */

public class CouponPagerAdapter extends FragmentStatePagerAdapter {
    private Context context;
    private List<String> coupons;
    private CheckOrderCouponFragment.OnCouponCheckOrderListener selectListener;
    private String sourceType;
    private Integer selectedId;

    public CouponPagerAdapter(FragmentManager fm,
                              Context context,
                              String sourceType,
                              List<String> coupons,
                              CheckOrderCouponFragment.OnCouponCheckOrderListener selectListener) {
        super(fm);
        this.context = context;
        this.sourceType = sourceType;
        this.coupons = coupons;
        this.selectListener = selectListener;
    }

    @Override
    public Fragment getItem(int pos) {
        // A new fragment is built each time the pager asks for a page. It reads selectedId as it
        // is at that moment.
        CheckOrderCouponFragment fragment = CheckOrderCouponFragment.newInstance(pos, sourceType, selectedId);
        fragment.setListener(selectListener);
        return fragment;
    }

    @Override
    public int getCount() {
        return ListUtils.getSize(coupons);
    }

    /**
     * Affects only pages built after this call, because fragments already created received their
     * id in getItem.
     */
    public void setSelectedId(Integer id){
        this.selectedId = id;
    }
}
