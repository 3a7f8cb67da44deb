/*
 * Shows one row per ProductDetailDiscountBean, with its description and discount amount in two
 * text views. The list passed to the constructor is used directly and is never replaced. The
 * adapter shows whatever that list holds whenever the RecyclerView binds or counts rows, so a
 * caller that changes the list must notify the adapter itself. The item layout comes from the
 * parent's context, so no Context is stored here.
 */
package com.galvobex.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvobex.R;
import com.galvobex.bean.ProductDetailDiscountBean;

import java.util.List;

public class ProductDetailDiscountAdapter extends RecyclerView.Adapter<ProductDetailDiscountAdapter.ViewHolder> {

    /**
     * Must be non-null, because getItemCount and onBindViewHolder read it without a check.
     */
    private List<ProductDetailDiscountBean> beans;


    public ProductDetailDiscountAdapter(List<ProductDetailDiscountBean> beans) {
        this.beans = beans;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product_detail_discount, parent, false);
        ViewHolder viewHolder = new ViewHolder(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ProductDetailDiscountAdapter.ViewHolder holder, int position) {
        ProductDetailDiscountBean bean = beans.get(position);
        holder.desc.setText(bean.getDesc());
        holder.discountAmount.setText(bean.getDiscountAmount());

    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.desc)
        TextView desc;
        @BindView(R.id.discount_amount)
        TextView discountAmount;

        /**
         * ButterKnife.bind fills desc and discountAmount through the generated ViewBinding class
         * for this holder.
         */
        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
