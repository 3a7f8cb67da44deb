/*
 * Lists the products of a service-type sub-category with name, spec, manufacturer, image and a
 * checked or unchecked icon taken from each bean's isChecked(). A tap on the row container or on
 * the icon reports the bound position to the OnProductSelectListener given to setListener. The
 * adapter never changes checked state itself. The listener has to update the beans and refresh the
 * list for the icon to change, and it must be set before rows are clicked, since clicks call it
 * without a null check.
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
import com.galvobex.bean.WorkServiceTypeBean;
import com.galvobex.utils.ImageLoader2;

import java.util.List;

/**
 * 服务类型二级分类展示，产品列表
 */
public class NewProductRegisterChooseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<WorkServiceTypeBean.ProductsBean> products;
    private LayoutInflater inflater;
    private OnProductSelectListener listener;

    public NewProductRegisterChooseAdapter(Context context, List<WorkServiceTypeBean.ProductsBean> products) {
        this.context = context;
        inflater = LayoutInflater.from(this.context);
        this.products = products;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_new_product_register_choose, parent, false);
        return new ChooseProductViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        // Any other holder type leaves the method here with nothing bound.
        ChooseProductViewHolder holder = null;
        if (viewHolder instanceof ChooseProductViewHolder) {
            holder = (ChooseProductViewHolder) viewHolder;
        }
        if (null == holder) {
            return;
        }

        holder.product_name.setText(products.get(position).getProductName());
        holder.product_spec.setText(products.get(position).getSpec());
        holder.product_factory.setText(products.get(position).getManufacturer());
        ImageLoader2.load(context, products.get(position).getImgUrl(), holder.product_image);

        // Both branches set an image, so a recycled holder never keeps the icon of its previous
        // row.
        if (products.get(position).isChecked()) {
            holder.check_product.setImageResource(R.drawable.check_product);
        } else {
            holder.check_product.setImageResource(R.drawable.check_product_normal);
        }

        // The callback receives the position captured when this row was bound.
        holder.item_product.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                listener.onProductSelected(position);
                NBSEventTraceEngine.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // With its own click listener the icon consumes the tap, so it reports the same callback
        // separately. One tap therefore yields one call either way.
        holder.check_product.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                listener.onProductSelected(position);
                NBSEventTraceEngine.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public int getItemCount() {
        // products must be non-null, since its size is read directly.
        return products.size();
    }


    public class ChooseProductViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.product_name)
        TextView product_name;
        @BindView(R.id.product_spec)
        TextView product_spec;
        @BindView(R.id.product_factory)
        TextView product_factory;
        @BindView(R.id.check_product)
        ImageView check_product;
        @BindView(R.id.item_product)
        LinearLayout item_product;
        @BindView(R.id.product_image)
        ImageView product_image;

        public ChooseProductViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public void setListener(OnProductSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the adapter position that was current when the tapped row was bound.
     */
    public interface OnProductSelectListener {
        void onProductSelected(int position);
    }

}
