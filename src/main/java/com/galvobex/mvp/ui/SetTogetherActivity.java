package com.galvobex.mvp.ui;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.galvobex.R;
import com.galvobex.adapter.SetTogetherItemAdapter;
import com.galvobex.bean.PackageListBean;

/**
 * 一起购套餐
 */
public class SetTogetherActivity extends CollectionDinnerActivity {

    @BindView(R.id.package_shop_name)
    TextView packageShopName;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.set_together_recycler_view)
    RecyclerView setTogetherRecyclerView;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_set_together;
    }

    @Override
    protected int getDinnerType() {
        return 2;
    }

    @Override
    protected String getPromotionType() {
        return "4";
    }

    @Override
    protected void initViews() {
        packageTitle.setText("一起凑");
        initDinnerList(packageShopName, setTogetherRecyclerView, new SetTogetherItemAdapter(dinners, this, new SetTogetherItemAdapter.OnAddClickListener() {
            @Override
            public void onAddClick(PackageListBean.DinnersBean bean, int position) {
                addPackageToCart(bean);
            }
        }));
    }
}
