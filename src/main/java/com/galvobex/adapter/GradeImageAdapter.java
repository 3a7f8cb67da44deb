/*
 * Displays a list of image URLs as tappable image views in a RecyclerView and reports each tap to
 * a listener supplied by the caller. The constructor keeps the caller's list as given, so
 * getItemCount and every bind read its current contents, and the list must not be null. Each bind
 * loads the URL at the bound position into the holder's ImageView and sets a new click handler.
 * That handler passes the position and URL to the listener inside the tracing and analytics hooks.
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
import com.galvobex.utils.ImageLoader2;

import java.util.List;

public class GradeImageAdapter extends RecyclerView.Adapter {
    private Context context;
    private LayoutInflater inflater;
    private OnImageClickListener listener;

    private List<String> imageUrls;

    public GradeImageAdapter(Context context, List<String> imageUrls, OnImageClickListener listener) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.imageUrls = imageUrls;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Passing false for attachToRoot leaves attaching the row to the RecyclerView itself.
        View view = inflater.inflate(R.layout.item_grade_image, viewGroup, false);
        return new ReturnPhotoViewHolder(view);
    }

    //绑定关系
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Only ReturnPhotoViewHolder instances come from onCreateViewHolder, so the early return
        // below only matters for a holder of another type.
        ReturnPhotoViewHolder photoViewHolder = null;
        if (holder instanceof ReturnPhotoViewHolder) {
            photoViewHolder = (ReturnPhotoViewHolder) holder;
        }
        if (photoViewHolder == null) {
            return;
        }
        ImageLoader2.loadProductAlt(context, imageUrls.get(position), photoViewHolder.tvReturnImg);
        // The handler is replaced on every bind, so a recycled view reports the position and URL
        // of its latest bind rather than those of an earlier row.
        photoViewHolder.tvReturnImg.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // With a null listener a tap only runs the tracing and analytics calls.
                if (listener != null) {
                    // The first argument is the tapped position; the second argument is the raw
                    // position too, which the caller opens the image browser at.
                    listener.onImageClick(position, position, imageUrls.get(position));
                }
                NBSEventTraceEngine.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }


    //返回itemView数量
    @Override
    public int getItemCount() {
        return imageUrls.size();
    }


    /**
     * The ImageView field is filled by ButterKnife.bind in the constructor, so it is usable as
     * soon as the holder exists.
     */
    public class ReturnPhotoViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_return_img)
        ImageView tvReturnImg;

        public ReturnPhotoViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnImageClickListener {
        void onImageClick(int pos, int all, String url);

    }

}
