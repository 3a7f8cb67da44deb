/*
 * Lists the products of an order, one row each, showing name, unit price × count, spec and
 * purchase amount. In the purchase amount, the whole-number part is enlarged with a span. Rows are
 * recycled through a `ViewHolder` stored in the view tag.
 */
package com.zaltavan.fangkuaiyi.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zaltavan.fangkuaiyi.R;
import com.zaltavan.fangkuaiyi.pojo.OrderProduct;

import java.util.List;

/**
 * 描述：订单详情下面的产品展示
 * 
 */
public class OrderDetailsProductAdapter extends BaseAdapter {

	private Context mContext;
	private List<OrderProduct> orderProductData;
	private LayoutInflater mInflater;

	public OrderDetailsProductAdapter(Context context, List<OrderProduct> list) {
		this.mContext = context;
		this.orderProductData = list;
		this.mInflater = LayoutInflater.from(mContext);
	}

	@Override
	public int getCount() {
		// The list must be non-null; an empty list gives zero rows.
		return orderProductData.size();
	}

	@Override
	public Object getItem(int position) {
		return orderProductData.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the row id.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			// Inflating against `parent` without attaching it applies the row layout's parameters
			// from the list.
			convertView = mInflater.inflate(R.layout.order_details_item, parent, false);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		OrderProduct orderProduct = orderProductData.get(position);
		holder.productNameTv.setText(orderProduct.getProductName());
		// The `skuCountTv` view shows "¥price×count"; the `productSkuPriceTv` view shows the spec
		// text.
		holder.skuCountTv.setText("¥" + orderProduct.getSkuPrice() + "×"
				+ orderProduct.getSkuCount());
		holder.productSkuPriceTv.setText(orderProduct.getSpec());
		String purchaseAmountStr = "¥"+ orderProduct.getPurchaseAmount();
		SpannableString sl=new SpannableString(purchaseAmountStr);
		// The "¥" is prepended, so the span starts at index 1. For "¥25", which has no dot,
		// indices 1–3 ("25") are enlarged 1.4×. For "¥25.80", the span stops at the dot (index 3),
		// so ".80" keeps the normal size.
		if(purchaseAmountStr.indexOf(".")==-1){
			sl.setSpan(new RelativeSizeSpan(1.4f), purchaseAmountStr.indexOf("¥") + 1, purchaseAmountStr.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
		}else{
			sl.setSpan(new RelativeSizeSpan(1.4f), purchaseAmountStr.indexOf("¥") + 1, purchaseAmountStr.indexOf("."), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
		}
		holder.purchaseAmountTv.setText(sl);
		return convertView;
	}

	public class ViewHolder {
		public TextView productNameTv;
		public TextView skuCountTv;
		public TextView productSkuPriceTv;
		public TextView purchaseAmountTv;

		public ViewHolder(View convertView) {
			productNameTv = (TextView) convertView
					.findViewById(R.id.product_name_tv);
			skuCountTv = (TextView) convertView.findViewById(R.id.sku_count_tv);
			productSkuPriceTv = (TextView) convertView
					.findViewById(R.id.product_sku_price_tv);
			purchaseAmountTv = (TextView) convertView
					.findViewById(R.id.purchase_amount_tv);
		}
	}
}
