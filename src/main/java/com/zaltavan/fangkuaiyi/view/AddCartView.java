/*
 * A quantity picker for adding one product to the cart, with a minus button, an editable count and
 * a plus button. The count is loaded from OrderDBUtil once setSearchProductJO supplies the
 * product. Buttons and typed text keep the count at zero or on the steps minNumber, minNumber +
 * addNumber and so on. refreshView shows only the plus button at zero. After each non-empty edit
 * the count goes to the OnTextChangeForSearch listener.
 */
package com.zaltavan.fangkuaiyi.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaltavan.fangkuaiyi.R;
import com.zaltavan.fangkuaiyi.db.util.OrderDBUtil;
import com.zaltavan.fangkuaiyi.pojo.SearchProductJO;

public class AddCartView extends LinearLayout {
	/**
	 * Zero means the product is not in the cart; any other value is kept at or above minNumber.
	 */
	private int currentNum = 0;
	private TextView subBtn;
	private EditText currentView;
	private TextView addBtn;
	private View sepView2;
	/**
	 * minNumber is the first amount added from zero; addNumber is the step after that.
	 */
	private int minNumber=1;
	private int addNumber=1;
	OnTextChangeForSearch textChangeForSearch;
	private SearchProductJO searchProductJO;

	public AddCartView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView(context);
	}

	public AddCartView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	public AddCartView(Context context) {
		super(context);
		initView(context);
	}

	public void initView(final Context context) {
		View view = LayoutInflater.from(context).inflate(R.layout.add_cart_view, this, true);
		subBtn = (TextView) view.findViewById(R.id.add_cart_sub_btn);
		// During construction searchProductJO is still null, so the stored count is loaded later
		// by setSearchProductJO.
		if(searchProductJO!=null){
			currentNum=OrderDBUtil.queryOrderNumByProductId(context,searchProductJO.getProductId());
		}

		currentView=(EditText)view. findViewById(R.id.add_cart_number_text);
		addBtn =(TextView) view.findViewById(R.id.add_cart_add_btn);
		sepView2=view.findViewById(R.id.add_cart_sep_2);
		currentView.setText(currentNum+"");
		refreshView();
		subBtn.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				// Going below minNumber drops to zero, e.g. with min 5 and step 5, 5 becomes 0 and
				// 15 becomes 10.
				if(currentNum>0){
					currentNum=currentNum-addNumber;
					if(currentNum<minNumber){
						currentNum=0;
					}
					currentView.setText(currentNum+"");
				}
				refreshView();
			}
		});
		addBtn.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {

				// From zero the count jumps to minNumber; a step that would pass 9999 is undone,
				// e.g. 9998 plus 5 stays 9998.
				if(currentNum==0){
					currentNum=minNumber;
				}else{
					currentNum=currentNum+addNumber;
					if(currentNum>9999){
						currentNum=currentNum-addNumber;
					}
				}
				currentView.setText(currentNum+"");
				refreshView();
			}
		});

		currentView.setOnTouchListener(new OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				currentView.setCursorVisible(true);
				currentView.setSelection(currentView.getText().length());
				// Returns false so the EditText still handles the touch and takes focus.
				return false;
			}
		});


		/**
		 * true 代表获取焦点 false  代表失去焦点
		 */
		currentView.setOnFocusChangeListener(new OnFocusChangeListener() {
			@Override
			public void onFocusChange(View view, boolean onfoucs) {
				if(!onfoucs){
					// Writes back the adjusted count, because a typed value changes currentNum but
					// not the text itself.
					currentView.setText(currentNum+"");
					currentView.setCursorVisible(false);
					refreshView();
				}
			}
		});


		currentView.addTextChangedListener(new TextWatcher(){
			@Override
			public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
				String numberinput="";
				if(charSequence==null||charSequence.toString().equals("")){
					numberinput = "0";
				}else{
					numberinput = charSequence.toString();
				}
				// Empty text counts as zero.
				currentNum = Integer.parseInt(numberinput.toString());
				if (currentNum < minNumber && currentNum!=0) {
					currentNum = minNumber;
				}else if(currentNum!=0&&(currentNum-minNumber)%addNumber!=0){
					// Rounds up to the next step, e.g. min 5, step 5 and input 12: 5 + ((7 / 5) +
					// 1) * 5 = 15; input 3 becomes 5.
					currentNum = minNumber+(((currentNum-minNumber)/addNumber)+1)*addNumber;
					refreshView();
				}
				if( currentNum >=1000){
					currentView.setTextSize(12);
				}else{
					currentView.setTextSize(15);
				}

			}

			@Override
			public void afterTextChanged(Editable editable) {

				// Empty text sends no callback, so clearing the field does not notify the
				// listener.
				if (textChangeForSearch != null && !editable.toString().equals("")) {
					textChangeForSearch.setCurrentValue(currentNum+"");
					refreshView();
				}

			}
		});


	}

	/**
	 * Larger counts get a smaller font so four digits fit; the threshold matches onTextChanged.
	 */
	public void refreshView(){
		if(currentNum==0){
			subBtn.setVisibility(View.GONE);
			currentView.setVisibility(View.GONE);
			sepView2.setVisibility(View.GONE);
			addBtn.setVisibility(View.VISIBLE);
		}else{
			subBtn.setVisibility(View.VISIBLE);
			currentView.setVisibility(View.VISIBLE);
			sepView2.setVisibility(View.VISIBLE);
			addBtn.setVisibility(View.VISIBLE);
			if( currentNum >=1000){
				currentView.setTextSize(12);
			}else{
				currentView.setTextSize(15);
			}
		}
	}


	public int getCurrentNum() {
		return currentNum;
	}

	/**
	 * Only stores the value; the text and button visibility change on the next refreshView or
	 * edit.
	 */
	public void setCurrentNum(int currentNum) {
		this.currentNum = currentNum;
	}

	public int getMinNumber() {
		return minNumber;
	}

	public void setMinNumber(int minNumber) {
		this.minNumber = minNumber;
	}

	public int getAddNumber() {
		return addNumber;
	}

	public void setAddNumber(int addNumber) {
		this.addNumber = addNumber;
	}

	public EditText getCurrentView() {
		return currentView;
	}

	public void setCurrentView(EditText currentView) {
		this.currentView = currentView;
	}


	public OnTextChangeForSearch getTextChangeForSearch() {
		return textChangeForSearch;
	}

	public SearchProductJO getSearchProductJO() {
		return searchProductJO;
	}

	/**
	 * Loads the stored count for this product from OrderDBUtil and shows it; passing null keeps
	 * the current count.
	 */
	public void setSearchProductJO(SearchProductJO searchProductJO) {
		this.searchProductJO = searchProductJO;
		if(searchProductJO!=null){
			currentNum=OrderDBUtil.queryOrderNumByProductId(getContext(),searchProductJO.getProductId());
			currentView.setText(currentNum+"");
			refreshView();
		}
	}


	public void setTextChangeForSearch(OnTextChangeForSearch textChangeForSearch) {

		this.textChangeForSearch = textChangeForSearch;
	}



	public interface OnTextChangeForSearch {

		public void setCurrentValue(String str);
	}
}
