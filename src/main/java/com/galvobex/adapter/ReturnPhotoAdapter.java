/*
 * Shows a list of UploadPicBean photos in a RecyclerView, one item per bean, each with the picture
 * and a delete icon. The caller's list is kept by reference, so getItemCount always reads its
 * current size. Each bind loads the bean's URL into the image and attaches two click handlers that
 * forward taps to the caller's PhotoActionListener. The view holder's fields are filled by
 * ButterKnife from its matching binding class.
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

/**
 * @desc 退货单添加图片
 */

public class ReturnPhotoAdapter extends RecyclerView.Adapter {

    private Context context;
    private LayoutInflater inflater;
    private List<UploadPicBean> photos;
    private PhotoActionListener listener;

    /**
     * The listener is only checked for null on photo taps, so callers that want deletes must
     * supply one.
     */
    public ReturnPhotoAdapter(Context context, List<UploadPicBean> pictures, PhotoActionListener listener) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.photos = pictures;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The item is inflated against parent for its layout params but not attached, since
        // RecyclerView adds it itself.
        View view = inflater.inflate(R.layout.item_return_photo, parent, false);
        return new ReturnPhotoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder1, final int position) {

        // Holders of any other type leave the item untouched.
        ReturnPhotoViewHolder holder = null;
        if (holder1 instanceof ReturnPhotoViewHolder) {
            holder = (ReturnPhotoViewHolder) holder1;
        }
        if (holder == null)
            return;
        ImageLoader2.loadProductAlt(context, photos.get(position).getUrl(), holder.tvReturnImg);

        // Handlers are replaced on every bind because holders are recycled; position is the one
        // captured at bind time.
        holder.tvReturnImg.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // The callback receives position - 1 as index and position itself, so tapping the
                // item at position 2 reports (1, 2).
                if (listener != null)
                    listener.onPhotoClick(position - 1, position);
                NBSEventTraceEngine.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        holder.ivReturnDel.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // Same index and position pair as the photo tap, e.g. deleting position 0 reports
                // (-1, 0).
                listener.onPhotoDelete(position - 1, position);
                NBSEventTraceEngine.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    @Override
    public int getItemCount() {
        return photos.size();
    }

    /**
     * Holds the two image views of one item.
     */
    public class ReturnPhotoViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_return_img)
        ImageView tvReturnImg;
        @BindView(R.id.iv_return_del)
        ImageView ivReturnDel;

        public ReturnPhotoViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Receives photo taps and delete taps, each with the index and position values described
     * above.
     */
    public interface PhotoActionListener {
        void onPhotoClick(int index, int position);

        void onPhotoDelete(int index, int position);
    }

}
