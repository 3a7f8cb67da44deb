/*
 * Fills a list with product rows from a shared SearchProductJO list, reusing recycled row views
 * whose widgets are cached in a ViewHolder. Each bind writes the product text and picks one of
 * three price displays from the static User.curUserType. It also shows the cart quantity read from
 * User.getOrderProductNum. The adapter does not compute quantity changes itself: sub, add, touch,
 * focus and text events on the quantity controls go to the RecommendItemClickListener. After those
 * events, refreshAddCarView reapplies the controls' visibility from whatever count User then
 * holds.
 */
package com.zaltavan.fangkuaiyi.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaltavan.fangkuaiyi.R;
import com.galvobex.mvp.ui.LoginActivity;
import com.zaltavan.fangkuaiyi.listener.RecommendItemClickListener;
import com.zaltavan.fangkuaiyi.pojo.SearchProductJO;
import com.zaltavan.fangkuaiyi.utils.DoubleUtil;
import com.galvobex.utils.ScreenUtils;
import com.zaltavan.fangkuaiyi.utils.User;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProductsAdapter extends BaseAdapter {
	private Context mContext;
	private LayoutInflater mInflater;
	private Map<Integer, String> mMapContent;
	/**
	 * Held by reference, not copied; getCount, getItem and getView read it on every call, so each
	 * position handed in by the list view indexes straight into it.
	 */
	private List<SearchProductJO> searchProductData;
	/**
	 * May be null; every callback checks it before forwarding, so without it rows still render,
	 * but taps only refresh the quantity controls' visibility.
	 */
	private RecommendItemClickListener listener;

	public ProductsAdapter(Context context, List<SearchProductJO> searchProductData,RecommendItemClickListener listener) {
		this.mContext = context;
		this.searchProductData = searchProductData;
		this.listener = listener;
		mInflater = LayoutInflater.from(context);
		mMapContent = new HashMap<Integer, String>();
	}

	@Override
	public int getCount() {
		return searchProductData.size();
	}

	@Override
	public Object getItem(int position) {
		return searchProductData.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The row position doubles as its id, so an id follows the slot rather than the product
		// when the list changes.
		return position;
	}

	@Override
	public View getView(final int postion, View convertView, ViewGroup parent) {
		final ViewHolder viewHolder;
		// A null convertView means there is no recycled row; the new row is inflated and its
		// ViewHolder stored as the tag, which the else branch reads back on later binds.
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.product_result_item, null);
			viewHolder = new ViewHolder(convertView);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		final SearchProductJO searchProduct = searchProductData.get(postion);
		viewHolder.productName.setText(searchProduct.getProductName());
		viewHolder.productSize.setText(searchProduct.getProductSize());
		viewHolder.productVender.setText(searchProduct.getProductVender());
		viewHolder.productProvider.setText(searchProduct.getProductProvider());
		// Three price displays: type "31" shows the price, type "20" shows a disabled label with
		// no click action, and any other value, null included, shows a tappable label that opens
		// LoginActivity.
		if(User.curUserType!=null&&User.curUserType.equals("31")){
			/**
			 * 认证用户，否则不显示价格
			 */
			viewHolder.productPrice.setVisibility(View.VISIBLE);
			String productPrice = "¥" + DoubleUtil.formatPrice(searchProduct.getMonomerDrugstorePrice());
			// Length is taken before the optional suffix so the size span below covers only the
			// number: for a formatted text "¥12.50" it is 6, and the span runs from index 1 to 6,
			// leaving "¥" and any appended "起" at the default size.
			int priceLength = productPrice.length();
			// A product whose policy type is null is shown without the "起" suffix.
			if ("T".equals(searchProduct.getPolicyType())) {//显示为起价
				productPrice = productPrice + "起";
			}
			SpannableStringBuilder productPriceStyle = new SpannableStringBuilder(productPrice);
	        productPriceStyle.setSpan((new AbsoluteSizeSpan(ScreenUtils.dip2px(mContext, 16))), 1, priceLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);  
	        viewHolder.productPrice.setText(productPriceStyle);
	        viewHolder.productCheckPrice.setVisibility(View.GONE);
    	}else if(User.curUserType!=null&&User.curUserType.equals("20")){
    		// Both label branches set enabled state, background, text, visibility and click
    		// listener, because a recycled row may still carry the other branch's settings.
    		viewHolder.productPrice.setVisibility(View.GONE);
    		viewHolder.productCheckPrice.setEnabled(false);
    		viewHolder.productCheckPrice.setBackgroundResource(R.color.transparent);
    		viewHolder.productCheckPrice.setText("认证查看价格");
    		viewHolder.productCheckPrice.setVisibility(View.VISIBLE);
    		// Clearing the listener drops a login listener left on this recycled row by an earlier
    		// bind.
    		viewHolder.productCheckPrice.setOnClickListener(null);
    	}else{
    		viewHolder.productPrice.setVisibility(View.GONE);
    		viewHolder.productCheckPrice.setEnabled(true);
    		viewHolder.productCheckPrice.setBackgroundResource(R.drawable.product_item_unlogin_text);
    		viewHolder.productCheckPrice.setText("登录查看价格");
    		viewHolder.productCheckPrice.setVisibility(View.VISIBLE);
    		viewHolder.productCheckPrice.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View view) {
					Intent intent = new Intent(mContext.getApplicationContext(), LoginActivity.class);
					mContext.startActivity(intent);
				}
			});
    	}
		// The sold-rule resource is a format string filled with the minimum sale size, then the
		// add-on size; its digits are then recoloured by colorNumber.
		String priceRuleStr = String.format(mContext.getResources().getString(R.string.product_item_sold_rule), searchProduct.getMinSaleSize(), searchProduct.getAddSaleSize());
		viewHolder.productPriceRule.setText(colorNumber(priceRuleStr, 0xFF333333));
		// Focus is cleared before the count is written. The watcher still attached from the
		// previous bind forwards text only while the field is focused, so it does not report this
		// programmatic text as input.
		viewHolder.productCurrentNum.clearFocus();
		// The field shows the count stored in User for this product id, not a value kept by the
		// adapter.
		viewHolder.productCurrentNum.setText(String.valueOf(User.getOrderProductNum(searchProduct.getProductId())));
		// Copied into finals so that the anonymous listeners below capture this bind's sale sizes.
		final int minNumber = searchProduct.getMinSaleSize();
		final int addNumber = searchProduct.getAddSaleSize();
		// A fresh list on each bind holds the four quantity controls and is passed to the sub, add
		// and focus-loss callbacks.
		final List<View> views =  new ArrayList<View>();
        views.add(viewHolder.productSubCart);
        views.add(viewHolder.productCurrentNum);
        views.add(viewHolder.sepView2);
        views.add(viewHolder.productAddCart);
		viewHolder.productSubCart.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if(listener!=null){
					// The sub callback gets only the add-on size, while the add callback also gets
					// the minimum size.
					listener.onSubButtonClick(searchProduct, addNumber, viewHolder.productCurrentNum, views);
				}
				// Visibility is recomputed from User after the callback returns, so the row
				// follows whatever count the listener stored.
				refreshAddCarView(viewHolder, searchProduct.getProductId());
			}
		});
		viewHolder.productAddCart.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if(listener!=null){
					listener.onAddButtonClick(searchProduct, minNumber, addNumber, viewHolder.productCurrentNum, views);
				}
				refreshAddCarView(viewHolder, searchProduct.getProductId());
			}
		});
		// The view is reused, so every getView call sets new touch, focus and text listeners. The
		// previous text watcher is removed first, because addTextChangedListener keeps the earlier
		// ones.
		viewHolder.productCurrentNum.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if(listener!=null){
					listener.onCurrentNumTouch(viewHolder.productCurrentNum,searchProduct);
				}
				// Returning false leaves the touch unconsumed, so the EditText still handles it as
				// usual.
				return false;
			}
		});
		viewHolder.productCurrentNum.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View view, boolean hasFocus) {
				// Only focus loss is forwarded and followed by a refresh; gaining focus does
				// nothing here.
				if(!hasFocus){
					if(listener!=null){
						listener.onCurrentNumFocusChange(viewHolder.productCurrentNum, searchProduct, hasFocus, views);
					}
				}
				if(!hasFocus){
					refreshAddCarView(viewHolder, searchProduct.getProductId());
				}
			}
		});
		/**
		 * 输入框文字变化事件
		 */
		if (viewHolder.currentNumWatcher != null) {
			viewHolder.productCurrentNum.removeTextChangedListener(viewHolder.currentNumWatcher);
		}
		viewHolder.currentNumWatcher = new TextWatcher() {  
		    @Override  
		    public void afterTextChanged(Editable editable) {
		    }  
		    @Override  
		    public void beforeTextChanged(CharSequence text, int start, int count,int after) {  
		    	
		    }  
		    @Override  
		    public void onTextChanged(CharSequence currentNumStr, int start, int before,  
		            int count) {
		    	// Forwarding only while focused skips setText calls made on an unfocused field,
		    	// such as the one earlier in this bind.
		    	if(viewHolder.productCurrentNum.hasFocus()){
		    		if(listener!=null){
		    			listener.onCurrentNumTextChange(viewHolder.productCurrentNum, searchProduct, currentNumStr, minNumber, addNumber);
		    		}
		    	}
		    }  
		};
		viewHolder.productCurrentNum.addTextChangedListener(viewHolder.currentNumWatcher);
		// Sets the initial control visibility from the stored count before any event fires.
		refreshAddCarView(viewHolder, searchProduct.getProductId());
		// Tapping elsewhere on the row reports the product id to the listener.
		convertView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if(listener!=null){
					listener.onItemClick(searchProduct.getProductId());
				}
			}
		});
		return convertView;
	}

	/**
	 * Returns a spannable copy of the text with one colour span per ASCII digit and every other
	 * character untouched. Each digit is matched alone, so "min 5 add 10" gets three
	 * single-character spans: one on the 5, one on the 1 and one on the 0.
	 */
	private SpannableString colorNumber(String priceStr, int color) {
		SpannableString priceSpannable = new SpannableString(priceStr);
		for (int i = 0; i < priceSpannable.length(); i++) {
			String character = "" + priceSpannable.charAt(i);
			if (character.matches("[0-9]")) {
				ForegroundColorSpan digitColor = new ForegroundColorSpan(color);
				priceSpannable.setSpan(digitColor, i, i + 1,
						Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
			}
		}
		return priceSpannable;
	}

	/**
	 * Matches the quantity controls to the count in User. At zero, only the add button stays.
	 * Otherwise all four controls show and the field is rewritten from the stored count. The text
	 * is 12sp from 1000 up and 15sp below, so 999 shows at 15sp and 1000 at 12sp.
	 */
	private void refreshAddCarView(final ViewHolder viewHolder, long productId) {
		if (User.getOrderProductNum(productId)==0) {
			viewHolder.productSubCart.setVisibility(View.GONE);
			viewHolder.productCurrentNum.setVisibility(View.GONE);
			viewHolder.sepView2.setVisibility(View.GONE);
			viewHolder.productAddCart.setVisibility(View.VISIBLE);
		} else {
			viewHolder.productCurrentNum.setText(String.valueOf(User
					.getOrderProductNum(productId)));
			viewHolder.productSubCart.setVisibility(View.VISIBLE);
			viewHolder.productCurrentNum.setVisibility(View.VISIBLE);
			viewHolder.sepView2.setVisibility(View.VISIBLE);
			viewHolder.productAddCart.setVisibility(View.VISIBLE);
			if (User.getOrderProductNum(productId) >= 1000) {
				viewHolder.productCurrentNum.setTextSize(12);
			} else {
				viewHolder.productCurrentNum.setTextSize(15);
			}
		}
	}

	/**
	 * Caches the widget lookups once per inflated row; currentNumWatcher keeps the watcher
	 * attached at the last bind so that the next bind can detach it.
	 */
	private class ViewHolder {

		private TextView productName;
		private TextView productSize;
		private TextView productVender;
		private TextView productProvider;
		private TextView productPriceRule;
		private LinearLayout productUnclickView;
		private TextView productSubCart;
		private EditText productCurrentNum;
		private TextView productAddCart;
		private View sepView2;
		private TextView productPrice; 
		private TextView productCheckPrice;
		private TextWatcher currentNumWatcher;

		public ViewHolder(View tabu) {
			productCheckPrice = (TextView) tabu.findViewById(R.id.product_click_to_check_price_btn);
			productName = (TextView) tabu.findViewById(R.id.product_item_name);
			productSize = (TextView) tabu.findViewById(R.id.product_item_product_size);
			productVender = (TextView) tabu.findViewById(R.id.product_item_product_vender);
			productProvider = (TextView) tabu.findViewById(R.id.product_item_product_provider);
			productPriceRule = (TextView) tabu.findViewById(R.id.product_item_product_price_rule);
			productUnclickView = (LinearLayout)tabu.findViewById(R.id.product_add_cart_unclick_view);
			productPrice = (TextView) tabu.findViewById(R.id.product_item_product_price);
			// Giving this layout a click listener, even an empty one, makes it clickable, so taps
			// on it stop here instead of reaching the row's click handler.
			productUnclickView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
				}
			});
			productSubCart = (TextView) tabu.findViewById(R.id.add_cart_sub_btn);
			productCurrentNum = (EditText) tabu.findViewById(R.id.add_cart_number_text);
			productAddCart = (TextView) tabu.findViewById(R.id.add_cart_add_btn);
			sepView2 = tabu.findViewById(R.id.add_cart_sep_2);
		}
	}

}
