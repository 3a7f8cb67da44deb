/*
 * Lists receiving addresses in a list view, giving the row whose id equals selectedId the selected
 * checkbox image and every other row the unselected one. While binding, getView also writes the
 * matching row's position into selectedPosition, so getSelectedPosition only reflects rows bound
 * since it was last set. Each row shows the address detail, receiver name, contact phone, a
 * warehouse line and an optional purchaser line. Tapping a row passes its position to the
 * IntListener, which decides what selecting means.
 */
package com.galvobex.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvobex.R;
import com.galvobex.bean.AddressTempBean;
import com.galvobex.callback.IntListener;
import com.galvobex.utils.ListUtils;

import java.util.List;

public class AddressSelectAdapter extends BaseAdapter{
	private Context context;
	private LayoutInflater inflater;
	private IntListener listener;
	private List<AddressTempBean> addresses;
	/**
	 * Compared with each address's getId in getView; an id that matches no address leaves every
	 * row unmarked.
	 */
	private long selectedId;//已选择的收货地址
	/**
	 * Stays -1 until getView binds a row whose id equals selectedId; setSelectedId does not reset
	 * it, so it can keep the previous position.
	 */
	private int selectedPosition=-1;

	/**
	 * Changes which row is marked only when rows are next bound; nothing here asks the list to
	 * redraw.
	 */
	public void setSelectedId(long selectedId) {
		this.selectedId = selectedId;
	}

	public  AddressSelectAdapter(Context context, List<AddressTempBean> addresses, IntListener listener, long selectedId){
		this.context = context;
		inflater = LayoutInflater.from(context);
		this.addresses=addresses;
		this.listener = listener;
		this.selectedId=selectedId;
	}
	@Override
	public int getCount() {
		return ListUtils.getSize(addresses);
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	public int getSelectedPosition() {
		return selectedPosition;
	}

	public void setSelectedPosition(int selectedPosition) {
		this.selectedPosition = selectedPosition;
	}

	public class AddressViewHolder{
		TextView nameView;
		TextView userNameView;
		TextView userPhoneView;
		ImageView selectCheckbox;
		TextView printAddressView;
		TextView purchaseView;

		public AddressViewHolder(View itemView) {
			nameView = (TextView) itemView.findViewById(R.id.address_name);
			userNameView = (TextView) itemView.findViewById(R.id.address_user_name);
			userPhoneView = (TextView) itemView.findViewById(R.id.address_user_phone);
			selectCheckbox = (ImageView) itemView.findViewById(R.id.address_select_checkbox);
			printAddressView = (TextView)itemView.findViewById(R.id.print_address);
			purchaseView = (TextView)itemView.findViewById(R.id.purchase_tv);
		}
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		AddressViewHolder holder;

		if (convertView == null) {
			convertView = inflater.inflate(R.layout.select_address_item, null);

			holder = new AddressViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (AddressViewHolder) convertView.getTag();
		}

		// Both branches set the image because a recycled row still carries the image from the
		// address it showed before.
		if(addresses.get(position).getId()==selectedId){
			holder.selectCheckbox.setImageResource(R.drawable.address_selected);
			selectedPosition = position;
		}else {
			holder.selectCheckbox.setImageResource(R.drawable.shopcart_selected_off);
		}

		String printAddress = addresses.get(position).getPrint_address();
		if(!TextUtils.isEmpty(printAddress)){
			holder.printAddressView.setText("仓库地址："+printAddress);
		}else {
			holder.printAddressView.setText("仓库地址：");
		}

		// The label is always present, so the line is hidden below when both purchaser and phone
		// are empty rather than showing the bare label; e.g. an empty purchaser with a phone gives
		// the label followed by the phone only.
		StringBuilder purchaseStr = new StringBuilder("采购员：");
		if(!TextUtils.isEmpty(addresses.get(position).getPurchaser())){
			// The trailing space separates the purchaser name from the phone appended next.
			purchaseStr.append(addresses.get(position).getPurchaser()+" ");
		}
		if(!TextUtils.isEmpty(addresses.get(position).getPurchaser_phone())){
			purchaseStr.append(addresses.get(position).getPurchaser_phone());
		}

		holder.purchaseView.setText(purchaseStr.toString());
		if(TextUtils.isEmpty(addresses.get(position).getPurchaser())&&
				TextUtils.isEmpty(addresses.get(position).getPurchaser_phone())){
			holder.purchaseView.setVisibility(View.GONE);
		}else {
			holder.purchaseView.setVisibility(View.VISIBLE);
		}

		holder.nameView.setText(addresses.get(position).getAddressDetail());

		holder.userNameView.setText(addresses.get(position).getReceiverName());
		// The phone is cleared when absent, so a recycled row does not show the previous address's
		// phone.
		if (addresses.get(position).getContactPhone()!=null&&!addresses.get(position).getContactPhone().equals("")) {
			holder.userPhoneView.setText(addresses.get(position).getContactPhone());
		}else {
			holder.userPhoneView.setText("");
		}

		// A new listener is attached on each bind so the captured position matches the address the
		// recycled row now shows.
		convertView.setOnClickListener(new View.OnClickListener() {
				@Override
				@SensorsDataInstrumented
				public void onClick(View v) {
					NBSEventTraceEngine.onClickEventEnter(v, this);
					if(listener != null){
						listener.onIndex(position);
					}
					NBSEventTraceEngine.onClickEventExit();
					SensorsDataAutoTrackHelper.trackViewOnClick(v);
				}
			});
		return convertView;
	}
}
