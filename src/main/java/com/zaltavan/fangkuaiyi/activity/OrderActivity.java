/*
 * Shows the user's orders in a four-page ViewPager: all orders plus three status-filtered lists. A
 * row of four labels sits above it, with an indicator image that slides under the selected one.
 * onCreate sizes the indicator from the screen width, makes each label jump to its page, then
 * builds the pager and picks the start page from the ORDER_STATE extra. Each page selection clears
 * the shared orderData list, animates the indicator from the previous page's offset, recolors the
 * labels, and has that page's fragment reload page 1 with its status code. currIndex holds the
 * previous page so that the animation knows where to start.
 */
package com.zaltavan.fangkuaiyi.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.zaltavan.fangkuaiyi.R;
import com.zaltavan.fangkuaiyi.adapter.OrderViewPagerAdapter;
import com.zaltavan.fangkuaiyi.fragment.order.AllOrderFragment;
import com.zaltavan.fangkuaiyi.fragment.order.HasBeenShippedFragment;
import com.zaltavan.fangkuaiyi.fragment.order.HaveOrderFragment;
import com.zaltavan.fangkuaiyi.fragment.order.HaveTheGoodsFragment;
import com.zaltavan.fangkuaiyi.pojo.Order;

import java.util.ArrayList;
import java.util.List;

public class OrderActivity extends BaseFragmentActivity implements ViewPager.OnPageChangeListener, View.OnClickListener {

	//用于页面跳转时直接跳转到指定页面的标示
	public static final String ORDER_STATE = "state";//为空或0时显示全部订单
	//四个页面的文本
	private TextView allOrderTv;
	private TextView haveOrderTv;
	private TextView hasBeenShippedTv;
	private TextView haveTheGoodsTv;
	
	//四个Fragment
	private AllOrderFragment allOrderFragment;
	private HaveOrderFragment haveOrderFragment;
	private HasBeenShippedFragment hasBeenShippedFragment;
	private HaveTheGoodsFragment haveTheGoodsFragment;
	
	
	
	//切换条
	private ImageView selectStateIv;
	//当前页面索引及各页面切换条位置
	private int currIndex = 0;
	/**
	 * X offsets of the indicator under pages 1 to 3. Page 0 sits at offset 0, and pages 2 and 3
	 * are multiples of this value.
	 */
	private int haveOrderPosition;
	private int hasBeenShippedPosition;
	private int haveTheGoodsPosition;
	
	
	
	private ViewPager orderViewPager;
	
