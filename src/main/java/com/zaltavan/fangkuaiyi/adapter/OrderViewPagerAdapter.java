package com.zaltavan.fangkuaiyi.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * @see：订单页面的ViewPager适配器，每页一个订单状态Fragment
 */
public class OrderViewPagerAdapter extends FragmentPagerAdapter {

	private List<Fragment> fragments;

	public OrderViewPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
		super(fm);
		this.fragments = fragments;
	}

	@Override
	public Fragment getItem(int position) {
		return fragments.get(position);
	}

	@Override
	public int getCount() {
		return fragments.size();
	}
}
