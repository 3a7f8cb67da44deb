package com.galvobex.mvp.ui;

import android.net.Uri;

import com.galvobex.R;

/**
 * 店铺包邮商品列表
 */
public class FreeDelivery4ShopActivity extends BaseFragmentActivity {

    private String shopId;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_free_delivery4_shop;
    }

    @Override
    protected boolean isHeaderEnabled() {
        return true;
    }

    @Override
    protected String getTitleText() {
        return "店铺包邮";
    }

    @Override
    protected void readIntentExtras() {
        super.readIntentExtras();
        Uri uri = getIntent().getData();
        if (uri != null) {
            shopId = uri.getQueryParameter("shopId");
        }
    }

    @Override
    protected void initViews() {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, FreeDeliveryFragment.newInstance(0, shopId)).commit();
    }

    @Override
    protected void initListeners() {
    }

    @Override
    protected void initData() {
    }
}
