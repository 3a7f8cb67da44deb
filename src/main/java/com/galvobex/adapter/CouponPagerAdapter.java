package com.galvobex.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.galvobex.mvp.ui.CheckOrderCouponFragment;
import com.galvobex.utils.ListUtils;

import java.util.List;

/**
 * 优惠券列表tab简单适配器
 */

public class CouponPagerAdapter extends android.support.v4.app.m {
    private Context context;
    private List<String> coupons;
    private CheckOrderCouponFragment.OnCouponCheckOrderListener selectListener;
    private String sourceType;
    private Integer selectedId;

    public CouponPagerAdapter(android.support.v4.app.i fm,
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
    public Fragment a(int pos) {
        CheckOrderCouponFragment fragment = CheckOrderCouponFragment.newInstance(pos, sourceType, selectedId);
        fragment.setListener(selectListener);
        return fragment;
    }

    @Override
    public int b() {
        return ListUtils.getSize(coupons);
    }

    /**
     * Applies only to fragments created after this call; pages already built keep the id they were
     * given.
     */
    public void setSelectedId(Integer id){
        this.selectedId = id;
    }
}
