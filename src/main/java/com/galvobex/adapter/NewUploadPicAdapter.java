/*
 * Displays uploaded certificate pictures as a list of image slots, plus one trailing empty slot
 * whenever at least one picture exists. Filled slots show the picture and a clear button; the
 * trailing or URL-less slot shows a default image with the clear button hidden. Taps go to
 * OnPicActionListener with both the adapter's fixed position and the slot index, so the owner can
 * tell which adapter and which picture was hit.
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

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvobex.R;
import com.galvobex.bean.ShopCertificatesBean;
import com.galvobex.utils.ImageLoader2;
import com.galvobex.utils.ListUtils;

import java.util.List;

public class NewUploadPicAdapter extends RecyclerView.Adapter {

    private LayoutInflater inflater;
    private Context context;
    private OnPicActionListener listener;
    /**
     * Identifies this adapter to the listener; it is set once in the constructor and passed as the
     * first argument of both callbacks.
     */
    private int position = 0;
    private List<ShopCertificatesBean> pics;

    public NewUploadPicAdapter(Context context, List<ShopCertificatesBean> pics, OnPicActionListener listener, int position) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.pics = pics;
        this.listener = listener;
        this.position = position;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.upload_fragment_pic_item, viewGroup, false);
        return new PicViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int index) {
        PicViewHolder pViewHolder = (PicViewHolder) viewHolder;
        // Indexes past the list get a blank bean. For example, with 3 pics there are 4 items, and
        // index 3 renders as the empty slot.
        ShopCertificatesBean pic = index < ListUtils.size(pics)
                ? pics.get(index) : new ShopCertificatesBean();

        // An empty URL shows the placeholder and hides the clear button, so only slots that hold
        // an image offer clearing.
        if (TextUtils.isEmpty(pic.getImgUrl())) {
            pViewHolder.uploadPic.setImageResource(R.drawable.input_pic_default);
            pViewHolder.uploadClearPic.setVisibility(View.GONE);
        } else {
            ImageLoader2.loadFitWidth(context, pic.getImgUrl(), pViewHolder.uploadPic);
            pViewHolder.uploadClearPic.setVisibility(View.VISIBLE);
        }
        // Listeners are set on every bind because each one captures this bind's index; a recycled
        // holder would otherwise report its old slot.
        pViewHolder.uploadPic.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The enter and exit tracing calls bracket the callback, and the Sensors call then
                // records the click on v.
                NBSEventTraceEngine.onClickEventEnter(v, this);
                if (listener != null) {
                    listener.onPicClick(position,index);
                }
                NBSEventTraceEngine.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        pViewHolder.uploadClearPic.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                listener.onPicClear(position,index);
                NBSEventTraceEngine.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * No pictures gives no slots at all, not even the empty one. Otherwise the count is size plus
     * one; for example, 2 pics give 3 items.
     */
    @Override
    public int getItemCount() {
        if (ListUtils.size(pics) == 0)
            return 0;
        else
            return ListUtils.size(pics) + 1;
    }

    class PicViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.upload_pic_adapter)
        ImageView uploadPic;
        @BindView(R.id.upload_clear_pic_adapter)
        ImageView uploadClearPic;

        public PicViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Both callbacks receive the adapter's position first and the tapped slot index second; the
     * index may equal the list size for the trailing slot.
     */
    public interface OnPicActionListener {
        void onPicClick(int position, int index);
        void onPicClear(int position, int index);
    }
}
