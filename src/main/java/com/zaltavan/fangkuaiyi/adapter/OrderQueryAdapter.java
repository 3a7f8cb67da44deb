/*
 * Binds a list of Order objects to list rows, reusing each row's views through a ViewHolder kept
 * in the row's tag. getView fills the texts and uses the order status to decide whether the
 * confirm button shows. The holder's click handlers are built once per row view and find their
 * order through the row's current position. Tapping a row opens OrderDetailActivity with the
 * order's flowId and status. Confirming receipt in a dialog shows progress on the host activity
 * and sends a status-change request whose reply goes to the fragment's Handler.
 */
package com.zaltavan.fangkuaiyi.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaltavan.fangkuaiyi.R;
import com.zaltavan.fangkuaiyi.activity.OrderActivity;
import com.zaltavan.fangkuaiyi.activity.OrderDetailActivity;
import com.zaltavan.fangkuaiyi.fragment.order.OrderFragment;
import com.zaltavan.fangkuaiyi.pojo.Order;
import com.zaltavan.fangkuaiyi.utils.DialogUtil;
import com.zaltavan.fangkuaiyi.utils.NetWorkUtils;
import com.zaltavan.fangkuaiyi.utils.User;

import java.util.HashMap;
import java.util.List;

public class OrderQueryAdapter extends BaseAdapter{
	
	private LayoutInflater mInflater;
	private Context mContext;
	/**
	 * The list is held by reference, not copied, so the owner's edits appear once rows are bound
	 * again; count and lookups read it live.
	 */
	private List<Order> orderData;
	private OrderFragment mOrderFragment;
	/**
	 * Only passed on to NetWorkUtils so the confirm reply reaches the fragment; this adapter never
	 * reads it.
	 */
	private Handler mFragmentHandler;
	
	public OrderQueryAdapter(OrderFragment orderFragment, Handler fragmentHandler, Context ctx, List<Order> orderData) {	
		mOrderFragment = orderFragment;
		mFragmentHandler = fragmentHandler;
		mContext = ctx;
		this.orderData = orderData;
		mInflater = LayoutInflater.from(ctx);
	}
	
	@Override
	public int getCount() {
		return orderData.size();
	}

	@Override
	public Object getItem(int position) {
		return orderData.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids are plain positions, so they change whenever the list is reordered or shrunk.
		return position;
	}
	
	/**
	 * Built once per inflated row and then kept with the recycled view, so the position field is
	 * what ties a click to the right order.
	 */
	public class ViewHolder {
		public LinearLayout orderItemLayout;
		public TextView confirmDateTv;
		public TextView orderStatusTv;
		public TextView flowIdTv;
		public TextView productProviderTv;
		public TextView orgTotalTv;
		public TextView orderTypeSumTv;
		public Button confirmGoodsYardBtn;
		/**
		 * Set by getView on every bind; the click handlers index orderData with it.
		 */
		private int position;
		
