/*
 * Shows a list of image URLs as square thumbnails in a RecyclerView. Tapping a thumbnail opens
 * ImageBrowserActivity with the full list and the tapped index. The images arrive after
 * construction through setImages, which replaces the list and refreshes every row; until then the
 * item count is 0.
 */
package com.galvobex.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.galvobex.R;
import com.galvobex.mvp.ui.ImageBrowserActivity;
import com.galvobex.utils.ImageLoader2;
import com.galvobex.utils.ListUtils;
import com.galvobex.utils.ScreenUtils;

import java.io.Serializable;
import java.util.List;

public class ImageBrowserAdapter extends RecyclerView.Adapter {
    Context context;
    /**
     * Null until setImages is called; ListUtils.getSize keeps the item count at 0 in the meantime.
     */
    List<String> images;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindImageHolder((ImageViewHolder) holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createImageHolder(parent, viewType);
    }

    public ImageBrowserAdapter(Context context) {
        this.context = context;
    }

    public void setImages(List<String> images) {
        this.images = images;
        // The whole list is refreshed, because the new list may differ in both length and content.
        notifyDataSetChanged();
    }

    @NonNull
    public ImageViewHolder createImageHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.group_buy_detail_img_item_layout,
                parent, false);
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        // The width is two thirds of the screen width minus 20dp; for example, a 1080px screen at
        // 3x density gives (1080 - 60) * 2 / 3 = 680px.
        params.width = (int) ((ScreenUtils.getScreenWidth(context) - ScreenUtils.dip2px(context, 20.0F)) * 2 / 3.0F);
        // Setting the height equal to the width keeps each thumbnail square.
        params.height = params.width;
        return new ImageViewHolder(view);
    }

    public void bindImageHolder(ImageViewHolder holder, final int position) {
        ImageLoader2.loadProduct(context, images.get(position), holder.imageView);
        // The click handler reads the index back from this tag.
        holder.imageView.setTag(position);
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, ImageBrowserActivity.class);
                // The whole list is passed, and the cast requires the list object to be
                // Serializable, as an ArrayList is.
                intent.putExtra(ImageBrowserActivity.EXTRA_IMAGES, (Serializable) images);
                // NEW_TASK lets the activity start even when the context is not an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("position", (Integer) view.getTag());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return ListUtils.getSize(images);
    }

    class ImageViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public ImageViewHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.vp_img);
        }
    }
}
