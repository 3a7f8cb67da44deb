/*
 * A floating cart badge shown in a PopupWindow at the bottom right of the parent view as soon as
 * it is constructed. The number shown is the sum of all quantities in User.productOrderMap when
 * the view is built. Tapping the icon opens OrderActivity with state "1", and the back key
 * finishes the host Activity.
 */
package com.zaltavan.fangkuaiyi.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zaltavan.fangkuaiyi.R;
import com.zaltavan.fangkuaiyi.activity.OrderActivity;
import com.galvobex.utils.ScreenUtils;
import com.zaltavan.fangkuaiyi.utils.User;

import java.util.Map;

/**
 * 购物车浮标
 * 
 * 
 */

public class CarSuspensionView implements View.OnClickListener,View.OnKeyListener{
	private Context context;
	private View parent;
	private View carView;
	private PopupWindow carPopupWindow;
	private Integer carNumber = 0;
	private TextView carProductNumberTv;
	
	/**
	 * Static offsets shared by every instance and set again from dp values on each construction.
	 */
	private static int LOCATION_X;
	private static int LOCATION_Y;

	public CarSuspensionView(Context context, View parent) {
		initView(context, parent);
	}
	
	private void initView(Context context, View parent) {
		this.context = context;
		this.parent = parent;
		carView = LayoutInflater.from(context).inflate(R.layout.car_suspend, null);
		carView.findViewById(R.id.car_mark_iv).setOnClickListener(this);
		carProductNumberTv = (TextView) carView.findViewById(R.id.car_product_number_tv);
		// Sums quantities rather than counting products, e.g. two products with 3 and 4 give 7.
		Map<Long, Integer> productOrderMap = User.productOrderMap;
		if (productOrderMap != null) {
			for (Integer productNumber : productOrderMap.values()) {
				carNumber = carNumber + productNumber;
			}
		}
		setCarNum(carProductNumberTv, carNumber);
		
		carView.setOnKeyListener(this);
		
		carPopupWindow = new PopupWindow(carView, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		initLocation();
		showCarWidget();
	}
	
	private void initLocation() {
		LOCATION_X = ScreenUtils.dip2px(context, 30);
		LOCATION_Y = ScreenUtils.dip2px(context, 50);
	}

	private void showCarWidget() {
		// Keeps a second call from showing the same popup twice.
		if (!carPopupWindow.isShowing()) {
			carPopupWindow.showAtLocation(parent, Gravity.RIGHT | Gravity.BOTTOM, LOCATION_X, LOCATION_Y);
		}
	}
	
	public void setCarNum(TextView carNumberTv ,int num) {
		// 点击加入到购物车，购物车图标显示更新:
		if (carNumberTv != null) {
			// Counts above 999 show "999+" in a smaller font, e.g. 1200; zero or less hides the
			// badge.
			if (num > 999) {
				carNumberTv.setTextSize(12);
				carNumberTv.setVisibility(View.VISIBLE);
				carNumberTv.setText("999+");
			} else if (num > 0) {
				carNumberTv.setTextSize(15);
				carNumberTv.setVisibility(View.VISIBLE);
				carNumberTv.setText(String.valueOf(num));
			} else {
				carNumberTv.setVisibility(View.GONE);
			}
		}
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.car_mark_iv:
			Intent intents = new Intent(context, OrderActivity.class);
			intents.putExtra("state", "1");
			context.startActivity(intents);
			break;

		default:
			break;
		}
	}

	@Override
	public boolean onKey(View v, int keyCode, KeyEvent event) {
		if(keyCode == KeyEvent.KEYCODE_BACK&&event.getAction() == KeyEvent.ACTION_DOWN){
			 // context must be an Activity for this cast; the method still returns false so other
			 // handlers see the key.
			 Activity act = (Activity) context;
             act.finish();
		}
		return false;
	}
}
