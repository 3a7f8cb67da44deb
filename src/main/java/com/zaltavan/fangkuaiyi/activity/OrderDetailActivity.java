package com.zaltavan.fangkuaiyi.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.zaltavan.fangkuaiyi.R;
import com.zaltavan.fangkuaiyi.adapter.OrderDetailsProductAdapter;
import com.zaltavan.fangkuaiyi.pojo.OrderDetail;
import com.zaltavan.fangkuaiyi.pojo.OrderDetailJO;
import com.zaltavan.fangkuaiyi.pojo.OrderProduct;
import com.zaltavan.fangkuaiyi.pojo.ResultJO;
import com.zaltavan.fangkuaiyi.utils.DialogUtil;
import com.zaltavan.fangkuaiyi.utils.NetWorkUtils;
import com.zaltavan.fangkuaiyi.utils.User;
import com.galvobex.widget.NoScrollListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 订单详情
 * 
 */
public class OrderDetailActivity extends BaseActivity implements
		View.OnClickListener {

	private String flowId;

	private String orderStatus;

	public static final String FLOW_ID = "flowId";

	public static final String ORDER_STATUS = "status";

	private TextView flowIdTv;

	private TextView orderStatusTv;

	private TextView confirmDateTv;

	private TextView orgTotalTv;

	private Button confirmGoodsYardBtn;

	private TextView providerTv;

	private Button phoneBtn;

	private NoScrollListView orderDetailsListView;

	private OrderDetailsProductAdapter adapter;

	private List<OrderProduct> orderProductData = new ArrayList<OrderProduct>();

	private TextView orderTypeSumTv;

	private TextView totalSumTv;

	private TextView freightTv;

	private TextView addressTv;

	private TextView nameTv;

	private TextView modePaymentTv;

	private TextView billTypeTv;

	private TextView orderReviseRemarkTv;
	
	private View lineView;

	/**
	 * 获取订单详情接口
	 */
	private static final int ORDER_DETAIL = 8421;

	/**
	 * 修改订单状态
	 */
	public static final int ORDER_DETAIL_STATE = 8641;

	private OrderDetail orderDetail;
	/**
	 * Last detail loaded from the server; null until the first successful ORDER_DETAIL reply, so
	 * handlers that read it before then would fail.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.order_detail);
		Intent intent = getIntent();
		if (intent != null) {
			flowId = intent.getStringExtra(FLOW_ID);
			orderStatus = intent.getStringExtra(ORDER_STATUS);
		}
		initView();
		loadOrderDetail();
	}

	@SuppressWarnings("deprecation")
	public void initView() {
		findViewById(R.id.back_iv).setOnClickListener(this);

		TextView titleNameTv = ((TextView) findViewById(R.id.title_name_tv));

		flowIdTv = (TextView) findViewById(R.id.flow_id_tv);
		orderStatusTv = (TextView) findViewById(R.id.order_status_tv);
		orgTotalTv = (TextView) findViewById(R.id.org_total_tv);
		confirmDateTv = (TextView) findViewById(R.id.confirm_date_tv);
		confirmGoodsYardBtn = (Button) findViewById(R.id.confirm_goods_yard_btn);
		confirmGoodsYardBtn.setOnClickListener(this);
		lineView = findViewById(R.id.line_view);
		providerTv = (TextView) findViewById(R.id.provider_tv);
		phoneBtn = (Button) findViewById(R.id.phone_btn);
		phoneBtn.setOnClickListener(this);
		orderDetailsListView = (NoScrollListView) findViewById(R.id.order_details_lv);
		adapter = new OrderDetailsProductAdapter(this, orderProductData);
		orderDetailsListView.setAdapter(adapter);
		orderDetailsListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
									long id) {
				// Indexes the server list directly; this matches the adapter rows only because
				// setViewData copies the same list into orderProductData in the same order.
				Intent productIntent = new Intent(OrderDetailActivity.this,
						ProductDetailActivity.class);
				productIntent.putExtra("PRODUCT_ID",
						orderDetail.getOrderDetailList().get(position)
								.getProductId());
				startActivity(productIntent);
			}
		});

		orderTypeSumTv = (TextView) findViewById(R.id.order_type_sum_tv);
		totalSumTv = (TextView) findViewById(R.id.total_sum_tv);
		freightTv = (TextView) findViewById(R.id.freight_tv);
		addressTv = (TextView) findViewById(R.id.address_tv);
		nameTv = (TextView) findViewById(R.id.name_tv);
		modePaymentTv = (TextView) findViewById(R.id.mode_payment_tv);
		billTypeTv = (TextView) findViewById(R.id.bill_type_tv);
		orderReviseRemarkTv = (TextView) findViewById(R.id.order_revise_remark_tv);
		
		
		// orderStatus comes from the launching intent and is not null-checked, so callers must
		// always pass ORDER_STATUS. Codes other than "15", "2" and "3" leave the title unchanged.
		if (orderStatus.equals("15")) {
			titleNameTv.setText("已下单");
		} else if (orderStatus.equals("2")) {
			titleNameTv.setText("已发货");
		} else if (orderStatus.equals("3")) {
			titleNameTv.setText("已收货");
		}

	}

	/**
	 * 获取订单详情
	 */
	public void loadOrderDetail() {
		showProgress();
		HashMap<String, String> paramsMap = new HashMap<String, String>();
		paramsMap.put("sessionId", User.sessionId);
		paramsMap.put("flowId", flowId);
		NetWorkUtils.stringRequest(this, activityHandler, ORDER_DETAIL,
				paramsMap, "order/searchOrderDetails");
	}

	/**
	 * 修改订单状态
	 */
	public void loadOrderDetailState() {
		showProgress();
		HashMap<String, String> paramsMap = new HashMap<String, String>();
		paramsMap.put("sessionId", User.sessionId);
		// Requires orderDetail to be loaded. The button that leads here is only made visible by
		// setViewData, after a detail has arrived.
		paramsMap.put("orderId", orderDetail.getOrderId());
		// Status "3" is the received state; setViewData maps it to the received label and hides
		// the confirm button.
		paramsMap.put("orderStatus", "3");
		NetWorkUtils.stringRequest(this, activityHandler, ORDER_DETAIL_STATE,
				paramsMap, "order/confirmDelivery");
	}

	@Override
	public void dealWithMessage(Message msg) {
		super.dealWithMessage(msg);
		switch (msg.what) {
		case ORDER_DETAIL:
			dismissProgress();
			// An empty or missing body and a non-"1" status code both show the same failure toast.
			// A "1" reply with null data leaves the previous view untouched.
			if (msg.obj != null && !msg.obj.equals("")) {
				OrderDetailJO orderDetailJO = new Gson().fromJson((String) msg.obj, OrderDetailJO.class);
				if (orderDetailJO.getStatuscode().equals("1")) {
					if (orderDetailJO.getData() != null) {
						orderDetail = orderDetailJO.getData();
						setViewData();
					}
				} else {
					Toast.makeText(OrderDetailActivity.this, "请求失败",
							Toast.LENGTH_SHORT).show();
				}
			} else {
				Toast.makeText(OrderDetailActivity.this, "请求失败",
						Toast.LENGTH_SHORT).show();
			}
			break;
		case ORDER_DETAIL_STATE:
			dismissProgress();
			if (msg.obj != null && !msg.obj.equals("")) {
				ResultJO resultJO = new Gson().fromJson((String) msg.obj, ResultJO.class);
				if (resultJO.getStatuscode().equals("1")) {
					// On success the detail is reloaded rather than patched locally, so the status
					// label and button visibility come from the server's new state.
					loadOrderDetail();
				} else {
					Toast.makeText(OrderDetailActivity.this, "请求失败",
							Toast.LENGTH_SHORT).show();
				}
			} else {
				Toast.makeText(OrderDetailActivity.this, "请求失败",
						Toast.LENGTH_SHORT).show();
			}
			break;
		}
	}

	public void setViewData() {
		if (orderDetail != null) {
			flowIdTv.setText("订单编号: " + orderDetail.getFlowId());
			// Status codes: "15" is placed, "2" is shipped and is the only state offering the
			// confirm button, "3" is received. Any other code keeps whatever visibility was set
			// before.
			if (orderDetail.getOrderStatus().equals("15")) {
				orderStatusTv.setText("订单状态: 已下单");
				confirmGoodsYardBtn.setVisibility(View.GONE);
				lineView.setVisibility(View.GONE);
			} else if (orderDetail.getOrderStatus().equals("2")) {
				orderStatusTv.setText("订单状态: 已发货");
				confirmGoodsYardBtn.setText("确认收货");
				confirmGoodsYardBtn.setVisibility(View.VISIBLE);
				lineView.setVisibility(View.VISIBLE);
			} else if (orderDetail.getOrderStatus().equals("3")) {
				orderStatusTv.setText("订单状态: 已收货");
				confirmGoodsYardBtn.setVisibility(View.GONE);
				lineView.setVisibility(View.GONE);
			}
			String orgTotal = "应付金额: ¥" + orderDetail.getOrgTotal();
			SpannableString absoluteSizeString = new SpannableString(orgTotal);
			ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.main_table_bar_text_selected));
			// Colours only the amount after the colon. For example, in "应付金额: ¥12.50" the span
			// starts at the space after ':' and runs to the end, including the ¥ sign.
			absoluteSizeString.setSpan(colorSpan, orgTotal.lastIndexOf(":") + 1, orgTotal.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
			orgTotalTv.setText(absoluteSizeString);
			confirmDateTv.setText("下单时间: " + orderDetail.getConfirmDate());
			providerTv.setText(orderDetail.getProductVender());
			String contactNum = orderDetail.getContactNum();
			if (contactNum != null && !contactNum.equals("")) {
				phoneBtn.setVisibility(View.VISIBLE);
				phoneBtn.setText("联系企业");
			} else {
				phoneBtn.setVisibility(View.GONE);
			}
			// Clear-then-add keeps the adapter's list instance, which the adapter was built with,
			// so notifyDataSetChanged sees the new rows.
			orderProductData.clear();
			orderProductData.addAll(orderDetail.getOrderDetailList());
			adapter.notifyDataSetChanged();
			orderTypeSumTv.setText("品类总计:" + orderDetail.getOrderTypeSum()
					+ "种");
			String mOrgTotal = "总额:¥" + orderDetail.getOrgTotal();
			SpannableString mAbsoluteSizeString = new SpannableString(
					mOrgTotal);
			// Enlarges only the integer part of the amount. For "总额:¥12.50" the span covers "12".
			// With no decimal point, as in "总额:¥12", it covers everything after ¥.
			if (mOrgTotal.indexOf(".") == -1) {
				mAbsoluteSizeString.setSpan(new RelativeSizeSpan((float) 1.4),
						mOrgTotal.indexOf("¥") + 1, mOrgTotal.length(),
						Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
			} else {
				mAbsoluteSizeString.setSpan(new RelativeSizeSpan((float) 1.4),
						mOrgTotal.indexOf("¥") + 1, mOrgTotal.indexOf("."),
						Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
			}
			totalSumTv.setText(mAbsoluteSizeString);
			freightTv.setText("运费:¥0.00");
			addressTv.setText(orderDetail.getShippingAddress());
			nameTv.setText(orderDetail.getShipper() + " "
					+ orderDetail.getContact());
			String paymentType = orderDetail.getPaymentType();
			// Any payment code other than "2" is shown as offline payment.
			if (paymentType.equals("1")) {
				modePaymentTv.setText("线下支付");
			} else if (paymentType.equals("2")) {
				modePaymentTv.setText("线上支付");
			} else {
				modePaymentTv.setText("线下支付");
			}
			String billTag = orderDetail.getBillTag();
			// "Y" and any unknown tag show the ordinary invoice; only "N" shows the special
			// invoice.
			if (billTag.equals("Y")) {
				billTypeTv.setText("增值税普通发票");
			} else if (billTag.equals("N")) {
				billTypeTv.setText("增值税专用发票");
			} else {
				billTypeTv.setText("增值税普通发票");
			}
			String orderReviseRemark = orderDetail.getOrderReviseRemark();
			if (orderReviseRemark != null && !orderReviseRemark.equals("")) {
				orderReviseRemarkTv.setText(orderReviseRemark);
			} else {
				orderReviseRemarkTv.setText("暂无备注信息");
			}
		}
	}

	@Override
	public void onClick(final View v) {
		switch (v.getId()) {
		case R.id.confirm_goods_yard_btn:
			DialogUtil.showOrderDialog(this, "确认操作", "请确认收货后再确认", new DialogUtil.DialogConfirmClickListener() {
				@Override
				public void onConfirmClick() {
					loadOrderDetailState();
				}
			});
			break;
		case R.id.phone_btn:
			// Only reachable when phoneBtn is visible, which setViewData allows only for a
			// non-empty contact number. ACTION_DIAL opens the dialer without placing the call.
			Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + orderDetail.getContactNum()));
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(intent);
			break;
		case R.id.back_iv:
			finish();
			break;
		}
	}

}
