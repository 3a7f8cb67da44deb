/*
 * Lists the shops of one coupon inside its coupon row, one name per row, and opens
 * ShopDetailActivity when a name is tapped. CheckOrderCouponAdapter creates a new instance each
 * time it binds a coupon, passing in the coupon's shop list and row position. Each bind sets a new
 * click listener that holds that row's enterprise id, so a recycled holder does not open a
 * previous shop.
 */
package com.galvobex.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvobex.R;
import com.galvobex.bean.CouponDtoShop;
import com.galvobex.mvp.ui.ShopDetailActivity;
import com.galvobex.utils.ClickUtils;
import com.galvobex.utils.ListUtils;
import com.galvobex.utils.StringUtils;

import java.util.List;

public class CheckOrderCouponShopAdapter extends RecyclerView.Adapter {

    private LayoutInflater inflater;
    private List<CouponDtoShop> shops;
    private Context context;
    private int couponPosition;

    public CheckOrderCouponShopAdapter(List<CouponDtoShop> shops, Context context, int couponPosition) {
        this.context = context;
        inflater = LayoutInflater.from(this.context);
        this.shops = shops;
        this.couponPosition = couponPosition;
    }

    @Override
    public int getItemCount() {
        return ListUtils.size(shops);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.check_order_coupon_shop_adapter_item, parent, false);
        return new ShopNameViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ShopNameViewHolder) {
            ShopNameViewHolder shopNameViewHolder = (ShopNameViewHolder) holder;
            CouponDtoShop shop = shops.get(position);
            // Declared final so the listener created below can capture this row's id.
            final String enterpriseId = shop.getTempEnterpriseId();
            shopNameViewHolder.mCheckOrderCouponShopName.setText(shop.getTempEnterpriseName());
            shopNameViewHolder.mCheckOrderCouponShopName.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // The NBS enter and exit calls bracket the click work, and the Sensors call
                    // records the click after it.
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    // Navigation needs a non-empty id and a true result from
                    // ClickUtils.isFastClick. Otherwise the tap is only traced.
                    if (StringUtils.isNotEmpty(enterpriseId) && ClickUtils.isFastClick()) {
                        Intent intent = new Intent(context, ShopDetailActivity.class);
                        // The detail screen receives the id under the "enterprise_id" extra.
                        intent.putExtra("enterprise_id", enterpriseId);
                        context.startActivity(intent);
                    }
                    NBSEventTraceEngine.onClickEventExit();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    class ShopNameViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.check_order_coupon_shop_name)
        TextView mCheckOrderCouponShopName;

        public ShopNameViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
