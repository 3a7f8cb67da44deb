/*
 * Shows return photos in a RecyclerView, one ImageView per UploadPicBean, loading each URL through
 * ImageLoader2. Taps are reported to an optional ImageClickListener. Each bind sets a fresh click
 * handler on the image that captures the position it was bound at, and getItemCount follows the
 * caller's list directly.
 */
package com.galvobex.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvobex.R;
import com.galvobex.bean.UploadPicBean;
import com.galvobex.utils.ImageLoader2;

import java.util.List;

public class ReturnDetialImgAdapter extends RecyclerView.Adapter {

    private Context context;
    private LayoutInflater inflater;
    /**
     * Stored by reference, and both getItemCount and each bind read it directly.
     */
    private List<UploadPicBean> photoList;
    private ImageClickListener listener;

    public ReturnDetialImgAdapter(Context context, List<UploadPicBean> photoList, ImageClickListener listener) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.photoList = photoList;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_detial_photo, parent, false);
        ReturnPhotoViewHolder viewHolder = new ReturnPhotoViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ReturnPhotoViewHolder photoViewHolder = holder instanceof ReturnPhotoViewHolder ? (ReturnPhotoViewHolder) holder : null;
        if (photoViewHolder == null) return;

        // Each bind reloads the image, since a reused view may still show a previous row's photo.
        ImageLoader2.loadProductAlt(context, photoList.get(position).getUrl(), photoViewHolder.tvReturnImg);

        photoViewHolder.tvReturnImg.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // The first argument is position minus one and the second is the position itself,
                // so tapping the first photo reports index -1 and position 0. A null listener
                // ignores the tap.
                if (listener != null) listener.onImageClick(position - 1, position);
                NBSEventTraceEngine.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public int getItemCount() {
        return photoList.size();
    }

    /**
     * Holds a single ImageView, bound in the constructor by ButterKnife.bind before any bind call
     * reads it.
     */
    public class ReturnPhotoViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_return_img)
        ImageView tvReturnImg;

        public ReturnPhotoViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    public interface ImageClickListener {
        /**
         * This adapter passes index as position - 1 and position as the adapter position bound for
         * the row.
         */
        void onImageClick(int index, int position);
    }
}
