/*
 * Shows a selectable list of products for an after-sales request in a RecyclerView. Each row shows
 * a check icon chosen from the bean's selected flag, plus the product image, name, batch number
 * and count. Tapping a row only reports its position to ProductSelectListener. The adapter never
 * changes a selection itself, so the listener's owner must update the beans' selected flags and
 * refresh the adapter before the icon changes.
 */
package com.galvobex.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvobex.R;
import com.galvobex.bean.AfterSalesWrongShipBean;
import com.galvobex.utils.ImageLoader2;

import java.util.List;

public class AfterSalesChooseProductAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * Stored by reference from the constructor; getItemCount and onBindViewHolder read this same
     * list, so changes the caller makes appear after the adapter is notified.
     */
    private List<AfterSalesWrongShipBean.ProductListBean> products;
    private ProductSelectListener listener;

    public AfterSalesChooseProductAdapter(Context context, List<AfterSalesWrongShipBean.ProductListBean> products,
                                          ProductSelectListener listener) {
        this.context = context;
        this.products = products;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int postion) {
        // The int argument (the view type) is ignored, so every row uses one layout; inflating
        // with attachToRoot false keeps the parent's layout params and lets the RecyclerView
        // attach the row itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_after_sales_choose_product, parent, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        ViewHolder type = (ViewHolder) holder;
        final AfterSalesWrongShipBean.ProductListBean productBean = products.get(position);
        // The icon is set in both branches because holders are recycled; setting only the selected
        // case would leave a stale check on a reused row.
        if (productBean.getSelected()) {
            type.icon.setImageResource(R.drawable.shopcart_selected_on);
        } else {
            type.icon.setImageResource(R.drawable.rp_not_check);
        }

        ImageLoader2.loadProductAlt(context, productBean.getProductPicUrl(), type.ivProductImg);
        type.tvProductName.setText(productBean.getProductName());
        type.tvBatchNumber.setText(context.getString(R.string.after_sales_batch_number, productBean.getBatchNo()));
        // The count is appended to an empty string so it is passed as a String format argument;
        // for example, 3 becomes "3".
        type.tvProductNumber.setText(context.getString(R.string.after_sales_product_number, productBean.getProductCount() + ""));
        
        // A new listener replaces the one from the holder's previous use on every bind, and it
        // captures the position of this bind.
        type.item.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The enter and exit tracing calls bracket the listener call, and the click is
                // reported to the analytics helper after both.
                NBSEventTraceEngine.onClickEventEnter(v, this);
                listener.onProductSelected(position);
                NBSEventTraceEngine.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    /**
     * Fields stay package-visible so the matching binding class can assign them; ButterKnife.bind
     * fills them from the inflated row.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.icon)
        ImageView icon;
        @BindView(R.id.iv_product_img)
        ImageView ivProductImg;
        @BindView(R.id.tv_product_name)
        TextView tvProductName;
        @BindView(R.id.tv_batch_number)
        TextView tvBatchNumber;
        @BindView(R.id.tv_product_number)
        TextView tvProductNumber;
        @BindView(R.id.ll_item_return)
        LinearLayout item;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Receives the position the row had when it was last bound.
     */
    public interface ProductSelectListener {
        void onProductSelected(int position);
    }
}
