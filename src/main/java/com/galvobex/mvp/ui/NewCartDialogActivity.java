package com.galvobex.mvp.ui;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.galvobex.R;
import com.galvobex.adapter.NewCartDialogAdapter;
import com.galvobex.api.vo.NewCartVO;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 */
public class NewCartDialogActivity extends BaseFragmentActivity {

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
    @BindView(R.id.tv_cancel)
    TextView tv_cancel;

    private String size;
    private List<NewCartVO.NewCartSupplyGroup> supplyGroups = new ArrayList<>();

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_new_cart_dialog;
    }

    @Override
    protected void readIntentExtras() {
        super.readIntentExtras();
        size = getIntent().getStringExtra("size");
        NewCartVO cart = (NewCartVO) getIntent().getSerializableExtra("supplyGroupArrayList");
        if (cart != null && cart.getSupplyCartList() != null) {
            supplyGroups.addAll(cart.getSupplyCartList());
        }
    }

    @Override
    protected void initViews() {
        // size 为 "0"：没有达到起送金额的商品
        title.setText("以下商家未达到起送金额");
        notice.setText("0".equals(size) ? "所选商品均未达到起送金额，请凑单后再结算" : "部分商品未达到起送金额，请凑单后再结算");
        list_product.setLayoutManager(new LinearLayoutManager(this));
        list_product.setAdapter(new NewCartDialogAdapter(this, supplyGroups));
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
        tv_cancel.setOnClickListener(close);
        // 去凑单：回到进货单并滚到第一个未达起送的商家
        tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!supplyGroups.isEmpty()) {
                    Intent data = new Intent();
                    data.putExtra("supplyId", supplyGroups.get(0).getSupplyId());
                    setResult(1001, data);
                }
                finish();
            }
        });
    }

    @Override
    protected void initData() {
    }
}
