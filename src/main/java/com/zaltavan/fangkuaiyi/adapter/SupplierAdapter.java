/*
 * Lists suppliers with one checkbox each and keeps the tick state apart from the views, in
 * isSelected, keyed by row position. The constructor clears every tick. Calling
 * setSupplierSelectedData and then setSelectedCheckBoxState ticks the rows whose customer id
 * appears in the selected list. getView reads the map when binding, so a change shows once the
 * list refreshes.
 */
package com.zaltavan.fangkuaiyi.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.zaltavan.fangkuaiyi.R;
import com.zaltavan.fangkuaiyi.pojo.Supplier;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @see：供应商列表适配器
 */
public class SupplierAdapter extends BaseAdapter {
	private List<Supplier> supplierData;
	private List<Supplier> supplierSelectedData;
	/**
	 * Public so other code can read or change a row's tick. Entries refer to positions in
	 * supplierData, so after setSupplierData they must be rebuilt with one of the two init
	 * methods.
	 */
	public Map<Integer, Boolean> isSelected = new HashMap<Integer, Boolean>();
	private Context mContext;
	private LayoutInflater mInflater;

	public SupplierAdapter(Context c, List<Supplier> list) {
		mContext = c;
		supplierData = list;
		mInflater = LayoutInflater.from(mContext);
		initCheckBoxState();
	}

	public void initCheckBoxState() {
		for (int i = 0; i < supplierData.size(); i++)
			isSelected.put(i, false);
	}

	/**
	 * Needs setSupplierSelectedData to have been called with a non-null list. Each row is cleared,
	 * then ticked if any selected supplier has an equal cust id. For ids A, B, C with C selected,
	 * the map becomes 0 false, 1 false, 2 true.
	 */
	public void setSelectedCheckBoxState() {
		for (int i = 0; i < supplierData.size(); i++) {
			isSelected.put(i, false);
			for (int j = 0; j < supplierSelectedData.size(); j++) {
				if (supplierData.get(i).getCustId().equals(supplierSelectedData.get(j).getCustId())) {
					isSelected.put(i, true);
				}
			}
		}
	}

	public int getCount() {
		return supplierData.size();
	}

	public Object getItem(int position) {
		return supplierData.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder;
		if (convertView == null) {
			// Inflating against the parent without attaching gives the row the list's layout
			// params, and the list attaches it itself.
			convertView = mInflater.inflate(R.layout.supplier_item, parent, false);
			viewHolder = new ViewHolder(convertView);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		Supplier supplier = supplierData.get(position);
		// An empty name clears the text, so a recycled row does not show the previous
		// supplier's name.
		if (!TextUtils.isEmpty(supplier.getCustName())) {
			viewHolder.supplierNameTv.setText(supplier.getCustName());
		} else {
			viewHolder.supplierNameTv.setText("");
		}
		// A position with no entry leaves the checkbox as the reused row had it.
		if (isSelected.get(position) != null) {
			viewHolder.supplierSelectCb.setChecked(isSelected.get(position));
		}
		return convertView;
	}

	public List<Supplier> getSupplierSelectedData() {
		return supplierSelectedData;
	}

	public void setSupplierSelectedData(List<Supplier> supplierSelectedData) {
		this.supplierSelectedData = supplierSelectedData;
	}

	public List<Supplier> getSupplierData() {
		return supplierData;
	}

	public void setSupplierData(List<Supplier> supplierData) {
		this.supplierData = supplierData;
	}

	public class ViewHolder {
		public CheckBox supplierSelectCb;
		public TextView supplierNameTv;

		public ViewHolder(View convertView) {
			supplierSelectCb = (CheckBox) convertView.findViewById(R.id.supplier_select_cb);
			supplierNameTv = (TextView) convertView.findViewById(R.id.supplier_name_tv);
		}
	}

}
