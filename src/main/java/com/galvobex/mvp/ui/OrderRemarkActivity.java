/*
 * Lets the user write an order remark, filled in first from the "ORDER_REMARK" extra, and offers
 * four preset phrases that are appended to the text when tapped. On confirm, saveRemark stores the
 * trimmed text in UserSession.orderRemarks under the id parsed from "PROVIDER_ID". The same text
 * is also returned as the "content" extra with result code 308. initContent runs from loadData and
 * uses the contentEdit and tipLayout that initViews found. keyboardVisible starts true and flips
 * on every tap on the edit box, which switches between hiding and restoring the cursor.
 */
package com.galvobex.mvp.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvobex.R;
import com.galvobex.utils.UserSession;
import com.galvobex.utils.ScreenUtils;
import com.galvobex.utils.StringUtils;

/**
 * 订单备注
 */
public class OrderRemarkActivity extends BaseActivity {

	private EditText contentEdit;
	/**
	 * Parsed from the "PROVIDER_ID" extra in initContent, and used as the key when saveRemark
	 * stores the remark.
	 */
	private long providerId;
	private LinearLayout tipLayout;
	private String[] tips = { "尽快发货", "包装质量要好", "需要发货清单", "确保货品无误" };
	/**
	 * This flag tracks what the screen assumes about the keyboard and is never read back from the
	 * input method manager.
	 */
	private boolean keyboardVisible = true;

	@Override
	protected int getLayoutId() {
		return R.layout.order_remark;
	}

	@Override
	protected void initPresenter() {

	}

	@Override
	protected void loadData() {
		initContent();
	}

	@Override
	protected boolean hasHeader() {
		return true;
	}

	@Override
	protected int getRightIconRes() {
		return R.string.ok;
	}

	@Override
	protected String getHeaderTitle() {
		return getResources().getString(R.string.remark);
	}

	@Override
	protected void onRightButtonClick() {
		// The remark is saved to the session before the result is set and the screen finishes, so
		// both paths carry the same trimmed text.
		saveRemark();
		Intent intent = new Intent();
		intent.putExtra("content", contentEdit.getText().toString().trim());
		setResult(308, intent);
		finish();
	}

	@Override
	protected void initViews() {
		contentEdit = (EditText) findViewById(R.id.content_edit);
		tipLayout = (LinearLayout) findViewById(R.id.tip_content_layout);
	}

	/**
	 * 初始化内容
	 */
	private void initContent() {
		// Long.parseLong throws NumberFormatException if the extra is missing or not a number.
		providerId = Long.parseLong(getIntent().getStringExtra("PROVIDER_ID"));
		if (StringUtils.isNotEmpty(getIntent().getStringExtra("ORDER_REMARK"))) {
			contentEdit.setText(getIntent().getStringExtra("ORDER_REMARK"));
			// This puts the cursor after the prefilled text, so typing continues at the end.
			contentEdit.setSelection(contentEdit.getText().toString().length());
		}
		contentEdit.requestFocus();
		if (keyboardVisible) {
			contentEdit.setCursorVisible(true);
			InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			// SHOW_FORCED asks for the keyboard even though focus was just requested in code
			// rather than by a tap.
			imm.showSoftInput(contentEdit, InputMethodManager.SHOW_FORCED);
		} else {
			contentEdit.setCursorVisible(false);
		}
		contentEdit.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// When the flag is true the keyboard is hidden if the input method is active and
				// the cursor is hidden; when it is false only the cursor comes back. The flag
				// flips either way.
				if (keyboardVisible) {
					InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
					if (imm.isActive()) {
						imm.hideSoftInputFromWindow(contentEdit.getWindowToken(), 0);
					}
					contentEdit.setCursorVisible(false);
				} else {
					contentEdit.setCursorVisible(true);

				}
				keyboardVisible = !keyboardVisible;

			}
		});
		for (int i = 0; i < tips.length; i++) {
			View childView = getLayoutInflater().inflate(R.layout.order_remark_item, null);
			// This local variable shadows the field, so the container that rows are added to is
			// this.tipLayout below.
			LinearLayout tipLayout = (LinearLayout) childView.findViewById(R.id.content_tip_layout);
			// Only the first phrase gets a 10dp left margin and only the last gets a 5dp right
			// margin; with four phrases, indexes 1 and 2 keep the layout's own parameters.
			if (i == 0) {
				LinearLayout.LayoutParams tempParams = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				tempParams.setMargins(ScreenUtils.dip2px(this, 10),
						0, 0, 0);
				tipLayout.setLayoutParams(tempParams);
			} else if (i == tips.length - 1) {
				LinearLayout.LayoutParams tempParams = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				tempParams.setMargins(0,
						0, ScreenUtils.dip2px(this, 5), 0);
				tipLayout.setLayoutParams(tempParams);
			}
			TextView contentText = (TextView) childView.findViewById(R.id.content_tip);
			contentText.setText(tips[i]);
			// The tag holds the phrase so the shared click logic can read it back from whichever
			// view was tapped.
			contentText.setTag(tips[i]);
			contentText.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// Example: an empty box becomes just the tapped phrase, while "abc " becomes
					// "abc" plus a space plus the phrase, since existing text is trimmed first.
					if (StringUtils.isEmpty(contentEdit.getText().toString().trim())) {
						contentEdit.setText("" + v.getTag());
					} else {
						contentEdit.setText(contentEdit.getText().toString()
								.trim() + " " + v.getTag());
					}
					contentEdit.setSelection(contentEdit.getText().length());
				}
			});
			this.tipLayout.addView(childView);
		}
	}

	/**
	 * 保存备注
	 */
	private void saveRemark() {
		// The key is the provider id parsed in initContent, and the value is the same trimmed text
		// that onRightButtonClick returns.
		UserSession.orderRemarks.put(providerId, contentEdit
				.getText().toString().trim());
	}

}
