/*
 * Shows one supplier per row, using each supplier's customer name. The row's single `TextView` is
 * stored directly as the view tag, so recycled rows reuse it without a separate holder class.
 */
package com.zaltavan.fangkuaiyi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zaltavan.fangkuaiyi.R;
import com.zaltavan.fangkuaiyi.pojo.Supplier;

import java.util.List;

public class OrderProviderResultAdapter extends BaseAdapter {
	
	private Context mContext;
	private List<Supplier> supplierData;
	private LayoutInflater mInflater; 
	
	public OrderProviderResultAdapter(Context context, List<Supplier> list) {
		this.mContext = context;
		this.supplierData = list;
		this.mInflater = LayoutInflater.from(mContext);
	}

	@Override
	public int getCount() {
		// The supplier list must be non-null; an empty list gives no rows.
		return supplierData.size();
	}

	@Override
	public Object getItem(int position) {
		return supplierData.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TextView orderProviderResultTv;  
		if(convertView == null){
			convertView = mInflater.inflate(R.layout.order_provider_result_item, null);
			orderProviderResultTv = (TextView) convertView.findViewById(R.id.order_provider_result_tv);
			// The `TextView` itself is the tag, so the recycled branch casts the tag straight back
			// to `TextView`.
			convertView.setTag(orderProviderResultTv);
		} else {
			orderProviderResultTv = (TextView) convertView.getTag();
		}
		
		Supplier supplier = supplierData.get(position);
		orderProviderResultTv.setText(supplier.getCustName());
		
		return convertView;
	}

}
