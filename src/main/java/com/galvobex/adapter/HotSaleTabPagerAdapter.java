/*
 * Pages one HotSaleListFragment per HotSaleCategoryVO, passing the page index, that category and
 * sourceType to newInstance. Each tab title is the category's catgoryName. The page count follows
 * ListUtils.size(categories). The list is held as given, so a change to it is seen only after the
 * pager is notified.
 */
package com.galvobex.adapter;

import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.ViewGroup;

import com.galvobex.api.vo.HotSaleCategoryVO;
import com.galvobex.mvp.ui.HotSaleListFragment;
import com.galvobex.utils.ListUtils;

import java.util.List;

public class HotSaleTabPagerAdapter extends FragmentStatePagerAdapter {

    private List<HotSaleCategoryVO> categories;

    private int sourceType;
    public HotSaleTabPagerAdapter(FragmentManager fm, List<HotSaleCategoryVO> categories, int sourceType) {
        super(fm);
        this.categories = categories;
        this.sourceType = sourceType;
    }

    @Override
    public Fragment getItem(int position) {
        // Index and category come from the same position, so page n always shows categories[n].
        return HotSaleListFragment.newInstance(position, categories.get(position),sourceType);
    }

    @Override
    public int getCount() {
        return ListUtils.size(categories);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return categories.get(position).catgoryName;
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        super.finishUpdate(container);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
    }
}
