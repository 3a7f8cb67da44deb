/*
 * Builds one product page per warehouse for a tabbed ViewPager and supplies matching tab views.
 * Tab titles are copied from the warehouses' short names once, in the constructor, and the page
 * count is fixed by that array. Each page is a CentralizedProductFragment for that warehouse's
 * enterprise id.
 */
package com.galvobex.adapter;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.content.Context;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galvobex.R;
import com.galvobex.bean.WarehouseListBean;
import com.galvobex.mvp.ui.CentralizedProductFragment;
import com.galvobex.utils.ListUtils;

import java.util.List;

public class WarehousePagerAdapter2 extends FragmentStatePagerAdapter {
    private Context context;
    private String[] tabTitles;
    private String sourceType;
    private int initialTab;
    private List<WarehouseListBean> warehouses;

    public WarehousePagerAdapter2(FragmentManager fm,
                                  Context context,
                                  String sourceType,
                                  int initialTab,
                                  List<WarehouseListBean> warehouses) {
        super(fm);
        this.context = context;
        this.sourceType = sourceType;
        this.initialTab = initialTab;
        this.warehouses = warehouses;

        // The page count is fixed here. Changing the warehouses list later does not change
        // getCount.
        this.tabTitles = new String[ListUtils.getSize(warehouses)];
        for (int i = 0; i < warehouses.size(); i++) {
            tabTitles[i] = warehouses.get(i).getAppShortName();
        }
    }

    @Override
    public Fragment getItem(int pos) {
        // Each page is created with its index, the warehouse's enterprise id and the source type.
        // The last argument is null.
        return CentralizedProductFragment.newInstance(pos, warehouses.get(pos).getEnterpriseId(), sourceType, null);
    }

    @Override
    public int getCount() {
        return tabTitles.length;
    }

    /**
     * Returning null gives the pager no saved fragment state to restore, so pages are rebuilt
     * through getItem after a restore.
     */
    @Override
    public Parcelable saveState() {
        return null;
    }

    /**
     * 创建标签视图，指示条宽度与标题文字同宽
     */
    public View createTabView(int position) {
        View v = LayoutInflater.from(context).inflate(R.layout.cp_delivery_tab_item, null);
        TextView title = (TextView) v.findViewById(R.id.cp_tab_item_title);
        View indicator = v.findViewById(R.id.cp_tab_item_indicator);
        String name = tabTitles[position];
        title.setText(name);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) indicator.getLayoutParams();
        // The measured text width in pixels becomes the indicator width, so the underline matches
        // the title length for each tab.
        int widthPx = (int) title.getPaint().measureText(name);
        params.width = widthPx;
        indicator.setLayoutParams(params);

        return v;
    }
}
