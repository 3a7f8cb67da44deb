/*
 * Shows a list of factory models as RecyclerView rows, each with an optional group header, a name
 * and a selection mark. Rows are expected to be grouped by sort letter. A header appears only on
 * the first row whose upper-cased first sort char matches, found by the linear scan in
 * getPositionForSection. Three symbol letters map to fixed Chinese labels, and other letters show
 * as they are. A row click reports its adapter position to the ItemSelectListener given at
 * construction.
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

/**
 * 列表适配器
 */
public class SortAdapter4RecyclerView extends RecyclerView.Adapter implements SectionIndexer {
    private List<FactorySortModel> sortModels = null;
    private Context context;
    private ItemSelectListener listener;

    /**
     * The list is stored by reference, so later edits to it show up here once the RecyclerView is
     * notified.
     */
    public SortAdapter4RecyclerView(Context context, List<FactorySortModel> sortModels, ItemSelectListener listener) {
        this.sortModels = sortModels;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent keeps the item root's own layout params.
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_factory, parent, false);
        return new ItemViewHolder(convertView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemViewHolder) {
            ItemViewHolder itemHolder = (ItemViewHolder) holder;
            // The section is the upper-cased first char of the sort letters, as getPositionForSection
            // compares it, so a lower-case letter gets its header too.
            int section = getSectionForPosition(position);

            FactorySortModel mFriendsVo = sortModels.get(position);

            //如果当前位置等于该分类首字母的Char的位置 ，则认为是第一次出现
            if (position == getPositionForSection(section)) {
                // A recycled holder may have hidden the header for an earlier row, so it is made
                // visible again here.
                itemHolder.tvCatagory.setVisibility(View.VISIBLE);
                String sortLetter = mFriendsVo.getSortLetters();
                String text;
                // Only these three exact symbols get a label; any other sort letter, lower-case
                // included, is shown raw.
                if (sortLetter.equals("↑")) {
                    text = "自营";
                } else if (sortLetter.equals("!")) {
                    text = "购买过";
                } else if (sortLetter.equals("☆")) {
                    text = "收藏";
                } else {
                    text = sortLetter;
                }

                itemHolder.tvCatagory.setText(text);
            } else {
                itemHolder.tvCatagory.setVisibility(View.GONE);
            }

            itemHolder.tvFactoryName.setText(sortModels.get(position).getName());

            // Both branches set visibility and color, because a reused holder keeps the previous
            // row's state otherwise. INVISIBLE still reserves the mark's space, so names stay
            // aligned.
            if (mFriendsVo.getSelected()) {
                itemHolder.imgFactorySelected.setVisibility(View.VISIBLE);
                itemHolder.tvFactoryName.setTextColor(context.getResources().getColor(R.color.main_blue));
            } else {
                itemHolder.imgFactorySelected.setVisibility(View.INVISIBLE);
                itemHolder.tvFactoryName.setTextColor(Color.parseColor("#555555"));
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so the RecyclerView binds nothing.
        return sortModels == null ? 0 : sortModels.size();
    }

    /**
     * 根据当前位置获取分类的首字母的Char ascii值
     */
    @Override
    public int getSectionForPosition(int position) {
        // The section is the char's code, not an index into getSections. Each model needs a
        // non-empty sort-letters string, or charAt(0) throws.
        return sortModels.get(position).getSortLetters().toUpperCase().charAt(0);
    }

    /**
     * 根据分类的首字母的Char ascii值获取其第一次出现该首字母的位置
     */
    @Override
    public int getPositionForSection(int sectionIndex) {
        // Scans from the top, so the cost grows with the list. For letters "A","a","B", section
        // 'A' (65) returns 0, and row 1 hides its header.
        for (int i = 0; i < getItemCount(); i++) {
            String sortStr = (sortModels.get(i)).getSortLetters();
            String first = sortStr.toUpperCase();
            char firstChar = first.charAt(0);
            if (firstChar == sectionIndex) {
                return i;
            }
        }
        // -1 when no row has that first char.
        return -1;
    }

    @NBSInstrumented
    final class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.tv_catagory)
        TextView tvCatagory;
        @BindView(R.id.tv_factory_name)
        TextView tvFactoryName;
        @BindView(R.id.img_factory_selected)
        ImageView imgFactorySelected;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            NBSEventTraceEngine.onClickEventEnter(v, this);
            // getAdapterPosition gives RecyclerView.NO_POSITION (-1) if the holder is being
            // removed, and that value is passed on unchanged.
            listener.onItemClick(getAdapterPosition());
            NBSEventTraceEngine.onClickEventExit();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    @Override
    public Object[] getSections() {
        return new Object[0];
    }

    @Override
    public long getItemId(int position) {
        // Uses the position as the id.
        return position;
    }

    public interface ItemSelectListener {
        void onItemClick(int itemPosition);
    }
}
