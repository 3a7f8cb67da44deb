/*
 * Shows top-level product categories as single text rows and highlights one of them with a white
 * background and the selected text colour. While no category id is set, row 0 is highlighted.
 * Otherwise the row whose assortId matches largeTypeId is highlighted. The id is read only inside
 * getView, so after setLargeTypeId the list must bind its rows again for the highlight to move.
 */
package com.zaltavan.fangkuaiyi.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zaltavan.fangkuaiyi.R;
import com.zaltavan.fangkuaiyi.pojo.ProductsLargeType;

import java.util.List;

public class ProductLargeTypeAdapter extends BaseAdapter{
	
	private LayoutInflater mInflater;
	private Context mContext;
	private List<ProductsLargeType> largeTypeData;
	/**
	 * Starts empty, and that is what makes getView highlight the first row.
	 */
	private String largeTypeId = "";
	
	public ProductLargeTypeAdapter(Context ctx, List<ProductsLargeType> largeTypeData) {	
		mContext = ctx;
		this.largeTypeData = largeTypeData;
		mInflater = LayoutInflater.from(ctx);
	}
	
	@Override
	public int getCount() {
		return largeTypeData.size();
	}

	@Override
	public Object getItem(int position) {
		return largeTypeData.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids are plain positions, not category ids.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TextView productLargeTypeNameTv = null;
		if(convertView == null) {
			convertView = mInflater.inflate(R.layout.product_large_type_item, parent, false);
			productLargeTypeNameTv = (TextView)convertView.findViewById(R.id.product_large_type_name_tv);
			// The tag holds the TextView itself rather than a holder, because the row has only
			// this one view to update.
			convertView.setTag(productLargeTypeNameTv);
		}else {
			productLargeTypeNameTv = (TextView)convertView.getTag();
		}
		ProductsLargeType productsLargeType = largeTypeData.get(position);
		// An empty name clears the text from a recycled row.
		if (!TextUtils.isEmpty(productsLargeType.getAssortName())) {
			productLargeTypeNameTv.setText(productsLargeType.getAssortName());
		}else {
			productLargeTypeNameTv.setText("");
		}
		// Row 0 wins only while no id is set. Otherwise the assortId match decides, and a null
		// assortId throws on that comparison.
		if (position == 0 && getLargeTypeId().equals("")) {
			productLargeTypeNameTv.setBackgroundColor(Color.WHITE);
			productLargeTypeNameTv.setTextColor(mContext.getResources().getColor(R.color.main_table_bar_text_selected));
		}else if (productsLargeType.getAssortId().equals(getLargeTypeId())) {
			productLargeTypeNameTv.setBackgroundColor(Color.WHITE);
			productLargeTypeNameTv.setTextColor(mContext.getResources().getColor(R.color.main_table_bar_text_selected));	
		}else {
			// Any unmatched row resets both colours, so a recycled view never keeps an old
			// highlight.
			productLargeTypeNameTv.setBackgroundColor(mContext.getResources().getColor(R.color.large_type));
			productLargeTypeNameTv.setTextColor(mContext.getResources().getColor(R.color.main_table_bar_text));
		}

		return convertView;
	}

	/**
	 * @return the largeTypeId
	 */
	public String getLargeTypeId() {
		return largeTypeId;
	}

	/**
	 * @param largeTypeId the largeTypeId to set
	 */
	public void setLargeTypeId(String largeTypeId) {
		this.largeTypeId = largeTypeId;
	}
	
	
}
