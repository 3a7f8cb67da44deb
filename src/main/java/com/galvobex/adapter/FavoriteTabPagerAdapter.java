/*
 * Backs a two-tab pager: product favorites on the first page and shop favorites on the second,
 * with tab titles from the titles array. getCount follows titles.length. getItem maps position 0
 * to the product list and any other position to the shop list. createTabView builds a custom tab
 * view and sizes its indicator bar to the measured pixel width of the title text.
 */
package com.galvobex.adapter;

import android.support.v4.app.FragmentStatePagerAdapter;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvobex.R;
import com.galvobex.mvp.ui.ProductCollectionListFragment;
import com.galvobex.mvp.ui.ShopCollectionListFragment;

public class FavoriteTabPagerAdapter extends FragmentStatePagerAdapter {

    private Context context;

    private String[] titles = {"商品", "商家"};

    public FavoriteTabPagerAdapter(Context context, FragmentManager fm) {
        super(fm);
        this.context = context;
    }


    @Override
    public Fragment getItem(int position) {
        Fragment fragment;
        if (position == 0) {
            // Fragment.instantiate creates the fragment by class name through reflection, with no
            // arguments bundle.
            fragment = Fragment.instantiate(context, ProductCollectionListFragment.class.getName());
        }else {
            fragment = Fragment.instantiate(context, ShopCollectionListFragment.class.getName());
        }
        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    public View createTabView(int position){
        // Inflated with no parent, so the indicator's layout params come from the layout file; the
        // cast below requires its parent to be a LinearLayout.
        View view = LayoutInflater.from(context).inflate(R.layout.fav_tab_item_layout, null);
        TextView titleView = (TextView) view.findViewById(R.id.tab_tv);
        View indicator = view.findViewById(R.id.tab_indicator);

        String title = titles[position];
        titleView.setText(title);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) indicator.getLayoutParams();
        // Width is the title's drawn width in pixels at the text view's current paint, truncated
        // to an int.
        params.width = (int) titleView.getPaint().measureText(title);
        indicator.setLayoutParams(params);
        return view;
    }


}
