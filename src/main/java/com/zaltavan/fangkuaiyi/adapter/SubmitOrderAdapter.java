/*
 * Shows an order being submitted as an expandable list: each group is one provider taken from an
 * OrderData entry, and its children are that provider's Order lines. Group rows show the provider
 * name, the number of lines and the buyer's note, read from the shared User.providerMsgMap by
 * provider id. Taps on the note and on the group row are not handled here. They go to the
 * SubmitOrderListener, which must do the editing and the expanding or collapsing itself.
 */
package com.zaltavan.fangkuaiyi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zaltavan.fangkuaiyi.R;
import com.zaltavan.fangkuaiyi.db.Order;
import com.zaltavan.fangkuaiyi.db.Provider;
import com.zaltavan.fangkuaiyi.listener.SubmitOrderListener;
import com.zaltavan.fangkuaiyi.pojo.OrderData;
import com.zaltavan.fangkuaiyi.utils.DoubleUtil;
import com.zaltavan.fangkuaiyi.utils.User;

import java.util.List;

/**
 * @see：提交订单 Adapter
 */
public class SubmitOrderAdapter extends BaseExpandableListAdapter {
	private Context mContext;
	private LayoutInflater mInflater;
	/**
	 * Kept by reference and read on every call, so changes to it show once the list is told to
	 * refresh.
	 */
	private List<OrderData> orderDataList;
	/**
	 * May be null, in which case both taps are ignored.
	 */
	private SubmitOrderListener listener;
	
	public SubmitOrderAdapter(Context c, List<OrderData> ods, SubmitOrderListener listener) {
		mContext = c;
		mInflater = LayoutInflater.from(mContext);
		orderDataList = ods;
		this.listener = listener;
	}
	
	@Override
	public int getGroupCount() {
		return orderDataList.size();
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		return orderDataList.get(groupPosition).getOrderList().size();
	}

	/**
	 * getGroup and getChild return null and every id is 0, so code using this adapter must read
	 * groups and children from orderDataList itself.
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
	public View getGroupView(final int groupPosition, final boolean isExpanded, View convertView, ViewGroup parent) {
		final Provider provider = orderDataList.get(groupPosition).getProvider();
		ViewGroupHolder viewHolder;
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.submit_order_group_item, null);
			viewHolder = new ViewGroupHolder(convertView);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewGroupHolder) convertView.getTag();
		}
		
		viewHolder.providerNameTextView.setText(provider.getProvider_name());
		// The count is the number of product lines in the group, not the sum of their quantities.
		viewHolder.groupCountTextView.setText(String.valueOf(getChildrenCount(groupPosition)));
		// The note map is keyed by the provider id as a string, so id 12 is looked up under "12".
		// A missing or empty note shows the hint text instead.
		String contentMsg = User.providerMsgMap.get(String.valueOf(provider.getProvider_id()));
		if(contentMsg == null || contentMsg.equals("")){
			viewHolder.submitOrderContent.setText("备注：建议填写您的特殊要求");
		}else{
			viewHolder.submitOrderContent.setText(contentMsg);
		}
		
		
		
		// The arrow and the row's selected state follow the expansion flag passed in by the list,
		// so a reused row is reset on every bind.
		if (isExpanded) {
			viewHolder.indicator.setImageResource(R.drawable.order_expand_up);
			convertView.setSelected(true);
		} else {
			viewHolder.indicator.setImageResource(R.drawable.order_expand_down);
			convertView.setSelected(false);
		}
 		
		// Listeners are set again on every bind because a reused row would otherwise keep the
		// provider, position and state captured for the group it showed before.
		viewHolder.submitOrderContent.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(listener != null)
					listener.onMessageEditTextClick(provider.getProvider_id());
			}
		});
		
		// A click listener on the whole row takes the tap itself, so opening or closing the group
		// is left to the listener. It receives the position and whether the group was open when
		// bound.
		convertView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(listener != null)
					listener.expandGroup(groupPosition, isExpanded);
			}
		});
		return convertView;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
		ViewChildrenHolder viewHolder;
		Order order = orderDataList.get(groupPosition).getOrderList().get(childPosition);
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.submit_order_children_item, null);
			viewHolder = new ViewChildrenHolder(convertView);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewChildrenHolder) convertView.getTag();
		}
		
		viewHolder.submitOrderName.setText(order.getProduct_name());
		viewHolder.submitOrderSize.setText(order.getProduct_size());
		viewHolder.submitOrderPrice.setText("¥ " + DoubleUtil.formatPrice(order.getProduct_price()));
		viewHolder.submitOrderNumber.setText("x " + order.getProduct_order_number());
		// The line total is unit price times quantity before formatting, so a price of 12.5 and a
		// quantity of 3 pass 37.5 to formatPrice.
		viewHolder.submitOrderSumPrice.setText("¥ " + DoubleUtil.formatPrice((order.getProduct_price() * order.getProduct_order_number())));
		return convertView;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return false;
	}
	
    /**
     * Holds the group row's views, looked up once when the row is inflated and kept as its tag.
     */
    private class ViewGroupHolder {
        private TextView providerNameTextView;
        private TextView groupCountTextView;
        private ImageView indicator;
        private TextView submitOrderContent;
        
        public ViewGroupHolder(View view) {
            this.indicator = (ImageView) view.findViewById(R.id.order_group_indicator);
            this.providerNameTextView = (TextView) view.findViewById(R.id.order_group_provider_name);
            this.groupCountTextView = (TextView) view.findViewById(R.id.order_group_count);
            this.submitOrderContent = (TextView) view.findViewById(R.id.submit_order_content);
        }
    }
    
    private class ViewChildrenHolder {
        private TextView submitOrderName;
        private TextView submitOrderSize;
        private TextView submitOrderPrice;
        private TextView submitOrderNumber;
        private TextView submitOrderSumPrice;
        
        public ViewChildrenHolder(View view) {
            this.submitOrderName = (TextView) view.findViewById(R.id.submit_order_name);
            this.submitOrderSize = (TextView) view.findViewById(R.id.submit_order_size);
            this.submitOrderPrice = (TextView) view.findViewById(R.id.submit_order_price);
            this.submitOrderNumber = (TextView) view.findViewById(R.id.submit_order_number);
            this.submitOrderSumPrice = (TextView) view.findViewById(R.id.submit_order_sum_price);
        }
    }
}
