package com.galvobex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.galvobex.R;
import com.galvobex.bean.AddressBean;
import com.galvobex.listener.OnAddressSelectListener;
import com.galvobex.utils.ListUtils;

import java.util.List;

/**
 * 提交订单选择收货地址；地址id等于selectedAddressId的行显示选中图标，点击行回调所选位置
 */
public class AddressAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	private List<AddressBean> addresses;
	private OnAddressSelectListener listener;
	private long selectedAddressId;
	/**
	 * 绑定到选中地址时记下的位置，-1表示尚未找到
	 */
	private int selectedPosition = -1;

	public AddressAdapter(Context context, List<AddressBean> addresses, OnAddressSelectListener listener, long selectedAddressId) {
		inflater = LayoutInflater.from(context);
		this.addresses = addresses;
		this.listener = listener;
		this.selectedAddressId = selectedAddressId;
	}

	public void setSelectedAddressId(long selectedAddressId) {
		this.selectedAddressId = selectedAddressId;
	}

	public int getSelectedPosition() {
		return selectedPosition;
	}

	public void setSelectedPosition(int selectedPosition) {
		this.selectedPosition = selectedPosition;
	}

	@Override
	public int getCount() {
		return ListUtils.getSize(addresses);
	}

	@Override
	public Object getItem(int position) {
		return addresses.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.select_address_item, parent, false);
		}
		AddressBean address = addresses.get(position);
		ImageView selectIcon = (ImageView) convertView.findViewById(R.id.address_select_checkbox);
		if (address.getAddressId() == selectedAddressId) {
			selectIcon.setImageResource(R.drawable.address_selected);
			selectedPosition = position;
		} else {
			selectIcon.setImageResource(R.drawable.shopcart_selected_off);
		}
		((TextView) convertView.findViewById(R.id.address_name)).setText(address.getAddressDetail());
		((TextView) convertView.findViewById(R.id.address_user_name)).setText(address.getReceiverName());
		((TextView) convertView.findViewById(R.id.address_user_phone)).setText(address.getContactPhone());
		convertView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (listener != null) {
					listener.onAddressSelected(position);
				}
			}
		});
		return convertView;
	}
}
