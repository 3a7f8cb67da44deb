/*
 * Shows a string array in a RecyclerView as one row per element, each row inflated from the gift
 * item layout with its string set into a text view. The framework's create and bind callbacks pass
 * straight to createHolder and bindHolder.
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

public class OrderGiftAdapter extends RecyclerView.Adapter {

    private Context context;
    private LayoutInflater inflater;
    private String[] items;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createHolder returns only MyViewHolder, so every holder handed
        // back here has that type.
        bindHolder((MyViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return createHolder(viewGroup, viewType);
    }

    public OrderGiftAdapter(Context context, String[] items) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.items = items;
    }

    public MyViewHolder createHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; viewGroup only
        // supplies layout parameters.
        return new MyViewHolder(inflater.inflate(R.layout.full_gift_item_layout, viewGroup, false));
    }

    public void bindHolder(MyViewHolder holder, int i) {
        holder.activityTv.setText(items[i]);
    }

    @Override
    public int getItemCount() {
        // An empty array gives zero rows.
        return items.length;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.activity_info)
        TextView activityTv;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Fills activityTv from the inflated row, which bindHolder needs before it can set
            // text.
            ButterKnife.bind(this, itemView);
        }
    }
}
