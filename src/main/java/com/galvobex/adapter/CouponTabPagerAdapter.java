/*
 * Pages through three CouponTabFragment tabs. The page at position p is created with newInstance(p
 * + 1), so the tabs receive 1, 2 and 3. setPrimaryItem records the fragment the pager is currently
 * showing so getCurrentFragment can return it. That value is null until the pager first sets a
 * primary item.
 */
package com.galvobex.adapter;

import android.support.v4.app.FragmentStatePagerAdapter;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.ViewGroup;

import com.galvobex.mvp.ui.CouponTabFragment;

public class CouponTabPagerAdapter extends FragmentStatePagerAdapter {

    private CouponTabFragment currentFragment;

    public CouponTabPagerAdapter(FragmentManager fm, Context context) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return CouponTabFragment.newInstance(position + 1);
    }


    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // The cast holds because getItem creates only CouponTabFragment pages.
        currentFragment = (CouponTabFragment) object;
        super.setPrimaryItem(container, position, object);
    }

    @Override
    public int getCount() {
        return 3;
    }

    public CouponTabFragment getCurrentFragment(){
        return currentFragment;
    }


}
