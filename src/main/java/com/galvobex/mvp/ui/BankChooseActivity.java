package com.galvobex.mvp.ui;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.galvobex.R;
import com.galvobex.adapter.SupportBankAdapter;
import com.galvobex.api.PayApiClient;
import com.galvobex.data.BankBean;
import com.zenlavel.android.net.ApiListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 支持的银行列表
 */
public class BankChooseActivity extends BaseFragmentActivity {

    @BindView(R.id.address_close_btn)
    ImageView address_close_btn;
    @BindView(R.id.rv_choose_bank)
    RecyclerView rv_choose_bank;
    @BindView(R.id.tv_submit_bank)
    TextView tvSubmitExpress;
    @BindView(R.id.address_empty_view)
    LinearLayout address_empty_view;

    private List<BankBean> banks = new ArrayList<>();
    private SupportBankAdapter adapter;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_bank_choose;
    }

    @Override
    protected boolean isHeaderEnabled() {
        return true;
    }

    @Override
    protected String getTitleText() {
        return "支持银行";
    }

    @Override
    protected void initViews() {
        adapter = new SupportBankAdapter(this, banks, new SupportBankAdapter.BankSelectListener() {
        });
        rv_choose_bank.setLayoutManager(new LinearLayoutManager(this));
        rv_choose_bank.setAdapter(adapter);
    }

    @Override
    protected void initListeners() {
        View.OnClickListener close = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        };
        address_close_btn.setOnClickListener(close);
        tvSubmitExpress.setOnClickListener(close);
    }

    @Override
    protected void initData() {
        showProgress();
        new PayApiClient().fetchBankList("", new ApiListener<List<BankBean>>() {
            @Override
            public void onSuccess(@NonNull List<BankBean> data) {
                hideProgress();
                banks.clear();
                banks.addAll(data);
                adapter.notifyDataSetChanged();
                address_empty_view.setVisibility(banks.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onError(String code, String msg, @NonNull Throwable t) {
                hideProgress();
                address_empty_view.setVisibility(banks.isEmpty() ? View.VISIBLE : View.GONE);
            }
        });
    }
}
