/*
 * Success screen shown after paying online, with two buttons that leave it. One opens the order
 * list and the other returns to MainActivity. Both finish this activity so that back does not land
 * here again.
 */
package com.galvobex.mvp.ui;

import android.content.Intent;
import butterknife.BindView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import android.widget.TextView;
import android.view.View;

import butterknife.OnClick;

import com.galvobex.R;

/**
 * 支付/在线支付成功页面
 */
public class PayOnlineSuccessActivity extends BaseActivity {
    @BindView(R.id.recyclerView)
    XRecyclerView recyclerView;
    @BindView(R.id.tv_draw_prize_title)
    TextView tvDrawPrizeTitle;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_online_success;
    }

    @Override
    protected String getHeaderTitle() {
        return appContext.getResources().getString(R.string.pay_online_success_title);
    }

    @Override
    protected boolean hasHeader() {
        return true;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initPresenter() {

    }

    @OnClick({R.id.pay_success_goto_order, R.id.pay_success_goto_main})
    void onButtonClick(View v) {
        switch (v.getId()) {
            case R.id.pay_success_goto_order:
                Intent intent = new Intent(appContext, OrderListActivity.class);
                // Passes state "2"; PayForOtherActivity passes "1" to the same order list.
                intent.putExtra("orderState", "2");
                startActivity(intent);
                finish();
                break;

            case R.id.pay_success_goto_main:
                // Uses the activity as the context here, while the order button uses appContext.
                Intent mainIntent = new Intent(this, MainActivity.class);
                // The static flag is set before startActivity, so it is already true when
                // MainActivity starts.
                MainActivity.homeTabRequested = true;//标记请求进入首页
                startActivity(mainIntent);
                finish();
                break;

            default:
                break;
        }
    }

}
