/*
 * Lists products, one row per ConfirmOrderBean, each with its image, name, factory name and
 * quantity. onCreateViewHolder inflates each row against the parent, and onBindViewHolder fills
 * the row from the list held since construction. Both quantity texts come from the same buy
 * number.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvobex.R;
import com.galvobex.bean.ConfirmOrderBean;
import com.galvobex.utils.ImageLoader2;
import com.galvobex.utils.ListUtils;

import java.util.List;

/**
 * 退货商品适配器
 **/
public class RejectionCheckProductAdapter extends RecyclerView.Adapter {

    private Context context;
    private LayoutInflater inflater;
    private List<ConfirmOrderBean> products;

    public RejectionCheckProductAdapter(Context context, List<ConfirmOrderBean> products) {
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
        this.products = products;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates against parent without attaching, so the row gets RecyclerView layout params.
        View itemView = inflater.inflate(R.layout.item_rejection_product, parent, false);
        return new RejectionProductViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // A holder of any other type is skipped, and its row is left unbound.
        RejectionProductViewHolder productViewHolder = (holder instanceof RejectionProductViewHolder) ? (RejectionProductViewHolder) holder : null;
        if (productViewHolder == null) {
            return;
        }
        ImageLoader2.loadProductAlt(context, products.get(position).getProductPicUrl(), productViewHolder.iv_product_img);
        productViewHolder.tvProductName.setText(products.get(position).getProductName());
        // Both count views show the buy number: for a buy number of 3 this row reads "已购买3件" and
        // the return count reads "X3".
        productViewHolder.tv_buy_num.setText("已购买" +products.get(position).getBuyNumber()+"件");
        productViewHolder.tvReturnNum.setText("X" + products.get(position).getBuyNumber());
        productViewHolder.factoryName.setText(products.get(position).getFactoryName());
    }

    @Override
    public int getItemCount() {
        return ListUtils.size(products);
    }

    public class RejectionProductViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_product_img)
        ImageView iv_product_img;
        @BindView(R.id.tv_product_name)
        TextView tvProductName;
        @BindView(R.id.tv_buy_num)
        TextView tv_buy_num;
        @BindView(R.id.tv_return_num)
        TextView tvReturnNum;
        @BindView(R.id.factory_name)
        TextView factoryName;

        public RejectionProductViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
