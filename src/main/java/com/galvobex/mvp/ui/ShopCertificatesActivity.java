/*
 * Shows a fixed list of certificate beans passed in the "ShopIntelligence" extra, under the header
 * title 企业资质. initViews reads the list, gives the recycler view a vertical layout and an adapter,
 * and turns off load-more and pull-to-refresh. initPresenter and loadData do nothing.
 */
package com.galvobex.mvp.ui;

import android.support.v7.widget.LinearLayoutManager;

import butterknife.BindView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.galvobex.R;
import com.galvobex.adapter.ShopCertificatesAdapter;
import com.galvobex.bean.ShopCertificatesBean;

import java.util.List;

public class ShopCertificatesActivity extends BaseActivity{
    @BindView(R.id.intelligence_listview)
    XRecyclerView intelligenceListview;

    private List<ShopCertificatesBean> certificates = null;
    private ShopCertificatesAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.shop_intelligence_layout;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initViews() {
        // The unchecked cast depends on the sender putting a List of ShopCertificatesBean under
        // this key. A missing extra hands null to the adapter.
        certificates = (List<ShopCertificatesBean>) getIntent().getSerializableExtra("ShopIntelligence");
        intelligenceListview.setLayoutManager(new LinearLayoutManager(this));
        intelligenceListview.setLoadingMoreEnabled(false);
        adapter = new ShopCertificatesAdapter(ShopCertificatesActivity.this,certificates);
        intelligenceListview.setAdapter(adapter);
        intelligenceListview.setPullRefreshEnabled(false);

    }

    @Override
    protected boolean hasHeader() {
        return true;
    }

    @Override
    protected String getHeaderTitle() {
        return "企业资质";
    }
}
