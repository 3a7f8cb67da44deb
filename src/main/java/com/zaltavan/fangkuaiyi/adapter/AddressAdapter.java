/*
 * Lists delivery addresses as rows with a radio button, address name, receiver and phone. It
 * checks the row whose delivery id equals the id given at construction. Rows are recycled through
 * a ViewHolder stored in each view's tag. A row click reports its position to the listener, but
 * currentAddressId never changes inside the adapter, so the checked row does not move on click.
 */
package com.zaltavan.fangkuaiyi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RadioButton;
import android.widget.TextView;

import com.zaltavan.fangkuaiyi.R;
import com.zaltavan.fangkuaiyi.activity.OrderSubmitActivity;
import com.zaltavan.fangkuaiyi.listener.AddressSelectListener;

import java.util.List;

public class AddressAdapter extends BaseAdapter {

	private Context mContext;

	private LayoutInflater mInflater;

	/**
	 * Held by reference; getCount reads its size on every call.
	 */
	private List<OrderSubmitActivity.AddressInfo> data;

	private AddressSelectListener listener;

	/**
	 * Delivery id of the checked row; if no address matches, no row is checked.
	 */
	private long currentAddressId;

	public AddressAdapter(Context mContext, List<OrderSubmitActivity.AddressInfo> data,
			AddressSelectListener listener, long currentAddressId) {
		this.mContext = mContext;
		mInflater = LayoutInflater.from(mContext);
		this.data = data;
		this.listener = listener;
		this.currentAddressId = currentAddressId;
	}

	@Override
	public int getCount() {
		return data.size();
	}

	@Override
	public Object getItem(int position) {
		// Items are not exposed here; callers map the reported position back to their own list.
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder;
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.select_address_item, null);
			viewHolder = new ViewHolder(convertView);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		// Both branches set the checked state so a recycled row never keeps an earlier row's
		// check.
		if (data.get(position).getDeliveryId() == currentAddressId) {
			viewHolder.addressRadioButton.setChecked(true);
		} else {
			viewHolder.addressRadioButton.setChecked(false);
		}

		viewHolder.addressName.setText(data.get(position).getAddressName());
		viewHolder.addressUserName.setText(data.get(position)
				.getRecivePerson());

		// A null or empty phone clears the TextView, so a recycled row does not keep an
		// earlier row's number.
		if (data.get(position).getPhoneNum() != null
				&& !data.get(position).getPhoneNum().equals("")) {
			viewHolder.addressUserPhone.setText(data.get(position)
					.getPhoneNum());
		} else {
			viewHolder.addressUserPhone.setText("");
		}

		// A new listener per bind captures this call's position, so a recycled view reports the
		// row it now shows.
		convertView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (listener != null) {
					listener.onAddressItemClick(position);
				}
			}
		});

		return convertView;
	}

	/**
	 * Looks up the four child views once per inflated row so later binds skip findViewById.
	 */
	public class ViewHolder {
		TextView addressName;
		TextView addressUserName;
		TextView addressUserPhone;
		RadioButton addressRadioButton;

		public ViewHolder(View convertView) {
			addressName = (TextView) convertView
					.findViewById(R.id.address_name);
			addressUserName = (TextView) convertView
					.findViewById(R.id.address_user_name);
			addressUserPhone = (TextView) convertView
					.findViewById(R.id.address_user_phone);
			addressRadioButton = (RadioButton) convertView
					.findViewById(R.id.address_select_checkbox);
		}
	}

}
