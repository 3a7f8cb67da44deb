/*
 * Binds recommended products into recycled list rows and edits the cart count directly. Sub
 * clicks, add clicks, typed input and focus loss each write a new count into the static
 * User.productOrderMap and call refreshAddCarView to match the controls to it. Except for typing,
 * each of these changes also starts a RecommenUpdateDBTask, which passes the product and its count
 * as an Order to OrderDBUtil. While the field is focused, typed values are normalised to the
 * minimum sale size and the add-on step. The field text is replaced by the stored value on focus
 * loss, and row taps open ProductDetailActivity.
 */
package com.zaltavan.fangkuaiyi.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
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
import com.zaltavan.fangkuaiyi.activity.ProductDetailActivity;
import com.zaltavan.fangkuaiyi.db.Order;
import com.zaltavan.fangkuaiyi.db.util.OrderDBUtil;
import com.zaltavan.fangkuaiyi.pojo.SearchProductJO;
import com.galvobex.utils.ScreenUtils;
import com.zaltavan.fangkuaiyi.utils.StringUtil;
import com.zaltavan.fangkuaiyi.utils.User;

import java.util.List;

public class RecommendAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	/**
	 * Held by reference; getCount and getView read it directly on each call.
	 */
	private List<SearchProductJO> list;
	private Context context;

	public RecommendAdapter() {
	}

	public RecommendAdapter(Context context, List<SearchProductJO> list) {
		inflater = LayoutInflater.from(context);
		this.context = context;
		this.list = list;
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(final int postion, View convertView, ViewGroup parent) {
		final SearchProductJO searchProductJO = list.get(postion);
		final ViewHolder viewHolder;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.recommend_products_item,
					null);
			viewHolder = new ViewHolder(convertView);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		viewHolder.productName.setText(searchProductJO.getProductName());
		viewHolder.productSize.setText(searchProductJO.getProductSize());
		viewHolder.productVender.setText(searchProductJO.getProductVender());
		viewHolder.productProvider.setText(searchProductJO.getProductProvider());
		if (User.curUserType != null && User.curUserType.equals("31")) {
			/**
			 * 认证用户，否则不显示价格
			 */
			viewHolder.productPrice.setVisibility(View.VISIBLE);
			// The price value is appended as is; the size span starts at index 1, so "¥" keeps the
			// default size and the rest is enlarged, e.g. "¥8.5" gets a span from 1 to 4.
			String productPrice = "¥"
					+ searchProductJO.getMonomerDrugstorePrice();
			SpannableStringBuilder productPriceStyle = new SpannableStringBuilder(
					productPrice);
			productPriceStyle.setSpan(
					(new AbsoluteSizeSpan(ScreenUtils.dip2px(context, 16))), 1,
					productPrice.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			viewHolder.productPrice.setText(productPriceStyle);
			viewHolder.productCheckPrice.setVisibility(View.GONE);
		} else if (User.curUserType != null && User.curUserType.equals("20")) {
			viewHolder.productCheckPrice.setEnabled(false);
			viewHolder.productCheckPrice.setText("认证查看价格");
			viewHolder.productCheckPrice.setVisibility(View.VISIBLE);
			viewHolder.productCheckPrice.setOnClickListener(null);
		} else {
			viewHolder.productPrice.setVisibility(View.GONE);
			viewHolder.productCheckPrice.setEnabled(true);
			viewHolder.productCheckPrice.setText("登录查看价格");
			viewHolder.productCheckPrice.setVisibility(View.VISIBLE);
			viewHolder.productCheckPrice
					.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View view) {
							Intent intent = new Intent(context
									.getApplicationContext(),
									LoginActivity.class);
							context.startActivity(intent);
						}
					});
		}
		String priceRuleStr = String.format(context.getResources().getString(
				R.string.product_item_sold_rule),
				searchProductJO.getMinSaleSize(),
				searchProductJO.getAddSaleSize());
		viewHolder.productPriceRule.setText(StringUtil.colorNumber(priceRuleStr,
				0xFF333333));
		// The previous watcher is detached before the count is written; otherwise the setText
		// below would run it for the product this recycled row showed before.
		if (viewHolder.textWatcher != null) {
			viewHolder.productCurrentNum.removeTextChangedListener(viewHolder.textWatcher);
		}
		// The field starts from the count stored in User for this product id.
		viewHolder.productCurrentNum.setText(String.valueOf(User
				.getOrderProductNum(searchProductJO.getProductId())));
		final int minNumber = searchProductJO.getMinSaleSize();
		final int addNumber = searchProductJO.getAddSaleSize();
		viewHolder.productSubCart
				.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						int currentNum = User
								.getOrderProductNum(searchProductJO
										.getProductId());
						// Subtracting only when the count is positive keeps it from starting below
						// zero. A result below the minimum sale size clears the count to zero.
						if (currentNum > 0) {
							currentNum = currentNum - addNumber;
							// With minimum 10 and add-on 5: 20 becomes 15 and is kept, while 10
							// becomes 5, which is below the minimum, so the count drops to 0.
							if (currentNum < minNumber) {
								currentNum = 0;
							}
						}
						// The result is stored even when it stays at zero, then the controls are
						// refreshed and the row is persisted, so every click starts a database
						// task.
						User.productOrderMap.put(
								searchProductJO.getProductId(), currentNum);
						refreshAddCarView(viewHolder,
								searchProductJO.getProductId());
						updateDB(context, searchProductJO);
					}
				});
		viewHolder.productAddCart
				.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						int currentNum = User
								.getOrderProductNum(searchProductJO
										.getProductId());
						// The first add jumps straight to the minimum sale size, and later adds
						// step by the add-on size. A step past 9999 is undone: with add-on 5, 9990
						// becomes 9995, and 9995 stays 9995.
						if (currentNum == 0) {
							currentNum = minNumber;
						} else {
							currentNum = currentNum + addNumber;
							if (currentNum > 9999) {
								currentNum = currentNum - addNumber;
							}
						}
						User.productOrderMap.put(
								searchProductJO.getProductId(), currentNum);
						refreshAddCarView(viewHolder,
								searchProductJO.getProductId());
						updateDB(context, searchProductJO);
					}
				});
		viewHolder.productCurrentNum
				.setOnTouchListener(new View.OnTouchListener() {
					@Override
					public boolean onTouch(View v, MotionEvent event) {
						// The cursor is placed at the end of the field's current text.
						viewHolder.productCurrentNum.setCursorVisible(true);
						viewHolder.productCurrentNum.setSelection(viewHolder.productCurrentNum
								.getText().length());
						// Returning false lets the EditText still process the touch after the
						// cursor is placed.
						return false;
					}
				});
		viewHolder.productCurrentNum
				.setOnFocusChangeListener(new View.OnFocusChangeListener() {
					@Override
					public void onFocusChange(View view, boolean hasFocus) {
						// On focus loss the field is rewritten with the stored count, which is the
						// value the watcher last normalised, not the raw typed text; then the
						// controls and the database are updated.
						if (!hasFocus) {
							viewHolder.productCurrentNum
									.setText(String.valueOf(User
											.getOrderProductNum(searchProductJO
													.getProductId())));
							refreshAddCarView(viewHolder,
									searchProductJO.getProductId());
							updateDB(context, searchProductJO);
						}
					}
				});
		/**
		 * 输入框文字变化事件
		 */
		viewHolder.textWatcher = new TextWatcher() {
			@Override
			public void afterTextChanged(Editable editable) {
			}

			@Override
			public void beforeTextChanged(CharSequence text, int start,
					int count, int after) {

			}

			@Override
			public void onTextChanged(final CharSequence currentNumStr,
					int start, int before, int count) {
				String changeStr;
				// An emptied field counts as zero, which also keeps an empty string away from
				// Integer.parseInt.
				if (currentNumStr.toString().equals("")) {
					changeStr = "0";
				} else {
					changeStr = currentNumStr.toString();
				}
				// Only edits made while focused change the stored count; changes to an unfocused
				// field only adjust the text size.
				if (viewHolder.productCurrentNum.hasFocus()) {
					int currentNum = Integer.parseInt(changeStr);
					// A nonzero value under the minimum is raised to it: with minimum 10, typing 3
					// stores 10.
					if (currentNum < minNumber && currentNum != 0) {
						currentNum = minNumber;
					} else {
						// Values off the step grid round up to the next step: with minimum 10 and
						// add-on 5, typing 12 gives 10 + (2/5 + 1) * 5 = 15, while 20 is on the
						// grid and kept. A rounded value over 9999 steps back once.
						if (currentNum != 0 && (currentNum - minNumber) % addNumber != 0) {
							currentNum = minNumber
									+ ((currentNum - minNumber) / addNumber + 1)
									* addNumber;
							if (currentNum > 9999) {
								currentNum = currentNum - addNumber;
							}
						}
					}
					// Only the map changes here. The visible digits stay as typed until focus is
					// lost, and no database task is started.
					User.productOrderMap.put(
							searchProductJO.getProductId(), currentNum);
				}
				// Over three characters means four or more digits, which matches the 1000
				// threshold in refreshAddCarView.
				if (changeStr.length() > 3) {
					viewHolder.productCurrentNum.setTextSize(12);
				} else {
					viewHolder.productCurrentNum.setTextSize(15);
				}
			}
		};
		viewHolder.productCurrentNum.addTextChangedListener(viewHolder.textWatcher);
		refreshAddCarView(viewHolder, searchProductJO.getProductId());
		// The detail screen receives the product id as a string extra under "PRODUCT_ID".
		convertView.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				Intent productIntent = new Intent(context,
						ProductDetailActivity.class);
				productIntent.putExtra("PRODUCT_ID",
						String.valueOf(searchProductJO.getProductId()));
				context.startActivity(productIntent);
			}
		});
		return convertView;
	}

	/**
	 * Starts a new background task for each change, so the database write runs off the calling
	 * thread.
	 */
	private void updateDB(Context context, SearchProductJO searchProductJO) {
		new RecommenUpdateDBTask(context, searchProductJO).execute();
	}

	/**
	 * At zero only the add button shows; otherwise the field is rewritten from User and all four
	 * controls show, with 12sp text from 1000 up and 15sp below.
	 */
	private void refreshAddCarView(final ViewHolder viewHolder, Long productId) {
		if (User.getOrderProductNum(productId) == 0) {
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
	 * Caches widget lookups per inflated row; textWatcher keeps the watcher attached at the last
	 * bind so that the next bind can detach it before writing text.
	 */
	private class ViewHolder {

		private TextView productName;
		private TextView productSize;
		private TextView productVender;
		private TextView productProvider;
		private LinearLayout productUnclickView;
		private TextView productSubCart;
		private EditText productCurrentNum;
		private TextView productAddCart;
		private View sepView2;
		private TextView productPriceRule;
		private TextView productCheckPrice;
		private TextView productPrice;
		private TextWatcher textWatcher;

		public ViewHolder(View tabu) {
			productCheckPrice = (TextView) tabu
					.findViewById(R.id.product_click_to_check_price_btn);
			productName = (TextView) tabu.findViewById(R.id.product_item_name);
			productSize = (TextView) tabu
					.findViewById(R.id.product_item_product_size);
			productVender = (TextView) tabu
					.findViewById(R.id.product_item_product_vender);
			productProvider = (TextView) tabu
					.findViewById(R.id.product_item_product_provider);
			productPriceRule = (TextView) tabu
					.findViewById(R.id.product_item_product_price_rule);
			productUnclickView = (LinearLayout) tabu
					.findViewById(R.id.product_add_cart_unclick_view);
			productPrice = (TextView) tabu
					.findViewById(R.id.product_item_product_price);
			// A listener, even an empty one, makes this layout clickable, so taps on it do not
			// reach the row's detail click handler.
			productUnclickView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
				}
			});
			productSubCart = (TextView) tabu
					.findViewById(R.id.add_cart_sub_btn);
			productCurrentNum = (EditText) tabu
					.findViewById(R.id.add_cart_number_text);
			productAddCart = (TextView) tabu
					.findViewById(R.id.add_cart_add_btn);
			sepView2 = tabu.findViewById(R.id.add_cart_sep_2);
		}
	}

	/**
	 * Copies the product's fields and current cart count into an Order and passes it to
	 * OrderDBUtil.addOrder on a background thread.
	 */
	class RecommenUpdateDBTask extends AsyncTask {
		Context context;
		SearchProductJO searchProductJO;

		public RecommenUpdateDBTask(Context context,
				SearchProductJO searchProductJO) {
			this.context = context;
			this.searchProductJO = searchProductJO;
		}

		@Override
		protected Object doInBackground(Object[] params) {
			Order order = new Order();
			order.setProduct_id(searchProductJO.getProductId());
			// The count is read from User when the task runs, not when it was started, so it
			// records the latest stored value.
			order.setProduct_order_number(User.getOrderProductNum(searchProductJO
					.getProductId()));
			order.setProduct_add_sold_num(searchProductJO.getAddSaleSize());
			// Stamps the write with the current time in milliseconds since the epoch.
			order.setProduct_add_time(System.currentTimeMillis());
			order.setProduct_min_sold_num(searchProductJO.getMinSaleSize());
			order.setProduct_name(searchProductJO.getProductName());
			order.setProduct_provider(searchProductJO.getProductProvider());
			order.setProduct_vendor(searchProductJO.getProductVender());
			order.setProduct_size(searchProductJO.getProductSize());
			order.setProduct_provider_id(searchProductJO.getSupplyId());
			order.setProduct_price(searchProductJO.getMonomerDrugstorePrice());
			OrderDBUtil.addOrder(context, order);
			return null;
		}
	}

}
