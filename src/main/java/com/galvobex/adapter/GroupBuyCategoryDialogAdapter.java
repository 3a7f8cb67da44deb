/*
 * Lists second-level category entries in item_dialog_group_buy rows, one TextView per entry. The
 * checked entry is drawn in bold and the rest in normal weight. Binding reads the entry at the row
 * position from the list passed to the constructor. Each row's click handler passes that position
 * to the listener given through setListener.
 */
package com.galvobex.adapter;

import android.content.Context;
import android.graphics.Typeface;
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

import java.util.List;

public class GroupBuyCategoryDialogAdapter extends RecyclerView.Adapter {


    private final LayoutInflater inflater;
    /**
     * Indexed by adapter position, and its size is the row count.
     */
    private List<GroupBuyTabBean.SecondCategoryBean> categories;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_dialog_group_buy, parent, false);
        GroupBuyCagetoryViewHolder holder = new GroupBuyCagetoryViewHolder(itemView);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Only GroupBuyCagetoryViewHolder is created by onCreateViewHolder, so the base-typed
        // holder always passes this check for this adapter.
        GroupBuyCagetoryViewHolder viewHolder = null;
        if (holder instanceof GroupBuyCagetoryViewHolder) {
            viewHolder = (GroupBuyCagetoryViewHolder) holder;
        }
        if (viewHolder == null) {
            return;
        }
        // Both branches set the typeface, so a recycled holder that showed a checked entry returns
        // to normal weight.
        if (categories.get(position).isCheck()) {
            viewHolder.secondCategoryName.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD); //设置字形
        }else {
            viewHolder.secondCategoryName.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL); //设置字形
        }
        viewHolder.secondCategoryName.setText(categories.get(position).getSecondCategoryName());
        // Replaces any earlier listener on the recycled view. The reported position is the one
        // captured at this bind.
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
        return ListUtils.size(categories);
    }

    /**
     * The list is stored by reference with no copy made, so changes to it appear on the next bind
     * or count.
     */
    public GroupBuyCategoryDialogAdapter(Context context, List<GroupBuyTabBean.SecondCategoryBean> categories){
        this.inflater = LayoutInflater.from(context);
        this.categories = categories;
    }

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
         * ButterKnife.bind fills secondCategoryName before the holder is handed to the
         * RecyclerView.
         */
        public GroupBuyCagetoryViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
