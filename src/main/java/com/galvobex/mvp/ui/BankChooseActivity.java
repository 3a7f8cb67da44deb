package com.galvobex.mvp.ui;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvobex.R;
import com.galvobex.api.InvoiceApi;
import com.galvobex.bean.InvoiceBankBean;
import com.zenlavel.android.net.ApiListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择开户银行；确定时以结果码 2 和 "express" 返回选中的 InvoiceBankBean（发票页面按此读取）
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

    private List<InvoiceBankBean> banks = new ArrayList<>();
    private ChooseBankAdapter adapter;
    private int selectedPosition = -1;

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
        return "选择开户银行";
    }

    @Override
    protected void initViews() {
        adapter = new ChooseBankAdapter();
        rv_choose_bank.setLayoutManager(new LinearLayoutManager(this));
        rv_choose_bank.setAdapter(adapter);
    }

    @Override
    protected void initListeners() {
        address_close_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvSubmitExpress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectedPosition >= 0) {
                    Intent intent = new Intent();
                    intent.putExtra("express", banks.get(selectedPosition));
                    setResult(2, intent);
                }
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        showProgress();
        new InvoiceApi().fetchBankTypes(new ApiListener<ArrayList<InvoiceBankBean>>() {
            @Override
            public void onSuccess(@NonNull ArrayList<InvoiceBankBean> data) {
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

    class ChooseBankAdapter extends RecyclerView.Adapter<ChooseBankAdapter.ChooseExpressViewHolder> {

        @Override
        public ChooseExpressViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ChooseExpressViewHolder(inflater.inflate(R.layout.choose_bank_item, parent, false));
        }

        @Override
        public void onBindViewHolder(ChooseExpressViewHolder holder, final int position) {
            holder.tvExpressName.setText(banks.get(position).getName());
            holder.cbChooseExpress.setChecked(position == selectedPosition);
            View.OnClickListener select = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedPosition = position;
                    notifyDataSetChanged();
                }
            };
            holder.cbChooseExpress.setOnClickListener(select);
            holder.rl_view.setOnClickListener(select);
        }

        @Override
        public int getItemCount() {
            return banks.size();
        }

        class ChooseExpressViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.cb_choose_express)
            CheckBox cbChooseExpress;
            @BindView(R.id.tv_express_name)
            TextView tvExpressName;
            @BindView(R.id.rl_view)
            RelativeLayout rl_view;

            ChooseExpressViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
