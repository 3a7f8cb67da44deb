/*
 * Shows a shop's qualification files as a list of images, all using the same item layout. Each row
 * loads its file path into the image and reports taps by row position to the listener given at
 * construction. The list and the listener are used as given, without null checks.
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
import com.galvobex.api.vo.shop.detail.ShopDetailQualificationFromNet;
import com.galvobex.utils.ImageLoader2;
import com.galvobex.utils.StringUtils;

import java.util.List;

/**
 * 查看资质图片 Adapter
 */
public class ShopQualificationAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * getItemCount reads size directly, so this list must be non-null.
     */
    private List<ShopDetailQualificationFromNet.FileBean> items;
    private LayoutInflater inflater;
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public ShopQualificationAdapter(Context context, List<ShopDetailQualificationFromNet.FileBean> items, OnItemClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
        // The inflater is built once from the constructor's context and reused for every row.
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // There is only one row type, so viewType is ignored.
        View view = inflater.inflate(R.layout.item_shop_detail_qualification,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder qualificationHolder = (ViewHolder) holder;
        // A null file path or an empty one skips image loading. The recycled holder's ImageView
        // is then cleared.
        ShopDetailQualificationFromNet.FileBean fileBean = items.get(position);
        if (StringUtils.isNotEmpty(fileBean.getFilePath())) {
            ImageLoader2.loadProductAlt(context, fileBean.getFilePath(), qualificationHolder.image);
        } else {
            qualificationHolder.image.setImageDrawable(null);
        }
        // A new listener is set on every bind, which replaces the one from the holder's previous
        // position.
        qualificationHolder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The tracing enter and exit calls wrap the listener call. The click is then
                // reported to Sensors Data auto tracking.
                NBSEventTraceEngine.onClickEventEnter(v, this);
                listener.onItemClick(position);
                NBSEventTraceEngine.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * ButterKnife fills this field from R.id.image when bind runs in the constructor.
         */
        @BindView(R.id.image)
        ImageView image;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
