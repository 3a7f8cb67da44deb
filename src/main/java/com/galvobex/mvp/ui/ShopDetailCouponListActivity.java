package com.galvobex.mvp.ui;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvobex.R;
import com.galvobex.adapter.shop.detail.ShopDetailCouponAdapter;
import com.galvobex.api.CouponApi;
import com.galvobex.bean.CouponBean;
import com.galvobex.bean.CouponBeanNew;
import com.galvobex.utils.PriceFormatter;
import com.galvobex.utils.ToastUtil;
import com.zenlavel.android.net.ApiListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 店铺优惠券列表：领取后把列表带回店铺页
 */
public class ShopDetailCouponListActivity extends BaseFragmentActivity {

    @BindView(R.id.shop_detail_coupon_recycler)
    RecyclerView couponRecyclerView;
    @BindView(R.id.shop_detail_coupon_activity_title)
    TextView shopDetailCouponTitle;

    private String enterpriseId;
    private int resultCode;
    private List<CouponBeanNew> couponList = new ArrayList<>();
    private ShopDetailCouponAdapter couponAdapter;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_shop_detail_coupon_list;
    }

    @Override
    protected void readIntentExtras() {
        super.readIntentExtras();
        enterpriseId = getIntent().getStringExtra("enterprise_id");
        resultCode = getIntent().getIntExtra("coupon_list_result_code", 0);
        List<CouponBeanNew> coupons = (List<CouponBeanNew>) getIntent().getSerializableExtra("SHOP_DETAIL_List");
        if (coupons != null) {
            couponList.addAll(coupons);
        }
    }

    @Override
    protected void initViews() {
        shopDetailCouponTitle.setText("店铺优惠券");
        couponAdapter = new ShopDetailCouponAdapter(this, couponList, new ShopDetailCouponAdapter.CouponListener() {
            @Override
            public void onCouponUse(int position) {
                receiveCoupon(position);
            }

            @Override
            public void onCouponReceive(boolean isUsed, int position) {
                openCouponDetail(isUsed, position);
            }
        });
        couponRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        couponRecyclerView.setAdapter(couponAdapter);
    }

    @Override
    protected void initListeners() {
    }

    @Override
    protected void initData() {
    }

    private void receiveCoupon(final int position) {
        showProgress();
        new CouponApi().receiveCouponByTemplate(couponList.get(position).getTemplateCode(), new ApiListener<CouponBean>() {
            @Override
            public void onSuccess(@NonNull CouponBean couponBean) {
                hideProgress();
                ToastUtil.showToast("优惠券领取成功");
                couponList.get(position).setReceived(true);
                couponList.get(position).setCouponCode(couponBean.getCouponCode());
                couponList.get(position).setIsLimitProduct(couponBean.getIsLimitProduct());
                couponAdapter.notifyItemChanged(position);
            }

            @Override
            public void onError(String code, String msg, @NonNull Throwable t) {
                hideProgress();
                ToastUtil.showToast(msg);
            }
        });
    }

    private void openCouponDetail(boolean isUsed, int position) {
        Intent intent = new Intent(this, ShopDetailCouponActivity.class);
        intent.putExtra("enterpriseId", isUsed ? "" : enterpriseId);
        intent.putExtra("couponCode", couponList.get(position).getCouponCode());
        intent.putExtra("templateCode", couponList.get(position).getTemplateCode());
        intent.putExtra("limitPrice", PriceFormatter.formatPrice(Double.parseDouble(couponList.get(position).getLimitprice())));
        intent.putExtra("denomination", PriceFormatter.formatPrice(Double.parseDouble(couponList.get(position).getDenomination())));
        startActivity(intent);
    }

    @Override
    public void finish() {
        // 领取状态带回店铺页
        Intent data = new Intent();
        data.putExtra("SHOP_DETAIL_List", (Serializable) couponList);
        setResult(resultCode, data);
        super.finish();
    }

    @OnClick({R.id.shop_detail_coupon_activity_empty_view, R.id.shop_detail_coupon_activity_close})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.shop_detail_coupon_activity_empty_view:
            case R.id.shop_detail_coupon_activity_close:
                finish();
                break;
        }
    }
}
