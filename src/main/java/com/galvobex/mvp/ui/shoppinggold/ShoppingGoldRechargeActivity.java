package com.galvobex.mvp.ui.shoppinggold;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvobex.R;
import com.galvobex.adapter.ShoppingGoldRecommendAdapter;
import com.galvobex.api.RechargeApi;
import com.galvobex.bean.PreChargeBean;
import com.galvobex.bean.RechargeListBean;
import com.galvobex.mvp.ui.BaseFragmentActivity;
import com.galvobex.mvp.ui.SelectPayWayOnLineActivity;
import com.galvobex.utils.ToastUtil;
import com.galvobex.utils.UserSession;
import com.zenlavel.android.net.ApiListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 购物金充值：选一个充值活动，预充值后到在线支付页付款
 */
public class ShoppingGoldRechargeActivity extends BaseFragmentActivity {

    @BindView(R.id.close_btn)
    ImageView close_btn;
    @BindView(R.id.list_commend)
    RecyclerView list_commend;
    @BindView(R.id.btn_submit)
    TextView btn_submit;
    @BindView(R.id.recharge_view)
    LinearLayout recharge_view;
    @BindView(R.id.vip_flag_view)
    View vipFlagView;

    private List<RechargeListBean> offers = new ArrayList<>();
    private ShoppingGoldRecommendAdapter adapter;
    private RechargeListBean chosen;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_shopping_gold_recharge;
    }

    @Override
    protected void initViews() {
        adapter = new ShoppingGoldRecommendAdapter(this, offers);
        adapter.setListener(new ShoppingGoldRecommendAdapter.RechargeSelectListener() {
            @Override
            public void onSelect(int position) {
                for (int i = 0; i < offers.size(); i++) {
                    offers.get(i).setCheck(i == position);
                }
                chosen = offers.get(position);
                adapter.notifyDataSetChanged();
            }
        });
        list_commend.setLayoutManager(new LinearLayoutManager(this));
        list_commend.setAdapter(adapter);
    }

    @Override
    protected void initListeners() {
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                preCharge();
            }
        });
    }

    @Override
    protected void initData() {
        new RechargeApi().getRechargeActivity(new ApiListener<List<RechargeListBean>>() {
            @Override
            public void onSuccess(@NonNull List<RechargeListBean> data) {
                offers.clear();
                offers.addAll(data);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String code, String msg, @NonNull Throwable t) {
                ToastUtil.showToast(msg);
            }
        });
    }

    /**
     * 预充值得到充值单，再按订单付款的方式付这笔钱
     */
    private void preCharge() {
        if (chosen == null) {
            ToastUtil.showToast("请选择充值金额");
            return;
        }
        showProgress();
        new RechargeApi().preCharge(UserSession.getEnterpriseId(), chosen.getActivityId(), chosen.getThreshold(), new ApiListener<PreChargeBean>() {
            @Override
            public void onSuccess(@NonNull PreChargeBean data) {
                hideProgress();
                Intent intent = new Intent(ShoppingGoldRechargeActivity.this, SelectPayWayOnLineActivity.class);
                intent.putExtra("order_id", data.getDealSeqNo());
                intent.putExtra("pay_money", data.getChargeAmount());
                startActivity(intent);
                finish();
            }

            @Override
            public void onError(String code, String msg, @NonNull Throwable t) {
                hideProgress();
                ToastUtil.showToast(msg);
            }
        });
    }

    /**
     * 关闭按钮和面板外的灰色区域都关掉这页
     */
    @OnClick({R.id.close_btn, R.id.recharge_view})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.close_btn:
            case R.id.recharge_view:
                finish();
                break;
        }
    }
}
