package com.galvobex.mvp.ui;

import com.galvobex.R;

/**
 * 进货单：单独打开时承载与首页购物车页签相同的购物车页面
 */
public class CartActivity extends BaseFragmentActivity {

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_cart;
    }

    @Override
    protected void initViews() {
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new CartFragment()).commit();
    }

    @Override
    protected void initListeners() {
    }

    @Override
    protected void initData() {
    }
}
