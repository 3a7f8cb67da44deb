/*
 * Hosts a two-page ViewPager of OrderRejRepTabFragment pages, one per entry in the adapter's title
 * array, under a fixed title and a pair of header tabs. The "type" intent extra picks the starting
 * page, and "900" opens the second one. Header taps and swipes both change the pager's current
 * item. The adapter's finishUpdate then restyles the header from that item, and onPageSelected
 * tells that page's fragment its position. The header back image, the back key and onBackPressed
 * all call navigateToMain, which starts MainActivity with its static flag set and finishes this
 * screen.
 */
package com.galvobex.mvp.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galvobex.R;

public class OrderRejRepActivity extends BaseFragmentActivity {
    @BindView(R.id.after_sale_layout)
    RelativeLayout afterSaleLayout;
    @BindView(R.id.after_sale_name)
    TextView afterSaleName;

	/**
	 * Last pager position the header was styled for. Starting at -1, which no page index equals,
	 * forces the first finishUpdate to apply a style.
	 */
	private int selectedTab = -1;
	/**
	 * Replaced in readIntentExtras by the "type" extra, which is null when the caller sets none,
	 * so initViews checks for null before comparing.
	 */
	private String pageType = "800"; // 默认拒收
	@BindView(R.id.order_list_vp)
	ViewPager orderListVp;
	@BindView(R.id.rej_name)
	TextView rejName;
	@BindView(R.id.rej_layout)
	RelativeLayout rejLayout;
	@BindView(R.id.rep_name)
	TextView repName;
	@BindView(R.id.rep_layout)
	RelativeLayout repLayout;
	@BindView(R.id.back_n)
	ImageView backN;
	@BindView(R.id.title_name_n)
	TextView titleNameN;

	@Override
	protected int getContentLayoutId() {
		return R.layout.order_rej_rep_list;
	}

	@Override
	protected void initPresenter() {
	}

	@Override
	protected void readIntentExtras() {
		super.readIntentExtras();
		pageType = getIntent().getStringExtra("type");
	}

	@Override
	protected void initViews() {
		titleNameN.setText("拒收/补货");
		TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager(), this);
		orderListVp.setAdapter(adapter);
		// Only "900" moves off the default first page; null, "800" or any other value stays on
		// position 0.
		if (pageType != null && pageType.equals("900")) { // 补货订单
			selectTab(1);
		}
		orderListVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			}

			@Override
			public void onPageSelected(int position) {
				// Looks up the fragment for the selected position, since the adapter's current
				// fragment is set in setPrimaryItem and can still be the previous page here.
				OrderRejRepTabFragment orderRejRepTabFragment =
						(OrderRejRepTabFragment) adapter.instantiateItem(orderListVp, position);
				if (orderRejRepTabFragment != null) {
					orderRejRepTabFragment.switchTab(position);
				}

			}

			@Override
			public void onPageScrollStateChanged(int state) {
			}
		});

	}

	@Override
	protected void initListeners() {

	}

	/**
	 * Header taps only move the pager; the header styling follows later, in the adapter's
	 * finishUpdate, not here.
	 */
	@OnClick({R.id.rej_layout, R.id.rep_layout, R.id.back_n})
	public void onClickView(View v) {
		switch (v.getId()) {
			case R.id.rej_layout:
				selectTab(0);
				break;
			case R.id.rep_layout:
				selectTab(1);
				break;
			case R.id.back_n: // 回到tab菜单页面
				navigateToMain();
				break;
		}
	}

	private void selectTab(int position) {
		orderListVp.setCurrentItem(position, true);
	}

	/**
	 * Creates a fresh fragment per position and restyles the two header tabs after each pager
	 * update pass.
	 */
	class TabPagerAdapter extends FragmentPagerAdapter {
		private Context context;
		private String[] tabTitles = {"拒收", "补货"};
		/**
		 * Holds the fragment the pager last passed to setPrimaryItem.
		 */
		private OrderRejRepTabFragment currentFragment;

		public TabPagerAdapter(FragmentManager fm, Context context) {
			super(fm);
			this.context = context;
		}

		@Override
		public Fragment getItem(int position) {
			// Fragment arguments are one-based: position 0 builds newInstance(1) and position 1
			// builds newInstance(2).
			return OrderRejRepTabFragment.newInstance(position + 1);
		}

		@Override
		public int getCount() {
			return tabTitles.length;
		}

		@Override
		public CharSequence getPageTitle(int position) {
			return tabTitles[position];
		}

		@Override
		public void setPrimaryItem(ViewGroup container, int position, Object object) {
			currentFragment = (OrderRejRepTabFragment) object;
			super.setPrimaryItem(container, position, object);
		}

		public OrderRejRepTabFragment getCurrentFragment() {
			return currentFragment;
		}

		@Override
		public void finishUpdate(final ViewGroup container) {
			super.finishUpdate(container);
			// Skips the restyle when the current item has not changed since the last pass, because
			// finishUpdate runs on every pager update, not just on page changes.
			if (orderListVp.getCurrentItem() == selectedTab) {
				return;
			}
			selectedTab = orderListVp.getCurrentItem();
			// The selected tab gets the t15 colour and the underline drawable, and the other tab
			// gets the t16 colour and a transparent background. For example, selecting position 1
			// swaps both tabs' colours and moves the underline to repName.
			if (selectedTab == 0) {
				rejName.setTextColor(getResources().getColor(R.color.t15_color));
				rejName.setBackgroundResource(R.drawable.order_rejrep_top_select_line);
				repName.setTextColor(getResources().getColor(R.color.t16_color));

				repName.setBackgroundResource(R.drawable.transparent_drawable);
			} else if (selectedTab == 1) {
				rejName.setTextColor(getResources().getColor(R.color.t16_color));
				rejName.setBackgroundResource(R.drawable.transparent_drawable);
				repName.setTextColor(getResources().getColor(R.color.t15_color));
				repName.setBackgroundResource(R.drawable.order_rejrep_top_select_line);
			}

		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Binds the @BindView fields and the @OnClick handler onto this activity's view tree.
		ButterKnife.bind(this);
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		navigateToMain();
	}

	/**
	 * 导航到主页面
	 */
	private void navigateToMain() {
		Intent intent = new Intent(this, MainActivity.class);
		// Set before startActivity, so the flag already holds true when MainActivity is started.
		MainActivity.userTabRequested = true;
		startActivity(intent);
		finish();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			navigateToMain();
			// The back key goes straight to navigateToMain and returns false without calling
			// super.onKeyDown. All other keys keep the default handling.
			return false;
		}
		return super.onKeyDown(keyCode, event);
	}
}
