/*
 * Lists suppliers in a RecyclerView. Each row puts the supplier name and the joined address into
 * string-resource formats and offers a dial button and a view-qualifications button.
 * bindViewHolder stores the SupplierBean on the holder, and the holder's click handler reads it,
 * so a click acts on the supplier last bound to that row. Dialling goes straight to the system
 * dialer, while viewing qualifications goes through the optional OnSupplierClickListener.
 */
package com.galvobex.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galvobex.R;
import com.galvobex.bean.SupplierAddressBean;
import com.galvobex.bean.SupplierBean;

import java.util.List;

/**
 * 首营资质供应商列表
 */
public class CampQualificationAdapter extends RecyclerView.Adapter {

    private LayoutInflater inflater;
    private Context context;
    private List<SupplierBean> suppliers;

    /**
     * This listener is optional; while it is null, the qualification button does nothing.
     */
    private OnSupplierClickListener listener;

    public CampQualificationAdapter(Context context, List<SupplierBean> suppliers) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.suppliers = suppliers;
    }

    public void setOnSupplierClickListener(OnSupplierClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only ever creates CampQualificationViewHolder
        // rows.
        bindViewHolder((CampQualificationViewHolder) viewHolder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createQualificationViewHolder(parent, viewType);
    }

    public CampQualificationViewHolder createQualificationViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.first_camp_qualification_item, parent, false);
        return new CampQualificationViewHolder(view);
    }

    public void bindViewHolder(CampQualificationViewHolder holder, int position) {
        // A null receiver address still yields an address line, formatted with an empty string.
        final SupplierBean supplier = suppliers.get(position);
        SupplierAddressBean addressBean = supplier.getReceiverAddress();
        holder.supplierNameTv.setText(String.format(context.getResources().getString(R.string.supplier), supplier.getSupplyName()));
        if (addressBean != null) {
            // Province, city, district and street are joined with no separator before they go into
            // the format.
            holder.addressTv.setText(String.format(context.getResources().getString(R.string.address),
                    addressBean.getProvinceName() + addressBean.getCityName() + addressBean.getDistrictName() + addressBean.getAddress()));
        } else {
            holder.addressTv.setText(String.format(context.getResources().getString(R.string.address),""));
        }
        holder.supplier = supplier;
    }

    @Override
    public int getItemCount() {
        return suppliers.size();
    }

    public class CampQualificationViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.supplier_name_tv)
        TextView supplierNameTv;//供应商 名称
        @BindView(R.id.address_tv)
        TextView addressTv;//地址
        /**
         * Set by bindViewHolder and replaced on each rebind of the recycled holder. It is null
         * before the first bind.
         */
        SupplierBean supplier;

        public CampQualificationViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick({R.id.phone_call_view, R.id.check_qualification_tv})
        public void onViewClicked(View view) {
            switch (view.getId()) {
                case R.id.phone_call_view://调用电话
                    // ACTION_DIAL opens the dialer with the number filled in; it does not place
                    // the call itself.
                    Uri uri = Uri.parse("tel:" + supplier.getCellphone());
                    Intent it = new Intent(Intent.ACTION_DIAL, uri);
                    context.startActivity(it);
                    break;
                case R.id.check_qualification_tv://查看资质
                    if (listener != null) {
                        // The supply id is converted with String.valueOf, so e.g. 42 is passed as
                        // "42".
                        listener.openCertificates(String.valueOf(supplier.getSupplyId()));
                    }
                    break;
            }
        }
    }

    public interface OnSupplierClickListener {
        void openCertificates(String supplyId);
    }
}
