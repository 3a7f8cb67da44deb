/*
 * Lists the products of an order being confirmed as RecyclerView rows. Binding is handed to
 * CheckOrderProductListViewHolder, which is told whether the row is the last one in the list.
 */
package com.galvobex.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galvobex.R;
import com.galvobex.adapter.viewholder.CheckOrderProductListViewHolder;
import com.galvobex.api.vo.CheckOrderProductsVo;
import com.galvobex.utils.ListUtils;

import java.util.List;

/**
 * 确认订单下商品列表的适配器
 */

public class CheckOrderProductAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<CheckOrderProductsVo> products;
    private LayoutInflater inflater;

    public CheckOrderProductAdapter(Context context, List<CheckOrderProductsVo> products) {
        this.context = context;
        inflater = LayoutInflater.from(context);

        this.products = products;
    }

    @Override
    public int getItemCount() {
        return ListUtils.getSize(this.products);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.check_order_shop_product_normal_view_new, parent, false);
        return new CheckOrderProductListViewHolder(itemView, context);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CheckOrderProductListViewHolder holder1 = (CheckOrderProductListViewHolder) holder;

        bindProduct(holder1, position);
    }

    private void bindProduct(CheckOrderProductListViewHolder holder, int position) {
        // True only for the final index. With 3 products, position 2 gives true and positions 0
        // and 1 give false.
        boolean lastOne = (position == (ListUtils.getSize(this.products) - 1));
        holder.bind(this.products.get(position), lastOne, 1);
    }
}
