/*
 * Serves either two tabs or a single FreeDeliveryFragment, depending on whether a category was
 * given. With an empty category both titles are paged, and each page gets its own position as its
 * tab index. With a category there is one page, which opens on initialTab and receives the
 * category. saveState returns null, so the pager gets no saved fragment state to restore.
 * createTabView sizes each tab's indicator from its title width.
 */
package com.galvobex.adapter;

import android.support.v4.app.FragmentStatePagerAdapter;
import android.content.Context;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galvobex.R;
import com.galvobex.mvp.ui.FreeDeliveryFragment;
import com.galvobex.utils.ScreenUtils;

public class FreeDeliveryPagerAdapter extends FragmentStatePagerAdapter {
    private String[] titles = {"药城自营", "精选商家"};
    private Context context;
    private String category;
    private int initialTab;

    public FreeDeliveryPagerAdapter(FragmentManager fm, Context context, String category, int initialTab) {
        super(fm);
        this.context = context;
        this.category = category;
        this.initialTab = initialTab;
    }

    private boolean isCategoryEmpty() {
        return TextUtils.isEmpty(category);
    }

    @Override
    public Parcelable saveState() {
        return null;
    }

    @Override
    public android.support.v4.app.Fragment getItem(int position) {
        // Example: category "x" with initialTab 1 gives a count of 1, and position 0 creates
        // newInstance(1, "x"); with an empty category, position 1 creates newInstance(1,
        // category).
        return FreeDeliveryFragment.newInstance(isCategoryEmpty() ? position : initialTab, category);
    }

    @Override
    public int getCount() {
        return isCategoryEmpty()?titles.length:1;
    }

    public View createTabView(int position){
        View view = LayoutInflater.from(context).inflate(R.layout.free_delivery_tab_item, null);
        TextView tv_title = (TextView) view.findViewById(R.id.free_delivery_tab_item_title);
        View indicator = view.findViewById(R.id.free_delivery_tab_item_indicator);

        String title = titles[position];
        tv_title.setText(title);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) indicator.getLayoutParams();
        // The indicator is narrower than the title text by the pixel value ScreenUtils.dp2px
        // returns for 15dp; a title shorter than that gives a negative width.
        params.width = (int) tv_title.getPaint().measureText(title) - ScreenUtils.dp2px(context,15f);
        indicator.setLayoutParams(params);
        return view;
    }
}
