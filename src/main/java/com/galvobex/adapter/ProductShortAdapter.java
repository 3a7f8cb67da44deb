package com.galvobex.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.galvobex.R;
import com.galvobex.data.ProductShortDetailData;
import com.galvobex.utils.ListUtils;

import java.util.List;

/**
 * 部分缺货下单页的商品列表：有库存的商品可勾选，用加减按钮按包装数调整数量；
 * 新数量交给页面去重算金额，算好后页面再写回商品并刷新
 */
public class ProductShortAdapter extends RecyclerView.Adapter<ProductShortAdapter.ProductHolder> {
    private Context context;
    private List<ProductShortDetailData> products;
    private ProductItemCallback callback;

    public interface ProductItemCallback {
        void onProductSelected(ProductShortDetailData productShortDetailData, int position);

        void onRefreshMoney(ProductShortDetailData productShortDetailData, int position, int count);

        void onSubClick(ProductShortDetailData productShortDetailData, int position, int productCount);

        void onAddClick(ProductShortDetailData productShortDetailData, int position, int productCount);
    }

    /**
     * 列表可选时全选框才生效
     */
    public boolean selectable = true;

    public ProductShortAdapter(Context context, List<ProductShortDetailData> products, ProductItemCallback callback) {
        this.context = context;
        this.products = products;
        this.callback = callback;
    }

    /**
     * 可买上限：限购商品取限购数与库存中较小的，再向下取整到包装数的倍数
     */
    static int maxCount(ProductShortDetailData product) {
        int packing = product.getMinimumPacking();
        int max = product.getStockAmount();
        if (product.isLimitProduct() && product.getLimitCanBuyNum() < max) {
            max = product.getLimitCanBuyNum();
        }
        return max - max % packing;
    }

    /**
     * 加或减一个包装数：加时不超过可买上限，减到不足一个包装时为0
     */
    static int stepCount(ProductShortDetailData product, boolean add) {
        int packing = product.getMinimumPacking();
        int count = product.getProductCount();
        if (add) {
            return Math.min(count + packing, maxCount(product));
        }
        return count - packing < packing ? 0 : count - packing;
    }

    @Override
    public ProductHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ProductHolder(LayoutInflater.from(context).inflate(R.layout.product_short_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ProductHolder holder, final int position) {
        final ProductShortDetailData product = products.get(position);
        boolean inStock = product.getStockAmount() > 0;
        holder.checkBox.setEnabled(inStock);
        holder.checkBox.setChecked(inStock && product.isSelected());
        holder.nameTv.setText(product.getProductName());
        holder.countTv.setText(String.valueOf(product.getProductCount()));
        holder.subTv.setEnabled(inStock && product.getProductCount() > 0);
        holder.addTv.setEnabled(inStock && product.getProductCount() < maxCount(product));
        holder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onProductSelected(product, position);
            }
        });
        holder.subTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onSubClick(product, position, stepCount(product, false));
            }
        });
        holder.addTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onAddClick(product, position, stepCount(product, true));
            }
        });
    }

    @Override
    public int getItemCount() {
        return ListUtils.getSize(products);
    }

    static class ProductHolder extends RecyclerView.ViewHolder {
        CheckBox checkBox;
        TextView nameTv;
        TextView countTv;
        TextView subTv;
        TextView addTv;

        ProductHolder(View itemView) {
            super(itemView);
            checkBox = (CheckBox) itemView.findViewById(R.id.cart_product_checkbox);
            nameTv = (TextView) itemView.findViewById(R.id.product_name_tv);
            countTv = (TextView) itemView.findViewById(R.id.cart_num);
            subTv = (TextView) itemView.findViewById(R.id.cart_sub_tv);
            addTv = (TextView) itemView.findViewById(R.id.cart_add_tv);
        }
    }
}
