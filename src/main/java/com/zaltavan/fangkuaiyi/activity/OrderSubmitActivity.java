/*
 * Builds the checkout screen for the products whose ids are in User.productCheckedId. loadData
 * starts two asynchronous loads. One is a server request for the customer's delivery addresses.
 * The other is a background task that reads the selected orders from the local database, groups
 * them by provider and totals their count and price. Both loads report back as handler messages
 * that dealWithMessage turns into view updates. Submitting sends the invoice tag, the delivery id
 * and the per-provider order lines as JSON; on a success status the local order and provider
 * tables are emptied, a sync service starts and the result screen opens.
 */
package com.zaltavan.fangkuaiyi.activity;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.zaltavan.fangkuaiyi.R;
import com.zaltavan.fangkuaiyi.adapter.SubmitOrderAdapter;
import com.zaltavan.fangkuaiyi.db.Order;
import com.zaltavan.fangkuaiyi.db.Provider;
import com.zaltavan.fangkuaiyi.db.dao.OrderDao;
import com.zaltavan.fangkuaiyi.db.util.OrderDBUtil;
import com.zaltavan.fangkuaiyi.db.util.ProviderDBUtil;
import com.zaltavan.fangkuaiyi.fragment.MainOrderFragment;
import com.zaltavan.fangkuaiyi.listener.SubmitOrderListener;
import com.zaltavan.fangkuaiyi.pojo.ConfirmMindJO;
import com.zaltavan.fangkuaiyi.pojo.ConfirmOrderJO;
import com.zaltavan.fangkuaiyi.pojo.ConfirmResultJO;
import com.zaltavan.fangkuaiyi.pojo.OrderData;
import com.zaltavan.fangkuaiyi.pojo.OrderSubmit;
import com.zaltavan.fangkuaiyi.service.SyncOrderService;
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

