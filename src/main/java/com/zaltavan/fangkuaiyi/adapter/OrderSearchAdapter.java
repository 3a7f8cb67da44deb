/*
 * Binds Order objects to reusable list rows in the same way as OrderQueryAdapter, but leaves
 * receipt confirmation to the caller. When the user confirms the dialog, the row's Order goes to
 * an OrderStateListener and no request is sent here. The listener is set on the adapter and copied
 * into each ViewHolder in getView. Each holder also keeps its row's current position, so click
 * handlers created once per row view look up the order being shown at click time.
 */
package com.zaltavan.fangkuaiyi.adapter;

import android.content.Context;
import android.content.Intent;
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
import com.zaltavan.fangkuaiyi.activity.OrderDetailActivity;
import com.zaltavan.fangkuaiyi.pojo.Order;
import com.zaltavan.fangkuaiyi.utils.DialogUtil;

import java.util.List;

public class OrderSearchAdapter extends BaseAdapter{
	
	private LayoutInflater mInflater;
	private Context mContext;
	private List<Order> orderData;
	/**
	 * Reaches rows only through getView, so a listener set after rows are drawn applies to them
	 * once the list binds them again.
	 */
	private OrderStateListener orderStateListener;
	
	public OrderSearchAdapter(Context ctx, List<Order> orderData) {	
		mContext = ctx;
		this.orderData = orderData;
		mInflater = LayoutInflater.from(ctx);
	}

	public void setOrderStateListener(OrderStateListener orderStateListener) {
		this.orderStateListener = orderStateListener;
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
		// Ids are plain positions and shift whenever orderData is reordered or shrunk.
		return position;
	}
	
	/**
	 * One holder per inflated row, reused with the view, so its position and listener must be
	 * refreshed on every bind.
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
		 * The holder's own copy of the adapter's listener; the dialog callback reads this copy,
		 * not the adapter field.
		 */
		private OrderStateListener orderStateListener;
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
					Intent intent = new Intent(mContext, OrderDetailActivity.class);
					// Reading the order at click time lets a recycled row open the order it
					// currently shows.
					intent.putExtra("flowId", orderData.get(getPosition()).getFlowId());
					intent.putExtra("status", orderData.get(getPosition()).getOrderStatus());
					mContext.startActivity(intent);
				}
			});
			
			confirmGoodsYardBtn.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					DialogUtil.showOrderDialog(mContext, "确认操作", "请确认收货后再确认", new DialogUtil.DialogConfirmClickListener() {
						
						@Override
						public void onConfirmClick() {
							// The order is fetched when the user confirms, so it follows the
							// holder's position at that moment, not when the button was tapped.
							Order order = orderData.get(getPosition());
							// With no listener set, confirming in the dialog does nothing. getView
							// hands each ViewHolder the adapter's listener.
							if (orderStateListener != null) {
								orderStateListener.orderState(order);
							}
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
		
		

		public OrderStateListener getOrderStateListener() {
			return orderStateListener;
		}

		public void setOrderStateListener(OrderStateListener orderStateListener) {
			this.orderStateListener = orderStateListener;
		}
	}

	/**
	 * Implemented by the caller to act on a confirmed receipt; it receives the Order object stored
	 * in orderData itself.
	 */
	public interface OrderStateListener {
		public void orderState(Order order);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder = null;
		if(convertView == null) {
			convertView = mInflater.inflate(R.layout.order_all_iteml, null);
			viewHolder = new ViewHolder(convertView);
			convertView.setTag(viewHolder);
		}else {
			viewHolder = (ViewHolder)convertView.getTag();
		}
		Order order = orderData.get(position);
		// Position and listener are set on every bind so a recycled view acts on its new row with
		// the current listener.
		viewHolder.setPosition(position);
		viewHolder.setOrderStateListener(orderStateListener);
		
		viewHolder.productProviderTv.setText(order.getProductProvider());
		// Statuses outside "15", "2" and "3" clear the status text and hide the button. A null
		// status throws here.
		if (order.getOrderStatus().equals("15")) {
			viewHolder.orderStatusTv.setText("已下单");
			viewHolder.confirmGoodsYardBtn.setVisibility(View.GONE);
		}else if (order.getOrderStatus().equals("2")) {
			viewHolder.orderStatusTv.setText("已发货");
			viewHolder.confirmGoodsYardBtn.setText("确认收货");
			// Only status "2" shows the button; the other branches hide it so a reused view does
			// not keep it.
			viewHolder.confirmGoodsYardBtn.setVisibility(View.VISIBLE);	
		}else if (order.getOrderStatus().equals("3")) {
			viewHolder.orderStatusTv.setText("已收货");
			viewHolder.confirmGoodsYardBtn.setVisibility(View.GONE);
		}else {
			viewHolder.orderStatusTv.setText("");
			viewHolder.confirmGoodsYardBtn.setVisibility(View.GONE);
		}
		
		viewHolder.flowIdTv.setText("订单编号: " + order.getFlowId());
		viewHolder.confirmDateTv.setText("下单时间: " + order.getConfirmDate());
		// The sign sits at index 0, so the span starts at 1. For 100.00, "¥100.00" has its dot at
		// 4 and "100" is enlarged 1.4 times. For 45, "¥45" has no dot and the span runs to the
		// end.
		String orgTotal = "¥"+order.getOrgTotal();
		SpannableString um = new SpannableString(orgTotal);
			if (orgTotal.indexOf(".") == -1) {
				um.setSpan(new RelativeSizeSpan(1.4f), orgTotal.indexOf("¥")+1, orgTotal.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
			}else {
				um.setSpan(new RelativeSizeSpan(1.4f), orgTotal.indexOf("¥")+1, orgTotal.indexOf("."), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
			}			
		viewHolder.orgTotalTv.setText(um);
		viewHolder.orderTypeSumTv.setText("品类总计: " + order.getOrderTypeSum() + "种");
		return convertView;
	}
}
