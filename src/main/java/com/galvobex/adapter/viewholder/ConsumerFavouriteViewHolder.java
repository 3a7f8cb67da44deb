/*
 * Shows a titled horizontal row of favourite products and a "see all" link to the hot-sale list
 * screen. initViews builds the horizontal RecyclerView and its adapter once, starting from an
 * empty list. bindData then swaps in the contents' data and floor name, and setItemVisible
 * collapses or restores the whole row inside the parent list.
 */
package com.galvobex.adapter.viewholder;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvobex.R;
import com.galvobex.adapter.ConsumerFavouriteAdapter;
import com.galvobex.mvp.ui.HotSaleListActivity;
import com.galvobex.newhome.api.vo.NewHomeTemplateVO;

import java.util.ArrayList;

public class ConsumerFavouriteViewHolder extends BaseTemplateHolder {

    private RecyclerView recyclerView;
    private TextView titleView;
    private TextView seeAllView;
    private ConsumerFavouriteAdapter favouriteAdapter;

    public ConsumerFavouriteViewHolder(Context context, View itemView) {
        super(context, itemView);
    }

    public void initViews(int viewType) {
        titleView = (TextView) itemView.findViewById(R.id.new_home_consumer_favourite_title);
        seeAllView = (TextView) itemView.findViewById(R.id.see_all);
        recyclerView = (RecyclerView) itemView.findViewById(R.id.new_home_consumer_favourite_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        // The floor index is turned into a string when initViews runs, so the adapter keeps
        // whatever getFloorIndex returns at that moment, not at bind time.
        favouriteAdapter = new ConsumerFavouriteAdapter(context, new ArrayList<>(), String.valueOf(getFloorIndex()));
        recyclerView.setAdapter(favouriteAdapter);

        seeAllView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                openHotSaleList();
                NBSEventTraceEngine.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    private void openHotSaleList() {
        Intent intent = new Intent(context, HotSaleListActivity.class);
        // Opens the hot-sale list with hot_type 12, the same value the second panel in
        // ReXiaoBangViewHolder sends.
        intent.putExtra("hot_type", 12);
        context.startActivity(intent);
    }

    @Override
    public void bindData(final NewHomeTemplateVO vo) {
        favouriteAdapter.setItems(vo.contents.data);
        titleView.setText(vo.contents.floorname);
    }

    /**
     * Casts the item's layout params to RecyclerView.LayoutParams, so the item must already sit in
     * a RecyclerView. Hiding uses GONE plus a 0 x 0 size so the row takes no space, and showing
     * restores wrap-content height and full width.
     */
    public void setItemVisible(boolean visible) {
        ViewGroup.LayoutParams param = itemView.getLayoutParams();
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) param;

        if (visible) {
            lp.height = RecyclerView.LayoutParams.WRAP_CONTENT;
            lp.width = RecyclerView.LayoutParams.MATCH_PARENT;
            itemView.setVisibility(View.VISIBLE);
        } else {
            itemView.setVisibility(View.GONE);
            lp.height = 0;
            lp.width = 0;
        }

        itemView.setLayoutParams(lp);
    }
}
