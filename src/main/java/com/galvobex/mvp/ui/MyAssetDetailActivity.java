/*
 * Lists the amount entries of an asset bean received through the intent. readIntentExtras takes
 * the bean and its amount list. initListeners then sets up a recycler with that list, with pull
 * refresh and load-more turned off, or shows a toast when the list is missing or empty.
 */
package com.galvobex.mvp.ui;

import android.support.v7.widget.LinearLayoutManager;
import android.widget.Toast;

import butterknife.BindView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.galvobex.R;
import com.galvobex.adapter.MyAssetListAdapter;
import com.galvobex.bean.MyAssetBean;
import com.galvobex.bean.NewMyBateBean;
import com.galvobex.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class MyAssetDetailActivity extends BaseActivity {

    @BindView(R.id.my_asset_listview)
    XRecyclerView my_asset_listview;

    List<NewMyBateBean.ListAmountBean> itemList;

    private MyAssetBean assetBean;

    @Override
    protected void readIntentExtras() {
        super.readIntentExtras();
        assetBean = (MyAssetBean) getIntent().getSerializableExtra("myAssetBean");
        if (assetBean != null) {
            // itemList stays null when the intent carries no bean, and initListeners treats that
            // the same as an empty list.
            itemList = assetBean.getListAmount();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.my_asset_detail_layout;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void loadData() {
    }

    @Override
    protected void initListeners() {
        if (itemList != null && itemList.size() > 0) {
            my_asset_listview.setLayoutManager(new LinearLayoutManager(this));
            my_asset_listview.setPullRefreshEnabled(false);
            my_asset_listview.setLoadingMoreEnabled(false);
            // The second list given to the adapter is empty here, so only the amount entries
            // supply its data.
            MyAssetListAdapter recyclerAdapter = new MyAssetListAdapter(this, itemList, new ArrayList<NewMyBateBean.CouldBuyListBean>());
            my_asset_listview.setAdapter(recyclerAdapter);
        } else {
            ToastUtil.showToast(this, "暂无返利金明细", Toast.LENGTH_LONG);
        }
    }

    @Override
    protected String getHeaderTitle() {
        return getString(R.string.my_asset_detail_title);
    }

    @Override
    protected boolean hasHeader() {
        return true;
    }
}
