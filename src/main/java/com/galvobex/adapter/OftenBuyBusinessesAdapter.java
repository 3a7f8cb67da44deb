/*
 * Lists shops, showing each shop's logo, its name and an order amount formatted into the
 * delivery_amount string. Each bind stores the ShopBean on its holder. The holder's own click
 * handler reads that field to open ShopDetailActivity for the shop's enterprise id.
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
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvobex.R;
import com.galvobex.bean.ShopBean;
import com.galvobex.mvp.ui.ShopDetailActivity;
import com.galvobex.utils.ImageLoader2;

import java.util.List;

/**
 * 常购企业列表adapter
 */
public class OftenBuyBusinessesAdapter extends RecyclerView.Adapter<OftenBuyBusinessesAdapter.OftenBuyBusinessesViewHolder> {

    private Context context;
    private LayoutInflater inflater;

    private List<ShopBean> shops;

    public OftenBuyBusinessesAdapter(Context context, List<ShopBean> shops) {
        super();
        this.context = context;
        // The inflater is built once here and reused by onCreateViewHolder.
        this.inflater = LayoutInflater.from(this.context);
        this.shops = shops;
    }

    @Override
    public OftenBuyBusinessesViewHolder onCreateViewHolder(ViewGroup parent, int type) {

        View view = inflater.inflate(R.layout.often_buy_businesses_item, parent, false);
        return new OftenBuyBusinessesViewHolder(view);
    }

    @Override
    public void onBindViewHolder(OftenBuyBusinessesViewHolder holder, int position) {

        ShopBean shopBean = shops.get(position);
        // Storing the bean on the holder lets onClick read the shop currently shown, since holders
        // are recycled across positions.
        holder.shop = shopBean;

        ImageLoader2.loadImage(context, shopBean.getLogo(), holder.companyIconIv);
        holder.companyNameTv.setText(shopBean.getShopName());
        // The amount gets a yen sign and a space before it is placed into delivery_amount; for
        // example, 120 becomes "¥ 120".
        holder.companyAmountTv.setText(String.format(context.getResources().getString(R.string.delivery_amount), "¥ " + shopBean.getOrderSamount()));
    }

    @Override
    public int getItemCount() {
        return shops.size();
    }

    @NBSInstrumented
    public class OftenBuyBusinessesViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.company_icon_iv)
        ImageView companyIconIv;
        @BindView(R.id.company_name_tv)
        TextView companyNameTv;
        @BindView(R.id.company_amount_tv)
        TextView companyAmountTv;

        // 绑定存储对象
        ShopBean shop;

        public OftenBuyBusinessesViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // The click listener is set once per holder, not on each bind, which is why the shop
            // field is needed to know the current item.
            itemView.setOnClickListener(this);
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            NBSEventTraceEngine.onClickEventEnter(v, this);
            Intent intent = new Intent(context, ShopDetailActivity.class);
            // The id is turned into text with String.valueOf, so ShopDetailActivity receives it as
            // a string extra under enterprise_id.
            intent.putExtra("enterprise_id", String.valueOf(shop.getEnterpriseId()));
            context.startActivity(intent);
            NBSEventTraceEngine.onClickEventExit();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }
}
