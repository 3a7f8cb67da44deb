package com.galvobex.mvp.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvobex.R;

/**
 * 拒收
 */
public class RejectionActivity extends BaseActivity {

    @BindView(R.id.refuse_cb)
    CheckBox refuseCb;
    @BindView(R.id.replenish_cb)
    CheckBox replenishCb;
    @BindView(R.id.cause_info_et)
    EditText causeInfoEt;

    private String orderId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rejection;
    }

    @Override
    protected boolean hasHeader() {
        return true;
    }

    @Override
    protected String getHeaderTitle() {
        return "拒收";
    }

    @Override
    protected void readIntentExtras() {
        super.readIntentExtras();
        orderId = getIntent().getStringExtra("orderId");
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void loadData() {
    }

    @OnClick({R.id.cancel_tv, R.id.affirm_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancel_tv:
                finish();
                break;
            case R.id.affirm_tv:
                break;
        }
    }
}
