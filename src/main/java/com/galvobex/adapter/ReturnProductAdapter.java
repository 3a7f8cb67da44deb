/*
 * Lists the goods of a return order in a RecyclerView, one row per RmaDetailListBean. Each row
 * shows the product image, its name, how many were bought and how many are being returned. The
 * bean list is passed in by the caller and read directly on every bind and count.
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
import com.galvobex.data.ReturnDetialData;
import com.galvobex.utils.ImageLoader2;
import com.galvobex.utils.ListUtils;

import java.util.List;

/**
 * @desc 退货单商品列表
 */

public class ReturnProductAdapter extends RecyclerView.Adapter {

    private Context context;
    private LayoutInflater inflater;
    private List<ReturnDetialData.RmaDetailListBean> products;

    public ReturnProductAdapter(Context context, List<ReturnDetialData.RmaDetailListBean> products) {
        this.context = context;
        inflater = LayoutInflater.from(this.context);
        this.products = products;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against parent for layout params but left unattached for RecyclerView to add.
        View view = inflater.inflate(R.layout.return_prduct_item, parent, false);
        return new ReturnProductViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder1, final int position) {

        // Holders of any other type are skipped without binding.
        ReturnProductViewHolder holder = null;
        if (holder1 instanceof ReturnProductViewHolder) {
            holder = (ReturnProductViewHolder) holder1;
        }
        if (holder == null)
            return;
        ImageLoader2.loadProductAlt(context, products.get(position).getImg(), holder.iv_product_img);
        holder.tvProductName.setText(products.get(position).getGoodsName());
        // An amount of 3 gives the text "已购买3件".
        holder.tv_buy_num.setText("已购买"+ products.get(position).getAmount() +"件");
        // A return count of 2 is shown as "X2".
        holder.tvReturnNum.setText("X"+products.get(position).getRmaCount());
    }

    @Override
    public int getItemCount() {
        // The count is taken through ListUtils rather than by calling size on products directly.
        return ListUtils.size(products);
    }

    /**
     * Holds the image and three text views of one product row.
     */
    public class ReturnProductViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_product_img)
        ImageView iv_product_img;
        @BindView(R.id.tv_product_name)
        TextView tvProductName;
        @BindView(R.id.tv_buy_num)
        TextView tv_buy_num;
        @BindView(R.id.tv_return_num)
        TextView tvReturnNum;

        public ReturnProductViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
