package com.galvobex.mvp.ui;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvobex.R;
import com.galvobex.bean.FreighRuleBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 运费规则：列出商家的各档运费说明，点空白处或关闭按钮退出
 */
public class CheckOrderFreightRuleActivity extends BaseActivity {

    @BindView(R.id.check_order_freight_rule_root_view)
    View rootView;
    @BindView(R.id.check_order_freight_rule_content_view)
    View contentView;
    @BindView(R.id.check_order_freight_rule_recycler)
    RecyclerView mCheckOrderFreightRuleRecycler;
    @BindView(R.id.check_order_freight_rule_close)
    ImageView mCheckOrderFreightRuleClose;

    private List<FreighRuleBean> rules = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_check_order_freight_rule;
    }

    @Override
    protected void readIntentExtras() {
        super.readIntentExtras();
        List<FreighRuleBean> list = (List<FreighRuleBean>) getIntent().getSerializableExtra("freight_rule_bean");
        if (list != null) {
            rules.addAll(list);
        }
    }

    @Override
    protected void initViews() {
        mCheckOrderFreightRuleRecycler.setLayoutManager(new LinearLayoutManager(this));
        mCheckOrderFreightRuleRecycler.setAdapter(new CheckOrderFreightRuleAdapter());
    }

    @Override
    protected void initListeners() {
        View.OnClickListener close = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        };
        rootView.setOnClickListener(close);
        mCheckOrderFreightRuleClose.setOnClickListener(close);
    }

    @Override
    protected void loadData() {
    }

    /**
     * 每条运费规则一行：序号和规则说明
     */
    class CheckOrderFreightRuleAdapter extends RecyclerView.Adapter<CheckOrderFreightRuleAdapter.CheckOrderFreightRuleViewHolder> {

        @Override
        public CheckOrderFreightRuleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.check_order_freight_rule_item, parent, false);
            return new CheckOrderFreightRuleViewHolder(item);
        }

        @Override
        public void onBindViewHolder(CheckOrderFreightRuleViewHolder holder, int position) {
            holder.mCheckOrderFreightRuleId.setText((position + 1) + "、");
            holder.mCheckOrderFreightRuleName.setText(rules.get(position).getRuleDesc());
        }

        @Override
        public int getItemCount() {
            return rules.size();
        }

        class CheckOrderFreightRuleViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.check_order_freight_rule_id)
            TextView mCheckOrderFreightRuleId;
            @BindView(R.id.check_order_freight_rule_name)
            TextView mCheckOrderFreightRuleName;
            @BindView(R.id.check_order_freight_rule_content)
            LinearLayout mCheckOrderFreightRuleContent;
            @BindView(R.id.check_order_freight_rule_root_view)
            View mCheckOrderFreightRuleRootView;

            CheckOrderFreightRuleViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
