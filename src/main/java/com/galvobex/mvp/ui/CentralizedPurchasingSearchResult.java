package com.galvobex.mvp.ui;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvobex.R;
import com.galvobex.api.CentralPurchaseApi;
import com.galvobex.bean.CustInfoBean;
import com.galvobex.utils.UserSession;
import com.zenlavel.android.net.ApiListener;

/**
 * 集采搜索
 */
public class CentralizedPurchasingSearchResult extends BaseFragmentActivity {

    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.status)
    TextView status;
    @BindView(R.id.cp_finish)
    ImageView cp_finish;
    @BindView(R.id.seek_keyword_et)
    EditText seek_keyword_et;
    @BindView(R.id.activity_centralized_button)
    TextView activityCentralizedButton;
    @BindView(R.id.cart_num)
    TextView cartNum;

    private String keyword;
    private boolean fromHistoryClick;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_centralized_purchasing_search_result;
    }

    @Override
    protected void readIntentExtras() {
        super.readIntentExtras();
        keyword = getIntent().getStringExtra("keyword");
        fromHistoryClick = getIntent().getBooleanExtra("fromHistoryClick", false);
    }

    @Override
    protected void initViews() {
        seek_keyword_et.setText(keyword);
        showProducts(fromHistoryClick ? "历史搜索" : "搜索栏搜索");
        int count = UserSession.getCartCount();
        cartNum.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        cartNum.setText(count > 99 ? "99+" : String.valueOf(count));
    }

    private void showProducts(String method) {
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container,
                CentralizedProductFragment.newInstance(0, "", keyword, method)).commit();
    }

    @Override
    protected void initListeners() {
        seek_keyword_et.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    keyword = seek_keyword_et.getText().toString().trim();
                    showProducts("搜索栏搜索");
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    protected void initData() {
        new CentralPurchaseApi().getCustInfo(new ApiListener<CustInfoBean>() {
            @Override
            public void onSuccess(@NonNull CustInfoBean data) {
                content.setText(data.getContent());
                status.setText(data.getStatus());
            }

            @Override
            public void onError(String code, String msg, @NonNull Throwable t) {
            }
        });
    }

    @OnClick({R.id.seek_keyword_et, R.id.activity_centralized_button, R.id.cart_num, R.id.seek_result_back_iv, R.id.cart})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.seek_keyword_et:
                // 从搜索历史进来时点搜索框回到历史页
                if (fromHistoryClick) {
                    finish();
                }
                break;
            case R.id.seek_result_back_iv:
                finish();
                break;
            case R.id.activity_centralized_button:
            case R.id.cart_num:
            case R.id.cart:
                startActivity(new Intent(this, CartActivity.class));
                break;
        }
    }
}
