/*
 * Lets the user change how many units of one product are in the shopping cart, within the
 * product's minimum sale quantity and sale step. The product object and current count arrive in
 * the launching intent, and the screen closes at once if the product is missing. The minus and
 * plus buttons move the edited count by one step. Confirming first snaps an off-step value onto a
 * valid one; a value that is already valid is sent to CommonShopCartUtils.updateShopCart. On
 * success, updateNumberListener returns the new count to the caller and closes the screen; on
 * error it shows a toast and stays open.
 */
package com.zaltavan.fangkuaiyi.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zaltavan.fangkuaiyi.R;
import com.zaltavan.fangkuaiyi.fragment.MainOrderFragment;
import com.zaltavan.fangkuaiyi.listener.OrderUpdateListener;
import com.zaltavan.fangkuaiyi.manager.CommonShopCartUtils;
import com.zaltavan.fangkuaiyi.pojo.ProductDetailJO;
import com.zaltavan.fangkuaiyi.utils.StringUtil;

/**
 * 修改购物数量页面
 */
public class ProductDetailAddCarEditActivity extends BaseActivity implements
		View.OnClickListener {

	// 传递值
	private ProductDetailJO productJO;
	private int productNum;
	// 界面控件
	private LinearLayout editContentLayout;
	private TextView productAddCarBtn;
	private TextView productRule;
	private TextView addCartSubBtn;
	private TextView addCartAddBtn;
	private EditText addCartNumberText;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.product_detail_add_car_edit_layout);
		productJO = (ProductDetailJO) getIntent().getSerializableExtra(
				"ProductJO");
		// A missing extra gives 0, which initData treats as no current count and starts the field
		// at minSale.
		productNum = getIntent().getIntExtra("productNum", 0);
		// Finishing before initView skips all view setup, since every handler below reads
		// productJO.
		if (productJO == null) {
			finish();
		} else {
			initView();
			initData();
		}
	}

	private void initView() {
		editContentLayout = (LinearLayout) findViewById(R.id.edit_content_layout);
		productAddCarBtn = (TextView) findViewById(R.id.product_add_car_btn);
		productRule = (TextView) findViewById(R.id.product_rule);
		addCartSubBtn = (TextView) findViewById(R.id.add_cart_sub_btn);
		addCartAddBtn = (TextView) findViewById(R.id.add_cart_add_btn);
		addCartNumberText = (EditText) findViewById(R.id.add_cart_number_text);
	}

	/**
	 * Activity.onTouchEvent only receives touches that no view consumed, so tapping outside the
	 * controls closes the screen without touching the cart.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		finish();
		return true;
	}

	private void initData() {
		// Example: minSale 10, unit "盒", step 5 gives "10盒起售  5盒递增".
		String rule = productJO.getMinSale() + productJO.getUnit() + "起售  "
				+ productJO.getSaleStep() + productJO.getUnit() + "递增";
		SpannableStringBuilder productRuleStyle = new SpannableStringBuilder(
				rule);
		// Colours only the minSale digits: for the example, characters [0, 2), the "10".
		productRuleStyle.setSpan(
				new ForegroundColorSpan(getResources().getColor(
						R.color.product_intro)), 0,
				new Integer(productJO.getMinSale()).toString().length(),
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		// The start is the length of "10盒起售  ", which is 7, and the end adds the step digits,
		// giving 8, so only the "5" is coloured.
		productRuleStyle.setSpan(
				new ForegroundColorSpan(getResources().getColor(
						R.color.product_intro)),
				(productJO.getMinSale() + productJO.getUnit() + "起售  ")
						.toString().length(),
				(productJO.getMinSale() + productJO.getUnit() + "起售  "
						+ productJO.getSaleStep()).toString().length(),
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		productRule.setText(productRuleStyle);
		
		if (productNum > 0) {
			addCartNumberText.setText(productNum + "");
		} else {
			addCartNumberText.setText(productJO.getMinSale() + "");
		}
		// Every setText here is followed by this, so the cursor stays after the last digit.
		addCartNumberText.setSelection(addCartNumberText.length());
		addCartSubBtn.setOnClickListener(this);
		addCartAddBtn.setOnClickListener(this);
		productAddCarBtn.setOnClickListener(this);
		editContentLayout.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// A blank field resets to minSale. Otherwise one step is subtracted only if the result
		// stays at or above minSale. With min 10 and step 5, a value of 12 would give 7, so the
		// field is left at 12.
		case R.id.add_cart_sub_btn:
			String subString = addCartNumberText.getText().toString();
			if (StringUtil.isBlank(subString)) {
				addCartNumberText.setText(productJO.getMinSale() + "");
				addCartNumberText
						.setSelection(addCartNumberText.length());
			} else {
				int reduce = Integer.parseInt(subString)
						- productJO.getSaleStep();
				if (reduce >= productJO.getMinSale()) {
					addCartNumberText.setText(reduce + "");
					addCartNumberText.setSelection(addCartNumberText
							.length());
				}
			}
			break;
		case R.id.add_cart_add_btn:
			String addString = addCartNumberText.getText().toString();
			if (StringUtil.isBlank(addString)) {
				addCartNumberText.setText(productJO.getMinSale() + "");
				addCartNumberText
						.setSelection(addCartNumberText.length());
			} else {
				int add = Integer.parseInt(addString)
						+ productJO.getSaleStep();
				// The upper bound is 9999: with step 5, 9998 would become 10003, so it is left
				// unchanged.
				if (add <= 9999) {
					addCartNumberText.setText(add + "");
					addCartNumberText.setSelection(addCartNumberText
							.length());
				}
			}
			break;
		case R.id.product_add_car_btn:
			String addCarString = addCartNumberText.getText().toString();
			if (productJO != null) {
				if (StringUtil.isBlank(addCarString)) {
					addCarString = productJO.getMinSale() + "";

					addCartNumberText.setText(addCarString);
					addCartNumberText.setSelection(addCartNumberText
							.length());
				} else {
					int addCar = Integer.parseInt(addCarString);
					int allSale = addCar - productJO.getMinSale();
					// Example: minSale 10, step 5, entered 17 gives allSale 7 and correct 2, so
					// the new value is 17 - 2 + 5 = 20. A value below the minimum, other than 0 (which
					// removes the product), becomes the minimum.
					int correct = allSale % productJO.getSaleStep();
					// && binds tighter than ||, so a value is corrected when it is off-step, or
					// when it is below the minimum and non-zero. Java's % keeps the sign of
					// allSale, so with min 10 and step 5, entering 0 gives allSale -10 and correct
					// 0, and is submitted.
					if (correct != 0 || allSale < 0 && addCar != 0) {
						addCarString = (allSale < 0 ? productJO.getMinSale() : addCar - correct + productJO
								.getSaleStep()) + "";

						// The corrected value is only shown here, not submitted; the user must
						// press confirm again to send it.
						addCartNumberText.setText(addCarString);
						addCartNumberText.setSelection(addCartNumberText
								.length());
					} else {
						// The progress indicator is dismissed in both listener callbacks.
						showProgress();
						CommonShopCartUtils.getCommonShopCartUtils()
								.updateShopCart(
										this,
										productJO.toSearchProductJO(),
										Integer.valueOf(addCarString),
										updateNumberListener);
					}
				}

			}

			break;
		// Tapping the content area applies only the off-step rounding and never submits.
		// Below-minimum values are not forced to minSale as they are on the confirm button.
		case R.id.edit_content_layout:
			String addEditString = addCartNumberText.getText().toString();
			if (StringUtil.isBlank(addEditString)) {
				addCartNumberText.setText(productJO.getMinSale() + "");
				addCartNumberText
						.setSelection(addCartNumberText.length());
			} else {
				int addCar = Integer.parseInt(addEditString);
				int allSale = addCar - productJO.getMinSale();
				int correct = allSale % productJO.getSaleStep();
				if (correct != 0) {
					addEditString = (addCar - correct + productJO
							.getSaleStep()) + "";

					addCartNumberText.setText(addEditString);
					addCartNumberText
							.setSelection(addCartNumberText.length());
				}
			}
			break;
		default:
			break;
		}
	}

	private OrderUpdateListener updateNumberListener = new OrderUpdateListener() {
		@Override
		public void updateCurrentNumber(long totalprice, int pnumber) {
			Intent intent = new Intent();
			intent.putExtra("pnumber", Integer.valueOf(pnumber));
			// The caller receives the count under "pnumber" with result code 0x102.
			setResult(0x102, intent);
			// 设置刷新购物车标志
			MainOrderFragment.NEED_RELOAD_ORDER = true;
			dismissProgress();
			finish();
		}

		@Override
		public void updateError() {
			Toast.makeText(ProductDetailAddCarEditActivity.this, "网络不给力，请检查网络！",
					Toast.LENGTH_SHORT).show();
			dismissProgress();
		}
	};
}
