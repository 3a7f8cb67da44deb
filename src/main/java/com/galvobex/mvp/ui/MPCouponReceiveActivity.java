package com.galvobex.mvp.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvobex.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * 领券中心
 */
public class MPCouponReceiveActivity extends BaseActivity {
    @BindView(R.id.ll_error)
    View ll_error;

    @BindView(R.id.coupon_listview)
    XRecyclerView coupon_listview;
    @BindView(R.id.errorMsg)
    TextView errorMsg;
    @BindView(R.id.often_goto_top)
    ImageView often_goto_top;
    @BindView(R.id.errorBtn)
    TextView errorBtn;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_m_p_coupon_receive;
    }

    @Override
    protected boolean hasHeader() {
        return true;
    }

    @Override
    protected String getHeaderTitle() {
        return "领券中心";
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void loadData() {
    }

    @OnClick(R.id.errorBtn)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.errorBtn:
                break;
        }
    }
}
