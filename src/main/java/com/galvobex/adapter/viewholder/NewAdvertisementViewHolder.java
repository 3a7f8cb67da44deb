/*
 * Shows a single advertisement image that opens the product's jump link when tapped. bindProduct
 * loads the image URL with Picasso into the bound ImageView and installs the click handler. When
 * the product is null or has no image path, nothing is changed, so the view keeps whatever image
 * and listener it had before.
 */
package com.galvobex.adapter.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;
import com.galvobex.R;
import com.galvobex.bean.ProductBean;
import com.galvobex.utils.UrlRouter;

/**
 * 广告单个PV
 */
public class NewAdvertisementViewHolder extends BaseHolder {

    @BindView(R.id.iv)
    ImageView imageView;

    private int position;

    public void setPosition(int position) {
        this.position = position;
    }
    public NewAdvertisementViewHolder(Context context, View itemView) {
        super(context, itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bindProduct(final ProductBean product) {
        if (product != null && !TextUtils.isEmpty(product.getImgPath())) {
            // NO_CACHE makes Picasso skip its memory cache for this request, so the image is not
            // served from memory.
            Picasso.with(context)
                    .load(product.getImgPath())
                    .memoryPolicy(MemoryPolicy.NO_CACHE)
                    .into(imageView);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // The click body sits between the tracing engine's enter and exit calls and is
                    // followed by a Sensors Analytics click event; an empty jump link still
                    // records these without navigating.
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    if (!TextUtils.isEmpty(product.getJumpInfo())) {
                        UrlRouter.openUrl(context, product.getJumpInfo());
                    }
                    NBSEventTraceEngine.onClickEventExit();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    public void onRecycle(int position) {
    }
}
