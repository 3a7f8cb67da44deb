/*
 * Pages through a caller-supplied list of big-image fragments in a view pager. removeFragment
 * drops one fragment from that list, removes it from the fragment manager at once, then notifies
 * the pager. Because getItemPosition reports every item as gone, the pager then rebuilds all its
 * pages from the shortened list.
 */
package com.galvobex.adapter;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.app.Fragment;

import com.galvobex.mvp.ui.BigImageFragment;
import com.galvobex.utils.ListUtils;

import java.util.List;

/**
 * 描述:
 * 展示大图Fragment的PagerAdapter
 */
public class BigImagePagerAdapter extends FragmentStatePagerAdapter {
    private List<BigImageFragment> fragments;
    private FragmentManager fragmentManager;
    public BigImagePagerAdapter(FragmentManager fm, List<BigImageFragment> list) {
        super(fm);
        this.fragmentManager = fm;
        this.fragments = list;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return ListUtils.getSize(fragments);
    }

    public void removeFragment (Fragment fragment){
        fragments.remove(fragment);
        if(fragments != null){
            FragmentTransaction transaction = this.fragmentManager.beginTransaction();
            transaction.remove(fragment);
            transaction.commit();
            // Runs the removal synchronously, so the fragment is detached before
            // notifyDataSetChanged asks for pages again.
            this.fragmentManager.executePendingTransactions();
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE
        return -2;
    }
}
