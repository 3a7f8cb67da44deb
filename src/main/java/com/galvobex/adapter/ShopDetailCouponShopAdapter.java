/*
 * Lists the shops a coupon can be used at, one row per entry of the given list, each showing that
 * shop's enterprise name. The list is held by reference and read on every bind and count, so it
 * must not be null. Tapping a name passes the row's current adapter position to the listener,
 * wrapped in click tracing calls, and the row divider is hidden only on the final row.
 */
package com.galvobex.adapter;

import android.content.Context;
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
import com.galvobex.bean.CouponBeanNew;

import java.util.List;

public class ShopDetailCouponShopAdapter extends RecyclerView.Adapter {
    private Context context;
    private LayoutInflater inflater;
    private OnShopItemClickListener listener;
    private List<CouponBeanNew.AllowShops> allowShops;

    /**
     * A null listener is allowed; clicks are then only traced.
     */
    public ShopDetailCouponShopAdapter(Context context, List<CouponBeanNew.AllowShops> allowShops, OnShopItemClickListener listener) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.allowShops = allowShops;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_shop_detail_coupon_shop, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final CouponBeanNew.AllowShops allowShop = allowShops.get(position);
        if (holder instanceof ViewHolder) {
            final ViewHolder shopHolder = (ViewHolder) holder;
            shopHolder.tvEnterpriseName.setText(allowShop.getEnterpriseName());
            shopHolder.tvEnterpriseName.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    if (listener != null) {
                        // The position is read at click time rather than captured at bind, so it
                        // reflects moves since binding; RecyclerView returns -1 (NO_POSITION) for
                        // a row no longer in the adapter.
                        listener.onItemClick(shopHolder.getAdapterPosition());
                    }
                    NBSEventTraceEngine.onClickEventExit();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            // Both branches are needed because holders are recycled: with 3 shops, the row at
            // index 2 hides its divider, and that holder reused at index 0 must show it again.
            if (shopHolder.getAdapterPosition() == allowShops.size() - 1) {
                shopHolder.divider.setVisibility(View.GONE);
            } else {
                shopHolder.divider.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return allowShops.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_enterprise_name)
        TextView tvEnterpriseName;
        @BindView(R.id.view_divider)
        View divider;

        ViewHolder(View view) {
            super(view);
            // Fills the two annotated fields from views inside the inflated row.
            ButterKnife.bind(this, view);
        }
    }


    /**
     * The index is a position in the shop list passed to the constructor.
     */
    public interface OnShopItemClickListener {
        void onItemClick(int index);
    }
}
