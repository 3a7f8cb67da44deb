package com.galvobex.mvp.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvobex.R;
import com.galvobex.api.vo.ThousandsFacesCouponBean;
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
        // 千人千面券：满 limitprice 减 denomination，及有效期
        ThousandsFacesCouponBean coupon = (ThousandsFacesCouponBean) getIntent().getSerializableExtra("face_data");
        thousandsFacesCouponInfoTv.setText(getString(R.string.draw_prize_coupon_name,
                String.valueOf(coupon.getLimitprice()), String.valueOf(coupon.getDenomination())));
        thousandsFacesCouponInfoTipsTv.setText(coupon.getBeginDateStr() + "-" + coupon.getEndDateStr());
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
