package com.galvobex.mvp.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvobex.R;

/**
 * 联营
 */
public class LinkageActivity extends BaseFragmentActivity {
    @BindView(R.id.link_activity_title_close)
    View linkActivityTitleClose;
    @BindView(R.id.linkage_activity_submit_bt)
    View linkageActivitySubmitBt;

    @BindView(R.id.link_activity_title)
    TextView linkActivityTitle;
    @BindView(R.id.linkage_activity_sub_title)
    TextView linkageActivitySubTitle;
    @BindView(R.id.linkage_activity_recycle_view)
    RecyclerView linkageActivityRecycleView;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_linkage;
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

    @OnClick({R.id.link_activity_title_close, R.id.linkage_activity_submit_bt, R.id.linkage_activity_empty_view})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.link_activity_title_close:
            case R.id.linkage_activity_empty_view:
                finish();
                break;
            case R.id.linkage_activity_submit_bt:
                break;
        }
    }
}
