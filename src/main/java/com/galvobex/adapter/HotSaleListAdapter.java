/*
 * Shows a ranked list of hot-selling products in a RecyclerView and opens a product search screen
 * when a row is tapped. Each row is inflated from hot_sale_item, its views are bound by
 * ButterKnife in ItemHolder, and bindData fills them from the HotSaleProductVO at that position.
 * The first three positions get ranking badges. A tap on a product with a non-empty SPU code
 * starts ProductStoreActivity with a search built from that code.
 */
package com.galvobex.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.galvobex.api.vo.HotSaleProductVO;
import com.galvobex.bean.CategoryBean;
import com.galvobex.db.Search;
import com.galvobex.mvp.ui.ProductStoreActivity;
import com.galvobex.utils.ImageLoader2;
import com.galvobex.utils.ListUtils;
import com.galvobex.utils.MyApplication;
import com.galvobex.widget.ProductImageView;

import java.util.List;

public class HotSaleListAdapter extends RecyclerView.Adapter {

    /**
     * Held by reference, not copied. A caller that changes the list must notify the adapter
     * itself.
     */
    private List<HotSaleProductVO> products;
    private Context context;
    private int sourceType;
    private LayoutInflater inflater;
    private int itemLimit = 12;

    public HotSaleListAdapter(Context context, List<HotSaleProductVO> products) {
        this.context = context;
        this.products = products;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. The parent is still
        // passed so the layout's params resolve against it.
        View itemView = inflater.inflate(R.layout.hot_sale_item, parent,  false);
        return new ItemHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only ItemHolder is ever created here. The position indexes products directly.
        if (holder instanceof ItemHolder){
            ((ItemHolder)holder).bindData(products.get(position),position);
        }
    }

    @Override
    public int getItemCount() {
        return ListUtils.getSize(products);
    }

    class ItemHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.product_name_tv)
        TextView productNameTv;
        @BindView(R.id.product_icon_iv)
        ProductImageView productIconIv;
        @BindView(R.id.product_spec_tv)
        TextView productSpecTv;
        @BindView(R.id.producer_name_tv)
        TextView producerNameTv;
        @BindView(R.id.show_price_tv)
        TextView showPriceTv;
        @BindView(R.id.ranking_iv)
        ImageView rankingIv;

        public ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindData(final HotSaleProductVO product, int position){
            productNameTv.setText(product.getShortName());
            producerNameTv.setText(product.getFactoryName());
            productSpecTv.setText(product.getSpec());
            showPriceTv.setText(product.getShowPrice());
            // Flag 0 gives 14 and flag 1 gives 12. Any other flag leaves whatever size a previous
            // bind set on this recycled view.
            if (product.getPriceFlag() == 0){
                showPriceTv.setTextSize(14);
            }else if (product.getPriceFlag() == 1){
                showPriceTv.setTextSize(12);
            }
            // Posting to a Handler on the calling thread's looper defers the image load until
            // after the current bind returns. The load uses the application context.
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    ImageLoader2.loadImage(MyApplication.getContext(), product.getShowpic(), productIconIv);
                }
            });

            // Positions 0, 1 and 2 show ranking1, ranking2 and ranking3. Every other position
            // hides the badge with GONE, which also clears a badge left on a recycled row.
            switch (position){
                case 0:
                    rankingIv.setVisibility(View.VISIBLE);
                    rankingIv.setImageResource(R.drawable.ranking1);
                    break;
                case 1:
                    rankingIv.setVisibility(View.VISIBLE);
                    rankingIv.setImageResource(R.drawable.ranking2);
                    break;
                case 2:
                    rankingIv.setVisibility(View.VISIBLE);
                    rankingIv.setImageResource(R.drawable.ranking3);
                    break;
                default:
                    rankingIv.setVisibility(View.GONE);
            }
           // A new listener replaces the old one on every bind. A recycled row therefore opens the
           // product it currently shows, captured through the final product parameter.
           itemView.setOnClickListener(new View.OnClickListener() {
               @Override
               @SensorsDataInstrumented
               public void onClick(View v) {
                   NBSEventTraceEngine.onClickEventEnter(v, this);
                   if (itemLimit != 12){
                       if (itemLimit == 10){
                       }
                       else {
                       }
                   }

                   // TextUtils.isEmpty treats null as empty. In that case a tap only records the
                   // click events.
                   if (!TextUtils.isEmpty(product.getSpuCode())){
                       Intent intent = new Intent(context, ProductStoreActivity.class);
                       intent.putExtra("CategoryBean",new CategoryBean());
                       // The SPU code is the seventh argument and the only non-empty one. The
                       // extras also carry an empty CategoryBean and searchType "0".
                       intent.putExtra("search", new Search("","","","","","",product.getSpuCode()));
                       intent.putExtra("searchType", "0");
                       context.startActivity(intent);
                   }
                   // Runs on both branches, after any startActivity call, so every tap is traced
                   // and tracked.
                   NBSEventTraceEngine.onClickEventExit();
                   SensorsDataAutoTrackHelper.trackViewOnClick(v);
               }
           });
        }
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public void setItemLimit(int itemLimit) {
        this.itemLimit = itemLimit;
    }
}
