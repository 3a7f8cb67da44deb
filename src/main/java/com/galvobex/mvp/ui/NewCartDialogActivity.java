package com.galvobex.mvp.ui;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.galvobex.R;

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

    private String type;
    private String fromWhere;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_new_cart_dialog;
    }

    @Override
    protected void readIntentExtras() {
        super.readIntentExtras();
        type = getIntent().getStringExtra("type");
        fromWhere = getIntent().getStringExtra("fromWhere");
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
}
