/*
 * Shows category entries as title rows and icon rows, followed by one extra footer row at the
 * index equal to the list size. It also serves StickyHeaderDecoration so that the current section
 * title can stay pinned. getItemViewType picks the kind of row, onCreateViewHolder inflates the
 * matching layout and onBindViewHolder fills it. getHeaderId, isHeader and bindHeader let the
 * decoration find and draw the title that owns a position. Taps on icon rows go to an
 * OnRightItemClickListener as adapter positions, and those positions count the title rows too.
 */
package com.galvobex.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvobex.R;
import com.galvobex.bean.HomeCategoryBean;
import com.galvobex.utils.ImageLoader2;
import com.galvobex.utils.ListUtils;
import com.galvobex.widget.StickyHeaderDecoration;

import java.util.List;

public class HomeCategoryRightAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements StickyHeaderDecoration.StickyHeaderAdapter {

    private Context context;

    private OnRightItemClickListener onRightItemClickListener;

    private List<HomeCategoryBean> items;

    /**
     * The codes 1000, 1001 and 1002 match the literal values that getItemViewType returns and
     * onCreateViewHolder tests.
     */
    private final int viewTypeTitle = 1000;

    private final int viewTypeIcon = 1001;

    private final int viewTypeBottom = 1002;

    public interface OnRightItemClickListener {
        void onItemClick(int position);
    }

    public HomeCategoryRightAdapter(Context context, List<HomeCategoryBean> items, OnRightItemClickListener onRightItemClickListener) {
        this.context = context;
        this.onRightItemClickListener = onRightItemClickListener;
        this.items = items;
    }

    // True for the footer position and for title rows.
    public boolean isSpecialPosition(int position) {
        // The size check comes first, so the footer index, which has no list entry, never reaches
        // items.get.
        return position == ListUtils.getSize(this.items) || this.items.get(position).isTitleType();
    }

    @Override
    public int getItemViewType(int position) {
        // Example: with three items, positions 0 to 2 come from the list and position 3 is the
        // footer, type 1002.
        if (position == ListUtils.getSize(this.items)) {
            return 1002;
        }
        return this.items.get(position).isTitleType() ? 1000 : 1001;
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        if (viewType == 1002) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recyclerview_bottom, parent, false);
            viewHolder = new BottomViewHolder(view);
        } else if (viewType == 1000) {
            // Title rows use item_home_category_right, the same layout that getHeaderLayout
            // returns, so the pinned header and the titles in the list share views such as
            // tv_name.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_category_right, parent, false);
            viewHolder = new TitleViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_category_right_icon, parent, false);
            viewHolder = new IconViewHolder(view);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder viewHolder, final int position) {
        // Footer rows get no data, and the title branch returns early so the icon check is
        // skipped.
        if (!(viewHolder instanceof BottomViewHolder)) {
            if (viewHolder instanceof TitleViewHolder) {
                HomeCategoryBean homeCategoryBean = this.items.get(position);
                TitleViewHolder titleViewHolder = (TitleViewHolder) viewHolder;
                titleViewHolder.tvName.setText(homeCategoryBean.getName());
                // The divider is GONE (8) on the first row and VISIBLE (0) on every later title,
                // so a recycled holder never keeps the wrong state.
                titleViewHolder.viewLine.setVisibility(position == 0 ? 8 : 0);
                return;
            }
            if (viewHolder instanceof IconViewHolder) {
                HomeCategoryBean homeCategoryBean = this.items.get(position);
                final IconViewHolder iconViewHolder = (IconViewHolder) viewHolder;
                iconViewHolder.tvName.setText(homeCategoryBean.getName());
                ImageLoader2.loadProductAlt(this.context, homeCategoryBean.getPicUrl(), iconViewHolder.ivImg);
                // Each bind replaces the listener. It reads getAdapterPosition at tap time, so a
                // row that moved reports its current index in items, titles included; that index
                // can be NO_POSITION (-1) while the row is being removed.
                iconViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View view) {
                        NBSEventTraceEngine.onClickEventEnter(view, this);
                        if (HomeCategoryRightAdapter.this.onRightItemClickListener != null) {
                            HomeCategoryRightAdapter.this.onRightItemClickListener.onItemClick(viewHolder.getAdapterPosition());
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
        // One more than the list size, to make room for the footer row.
        return ListUtils.getSize(this.items) + 1;
    }

    // Walks back to the nearest title row; 0 if none is found.
    @Override
    public int getHeaderId(int position) {
        // Example: with items [title, icon, icon, title, icon], position 4 steps back to 3 and
        // returns 3, and position 2 steps back to 0 and returns 0. Every row under a title
        // therefore gets that title's index as its id.
        while (!isHeader(position)) {
            position--;
            if (position < 0) {
                return 0;
            }
        }
        return position;
    }

    @Override
    public void bindHeader(View view, int position) {
        ((TextView) view.findViewById(R.id.tv_name)).setText(this.items.get(position).getName());
    }

    @Override
    public boolean isHeader(int position) {
        return this.items.get(position).isTitleType();
    }

    @Override
    public int getHeaderLayout(int position) {
        return R.layout.item_home_category_right;
    }

    /**
     * ButterKnife.bind in the constructor fills tvName and viewLine through the matching binding
     * class.
     */
    static class TitleViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        TextView tvName;

        @BindView(R.id.view_line)
        View viewLine;

        TitleViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    static class IconViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_img)
        ImageView ivImg;

        @BindView(R.id.tv_name)
        TextView tvName;

        IconViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    static class BottomViewHolder extends RecyclerView.ViewHolder {
        public BottomViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
