package com.galvobex.mvp.ui;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.galvobex.R;
import com.galvobex.adapter.NewCartOutStockAdapter;
import com.galvobex.data.SubmitCheckData;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 */
public class NewCartOutStockActivity extends BaseFragmentActivity {

    @BindView(R.id.close_btn)
    ImageView close_btn;
    @BindView(R.id.list_product)
    RecyclerView list_product;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.notice)
    TextView notice;
    @BindView(R.id.tv_submit)
    TextView tv_submit;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_new_cart_out_stock;
    }

    @Override
    protected void initViews() {
        List<SubmitCheckData> items = (List<SubmitCheckData>) getIntent().getSerializableExtra("checkData");
        title.setText("以下商品暂时无法购买");
        list_product.setLayoutManager(new LinearLayoutManager(this));
        list_product.setAdapter(new NewCartOutStockAdapter(this, items == null ? new ArrayList<SubmitCheckData>() : items));
    }

    @Override
    protected void initListeners() {
        View.OnClickListener close = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        };
        close_btn.setOnClickListener(close);
        tv_submit.setOnClickListener(close);
    }

    @Override
    protected void initData() {
    }
}
