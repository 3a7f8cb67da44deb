/*
 * Binds a home-page template to an item view that shows a template name, a title and up to two
 * product slots, each with a name, a price and an image. initViews must run before bindData,
 * because bindData writes to the views that initViews looks up. bindData fills each slot from the
 * matching entry of the product list or clears it. It then makes a tap on the whole item open the
 * template's jump target through UrlRouter, with click tracing and analytics around that call.
 */
package com.galvobex.adapter.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvobex.R;
import com.galvobex.newhome.api.vo.NewHomeTemplateVO;
import com.galvobex.utils.ImageLoader2;
import com.galvobex.utils.UrlRouter;

/**
 * 新首页模板
 */
public class NewHomeTemplateViewHolder extends BaseTemplateHolder {
    private TextView nameView;//模板名称
    private TextView titleView;//标题
    private TextView productName1View;//品名1
    private TextView productName2View;//品名2
    private TextView price1View;//价格1
    private TextView price2View;//价格2
    private ImageView image1View;//图片1
    private ImageView image2View;//图片2

    public NewHomeTemplateViewHolder(Context context,View itemView) {
        super(context,itemView);
    }

    /**
     * Looks up the child views once and keeps them in the fields. The name and title paints get
     * fake bold, which thickens the drawn strokes without needing a bold typeface.
     */
    public void initViews(int position) {
        nameView = itemView.findViewById(R.id.textName);
        nameView.getPaint().setFakeBoldText(true);
        titleView = itemView.findViewById(R.id.textTitle);
        titleView.getPaint().setFakeBoldText(true);
        productName1View = itemView.findViewById(R.id.textProductName1);
        productName2View = itemView.findViewById(R.id.textProductName2);
        price1View = itemView.findViewById(R.id.textShowPrice1);
        price2View = itemView.findViewById(R.id.textShowPrice2);
        image1View = itemView.findViewById(R.id.imgPath1);
        image2View = itemView.findViewById(R.id.imgPath2);
    }

    @Override
    public void bindData(NewHomeTemplateVO template) {
        // A template with no contents clears the views and the click listener, then returns early.
        if (template.contents == null) {
            nameView.setText(null);
            titleView.setText(null);
            clearSlot(productName1View, price1View, image1View);
            clearSlot(productName2View, price2View, image2View);
            // Removing the listener keeps a tap on this item from opening the link of a template
            // bound to it earlier.
            itemView.setOnClickListener(null);
            return;
        }
        nameView.setText(template.contents.name);
        titleView.setText(template.contents.title);
        // The first product slot is filled only when there is at least one product. A slot with no
        // product is cleared.
        if(template.contents.indexMobileProductVos.size() > 0){
            // The product at index 0 fills slot one. With three products, the third is never
            // shown.
            productName1View.setText(template.contents.indexMobileProductVos.get(0).productName);
            price1View.setText(template.contents.indexMobileProductVos.get(0).showPrice);
            // A priceFlag of 1 shrinks the price to 12sp. Any other value, such as 0 or 2, gives
            // 14sp.
            price1View.setTextSize(template.contents.indexMobileProductVos.get(0).priceFlag == 1 ? 12.0F : 14.0F);
            ImageLoader2.loadImage(context,template.contents.indexMobileProductVos.get(0).imgPath,image1View);
        } else {
            clearSlot(productName1View, price1View, image1View);
        }
        // Slot two needs at least two products. With a single product it is cleared, so a second
        // product from an earlier binding does not stay visible.
        if(template.contents.indexMobileProductVos.size() > 1){
            productName2View.setText(template.contents.indexMobileProductVos.get(1).productName);
            price2View.setText(template.contents.indexMobileProductVos.get(1).showPrice);
            price2View.setTextSize(template.contents.indexMobileProductVos.get(1).priceFlag == 1 ? 12.0F : 14.0F);
            ImageLoader2.loadImage(context,template.contents.indexMobileProductVos.get(1).imgPath,image2View);
        } else {
            clearSlot(productName2View, price2View, image2View);
        }
        // A new listener replaces the old one on each bind. It reads jumpInfo from the captured
        // template when tapped, not when bound.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The routing call runs between the trace engine's enter and exit calls. After
                // that, the click is reported to Sensors Data auto-tracking.
                NBSEventTraceEngine.onClickEventEnter(v, this);
                UrlRouter.openUrl(NewHomeTemplateViewHolder.this.context,template.contents.jumpInfo);
                NBSEventTraceEngine.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Empties one product slot's name, price and image. It is used both for missing products and
     * for a template without contents.
     */
    private void clearSlot(TextView nameText, TextView priceText, ImageView image) {
        nameText.setText(null);
        priceText.setText(null);
        image.setImageDrawable(null);
    }
}
