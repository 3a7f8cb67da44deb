package com.galvobex.mvp.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvobex.R;

/**
 * 领取优惠券
 */
public class CouponPopUpNewActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.empty_ll)
    LinearLayout emptyLl;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.liubai)
    View liubai;

    private String enterpriseId;
    private String spuCode;
    private String supplyName;
    private String shopExtendType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_coupon_pop_up_new;
    }

    @Override
    protected boolean hasHeader() {
        return true;
    }

    @Override
    protected String getHeaderTitle() {
        return "领取优惠券";
    }

    @Override
    protected void readIntentExtras() {
        super.readIntentExtras();
        enterpriseId = getIntent().getStringExtra("enterprise_id");
        spuCode = getIntent().getStringExtra("spu_code");
        supplyName = getIntent().getStringExtra("supplyName");
        shopExtendType = getIntent().getStringExtra("shop_extend_type");
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void loadData() {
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
