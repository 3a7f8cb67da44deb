package com.galvobex.mvp.ui.welfareccompany;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galvobex.R;
import com.galvobex.bean.WelfareBankBean;
import com.galvobex.bean.WelfareHomeBean;
import com.galvobex.data.ResultData;
import com.galvobex.mvp.presenter2.WelfarePresenter;
import com.galvobex.mvp.ui.BaseFragmentActivity;
import com.galvobex.mvp.view.WelfareView;
import com.galvobex.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 药福利：选择收款银行，选中的银行（bankCode、bankName）作为结果返回
 */
public class WelfareBankActivity extends BaseFragmentActivity<WelfarePresenter> implements WelfareView {

    @BindView(R.id.address_close_btn)
    ImageView address_close_btn;
    @BindView(R.id.rv_choose_bank)
    RecyclerView rv_choose_bank;
    @BindView(R.id.address_empty_view)
    LinearLayout address_empty_view;

    private List<WelfareBankBean> banks = new ArrayList<>();
    private ChooseBankAdapter adapter = new ChooseBankAdapter();

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_welfare_bank;
    }

    @Override
    protected void initPresenter() {
        presenter = new WelfarePresenter(this, this);
    }

    @Override
    protected void initViews() {
        rv_choose_bank.setLayoutManager(new LinearLayoutManager(this));
        rv_choose_bank.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        presenter.loadWelfareBanks();
    }

    @OnClick({R.id.address_close_btn, R.id.address_empty_view})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.address_close_btn:
                finish();
                break;
            case R.id.address_empty_view:
                presenter.loadWelfareBanks();
                break;
        }
    }

    @Override
    public void showWelfareBanks(ArrayList<WelfareBankBean> list) {
        banks.clear();
        banks.addAll(list);
        address_empty_view.setVisibility(banks.isEmpty() ? View.VISIBLE : View.GONE);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showWelfareError(String code, String msg) {
        ToastUtil.showToast(msg);
        address_empty_view.setVisibility(View.VISIBLE);
    }

    @Override
    public void showWelfareHome(WelfareHomeBean data) {
    }

    @Override
    public void showWelfareActionError(String code, String msg) {
    }

    @Override
    public void showMessage(String string) {
    }

    @Override
    public void showWelfareSubmitError(String code, String msg) {
    }

    @Override
    public void onResult(ResultData data) {
    }

    @Override
    public void onFailure(Throwable throwable) {
    }

    class ChooseBankAdapter extends RecyclerView.Adapter<ChooseBankAdapter.ChooseExpressViewHolder> {

        @Override
        public ChooseExpressViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ChooseExpressViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_welfare_bank, parent, false));
        }

        @Override
        public void onBindViewHolder(ChooseExpressViewHolder holder, int position) {
            final WelfareBankBean bank = banks.get(position);
            holder.tvExpressName.setText(bank.getBankName());
            holder.rl_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setResult(RESULT_OK, new Intent().putExtra("bankCode", bank.getBankCode()).putExtra("bankName", bank.getBankName()));
                    finish();
                }
            });
        }

        @Override
        public int getItemCount() {
            return banks.size();
        }

        class ChooseExpressViewHolder extends RecyclerView.ViewHolder {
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
