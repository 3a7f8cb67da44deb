package com.galvobex.mvp.ui;

import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvobex.R;

/**
 * 提交成功
 */
public class ApplySubmitSuccessActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_submit_success;
    }

    @Override
    protected boolean hasHeader() {
        return true;
    }

    @Override
    protected String getHeaderTitle() {
        return "提交成功";
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void loadData() {
    }

    @OnClick(R.id.sure_tv)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.sure_tv:
                finish();
                break;
        }
    }
}
