package com.galvobex.mvp.ui;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvobex.R;

/**
 * 随货同行单示例图
 */
public class SaleOrderExampleActivity extends FragmentActivity {

    @BindView(R.id.p_image)
    ImageView imageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_order_example);
        ButterKnife.bind(this);
    }
}
