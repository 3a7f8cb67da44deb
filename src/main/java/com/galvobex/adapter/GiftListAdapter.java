/*
 * Shows one image per gift entry, loading each gift's image URL into the row's ImageView through
 * ImageLoader2. Each row is created from the gift_product_item layout and holds only that image
 * view, bound by ButterKnife. The item count comes from ListUtils.getSize on the gift list passed
 * to the constructor.
 */
package com.galvobex.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvobex.R;
import com.galvobex.data.GiftData;
import com.galvobex.utils.ImageLoader2;
import com.galvobex.utils.ListUtils;

import java.util.List;

public class GiftListAdapter extends RecyclerView.Adapter {
    private List<GiftData> gifts;
    private Context context;

    private LayoutInflater inflater;

    public GiftListAdapter(Context context, List<GiftData> gifts) {
        inflater = LayoutInflater.from(context);
        this.gifts = gifts;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createItemHolder is the only source of holders and returns this
        // adapter's ViewHolder.
        bindItemHolder((ViewHolder) holder, position);
    }

    public ViewHolder createItemHolder(ViewGroup parent, int viewType) {
        // The layout is inflated from a fresh LayoutInflater for the stored context, with
        // attachToRoot false so the RecyclerView attaches the row itself.
        View inflate = LayoutInflater.from(context).inflate(R.layout.gift_product_item, parent, false);
        return new ViewHolder(inflate);
    }

    public void bindItemHolder(ViewHolder viewHolder, int position) {

        String giftImgUrl = gifts.get(position).getGiftImgUrl();

        // With an empty URL nothing is loaded, so the image is cleared instead of keeping the
        // previous row's image.
        if(!TextUtils.isEmpty(giftImgUrl)) {
            ImageLoader2.loadImage(context, giftImgUrl, viewHolder.mProductImg);
        } else {
            viewHolder.mProductImg.setImageDrawable(null);
        }
    }

    @Override
    public int getItemCount() {
        return ListUtils.getSize(gifts);
    }

    /**
     * The holder keeps only the image view; binding reads the gift at the given position each time
     * rather than caching it here.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.gift_item_image)
        ImageView mProductImg;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
