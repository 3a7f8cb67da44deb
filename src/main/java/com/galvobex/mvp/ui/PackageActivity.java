package com.galvobex.mvp.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.galvobex.R;
import com.galvobex.adapter.PackageAdapter;
import com.galvobex.bean.PackageListBean;

/**
 * 套餐
 */
public class PackageActivity extends CollectionDinnerActivity {

    @BindView(R.id.list_package)
    RecyclerView list_package;
    @BindView(R.id.package_shop_name)
    TextView package_shop_name;
    @BindView(R.id.package_view)
    LinearLayout package_view;
    @BindView(R.id.empty_view)
    RelativeLayout empty_view;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_package;
    }

    @Override
    protected int getDinnerType() {
        return 1;
    }

    @Override
    protected String getPromotionType() {
        return "14";
    }

    @Override
    protected void initViews() {
        packageTitle.setText("套餐");
        initDinnerList(package_shop_name, list_package, new PackageAdapter(dinners, this, new PackageAdapter.PackageActionListener() {
            @Override
            public void onCountChanged(int index, int childIndex) {
            }

            @Override
            public void onAddToCart(PackageListBean.DinnersBean dinnersBean, int position) {
                addPackageToCart(dinnersBean);
            }
        }));
    }

    @Override
    protected void showEmpty(boolean empty) {
        empty_view.setVisibility(empty ? View.VISIBLE : View.GONE);
    }
}
