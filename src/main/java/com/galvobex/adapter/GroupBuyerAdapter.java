/*
 * Lists buyer entries. Each row shows name, phone, count and time text, with a divider below every
 * row but the last. The list field holds null until setBuyers is first called. setBuyers swaps in
 * a new list and redraws all rows, and the row count comes from ListUtils.size of that list.
 */
package com.galvobex.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvobex.R;
import com.galvobex.bean.GroupBuyerInfoBean;
import com.galvobex.utils.ListUtils;

import java.util.List;

public class GroupBuyerAdapter extends RecyclerView.Adapter<GroupBuyerAdapter.VH> {

    Context context;
    /**
     * Replaced wholesale by setBuyers and indexed by adapter position.
     */
    List<GroupBuyerInfoBean> buyers;

    public GroupBuyerAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces the list reference and calls notifyDataSetChanged, so every visible row is rebound,
     * including the divider of the previous last row.
     */
    public void setBuyers(List<GroupBuyerInfoBean> buyers) {
        this.buyers = buyers;
        notifyDataSetChanged();
    }

    @Override
    public GroupBuyerAdapter.VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.group_buyer_item_layout, parent, false);
        GroupBuyerAdapter.VH holder = new GroupBuyerAdapter.VH(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(GroupBuyerAdapter.VH holder, int position) {
        // A null entry skips the text updates but still has its divider set below.
        GroupBuyerInfoBean info = buyers.get(position);
        if (info != null) {
            holder.buyerNameTv.setText(info.getName());
            holder.buyerPhoneTv.setText(info.getPhone());
            holder.buyerNumTv.setText(info.getNum());
            holder.buyerTimeTv.setText(info.getTime());
        }
        // Example: with 3 buyers getItemCount returns 3, so row 2 hides its divider and rows 0 and
        // 1 show it. The VISIBLE branch restores the divider on a holder recycled from a former
        // last row.
        boolean isLastItem = position == getItemCount() - 1;
        holder.divider.setVisibility(isLastItem ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return ListUtils.size(buyers);
    }

    class VH extends RecyclerView.ViewHolder {
        @BindView(R.id.buyer_name_tv)
        TextView buyerNameTv;
        @BindView(R.id.buyer_phone_tv)
        TextView buyerPhoneTv;
        @BindView(R.id.buyer_num_tv)
        TextView buyerNumTv;
        @BindView(R.id.buyer_time_tv)
        TextView buyerTimeTv;
        @BindView(R.id.divider)
        View divider;

        public VH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
