package com.galvobex.mvp.ui;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import com.galvobex.R;
import com.galvobex.adapter.SharedStockDialogAdapter;
import com.galvobex.api.vo.NewCartVO;
import com.galvobex.manager.SharedStockLauncher;
import com.galvobex.widget.MaxHeightRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 共享库存提示：列出加购时需提醒的共享库存商品，关闭、确认或点空白处都关闭本页
 */
public class SharedStockDialogActivity extends BaseFragmentActivity {

    MaxHeightRecyclerView mSharedStockRecycler;
    TextView mTips;

    private List<NewCartVO.NewCartProduct> products = new ArrayList<>();
    private String desc;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_shared_stock_dialog;
    }

    @Override
    protected void readIntentExtras() {
        super.readIntentExtras();
        List<NewCartVO.NewCartProduct> list = (List<NewCartVO.NewCartProduct>) getIntent().getSerializableExtra(SharedStockLauncher.EXTRA_CART_LIST);
        if (list != null) {
            products.addAll(list);
        }
        desc = getIntent().getStringExtra(SharedStockLauncher.EXTRA_DESC);
    }

    @Override
    protected void initViews() {
        if (desc != null) {
            mTips.setText(desc);
        }
        mSharedStockRecycler.setLayoutManager(new LinearLayoutManager(this));
        mSharedStockRecycler.setAdapter(new SharedStockDialogAdapter(this, products));
    }

    @Override
    protected void initListeners() {
    }

    @Override
    protected void initData() {
    }

    public void onClickView(View view) {
        finish();
    }
}
