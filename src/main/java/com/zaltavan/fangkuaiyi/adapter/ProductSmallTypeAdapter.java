/*
 * Shows product subcategories as rows with a name and a tick image, and ticks the row whose
 * assortId equals smallTypeId. Each row view keeps a ViewHolder in its tag, so recycled views skip
 * the view lookups. The selection is read only in getView, so setSmallTypeId changes the ticks
 * only when the list next binds its rows.
 */
package com.zaltavan.fangkuaiyi.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zaltavan.fangkuaiyi.R;
import com.zaltavan.fangkuaiyi.pojo.ProductsSmallType;

import java.util.List;

public class ProductSmallTypeAdapter extends BaseAdapter{
	
	private LayoutInflater mInflater;
	private Context mContext;
	private List<ProductsSmallType> smallTypeData;
	/**
	 * Compared with every row's assortId, so several rows are ticked if they share the same id.
	 */
	private String smallTypeId = "";
	
	public ProductSmallTypeAdapter(Context ctx, List<ProductsSmallType> smallTypeData) {	
		mContext = ctx;
		this.smallTypeData = smallTypeData;
		mInflater = LayoutInflater.from(ctx);
	}
	
	@Override
	public int getCount() {
		return smallTypeData.size();
	}

	@Override
	public Object getItem(int position) {
		return smallTypeData.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids are plain positions, not subcategory ids.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder = null;
		if(convertView == null) {
			convertView = mInflater.inflate(R.layout.product_small_type_item, parent, false);
			viewHolder = new ViewHolder(convertView);
			convertView.setTag(viewHolder);
		}else {
			viewHolder = (ViewHolder)convertView.getTag();
		}
		ProductsSmallType productsSmallType = smallTypeData.get(position);
		// An empty name clears the recycled row's previous text.
		if (!TextUtils.isEmpty(productsSmallType.getAssortName())) {
			viewHolder.productSmallTypeNameTv.setText(productsSmallType.getAssortName());
		}else {
			viewHolder.productSmallTypeNameTv.setText("");
		}
		// Both branches set the visibility, so a recycled row drops a tick left from its earlier
		// item; a null assortId throws here.
		if (productsSmallType.getAssortId().equals(getSmallTypeId())) {
			viewHolder.productSmallTypeTickLv.setVisibility(View.VISIBLE);
		}else {
			viewHolder.productSmallTypeTickLv.setVisibility(View.GONE);
		}

		return convertView;
	}
	
	/**
	 * Holds the two views found once per inflated row and reused on every later bind.
	 */
	private class ViewHolder {
		public TextView productSmallTypeNameTv;
		public ImageView productSmallTypeTickLv;
		
		public ViewHolder(View convertView) {
			productSmallTypeNameTv = (TextView)convertView.findViewById(R.id.product_small_type_name_tv);
			productSmallTypeTickLv = (ImageView)convertView.findViewById(R.id.product_small_type_tick_lv);
		}
	}

	/**
	 * @return the smallTypeId
	 */
	public String getSmallTypeId() {
		return smallTypeId;
	}

	/**
	 * @param smallTypeId the smallTypeId to set
	 */
	public void setSmallTypeId(String smallTypeId) {
		this.smallTypeId = smallTypeId;
	}

	
	
	
}
