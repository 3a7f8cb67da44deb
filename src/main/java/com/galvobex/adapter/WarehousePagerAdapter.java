/*
 * Builds one ShopDetailQualificationFragment page per warehouse, passing the warehouse's id, info,
 * special-area flag and scroll flag as fragment arguments. Tab views show the warehouse name, and
 * the highlight indicator under it is sized to the measured text width. getPageTitle supplies the
 * fallback label that getTabView uses when a name is null.
 */
package com.galvobex.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvobex.R;
import com.galvobex.bean.WarehouseBean;
import com.galvobex.mvp.ui.ShopDetailQualificationFragment;
import com.galvobex.utils.ListUtils;

import java.util.ArrayList;

/**
 *Edit: 药品资质pager adapter
 */
public class WarehousePagerAdapter extends FragmentStatePagerAdapter {
    private Context context;
    private ArrayList<WarehouseBean.WarehouseListBean> warehouses;

    public WarehousePagerAdapter(FragmentManager fm, Context context, ArrayList<WarehouseBean.WarehouseListBean> warehouses) {
        super(fm);
        this.context = context;
        this.warehouses = warehouses;
    }

    @Override
    public Fragment getItem(int position) {
        WarehouseBean.WarehouseListBean warehouse = warehouses.get(position);
        Bundle bundle = new Bundle();
        // Fragment.instantiate attaches this bundle as the new fragment's arguments, so these keys
        // are the only way the values reach the page.
        bundle.putString("enterprise_id", warehouse.getWarehouseId());
        bundle.putSerializable("shopInfoBean", warehouse.getInfo());
        bundle.putBoolean("isSpecialArea", warehouse.isSpecialArea());
        bundle.putBoolean("go_bottom", warehouse.isFlag());
        return Fragment.instantiate(context, ShopDetailQualificationFragment.class.getName(), bundle);
    }

    @Override
    public int getCount() {
        return ListUtils.size(warehouses);
    }

    public View getTabView(int position) {
        View tabItem = LayoutInflater.from(context).inflate(R.layout.shop_qualification_tab_item, null);
        TextView textView = (TextView) tabItem.findViewById(R.id.tab_tv);
        View indicator = tabItem.findViewById(R.id.tab_indicator);

        // Unlike getPageTitle, only a null name falls back to the label here, so an empty name gives
        // an empty tab and an indicator with zero width.
        String title = warehouses.get(position).getWarehouseName();
        if (title == null) {
            title = getPageTitle(position).toString();
        }
        textView.setText(title);

        //计算出文字的宽度来重新设置tab高亮的长度
        LinearLayout.LayoutParams indicatorLayoutParams = (LinearLayout.LayoutParams) indicator.getLayoutParams();
        // Measures with the TextView's own paint so the indicator matches the rendered text width
        // without waiting for layout.
        indicatorLayoutParams.width = (int) textView.getPaint().measureText(title);
        indicator.setLayoutParams(indicatorLayoutParams);
        return tabItem;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // TextUtils.isEmpty is true for both null and "", so either case returns the fixed label.
        if (!TextUtils.isEmpty(warehouses.get(position).getWarehouseName())) {
            return warehouses.get(position).getWarehouseName();
        } else {
            return "仓库";
        }
    }
}
