/*
 * Supplies logistics-query rows for a RecyclerView, each inflated from item_transaction_logistics
 * into a holder with title, shop logo and name, time, product image, content and more-link views.
 * The row count follows expressList.
 */
package com.galvobex.adapter;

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
import com.galvobex.data.ExpressData;

import java.util.List;

//物流查询的适配器
public class TransactionLogisticsAdapter extends RecyclerView.Adapter {

    private LayoutInflater inflater;
    private List<ExpressData> expressList;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // inflater is taken from the parent's context when the first view holder is created.
        if (inflater == null) inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false so the parent's layout params apply while the RecyclerView itself
        // attaches the view later.
        View view = inflater.inflate(R.layout.item_transaction_logistics, parent, false);
        TransactionLogisticsViewHolder messageViewHolder = new TransactionLogisticsViewHolder(view);

        return messageViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ChooseExpressAdapter.ChooseExpressViewHolder viewHolder;
        // Binding only goes on for a ChooseExpressAdapter.ChooseExpressViewHolder; any other
        // holder type leaves the row as inflated.
        viewHolder = holder instanceof ChooseExpressAdapter.ChooseExpressViewHolder ? (ChooseExpressAdapter.ChooseExpressViewHolder) holder : null;
        if (viewHolder == null) return;
    }


    @Override
    public int getItemCount() {
        // A null expressList is treated as empty.
        return expressList == null ? 0 : expressList.size();
    }

    /**
     * ButterKnife fills these fields in the constructor by matching view ids in the inflated
     * layout, so they are ready before any bind runs.
     */
    public class TransactionLogisticsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.message_title)
        TextView message_title;
        @BindView(R.id.shop_logo)
        ImageView shop_logo;
        @BindView(R.id.shop_name)
        TextView shop_name;
        @BindView(R.id.message_time)
        TextView message_time;
        @BindView(R.id.product_img)
        ImageView product_img;
        @BindView(R.id.message_content)
        TextView message_content;
        @BindView(R.id.message_more)
        TextView message_more;

        public TransactionLogisticsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
