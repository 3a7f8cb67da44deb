/*
 * Lists order products offered for return, one row per entry of productList. Each row shows the
 * product's name, bought quantity and image, plus a return count taken from the parallel
 * returnCounts list. Rows are inflated and bound through ButterKnife, and each bind reads both
 * lists at the same position.
 */
package com.galvobex.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvobex.R;
import com.galvobex.bean.OrderProductBeanBean;
import com.galvobex.utils.ImageLoader2;

import java.util.List;

public class ReturnCommodityAdapter extends RecyclerView.Adapter {
    private Context context;
    private LayoutInflater inflater;

    private List<OrderProductBeanBean> productList;
    /**
     * Indexed in step with productList, so it must have at least as many entries, or binding a
     * later row throws IndexOutOfBoundsException. A null entry prints as "null".
     */
    private List<Integer> returnCounts;

    public ReturnCommodityAdapter(Context context, List<OrderProductBeanBean> productList, List<Integer> returnCounts) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.productList = productList;
        this.returnCounts = returnCounts;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_return_commodity, parent, false);
        ReturnCommodityViewHolder viewHolder = new ReturnCommodityViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ReturnCommodityViewHolder productHolder = holder instanceof ReturnCommodityViewHolder ? (ReturnCommodityViewHolder) holder : null;
        if (productHolder == null)
            return;

        productHolder.tvProductName.setText(productList.get(position).getProductName());
        // Quantity 3 renders as 已购买3件.
        productHolder.tvBuyNum.setText("已购买" + productList.get(position).getQuantity() + "件");
        ImageLoader2.loadProductAlt(context, productList.get(position).getProductPicUrl(), productHolder.ivProductImg);
        // A count of 2 shows as "2"; the trailing empty string adds nothing.
        productHolder.tvReturnNum.setText(String.valueOf(this.returnCounts.get(position)) + "");
    }

    @Override
    public int getItemCount() {
        return productList.size();
    }

    @Override
    public int getItemViewType(int position) {

        // Returning the position gives every row its own view type, so RecyclerView only reuses a
        // holder for the same position. onCreateViewHolder ignores viewType, so all rows still
        // share one layout.
        return position;

    }

    public class ReturnCommodityViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_product_img)
        ImageView ivProductImg;
        @BindView(R.id.tv_product_name)
        TextView tvProductName;
        @BindView(R.id.tv_buy_num)
        TextView tvBuyNum;
        @BindView(R.id.tv_return_num)
        TextView tvReturnNum;

        public ReturnCommodityViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
