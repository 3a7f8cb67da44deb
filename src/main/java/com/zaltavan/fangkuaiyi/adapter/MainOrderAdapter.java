/*
 * Binds the shopping cart to an expandable list where each group is one provider and each child is
 * one ordered product. Group rows take their order count from orderDataList, but their checkbox
 * state comes from the provider's orders queried from the database and compared with the shared
 * User.productCheckedId set. Child rows show price text chosen by User.curUserType, the
 * sold-quantity rule, a quantity editor with plus and minus buttons, and a swipe-to-delete layer.
 * Checkbox, quantity and delete events go to the OrderItemClickListener. refreshAddCarView then
 * redraws the quantity controls from the counts kept in User.
 */
package com.zaltavan.fangkuaiyi.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.zaltavan.fangkuaiyi.R;
import com.zaltavan.fangkuaiyi.activity.ProductDetailActivity;
import com.zaltavan.fangkuaiyi.db.Order;
import com.zaltavan.fangkuaiyi.db.Provider;
import com.zaltavan.fangkuaiyi.db.dao.OrderDao;
import com.zaltavan.fangkuaiyi.db.util.OrderDBUtil;
import com.zaltavan.fangkuaiyi.listener.OrderItemClickListener;
import com.zaltavan.fangkuaiyi.pojo.OrderData;
import com.zaltavan.fangkuaiyi.utils.DoubleUtil;
import com.zaltavan.fangkuaiyi.utils.FrontViewToMove;
import com.zaltavan.fangkuaiyi.utils.StringUtil;
import com.zaltavan.fangkuaiyi.utils.User;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * 购物车界面ExpandableListView的Adapter
 */
public class MainOrderAdapter extends BaseExpandableListAdapter {
	private final static String TAG = "MainOrderAdapter";
	private Context mContext;
	private LayoutInflater mInflater;
	/**
	 * Each entry is one provider group; group and child positions index straight into this list
	 * and its getOrderList().
	 */
	private List<OrderData> orderDataList;
	private OrderItemClickListener orderItemClickListener;
	/**
	 * Handed to every FrontViewToMove built in getChildView, so swipes on child rows are handled
	 * against this list.
	 */
	private ListView listView;
	
	/**
	 * 构造方法
	 * @param mContext 上下文环境
	 * @param orderDataList 按供应商分组的订单数据
	 * @param orderItemClickListener 点击item时触发的监听接口
	 * @param listView 滑动删除所在的列表
	 */
	public MainOrderAdapter(Context mContext, List<OrderData> orderDataList, 
			OrderItemClickListener orderItemClickListener, ListView listView) {
		super();
		this.mContext = mContext;
		this.mInflater = LayoutInflater.from(mContext);
		this.orderDataList = orderDataList;
		this.orderItemClickListener = orderItemClickListener;
		this.listView = listView;
	}

	/**
	 * 获取group项数量
	 */
	@Override
	public int getGroupCount() {
		return orderDataList.size();
	}

	/**
	 * 获取指定group下的child项数量
	 */
	@Override
	public int getChildrenCount(int groupPosition) {
		// The empty-list guard returns 0 before get(groupPosition) is reached.
		return orderDataList.size() == 0 ? 0 :orderDataList.get(groupPosition).getOrderList().size();
	}

