package com.galvobex.mvp.ui;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvobex.R;
import com.galvobex.api.EnterpriseApi;
import com.galvobex.utils.ToastUtil;
import com.galvobex.widget.CustomizedRoundImageView;
import com.galvobex.widget.baseproduct.BaseTagTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.zenlavel.android.net.ApiListener;

/**
 * 到货通知
 */
public class GoodsNotificationActivity extends BaseFragmentActivity {
    @BindView(R.id.product_root_view)
    View productRootView;

    @BindView(R.id.title_product_number)
    TextView title_product_number;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.et_num)
    EditText minUnitEt;
    @BindView(R.id.et_phone)
    EditText phoneEt;
    @BindView(R.id.refresh_footer)
    ClassicsFooter refreshFooter;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.product_name_tv)
    BaseTagTextView productNameTv;
    @BindView(R.id.tv_factory_name)
    TextView tv_factory_name;
    @BindView(R.id.dead_line_ll)
    LinearLayout deadLineLi;
    @BindView(R.id.dead_line_tv)
    TextView deadLineTv;
    @BindView(R.id.product_icon_iv)
    CustomizedRoundImageView productIconIv;
    @BindView(R.id.empty_view)
    ImageView empty_view;
    @BindView(R.id.price_tv)
    TextView price_tv;
    @BindView(R.id.notice_view)
    LinearLayout notice_view;
    @BindView(R.id.shop_name)
    TextView shopName;
    @BindView(R.id.title_back_bg)
    ImageView title_back_bg;
    @BindView(R.id.submit_goods_notification)
    TextView submit_goods_notification;

    private String spuCode;
    private String sellerCode;
    private String unit;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_goods_notification;
    }

    @Override
    protected void readIntentExtras() {
        super.readIntentExtras();
        spuCode = getIntent().getStringExtra("spuCode");
        sellerCode = getIntent().getStringExtra("sellerCode");
        unit = getIntent().getStringExtra("unit");
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void initListeners() {
    }

    @Override
    protected void initData() {
    }

    @OnClick({R.id.title_back_bg, R.id.submit_goods_notification, R.id.title_car})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back_bg:
                finish();
                break;
            case R.id.submit_goods_notification:
                submitNotification();
                break;
            case R.id.title_car:
                startActivity(new Intent(this, CartActivity.class));
                break;
        }
    }

    /**
     * 提交到货通知：手机号和采购数量
     */
    private void submitNotification() {
        String phone = phoneEt.getText().toString().trim();
        String amount = minUnitEt.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showToast("请输入手机号");
            return;
        }
        showProgress();
        new EnterpriseApi().notifyArrival(spuCode, sellerCode, phone, amount, new ApiListener<String>() {
            @Override
            public void onSuccess(@NonNull String s) {
                hideProgress();
                ToastUtil.showToast("提交成功");
                finish();
            }

            @Override
            public void onError(String code, String message, @NonNull Throwable throwable) {
                hideProgress();
                ToastUtil.showToast(message);
            }
        });
    }
}
