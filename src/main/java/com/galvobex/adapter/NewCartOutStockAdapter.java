/*
 * Shows cart-check problems grouped by supplier. The outer adapter renders one row per
 * SubmitCheckData, with a tagged supplier name and a nested RecyclerView. InnoProductAdapter
 * drives that nested list and shows each of the supplier's products with a status label. Both
 * holder types bind their views through ButterKnife in their constructors. The outer list is held
 * by reference, not copied, so any change to the caller's list needs a matching notify call.
 */
package com.galvobex.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvobex.R;
import com.galvobex.data.SubmitCheckData;
import com.galvobex.widget.TagTextView;

import java.util.ArrayList;
import java.util.List;

public class NewCartOutStockAdapter extends RecyclerView.Adapter {
    private Context context;
    private LayoutInflater inflater;
    private List<SubmitCheckData> items;

    public NewCartOutStockAdapter(Context context, List<SubmitCheckData> items) {
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = this.inflater.inflate(R.layout.item_new_cart_out_stock, parent, false);
        NewCartOutStockViewHolder viewHolder = new NewCartOutStockViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder here only builds NewCartOutStockViewHolder, so the null branch only
        // guards against a holder from elsewhere.
        NewCartOutStockViewHolder item = (holder instanceof NewCartOutStockViewHolder) ? (NewCartOutStockViewHolder) holder : null;
        if (item == null)
            return;
        String supplyName = items.get(position).getSupplyName();
        List<String> tags = new ArrayList<>();
        // Supply type "0" chooses between two tag styles based on the short warehouse name. Any
        // other value gets a different fixed label, shown through showSupplyTags with false.
        // getSupplyType must not return null, because equals is called on it.
        if (items.get(position).getSupplyType().equals("0")) {
            // With no short warehouse name, a fixed label goes through showSelfOperatedTags.
            // Otherwise the warehouse name itself becomes the single tag.
            if (TextUtils.isEmpty(items.get(position).getShortWarehouseName())) {
                tags.add("自营");
                item.supply_name.showSelfOperatedTags(supplyName, tags, Boolean.valueOf(true));
            } else {
                tags.add(items.get(position).getShortWarehouseName());
                item.supply_name.showSupplyTags(supplyName, tags, true);
            }
        } else {
            tags.add("商家");
            item.supply_name.showSupplyTags(supplyName, tags, false);
        }
        // A fresh child adapter and layout manager are set on every bind. A recycled row therefore
        // shows only the current supplier's products, never the previous ones.
        InnoProductAdapter mChildAdapter = new InnoProductAdapter(context, items.get(position).getInnoProductList());
        item.list_product.setLayoutManager(new LinearLayoutManager(context));
        item.list_product.setAdapter(mChildAdapter);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class NewCartOutStockViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.supply_name)
        TagTextView supply_name;
        @BindView(R.id.list_product)
        RecyclerView list_product;

        public NewCartOutStockViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Lists one supplier's products inside an outer row. It is an inner class, so it and the
     * ProductViewHolder instances it creates hold a reference to the enclosing
     * NewCartOutStockAdapter.
     */
    class InnoProductAdapter extends RecyclerView.Adapter {
        private Context context;
        private LayoutInflater inflater;
        private List<SubmitCheckData.InnoProductListBean> products;

        public InnoProductAdapter(Context context, List<SubmitCheckData.InnoProductListBean> products) {
            this.context = context;
            this.inflater = LayoutInflater.from(this.context);
            this.products = products;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = this.inflater.inflate(R.layout.item_new_cart_child, parent, false);
            ProductViewHolder viewHolder = new ProductViewHolder(view);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ProductViewHolder item = (holder instanceof ProductViewHolder) ? (ProductViewHolder) holder : null;
            if (item == null)
                return;
            item.product_name.setText(products.get(position).getProductName());
            // Status codes are compared as exact strings. Two specific codes each map to their own
            // fixed text, and every other code, including unknown ones, gets the third label. A
            // null status code would throw here.
            if (products.get(position).getStatusCode().equals("002070000004")) {
                item.problem.setText("库存变化");
            } else if (products.get(position).getStatusCode().equals("002070000005")) {
                item.problem.setText("价格变化");
            } else {
                item.problem.setText("其他变化");
            }
        }

        @Override
        public int getItemCount() {
            return products.size();
        }
    }

    public class ProductViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.product_name)
        TextView product_name;
        @BindView(R.id.problem)
        TextView problem;

        public ProductViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
