/*
 * Shows product images from a list of URLs, one image per item. onCreateViewHolder inflates the
 * item layout and binds its ImageView. onBindViewHolder passes the URL at that position and the
 * stored context to ImageLoader2.loadProductAlt.
 */
package com.galvobex.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvobex.R;
import com.galvobex.utils.ImageLoader2;
import com.galvobex.utils.ListUtils;

import java.util.List;

public class CollectPriceCartProductAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<String> imageUrls;

    public CollectPriceCartProductAdapter(Context context, List<String> imageUrls) {
        this.context = context;
        this.imageUrls = imageUrls;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the parent's context; the stored context is used only for loading images.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_collect_price_cart_product, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        ImageLoader2.loadProductAlt(context, imageUrls.get(position), viewHolder.ivImage);
    }

    @Override
    public int getItemCount() {
        return ListUtils.size(imageUrls);
    }

    /**
     * Static, so a holder keeps no reference to its adapter.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_image)
        ImageView ivImage;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
