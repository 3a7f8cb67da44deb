package com.galvobex.mvp.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvobex.R;

/**
 * 团购
 */
public class GroupPurchaseResultActivity extends BaseFragmentActivity {

    @BindView(R.id.iv_search_keyword)
    TextView ivSearchKeyword;
    @BindView(R.id.iv_back)
    ImageView ivBack;

    private String keyword;
    private String enterpriseId;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_group_purchase_result;
    }

    @Override
    protected void readIntentExtras() {
        super.readIntentExtras();
        keyword = getIntent().getStringExtra("keyword");
        enterpriseId = getIntent().getStringExtra("enterpriseId");
    }

    @Override
    protected void initViews() {
        ivSearchKeyword.setText(keyword);
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, GroupPurchaseFragment.newInstance(keyword, "", "", enterpriseId)).commit();
    }

    @Override
    protected void initListeners() {
    }

    @Override
    protected void initData() {
    }

    @OnClick({R.id.iv_back, R.id.rel_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.rel_search:
                finish();
                break;
        }
    }
}
