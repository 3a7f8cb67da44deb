/*
 * Lays out recommended brands as fixed-width tiles, each showing a brand image and name. Taps are
 * reported to the OnBrandClickListener given by the caller. The tile width is computed once in the
 * constructor from the RecyclerView's total width and applied to every tile that is inflated. A
 * tap passes the brand and its position to the listener only when ClickUtils.isNotFastClick
 * returns true and a listener is set.
 */
package com.galvobex.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvobex.R;
import com.galvobex.newhome.api.vo.RecommendBrandVo;
import com.galvobex.utils.ClickUtils;
import com.galvobex.utils.ImageLoader2;
import com.galvobex.utils.ListUtils;
import com.galvobex.utils.ScreenUtils;

import java.util.List;

/**
 * 推荐品牌适配器
 */
public class RecommendBrandViewAdapter extends RecyclerView.Adapter {

    private List<RecommendBrandVo> brands = null;
    private LayoutInflater inflater;
    private int itemWidth;
    private Context context;
    private OnBrandClickListener listener;

    public RecommendBrandViewAdapter(Context context, List<RecommendBrandVo> brands, int recyclerTotalWidth, OnBrandClickListener listener) {
        this.context = context;
        this.brands = brands;
        // Subtracts 25dp and divides by 4.5, so four and a half tiles fit across the width. For
        // example, 1080px total with 25dp as 75px gives (1080 - 75) / 4.5 = 223.33, and the cast
        // drops the fraction to 223px.
        itemWidth = (int) ((recyclerTotalWidth - ScreenUtils.dp2px(context, 25.0F)) / 4.5);
        inflater = LayoutInflater.from(context);
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // The tile is inflated without a parent, so the layout params set below replace its own. A
        // width of zero or less, for example from a total width under 25dp, falls back to 80dp.
        View rootView = inflater.inflate(R.layout.recommend_brand_view_adapter_layout, null);
        rootView.setLayoutParams(new FrameLayout.LayoutParams(itemWidth > 0 ? itemWidth : ScreenUtils.dp2px(context, 80.0F), height));
        return new RecommendBrandViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        RecommendBrandViewHolder viewHolder = (RecommendBrandViewHolder) holder;
        // brand and position are final so that the click listener set during this bind can use
        // them when the tile is tapped.
        final RecommendBrandVo brand = brands.get(position);
        ImageLoader2.loadImage(context, brand.getImgPath(), viewHolder.recommendBrandImg);
        viewHolder.recommendBrandName.setText(brand.getImgName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                if (ClickUtils.isNotFastClick() && listener != null) {
                    listener.onBrandClick(brand, position);
                }
                NBSEventTraceEngine.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public int getItemCount() {
        return ListUtils.size(brands);
    }

    class RecommendBrandViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.recommend_brand_img)
        ImageView recommendBrandImg;
        @BindView(R.id.recommend_brand_name)
        TextView recommendBrandName;


        RecommendBrandViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives the tapped brand and the position it was bound at.
     */
    public interface OnBrandClickListener {
        void onBrandClick(RecommendBrandVo brand, int position);
    }
}
