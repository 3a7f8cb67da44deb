/*
 * Binds FactoryData rows to a RecyclerView, showing each factory's name, a selected mark, and a
 * header on the first row of each sort-letter group. The SectionIndexer methods serve as the
 * grouping logic: getSectionForPosition turns a row's upper-cased first sort character into an
 * int, and getPositionForSection finds the first row with that character, so a header shows only
 * where the two agree. Rows sharing a letter must be next to each other for each group to get one
 * header. Taps reach the FactoryClickListener as adapter positions.
 */
package com.galvobex.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.galvobex.data.FactoryData;

import java.util.List;

public class ChooseFactoryAdapter extends RecyclerView.Adapter implements SectionIndexer {
    private FactoryClickListener listener;
    /**
     * May be null, which getItemCount reports as zero rows.
     */
    private List<FactoryData> factories = null;
    private Context context;

    public ChooseFactoryAdapter(Context context, List<FactoryData> factories, FactoryClickListener listener) {
        this.factories = factories;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself, while parent still
        // supplies the layout params.
        View v = LayoutInflater.from(context).inflate(R.layout.item_choose_factory, parent, false);
        return new ItemViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {


        if (holder instanceof ItemViewHolder) {
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            // When the sort letters are empty, the header is hidden.
            FactoryData factoryData = factories.get(position);
            if (!TextUtils.isEmpty(factories.get(position).getSortLetters())) {
                // For sort letters ["↑", "B", "b", "C"], row 2 gets section 66 ('B') and
                // getPositionForSection(66) returns 1, so row 2 hides its header and row 1 shows
                // "B".
                int section = getSectionForPosition(position);

                // Only the first row of a group shows its header. Both section lookups
                // upper-case the letter, so a lower-case letter matches too.
                if (position == getPositionForSection(section)) {
                    itemViewHolder.tvCatagory.setVisibility(View.VISIBLE);
                    String title = factoryData.getSortLetters();
                    // Only a sort string that is exactly one of these symbols gets a named label;
                    // any other string, such as a letter, is shown as it is.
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
                    // Every path sets the header's visibility because a recycled holder keeps
                    // whatever its previous row left.
                    itemViewHolder.tvCatagory.setVisibility(View.GONE);
                }
            } else {
                itemViewHolder.tvCatagory.setVisibility(View.GONE);
            }

            itemViewHolder.tvFactoryName.setText(factories.get(position).getFactoryName());
            if (factoryData.getSelected()) {
                itemViewHolder.imgFactorySelected.setVisibility(View.VISIBLE);
                itemViewHolder.tvFactoryName.setTextColor(context.getResources().getColor(R.color.main_blue));
            } else {
                // INVISIBLE keeps the mark's space, so names line up whether or not a row is
                // selected.
                itemViewHolder.imgFactorySelected.setVisibility(View.INVISIBLE);
                itemViewHolder.tvFactoryName.setTextColor(Color.parseColor("#555555"));
            }
        }
    }

    @Override
    public int getItemCount() {
        return factories == null ? 0 : factories.size();
    }

    @Override
    public Object[] getSections() {
        return new Object[0];
    }

    @Override
    public int getPositionForSection(int sectionIndex) {
        // Rows with null or empty sort letters are skipped, and -1 means no row starts with that
        // character.
        for (int i = 0; i < getItemCount(); i++) {
            if (TextUtils.isEmpty(factories.get(i).getSortLetters())) {
                continue;
            }
            if (factories.get(i).getSortLetters().toUpperCase().charAt(0) == sectionIndex) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getSectionForPosition(int position) {
        // charAt(0) is read unchecked, so the row must have non-empty sort letters, as
        // onBindViewHolder ensures before calling.
        return factories.get(position).getSortLetters().toUpperCase().charAt(0);
    }

    /**
     * ViewHolder
     */
    @NBSInstrumented
    final class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.tv_factory_name)
        TextView tvFactoryName;

        @BindView(R.id.img_factory_selected)
        ImageView imgFactorySelected;

        @BindView(R.id.tv_catagory)
        TextView tvCatagory;


        public ItemViewHolder(View rootView) {
            super(rootView);
            ButterKnife.bind(this, itemView);
            rootView.setOnClickListener(this);
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            NBSEventTraceEngine.onClickEventEnter(v, this);
            // getAdapterPosition is NO_POSITION (-1) when the holder has no current position, and
            // the listener gets that value unchanged.
            int position = getAdapterPosition();
            listener.onFactoryClick(position);
            NBSEventTraceEngine.onClickEventExit();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an id follows the slot rather than the factory.
        return position;
    }

    public interface FactoryClickListener {
        void onFactoryClick(int position);
    }
}
