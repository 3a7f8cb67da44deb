/*
 * Shows cart products in a RecyclerView, one row each with a check mark, an image, name plus
 * specification, and an optional type label. A row's look comes from the product's selected type:
 * any non-empty type shows the check mark as selected, and the codes "a" and "b" also show a
 * label. A tap passes the cart id and position to the listener. Checked rows go to onProductClick,
 * and unchecked rows go to onProductClickWithType with the current type. The adapter never changes
 * a product or the selection itself, so any change has to come from the listener updating the list
 * and notifying the adapter.
 */
package com.galvobex.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvobex.R;
import com.galvobex.api.vo.CheckOrderProductsVo;
import com.galvobex.utils.ImageLoader2;
import com.galvobex.utils.ListUtils;

import java.util.List;

/**
 * class desc: 一营推广商品数据的展示
 */

public class FirstMarketingProductAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * Kept by reference as passed, not copied, so the caller's edits show up once the adapter is
     * notified.
     */
    private List<CheckOrderProductsVo> products;
    private OnProductActionListener listener;
    private LayoutInflater inflater;

    public FirstMarketingProductAdapter(Context context, List<CheckOrderProductsVo> products, OnProductActionListener listener) {
        this.context = context;
        this.products = products;
        this.listener = listener;
        // Built once from the context and reused for every row that is created.
        inflater = LayoutInflater.from(context);
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent lets the layout params from the XML apply, and false leaves attaching
        // the row to RecyclerView.
        View view = inflater.inflate(R.layout.first_marketing_product_adapter_item_layout, parent, false);
        return new FirstMarketingProductViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // There is only one view type, so this check just guards the cast.
        if (holder instanceof FirstMarketingProductViewHolder) {
            bindProduct((FirstMarketingProductViewHolder) holder, position);
        }
    }

    private void bindProduct(final FirstMarketingProductViewHolder holder, final int position) {
        final CheckOrderProductsVo product = products.get(position);
        // Selected when the type is non-empty. For example, "a" gives a selected mark, while null
        // or "" gives an unselected one.
        holder.firstMarketingProductAdapterCheckbox.setSelected(isTypeSet(product.getSelectedFirstMarketingProductType()));

        ImageLoader2.loadProductAlt(context, product.getProductImageUrl(), holder.firstMarketingProductAdapterProductImg);

        holder.firstMarketingProductAdapterProductName.setText(product.getProductName() + " " + product.getSpecification());

        String productType = getTypeLabel(product.getSelectedFirstMarketingProductType());
        // A type such as "c" gives a checked mark but no label, because its label is empty and the
        // view is hidden.
        holder.firstMarketingProductAdapterProductType.setVisibility(TextUtils.isEmpty(productType) ? View.GONE : View.VISIBLE);
        holder.firstMarketingProductAdapterProductType.setText(productType);

        // Each bind replaces the previous listener, which captures this bind's product and
        // position.
        holder.firstMarketingProductAdapterRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // The tracing enter and exit calls wrap the handler body, and the last call
                // reports the click for analytics.
                NBSEventTraceEngine.onClickEventEnter(view, this);
                if (null != listener) {
                    // The branch reads the mark's state at click time, which bindProduct set from
                    // the product's type.
                    if (holder.firstMarketingProductAdapterCheckbox.isSelected()) {
                        listener.onProductClick(product.getShoppingCartId(), position);
                    } else {
                        // Here the row is unchecked, so the type passed is null or empty.
                        listener.onProductClickWithType(product.getShoppingCartId(), product.getSelectedFirstMarketingProductType(), position);
                    }
                }
                NBSEventTraceEngine.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    /**
     * Maps a type code to its display label. A null type is treated as empty and gives an empty
     * label.
     */
    private String getTypeLabel(String type) {
        String typeLabel = "";
        // A switch on a null String throws NullPointerException, which is why null is swapped for
        // "".
        switch (type == null ? "" : type) {
            case "a":
                typeLabel = "批件资质";
                break;
            case "b":
                typeLabel = "全套资质";
                break;
            default:
                break;
        }

        return typeLabel;
    }

    /**
     * True for any non-null string of length one or more.
     */
    private boolean isTypeSet(String type) {
        return !TextUtils.isEmpty(type);
    }

    @Override
    public int getItemCount() {
        return ListUtils.getSize(this.products);
    }

    public interface OnProductActionListener {
        void onProductClick(String shoppingCartId, int position);

        void onProductClickWithType(String shoppingCartId, String productType, int position);
    }

    /**
     * An inner, non-static class, so each holder keeps a reference to its adapter.
     */
    public class FirstMarketingProductViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.first_marketing_product_adapter_checkbox)
        ImageView firstMarketingProductAdapterCheckbox;
        @BindView(R.id.first_marketing_product_adapter_product_img)
        ImageView firstMarketingProductAdapterProductImg;
        @BindView(R.id.first_marketing_product_adapter_product_name)
        TextView firstMarketingProductAdapterProductName;
        @BindView(R.id.first_marketing_product_adapter_product_type)
        TextView firstMarketingProductAdapterProductType;

        @BindView(R.id.first_marketing_product_adapter_product_name_view)
        View firstMarketingProductAdapterProductNameView;
        @BindView(R.id.first_marketing_product_adapter_root_view)
        View firstMarketingProductAdapterRootView;

        public FirstMarketingProductViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields from the row, so it must run before bindProduct uses
            // them, and each ID must exist in the inflated layout.
            ButterKnife.bind(this, itemView);
        }
    }

}
