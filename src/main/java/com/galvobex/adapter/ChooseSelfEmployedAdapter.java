/*
 * Binds FactorySortModel rows to a RecyclerView through the item_factory layout, showing each
 * model's name with a selected mark and blue text, or a blank mark space and grey text.
 * onBindViewHolder checks whether a row is the first of its sort-letter group by comparing its
 * position with getPositionForSection applied to getSectionForPosition. It picks a header title
 * from the sort letters and maps three symbols to fixed labels. The SectionIndexer methods are
 * that grouping logic, and getSections exposes no labels. Taps go to the SelfEmployedClickListener
 * as adapter positions.
 */
package com.galvobex.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvobex.R;
import com.galvobex.bean.FactorySortModel;

import java.util.List;

public class ChooseSelfEmployedAdapter extends RecyclerView.Adapter implements SectionIndexer {
    private SelfEmployedClickListener listener;
    /**
     * May be null, which getItemCount reports as zero rows.
     */
    private List<FactorySortModel> factorySortModels = null;
    private Context context;

    public ChooseSelfEmployedAdapter(Context context, List<FactorySortModel> factorySortModels, SelfEmployedClickListener listener) {
        this.factorySortModels = factorySortModels;
        this.context = context;
        this.listener = listener;
    }

    // 当前分类首字母的ascii码
    @Override
    public int getSectionForPosition(int position) {
        // Sort letters "B" give 66 here; the character is taken as stored, with no case change.
        return factorySortModels.get(position).getSortLetters().charAt(0);
    }

    // 根据分类首字母的首次出现位置
    @Override
    public int getPositionForSection(int section) {
        // Every row is read and none is skipped, so each needs non-empty sort letters; -1 means no
        // row's upper-cased first character equals section.
        for (int i = 0; i < getItemCount(); i++) {
            String sortStr = factorySortModels.get(i).getSortLetters();
            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == section) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public Object[] getSections() {
        return new Object[0];
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself, while parent still
        // supplies the layout params.
        View v = LayoutInflater.from(context).inflate(R.layout.item_factory, parent, false);
        return new ItemViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ItemViewHolder) {
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            int section = getSectionForPosition(position);
            final FactorySortModel factorySortModel = factorySortModels.get(position);
            //如果当前位置等于该分类首字母的位置 ，则认为是第一次出现
            if (position == getPositionForSection(section)) {
                itemViewHolder.tvCatagory.setVisibility(View.VISIBLE);
                String title = factorySortModel.getSortLetters();
                // Only a sort string that is exactly one of these symbols gets a named label; any
                // other string is shown as it is.
                switch (title) {
                    case "↑":
                        title = "自营";
                        break;
                    case "!":
                        title = "购买过";
                        break;
                    case "☆":
                        title = "收藏";
                        break;
                    default:
                        break;
                }
                itemViewHolder.tvCatagory.setText(title);
            } else {
                itemViewHolder.tvCatagory.setVisibility(View.GONE);
            }
            itemViewHolder.tvCatagory.setVisibility(View.GONE);
            itemViewHolder.tvFactoryName.setText(factorySortModels.get(position).getName());
            if (factorySortModel.getSelected()) {
                itemViewHolder.imgFactorySelected.setVisibility(View.VISIBLE);
                itemViewHolder.tvFactoryName.setTextColor(context.getResources().getColor(R.color.main_blue));
            } else {
                // INVISIBLE keeps the mark's space so names stay aligned; #555555 grey marks
                // unselected rows and main_blue the selected one.
                itemViewHolder.imgFactorySelected.setVisibility(View.INVISIBLE);
                itemViewHolder.tvFactoryName.setTextColor(Color.parseColor("#555555"));
            }

        }
    }

    @Override
    public int getItemCount() {
        return factorySortModels == null ? 0 : factorySortModels.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an id follows the slot rather than the model.
        return position;
    }

    /**
     * ViewHolder
     */
    @NBSInstrumented
    final class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.tv_catagory)
        TextView tvCatagory;

        @BindView(R.id.tv_factory_name)
        TextView tvFactoryName;

        @BindView(R.id.img_factory_selected)
        ImageView imgFactorySelected;


        public ItemViewHolder(View rootView) {
            super(rootView);
            ButterKnife.bind(this, itemView);
            rootView.setOnClickListener(this);
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            // The tracing enter and exit calls bracket the listener call, and the analytics click
            // is recorded afterwards.
            NBSEventTraceEngine.onClickEventEnter(v, this);
            // NO_POSITION (-1) is passed on unchanged if the holder has no current adapter
            // position.
            int position = getAdapterPosition();
            listener.onSelfEmployedClick(position);
            NBSEventTraceEngine.onClickEventExit();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    public interface SelfEmployedClickListener {
        /**
         * Receives only the row position, so it must be read against the same list this adapter
         * holds.
         */
        void onSelfEmployedClick(int position);
    }
}
