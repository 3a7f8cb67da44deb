/*
 * Shows a list of shop certificate entries, each as a name with an image loaded from its URL, and
 * opens BigImageActivity when an image is tapped. onCreateViewHolder inflates the same item layout
 * for every row, onBindViewHolder fills it from the bean at that position, and getItemCount sizes
 * the list through ListUtils. The list passed to the constructor is stored by reference, not
 * copied. The click handler hands that same list, plus the tapped position, to the new screen.
 */
package com.galvobex.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvobex.R;
import com.galvobex.bean.ShopCertificatesBean;
import com.galvobex.mvp.ui.BigImageActivity;
import com.galvobex.utils.ImageLoader2;
import com.galvobex.utils.ListUtils;

import java.io.Serializable;
import java.util.List;

public class ShopCertificatesAdapter extends RecyclerView.Adapter {
    /**
     * Backing list shared by bind, count and click code; after changing it, call an adapter notify
     * method so the rows match it again.
     */
    private List<ShopCertificatesBean> beans;
    private LayoutInflater inflater;
    private Context context;

    public ShopCertificatesAdapter(Context cxt, List<ShopCertificatesBean> beans) {
        this.beans = beans;
        context = cxt;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only one view type exists, so every row uses this layout and holder regardless of
        // viewType.
        return new ShopIntelligenceViewHolder(inflater.inflate(R.layout.shop_intelligence_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ShopCertificatesBean bean = beans.get(position);
        ShopIntelligenceViewHolder shopIntelligenceViewHolder = (ShopIntelligenceViewHolder) holder;
        shopIntelligenceViewHolder.intelligenceName.setText(bean.getSchema());
        ImageLoader2.loadImage(context, bean.getImgUrl(), shopIntelligenceViewHolder.intelligenceImg);
        // A new listener replaces the previous one on every bind, so a recycled holder never fires
        // for its old row. The listener captures the position and list as they are at bind time.
        shopIntelligenceViewHolder.intelligenceImg.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // The enter and exit calls bracket the click work for the tracing agent, and the
                // Sensors Data call then records the click, so new click logic belongs between
                // them.
                NBSEventTraceEngine.onClickEventEnter(view, this);
                Intent intent = new Intent(context, BigImageActivity.class);
                intent.putExtra("index", position);
                // The whole list goes into the Intent, cast to Serializable, with index marking
                // the tapped entry. The cast throws at runtime if the list implementation is not
                // Serializable.
                intent.putExtra("image_url", (Serializable) beans);
                context.startActivity(intent);
                NBSEventTraceEngine.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    @Override
    public int getItemCount() {
        return ListUtils.size(beans);
    }

    /**
     * Inner, not static, so each holder keeps a reference to its adapter. ButterKnife.bind fills
     * both fields in the constructor, so they are usable as soon as the holder exists.
     */
    public class ShopIntelligenceViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.intelligence_name)
        TextView intelligenceName;
        @BindView(R.id.intelligence_img)
        ImageView intelligenceImg;

        public ShopIntelligenceViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
