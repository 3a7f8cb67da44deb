package com.galvobex.mvp.ui;

import android.widget.ImageView;

import butterknife.BindView;

import com.galvobex.R;

/**
 * 随货同行单示例图
 */
public class SaleOrderExampleActivity extends BaseActivity {

    @BindView(R.id.p_image)
    ImageView imageView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sale_order_example;
    }
}