		public ViewHolder(View convertView) {
			orderItemLayout = (LinearLayout)convertView.findViewById(R.id.order_item_layout);
			confirmDateTv = (TextView)convertView.findViewById(R.id.confirm_date_tv);
			orderStatusTv = (TextView)convertView.findViewById(R.id.order_status_tv);
			flowIdTv = (TextView)convertView.findViewById(R.id.flow_id_tv);
			productProviderTv = (TextView)convertView.findViewById(R.id.product_provider_tv);
			orgTotalTv = (TextView)convertView.findViewById(R.id.org_total_tv);
			orderTypeSumTv = (TextView)convertView.findViewById(R.id.order_type_sum_tv);
			confirmGoodsYardBtn = (Button)convertView.findViewById(R.id.confirm_goods_yard_btn);
			
			orderItemLayout.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// The order is looked up at click time rather than captured, so a recycled row
					// opens whichever order it shows now.
					Intent intent = new Intent(mContext, OrderDetailActivity.class);
					intent.putExtra("flowId", orderData.get(getPosition()).getFlowId());
					intent.putExtra("status", orderData.get(getPosition()).getOrderStatus());
					mContext.startActivity(intent);
				}
			});
			
			confirmGoodsYardBtn.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					DialogUtil.showOrderDialog(mContext, "确认操作", "请确认收货后再确认", new DialogUtil.DialogConfirmClickListener() {
						
						// Runs only when the user confirms the dialog. The host activity of
						// mOrderFragment must be an OrderActivity, or the cast that shows progress
						// throws.
						@Override
						public void onConfirmClick() {
							((OrderActivity)mOrderFragment.getActivity()).showProgress();
							Order order = orderData.get(getPosition());
							HashMap<String, String> paramsMap = new HashMap<>();
							paramsMap.put("sessionId", User.sessionId);
							paramsMap.put("orderId", order.getOrderId());
							// Asks the server for status "3", the value that getView shows with
							// the received label and no button.
							paramsMap.put("orderStatus", "3");
							// The reply is delivered to mFragmentHandler tagged with ORDER_STATE, so the
							// fragment's handler must recognise that code.
							NetWorkUtils.stringRequest(mContext, mFragmentHandler, OrderFragment.ORDER_STATE, paramsMap, "order/confirmDelivery");
						}
					});
				}
			});
		}

		public int getPosition() {
			return position;
		}

		public void setPosition(int position) {
			this.position = position;
		}
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder = null;
		// Only a new row view gets a holder; a recycled convertView already carries one in its
		// tag.
		if(convertView == null) {
			convertView = mInflater.inflate(R.layout.order_all_iteml, null);
			viewHolder = new ViewHolder(convertView);
			convertView.setTag(viewHolder);
		}else {
			viewHolder = (ViewHolder)convertView.getTag();
		}
		Order order = orderData.get(position);
		// This must be refreshed on every bind, recycled views included, or clicks would act on
		// the order this view showed before.
		viewHolder.setPosition(position);
		
		viewHolder.productProviderTv.setText(order.getProductProvider());
		// Statuses other than "15", "2" and "3" clear the status text and hide the button.
		// A null status throws here.
		if (order.getOrderStatus().equals("15")) {
			viewHolder.orderStatusTv.setText("已下单");
			viewHolder.confirmGoodsYardBtn.setVisibility(View.GONE);
		}else if (order.getOrderStatus().equals("2")) {
			viewHolder.orderStatusTv.setText("已发货");
			// Only status "2" makes the button visible, and each other branch hides it again so a
			// recycled row cannot keep it.
			viewHolder.confirmGoodsYardBtn.setVisibility(View.VISIBLE);	
			viewHolder.confirmGoodsYardBtn.setText("确认收货");
		}else if (order.getOrderStatus().equals("3")) {
			viewHolder.orderStatusTv.setText("已收货");
			viewHolder.confirmGoodsYardBtn.setVisibility(View.GONE);
		}else {
			viewHolder.orderStatusTv.setText("");
			viewHolder.confirmGoodsYardBtn.setVisibility(View.GONE);
		}
		
		viewHolder.flowIdTv.setText("订单编号: " + order.getFlowId());
		viewHolder.confirmDateTv.setText("下单时间: " + order.getConfirmDate());
		// The prefix puts the currency sign at index 0, so the enlarged span starts at 1. For
		// 12.50 the text is "¥12.50", the dot is at 3, and "12" is drawn 1.4 times larger. For 8
		// the text "¥8" has no dot, so the span runs to the end.
		String orgTotal = "¥"+order.getOrgTotal();
		SpannableString um = new SpannableString(orgTotal);
			if (orgTotal.indexOf(".") == -1) {
				um.setSpan(new RelativeSizeSpan(1.4f), orgTotal.indexOf("¥")+1, orgTotal.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
			}else {
				um.setSpan(new RelativeSizeSpan(1.4f), orgTotal.indexOf("¥")+1, orgTotal.indexOf("."), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
			}			
		viewHolder.orgTotalTv.setText(um);
		// Every text is set on each bind, so no field keeps a value from the row this view showed
		// before.
		viewHolder.orderTypeSumTv.setText("品类总计: " + order.getOrderTypeSum() + "种");
		return convertView;
	}
}
