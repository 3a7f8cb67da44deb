package com.galvobex.mvp.ui;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.galvobex.R;
import com.galvobex.adapter.FavProductsAdapter;

/**
 * 我的收藏 - 商品
 */
public class ProductCollectionListFragment extends BaseFragment {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_product_collection_list;
    }

    @Override
    protected void initView(View view) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(new FavProductsAdapter(getActivity()));
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void initData() {
    }
}
