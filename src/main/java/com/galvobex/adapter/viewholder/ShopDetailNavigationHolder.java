/*
 * Fills a shop page floor with a horizontal row of navigation icons, each showing an image and a
 * title. Tapping an icon sends tracking events, then either opens the login screen or routes to
 * the item's jump url with shop ids added for some routes. The caller sets the shop, welfare and
 * source ids and the screen width on the outer holder. The inner adapter reads these fields when
 * rows bind and when icons are clicked, so they should be set before binding. Each bindData call
 * copies the floor's navigation list into a list that is reused and shared with the adapter.
 */
package com.galvobex.adapter.viewholder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvobex.R;
import com.galvobex.api.vo.NewHomeFloorBannerBean;
import com.galvobex.mvp.ui.LoginActivity;
import com.galvobex.newhome.api.vo.NewHomeFloorBean;
import com.galvobex.tracking.EventTracker;
import com.galvobex.utils.ImageLoader2;
import com.galvobex.utils.ListUtils;
import com.galvobex.utils.ScreenUtils;
import com.galvobex.utils.UrlRouter;
import com.galvobex.utils.UserSession;

import java.util.ArrayList;
import java.util.List;

public class ShopDetailNavigationHolder extends BaseFloorHolder {

    PromotionAdapter adapter;
    /**
     * The adapter keeps this same list object, so later binds change its rows by clearing and
     * refilling this list in place.
     */
    ArrayList<NewHomeFloorBannerBean> navigationItems= new ArrayList<>();
    @BindView(R.id.promotion_view_pager)
    RecyclerView promotion_view_pager;
    @BindView(R.id.sign_layout)
    LinearLayout signLayout;
    @BindView(R.id.sk_progress)
    SeekBar sk_progress;
    private String shopId;
    /**
     * Width in pixels, used to split the row evenly when there are few items; it stays 0 until
     * setScreenWidth is called.
     */
    private int screenWidth;
    private String welfareId;
    private String sourceId;
    /**
     * Kept so the previous listener can be removed before a new one is added.
     */
    private RecyclerView.OnScrollListener scrollListener;

    public ShopDetailNavigationHolder(Activity a, View containerView) {
        super(a, containerView);
        ButterKnife.bind(this, containerView);
    }

    public void setShopIds(String shopId,String welfareId){
        this.shopId = shopId;
        this.welfareId = welfareId;
    }

    public void setSourceId(String  sourceId) {
        this.sourceId = sourceId;
    }

    public void setScreenWidth(int widthPixels) {
        screenWidth = widthPixels;
    }

    @Override
    public void bindData(NewHomeFloorBean resultBean) {
        // The list is cleared in place rather than replaced, because an existing adapter still
        // refers to it.
        if (!ListUtils.isEmpty(navigationItems)) {
            navigationItems.clear();
        }
        navigationItems.addAll(resultBean.getContents().getNavigation());
        // With no items, an existing adapter is only told to redraw, so it shows zero rows instead
        // of stale ones; the layout manager and adapter are left as they were.
        if (ListUtils.getSize(navigationItems) <= 0) {
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            return;
        }
        // Each non-empty bind installs a new layout manager and adapter. Nested scrolling is
        // turned off so this horizontal row does not take part in the outer page's nested
        // scrolling.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
        promotion_view_pager.setLayoutManager(linearLayoutManager);
        promotion_view_pager.setNestedScrollingEnabled(false);
        adapter = new PromotionAdapter(navigationItems, activity);
        promotion_view_pager.setAdapter(adapter);
    }

    class PromotionAdapter extends RecyclerView.Adapter{
        List<NewHomeFloorBannerBean> items;
        private Context context;
        private LayoutInflater inflater;


        public PromotionAdapter(List<NewHomeFloorBannerBean> items, Context context) {
            this.items = items;
            this.context = context;
            this.inflater = LayoutInflater.from(context);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = inflater.inflate(R.layout.item_grid_view, parent, false);

            return new ShopDetailHolder(view);
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

            // onCreateViewHolder only ever returns ShopDetailHolder, so this guard just protects
            // the casts below.
            ShopDetailHolder holderData = holder instanceof ShopDetailHolder ? (ShopDetailHolder) holder : null;
            if (holderData == null) {
                return;
            }
            // With five or fewer items, the width less 24dp is split evenly among them. For
            // example, a 1080px screen at density 3 gives 72px for 24dp, and four items get (1080
            // - 72) / 4 = 252px each. With more items the row scrolls instead and shows the
            // progress bar.
            if (ListUtils.getSize(items) <= 5) {
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) ((ShopDetailHolder) holder).ll_activity_area.getLayoutParams();
                params.width = (screenWidth - ScreenUtils.dp2px(activity, 24)) / ListUtils.getSize(items);
                ((ShopDetailHolder) holder).ll_activity_area.setLayoutParams(params);
            } else {
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) ((ShopDetailHolder) holder).ll_activity_area.getLayoutParams();
                params.rightMargin = ScreenUtils.dp2px(activity, 26);
                ((ShopDetailHolder) holder).ll_activity_area.setLayoutParams(params);

