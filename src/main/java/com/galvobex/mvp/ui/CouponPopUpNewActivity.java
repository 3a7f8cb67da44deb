package com.galvobex.mvp.ui;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvobex.R;
import com.galvobex.adapter.CouponPopupAdapter;
import com.galvobex.api.CouponApi;
import com.galvobex.bean.CouponBean;
import com.galvobex.utils.PriceFormatter;
import com.galvobex.utils.ToastUtil;
import com.zenlavel.android.net.ApiListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 领取优惠券
 */
public class CouponPopUpNewActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.receivedRecyclerView)
    RecyclerView receivedRecyclerView;
    @BindView(R.id.empty_ll)
    LinearLayout emptyLl;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.liubai)
    View liubai;

    private String enterpriseId;
    private String spuCode;
    private List<CouponBean> coupons = new ArrayList<>();
    private CouponPopupAdapter adapter;
    private List<CouponBean> receivedCoupons = new ArrayList<>();
    private CouponPopupAdapter receivedAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_coupon_pop_up_new;
    }

    @Override
    protected void readIntentExtras() {
        super.readIntentExtras();
        enterpriseId = getIntent().getStringExtra("enterprise_id");
        spuCode = getIntent().getStringExtra("spu_code");
    }

    @Override
    protected void initViews() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CouponPopupAdapter(this, coupons, TextUtils.isEmpty(spuCode) ? "shopping_cart" : "product_detail",
                new CouponPopupAdapter.CouponSelectListener() {
                    @Override
                    public void onCouponSelected(int position) {
                        openCouponProducts(coupons.get(position));
                    }

                    @Override
                    public void onCouponDeselected(int position) {
                        receiveCoupon(position);
                    }
                });
        recyclerView.setAdapter(adapter);
        receivedRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        receivedAdapter = new CouponPopupAdapter(this, receivedCoupons, TextUtils.isEmpty(spuCode) ? "shopping_cart" : "product_detail",
                new CouponPopupAdapter.CouponSelectListener() {
                    @Override
                    public void onCouponSelected(int position) {
                        openCouponProducts(receivedCoupons.get(position));
                    }

                    @Override
                    public void onCouponDeselected(int position) {
                    }
                });
        receivedAdapter.setMode(1);
        receivedRecyclerView.setAdapter(receivedAdapter);
    }

    /**
     * 先取可领的券，再取已领的券，已领的另列一表
     */
    @Override
    protected void loadData() {
        final CouponApi api = new CouponApi();
        final ApiListener<List<CouponBean>> received = new ApiListener<List<CouponBean>>() {
            @Override
            public void onSuccess(@NonNull List<CouponBean> data) {
                showCoupons(data);
            }

            @Override
            public void onError(String code, String msg, @NonNull Throwable t) {
                showCoupons(null);
            }
        };
        ApiListener<List<CouponBean>> receivable = new ApiListener<List<CouponBean>>() {
            @Override
            public void onSuccess(@NonNull List<CouponBean> data) {
                coupons.addAll(data);
                loadReceived(api, received);
            }

            @Override
            public void onError(String code, String msg, @NonNull Throwable t) {
                loadReceived(api, received);
            }
        };
        if (TextUtils.isEmpty(spuCode)) {
            api.getReceivableCouponsByEnterprise(enterpriseId, receivable);
        } else {
            api.getReceivableCouponsBySpu(enterpriseId, spuCode, receivable);
        }
    }

    private void loadReceived(CouponApi api, ApiListener<List<CouponBean>> listener) {
        if (TextUtils.isEmpty(spuCode)) {
            api.getReceivedCouponsByEnterprise(enterpriseId, listener);
        } else {
            api.getReceivedCouponsBySpu(enterpriseId, spuCode, listener);
        }
    }

    private void showCoupons(List<CouponBean> data) {
        if (data != null) {
            receivedCoupons.addAll(data);
        }
        adapter.notifyDataSetChanged();
        receivedAdapter.notifyDataSetChanged();
        emptyLl.setVisibility(coupons.isEmpty() && receivedCoupons.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void receiveCoupon(final int position) {
        final CouponBean coupon = coupons.get(position);
        if (coupon.isReceived()) {
            return;
        }
        new CouponApi().receiveCouponByTemplate(coupon.getTemplateCode(), new ApiListener<CouponBean>() {
            @Override
            public void onSuccess(@NonNull CouponBean data) {
                ToastUtil.showToast("优惠券领取成功");
                coupons.remove(position);
                data.setReceived(true);
                receivedCoupons.add(data);
                adapter.notifyDataSetChanged();
                receivedAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String code, String msg, @NonNull Throwable t) {
                ToastUtil.showToast(msg);
            }
        });
    }

    private void openCouponProducts(CouponBean coupon) {
        Intent intent = new Intent(this, ShopDetailCouponActivity.class);
        intent.putExtra("enterpriseId", enterpriseId);
        intent.putExtra("couponCode", coupon.getCouponCode());
        intent.putExtra("templateCode", coupon.getTemplateCode());
        intent.putExtra("limitPrice", PriceFormatter.formatPlain(Double.parseDouble(coupon.getLimitprice())));
        intent.putExtra("denomination", PriceFormatter.formatPlain(Double.parseDouble(coupon.getDenomination())));
        startActivity(intent);
    }

    @OnClick({R.id.liubai, R.id.iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.liubai:
            case R.id.iv_close:
                finish();
                break;
        }
    }
}
