/*
 * RecyclerView adapter that lists address names and marks the row whose code and name both match
 * the held AddressOptBean with a flag icon. setData or setOptBean replace the list or selection
 * and refresh every row. A row tap passes that row's AddressBean to the listener, and the last row
 * hides its divider.
 */
package com.galvobex.adapter;

import android.content.Context;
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
import com.galvobex.bean.AddressOptBean;
import com.galvobex.db.address.dbbean.AddressBean;
import com.galvobex.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 地址列表，标记当前选中的地址
 */

public class CollectGoodsAddressAdapter extends RecyclerView.Adapter {
    private List<AddressBean> addresses;
    private Context context;
    private LayoutInflater inflater;
    private OnAddressSelectedListener listener;//item点击，接收事件
    /**
     * Current selection; when null, or when its info code is empty, no row shows the flag.
     */
    private AddressOptBean optBean;


    public CollectGoodsAddressAdapter(List<AddressBean> addresses, Context context,
                                      OnAddressSelectedListener listener) {
        // The caller's list is kept as is, so a later setData clears and refills this same list
        // object.
        this.addresses = addresses;
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.listener = listener;
    }

    public void setOptBean(AddressOptBean bean) {
        this.optBean = bean;
        notifyDataSetChanged();
    }

    public void setData(List<AddressBean> addresses, AddressOptBean optBean) {
        if (this.addresses == null) {
            this.addresses = new ArrayList<>();
        }
        this.optBean = optBean;
        // Without this identity check, passing the held list back would clear it before addAll and
        // leave the adapter empty.
        if (this.addresses != addresses) {
            this.addresses.clear();
            this.addresses.addAll(addresses);
        }
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = inflater.inflate(R.layout.collect_goods_address_item, parent, false);
        return new CollectGoodsAdderssViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // This cast holds because onCreateViewHolder only creates CollectGoodsAdderssViewHolder.
        CollectGoodsAdderssViewHolder viewHolder = (CollectGoodsAdderssViewHolder) holder;
        final AddressBean addressBean = addresses.get(position);
        viewHolder.itemFlag.setVisibility(isSelectedAddress(addressBean) ? View.VISIBLE :
                View.GONE);
        viewHolder.itemName.setText(addressBean.name);
        // The divider only separates rows: with 3 items, positions 0 and 1 show it and position 2
        // hides it.
        viewHolder.divider.setVisibility(position == getItemCount() - 1 ? View.GONE : View
                .VISIBLE);
        // A new listener is set on each bind, so a recycled view reports the address it now shows.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // The listener may be null, in which case a tap only records the tracing events.
                if (listener != null) {
                    listener.onAddressSelected(addressBean);
                }
                NBSEventTraceEngine.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    private boolean isSelectedAddress(AddressBean bean) {
        // Both fields must match: with a selection of code "A1" and name "Home", a row with code
        // "A1" and name "Office" shows no flag.
        return optBean != null && !TextUtils.isEmpty(optBean.getInfoCode()) && bean.code.equals
                (optBean.getInfoCode()) && bean.name.equals(optBean.getInfoName());
    }

    @Override
    public int getItemCount() {
        return ListUtils.size(addresses);
    }


    public interface OnAddressSelectedListener {
        void onAddressSelected(AddressBean address);
    }

    class CollectGoodsAdderssViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.collect_goods_address_item_name)
        TextView itemName;

        @BindView(R.id.collect_goods_address_item_flag)
        ImageView itemFlag;

        @BindView(R.id.collect_goods_address_item_flag_divider)
        View divider;
        public CollectGoodsAdderssViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