	/**
	 * The adapter hands out no group or child objects, because every row reads orderDataList
	 * directly. IDs are all 0 and hasStableIds is false, so the list cannot match rows by ID.
	 */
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
		final Provider provider = orderDataList.get(groupPosition).getProvider();
		// Records each provider's expanded state in the shared User.orderExpandIdMap every time
		// its header is drawn, keyed by provider id.
		User.orderExpandIdMap.put(provider.getProvider_id(), isExpanded);
		ViewGroupHolder viewHolder;
		final ViewGroupHolder holder;
		if(convertView == null) {
			convertView = mInflater.inflate(R.layout.main_order_group_item, null);
			viewHolder = new ViewGroupHolder(convertView);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewGroupHolder) convertView.getTag();
		}
		
		if(groupPosition == 0) {
			viewHolder.sepView.setVisibility(View.GONE);
		} else {
			viewHolder.sepView.setVisibility(View.VISIBLE);
		}
		
		holder = viewHolder;
		// Reads this provider's orders from the database rather than from orderDataList, so the
		// group checkbox follows what is stored.
		List<Order> orders = OrderDBUtil.getOrderDao(mContext).queryBuilder().where(
				OrderDao.Properties.Product_provider_id.eq(provider.getProvider_id())).list();
		Iterator<Order> iterator = orders.iterator();
		// A set, so a product that appears in several stored orders counts once in the checked
		// comparison.
		final Set<Long> childProductIdList = new HashSet<Long>();
		while(iterator.hasNext()) {
			Order order = iterator.next();
			childProductIdList.add(order.getProduct_id());
		}
		
		// Every product id drawn under any group is added to the shared User.productAllOrderId
		// set.
		User.productAllOrderId.addAll(childProductIdList);
		// containsAll is true for an empty set, so a provider with no stored orders shows its
		// checkbox as checked.
		if(User.productCheckedId.containsAll(childProductIdList)) {
			viewHolder.orderGroupCheckBox.setChecked(true);
		} else {
			viewHolder.orderGroupCheckBox.setChecked(false);
		}
		
		viewHolder.orderGroupCheckBox.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				if(orderItemClickListener != null) {
					// Passes the whole set of product ids, so the listener can check or uncheck
					// every product of the provider at once.
					orderItemClickListener.onGroupItemCheckBoxClick(holder.orderGroupCheckBox, childProductIdList);
				}
			}
		});
		
		// When the last group is collapsed it shows the bottom spacer; when it is expanded,
		// getChildView shows the spacer on its last child instead.
		viewHolder.lastSpaceView.setVisibility(View.GONE);
		if(isExpanded) {
			viewHolder.indicator.setImageResource(R.drawable.order_expand_up);
			convertView.setSelected(true);
		} else {
			viewHolder.indicator.setImageResource(R.drawable.order_expand_down);
			convertView.setSelected(false);
			if(groupPosition == getGroupCount() - 1) {
				viewHolder.lastSpaceView.setVisibility(View.VISIBLE);
			}
		}
		
		viewHolder.orderGroupProviderName.setText(provider.getProvider_name());
		viewHolder.orderGroupNumber.setText(String.valueOf(orderDataList.get(groupPosition).getOrderList().size()));
		
		return convertView;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent) {
		final Order order = orderDataList.get(groupPosition).getOrderList().get(childPosition);
		ViewChildHolder viewHolder;
		final ViewChildHolder holder;
		
		if(convertView == null) {
			convertView = mInflater.inflate(R.layout.main_order_child_item, null);
			viewHolder = new ViewChildHolder(convertView);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewChildHolder) convertView.getTag();
		}
		
		// True only for the final child of the final group, for example child 2 of group 4 when
		// there are 5 groups and that group has 3 children.
		if(groupPosition == getGroupCount() - 1 && childPosition == getChildrenCount(groupPosition) - 1) {
			viewHolder.lastSpaceView.setVisibility(View.VISIBLE);
		} else {
			viewHolder.lastSpaceView.setVisibility(View.GONE);
		}
		
		holder = viewHolder;
		
		// The previous watcher is removed before the setText calls below, so filling in this row's
		// values does not reach onCurrentNumTextChange for whichever order the recycled row showed
		// before.
		if(viewHolder.numWatcher != null) {
			viewHolder.productCurrentNum.removeTextChangedListener(viewHolder.numWatcher);
		}
		viewHolder.orderProductName.setText(order.getProduct_name());
		// The price is shown only for user type "31". Type "20" and every other or null type get a
		// message in its place.
		if(User.curUserType != null && User.curUserType.equals("31")) {
			viewHolder.orderProductPrice.setText("\u00a5 " + DoubleUtil.formatPrice(order.getProduct_price().doubleValue()));
		} else if(User.curUserType != null && User.curUserType.equals("20")) {
			viewHolder.orderProductPrice.setText("认证查看价格");
		} else {
			viewHolder.orderProductPrice.setText("登录查看价格");
		}
		viewHolder.orderProductVendor.setText(order.getProduct_vendor());
		viewHolder.orderProductSize.setText(order.getProduct_size());
		viewHolder.productCurrentNum.setText(String.valueOf(order.getProduct_order_number()));
		
		//加入购物车数量规则
		final int minNumber = order.getProduct_min_sold_num();
		final int addNumber = order.getProduct_add_sold_num();
		// The format string gets the minimum and the step quantities as its two arguments, and
		// colorNumber applies the given colour to the numbers in the result.
		String priceRuleStr =  String.format(mContext.getResources().getString(R.string.product_item_sold_rule), 
				order.getProduct_min_sold_num(), order.getProduct_add_sold_num());
		viewHolder.orderProductAddRule.setText(StringUtil.colorNumber(priceRuleStr, 0xFF333333));
		
		if(User.productCheckedId.contains(order.getProduct_id())) {
			viewHolder.orderProductCheckBox.setChecked(true);
		} else {
			viewHolder.orderProductCheckBox.setChecked(false);
		}
		
		//清除数量输入框的焦点
		viewHolder.productCurrentNum.clearFocus();
		
		viewHolder.orderProductCheckBox.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(orderItemClickListener != null) {
					
					orderItemClickListener.onOrderItemCheckBoxClick(holder.orderProductCheckBox, order);
				}
				
			}
		});
		
		//点击事件监听
		viewHolder.frontView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent productIntent = new Intent(mContext, ProductDetailActivity.class);
				// The product id is sent as a String extra under "PRODUCT_ID", not as a long.
				productIntent.putExtra("PRODUCT_ID", String.valueOf(order.getProduct_id()));	
				mContext.startActivity(productIntent);
			}
		});
		
		
		//添加滑动事件
		new FrontViewToMove(viewHolder.frontView, listView);
		
		//删除事件监听
		viewHolder.btnDelete.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if(orderItemClickListener != null) {
					orderItemClickListener.onSlipDeleteBtnClick(order.getProduct_id());
				}
			}
		});
		
		viewHolder.productSubCart.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if(orderItemClickListener != null) {
					// The listener gets the quantity field and price view, so it can update them
					// directly; only the step size is needed to subtract.
					orderItemClickListener.onSubButtonClick(order, addNumber,
							holder.productCurrentNum, holder.orderProductPrice);
				}
				
				/**
				 * 当用户为注册用户类型时，不刷新购物车显示
				 */
				if(!User.isLogin() || !User.curUserType.equals("31")) {
					refreshAddCarView(holder, order.getProduct_id());
				}
			}
		});
		
		viewHolder.productAddCart.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				if(orderItemClickListener != null) {
					// Adding passes the minimum as well as the step, because the first add may
					// need to jump to the minimum quantity.
					orderItemClickListener.onAddButtonClick(order, minNumber, addNumber,
							holder.productCurrentNum, holder.orderProductPrice);
				}
				
				/**
				 * 当用户为注册用户类型时，不刷新购物车显示
				 */
				if(!User.isLogin() || !User.curUserType.equals("31")) {
					refreshAddCarView(holder, order.getProduct_id());
				}
			}
		});
		
		viewHolder.productCurrentNum.setOnTouchListener(new View.OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				
				if(orderItemClickListener != null) {
					orderItemClickListener.onCurrentNumTouch(holder.productCurrentNum, order);
				}
				
				// Returning false leaves the touch unconsumed, so the EditText still takes focus
				// and places the cursor after the listener runs.
				return false;
			}
		});
		
		viewHolder.productCurrentNum.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			
			@Override
			public void onFocusChange(View view, boolean isFocus) {
				// On focus loss the listener runs first, then the row is redrawn from User's
				// counts, so the field shows the value the listener kept rather than the raw typed
				// text.
				if(!isFocus) {
					if(orderItemClickListener != null) {
						orderItemClickListener.onCurrentNumFocusChange(holder.productCurrentNum, order, isFocus, holder.orderProductPrice);
					}
				}
				
				if(!isFocus) {
					refreshAddCarView(holder, order.getProduct_id());
				}
			}
		});
		
		// The watcher is kept in the holder, so a recycled row drops the one bound to the order it
		// showed before and text changes reach only the current order.
		viewHolder.numWatcher = new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
				
				if(orderItemClickListener != null) {
					orderItemClickListener.onCurrentNumTextChange(holder.productCurrentNum, order, charSequence, minNumber, addNumber);
				}
			}
			
			@Override
			public void beforeTextChanged(CharSequence charSequence, int start, int count,
					int after) {
			}
			
			@Override
			public void afterTextChanged(Editable editable) {
			}
		};
		// The watcher is attached before the refresh below, so when the count is not zero, the
		// setText in refreshAddCarView reaches onCurrentNumTextChange.
		viewHolder.productCurrentNum.addTextChangedListener(viewHolder.numWatcher);

		refreshAddCarView(viewHolder, order.getProduct_id());
		return convertView;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		// Child rows are not selectable, so taps are handled only by the frontView click listener.
		return false;
	}

	/**
	 * 根据购物车中的数量刷新加减按钮和数量输入框的显示
	 */
	private void refreshAddCarView(ViewChildHolder viewHolder, long productId) {
		
		// A zero count hides the minus button, the quantity field and the separator, and leaves
		// only the add button.
		if(User.getOrderProductNum(productId) == 0) {
			viewHolder.productSubCart.setVisibility(View.GONE);
			viewHolder.productCurrentNum.setVisibility(View.GONE);
			viewHolder.sepView2.setVisibility(View.GONE);
			viewHolder.productAddCart.setVisibility(View.VISIBLE);
		} else {
			// The cursor position is saved and clamped to the new length after setText. For
			// example, position 3 in "100" becomes 2 when the text changes to "99".
			int selection = viewHolder.productCurrentNum.getSelectionStart();
			viewHolder.productCurrentNum.setText(String.valueOf(User.productOrderMap.get(productId)));
			viewHolder.productCurrentNum.setSelection(Math.min(selection, viewHolder.productCurrentNum.length()));
			viewHolder.productSubCart.setVisibility(View.VISIBLE);
			viewHolder.productCurrentNum.setVisibility(View.VISIBLE);
			viewHolder.sepView2.setVisibility(View.VISIBLE);
			viewHolder.productAddCart.setVisibility(View.VISIBLE);
			
			// Four-digit counts and larger drop the text size from 15 to 12 so they fit the field.
			if(User.getOrderProductNum(productId) >= 1000) {
				viewHolder.productCurrentNum.setTextSize(12f);
			} else {
				viewHolder.productCurrentNum.setTextSize(15f);
			}
				
		}
	}
	
	/**
	 * 内部类
	 */
	private class ViewChildHolder {
		
		private View lastSpaceView;	
		private TextView orderProductName;
		private TextView orderProductSize;
		private TextView orderProductPrice;
		private TextView orderProductVendor;
		private TextView orderProductAddRule;
		private CheckBox orderProductCheckBox;
		
		private TextView productSubCart;
		private EditText productCurrentNum;
		/**
		 * The watcher currently attached to productCurrentNum. It is null until the first bind,
		 * and getChildView swaps it on each bind.
		 */
		private TextWatcher numWatcher;
		private TextView productAddCart;
		private View sepView2;
		/**
		 * Foreground layer that takes the swipe and the open-detail click, while btnDelete reports
		 * the product id to the listener for removal.
		 */
		private View frontView;
		private TextView btnDelete;

		/**
		 * Looks up every child view once per inflated row; getChildView then reuses the holder
		 * through the row's tag.
		 */
		public ViewChildHolder(View view) {
			lastSpaceView = view.findViewById(R.id.main_order_last_item_view);
			orderProductName = (TextView) view.findViewById(R.id.order_product_name);
			orderProductVendor = (TextView) view.findViewById(R.id.order_product_vendor);
			orderProductPrice = (TextView) view.findViewById(R.id.order_product_price);
			orderProductSize = (TextView) view.findViewById(R.id.order_product_size);
			orderProductAddRule = (TextView) view.findViewById(R.id.order_product_add_rule);
			orderProductCheckBox = (CheckBox) view.findViewById(R.id.order_product_checkbox);
			
			productSubCart = (TextView) view.findViewById(R.id.add_cart_sub_btn);
			productCurrentNum = (EditText) view.findViewById(R.id.add_cart_number_text);
			productAddCart = (TextView) view.findViewById(R.id.add_cart_add_btn);
			sepView2 = view.findViewById(R.id.add_cart_sep_2);
			
			//滑动删除布局
			frontView = view.findViewById(R.id.id_front);
			btnDelete = (TextView) view.findViewById(R.id.btn_delete);
		}
	}
	
	/**
	 * 内部类
	 */
	private class ViewGroupHolder {
		
		private ImageView indicator;
		private TextView orderGroupProviderName;
		private TextView orderGroupNumber;
		private View lastSpaceView;		
		private CheckBox orderGroupCheckBox;
		private View sepView;
		
		/**
		 * Looks up the group header views once per inflated header; getGroupView reuses the holder
		 * through the view's tag.
		 */
		public ViewGroupHolder(View view) {
			sepView = view.findViewById(R.id.order_main_sep_view);
			lastSpaceView = view.findViewById(R.id.main_order_last_item_view);
			indicator = (ImageView) view.findViewById(R.id.order_group_indicator);
			orderGroupProviderName = (TextView) view.findViewById(R.id.order_group_provider_name);
			orderGroupNumber = (TextView) view.findViewById(R.id.order_group_count);
			orderGroupCheckBox = (CheckBox) view.findViewById(R.id.order_group_checkbox);
		}
	}
}
