package com.galvobex.mvp.ui;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.galvobex.R;

/**
 * 
 */
public class LoadingAdActivity extends BaseActivity {
    @BindView(R.id.loading_view)
    View loadingView;

    @BindView(R.id.ad_img_iv)
    ImageView adImgIv;
    @BindView(R.id.ad_surplus_ll)
    LinearLayout adSurplusLl;
    @BindView(R.id.ad_surplus_tv)
    TextView adSurplusTv;
    @BindView(R.id.app_logo_iv)
    ImageView appLogoIv;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_loading_ad;
    }

    @Override
    protected void initViews() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    protected void loadData() {
    }
}
