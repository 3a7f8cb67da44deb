package com.galvobex.mvp.ui;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvobex.R;
import com.galvobex.utils.UserSession;

/**
 * 一起购搜索
 */
public class BuyTogetherSearchActivity extends BaseFragmentActivity {

    @BindView(R.id.emptyView)
    LinearLayout emptyView;
    @BindView(R.id.linearLayout)
    LinearLayout linearLayout;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.cartIcon)
    ImageView cartIv;
    @BindView(R.id.cartNum)
    TextView cartNum;
    @BindView(R.id.seek_keyword_et)
    EditText seekKeyword;

    private String keyword;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_buy_together_search;
    }

    @Override
    protected void readIntentExtras() {
        super.readIntentExtras();
        keyword = getIntent().getStringExtra("keyword");
    }

    @Override
    protected void initViews() {
        seekKeyword.setText(keyword);
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, BuyTogetherCurrentFragment.newInstance(keyword, "")).commit();
        updateCartNum(UserSession.getCartCount());
    }

    @Override
    protected void initListeners() {
    }

    @Override
    protected void initData() {
    }

    @OnClick({R.id.backBtn, R.id.cartIcon, R.id.cartNum, R.id.seek_keyword_et})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backBtn:
            case R.id.seek_keyword_et:
                finish();
                break;
            case R.id.cartIcon:
            case R.id.cartNum:
                startActivity(new Intent(this, CartActivity.class));
                break;
        }
    }

    public ImageView getCartIcon() {
        return cartIv;
    }

    public void updateCartNum(int count) {
        cartNum.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        cartNum.setText(count > 99 ? "99+" : String.valueOf(count));
    }

    /**
     * 没有搜到商品
     */
    public void showEmptyView() {
        emptyView.setVisibility(View.VISIBLE);
    }

    public void handleLoadError() {
        emptyView.setVisibility(View.VISIBLE);
    }
}
