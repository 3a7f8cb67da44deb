package com.galvobex.mvp.ui;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.galvobex.R;

/**
 * 首页商品页签：按页签的跳转类型展示商品
 */
public class HomeFragmentProductFragment extends BaseFragment {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private String jumpType;
    private int tabIndex;
    private String tabName;

    public static HomeFragmentProductFragment newInstance(String jumpType, int tabIndex, String tabName) {
        HomeFragmentProductFragment fragment = new HomeFragmentProductFragment();
        Bundle args = new Bundle();
        args.putString("jump_type", jumpType);
        args.putInt("tab_index", tabIndex);
        args.putString("tab_name", tabName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_fragment_product;
    }

    @Override
    protected void initData() {
        jumpType = getArguments().getString("jump_type");
        tabIndex = getArguments().getInt("tab_index");
        tabName = getArguments().getString("tab_name");
    }

    @Override
    protected void initView(View view) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    @Override
    protected void initListener() {
    }
}
