/*
 * Lists shops as underlined names, one per RedEnvelopeDetailShopList entry. Tapping a name records
 * a tracking event and opens ShopDetailActivity for that shop. A new row is inflated for each
 * holder and bound from the list held since construction, and a null list counts as empty.
 */
package com.galvobex.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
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
import com.galvobex.bean.RedEnvelopeDetailShopList;
import com.galvobex.mvp.ui.ShopDetailActivity;
import com.galvobex.tracking.EventTracker;

import java.util.List;

public class RedEnvelopeSellerAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<RedEnvelopeDetailShopList> shops;

    public RedEnvelopeSellerAdapter(Context mContext, List<RedEnvelopeDetailShopList> shops){
        this.context = mContext;
        this.shops = shops;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.red_envelope_seller_item,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder)holder;
        // shop and position are final so that the listener created during this bind can use them
        // when tapped.
        final RedEnvelopeDetailShopList shop = shops.get(position);
        viewHolder.name.setText(shop.getTempEnterpriseName());
        // setFlags replaces every paint flag with underline alone, which is why the next line
        // turns anti-aliasing back on.
        viewHolder.name.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        viewHolder.name.getPaint().setAntiAlias(true);
        viewHolder.name.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // The position is reported one-based: the first shop is logged as "自营商家1" with
                // index "1".
                EventTracker.trackFloorClick(true,"","","","","","领到红包","","I6203"
                        ,"自营商家"+(position+1),Integer.toString(position+1),"","","","","","","");
                Intent store = new Intent(context, ShopDetailActivity.class);
                // The shop detail screen receives the shop's enterprise id under the key
                // "enterprise_id".
                store.putExtra("enterprise_id", shop.getTempEnterpriseId());
                context.startActivity(store);
                NBSEventTraceEngine.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public int getItemCount() {
        /**获取item条数*/
        return shops == null? 0: shops.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.name)TextView name;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