	/**
	 * Exposed through getOrderData and setOrderData, and cleared on every page selection.
	 */
	private List<Order> orderData = new ArrayList<Order>();

	
	
	


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.order);
		initSelectImageViewWidth();
		initView();
		initViewPager();
		
	}
	private void initSelectImageViewWidth(){
		selectStateIv = (ImageView)this.findViewById(R.id.select_state_iv);
		DisplayMetrics dm = new DisplayMetrics();
		this.getWindowManager().getDefaultDisplay().getMetrics(dm);
		int screenW = dm.widthPixels;
		// Each label gets a quarter of the screen width. For example, a 1080 px screen gives a 270
		// px indicator and offsets of 270, 540 and 810.
		selectStateIv.setMinimumWidth(screenW/4);
		haveOrderPosition = (int)(screenW/4.0); 
		hasBeenShippedPosition = haveOrderPosition * 2;
		haveTheGoodsPosition = haveOrderPosition * 3;
		
	}
	private void initView(){
		//后退及搜索按钮
		findViewById(R.id.back_iv).setOnClickListener(this);
		findViewById(R.id.search_iv).setOnClickListener(this);
		
		allOrderTv = (TextView) findViewById(R.id.all_order_tv);
		haveOrderTv = (TextView) findViewById(R.id.have_order_tv);
		hasBeenShippedTv = (TextView) findViewById(R.id.has_been_shipped_tv);
		haveTheGoodsTv = (TextView) findViewById(R.id.have_the_goods_tv);
		
		allOrderTv.setOnClickListener(new MyOnClickListener(0));
		haveOrderTv.setOnClickListener(new MyOnClickListener(1));
		hasBeenShippedTv.setOnClickListener(new MyOnClickListener(2));
		haveTheGoodsTv.setOnClickListener(new MyOnClickListener(3));
	}
	private void initViewPager(){
		orderViewPager = (ViewPager) findViewById(R.id.order_vp);
		//初始化Fragment
		ArrayList<Fragment> fragmentsList = new ArrayList<Fragment>();
		allOrderFragment = new AllOrderFragment();
		haveOrderFragment = new HaveOrderFragment();
		hasBeenShippedFragment = new HasBeenShippedFragment();
		haveTheGoodsFragment = new HaveTheGoodsFragment();
		
		fragmentsList.add(allOrderFragment);
		fragmentsList.add(haveOrderFragment);
		fragmentsList.add(hasBeenShippedFragment);
		fragmentsList.add(haveTheGoodsFragment);
		//给ViewPager设置适配器
		OrderViewPagerAdapter orderViewPagerAdapter = new OrderViewPagerAdapter(getSupportFragmentManager(), fragmentsList);
		orderViewPager.setAdapter(orderViewPagerAdapter);
		//设置当前页面被监听了，如果状态发生变化时，会受到消息
		orderViewPager.addOnPageChangeListener(this);
		
		//根据传进来的状态加载对应的视图
		Intent intent = getIntent();
		if(intent != null){
			String orderState = intent.getStringExtra(ORDER_STATE);
			// "1", "2" and "3" open the matching page. Any other non-empty value other than "0"
			// changes nothing and loads nothing here.
			if(orderState != null && !orderState.equals("") && !orderState.equals("0")){
				if(orderState.equals("1")){
					orderViewPager.setCurrentItem(1);
				}else if(orderState.equals("2")){
					orderViewPager.setCurrentItem(2);
				}else if(orderState.equals("3")){
					orderViewPager.setCurrentItem(3);
				}
			}else{
				// The pager already starts on page 0, so setCurrentItem(0) does not fire
				// onPageSelected. The all-orders load therefore has to be started directly here.
				orderViewPager.setCurrentItem(0);
				allOrderFragment.setOrderStatus("");
				allOrderFragment.setPageNum(1);
				allOrderFragment.loadOrder(OrderActivity.this);
			}
		}
		
		
		
		
	}
	
	
	/**
	 * ViewPager滑动事件监听器
	 */
	@Override
	public void onPageScrollStateChanged(int arg0) {		
	}
	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {
	}

	@Override
	public void onPageSelected(int position) {
		orderData.clear();
		switch (position) {
		case 0:
			// Coming from page 0 itself there is no animation. Otherwise the indicator slides from
			// the old page's offset back to 0.
			if (currIndex == 1) {
				setState(haveOrderPosition, 0, allOrderTv);
			}else if (currIndex == 2) {
				setState(hasBeenShippedPosition, 0, allOrderTv);
			}else if (currIndex == 3) {
				setState(haveTheGoodsPosition, 0, allOrderTv);
			}
			allOrderFragment.setOrderStatus("");
			allOrderFragment.setPageNum(1);
			allOrderFragment.loadOrder(OrderActivity.this);
			break;
		case 1:
			if (currIndex == 2) {
				setState(hasBeenShippedPosition, haveOrderPosition, haveOrderTv);
			}else if (currIndex == 3) {
				setState(haveTheGoodsPosition, haveOrderPosition, haveOrderTv);
			}else{
				setState(0, haveOrderPosition, haveOrderTv);
			}
			// Each page's fragment gets its own status string and restarts at page 1. Switching
			// tabs always reloads from the first page.
			haveOrderFragment.setOrderStatus("15");
			haveOrderFragment.setPageNum(1);
			haveOrderFragment.loadOrder(OrderActivity.this);
			
			break;
		case 2:
			if (currIndex == 1) {
				setState(haveOrderPosition, hasBeenShippedPosition, hasBeenShippedTv);
			}else if (currIndex == 3) {
				setState(haveTheGoodsPosition, hasBeenShippedPosition, hasBeenShippedTv);
			}else{
				setState(0, hasBeenShippedPosition, hasBeenShippedTv);
			}
			hasBeenShippedFragment.setOrderStatus("2");
			hasBeenShippedFragment.setPageNum(1);
			hasBeenShippedFragment.loadOrder(OrderActivity.this);
			
			break;
		case 3:
			if (currIndex == 1) {
				setState(haveOrderPosition, haveTheGoodsPosition, haveTheGoodsTv);
			}else if (currIndex == 2) {
				setState(hasBeenShippedPosition, haveTheGoodsPosition, haveTheGoodsTv);
			}else{
				setState(0, haveTheGoodsPosition, haveTheGoodsTv);
			}
			haveTheGoodsFragment.setOrderStatus("3");
			haveTheGoodsFragment.setPageNum(1);
			haveTheGoodsFragment.loadOrder(OrderActivity.this);
			
			break;
		}
		
		// Updated only after the switch, so every case above still sees the page being left.
		currIndex = position;
	}
	
	/**
	 * 设置切换条过渡效果和文字颜色
	 * @param from 原位置
	 * @param to 目标位置
	 * @param selectTv 需要被选中的TextView
	 */
	public void setState(float from,float to,TextView selectTv){
		// TranslateAnimation offsets are relative to the image's laid-out position, and
		// setFillAfter keeps it drawn at the end offset. The next move must therefore start from
		// the previous page's offset; for example, going from page 1 to page 3 on a 1080 px screen
		// slides from 270 to 810.
		TranslateAnimation animation = new TranslateAnimation(from,to, 0, 0);
		allOrderTv.setTextColor(this.getResources().getColor(R.color.main_table_bar_text));
		haveOrderTv.setTextColor(this.getResources().getColor(R.color.main_table_bar_text));
		hasBeenShippedTv.setTextColor(this.getResources().getColor(R.color.main_table_bar_text));
		haveTheGoodsTv.setTextColor(this.getResources().getColor(R.color.main_table_bar_text));
		selectTv.setTextColor(this.getResources().getColor(R.color.main_search_view_bg));
		animation.setFillAfter(true);
		animation.setDuration(300);
		selectStateIv.startAnimation(animation);
	}
	
	
	public class MyOnClickListener implements View.OnClickListener {
		private int index = 0;

		public MyOnClickListener(int i) {
			// Page index that this label selects in the pager.
			index = i;
		}

		@Override
		public void onClick(View v) {
			//点击相关文字后加载对应内容
			orderViewPager.setCurrentItem(index);
		}
	};
	@Override
	public void onClick(View v) {
		Intent intent = null;
		switch (v.getId()) {
		case R.id.back_iv:
			finish();
			break;
		case R.id.search_iv:
			intent = new Intent(OrderActivity.this, OrderSearchActivity.class);
			startActivity(intent);
			break;
		}
	}
	
	/**
	 * Returns the list itself, not a copy. A list passed to setOrderData is the one the next page
	 * selection clears.
	 */
	public List<Order> getOrderData(){
		return this.orderData;
	}
	public void setOrderData(List<Order> data){
		this.orderData = data;
	}
	
	

}
