package com.zaltavan.fangkuaiyi.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaltavan.fangkuaiyi.R;
import com.galvobex.utils.ScreenUtils;
import com.zaltavan.fangkuaiyi.utils.StringUtil;
import com.zaltavan.fangkuaiyi.utils.User;

/**
 * 添加备注
 * 
 *
 */
public class OrderRemarkActivity extends BaseActivity implements View.OnClickListener{
	
	private View back; // 返回键
	private TextView titleName; // 标题栏
	private TextView functionTxt; // 按钮
	private EditText contentEdit; // 备注
	private LinearLayout tipContentLayout;
	
	private String currentProviderId; //  当前订单的供应商id
	public static final String PROVIDER_ID = "PROVIDER_ID"; // 传递过来的参数供应商ID
	public static final String CONTENT = "ORDER_REMARK"; // 传递过来的已有备注
	
	private String[] tips = new String[]{"尽快发货","包装质量要好","需要发货清单","确保货品无误"};
	/**
	 * Tracks whether the keyboard and cursor are currently considered shown. It is toggled on
	 * every tap of the edit box, not read back from the input method.
	 */
	private boolean unhidden = true;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.order_remark);
		initView();
		initData();
	}
	
	private void initView(){
		back = findViewById(R.id.back);
		titleName = (TextView)findViewById(R.id.title_name);
		functionTxt = (TextView)findViewById(R.id.function_txt);
		contentEdit = (EditText)findViewById(R.id.content_edit);
		tipContentLayout = (LinearLayout)findViewById(R.id.tip_content_layout);
	}
	
	private void initData(){
		currentProviderId = getIntent().getStringExtra(PROVIDER_ID);
		
		// Prefills any existing remark and puts the cursor at the end, so typing appends.
		if(StringUtil.isNotBlank(getIntent().getStringExtra(CONTENT))){
			contentEdit.setText(getIntent().getStringExtra(CONTENT));
			// 设置光标在最后
			contentEdit.setSelection(contentEdit.getText().toString().length());
		}
		
		contentEdit.requestFocus();
		titleName.setText("备注");
		
		back.setOnClickListener(this);
		functionTxt.setVisibility(View.VISIBLE);
		functionTxt.setOnClickListener(this);
		
		if(unhidden){
			contentEdit.setCursorVisible(true);
			InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE); 
			// SHOW_FORCED opens the keyboard as soon as the screen appears, because unhidden
			// starts as true.
			imm.showSoftInput(contentEdit, InputMethodManager.SHOW_FORCED);
		}else {
			contentEdit.setCursorVisible(false);
		}
		
		contentEdit.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				// Each tap alternates between hiding the keyboard with the cursor and showing the
				// cursor again. The keyboard is not reopened here.
				if(unhidden){
					InputMethodManager imm  = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
					if (imm.isActive()){
						imm.hideSoftInputFromWindow(contentEdit.getWindowToken(),0);
					} 
					contentEdit.setCursorVisible(false);
				}else {
					contentEdit.setCursorVisible(true);
				}
				unhidden = !unhidden;
			}
			
		});
		
		// 准备commonly content
		for(int i =0;i<tips.length;i++){
			View contentView = getLayoutInflater().inflate(R.layout.order_remark_item, null);
			LinearLayout contentTipLayout = (LinearLayout)contentView.findViewById(R.id.content_tip_layout);
			// The first chip gets a 10dp left margin and the last a 5dp right margin. With a
			// single tip only the first-chip branch applies.
			if(i==0){
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				params.setMargins(ScreenUtils.dip2px(this, 10), 0, 0, 0);
				contentTipLayout.setLayoutParams(params);
			}else if(i==tips.length-1){
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				params.setMargins(0, 0, ScreenUtils.dip2px(this, 5), 0);
				contentTipLayout.setLayoutParams(params);
			}
			TextView contentTip = (TextView)contentView.findViewById(R.id.content_tip);
			contentTip.setText(tips[i]);
			contentTip.setTag(tips[i]);
			contentTip.setOnClickListener(new View.OnClickListener(){
				@Override
				public void onClick(View v) {
					// Tapping a tip appends it with one space to the trimmed text, or replaces the
					// text if the box is blank. Repeated taps append duplicates.
					if(StringUtil.isBlank(contentEdit.getText().toString().trim())){
						contentEdit.setText(""+v.getTag());
					}else {
						contentEdit.setText(contentEdit.getText().toString().trim()+" "+v.getTag());
					}
					// 设置光标在最后
					contentEdit.setSelection(contentEdit.getText().length());
				}
			});
			tipContentLayout.addView(contentView);
		}
	}

	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.back: // 返回
			finish();
			break;
		case R.id.function_txt: // 保存
			// Stores the trimmed remark per provider in the shared User.providerMsgMap and also
			// returns it. A null provider id becomes a null key.
			saveContent();
			
			Intent intent = new Intent();
			intent.putExtra("content", contentEdit.getText().toString().trim());
			// Result code 258 with extra "content" is what the caller must match. Back finishes
			// without setting a result, so nothing is saved.
			setResult(258, intent);
			
			finish();
			break;
		}
	}
	
	private void saveContent(){
		User.providerMsgMap.put(currentProviderId, contentEdit.getText().toString().trim());
	}
	
}
