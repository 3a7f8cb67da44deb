/*
 * Adapter for an expandable list in which each group is a recommendation section, whose header
 * shows the section name, and each child is a product row. Child rows show product details, a
 * price or a prompt that depends on User.curUserType, the sale rule, and a quantity stepper.
 * Stepper clicks, touches, focus changes and text edits go to the RecommendItemClickListener.
 * refreshAddCarView then reads the quantity back from User.getOrderProductNum and sets which
 * stepper views are shown. RecommenUpdateDBTask builds an Order from a product on a worker thread,
 * writes it through OrderDBUtil and then sends a broadcast.
 */
package com.zaltavan.fangkuaiyi.adapter;

import android.content.Context;
import android.content.Intent;
import android.database.DataSetObserver;
import android.os.AsyncTask;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnFocusChangeListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaltavan.fangkuaiyi.R;
import com.galvobex.mvp.ui.LoginActivity;
import com.zaltavan.fangkuaiyi.activity.MainActivity;
import com.zaltavan.fangkuaiyi.db.Order;
import com.zaltavan.fangkuaiyi.db.util.OrderDBUtil;
import com.zaltavan.fangkuaiyi.listener.RecommendItemClickListener;
import com.zaltavan.fangkuaiyi.pojo.RecommendProductJO;
import com.zaltavan.fangkuaiyi.pojo.SearchProductJO;
import com.zaltavan.fangkuaiyi.utils.DoubleUtil;
import com.galvobex.utils.ScreenUtils;
import com.zaltavan.fangkuaiyi.utils.StringUtil;
import com.zaltavan.fangkuaiyi.utils.User;

import java.util.ArrayList;
import java.util.List;

public class MainRecommendAdapter extends BaseExpandableListAdapter {
	
	private static final String TAG = "MainRecommendAdapter";
	private Context context;
	private LayoutInflater mInflater;
	/**
	 * Each entry is one group, and its getRecommendProductList supplies that group's children. The
	 * reference is stored exactly as passed to the constructor.
	 */
	List<RecommendProductJO.RecommendItemJO> data;
	private RecommendItemClickListener listener;
	
	public MainRecommendAdapter(Context c, List<RecommendProductJO.RecommendItemJO> data, RecommendItemClickListener listener) {
		super();
		this.context = c;
		this.mInflater = LayoutInflater.from(c);
		this.data = data;
		this.listener = listener;
	}
	
	@Override
	public void registerDataSetObserver(DataSetObserver observer) {
		
	}

	@Override
	public void unregisterDataSetObserver(DataSetObserver observer) {
		
	}

	@Override
	public int getGroupCount() {
		// A null list means zero groups. The other methods index data directly, so they rely on
		// this count to stop them from being called when data is null.
		return data == null ? 0 : data.size();
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		// A group whose product list is null has no children. The group entry itself must exist at
		// this position.
		return data.get(groupPosition).getRecommendProductList() == null ? 0 : data.get(groupPosition).getRecommendProductList().size();
	}

	@Override
	public Object getGroup(int groupPosition) {
		return null;
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return null;
	}

