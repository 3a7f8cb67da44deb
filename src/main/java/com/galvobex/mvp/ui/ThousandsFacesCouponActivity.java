package com.galvobex.mvp.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvobex.R;
import me.grantland.widget.AutofitTextView;

/**
 * 
 */
public class ThousandsFacesCouponActivity extends BaseActivity {

    @BindView(R.id.thousands_faces_coupon_title_logo)
    ImageView thousandsFacesCouponTitleLogo;
    @BindView(R.id.thousands_faces_coupon_title_tips)
    AutofitTextView thousandsFacesCouponTitleTips;
    @BindView(R.id.thousands_faces_coupon_info_tv)
    AutofitTextView thousandsFacesCouponInfoTv;
    @BindView(R.id.thousands_faces_coupon_info_tips_tv)
    AutofitTextView thousandsFacesCouponInfoTipsTv;
    @BindView(R.id.thousands_faces_coupon_bt)
    TextView thousandsFacesCouponBt;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_thousands_faces_coupon;
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void loadData() {
    }

    @OnClick(R.id.thousands_faces_coupon_bt)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.thousands_faces_coupon_bt:
                finish();
                break;
        }
    }
}
