/*
 * Holds the views of the newer coupon row as public fields that CouponItemViewNew_ViewBinding
 * assigns and clears. The class itself inflates and binds nothing, and its only constructor is
 * protected and passes a null Context to LinearLayout.
 */
package com.galvobex.widget;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.galvobex.R;

/**
 * newVersion  新优惠券列表
 */

public class CouponItemViewNew extends LinearLayout {

    /**
     * A RelativeLayout here, matching the cast its binding uses for this id.
     */
    @BindView(R.id.coupon_item_ll)
    public RelativeLayout couponItemLl;
    @BindView(R.id.denomination_tv)
    public TextView denominationTv;
    @BindView(R.id.is_limit_tv)
    public TextView isILmitTv;
    @BindView(R.id.shop_name_tv)
    public TextView shopNameTv;
    @BindView(R.id.limitprice_tv)
    public TextView limitpriceTv;
    @BindView(R.id.begin_end_tv)
    public TextView beginEndTv;
    @BindView(R.id.receive_coupon_tv)
    public TextView receiveCouponTv;
    @BindView(R.id.rmb_tv)
    public TextView rmbTv;
    @BindView(R.id.limit_info_tv)
    public TextView limitInfoTv;

    protected CouponItemViewNew() {
        super(null);
    }
}
