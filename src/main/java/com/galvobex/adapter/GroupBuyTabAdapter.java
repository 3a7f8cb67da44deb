/*
 * Shows second-level categories as tab rows, each with a title, an indicator and a container
 * background. onBindViewHolder reads the entry at the row position from the list given to the
 * constructor. The checked entry gets bold dark text on a white background, and the others get
 * normal grey text on a faint grey background. A click handler then reports the row position to
 * the OnTabClickListener set through setListener.
 */
package com.galvobex.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvobex.R;
import com.galvobex.bean.GroupBuyTabBean;
import com.galvobex.utils.ListUtils;

import java.util.List;

public class GroupBuyTabAdapter extends RecyclerView.Adapter {

    private final LayoutInflater inflater;
    private final Context context;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.gp_tab_item_layout, parent, false);
        return new TabViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // onCreateViewHolder returns only TabViewHolder, so the early return does not trigger for
        // holders of this adapter.
        TabViewHolder tabViewHolder = null;
        if (holder instanceof TabViewHolder) {
            tabViewHolder = (TabViewHolder) holder;
        }
        if (tabViewHolder == null) {
            return;
        }
        tabViewHolder.gp_tab_item_title.setText(categories.get(position).getSecondCategoryName());
        // Every style property is set in both branches, so a recycled holder carries nothing over
        // from its previous row. The indicator is hidden in either case.
        if (categories.get(position).isCheck()) {
            tabViewHolder.gp_tab_item_indicator.setVisibility(View.GONE);
            tabViewHolder.gp_tab_item_title.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD); //设置字形
            tabViewHolder.item_view.setBackgroundColor(Color.parseColor("#ffffff"));
            tabViewHolder.gp_tab_item_title.setTextColor(Color.parseColor("#333333"));
        }else {
            tabViewHolder.gp_tab_item_indicator.setVisibility(View.GONE);
            tabViewHolder.gp_tab_item_title.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL); //设置字形
            // Color.parseColor reads eight hex digits as alpha then RGB, so 0x17 gives an alpha of
            // 23 out of 255, about 9 percent opacity over B6B6B6 grey.
            tabViewHolder.item_view.setBackgroundColor(Color.parseColor("#17B6B6B6"));
            tabViewHolder.gp_tab_item_title.setTextColor(Color.parseColor("#666666"));
        }

        // Clicks are handled on the title view. position is final and captured at this bind, and
        // the call is wrapped in trace enter and exit calls plus an auto-track call.
        tabViewHolder.gp_tab_item_title.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                listener.onTabClick(position);
                NBSEventTraceEngine.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

    }

    @Override
    public int getItemCount() {
        // One tab row per entry in categories.
        return ListUtils.size(categories);
    }

    public class TabViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.gp_tab_item_title)
        TextView gp_tab_item_title;
        @BindView(R.id.gp_tab_item_indicator)
        View gp_tab_item_indicator;
        @BindView(R.id.item_view)
        RelativeLayout item_view;

        public TabViewHolder(View itemView) {
            super(itemView);
            // Fills the three annotated fields through TabViewHolder_ViewBinding before the holder
            // is returned to the RecyclerView.
            ButterKnife.bind(this, itemView);
        }
    }

    public void setListener(OnTabClickListener listener) {
        this.listener = listener;
    }

    private OnTabClickListener listener;
    public interface OnTabClickListener{
        public void onTabClick(int position);
    }
    /**
     * Set only by the constructor, kept by reference and indexed by adapter position.
     */
    private List<GroupBuyTabBean.SecondCategoryBean> categories;

    public GroupBuyTabAdapter(Context context, List<GroupBuyTabBean.SecondCategoryBean> categories){
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.categories = categories;
    }
}
