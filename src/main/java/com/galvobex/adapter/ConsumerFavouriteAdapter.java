/*
 * Lists pictures from ConsumerFavouriteVo items in a RecyclerView, one image per item. Tapping any
 * image opens HotSaleListActivity with the same extra, whichever item was tapped. setItems swaps
 * the whole list and redraws every row.
 */
package com.galvobex.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.galvobex.R;
import com.galvobex.mvp.ui.HotSaleListActivity;
import com.galvobex.newhome.api.vo.ConsumerFavouriteVo;
import com.galvobex.utils.ImageLoader2;
import com.galvobex.utils.ListUtils;

import java.util.List;

public class ConsumerFavouriteAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<ConsumerFavouriteVo> items;

    private String pageSource;

    public ConsumerFavouriteAdapter(Context context, List<ConsumerFavouriteVo> items, String pageSource) {
        this.context = context;
        this.items = items;
        this.pageSource = pageSource;
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        ImageView image;

        public ItemViewHolder(View v) {
            super(v);
        }
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.new_home_consumer_favourite_item, parent, false);
        ItemViewHolder holder = new ItemViewHolder(view);
        holder.image = view.findViewById(R.id.new_home_consumer_favourite_item_image);

        // Attached once when the holder is created rather than on each bind, because the action
        // does not depend on the row's item.
        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openHotSaleList();
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates ItemViewHolder.
        bindViewHolder((ItemViewHolder) holder, position);
    }

    public void bindViewHolder(ItemViewHolder holder, int position) {
        final ConsumerFavouriteVo item = items.get(position);

        String url = item.showpic;
        // With an empty image path nothing is loaded, so the image is cleared instead.
        if (!TextUtils.isEmpty(url)) {
            ImageLoader2.load(context, url, holder.image);
        } else {
            // Clearing also keeps a recycled row from still showing the picture of the item it
            // last displayed.
            holder.image.setImageDrawable(null);
        }
    }

    @Override
    public int getItemCount() {
        return ListUtils.getSize(items);
    }

    /**
     * The adapter keeps the given list reference. Every row is rebound, not just the changed ones.
     */
    public void setItems(List<ConsumerFavouriteVo> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    private void openHotSaleList() {
        Intent intent = new Intent(context, HotSaleListActivity.class);
        intent.putExtra("hot_type", 12);
        context.startActivity(intent);
    }
}
