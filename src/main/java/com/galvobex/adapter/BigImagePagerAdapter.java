package com.galvobex.adapter;

import android.support.v4.app.Fragment;

import com.galvobex.mvp.ui.BigImageFragment;
import com.galvobex.utils.ListUtils;

import java.util.List;

/**
 * 描述:
 * 展示大图Fragment的PagerAdapter
 */
public class BigImagePagerAdapter extends android.support.v4.app.m {
    private List<BigImageFragment> fragments;
    private android.support.v4.app.i fragmentManager;
    public BigImagePagerAdapter(android.support.v4.app.i fm, List<BigImageFragment> list) {
        super(fm);
        this.fragmentManager = fm;
        this.fragments = list;
    }

    @Override
    public Fragment a(int i) {
        return fragments.get(i);
    }

    @Override
    public int b() {
        return ListUtils.getSize(fragments);
    }

    /**
     * Removes the fragment from the list, commits its removal from the manager and runs pending
     * transactions at once, then tells the pager the data changed.
     */
    public void removeFragment (Fragment fragment){
        fragments.remove(fragment);
        if(fragments != null){
            android.support.v4.app.n transaction = this.fragmentManager.a();
            transaction.a(fragment);
            transaction.c();
            this.fragmentManager.b();
        }
        c();
    }

    /**
     * Returns POSITION_NONE for every fragment so the pager rebuilds its pages after a removal.
     */
    @Override
    public int a(Object object) {
        // POSITION_NONE
        return -2;
    }
}
