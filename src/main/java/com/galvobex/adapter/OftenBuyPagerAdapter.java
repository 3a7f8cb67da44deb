/*
 * Pages one NewHomeOftenBuyFragment per product group and builds each tab title from that group's
 * name. The page count comes from the products list, while pages are taken from the fragments list
 * by the same position, so the two lists must be equal in length and order. setCartAccount passes
 * one cart state to every fragment.
 */
package com.galvobex.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.galvobex.bean.CartAccountBean;
import com.galvobex.data.ProductData;
import com.galvobex.mvp.ui.NewHomeOftenBuyFragment;

import java.util.List;

public class OftenBuyPagerAdapter extends FragmentPagerAdapter {

    private List<NewHomeOftenBuyFragment> fragments;
    private List<ProductData> products;

    public OftenBuyPagerAdapter(FragmentManager fm, List<ProductData> products, List<NewHomeOftenBuyFragment> fragments) {
        super(fm);
        this.fragments = fragments;
        this.products = products;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return products.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        String title = products.get(position).getOftenBuyListTitleName();
        // Titles longer than 8 characters keep the first 5 and the last 3 around "...", so
        // "ABCDEFGHIJ" becomes "ABCDE...HIJ". A title of exactly 8 characters is shown whole.
        return title.length() > 8 ? title.substring(0, 5) + "..." + title.substring(title.length() - 3) : title;
    }

    public void setCartAccount(CartAccountBean cartAccount) {
        for (NewHomeOftenBuyFragment fragment : fragments) {
            fragment.updateCartAccount(cartAccount);
        }
    }

    @Override
    public long getItemId(int position) {
        // Ids come from the fragment object, so a different fragment at the same position is not
        // mistaken for the one already added.
        return fragments.get(position).hashCode();
    }

    @Override
    public int getItemPosition(Object object) {
        // Makes notifyDataSetChanged treat every page as changed, so all pages are fetched again.
        return POSITION_NONE;
    }
}
