/*
 * Shows a vertical list of first-level category titles and highlights one selected row with a
 * visible selector, a different background and red text. The category list is set separately
 * through setCategories. A tap on a non-selected row reports its position to the listener. The
 * caller then calls setSelectedPosition, which stores the index and redraws every row so that only
 * that row is styled as selected.
 */
package com.galvobex.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvobex.R;
import com.galvobex.callback.IntPositionListener;
import com.galvobex.data.CategoryData;
import com.galvobex.utils.ListUtils;

import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<CategoryData> categories;
    private IntPositionListener listener;
    private LayoutInflater inflater;

    /**
     * Defaults to 0, so the first category is highlighted until setSelectedPosition is called.
     */
    private int selectedPosition;

    public CategoryAdapter(Context context, IntPositionListener listener) {
        this.context = context;
        inflater = LayoutInflater.from(context);

        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.category_1st_item_layout, parent, false);
        return new CategoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CategoryViewHolder holder1 = (CategoryViewHolder) holder;
        // The bound position is kept in the holder because the click handler compares it with
        // selectedPosition.
        holder1.position = position;
        holder1.titleView.setText(categories.get(position).getAssortName());

        if(position == selectedPosition) {
            updateSelection(SELECTED, holder1);
        } else {
            updateSelection(NOT_SELECTED, holder1);
        }
    }

    /**
     * SELECTED is 1 to match case 1 in updateSelection. Any other value, including NOT_SELECTED,
     * falls to the default style.
     */
    private int NOT_SELECTED = 0;
    private int SELECTED = 1;

    /**
     * Each branch sets all three of visibility, background and text colour, because a recycled
     * holder may still carry the other style.
     */
    private void updateSelection(int action, CategoryViewHolder holder1) {

        switch (action) {
            case 1: {
                holder1.selector.setVisibility(View.VISIBLE);
                holder1.itemView.setBackgroundResource(R.color.bg1);
                // Opaque ARGB colour literal for the selected title. The leading FF is full alpha.
                int color1 = 0xFFE60012;
                holder1.titleView.setTextColor(color1);
                break;
            }

            default: {
                holder1.selector.setVisibility(View.INVISIBLE);
                holder1.itemView.setBackgroundResource(R.color.bg2);
                int color2 = 0xFF333333;
                holder1.titleView.setTextColor(color2);
                break;
            }
        }
    }

    @Override
    public int getItemCount() {
        return ListUtils.getSize(this.categories);
    }

    /**
     * Redraws the whole list so that the old row loses its highlight and the new one gains it.
     */
    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        this.notifyDataSetChanged();
    }

    /**
     * Only replaces the reference. The list is not refreshed until a notify call or
     * setSelectedPosition.
     */
    public void setCategories(List<CategoryData> categories) {
        this.categories = categories;
    }

    public List<CategoryData> getCategories(){
        return this.categories;
    }

    @NBSInstrumented
    class CategoryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public int position;
        public View itemView;

        public View selector;

        public TextView titleView;

        public CategoryViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;

            this.selector = itemView.findViewById(R.id.category_selector);

            this.titleView = (TextView) itemView.findViewById(R.id.category_1st_title);
            itemView.setOnClickListener(this);
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View view) {
            NBSEventTraceEngine.onClickEventEnter(view, this);
            // Taps on the row that is already selected are ignored, so the listener fires only
            // when the selection would change.
            if(listener != null && selectedPosition != this.position) {
                listener.onPosition(position);
            }
            NBSEventTraceEngine.onClickEventExit();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }
}
