/*
 * Shows the locally stored order list grouped by provider in an ExpandableListView, and handles
 * selecting, changing amounts, totals, deleting and going on to submission. loadData shows a
 * progress dialog and starts OrderDBLoader, which reads providers and their orders from the
 * database into a new list and posts ORDER_PRODUCT_TYPE_SUM to fragmentHandler. dealWithMessage
 * then starts CalSumPriceTask, whose ORDER_PRODUCT_CAL_SUM_PRICE reply fills the price and count
 * labels. Selection and amounts are kept in static collections on User (productCheckedId,
 * productAllOrderId, productOrderMap), so they outlive this fragment. For a logged-in user of type
 * "31", amount changes and deletes go to the server and finish on a broadcast or the delete reply;
 * otherwise the local database is changed at once.
 */
package com.zaltavan.fangkuaiyi.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.zaltavan.fangkuaiyi.R;
import com.galvobex.mvp.ui.LoginActivity;
import com.zaltavan.fangkuaiyi.activity.OrderSubmitActivity;
import com.zaltavan.fangkuaiyi.adapter.MainOrderAdapter;
import com.zaltavan.fangkuaiyi.db.Order;
import com.zaltavan.fangkuaiyi.db.Provider;
import com.zaltavan.fangkuaiyi.db.dao.OrderDao;
import com.zaltavan.fangkuaiyi.db.util.OrderDBUtil;
import com.zaltavan.fangkuaiyi.db.util.ProviderDBUtil;
import com.zaltavan.fangkuaiyi.listener.OrderItemClickListener;
import com.zaltavan.fangkuaiyi.manager.ShopCartUtils;
import com.zaltavan.fangkuaiyi.pojo.OrderData;
import com.zaltavan.fangkuaiyi.pojo.SyncOrderJO;
import com.zaltavan.fangkuaiyi.utils.DialogUtil;
import com.zaltavan.fangkuaiyi.utils.DoubleUtil;
import com.zaltavan.fangkuaiyi.utils.NetWorkUtils;
import com.zaltavan.fangkuaiyi.utils.User;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MainOrderFragment extends BaseFragment implements View.OnClickListener {

	private static String TAG = MainOrderFragment.class.getSimpleName();

	/**
	 * Message codes for fragmentHandler. Each one is handled in dealWithMessage, usually after a
	 * background task has finished.
	 */
	private static final int ORDER_PRODUCT_TYPE_SUM = 12222;
	private static final int ORDER_PRODUCT_DELETE = 12223;
	private static final int ORDER_PRODUCT_CAL_SUM_PRICE = 12224;
	private static final int ORDER_PRODUCT_UPDATE_PRICE = 12225;

	/**
	 * Broadcast actions handled by ReloadOrderReceiver: reload the whole list, apply a confirmed
	 * amount change, or report a failed one.
	 */
	public static final String RELOAD_ORDER_DATA = "main_order_reload_data";
	public static final String RELOAD_ORDER_PRODUCT_NUM = "main_order_reload_product_num";
	public static final String RELOAD_ORDER_PRODUCT_FAIL = "main_order_reload_product_fail";
	
	
	private TextView productTypeSumView;
	private TextView sumPriceTextView;
	private ExpandableListView orderListView;
	private MainOrderAdapter adapter;
	private View orderBottomView;

	private CheckBox selectAll;

	private ImageView deleteBtn;
	private ImageButton goToTop;
	private TextView mindSubmit;

	private List<OrderData> orderDataList = new ArrayList<OrderData>();
	/**
	 * Not assigned in this class. The receiver shows it on the remembered row's price view once a
	 * server amount update is confirmed.
	 */
	public static double currentPrice = 0;
	/**
	 * Written by calSumPrice on a worker thread and read on the handler side after the task posts
	 * its message.
	 */
	private static double sumPrice;
	private static Long currentEditOrderProductId;
	/**
	 * Product id of the single row whose server delete is pending. It is read only while
	 * isDeleteItem is true.
	 */
	private static Long deleteItemId;

	/**
	 * productTypeSum counts every order row across providers during a load. sumType is the number
	 * of selected ids and sumProducts is the total quantity of the selected orders, both from
	 * calSumPrice.
	 */
	private int productTypeSum = 0 , sumType , sumProducts;

	//保存当前需要修改数量的EidtText和对应的产品
	private EditText currentEditText;
	private TextView currentPriceTextView;
	/**
	 * Target amount for currentEditText. The receiver writes it into the field when
	 * RELOAD_ORDER_PRODUCT_NUM arrives.
	 */
	private int currentEditNumber;


	//判断是否需要重新加载数据
	public static boolean NEED_RELOAD_ORDER = false;

	private View orderNoProductView;

	private Context mContext;

	//保存上次浏览时的listview位置
	public static int position = 0;
	
	//判断是不是删除得单个item 或者是多个item
	private static boolean isDeleteItem = false;
	/**
	 * 用于判断是不是第一次加载订单数据
	 */
	private static boolean firstLoad = true;
	
	/**
	 * All three filters are registered for the same receiver.
	 */
	IntentFilter filter=new IntentFilter(RELOAD_ORDER_DATA);
	IntentFilter filter2=new IntentFilter(RELOAD_ORDER_PRODUCT_NUM);
	IntentFilter filter3=new IntentFilter(RELOAD_ORDER_PRODUCT_FAIL);
	BroadcastReceiver reloadOrderReceiver = new ReloadOrderReceiver();
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Inflated without a parent. Views are looked up later in initView through getView().
		View view = inflater.inflate(R.layout.main_order_fragment_layout, null);
		
		return view;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The receiver is registered once per filter here. The single unregisterReceiver call in
		// onDestroy removes all three registrations.
		getActivity().registerReceiver(reloadOrderReceiver, filter3);
		getActivity().registerReceiver(reloadOrderReceiver, filter2);
		getActivity().registerReceiver(reloadOrderReceiver, filter);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		getActivity().unregisterReceiver(reloadOrderReceiver);
	}
	

	@Override

	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// initView has to run first, because OrderDBLoader.onPostExecute uses orderListView and
		// goToTop.
		initView();
		loadData(0);
	}

	private void initView() {
		// The application context is used for ShopCartUtils calls and for the failure toast shown
		// by the receiver.
		mContext = getActivity().getApplicationContext();

		orderListView = (ExpandableListView) getView().findViewById(R.id.main_order_listview);

		// 移除默认的item之前的箭头
		orderListView.setGroupIndicator(null);
		
		deleteBtn = (ImageView) getView().findViewById(R.id.main_order_delete_btn);
		deleteBtn.setOnClickListener(this);
		productTypeSumView = (TextView) getView().findViewById(R.id.order_product_sum);
		selectAll = (CheckBox) getView().findViewById(R.id.main_order_select_all);
		selectAll.setOnClickListener(this);
		goToTop = (ImageButton) getView().findViewById(R.id.order_to_top);
		goToTop.setOnClickListener(this);
		mindSubmit = (TextView) getView().findViewById(R.id.main_order_mind_submit);
		mindSubmit.setOnClickListener(this);
		sumPriceTextView = (TextView) getView().findViewById(R.id.main_order_sum_price);

		orderNoProductView = getView().findViewById(R.id.order_no_product);
		
		orderBottomView = getView().findViewById(R.id.main_order_bottom_layout);
		
		orderListView.setOnScrollListener(new AbsListView.OnScrollListener() {				
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				switch (scrollState) {
				case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
					// The go-to-top button is hidden only while the first row is at the top.
					if (orderListView.getFirstVisiblePosition() == 0) {
						goToTop.setVisibility(View.GONE);

					} else {
						goToTop.setVisibility(View.VISIBLE);

					}
					// Remembered so the next load scrolls back to the same place.
					position = orderListView.getFirstVisiblePosition();
					break;
				}

			}			
			@Override
			public void onScroll(AbsListView view, int firstVisibleItem,
					int visibleItemCount, int totalItemCount) {
			}
		});
		
	
	}

	@Override
	public void loadData(int pageNumberToQuery) {
		super.loadData(pageNumberToQuery);
		// The dialog is dismissed in OrderDBLoader.onPostExecute.
		getActivity().showDialog(R.id.show_process);
		new OrderDBLoader().execute();
	}

	@Override
	public void dealWithMessage(Message msg) {

		super.dealWithMessage(msg);
		switch (msg.what) {
		case ORDER_PRODUCT_TYPE_SUM:
			// The total is computed in the background. The text set below uses sumPrice as the
			// load left it (reset to 0) and is replaced when ORDER_PRODUCT_CAL_SUM_PRICE arrives.
			// Type "31" sees a price, "20" is asked to verify, and any other type is asked to log
			// in.
			new CalSumPriceTask().execute();
			
			if (User.curUserType != null && User.curUserType.equals("31")) {
				sumPriceTextView.setText("¥ " + DoubleUtil.formatPrice(sumPrice));
			}else if(User.curUserType != null && User.curUserType.equals("20")){
				sumPriceTextView.setText("认证查看价格");
			} else {
				sumPriceTextView.setText("登录查看价格");
			}

			// Checks select-all only when every order id is selected, and never unchecks it here.
			// An empty productAllOrderId also passes.
			if (User.productCheckedId.containsAll(User.productAllOrderId)) {
				selectAll.setChecked(true);
			}
			break;
			
		case ORDER_PRODUCT_DELETE:
			//JSON解析后删除
			String deleteResult = msg.obj.toString();
			Gson gson = new Gson();
			SyncOrderJO syncOrderJO = gson.fromJson(deleteResult, SyncOrderJO.class);
			if (syncOrderJO.getStatuscode().equals("1")) {	
				Log.i("TAG", "order delete: " + syncOrderJO.toString());
				//单个删除成功
				if (isDeleteItem) {
					// A single delete removes only deleteItemId, from the database and from all
					// three User collections.
					OrderDBUtil.getOrderDao(getActivity()).queryBuilder().where(OrderDao.Properties.Product_id.eq(deleteItemId))
					.buildDelete().executeDeleteWithoutDetachingEntities();
					
					User.productAllOrderId.remove(deleteItemId);
					User.productOrderMap.remove(deleteItemId);
					User.productCheckedId.remove(deleteItemId);
					isDeleteItem = false;
				}
				//多个删除
				else {
					// A batch delete removes every selected id, then clears the selection.
					OrderDBUtil.deleteOrderById(getActivity(), User.productCheckedId);
					User.productAllOrderId.removeAll(User.productCheckedId);
					for (Long deleteId : User.productCheckedId) {
						User.productOrderMap.remove(deleteId);
					}
					User.productCheckedId.clear();
				}
				//给购物车数量发送广播
				Intent intent=new Intent("db_order_number_change");
				getActivity().sendBroadcast(intent);
				//重新加载数据
				loadData(0);
			}
			// Reset whatever the status, so a later batch delete is not taken for a single one.
			isDeleteItem = false;
			getActivity().dismissDialog(R.id.show_process);
			
	    break;
	    
		case ORDER_PRODUCT_CAL_SUM_PRICE:
			
			if(sumPriceTextView != null){
				if (User.curUserType != null && User.curUserType.equals("31")) {
					sumPriceTextView.setText("¥ " + DoubleUtil.formatPrice(sumPrice));
				} else if (User.curUserType != null && User.curUserType.equals("20")) {
					sumPriceTextView.setText("认证查看价格");
				} else {
					sumPriceTextView.setText("登录查看价格");
				}				
			}
			
			// For example, three selected ids with quantities 2, 5 and 10 give "已选：3种 共17个".
			productTypeSumView.setText("已选：" + sumType+"种 " + "共" + sumProducts + "个");
			
			// Cleared here, so a later focus loss only pushes an amount typed after the totals
			// were last shown.
			isChangeUpadta = false;
			
			break;
		case ORDER_PRODUCT_UPDATE_PRICE:
			// Sent after a database write or a confirmed server update, so the totals are
			// recomputed from the new amounts.
			new CalSumPriceTask().execute();
			break;
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.main_order_delete_btn:
			if (User.productCheckedId.size() == 0) {
				Toast.makeText(getActivity(), "请先选中要删除的商品", Toast.LENGTH_SHORT).show();
			} else {
				DialogUtil.showOrderDialog(getActivity(), "删除提示", "真的要删除选中的商品？", new DialogUtil.DialogConfirmClickListener() {
					@Override
					public void onConfirmClick() {
						
						getActivity().showDialog(R.id.show_process);

						// A server delete finishes in the ORDER_PRODUCT_DELETE handler. The local
						// path deletes and reloads at once.
						if (User.isLogin() && User.curUserType.equals("31")) {
							deleteOnlineOrder(User.productCheckedId);
						}else {
							OrderDBUtil.deleteOrderById(getActivity(), User.productCheckedId);
							
							User.productAllOrderId.removeAll(User.productCheckedId);
							for (Long deleteId : User.productCheckedId) {
								User.productOrderMap.remove(deleteId);
							}
							User.productCheckedId.clear();
							
							//给购物车数量发送广播
							Intent intent=new Intent("db_order_number_change");
							getActivity().sendBroadcast(intent);
							
							loadData(0);
						}				
					
					}
				});				
			}
			break;
		case R.id.main_order_select_all:
			// The click has already toggled the checkbox, so isChecked gives the new state.
			if (selectAll.isChecked()) {
				User.productCheckedId.addAll(User.productAllOrderId);
				new CalSumPriceTask().execute();
			} else {
				User.productCheckedId.clear();
				new CalSumPriceTask().execute();
			}
			// Redraws the rows so their checkboxes match the new selection.
			adapter.notifyDataSetChanged();
			refreshOrderList();
			break;
		case R.id.main_order_mind_submit:
			
			// The empty-selection check comes before the login check, so a logged-out user with
			// nothing selected only sees the toast.
			if (User.productCheckedId.size() == 0) {
				Toast.makeText(getActivity(), "请先选择需要购买的商品！", Toast.LENGTH_SHORT).show();
				return;
			}
			
			if (User.isLogin()) {
				if (User.productCheckedId.size() == 0) {
					Toast.makeText(getActivity(), "确认意向所选择商品数不能为空，请先选择进货单商品！", Toast.LENGTH_SHORT).show();
					return;
				}
				
				// Only type "31" goes on to OrderSubmitActivity. Type "20" gets a toast, and any
				// other logged-in type gets no response.
				if (User.curUserType != null && User.curUserType.equals("31")) {
					Intent intent = new Intent(getActivity(), OrderSubmitActivity.class);
					getActivity().startActivity(intent);
				}else if (User.curUserType != null && User.curUserType.equals("20")) {
					Toast.makeText(getActivity(), "未认证用户，无法提交订单", Toast.LENGTH_SHORT).show();
				}
			} else {
				// A user who is not logged in is sent to the login screen instead.
				Intent longIntent = new Intent(getActivity(), LoginActivity.class);
				getActivity().startActivity(longIntent);
			}
			break;
		case R.id.order_to_top:
			orderListView.smoothScrollToPosition(0);
			break;
		}
	}
	
	/**
	 * Maps product ids to their cart ids through the local orders. Ids with no stored order add
	 * nothing. The set is sent in HashSet toString form, for example "[12, 15]", and the reply
	 * comes back as ORDER_PRODUCT_DELETE.
	 */
	private void deleteOnlineOrder(Set<Long> deleteId) {
		Set<Long> seleteShopCartId = new HashSet<Long>();
		List<Order> deleteOrders = OrderDBUtil.getOrderDao(getActivity()).queryBuilder()
				.where(OrderDao.Properties.Product_id.in(deleteId)).list();
		for (int i = 0; i < deleteOrders.size(); i++) {
			seleteShopCartId.add(deleteOrders.get(i).getProduct_shopcart_id());
		}
		
		Map<String, String> params = new HashMap<String, String>();
		params.put("sessionId", User.sessionId);
		params.put("shopCarts", seleteShopCartId.toString());
		NetWorkUtils.stringRequest(getActivity(),fragmentHandler, ORDER_PRODUCT_DELETE, params,"shopCart/deleteOrUpShopCart");
	}	
	
	private void deleteOrderItem(Long deleteItemId) {
		// The single id is wrapped in a set so the same delete routines can be reused.
		Set<Long> set = new HashSet<Long>();
		set.add(deleteItemId);
		// A delete by a logged-in user of type "31" is deferred until the server replies. deleteItemId
		// and isDeleteItem are kept in statics for the handler. Any other delete acts on the local data at once.
		if (User.isLogin() && User.curUserType.equals("31")) {
			getActivity().showDialog(R.id.show_process);
			isDeleteItem = true;
			MainOrderFragment.deleteItemId = deleteItemId;
			deleteOnlineOrder(set);
		}else {
			OrderDBUtil.deleteOrderById(getActivity(), set);		
			User.productAllOrderId.remove(deleteItemId);
			User.productOrderMap.remove(deleteItemId);
			User.productCheckedId.remove(deleteItemId);
			// MainFragment is flagged only on this local path.
			MainFragment.NEED_RESUME = true;
			//给购物车数量发送广播
			Intent intent=new Intent("db_order_number_change");
			getActivity().sendBroadcast(intent);
			
			loadData(0);
		}
		
	}

	/**
	 * Adds price times quantity over the stored orders whose ids are selected. For example, 2.5 ×
	 * 4 plus 10 × 1 gives sumPrice 20.0 and sumProducts 5. sumType counts selected ids even if
	 * they have no stored row.
	 */
	private synchronized void calSumPrice() {
		sumPrice = 0;
		sumType = User.productCheckedId.size();
		sumProducts = 0;
		List<Order> checkedOrders = OrderDBUtil
				.getOrderDao(getActivity())
				.queryBuilder()
				.where(OrderDao.Properties.Product_id.in(User.productCheckedId))
				.list();
		for (Order order : checkedOrders) {
			sumPrice = sumPrice + order.getProduct_price() * order.getProduct_order_number();
			sumProducts += order.getProduct_order_number();
		}
	}

	/**
	 * The lock covers only starting the task, not the write itself.
	 */
	private synchronized void updateDB(Context context, Order order) {
		new OrderUpdateDBTask(context, order).execute();
	}

	/**
	 * Writes one order through OrderDBUtil.addOrder off the UI thread, then posts
	 * ORDER_PRODUCT_UPDATE_PRICE so the totals follow the write.
	 */
	class OrderUpdateDBTask extends AsyncTask {

		Context context;
		Order order;

		public OrderUpdateDBTask(Context context, Order order) {
			super();
			this.context = context;
			this.order = order;
		}

		@Override
		protected synchronized Object doInBackground(Object[] params) {
			OrderDBUtil.addOrder(context, order);
			return null;
		}

		@Override
		protected void onPostExecute(Object result) {
			super.onPostExecute(result);
			Message msg = fragmentHandler.obtainMessage();
			msg.what = ORDER_PRODUCT_UPDATE_PRICE;
			fragmentHandler.sendMessage(msg);
		}

	}

	 /**
	  * Runs calSumPrice off the UI thread. Labels are only set once the posted message reaches
	  * dealWithMessage.
	  */
	 public class CalSumPriceTask extends AsyncTask {

		 @Override
		 protected Object doInBackground(Object[] params) {
			 calSumPrice();
			 return null;
		 }

		 @Override
		 protected void onPostExecute(Object result) {
			 super.onPostExecute(result);
			 Message msg = fragmentHandler.obtainMessage();
			 msg.what = ORDER_PRODUCT_CAL_SUM_PRICE;
			 fragmentHandler.sendMessage(msg);
		 }

	 }

	/**
	 * An empty list hides the list and the bottom bar and shows the no-products view. goToTop is
	 * checked for null before use.
	 */
	private void refreshOrderList() {
		if (orderDataList.size() == 0) {
			orderListView.setVisibility(View.GONE);
			orderBottomView.setVisibility(View.GONE);
			orderNoProductView.setVisibility(View.VISIBLE);
			if (goToTop != null) {
				goToTop.setVisibility(View.GONE);
			}
		
		}else {
			orderListView.setVisibility(View.VISIBLE);
			orderBottomView.setVisibility(View.VISIBLE);
			orderNoProductView.setVisibility(View.GONE);	
		
		}
	}

	/**
	 * Set when a focused amount field changes and read on focus loss to decide whether to push the
	 * new amount.
	 */
	private boolean isChangeUpadta = false;

	@Override
	public void onResume() {
		super.onResume();
		if (NEED_RELOAD_ORDER) {
			loadData(0);
			NEED_RELOAD_ORDER = false;
		}
	}

	/**
	 * Handed to each new MainOrderAdapter. The callbacks pass the row's views so server replies
	 * can update them later.
	 */
	private OrderItemClickListener orderItemClickListener = new OrderItemClickListener() {

		@Override
		public void onSubButtonClick(Order order, int minNumber, EditText productNumView, TextView productPriceTextView) {
			// The product must have an entry in productOrderMap, because the Integer is unboxed
			// into an int.
			int curNum = User.productOrderMap.get(order.getProduct_id());
			// No decrease at the minimum sold amount. Otherwise minNumber is subtracted, so 30
			// with minNumber 10 becomes 20.
			if(curNum == order.getProduct_min_sold_num()) {
				return;
			}
			if (curNum > 0) {
				curNum = curNum - minNumber;
			}
			// On the server path the map is not changed here. The row's views and the target
			// amount are kept until the receiver confirms. The local path updates the map and
			// writes to the database.
			if (User.isLogin() && User.curUserType.equals("31")) {
				currentEditText = productNumView;
				currentEditNumber = curNum;
				currentPriceTextView = productPriceTextView;
				order.setProduct_order_number(curNum);
				showProgress();
				ShopCartUtils.getShopCartUtils().updateShopCart(mContext, order);
			}else {
				User.productOrderMap.put(order.getProduct_id(), curNum);
				order.setProduct_order_number(User.productOrderMap.get(order.getProduct_id()));
				updateDB(getActivity(), order);
			}
		
		}

		@Override
		public void onAddButtonClick(Order order, int minNumber, int multipleNumber, EditText productNumView, TextView productPriceTextView) {
			int curNum = User.productOrderMap.get(order.getProduct_id());
			// A zero amount jumps to the minimum, and otherwise one step is added. If the result
			// passes 9999 the step is undone: 9998 + 5 = 10003 goes back to 9998.
			if (curNum == 0) {
				curNum = minNumber;
			} else {
				curNum = curNum + multipleNumber;
				if(curNum > 9999){
					curNum = curNum - multipleNumber;
				}
			}
			
			if (User.isLogin() && User.curUserType.equals("31")) {
				currentEditText = productNumView;
				currentPriceTextView = productPriceTextView;
				currentEditNumber = curNum;
				order.setProduct_order_number(curNum);
				showProgress();
				ShopCartUtils.getShopCartUtils().updateShopCart(mContext, order);
			}else {
				User.productOrderMap.put(order.getProduct_id(), curNum);
				order.setProduct_order_number(User.productOrderMap.get(order.getProduct_id()));
				updateDB(getActivity(), order);
			}
		}

		@Override
		public void onCurrentNumTouch(EditText editText, Order order) {
			// Shows the cursor once the user touches the amount field.
			editText.setCursorVisible(true);
			currentEditOrderProductId = order.getProduct_id();
		}

		@Override
		public void onCurrentNumFocusChange(EditText editText, Order order,
				boolean hasFocus, TextView productPriceTextView) {
			if (!hasFocus) {
				// On focus loss the field shows the normalized amount from the map, and the cursor
				// position is clamped to the new text length.
				int s = editText.getSelectionStart();
				editText.setText(String.valueOf(User.productOrderMap.get(order.getProduct_id())));
				editText.setSelection(Math.min(s, editText.length()));
				order.setProduct_order_number(User.productOrderMap.get(order.getProduct_id()));
				// The amount is pushed only if the text changed while the field had focus.
				if (isChangeUpadta) {
					int num = User.productOrderMap.get(order.getProduct_id());
					if (User.isLogin() && User.curUserType.equals("31")) {
						currentEditText = editText;
						currentPriceTextView = productPriceTextView;
						currentEditNumber = num;
						order.setProduct_order_number(num);
						showProgress();
						ShopCartUtils.getShopCartUtils().updateShopCart(mContext, order);
					}else {
						order.setProduct_order_number(User.productOrderMap.get(order.getProduct_id()));
						updateDB(getActivity(), order);
					}
				}
			}
		}

		@Override
		public void onCurrentNumTextChange(EditText editText, Order order, CharSequence s, int minNumber, int multipleNumber) {

			String currentNum = null;
			// Empty text counts as 0, which the focused branch then raises to the minimum.
			if(s.toString().equals("")){
				currentNum = "0";
			}else {
				currentNum = s.toString();
			}

			// Only typing into the focused field changes the map, so the setText calls on
			// unfocused fields leave it untouched.
			if (editText.hasFocus()) {
				int itemOrderNum = Integer.parseInt(currentNum);
				if (itemOrderNum < minNumber) {
					itemOrderNum = minNumber;
				} else {
					// Rounds up to the next valid count. With min 5 and step 3, typing 10 gives 5
					// + (5/3 + 1) × 3 = 11.
					if ((itemOrderNum - minNumber) % multipleNumber != 0) {
						itemOrderNum = minNumber
								+ ((itemOrderNum - minNumber) / multipleNumber + 1)
								* multipleNumber;
					}
					// Keep the amount under the 9999 cap by stepping back to the last valid count
					// within it. With min 5, step 3 and 9998 typed, the round-up gives 10001
					// and this brings it to 9998.
					if (itemOrderNum > 9999) {
						itemOrderNum -= ((itemOrderNum - 9999 + multipleNumber - 1) / multipleNumber) * multipleNumber;
					}
				}
				// The value is stored under order's own id, however the field got focus.
				User.productOrderMap.put(order.getProduct_id(), itemOrderNum);
				isChangeUpadta = true;
			}
			// Amounts longer than three digits, such as "1000", get a smaller text size.
			if (currentNum.length() > 3) {
				editText.setTextSize(12f);
			}else {
				editText.setTextSize(15f);
			}

		}

		@Override
		public void onOrderItemCheckBoxClick(CheckBox checkBox, Order order) {
			// The click has already toggled the row checkbox.
			if (checkBox.isChecked()) {
				User.productCheckedId.add(order.getProduct_id());
			} else {
				User.productCheckedId.remove(order.getProduct_id());
			}
			new CalSumPriceTask().execute();
			adapter.notifyDataSetChanged();
			refreshOrderList();
			// Keeps select-all in step with whether every product is now selected.
			if (User.productCheckedId.containsAll(User.productAllOrderId)) {
				selectAll.setChecked(true);
			} else {
				selectAll.setChecked(false);
			}

		}

		@Override
		public void onGroupItemCheckBoxClick(CheckBox checkBox, Set<Long> childProductIdList) {
			// A group checkbox adds or removes all of that provider's product ids together.
			if (checkBox.isChecked()) {
				User.productCheckedId.addAll(childProductIdList);
			} else {
				User.productCheckedId.removeAll(childProductIdList);
			}
			new CalSumPriceTask().execute();
			adapter.notifyDataSetChanged();
			refreshOrderList();
			if (User.productCheckedId.containsAll(User.productAllOrderId)) {
				selectAll.setChecked(true);
			} else {
				selectAll.setChecked(false);
			}
		}

		@Override
		public void onSlipDeleteBtnClick(Long productId) {
			deleteOrderItem(productId);
		}

	};
	
	/**
	 * 查询数据库,获得供货商数据和订单数据,添加到orderDataList里面
	 *
	 */
	class OrderDBLoader extends AsyncTask {

		/**
		 * Each loader gets its own list, so every load starts from a new list.
		 */
		private final List<OrderData> loadedList = new ArrayList<OrderData>();

		@Override
		protected Object doInBackground(Object[] params) {
			queryOrderFromDB();
			return null;
		}

		@Override
		protected void onPostExecute(Object result) {
			// Every load replaces the list and builds a new adapter, so rows are redrawn from
			// scratch.
			orderDataList = loadedList;
			adapter = new MainOrderAdapter(getActivity(), orderDataList, orderItemClickListener,orderListView);
			orderListView.setAdapter(adapter);
			refreshOrderList();
			//首次加载时默认展开第一个分组
			int providerSize = orderDataList.size();
			// The first load expands group 0. Later loads expand only providers marked true in
			// User.orderExpandIdMap, and providers missing from it stay collapsed.
			if (firstLoad) {
				if (providerSize != 0) {
					orderListView.expandGroup(0);
				}
			}else {
				//恢复之前已展开的分组
				if (providerSize != 0) {		
					for (int i = 0; i < orderDataList.size(); i++) {
						boolean isExpand = false;
						if (User.orderExpandIdMap.containsKey(orderDataList.get(i).getProvider().getProvider_id())) {
							isExpand = User.orderExpandIdMap.get(orderDataList.get(i).getProvider().getProvider_id());
						}		
						if (isExpand) {
							orderListView.expandGroup(i);
						}
					}
				}
			}
			firstLoad = false;
			// Restores the scroll position saved by the scroll listener.
			orderListView.setSelection(position);
			if(position != 0){
				goToTop.setVisibility(View.VISIBLE);
			}
			getActivity().dismissDialog(R.id.show_process);
			super.onPostExecute(result);
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		private synchronized void queryOrderFromDB() {

			// Providers without orders are left out of the list but still add 0 to productTypeSum.
			List<Provider> providerList = ProviderDBUtil.getProviderDao(
					getActivity()).loadAll();
			Iterator<Provider> providerListIter = providerList.iterator();
			Provider curProvider = null;			
			// A separate list is built here on a background thread and handed to orderDataList
			// in onPostExecute, so the adapter's list is not touched meanwhile.
			loadedList.clear();
			productTypeSum = 0;
			sumPrice = 0;
			while (providerListIter.hasNext()) {
				curProvider = providerListIter.next();
				List<Order> orderList = OrderDBUtil
						.getOrderDao(getActivity())
						.queryBuilder()
						.where(OrderDao.Properties.Product_provider_id
								.eq(curProvider.getProvider_id())).list();
				OrderData orderData = new OrderData();
				orderData.setProvider(curProvider);
				orderData.setOrderList(orderList);
				if (orderList.size() != 0) {
					loadedList.add(orderData);
					//初次加载订单页面的时候,默认把所有商品都选中
					if (firstLoad) {
						Iterator<Order> listIter = orderList.iterator();
						while (listIter.hasNext()) {
							long productId = listIter.next().getProduct_id();
							User.productAllOrderId.add(productId);
							//默认此时所有商品都选中
							User.productCheckedId.add(productId);
						}
					}
				}
				productTypeSum += orderList.size();
			}
			// Posts to the handler so the totals and labels are updated on the handler side.
			Message msg = fragmentHandler.obtainMessage();
			msg.what = ORDER_PRODUCT_TYPE_SUM;
			fragmentHandler.sendMessage(msg);

		}

	}
	
	 private class ReloadOrderReceiver extends BroadcastReceiver{

		@Override
		public void onReceive(Context context, Intent intent) {
			String action=intent.getAction();
			// A confirmed server amount change writes the remembered amount and currentPrice into
			// the remembered row views, asks for new totals and closes the progress dialog.
			if(action!=null&&action.equals(RELOAD_ORDER_PRODUCT_NUM)){				
				if (currentEditText != null) {
					currentEditText.setText(String.valueOf(currentEditNumber));
				}
				if (currentPriceTextView != null) {
					currentPriceTextView.setText("¥ " + DoubleUtil.formatPrice(currentPrice));
				}
				
				Message msg = fragmentHandler.obtainMessage();
				msg.what = ORDER_PRODUCT_UPDATE_PRICE;
				fragmentHandler.sendMessage(msg);
				
				//关闭对话框
				dismissProgress();
			} else if (action.equals(RELOAD_ORDER_DATA)) {
				//重新加载数据
				loadData(0);
			} else if (action.equals(RELOAD_ORDER_PRODUCT_FAIL)) {
				// On failure the remembered amount is not applied. Only a toast is shown and the
				// dialog is closed.
				Toast.makeText(mContext, "网络异常，订单修改失败！", Toast.LENGTH_SHORT).show();
				dismissProgress();
			}
		
		}
		 
		
	 }
}
