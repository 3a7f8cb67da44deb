/*
 * Renders category entries as rows of one TextView each, styled by the entry's check flag, with
 * the first row marked by a star drawable. onCreateViewHolder inflates a single holder type.
 * onBindViewHolder reads the entry at the row's position from the shared list and attaches a click
 * handler that reports that position to the listener registered through setListener. The list
 * given to the constructor is kept by reference and read again on every bind and count.
 */
package com.galvobex.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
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
import com.galvobex.bean.GroupBuyTabBean;
import com.galvobex.utils.ListUtils;
import com.galvobex.utils.ScreenUtils;

import java.util.List;

public class GroupBuyCagetoryAdapter extends RecyclerView.Adapter {


    private final LayoutInflater inflater;
    private final Context context;
    /**
     * Indexed directly by adapter position in onBindViewHolder, so row n always shows entry n.
     */
    private List<GroupBuyTabBean.ExtCategoryBean> categories;

    public GroupBuyCagetoryAdapter(Context context, List<GroupBuyTabBean.ExtCategoryBean> categories){
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.categories = categories;
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_group_buy_cagrtory, parent, false);
        GroupBuyCagetoryViewHolder holder = new GroupBuyCagetoryViewHolder(itemView);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The adapter is raw, so holders arrive as the base type. onCreateViewHolder creates only
        // GroupBuyCagetoryViewHolder, so this early return does not fire for this adapter's own
        // rows.
        GroupBuyCagetoryViewHolder viewHolder = null;
        if (holder instanceof GroupBuyCagetoryViewHolder) {
            viewHolder = (GroupBuyCagetoryViewHolder) holder;
        }
        if (viewHolder == null) {
            return;
        }
        viewHolder.secondCategoryName.setText(categories.get(position).getSecondCategoryName());
        // Checked rows get #FF1267 text and the cagetory_check background, and unchecked rows
        // reset both. Recycled holders keep the styling of the row they showed before, so both
        // branches must set every property.
        if (categories.get(position).isCheck()) {
            viewHolder.secondCategoryName.setTextColor(Color.parseColor("#FF1267"));
            viewHolder.secondCategoryName.setBackgroundResource(R.drawable.cagetory_check);
            // Only row 0 carries a left compound drawable: red_star when checked and star
            // otherwise, with 2 dp of padding converted through ScreenUtils.dp2px.
            if (position == 0) {
                Drawable drawable = context.getResources().getDrawable(R.drawable.red_star);
                viewHolder.secondCategoryName.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                viewHolder.secondCategoryName.setCompoundDrawablePadding(ScreenUtils.dp2px(context,2.0F));
            } else {
                // Clearing the drawables stops a recycled holder that last showed row 0 from
                // carrying its star onto another row.
                viewHolder.secondCategoryName.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
            }
        } else {
            viewHolder.secondCategoryName.setTextColor(Color.parseColor("#666666"));
            viewHolder.secondCategoryName.setBackground(null);
            if (position == 0) {
                Drawable drawable = context.getResources().getDrawable(R.drawable.star);
                viewHolder.secondCategoryName.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                viewHolder.secondCategoryName.setCompoundDrawablePadding(ScreenUtils.dp2px(context,2.0F));
            } else {
                viewHolder.secondCategoryName.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
            }
        }
        // A new listener replaces the old one on each bind. The click reports the position
        // captured at this bind, wraps the callback in trace enter and exit calls, then makes the
        // auto-track call.
        viewHolder.secondCategoryName.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                listener.onCategoryClick(position);
                NBSEventTraceEngine.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    @Override
    public int getItemCount() {
        // One row per entry in categories.
        return ListUtils.size(categories);
    }

    /**
     * Supplies the callback that every row's click handler calls with the clicked position.
     */
    public void setListener(OnCategoryClickListener listener) {
        this.listener = listener;
    }

    private OnCategoryClickListener listener;

    public interface OnCategoryClickListener{
        public void onCategoryClick(int position);
    }

    public class GroupBuyCagetoryViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.secondCategoryName)
        TextView secondCategoryName;
        /**
         * ButterKnife.bind fills secondCategoryName from itemView through the matching
         * _ViewBinding class, so the field is ready once the constructor returns.
         */
        public GroupBuyCagetoryViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
