/*
 * Drives a five-tab order list pager in which each tab is an OrderTabFragment with a fixed title
 * from tabTitles. setPrimaryItem records the fragment currently shown, so getCurrentFragment can
 * return it to callers. getTabView builds a custom tab view whose indicator line is sized to the
 * width of its title text.
 */
package com.galvobex.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvobex.R;
import com.galvobex.mvp.ui.OrderTabFragment;

public class OrderStatusPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * The array order sets the tab order, and its length sets the page count.
     */
    private String[] tabTitles = {"全部", "待付款", "待发货", "待收货", "已完成"};
    private Context context;
    private OrderTabFragment currentFragment;

    public OrderStatusPagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.context = context;
    }

    // fragment for the position
    @Override
    public Fragment getItem(int position) {
        // Fragment numbering starts at 1, so page 0 creates OrderTabFragment.newInstance(1) and
        // page 4 creates newInstance(5).
        return OrderTabFragment.newInstance(position + 1);
    }

    // page count
    @Override
    public int getCount() {
        return tabTitles.length;
    }

    // page title
    @Override
    public CharSequence getPageTitle(int position) {
        return tabTitles[position];
    }

    // current primary page
    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // The cast relies on every page coming from getItem; the field is null until the pager
        // first sets a primary page.
        currentFragment = (OrderTabFragment) object;
        super.setPrimaryItem(container, position, object);
    }

    public OrderTabFragment getCurrentFragment() {
        return currentFragment;
    }

    public View getTabView(int position) {
        // Inflated without a parent; only the indicator's params are read and changed afterwards.
        View view = LayoutInflater.from(context).inflate(R.layout.shop_qualification_tab_item, null);
        TextView name = (TextView) view.findViewById(R.id.tab_tv);
        View line = view.findViewById(R.id.tab_indicator);
        String title = tabTitles[position];
        name.setText(title);

        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) line.getLayoutParams();
        // The indicator width is the measured pixel width of the title in the label's paint, so
        // the underline spans exactly the text.
        params.width = (int) name.getPaint().measureText(title);
        line.setLayoutParams(params);
        return view;
    }
}
