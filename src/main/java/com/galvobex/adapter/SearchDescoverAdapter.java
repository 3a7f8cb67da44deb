/*
 * Binds a list of IndexMobileFloor entries to rows that each show the entry's name and an image
 * that Picasso loads from the entry's image path. Each bind reads the entry at the adapter
 * position. Tapping a row whose jumpInfo is non-empty does one of two things. A logged-out user
 * with a suggestPill target is sent to LoginActivity. Otherwise the click is recorded through
 * EventTracker and jumpInfo is handed to UrlRouter. The constructor keeps the caller's list
 * reference, so the list's current size decides getItemCount.
 */
package com.galvobex.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.squareup.picasso.Picasso;
import com.galvobex.R;
import com.galvobex.bean.IndexMobileFloor;
import com.galvobex.mvp.ui.LoginActivity;
import com.galvobex.tracking.EventTracker;
import com.galvobex.utils.UrlRouter;
import com.galvobex.utils.UserSession;

import java.util.List;

/**
 * 搜索发现：
 */

public class SearchDescoverAdapter extends RecyclerView.Adapter {
    private Context context;


     /**
      * Indexed by adapter position. Changes to this list must be reported to the adapter, or binds
      * may read the wrong entry or run past its end.
      */
     List<IndexMobileFloor> items;

    public SearchDescoverAdapter(List<IndexMobileFloor> items,Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_search_descover, null);
        SearchDescoverAdapter.Holder holder = new SearchDescoverAdapter.Holder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof Holder) {
            final Holder holder1 = (Holder) holder;
            holder1.tv_search_descover.setText(items.get(position).getName());
            // Picasso loads asynchronously. A reused holder gets a new load into the same
            // ImageView, which takes over from the earlier request.
            Picasso.with(context).load(items.get(position).getImgPath()).into(holder1.iv_search_descover);
            // The click listener is cleared first and set only when jumpInfo is non-empty, so a
            // row with no jump target has no click action.
            final String jumpInfo = items.get(position).getJumpInfo();
            holder1.rl_search_descover.setOnClickListener(null);
            if (!TextUtils.isEmpty(jumpInfo)) {

                holder1.rl_search_descover.setOnClickListener(new View.OnClickListener() {
                    @SensorsDataInstrumented
                    @Override
                    public void onClick(View view) {
                        NBSEventTraceEngine.onClickEventEnter(view, this);
                        try {
                            // 未登录时打开推荐用药需先登录
                            if (!UserSession.isLoggedIn() && (jumpInfo.contains("fky://account/suggestPill") || jumpInfo.contains("fky://suggestPill"))) {
                                // Both URI forms lead here. The extra always carries the account
                                // form, whatever form jumpInfo had, and jumpInfo itself is not
                                // routed on this path.
                                Intent intent = new Intent(context, LoginActivity.class);
                                intent.putExtra("jump_type_key", "fky://account/suggestPill");
                                context.startActivity(intent);
                            } else {
                                // The rank sent is one-based, so the row at position 0 is reported
                                // as "1". Tracking runs before routing, so the click is recorded
                                // even if UrlRouter then throws.
                                EventTracker.trackFloorClick(true, "", "", "", "", "", "搜索发现", "", "I8002",items.get(position).getName(), (position + 1)+"", "","" ,"" , "", "", "","");
                                UrlRouter.route(context, jumpInfo);
                            }
                        } catch (Exception e) {
                            // Any exception from starting login, tracking or routing is printed
                            // and swallowed, so the exit hooks after the try block still run.
                            e.printStackTrace();
                        }
                        NBSEventTraceEngine.onClickEventExit();
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });

            }
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it does not follow an entry when the list is reordered.
        return position;
    }

    /**
     * ButterKnife fills these fields from the inflated item_search_descover layout, matched by
     * view id.
     */
    class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.rl_search_descover)
        LinearLayout rl_search_descover;
        @BindView(R.id.iv_search_descover)
        ImageView iv_search_descover;
        @BindView(R.id.tv_search_descover)
        TextView tv_search_descover;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