public class OrderSubmitActivity extends BaseActivity implements
		View.OnClickListener {
	private ImageView backBtn;
	private TextView submitBtn;
	private ExpandableListView listView;
	private ScrollView orderSubmitScrollView;
	private BaseExpandableListAdapter adapter;

	/**
	 * Filled by LoadSelectProductTask with one entry per provider; the adapter displays it and
	 * submitOrder walks it to build the request.
	 */
	private List<OrderData> orderDataList = new ArrayList<OrderData>();

	/**
	 * Handler `what` codes routed in dealWithMessage: CONFIRM_MIND_RESULT carries the address-list
	 * response body and CONFIRM_ORDER_RESULT carries the submit response body.
	 */
	private static final int CONFIRM_MIND_RESULT = 31111;
	private static final int CONFIRM_ORDER_RESULT = 32111;
	/**
	 * Sent as billTag; the first radio button selects "Y" and the second "N", and "Y" holds until
	 * the group changes.
	 */
	private static final String RECEIPT_COMMON_TICKET = "Y";
	private static final String RECEIPT_SPECIAL_TICKET = "N";
	private String currentTicket = RECEIPT_COMMON_TICKET;

	private TextView reciveNameTextView; // 收货人
	private TextView reciveAddressTextView; // 收货地址
	private TextView recivePhoneNum; // 收货人电话

	private RadioGroup receiptSelectGroup; // 发票选择控件

	private String address;
	private String reciveName;
	private String phoneNum;
	private View addressSelect; // 地址选择控件
	/**
	 * Delivery id sent with the order; 0 means no address is chosen and submitOrder refuses to
	 * send. It is set from the default-tagged address or from the picker result.
	 */
	private long currentDeliverId = 0;

	/**
	 * The picker's result is an index into this list, so its order must not change between
	 * launching the picker and handling the result; it is rebuilt on every successful address
	 * response and cleared on destroy.
	 */
	public static List<AddressInfo> addressList = new ArrayList<AddressInfo>();

	private static final int LOAD_SELECT_ORDER_FINISH = 31112;

	private TextView submitCountNumTextView;
	private TextView submitCountPriceTextView;
	/**
	 * Written by LoadSelectProductTask on a background thread and shown only once
	 * LOAD_SELECT_ORDER_FINISH is handled.
	 */
	private int countProductNum;
	private double countProductPrice;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_order_submit);
		initView();
		loadData(0);
	}

	private void initView() {
		listView = (ExpandableListView) findViewById(R.id.order_submit_list);
		// Removes the default group arrow; groups are toggled through the listener's expandGroup
		// instead.
		listView.setGroupIndicator(null);
		orderSubmitScrollView = (ScrollView) findViewById(R.id.submit_order_scrollView);
		orderSubmitScrollView.smoothScrollTo(0, 0);
		backBtn = (ImageView) findViewById(R.id.submit_order_back_iv);
		backBtn.setOnClickListener(this);
		submitBtn = (TextView) findViewById(R.id.order_submit_btn);
		submitBtn.setOnClickListener(this);
		reciveNameTextView = (TextView) findViewById(R.id.recive_name);
		reciveAddressTextView = (TextView) findViewById(R.id.recive_defalut_address);
		recivePhoneNum = (TextView) findViewById(R.id.recive_user_phone);
		addressSelect = findViewById(R.id.recive_address_select);
		addressSelect.setOnClickListener(this);
		submitCountNumTextView = (TextView) findViewById(R.id.sumbit_order_count_number);
		submitCountPriceTextView = (TextView) findViewById(R.id.sumbit_order_count_pice);

		receiptSelectGroup = (RadioGroup) findViewById(R.id.receipt_select_group);
		receiptSelectGroup
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

					@Override
					public void onCheckedChanged(RadioGroup group, int checkedId) {
						if (checkedId == R.id.receipt_select_1) {
							currentTicket = RECEIPT_COMMON_TICKET;
						} else if (checkedId == R.id.receipt_select_2) {
							currentTicket = RECEIPT_SPECIAL_TICKET;
						}
					}
				});
	}

	/**
	 * Callbacks handed to SubmitOrderAdapter. isExpand is the group's current state, so true
	 * collapses the group and false expands it. The remark callback passes the provider id as a
	 * string, matching the string keys of User.providerMsgMap.
	 */
	SubmitOrderListener listener = new SubmitOrderListener() {

		@Override
		public void expandGroup(int groupNum, boolean isExpand) {
			if (!isExpand) {
				listView.expandGroup(groupNum);
			} else {
				listView.collapseGroup(groupNum);
			}
		}

		@Override
		public void onMessageEditTextClick(long providerId) {
			Intent intent = new Intent(OrderSubmitActivity.this,
					OrderRemarkActivity.class);
			intent.putExtra("PROVIDER_ID", String.valueOf(providerId));
			intent.putExtra("ORDER_REMARK",
					User.providerMsgMap.get(String.valueOf(providerId)));
			// Request code 0x102 makes onActivityResult refresh the adapter so the edited remark
			// is redrawn.
			startActivityForResult(intent, 0x102);
		}

	};

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.submit_order_back_iv:
			finish();
			break;
		case R.id.recive_address_select:
			Intent intent = new Intent(this, SelectAddressActivity.class);
			intent.putExtra("current_address", String.valueOf(currentDeliverId));
			startActivityForResult(intent, 0x133);
			break;
		case R.id.order_submit_btn:
			submitOrder();
			break;
		default:
			break;
		}

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Clears the shared static list so addresses from this screen do not outlive it.
		addressList.clear();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		case 0x102:
			// Only a redraw is needed because the remark is read from User.providerMsgMap;
			// resultCode is not checked.
			adapter.notifyDataSetChanged();
			break;
		case 0x133:
			if (data != null) {
				// The picker returns the position as a string extra. For example, "2" selects the
				// third entry, whose name, address and phone fill the views and whose id becomes
				// currentDeliverId.
				int currentPosition = Integer.parseInt(data
						.getStringExtra("position"));
				reciveNameTextView.setText(addressList.get(currentPosition)
						.getRecivePerson());
				reciveAddressTextView.setText(addressList
						.get(currentPosition).getAddressName());
				recivePhoneNum.setText(addressList.get(currentPosition)
						.getPhoneNum());
				currentDeliverId = addressList.get(currentPosition)
						.getDeliveryId();
			}
			break;
		default:
			break;
		}
	}

	@Override
	public void dealWithMessage(Message msg) {
		super.dealWithMessage(msg);
		switch (msg.what) {
		case CONFIRM_MIND_RESULT:
			String result = msg.obj.toString();
			Gson gson = new Gson();
			ConfirmMindJO confirmMindJO = gson.fromJson(result,
					ConfirmMindJO.class);
			// Only statuscode "1" rebuilds the list; on any other code the receiver fields keep
			// their earlier values (null on first load).
			if (confirmMindJO.getStatuscode().equals("1")) {
				Iterator<ConfirmMindJO.DeliveryAddress> iterator = confirmMindJO.getData()
						.iterator();
				addressList.clear();
				while (iterator.hasNext()) {
					ConfirmMindJO.DeliveryAddress deliveryAddress = iterator.next();
					AddressInfo addressInfo = new AddressInfo();
					// The address line joins province, region, city and street with single spaces.
					addressInfo.setAddressName(deliveryAddress
							.getReceiveProvince()
							+ " "
							+ deliveryAddress.getReceiveRegion()
							+ " "
							+ deliveryAddress.getReceiveCity()
							+ " "
							+ deliveryAddress.getReceiveAddress());
					addressInfo.setDefaultTag(deliveryAddress.getDefaultTag());
					addressInfo.setRecivePerson(deliveryAddress
							.getReceivePerson());
					addressInfo.setDeliveryId(deliveryAddress
							.getCustDeliveryId());
					// Uses the mobile number, else the contact number; if both are null or empty
					// the phone stays null.
					if (deliveryAddress.getMobileTel() != null
							&& !deliveryAddress.getMobileTel().equals("")) {
						addressInfo.setPhoneNum(deliveryAddress.getMobileTel());
					} else if (deliveryAddress.getContactTel() != null
							&& !deliveryAddress.getContactTel().equals("")) {
						addressInfo
								.setPhoneNum(deliveryAddress.getContactTel());
					}
					addressList.add(addressInfo);
					// defaultTag 1 pre-fills the receiver and delivery id; if several addresses
					// are tagged the last one wins, and if none is tagged currentDeliverId stays 0
					// until the user picks one.
					if (deliveryAddress.getDefaultTag() == 1) {
						address = addressInfo.getAddressName();
						reciveName = deliveryAddress.getReceivePerson();
						if (deliveryAddress.getMobileTel() != null
								&& !deliveryAddress.getMobileTel().equals("")) {
							phoneNum = deliveryAddress.getMobileTel();
						} else if (deliveryAddress.getContactTel() != null
								&& !deliveryAddress.getContactTel().equals("")) {
							phoneNum = deliveryAddress.getContactTel();
						}
						currentDeliverId = deliveryAddress.getCustDeliveryId();
					}
				}
			}

			// Runs for failure statuses too, so the views show whatever values were held before.
			reciveNameTextView.setText(reciveName);
			reciveAddressTextView.setText(address);
			recivePhoneNum.setText(phoneNum);
			// The single progress indicator shown in loadData is dismissed here, not when the
			// local product load finishes.
			dismissProgress();
			break;

		case LOAD_SELECT_ORDER_FINISH:
			// The adapter is created only here, so submitOrder ignores taps until the grouped data
			// exists; the first provider group starts expanded.
			adapter = new SubmitOrderAdapter(this, orderDataList, listener);
			listView.setAdapter(adapter);
			listView.expandGroup(0);
			submitCountNumTextView.setText(String.valueOf(countProductNum));
			submitCountPriceTextView.setText("¥ "
					+ DoubleUtil.formatPrice(countProductPrice));
			break;

		case CONFIRM_ORDER_RESULT:
			String confirmResult = msg.obj.toString();
			Gson confirmGson = new Gson();
			ConfirmResultJO confirmResultJO = confirmGson.fromJson(
					confirmResult, ConfirmResultJO.class);
			// On success every row of both local tables is deleted, not only the submitted ones.
			// The order fragment is flagged to reload, the count-change broadcast is sent and the
			// screen finishes.
			if (confirmResultJO.getStatuscode().equals("1")) {
				OrderDBUtil.getOrderDao(OrderSubmitActivity.this).deleteAll();
				ProviderDBUtil.getProviderDao(OrderSubmitActivity.this)
						.deleteAll();
				Intent syncOrder = new Intent(this, SyncOrderService.class);
				this.startService(syncOrder);
				MainOrderFragment.NEED_RELOAD_ORDER = true;
				Intent submitIntent = new Intent(this,
						SubmitResultActivity.class);
				startActivity(submitIntent);
				Intent intent = new Intent("db_order_number_change");
				sendBroadcast(intent);
				finish();
			} else {
				// On failure the server's message is toasted and the screen stays open, so the
				// user can submit again.
				String errorMsg = confirmResultJO.getMessage();
				Toast.makeText(this, errorMsg, Toast.LENGTH_SHORT).show();
			}
			dismissProgress();
			break;

		default:
			break;
		}
	}

	/**
	 * Runs the database queries off the UI thread and writes orderDataList and both totals. The
	 * results reach the UI only through the message posted in onPostExecute.
	 */
	class LoadSelectProductTask extends AsyncTask<Object, Object, Object> {
		@Override
		protected Object doInBackground(Object... params) {
			List<Order> orders = OrderDBUtil
					.getOrderDao(OrderSubmitActivity.this)
					.queryBuilder()
					.where(OrderDao.Properties.Product_id
							.in(User.productCheckedId)).list();
			countProductNum = orders.size();
			Iterator<Order> iterator = orders.iterator();
			// The set yields each provider once; groups follow the set's iteration order, not
			// query order.
			Set<Long> providers = new HashSet<Long>();
			while (iterator.hasNext()) {
				Order order = iterator.next();
				providers.add(order.getProduct_provider_id());
			}

			// group the selected orders by provider and sum up the total price
			Iterator<Long> providerIterator = providers.iterator();
			// Sums price times quantity over every selected order. For example, 12.5 × 2 plus 3.0
			// × 4 gives 37.0.
			countProductPrice = 0;
			while (providerIterator.hasNext()) {
				OrderData orderData = new OrderData();
				long providerId = providerIterator.next();
				Provider provider = ProviderDBUtil.getProviderDao(
						OrderSubmitActivity.this).load(providerId);
				List<Order> orderList = new ArrayList<Order>();
				for (int j = 0; j < orders.size(); j++) {
					Order order = orders.get(j);
					if (order.getProduct_provider_id() == providerId) {
						orderList.add(order);
						countProductPrice = countProductPrice
								+ order.getProduct_price()
								* order.getProduct_order_number();
					}
				}
				orderData.setProvider(provider);
				orderData.setOrderList(orderList);
				orderDataList.add(orderData);
				// Removing the orders already grouped shrinks the list scanned for the remaining
				// providers.
				orders.removeAll(orderList);
			}
			return null;
		}

		@Override
		protected void onPostExecute(Object o) {
			super.onPostExecute(o);
			// Routes the finish through the handler so that all view updates happen in
			// dealWithMessage.
			Message msg = activityHandler.obtainMessage();
			msg.what = LOAD_SELECT_ORDER_FINISH;
			activityHandler.sendMessage(msg);
		}
	}

	@Override
	public void loadData(int pageNumberToQuery) {
		super.loadData(pageNumberToQuery);
		showProgress();
		Map<String, String> map = new HashMap<String, String>();
		map.put("sessionId", User.sessionId);
		NetWorkUtils.stringRequest(OrderSubmitActivity.this, activityHandler,
				CONFIRM_MIND_RESULT, map,
				"shopCart/listCustDeliverys");
		// The product task runs independently of the address request, and either may finish first.
		new LoadSelectProductTask().execute();
	}

	private void submitOrder() {
		// The adapter is set only after LoadSelectProductTask has finished filling orderDataList.
		if (adapter == null) {
			return;
		}
		// A delivery id of 0 means no address is set; the toast says the receiving address is
		// empty and the order cannot be submitted.
		if (currentDeliverId == 0) {
			Toast.makeText(this, "收货地址为空，无法提交订单！", Toast.LENGTH_SHORT).show();
		} else {
			showProgress();
			Map<String, String> submitMap = new HashMap<String, String>();
			submitMap.put("sessionId", User.sessionId);
			submitMap.put("billTag", currentTicket);
			submitMap.put("deliveryId", String.valueOf(currentDeliverId));

			// Builds one entry per provider with its supply id, the remark from
			// User.providerMsgMap (null if none was entered) and one line of product id and
			// quantity per order.
			List<ConfirmOrderJO> orderDetailsDtos = new ArrayList<ConfirmOrderJO>();
			Iterator<OrderData> iterator = orderDataList.iterator();
			while (iterator.hasNext()) {
				OrderData orderData = iterator.next();
				ConfirmOrderJO confirmOrderJO = new ConfirmOrderJO();
				confirmOrderJO.setSupplyId(orderData.getProvider()
						.getProvider_id());
				confirmOrderJO.setLeaveMessage(User.providerMsgMap.get(String
						.valueOf(orderData.getProvider().getProvider_id())));
				List<Order> orders = orderData.getOrderList();

				List<OrderSubmit> submitOrders = new ArrayList<OrderSubmit>();
				for (int i = 0; i < orders.size(); i++) {
					OrderSubmit orderSubmit = new OrderSubmit();
					orderSubmit.setProductId(orders.get(i).getProduct_id());
					orderSubmit.setSkuCount(orders.get(i)
							.getProduct_order_number());
					submitOrders.add(orderSubmit);
				}
				confirmOrderJO.setOrderDetailList(submitOrders);
				orderDetailsDtos.add(confirmOrderJO);
			}
			// The whole detail list travels as one JSON string field next to sessionId, billTag
			// and deliveryId.
			submitMap.put("orderDetailsDtos", new Gson()
					.toJson(orderDetailsDtos).toString());
			NetWorkUtils.stringRequest(this, activityHandler,
					CONFIRM_ORDER_RESULT, submitMap,
					"order/confirmOrder");
		}

	}

	/**
	 * A flattened delivery address built from the server response; addressName holds the combined
	 * line and phoneNum the chosen number.
	 */
	public class AddressInfo {
		String addressName;
		int defaultTag;
		String recivePerson;
		long deliveryId;
		String phoneNum;

		public String getPhoneNum() {
			return phoneNum;
		}

		public void setPhoneNum(String phoneNum) {
			this.phoneNum = phoneNum;
		}

		public String getAddressName() {
			return addressName;
		}

		public void setAddressName(String addressName) {
			this.addressName = addressName;
		}

		public int getDefaultTag() {
			return defaultTag;
		}

		public void setDefaultTag(int defaultTag) {
			this.defaultTag = defaultTag;
		}

		public String getRecivePerson() {
			return recivePerson;
		}

		public void setRecivePerson(String recivePerson) {
			this.recivePerson = recivePerson;
		}

		public long getDeliveryId() {
			return deliveryId;
		}

		public void setDeliveryId(long deliveryId) {
			this.deliveryId = deliveryId;
		}
	}

}
