package com.galvobex.mvp.ui;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvobex.R;
import com.galvobex.adapter.LinkageProductAdapter;
import com.galvobex.api.vo.ShareCommandLinkageData;
import com.galvobex.bean.NewHomePageProductBean;
import com.galvobex.utils.UrlRouter;

import java.util.ArrayList;
import java.util.List;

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

    private ShareCommandLinkageData linkageData;

    @Override
    protected void readIntentExtras() {
        super.readIntentExtras();
        linkageData = (ShareCommandLinkageData) getIntent().getSerializableExtra("linkage_activity_data");
    }

    @Override
    protected void initViews() {
        linkActivityTitle.setText(linkageData.getText());
        ((TextView) linkageActivitySubmitBt).setText(linkageData.getButtonText());
        List<NewHomePageProductBean> products = linkageData.getProductList() == null
                ? new ArrayList<NewHomePageProductBean>() : linkageData.getProductList();
        linkageActivitySubTitle.setVisibility(products.isEmpty() ? View.GONE : View.VISIBLE);
        linkageActivityRecycleView.setLayoutManager(new GridLayoutManager(this, 3));
        linkageActivityRecycleView.setAdapter(new LinkageProductAdapter(this, products));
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
                UrlRouter.openUrl(this, linkageData.getJumpUrl());
                finish();
                break;
        }
    }
}