	@Override
	public long getGroupId(int groupPosition) {
		return 0;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return 0;
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent) {
		final RecommendProductJO.RecommendItemJO recommendItemJO = data.get(groupPosition);
		
		ViewGroupHolder viewHolder;
		// A row is inflated only when there is nothing to recycle, and its holder is cached in the
		// tag. A reused header gets its holder back from the tag, so the title has to be set again
		// on every call.
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.main_recommend_header, null);
			viewHolder =new ViewGroupHolder(convertView);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewGroupHolder) convertView.getTag();
		}
		viewHolder.recommendTitle.setText(recommendItemJO.getRecommendItemName());
		
		return convertView;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent) {
		// The product is looked up by group and then by child position. The positions are assumed
		// valid because getChildrenCount supplied the bounds.
		final SearchProductJO searchProductJO = data.get(groupPosition).getRecommendProductList().get(childPosition);
		ViewChildHolder viewHolder;
		// Recycled rows keep the text, visibility and listeners of whatever product they showed
		// before. That is why every field and listener below is set again on each bind, in every
		// branch.
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.main_recommend_content, null);
			viewHolder =new ViewChildHolder(convertView);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewChildHolder) convertView.getTag();
		}
		
		viewHolder.productName.setText(searchProductJO.getProductName());
		viewHolder.productSize.setText(searchProductJO.getProductSize());
		viewHolder.productVender.setText(searchProductJO.getProductVender());
		viewHolder.productProvider.setText(searchProductJO.getProductProvider());
		
		// User type "31" sees the styled price. Type "20" sees a disabled prompt. Any other type,
		// including null, sees a clickable login prompt.
		if (User.curUserType != null && User.curUserType.equals("31")) {
			viewHolder.productPrice.setVisibility(View.VISIBLE);
			String productPrice = "¥" + DoubleUtil.formatPrice(searchProductJO.getMonomerDrugstorePrice());
			// The length is taken before the optional suffix is appended. The span from index 1 to
			// priceLength therefore covers only the number after "¥". For example, if formatPrice
			// returned "12.50", the text "¥12.50起" gets the span on indices 1 to 6, so "¥" and "起"
			// keep their default size.
			int priceLength = productPrice.length();
			// A null policy type is shown without the "起" suffix.
			if("T".equals(searchProductJO.getPolicyType())){
				productPrice = productPrice + "起";
			}
			SpannableStringBuilder productPriceStyle = new SpannableStringBuilder(
					productPrice);
			// AbsoluteSizeSpan with an int takes pixels, so 16dp is converted to pixels for the
			// current screen first.
			productPriceStyle.setSpan(new AbsoluteSizeSpan(ScreenUtils.dip2px(
					context, 16)), 1, priceLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			viewHolder.productPrice.setText(productPriceStyle);
			viewHolder.productCheckPrice.setVisibility(View.GONE);
		} else if (User.curUserType != null
				&& User.curUserType.equals("20")) {
			viewHolder.productPrice.setVisibility(View.GONE);
			viewHolder.productCheckPrice.setEnabled(false);
			viewHolder.productCheckPrice.setBackgroundResource(R.color.transparent);
			viewHolder.productCheckPrice.setText("认证查看价格");
			viewHolder.productCheckPrice.setVisibility(View.VISIBLE);
			// The click listener is cleared because a recycled row may still hold the login
			// listener set in the branch below.
			viewHolder.productCheckPrice.setOnClickListener(null);
		} else {
			viewHolder.productPrice.setVisibility(View.GONE);
			viewHolder.productCheckPrice.setEnabled(true);
			viewHolder.productCheckPrice.setBackgroundResource(R.drawable.product_item_unlogin_text);
			viewHolder.productCheckPrice.setText("登录查看价格");
			viewHolder.productCheckPrice.setVisibility(View.VISIBLE);
			viewHolder.productCheckPrice.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(context.getApplicationContext(), LoginActivity.class);
					context.startActivity(intent);
				}
			});
		}
		// The rule string is filled with the minimum sale size and the add step, then passed
		// through StringUtil.colorNumber with the colour 0xFF333333.
		String priceRuleStr = String.format(context.getResources().getString(R.string.product_item_sold_rule), 
				searchProductJO.getMinSaleSize(), searchProductJO.getAddSaleSize());
		viewHolder.productPriceRule.setText(StringUtil.colorNumber(priceRuleStr, 0xFF333333));
		
		// Focus is cleared before setText, so the watcher left from the previous bind fails its
		// hasFocus check and does not report the new text as a user edit for the old product.
		viewHolder.productCurrentNum.clearFocus();
		viewHolder.productCurrentNum.setText(String.valueOf(User.getOrderProductNum(searchProductJO.getProductId())));
		
		final int minNumber = searchProductJO.getMinSaleSize();
		final int addNumber = searchProductJO.getAddSaleSize();
		
		// These four stepper views are handed to the listener so it can change them directly. This
		// is the same set that refreshAddCarView toggles.
		final List<View> views = new ArrayList<View>();
		views.add(viewHolder.productSubCart);
		views.add(viewHolder.productCurrentNum);
		views.add(viewHolder.sepView2);
		views.add(viewHolder.productAddCart);
		final ViewChildHolder holder = viewHolder;
		// The listener gets only the add step for a decrement. Afterwards refreshAddCarView runs
		// even when there is no listener, so the row always matches the quantity stored in User.
		viewHolder.productSubCart.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(listener != null){
					listener.onSubButtonClick(searchProductJO, addNumber, holder.productCurrentNum, views);
				}
				
				refreshAddCarView(holder, searchProductJO.getProductId());
			}
		});
		viewHolder.productAddCart.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(listener != null){
					// An increment passes both the minimum sale size and the step, which lets the
					// listener treat the first addition differently from later ones.
					listener.onAddButtonClick(searchProductJO, minNumber, addNumber, holder.productCurrentNum, views);
				}
				
				refreshAddCarView(holder, searchProductJO.getProductId());
			}
		});
		viewHolder.productCurrentNum.setOnTouchListener(new OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if(listener != null){
					listener.onCurrentNumTouch(holder.productCurrentNum, searchProductJO);
				}
				// Returning false leaves the touch unconsumed, so the EditText still takes focus
				// and places the cursor as usual.
				return false;
			}
		});
		viewHolder.productCurrentNum.setOnFocusChangeListener(new OnFocusChangeListener() {
			
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				// Only the loss of focus is reported; gaining focus does nothing here. The refresh
				// runs on focus loss whether or not a listener is set.
				if(!hasFocus && listener != null){
					listener.onCurrentNumFocusChange(holder.productCurrentNum, searchProductJO, hasFocus, views);
				}
				
				if(!hasFocus){
					refreshAddCarView(holder, searchProductJO.getProductId());
				}
			}
		});
		// addTextChangedListener adds a watcher rather than replacing one, so the watcher from the
		// last bind is removed first. The focus check in the watcher limits the effect to the row
		// being edited.
		if (viewHolder.numWatcher != null) {
			viewHolder.productCurrentNum.removeTextChangedListener(viewHolder.numWatcher);
		}
		viewHolder.numWatcher = new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				// Requiring focus means that text set in code, such as by refreshAddCarView or the
				// bind above, is not forwarded as typed input.
				if(holder.productCurrentNum.hasFocus() && listener != null){
					listener.onCurrentNumTextChange(holder.productCurrentNum, searchProductJO, s, minNumber, addNumber);
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		};
		viewHolder.productCurrentNum.addTextChangedListener(viewHolder.numWatcher);
		
		
		// Sets the first stepper state for this product. A quantity of zero shows only the add
		// button.
		refreshAddCarView(viewHolder, searchProductJO.getProductId());
		
		// A click anywhere on the row opens the product through the listener. Clicks on
		// productUnclickView are swallowed by its own empty listener and do not reach this one.
		convertView.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(listener != null){
					listener.onItemClick(searchProductJO.getProductId());
				}
			}
		});
		
		// The last child of a group shows lineLast in place of the normal separator line.
		if(isLastChild){
			viewHolder.line.setVisibility(View.GONE);
			viewHolder.lineLast.setVisibility(View.VISIBLE);
			
		}else{
			viewHolder.line.setVisibility(View.VISIBLE);
			viewHolder.lineLast.setVisibility(View.GONE);
			
		}
		
		return convertView;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return false;
	}

	@Override
	public boolean areAllItemsEnabled() {
		return false;
	}

	@Override
	public boolean isEmpty() {
		return false;
	}

	@Override
	public void onGroupExpanded(int groupPosition) {
		
	}

	@Override
	public void onGroupCollapsed(int groupPosition) {
		
	}

	@Override
	public long getCombinedChildId(long groupId, long childId) {
		return 0;
	}

	@Override
	public long getCombinedGroupId(long groupId) {
		return 0;
	}
	
	private void updateDB(Context context, SearchProductJO searchProductJO){
		// The task is started without parameters and reads everything it needs from the product
		// held in its fields.
		RecommenUpdateDBTask updateDBTask = new RecommenUpdateDBTask(context, searchProductJO);
		updateDBTask.execute();
	}
	
	/**
	 * 重新设置添加减少、加入采购单按钮显示状态
	 * 
	 */
	private void refreshAddCarView(ViewChildHolder viewHolder, long productId) {
		// The add button stays visible in both branches. Only the decrement button, the number
		// field and the separator depend on whether the quantity is zero.
		if (User.getOrderProductNum(productId) == 0) {
			viewHolder.productSubCart.setVisibility(View.GONE);
			viewHolder.productCurrentNum.setVisibility(View.GONE);
			viewHolder.sepView2.setVisibility(View.GONE);
			viewHolder.productAddCart.setVisibility(View.VISIBLE);
		} else {
			// setText on an EditText moves the cursor, so the old position is saved first. For
			// example, a cursor at 3 in "120" becomes min(3, 2) = 2 when the new text is "12".
			int s = viewHolder.productCurrentNum.getSelectionStart();
			viewHolder.productCurrentNum.setText(String.valueOf(User
					.getOrderProductNum(productId)));
			// This restores the cursor so editing does not jump to the start, limited to the new
			// text length.
			viewHolder.productCurrentNum.setSelection(Math.min(s, viewHolder.productCurrentNum.getText().length()));

			viewHolder.productSubCart.setVisibility(View.VISIBLE);
			viewHolder.productCurrentNum.setVisibility(View.VISIBLE);
			viewHolder.sepView2.setVisibility(View.VISIBLE);
			viewHolder.productAddCart.setVisibility(View.VISIBLE);

			// 在输入4位数或以上时，使数字过长时不遮挡text边缘
			if (User.getOrderProductNum(productId) >= 1000) {
				viewHolder.productCurrentNum.setTextSize(12);
			} else {
				viewHolder.productCurrentNum.setTextSize(15);
			}
		}
	}
	
	/**
	 * A raw AsyncTask whose doInBackground runs on a worker thread. It turns a product into an
	 * Order row and then notifies receivers that the order count changed.
	 */
	class RecommenUpdateDBTask extends AsyncTask {

		Context context;
		SearchProductJO searchProductJO;
		public RecommenUpdateDBTask(Context context, SearchProductJO searchProductJO){
			this.context = context;
			this.searchProductJO = searchProductJO;
		}
		@Override
		protected Object doInBackground(Object[] params) {
			Order order = new Order();
			order.setProduct_id(searchProductJO.getProductId());
			// The quantity is read from User when the task runs, not when it was created, so it
			// reflects any changes made in between.
			order.setProduct_order_number(User.getOrderProductNum(searchProductJO.getProductId()));
			order.setProduct_add_sold_num(searchProductJO.getAddSaleSize());
			// The current wall-clock time in milliseconds is stored as the moment the product was
			// added.
			order.setProduct_add_time(System.currentTimeMillis());
			order.setProduct_min_sold_num(searchProductJO.getMinSaleSize());
			order.setProduct_name(searchProductJO.getProductName());
			order.setProduct_provider(searchProductJO.getProductProvider());
			order.setProduct_vendor(searchProductJO.getProductVender());
			order.setProduct_size(searchProductJO.getProductSize());
			order.setProduct_provider_id(searchProductJO.getSupplyId());
			order.setProduct_price(searchProductJO.getMonomerDrugstorePrice());
			//发广播修改订单数量
			Intent intent = new Intent("db_order_number_change");
			// The flags LOGIN_UPDATE_ACTION and UNLOGIN_UPDATE_ACTION tell receivers of the broadcast whether the user is
			// logged in. Only the logged-in case carries the id and quantity extras.
			if (User.isLogin()) {
				intent.setFlags(MainActivity.LOGIN_UPDATE_ACTION);
				intent.putExtra("update_order_id", String.valueOf(order.getProduct_id()));
				intent.putExtra("update_order_num", order.getProduct_order_number());
			} else {
				intent.setFlags(MainActivity.UNLOGIN_UPDATE_ACTION);
			}
			// The order is written before the broadcast is sent, so the write has already been
			// issued by the time receivers are notified.
			OrderDBUtil.addOrder(context, order);
			context.sendBroadcast(intent);
			return null;
		}
		
	}
	
	
	/**
	 * Caches the header's title view so a recycled header does not need another findViewById.
	 */
	private class ViewGroupHolder {
		private TextView recommendTitle;
		
		public ViewGroupHolder(View view) {
			recommendTitle = (TextView) view.findViewById(R.id.main_recommend_title);
		} 
	}
	
	/**
	 * Holds the views of one child row, found once when the row is inflated. numWatcher keeps the
	 * current text watcher so that the next bind can remove it before adding its own.
	 */
	private class ViewChildHolder {
		private TextView productCheckPrice;
		private TextView productName;
		private TextView productSize;
		private TextView productVender;
		private TextView productProvider;
		private TextView productPriceRule;
		private TextView productPrice;
		/** 购物车 start */
		private LinearLayout productUnclickView;
		private TextView productSubCart;
		private EditText productCurrentNum;
		private TextView productAddCart;
		private View sepView2;
		private TextWatcher numWatcher;
		
		private View line;
		
		private View lineLast;
		
		public ViewChildHolder(View view) {
			productCheckPrice = (TextView) view
					.findViewById(R.id.product_click_to_check_price_btn);
			productName = (TextView) view.findViewById(R.id.product_item_name);
			productSize = (TextView) view
					.findViewById(R.id.product_item_product_size);
			productVender = (TextView) view
					.findViewById(R.id.product_item_product_vender);
			productProvider = (TextView) view
					.findViewById(R.id.product_item_product_provider);
			productPriceRule = (TextView) view
					.findViewById(R.id.product_item_product_price_rule);
			productUnclickView = (LinearLayout) view
					.findViewById(R.id.product_add_cart_unclick_view);
			productPrice = (TextView) view
					.findViewById(R.id.product_item_product_price);
			productUnclickView.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					// Consumes clicks on this area so they don't reach the item
				}
			});
			
			productSubCart = (TextView) view
					.findViewById(R.id.add_cart_sub_btn);
			productCurrentNum = (EditText) view
					.findViewById(R.id.add_cart_number_text);
			productAddCart = (TextView) view
					.findViewById(R.id.add_cart_add_btn);
			// sepView2 is shown and hidden together with the decrement button and the number
			// field.
			sepView2 = view.findViewById(R.id.add_cart_sep_2);
			
			line = view.findViewById(R.id.main_recommend_line);
			lineLast = view.findViewById(R.id.main_recommend_line_last);
			
		}
	}
}
