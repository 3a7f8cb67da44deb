/*
 * Shows each string in photos as one image row, loaded through ImageLoader2. Taps are forwarded to
 * the OnPhotoClickListener given at construction with two position values. A null listener makes
 * taps do nothing beyond the trace calls.
 */
package com.galvobex.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvobex.R;
import com.galvobex.utils.ClickUtils;
import com.galvobex.utils.ImageLoader2;
import com.galvobex.utils.ListUtils;
import com.galvobex.widget.CustomizedRoundImageView;

import java.util.List;

/*
*产品注册 详情图
*/
public class NewProductRegisterDetailPicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private LayoutInflater inflater;
    private List<String> photos;
    private OnPhotoClickListener listener;

    public NewProductRegisterDetailPicAdapter(Context context, List<String> photos, OnPhotoClickListener listener) {
        this.context = context;
        this.photos = photos;
        inflater = LayoutInflater.from(context);
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        View view = inflater.inflate(R.layout.new_product_register_detail_pic, viewGroup, false);
        return new NewProductRegisterDetailPhotosViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        // The cast is unchecked, which works because onCreateViewHolder creates only this holder
        // type.
        NewProductRegisterDetailPhotosViewHolder holder = (NewProductRegisterDetailPhotosViewHolder) viewHolder;
        ImageLoader2.loadImage(context, photos.get(position), holder.detailPhotosImg);
        // The listener is replaced on each bind, so a recycled image reports the position of the
        // photo it now shows.
        holder.detailPhotosImg.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                // The callback fires only when a listener exists and ClickUtils.isFastClick()
                // returns true at that moment.
                if (listener != null && ClickUtils.isFastClick()) {
                    // The first argument is the position minus one and the second is the raw
                    // position. For example, tapping position 0 gives (-1, 0), and position 3
                    // gives (2, 3).
                    int codeHeaderCount = 1;
                    listener.onPhotoClick(position - codeHeaderCount, position);
                }
                NBSEventTraceEngine.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    @Override
    public int getItemCount() {
        return ListUtils.size(photos);
    }

    class NewProductRegisterDetailPhotosViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.detail_photos_img)
        CustomizedRoundImageView detailPhotosImg;

        public NewProductRegisterDetailPhotosViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    /**
     * commentsPosition receives the bound position minus one, and imgPosition receives the bound
     * position itself.
     */
    public interface OnPhotoClickListener {
        void onPhotoClick(int commentsPosition, int imgPosition);
    }
}
