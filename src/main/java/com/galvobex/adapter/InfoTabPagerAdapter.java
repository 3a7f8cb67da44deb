/*
 * Serves qualification-upload tabs as fragments for a pager, one per enterprise type. Each
 * fragment is given the qualification list stored under its tab index. When showAllTabs is false,
 * only the first tab exists. The fragment currently shown is tracked through setPrimaryItem.
 */
package com.galvobex.adapter;

import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.ViewGroup;

import com.galvobex.bean.UploadQualificationToBean;
import com.galvobex.mvp.ui.InfoTabFragment;

import java.util.List;
import java.util.Map;

public class InfoTabPagerAdapter extends FragmentStatePagerAdapter {

    public String[] tabTitles = new String[]{"批发企业", "零售企业", "批零一体"};
    private boolean showAllTabs;
    private Map<Integer, List<UploadQualificationToBean>> qualifications;

    private InfoTabFragment currentFragment;

    public InfoTabPagerAdapter(FragmentManager fm, boolean showAllTabs, Map<Integer, List<UploadQualificationToBean>> qualifications) {
        super(fm);
        this.showAllTabs = showAllTabs;
        this.qualifications = qualifications;
    }

    @Override
    public Fragment getItem(int position) {
        // A new fragment is created on each request; a tab index with no map entry passes null to
        // it.
        return InfoTabFragment.newInstance(position, qualifications.get(position));
    }

    @Override
    public int getCount() {
        return showAllTabs ? tabTitles.length : 1;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabTitles[position];
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // Recorded before the superclass call, so currentFragment follows the pager's primary
        // page.
        currentFragment = (InfoTabFragment) object;
        super.setPrimaryItem(container, position, object);
    }
}
