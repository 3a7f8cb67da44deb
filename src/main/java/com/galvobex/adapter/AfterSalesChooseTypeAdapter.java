/*
 * Lists after-sales type options in a RecyclerView. Each row shows the type name, a checked or
 * unchecked image taken from the bean's selected flag, and a divider under every row except the
 * last. A tap passes only the row's position to TypeSelectListener; updating the selected flags
 * and refreshing the list is left to the listener's owner.
 */
package com.galvobex.adapter;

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

import java.util.List;

public class AfterSalesChooseTypeAdapter extends RecyclerView.Adapter {
    private List<AfterSalesWrongShipBean.TypeListBean> types;
    private TypeSelectListener listener;

    public AfterSalesChooseTypeAdapter(List<AfterSalesWrongShipBean.TypeListBean> types, TypeSelectListener listener) {
        this.types = types;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int postion) {
        // The view-type argument is ignored, so all rows share one layout.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_after_sales_choose_type, parent, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        ViewHolder type = (ViewHolder) holder;
        AfterSalesWrongShipBean.TypeListBean typeListBean = types.get(position);
        type.name.setText(typeListBean.getTypeName());

        // Both image states are set explicitly so that a recycled holder never keeps the previous
        // row's mark.
        if (typeListBean.getSelected()) {
            type.image.setImageResource(R.drawable.shopcart_selected_on);
        } else {
            type.image.setImageResource(R.drawable.rp_not_check);
        }
        // Hides the divider on the final row. With 3 types, position 2 equals size - 1 and gets
        // GONE, while positions 0 and 1 show it. The else branch restores the divider when a
        // holder that was last is reused at another position.
        if (position == types.size() - 1) {
            type.divider.setVisibility(View.GONE);
        } else {
            type.divider.setVisibility(View.VISIBLE);
        }
        type.item.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                // Passes the position captured at this bind; the next rebind of the holder
                // replaces this listener.
                listener.onTypeSelected(position);
                NBSEventTraceEngine.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    @Override
    public int getItemCount() {
        return types.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.image)
        ImageView image;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.divider)
        View divider;
        @BindView(R.id.item)
        LinearLayout item;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface TypeSelectListener {
        void onTypeSelected(int position);
    }
}
