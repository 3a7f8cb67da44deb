/*
 * Lists the products of an order in a RecyclerView. Each row shows the product image, the product
 * name followed by its spec, and the product's first business qualification text. The adapter
 * holds a reference to the caller's ArrayList, so the row count follows that list, and a null list
 * shows no rows.
 */
package com.galvobex.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.galvobex.R;
import com.galvobex.bean.OrderProductBeanBean;
import com.galvobex.utils.ImageLoader2;
import com.galvobex.utils.ListUtils;

import java.util.ArrayList;

public class OrderProductAdapter extends RecyclerView.Adapter {
    /**
     * Holds a reference to the caller's list, so changes to it appear after the next refresh.
     */
    private ArrayList<OrderProductBeanBean> products;
    private Context context;

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindProductHolder((ProductViewHolder) holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createProductHolder(parent, viewType);
    }

    public OrderProductAdapter(Context context, ArrayList<OrderProductBeanBean> products) {
        this.context = context;
        this.products = products;
    }

    @NonNull
    public ProductViewHolder createProductHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.order_mf_qualification_product_item_layout
                , parent, false);
        return new ProductViewHolder(view);
    }

    public void bindProductHolder(@NonNull ProductViewHolder holder, int position) {
        OrderProductBeanBean productBean = products.get(position);
        // A null entry is skipped, so a recycled row keeps whatever it showed before.
        if (null != productBean) {
            ImageLoader2.loadProductAlt(context, productBean.getProductPicUrl(), holder.productImage);
            // The name and spec are joined with one space; a null part would appear as "null"
            // through string concatenation.
            holder.productName.setText(productBean.getProductName() + " " + productBean.getSpec());
            // Shows the first business qualification text as it arrives, without formatting.
            holder.qualificationType.setText(productBean.getFirstBusinessQualification());
        }
    }

    @Override
    public int getItemCount() {
        return ListUtils.getSize(products);
    }

    class ProductViewHolder extends RecyclerView.ViewHolder {
        ImageView productImage;
        TextView qualificationType;
        TextView productName;

        public ProductViewHolder(View itemView) {
            super(itemView);
            productImage = (ImageView) itemView.findViewById(R.id.product_img);
            productName = (TextView) itemView.findViewById(R.id.product_name_tv);
            qualificationType = (TextView) itemView.findViewById(R.id.qualification_type_tv);
        }

    }


}
