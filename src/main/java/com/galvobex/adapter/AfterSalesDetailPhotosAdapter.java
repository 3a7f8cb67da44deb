/*
 * Shows a list of after-sales photo URLs as images in a RecyclerView and reports taps to an
 * optional PhotoClickListener. Each bound row loads its URL through ImageLoader2 and sets a click
 * listener that passes two positions. The row count comes from ListUtils.getSize on the same list.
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
import com.galvobex.utils.ListUtils;

import java.util.List;

public class AfterSalesDetailPhotosAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<String> photos;
    private LayoutInflater inflater;
    private PhotoClickListener listener;

    public AfterSalesDetailPhotosAdapter(Context context, List<String> list, PhotoClickListener listener) {
        this.context = context;
        photos = list;
        // Created once from the constructor's context and reused for every row, rather than taken
        // from each parent's context.
        inflater = LayoutInflater.from(context);
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int postion) {
        View view = inflater.inflate(R.layout.after_sales_detail_photos_item, parent, false);
        AfterSalesDetailPhotosViewHolder viewHolder = new AfterSalesDetailPhotosViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        AfterSalesDetailPhotosViewHolder h = (AfterSalesDetailPhotosViewHolder) holder;
        ImageLoader2.loadImage(context, photos.get(position), h.detailPhotosImg);
        // The click target is the image view itself, not the whole row.
        h.detailPhotosImg.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // The listener is optional; when it is null, taps are only traced and reported.
                if (listener != null) {
                    // Passes position - 1 first and position second; for example, tapping the
                    // third photo (position 2) reports 1 and 2, and the first photo reports -1 and
                    // 0.
                    listener.onPhotoClicked(position - 1, position);
                }
                NBSEventTraceEngine.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public int getItemCount() {
        return ListUtils.getSize(photos);
    }

    /**
     * Non-static inner class, so each holder keeps a reference to the adapter; ButterKnife.bind
     * fills detailPhotosImg from the inflated row.
     */
    class AfterSalesDetailPhotosViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.detail_photos_img)
        ImageView detailPhotosImg;

        public AfterSalesDetailPhotosViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
    public interface PhotoClickListener {
        void onPhotoClicked(int lastPosition, int position);
    }


}
