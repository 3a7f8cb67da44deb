package com.galvobex.mvp.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.galvobex.R;
import com.galvobex.adapter.FreeDeliveryAdapter;
import com.galvobex.api.HomeRecommendApi;
import com.galvobex.bean.CartNumBean;
import com.galvobex.bean.FreeDeliveryData;
import com.galvobex.bean.base.BaseBeanUtils;
import com.galvobex.bean.base.BaseProductBean;
import com.galvobex.bean.base.BaseProductType;
import com.galvobex.bean.base.BaseStatisticsBean;
import com.galvobex.utils.ToastUtil;
import com.galvobex.widget.ElapsedTicker;
import com.zenlavel.android.net.ApiListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 包邮专区列表：第0页为药城自营，第1页为精选商家
 */
public class FreeDeliveryFragment extends BaseFragment {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private int tab;
    private String category;
    //分页位置，由接口返回
    private String position = "";
    private final List<BaseProductBean> products = new ArrayList<>();
    private FreeDeliveryAdapter adapter;

    public static FreeDeliveryFragment newInstance(int tab, String category) {
        FreeDeliveryFragment fragment = new FreeDeliveryFragment();
        Bundle args = new Bundle();
        args.putInt("tab", tab);
        args.putString("category", category);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_free_delivery;
    }

    @Override
    protected void initData() {
        tab = getArguments().getInt("tab");
        category = getArguments().getString("category");
    }

    @Override
    protected void initView(View view) {
        adapter = new FreeDeliveryAdapter("", tab, getActivity(), products, new FreeDeliveryAdapter.DeliveryActionListener() {
            @Override
            public void onCountDownFinished() {
                loadData();
            }

            @Override
            public void onBuyClick(BaseProductBean baseProductBean, BaseStatisticsBean baseStatisticsBean, CartNumBean cartNum, int quantity) {
                // 加车弹层，按一份包邮的件数加入进货单
                Intent intent = new Intent(getActivity(), NewAddCartActivity.class);
                intent.putExtra("baseProductBean", baseProductBean);
                intent.putExtra("cartNumBean", cartNum);
                intent.putExtra("productType", BaseProductType.freeDelivery);
                startActivity(intent);
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void loadData() {
        showProcessDialog();
        // isMp: 1 精选商家, 0 药城自营
        new HomeRecommendApi().getFreeDeliveryPackages(category, position, tab == 1 ? "1" : "0", "", new ApiListener<FreeDeliveryData>() {
            @Override
            public void onSuccess(@NonNull FreeDeliveryData data) {
                dismissProcessDialog();
                if (!data.getProducts().isEmpty() && data.getProducts().get(0).getSystemTime() != null) {
                    // 倒计时按服务端时间推算
                    ElapsedTicker.stop();
                    ElapsedTicker.start();
                    ElapsedTicker.setSavedMillis(data.getProducts().get(0).getSystemTime());
                }
                position = data.getPosition();
                products.addAll(BaseBeanUtils.changeFreeDeliveryDataToBase(data));
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String code, String message, @NonNull Throwable throwable) {
                dismissProcessDialog();
                ToastUtil.showToast(message);
            }
        });
    }
}
