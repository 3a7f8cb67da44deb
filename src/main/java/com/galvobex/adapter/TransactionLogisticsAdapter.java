/*
 * Builds rows from the item_transaction_logistics layout, each wrapped in a
 * TransactionLogisticsViewHolder whose seven fields are looked up by id. The row count comes from
 * expressList.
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
        // Passing parent lets the row keep the LayoutParams from its layout, while false leaves
        // attaching the row to the RecyclerView.
        View view = inflater.inflate(R.layout.item_transaction_logistics, parent, false);
        TransactionLogisticsViewHolder messageViewHolder = new TransactionLogisticsViewHolder(view);

        return messageViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ChooseExpressAdapter.ChooseExpressViewHolder viewHolder;
        viewHolder = holder instanceof ChooseExpressAdapter.ChooseExpressViewHolder ? (ChooseExpressAdapter.ChooseExpressViewHolder) holder : null;
        if (viewHolder == null) return;
    }


    @Override
    public int getItemCount() {
        // This calls size() directly, so expressList must be non-null whenever the RecyclerView
        // asks for the item count.
        return expressList.size();
    }

    /**
     * The field names here must match the fields the binding class assigns and clears.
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
            // Fills all seven fields from itemView before the holder is handed to the
            // RecyclerView.
            ButterKnife.bind(this, itemView);
        }
    }

}
