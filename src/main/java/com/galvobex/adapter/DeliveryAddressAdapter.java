/*
 * Lists delivery addresses. Each row shows the receiver, phone, detail, warehouse address and an
 * optional purchaser line, with a selector icon marking the default address. Taps on a row's edit,
 * delete and selector controls reach the holder's onClick, which forwards them to the
 * AddressTempListener as onUpdate, onRemove and onAdd with that row's bean. The mode string held
 * by the adapter is read during each bind, and the value "1" switches on a restricted layout.
 */
package com.galvobex.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvobex.R;
import com.galvobex.bean.AddressTempBean;
import com.galvobex.callback.AddressTempListener;
import com.galvobex.utils.ListUtils;

import java.util.List;

public class DeliveryAddressAdapter extends RecyclerView.Adapter {
    private LayoutInflater inflater;
    private Context context;
    private List<AddressTempBean> addresses;
    private AddressTempListener listener;
    /**
     * Must not be null, because onBindViewHolder calls mode.equals. Any value other than "1" gets
     * the normal binding.
     */
    private String mode = "3";

    public DeliveryAddressAdapter(Context context, List<AddressTempBean> addresses, AddressTempListener listener) {
        super();
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.addresses = addresses;
        this.listener = listener;
    }

    /**
     * This only stores the value, and rows already on screen keep their state until they are bound
     * again.
     */
    public void setAptitudeStatus(String mode) {
        this.mode = mode;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.delivery_address_item, parent, false);
        RecyclerView.ViewHolder holder = new DeliverViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AddressTempBean bean = addresses.get(position);

        // The cast holds because onCreateViewHolder only creates DeliverViewHolder.
        DeliverViewHolder deliverHolder = (DeliverViewHolder) holder;
        deliverHolder.addressUserName.setText(bean.getReceiverName());
        deliverHolder.addressUserPhone.setText(bean.getContactPhone());
        deliverHolder.addressDetail.setText(bean.getAddressDetail());
        // The bean is stored on the holder so that onClick passes the bean of the row currently
        // bound rather than looking it up by position.
        deliverHolder.bean = bean;

        // Only a value of exactly 1 shows the selected icon; any other value shows the unselected
        // one.
        if (bean.getDefaultAddress() == 1) {
            deliverHolder.addressSelectorImg.setBackgroundResource(R.drawable.shopcart_selected_on);
        } else {
            deliverHolder.addressSelectorImg.setBackgroundResource(R.drawable.shopcart_selected_off);
        }

        String print_address = bean.getPrint_address();
        if (!TextUtils.isEmpty(print_address)) {
            deliverHolder.printAddress.setText("仓库地址："+print_address);
        } else {
            // The label is written even with no value, so the text is always reset on a recycled
            // row.
            deliverHolder.printAddress.setText("仓库地址：");
        }
        // Both the purchaser and the phone must be non-empty, e.g. "A" and "123" give "采购员：A 123".
        // If either is empty, the line is hidden.
        if (!TextUtils.isEmpty(bean.getPurchaser())&&!TextUtils.isEmpty(bean.getPurchaser_phone())){
            deliverHolder.purchaseTv.setVisibility(View.VISIBLE);
            deliverHolder.purchaseTv.setText("采购员："+bean.getPurchaser()+" "+bean.getPurchaser_phone());
        }else {
            deliverHolder.purchaseTv.setVisibility(View.GONE);
        }

        deliverHolder.addressSelectorWire.setVisibility(View.VISIBLE);
        deliverHolder.addressSelectorView.setVisibility(View.VISIBLE);
        deliverHolder.addressEdit.setVisibility(View.VISIBLE);
        deliverHolder.addressDelete.setVisibility(View.VISIBLE);
        deliverHolder.addressSelector.setOnClickListener(deliverHolder);

        // mode "1": only the default address is shown, as a fixed selection without edit/delete
        if (mode.equals("1")) {
            // In this mode edit and delete are hidden and the selector click is removed on the
            // default row. Every bind restores them first, so a recycled holder gets them back.
            if (bean.getDefaultAddress() == 1) {
                deliverHolder.addressSelectorWire.setVisibility(View.VISIBLE);
                deliverHolder.addressSelectorView.setVisibility(View.VISIBLE);

                deliverHolder.addressEdit.setVisibility(View.GONE);
                deliverHolder.addressDelete.setVisibility(View.GONE);

                deliverHolder.addressSelectorImg.setBackgroundResource(R.drawable.shopcart_selected_on);
                // With no listener, taps on the default row's selector do nothing and onAdd is not
                // called.
                deliverHolder.addressSelector.setOnClickListener(null);
            } else {
                // Non-default rows in this mode keep edit and delete visible and keep the selector
                // listener; only the selector wire and view are hidden.
                deliverHolder.addressSelectorWire.setVisibility(View.GONE);
                deliverHolder.addressSelectorView.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public int getItemCount() {
        return ListUtils.size(addresses);
    }

    /**
     * One holder serves as the click listener for three controls and tells them apart by view id.
     */
    @NBSInstrumented
    class DeliverViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.address_user_name)
        TextView addressUserName;
        @BindView(R.id.address_user_phone)
        TextView addressUserPhone;
        @BindView(R.id.address_detail)
        TextView addressDetail;
        @BindView(R.id.address_selector_img)
        ImageView addressSelectorImg;
        @BindView(R.id.address_edit)
        LinearLayout addressEdit;
        @BindView(R.id.address_delete)
        LinearLayout addressDelete;
        @BindView(R.id.address_selector)
        LinearLayout addressSelector;
        @BindView(R.id.address_selector_wire)
        View addressSelectorWire;
        @BindView(R.id.address_selector_view)
        LinearLayout addressSelectorView;
        @BindView(R.id.print_address)
        TextView printAddress;
        @BindView(R.id.purchase_tv)
        TextView purchaseTv;


        AddressTempBean bean;

        public DeliverViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            addressEdit.setOnClickListener(this);
            addressDelete.setOnClickListener(this);
            // The listeners are set once per holder; mode "1" can clear the selector's listener,
            // and each bind sets it again.
            addressSelector.setOnClickListener(this);
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            NBSEventTraceEngine.onClickEventEnter(v, this);
            // With no listener, the click is still traced but nothing is forwarded.
            if (listener != null) {
                int i = v.getId();
                if (i == R.id.address_edit) {
                    listener.onUpdate(bean);
                } else if (i == R.id.address_delete) {
                    listener.onRemove(bean);
                } else if (i == R.id.address_selector) {
                    // An id other than the three checked falls through without calling the
                    // listener.
                    listener.onAdd(bean);
                }
            }
            NBSEventTraceEngine.onClickEventExit();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }
}
