package com.galvobex.mvp.ui;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvobex.R;
import com.galvobex.api.vo.ShareCommandLinkageData;
import com.galvobex.utils.UrlRouter;

/**
 * 联营申请
 */
public class LinageApplyActivity extends BaseFragmentActivity {
    @BindView(R.id.linage_apply_bt)
    View linageApplyBt;
    @BindView(R.id.linage_apply_root_view)
    View linageApplyRootView;

    @BindView(R.id.linage_apply_logo)
    ImageView linageApplyLogo;

    private ShareCommandLinkageData linkageData;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_linage_apply;
    }

    @Override
    protected void readIntentExtras() {
        super.readIntentExtras();
        linkageData = (ShareCommandLinkageData) getIntent().getSerializableExtra("linkage_activity_data");
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void initListeners() {
    }

    @Override
    protected void initData() {
    }

    @OnClick({R.id.linage_apply_bt, R.id.linage_apply_close, R.id.linage_apply_all_root_view})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.linage_apply_bt:
                // 去报名
                UrlRouter.openUrl(this, linkageData.getJumpUrl());
                finish();
                break;
            case R.id.linage_apply_close:
            case R.id.linage_apply_all_root_view:
                finish();
                break;
        }
    }
}
