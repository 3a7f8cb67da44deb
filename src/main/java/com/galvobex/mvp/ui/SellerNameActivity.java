package com.galvobex.mvp.ui;

import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvobex.R;
import com.galvobex.api.EnterpriseApi;
import com.galvobex.bean.SellerNameBean;
import com.galvobex.utils.UserSession;
import com.zenlavel.android.net.ApiListener;

/**
 * 我的业务员
 */
public class SellerNameActivity extends BaseActivity {

    @BindView(R.id.seller_name_tv)
    TextView sellerNameTv;
    @BindView(R.id.seller_phone_empty_tv)
    TextView sellerPhoneEmptyTv;
    @BindView(R.id.seller_phone_layout)
    RelativeLayout sellerPhoneLayout;
    @BindView(R.id.service_label_tv)
    TextView serviceLabelTv;
    @BindView(R.id.service_name_tv)
    TextView serviceNameTv;
    @BindView(R.id.service_phone_empty_tv)
    TextView servicePhoneEmptyTv;
    @BindView(R.id.service_phone_layout)
    RelativeLayout servicePhoneLayout;
    @BindView(R.id.complain_label_tv)
    TextView complainLabelTv;
    @BindView(R.id.complain_name_tv)
    TextView complainNameTv;
    @BindView(R.id.complain1_phone_tv)
    TextView complain1PhoneTv;
    @BindView(R.id.complain_phone1)
    LinearLayout complainPhone1;
    @BindView(R.id.complain_phone2)
    LinearLayout complainPhone2;
    @BindView(R.id.complain_phone_empty_tv)
    TextView complainPhoneEmptyTv;
    @BindView(R.id.complain_phone_layout)
    RelativeLayout complainPhoneLayout;
    @BindView(R.id.contact_empty_layout)
    LinearLayout contactEmptyLayout;
    @BindView(R.id.seller_phone_tv)
    TextView sellerPhoneTv;
    @BindView(R.id.service_phone_tv)
    TextView servicePhoneTv;
    @BindView(R.id.complain2_phone_tv)
    TextView complain2PhoneTv;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_seller_name;
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void loadData() {
        new EnterpriseApi().loadSalesmanInfo(UserSession.getToken(), new ApiListener<SellerNameBean>() {
            @Override
            public void onSuccess(@NonNull SellerNameBean data) {
                // 业务员、客服（tss）、投诉（省区）各一行，没有电话时显示"暂无"
                sellerNameTv.setText(data.getName());
                showPhone(sellerPhoneTv, sellerPhoneEmptyTv, data.getMobile());
                serviceNameTv.setText(data.getTss_name());
                showPhone(servicePhoneTv, servicePhoneEmptyTv, data.getTss_mobile());
                complainNameTv.setText(data.getProvince_name());
                showPhone(complain2PhoneTv, complainPhoneEmptyTv, data.getProvince_mobile());
                contactEmptyLayout.setVisibility(TextUtils.isEmpty(data.getName()) && TextUtils.isEmpty(data.getTss_name())
                        && TextUtils.isEmpty(data.getProvince_name()) ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onError(String code, String msg, @NonNull Throwable t) {
                contactEmptyLayout.setVisibility(View.VISIBLE);
            }
        });
    }

    private void showPhone(TextView phone, TextView empty, String number) {
        phone.setText(number);
        phone.setVisibility(TextUtils.isEmpty(number) ? View.GONE : View.VISIBLE);
        empty.setVisibility(TextUtils.isEmpty(number) ? View.VISIBLE : View.GONE);
    }

    private void dial(TextView phone) {
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone.getText())));
    }

    @OnClick({R.id.seller_phone_tv, R.id.service_phone_tv, R.id.complain2_phone_tv, R.id.back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.seller_phone_tv:
            case R.id.service_phone_tv:
            case R.id.complain2_phone_tv:
                dial((TextView) view);
                break;
            case R.id.back:
                finish();
                break;
        }
    }
}