                // This branch runs on every bind of every item, so the previous scroll listener
                // is removed before a new one is added.
                signLayout.setVisibility(View.VISIBLE);
                if (scrollListener != null) {
                    promotion_view_pager.removeOnScrollListener(scrollListener);
                }
                scrollListener = new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);
                    }

                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                        // The progress bar's max is the item count and its progress is the last
                        // fully visible position plus one. For example, with 10 items and index 5
                        // the last one fully shown, it reads 6 of 10. When no item is fully
                        // visible the call returns -1, so progress is 0.
                        int lastItemPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastCompletelyVisibleItemPosition();
                        sk_progress.setMax(items.size());
                        sk_progress.setProgress(lastItemPosition + 1);
                    }

                };
                promotion_view_pager.addOnScrollListener(scrollListener);
            }
            // Items without jump info get no click listener; any listener left on a recycled
            // view from an earlier item is cleared.
            final String jumpInfo = items.get(position).getJumpInfo();
            if (!TextUtils.isEmpty(jumpInfo)) {
                holderData.ll_activity_area.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        NBSEventTraceEngine.onClickEventEnter(v, this);
                        // The store id sent is shopId if set, otherwise welfareId, otherwise null.
                        // The position is sent 1-based.
                        EventTracker.trackOperationClickWithStore("","",String.valueOf(position+1),"I6442","点击icon",jumpInfo,!TextUtils.isEmpty(shopId) ?
                                shopId :( !TextUtils.isEmpty(welfareId) ? welfareId :null),sourceId);
                        EventTracker.trackFloorClick(true,shopId,"","","","","","","I6442","点击icon",
                                String.valueOf(position+1),items.get(position).getName(),"","","","","","");
                        try {
                            // A logged-out user whose link contains either suggestPill route is
                            // sent to login, with that route passed along as an extra. Any other
                            // link is opened through the router after appendShopId. Exceptions are
                            // caught here, so the tracing exit and the click tracking below still
                            // run.
                            if (!UserSession.isLogin() && (jumpInfo.contains("fky://account/suggestPill") || jumpInfo.contains("fky://suggestPill"))) {
                                Intent intent = new Intent(context, LoginActivity.class);
                                intent.putExtra("jump_type_key", "fky://account/suggestPill");
                                context.startActivity(intent);
                            } else {
                                UrlRouter.openUrl(context,appendShopId(jumpInfo));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        NBSEventTraceEngine.onClickEventExit();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            } else {
                holderData.ll_activity_area.setOnClickListener(null);
            }
            ImageLoader2.loadImage(context, items.get(position).getImgPath(), ((ShopDetailHolder) holder).iv);
            ((ShopDetailHolder) holder).tv.setText(items.get(position).getTitle());
        }

        // Adds the shop id (and welfare id, if set) to search, group-buy and seckill jump urls
        private String appendShopId(String jumpUrl){
            if(!TextUtils.isEmpty(shopId) &&
                    (jumpUrl.contains("fky://search/searchResult") || jumpUrl.contains("fky://yqgActive") ||jumpUrl.contains("fky://secKillList"))){
                String joinChar = "&shopId=";
                if(!jumpUrl.contains("?")){
                    joinChar = "?shopId=";
                }
                if (!TextUtils.isEmpty(welfareId)) {
                    if(jumpUrl.contains("fky://search/searchResult")) {
                        jumpUrl = jumpUrl + joinChar + shopId + "&drugWelfareId=" + welfareId;
                    } else {
                        jumpUrl = jumpUrl + joinChar + welfareId;
                    }
                } else {
                    jumpUrl = jumpUrl + joinChar + shopId;
                }
            }
            return jumpUrl;
        }

    }




    /**
     * Row view holder for item_grid_view, which binds the icon image, the title text and the
     * clickable container whose width and margin the adapter sets.
     */
    class ShopDetailHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_activity_area)
        ImageView iv;
        @BindView(R.id.txt_activity_area)
        TextView tv;
        @BindView(R.id.ll_activity_area)
        LinearLayout ll_activity_area;

        public ShopDetailHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
