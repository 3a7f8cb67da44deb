/*
 * Shows a floor of navigation entries, each an image and title that opens its jump link when
 * tapped. setIndex must run before bindData. setIndex picks the progress bar drawable by style and
 * creates the NavigationAdapter over the shared navigationItems list. bindData later clears,
 * refills and announces that list through notifyDataSetChanged. Fewer than ten entries sit in one
 * horizontal row and ten or more in a five-column grid. The inner adapter sizes each entry from
 * the width it was given and, for six to nine entries, drives the outer progress bar from the
 * scroll position.
 */
package com.galvobex.adapter.viewholder;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvobex.R;
import com.galvobex.api.vo.NewHomeFloorBannerBean;
import com.galvobex.newhome.api.vo.NewHomeFloorBean;
import com.galvobex.tracking.EventTracker;
import com.galvobex.utils.ListUtils;
import com.galvobex.utils.ScreenUtils;
import com.galvobex.utils.UrlRouter;

import java.util.ArrayList;
import java.util.List;

/**
 * 促销专区
 */

public class PromotionAreaViewHolder extends BaseViewHolder {
    @BindView(R.id.home_navigation_list)
    RecyclerView homeNavigationList;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    /**
     * Created only in setIndex and null until then, so calling bindData first fails at
     * notifyDataSetChanged.
     */
    private NavigationAdapter navigationAdapter;
    /**
     * The adapter holds this same list instance, so it is refilled in place rather than replaced.
     */
    List<NewHomeFloorBannerBean> navigationItems = new ArrayList<>();
    private int floorPosition;
    private boolean whiteStyle;
    /**
     * Both managers are kept and swapped by item count: the horizontal row under ten items, the
     * five-column grid from ten up.
     */
    private LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
    private GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 5);

    public PromotionAreaViewHolder(Activity context, View itemView, boolean whiteStyle) {
        super(context, itemView);
        ButterKnife.bind(this,itemView);
        this.whiteStyle = whiteStyle;
    }

    /**
     * Sets up the style and the adapter; the floorPosition value is also handed to the adapter as
     * its containerWidth, the pixel width that entry sizes are computed from.
     */
    public void setIndex(int floorPosition) {
        this.floorPosition = floorPosition;
        if(this.whiteStyle){
            progressBar.setProgressDrawable(ContextCompat.getDrawable(activity, R.drawable.home_fragment_navigation_bg_white));
        }else{
            progressBar.setProgressDrawable(ContextCompat.getDrawable(activity, R.drawable.home_fragment_navigation_bg_red));
        }
        navigationAdapter = new NavigationAdapter(navigationItems, activity,floorPosition,this.whiteStyle);
        // On a first call the list is still empty, so the horizontal row is picked until bindData
        // supplies a count.
        if (ListUtils.getSize(navigationItems)< 10){
            homeNavigationList.setLayoutManager(linearLayoutManager);
            homeNavigationList.setAdapter(navigationAdapter);
        }else{
            homeNavigationList.setLayoutManager(gridLayoutManager);
            homeNavigationList.setAdapter(navigationAdapter);
        }

    }

    @Override
    public void bindData(NewHomeFloorBean data) {
        // Clearing first makes a repeated bind replace the entries instead of appending to them.
        if (!ListUtils.isEmpty(navigationItems)) {
            navigationItems.clear();
        }
        // ArrayList.addAll throws a NullPointerException if the navigation list is null.
        navigationItems.addAll(data.getContents().getNavigation());
        if (ListUtils.getSize(navigationItems) < 10) {
            homeNavigationList.setLayoutManager(linearLayoutManager);
        } else {
            homeNavigationList.setLayoutManager(gridLayoutManager);
        }
        // The manager is switched before notifying, so the new count is laid out in the matching
        // arrangement.
        navigationAdapter.notifyDataSetChanged();
    }

    /**
     * Non-static inner class, so it can reach the outer holder's progress bar, list view and
     * activity.
     */
    public class NavigationAdapter extends RecyclerView.Adapter {
        private List<NewHomeFloorBannerBean> items;
        private Context context;
        private LayoutInflater inflater;
        private int containerWidth;
        private boolean whiteStyle;

        public NavigationAdapter(List<NewHomeFloorBannerBean> items, Context context, int containerWidth,boolean whiteStyle) {
            this.items = items;
            this.context = context;
            this.containerWidth = containerWidth;
            inflater = LayoutInflater.from(context);
            this.whiteStyle = whiteStyle;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = inflater.inflate(R.layout.home_fragment_navigation_item, parent, false);
            return new PromotionAreaViewHolder.ViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
            PromotionAreaViewHolder.ViewHolder viewHolder = null;
            if (holder instanceof PromotionAreaViewHolder.ViewHolder) {
                viewHolder = (PromotionAreaViewHolder.ViewHolder) holder;
            }
            if (viewHolder == null) {
                return;
            }

            PromotionAreaViewHolder.ViewHolder realHolder = (PromotionAreaViewHolder.ViewHolder) holder;
            RecyclerView.LayoutParams pFLL =(RecyclerView.LayoutParams) realHolder.llActivityArea.getLayoutParams();
            // Up to five entries split the width minus 24dp evenly. For example, containerWidth
            // 1080, 24dp at 3x density (72px) and 4 entries give (1080 - 72) / 4 = 252px each. An
            // empty list has getItemCount 0, so this division never sees zero.
            if (ListUtils.getSize(items) <=5) {
                pFLL.width = (containerWidth - ScreenUtils.dp2px(context, 24.0F)) / ListUtils.getSize(items);
                realHolder.llActivityArea.setLayoutParams(pFLL);
                progressBar.setVisibility(View.GONE);
            } else if (ListUtils.getSize(items) > 5 && ListUtils.getSize(items)<10){
                pFLL.width = (containerWidth - ScreenUtils.dp2px(context, 24.0F)) / 5;
                realHolder.llActivityArea.setLayoutParams(pFLL);
                progressBar.setVisibility(View.VISIBLE);
                // Runs on every bind in this range, so earlier scroll listeners are cleared
                // before one is added.
                homeNavigationList.clearOnScrollListeners();
                homeNavigationList.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);
                    }

                    @Override
                    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                        // GridLayoutManager extends LinearLayoutManager, so the cast holds under
                        // either manager. For example, 8 entries with index 4 the last fully
                        // visible set the progress to 5 of 8.
                        int position = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastCompletelyVisibleItemPosition();

                        progressBar.setMax(items.size());
                        progressBar.setProgress(position+1);
                    }
                });

            } else{
                // Ten or more entries fill the five-column grid, so each cell is a fifth of the
                // width and the bar stays hidden.
                pFLL.width = (containerWidth - ScreenUtils.dp2px(context, 24.0F)) / 5;
                realHolder.llActivityArea.setLayoutParams(pFLL);
                progressBar.setVisibility(View.GONE);
            }
            // banner, jumpInfo and position are captured as finals, so the click handler uses the
            // values from this bind.
            final NewHomeFloorBannerBean banner = items.get(position);
            final String jumpInfo = banner.getJumpInfo();
            // A click listener is set only when jumpInfo is present; otherwise any earlier
            // listener is cleared.
            if (!TextUtils.isEmpty(jumpInfo)) {
                realHolder.llActivityArea.setOnClickListener(new View.OnClickListener() {
                    @SensorsDataInstrumented
                    @Override
                    public void onClick(View v) {
                        // The NBSEventTraceEngine enter and exit calls wrap the handler body, and
                        // SensorsDataAutoTrackHelper reports the click after it.
                        NBSEventTraceEngine.onClickEventEnter(v, this);
                        // Reports the tap through two tracking calls with the 1-based entry
                        // position before routing to jumpInfo.
                        EventTracker.trackFloorClick(true, "","F1011","运营首页",
                                "1","",
                                "导航按钮","","I1003",banner.getName(),Integer.toString(position + 1),
                                "","","","","","","");
                        EventTracker.trackOperationClick("F1011","运营首页",String.valueOf(position + 1),
                                "I1003",banner.getName(),jumpInfo);

                        UrlRouter.openUrl(context, jumpInfo);
                        NBSEventTraceEngine.onClickEventExit();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            } else {
                realHolder.llActivityArea.setOnClickListener(null);
            }
            // Image and title are set on every bind, so a recycled row never keeps an earlier
            // entry's content.
            Glide.with(activity).load(banner.getImgPath()).into(realHolder.iv);
            realHolder.tv.setText(banner.getTitle());
            // The title color follows the holder's style: white for the white style, otherwise
            // new_shop_black.
            realHolder.tv.setTextColor(ContextCompat.getColor(activity,whiteStyle?R.color.white:R.color.new_shop_black));

        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

    /**
     * Views of one entry row, looked up by ButterKnife in the inflated
     * home_fragment_navigation_item layout.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_activity_area)
        LinearLayout llActivityArea;
        @BindView(R.id.img_activity_area)
        ImageView iv;
        @BindView(R.id.txt_activity_area)
        TextView tv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
