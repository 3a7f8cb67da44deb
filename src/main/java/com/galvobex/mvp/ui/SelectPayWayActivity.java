/*
 * Lets the user pick one of five payment ways and returns the choice to the caller.
 * readIntentExtras reads the current way, a supplyId and an offline flag. loadData then marks the
 * matching indicator and shows or hides the offline option. A tap on any selector clears all
 * indicators, marks the tapped one and finishes with result code 310. The result intent holds the
 * chosen code and the unchanged supplyId.
 */
package com.galvobex.mvp.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvobex.R;
import com.galvobex.utils.UserSession;
import com.galvobex.utils.AppLogger;

public class SelectPayWayActivity extends BaseActivity {

	@BindView(R.id.pay_money_text)
	TextView payMoneyText;
	@BindView(R.id.pay_chinapay)
	ImageView payChinaPay;
	@BindView(R.id.pay_zfb)
	ImageView payZfb;
	@BindView(R.id.pay_wc)
	ImageView payWc;
	@BindView(R.id.pay_offline)
	ImageView payOffline;
	@BindView(R.id.offline_selector)
	LinearLayout offlineSelectorLayout;
	@BindView(R.id.pay_for_selector)
	LinearLayout payForOtherLayout;
	@BindView(R.id.pay_for_other)
	ImageView payForOther;

	/**
	 * Payment way code from the intent, default 1. loadData matches it against 1, 8, 14, 3 and
	 * 100; any other value marks nothing.
	 */
	private int payType;
	/**
	 * 0 hides the offline selector and 1 shows it; any other value leaves the layout's own
	 * visibility.
	 */
	private int offlinePayMode;
	private String supplyId;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_pay_way;
	}

	@Override
	protected void initViews() {

	}

	@Override
	protected void initListeners() {

	}

	@Override
	protected void loadData()
	{
		// The amount text is hidden on every load.
		payMoneyText.setVisibility(View.GONE);
		// Only the chosen indicator is set to on; the others keep the background from the layout.
		if (payType == 1)
		{
			payChinaPay.setBackgroundResource(R.drawable.shopcart_selected_on);
		}
		else if (payType == 8)
		{
			payZfb.setBackgroundResource(R.drawable.shopcart_selected_on);
		}
		else if (payType == 14)
		{
			payWc.setBackgroundResource(R.drawable.shopcart_selected_on);
		}
		else if (payType == 3)
		{
			payOffline.setBackgroundResource(R.drawable.shopcart_selected_on);
		}
		else if (payType == 100)
		{
			payForOther.setBackgroundResource(R.drawable.shopcart_selected_on);
		}

		// supplyId is only logged here and returned with the result; it plays no part in the
		// selection.
		AppLogger.debug("userinfo: " + supplyId + "\t" + UserSession.getUserId());
		if (offlinePayMode == 0)
		{
			//线下支付不开放
			offlineSelectorLayout.setVisibility(View.GONE);
		}
		else if (offlinePayMode == 1)
		{
			offlineSelectorLayout.setVisibility(View.VISIBLE);
		}

	}

	@Override
	protected boolean hasHeader()
	{
		return true;
	}

	@Override
	protected String getHeaderTitle()
	{
		return getResources().getString(R.string.submit_order_select_pay_way);
	}

	@Override
	protected void readIntentExtras()
	{
		super.readIntentExtras();
		// With a bare intent the defaults preselect way 1 and hide the offline option (mode 0);
		// supplyId is then null.
		payType = getIntent().getIntExtra("select_pay_way", 1);
		supplyId = getIntent().getStringExtra("supplyId");
		offlinePayMode = getIntent().getIntExtra("off_pay", 0);
	}

	private void resetPaySelection()
	{
		// Turns all five indicators off so that exactly one shows as on after a tap.
		payChinaPay.setBackgroundResource(R.drawable.shopcart_selected_off);
		payZfb.setBackgroundResource(R.drawable.shopcart_selected_off);
		payWc.setBackgroundResource(R.drawable.shopcart_selected_off);
		payOffline.setBackgroundResource(R.drawable.shopcart_selected_off);
		payForOther.setBackgroundResource(R.drawable.shopcart_selected_off);
	}

	@OnClick({ R.id.china_pay_selector, R.id.alipay_selector, R.id.wechat_selector, R.id.offline_selector,
			R.id.pay_for_selector })
	void onBtnClick(View view)
	{
		// A fresh intent is built per tap; the switch adds the way code for the tapped selector.
		Intent intent = new Intent();

		switch (view.getId())
		{
			case R.id.china_pay_selector:
				resetPaySelection();

				payChinaPay.setBackgroundResource(R.drawable.shopcart_selected_on);
				intent.putExtra("select_pay_way", 1);
				break;
			case R.id.alipay_selector:
				resetPaySelection();

				payZfb.setBackgroundResource(R.drawable.shopcart_selected_on);
				intent.putExtra("select_pay_way", 8);
				break;
			case R.id.wechat_selector:
				resetPaySelection();

				payWc.setBackgroundResource(R.drawable.shopcart_selected_on);
				intent.putExtra("select_pay_way", 14);
				break;
			case R.id.offline_selector:
				resetPaySelection();

				payOffline.setBackgroundResource(R.drawable.shopcart_selected_on);
				intent.putExtra("select_pay_way", 3);
				break;
			case R.id.pay_for_selector:
				resetPaySelection();

				payForOther.setBackgroundResource(R.drawable.shopcart_selected_on);
				intent.putExtra("select_pay_way", 100);
				break;
		}

		// supplyId and result code 310 go back for every tap, and finish() closes the screen right
		// away, so the changed indicator is seen only briefly.
		intent.putExtra("supplyId", supplyId);
		setResult(310, intent);
		finish();
	}

}
