package com.galvobex.mvp.ui;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvobex.R;
import com.galvobex.adapter.ProductDetailDiscountAdapter;
import com.galvobex.bean.ProductDetailDiscountBean;
import com.galvobex.bean.ProductDetailDiscountData;

import java.util.ArrayList;

/**
 * 折后价
 */
public class ProductDetailDiscountActivity extends BaseFragmentActivity {

    @BindView(R.id.discount_desc)
    TextView discountDesc;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.discount_price)
    TextView discountPrice;
    @BindView(R.id.close_iv)
    ImageView closeIv;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_product_detail_discount;
    }

    @Override
    protected void initViews() {
        ProductDetailDiscountData data = (ProductDetailDiscountData) getIntent().getSerializableExtra("data");
        discountDesc.setText(data.getWord());
        discountPrice.setText(data.getDiscountPrice());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new ProductDetailDiscountAdapter(data.getDiscountDetail() == null
                ? new ArrayList<ProductDetailDiscountBean>() : data.getDiscountDetail()));
    }

    @Override
    protected void initListeners() {
    }

    @Override
    protected void initData() {
    }

    @OnClick({R.id.close_iv, R.id.liubai})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.close_iv:
            case R.id.liubai:
                finish();
                break;
        }
    }
}
