/*
 * Shows a paged, pull-to-refresh list of shops with optional region and category filters,
 * requesting ten shops per page from ShopListApi. loadData and loadShops fetch page 1 and replace
 * the list, while EndlessScrollListener calls loadMore with the next page when the user scrolls to
 * the last item. pageIndex, loadingMore and the two filter strings are shared by both load paths,
 * and each request sends the current filters. Refresh, login updates, reload and filter changes
 * all return to page 1. Refresh, login updates and reload also clear the filters first, while
 * setFilter keeps the new selection.
 */
package com.galvobex.mvp.ui;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;

import com.zenlavel.android.net.ApiListener;
import com.umeng.analytics.MobclickAgent;
import com.galvobex.R;
import com.galvobex.adapter.ShopListAdapter;
import com.galvobex.api.ShopListApi;
import com.galvobex.bean.ShopBean;
import com.galvobex.callback.ShopListener;
import com.galvobex.data.LoginData;
import com.galvobex.data.ShopListData;
import com.galvobex.tracking.EventTracker;
import com.galvobex.utils.ListUtils;
import com.galvobex.utils.StringUtils;
import com.galvobex.utils.ToastUtil;
import com.galvobex.widget.MPShopListFilterView;

public class ShopListFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener,ShopListener,MPShopListFilterView.OnFilterSelectedListener {

    @BindView(R.id.shop_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.shop_recycler_view)
    RecyclerView recyclerView;
    /**
     * Created in initView, so it is null until that has run.
     */
    ShopListAdapter adapter;
    private ShopListData shopListData;

    /**
     * Highest page loaded successfully. A first-page load sets it back to 1, and each successful
     * loadMore adds one.
     */
    int pageIndex = 1;
    /**
     * True from the moment a next-page request starts until its callback runs, so scrolling cannot
     * start a second request.
     */
    private boolean loadingMore;
    /**
     * Both filters start as null and become empty strings after resetFilter. Either one being
     * non-empty counts as an active filter.
     */
    private String filterRegion;
    private String filterCategory;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView(View view) {
        swipeRefreshLayout.setColorSchemeResources(R.color.hot_red);
        swipeRefreshLayout.setOnRefreshListener(this);

        recyclerView = (RecyclerView) view.findViewById(R.id.shop_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addOnScrollListener(new EndlessScrollListener() {
            @Override
            protected void onLoadMore() {
                // The next page requested is pageIndex + 1, and pageIndex only advances when that
                // load succeeds. Nothing is requested while a page is pending.
                if (loadingMore) {
                    return;
                }
                loadingMore = true;
                adapter.setLoadMoreLoading(true);
                loadMore(pageIndex + 1);
            }
        });

        adapter = new ShopListAdapter(getActivity(), this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void loadData() {
        if(isDetachedOrFinishing()){
            return;
        }
        loadShops(1);
    }

    @Override
    public void onRefresh() {
        resetFilter();
        loadData();
    }

    @Override
    public void onShop(ShopBean shop) {
        Intent i = new Intent(getActivity(), ShopDetailActivity.class);
        i.putExtra("enterprise_id",String.valueOf(shop.getEnterpriseId()));
        // special_area is true only for type 1. Every other type sends false.
        if(shop.getType() == 1){
            i.putExtra("special_area",true);
        }else{
            i.putExtra("special_area",false);
        }
        // SINGLE_TOP stops a second detail screen from being stacked if ShopDetailActivity is
        // already on top.
        i.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(i);
    }

    @Override
    public void onShopIndex(int index) {
        // The filter dialog needs the last first-page result, and it opens only when that result
        // has service labels or shop deliveries to choose from.
        if(shopListData == null) return;
        if(ListUtils.isEmpty(shopListData.getServiceLabels()) && ListUtils.isEmpty(shopListData.getShopDeliveries())) return;
        MPShopListFilterView dialog = new MPShopListFilterView();
        // Passes the current selection so the dialog can show it. Passing this as the listener
        // means a choice comes back through setFilter.
        dialog.setFilterData(shopListData,filterRegion,filterCategory,this);
        dialog.show(getFragmentManager(),"filter");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The page code is updated by class name before it is looked up, so the analytics page
        // start and end use the same key.
        EventTracker.updatePageCodeByKey(getClass().getName());
        MobclickAgent.onPageStart(EventTracker.lookupPageCode(getClass().getName()));
    }

    @Override
    public void onPause() {
        super.onPause();
        EventTracker.readJFlag();
        MobclickAgent.onPageEnd(EventTracker.lookupPageCode(getClass().getName()));
    }

    @Override
    public void onLoginDataUpdate(LoginData loginData) {
        super.onLoginDataUpdate(loginData);
        resetFilter();
        loadData();
    }

    @Override
    public void reload() {
        super.reload();
        resetFilter();
        loadData();
    }

    protected boolean needsRefresh() {
        return true;
    }

    /**
     * Scroll state is tracked separately because onScrolled also runs after layout changes, not
     * only while the user is scrolling.
     */
    abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {

        private RecyclerView.LayoutManager layoutManager;
        private boolean isScrolling = false;
        private int lastVisibleItem;
        private int totalItemCount;


        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING || newState == RecyclerView.SCROLL_STATE_SETTLING) {
                // Scrolling
                isScrolling = true;
            }else {
                isScrolling = false;
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                // The cached counts are refreshed only for a LinearLayoutManager; any other layout
                // manager leaves the previous values in place.
                layoutManager = recyclerView.getLayoutManager();
                totalItemCount = layoutManager.getItemCount();
                lastVisibleItem = ((LinearLayoutManager) layoutManager).findLastCompletelyVisibleItemPosition();
            }

            // Uses the last completely visible position. Example: with 10 items, the trigger fires
            // once item 9 is fully on screen during a drag or fling.
            if (isScrolling && (totalItemCount != lastVisibleItem) && (lastVisibleItem == totalItemCount - 1)) {
                onLoadMore();
            }
        }

        protected abstract void onLoadMore();
    }

    private void loadShops(int pageIndex) {
        if(swipeRefreshLayout !=null){
            swipeRefreshLayout.setRefreshing(true);
        }
        ShopListApi shopListApi = new ShopListApi();
        String flagFilter;
        // The API gets an explicit yes or no flag. It is yes when at least one filter is set.
        if(StringUtils.isNotEmpty(filterRegion) || StringUtils.isNotEmpty(filterCategory)){
            flagFilter="yes";
        }else{
            flagFilter="no";
        }
        shopListApi.getShopList(filterCategory,filterRegion,flagFilter,"",pageIndex,10, "", new ApiListener<ShopListData>() {
            @Override
            public void onSuccess(@NonNull ShopListData result) {
                dismissProcessDialog();
                // The result is stored before the detached check so the filter dialog can use it
                // even if the UI is no longer updated.
                shopListData = result;
                if (isDetachedOrFinishing()) {
                    return;
                }
                ShopListFragment.this.pageIndex = 1;
                if(swipeRefreshLayout !=null){
                    swipeRefreshLayout.setRefreshing(false);
                }
                if (null == adapter) {
                    return;
                }
                // pageIndex was just set to 1, so a result with a page count of 1 or less marks
                // the list as having no more pages.
                if(ShopListFragment.this.pageIndex >= result.getPageCount()){
                    ShopListFragment.this.adapter.setLoadMoreEnd(true);
                }

                adapter.updateList(true, false, result, "");
                adapter.setLoadMoreLoading(false);
            }

            @Override
            public void onError(String errorCode, String message, @NonNull Throwable e) {
                dismissProcessDialog();
                if (isDetachedOrFinishing()) {
                    return;
                }
                if(swipeRefreshLayout !=null){
                    swipeRefreshLayout.setRefreshing(false);
                }

                // The error message is shown as a toast for every error code except this one.
                if (!"000000000002".equals(errorCode)) {
                    ToastUtil.showToastText(ShopListFragment.this.context, message, Toast.LENGTH_SHORT);
                }
                adapter.setLoadMoreLoading(false);
            }
        });
    }


    final void loadMore(final int pageIndex) {
        ShopListApi shopListApi = new ShopListApi();
        String flagFilter;
        if(StringUtils.isNotEmpty(filterRegion) || StringUtils.isNotEmpty(filterCategory)){
            flagFilter="yes";
        }else{
            flagFilter="no";
        }
        shopListApi.getShopList(filterCategory,filterRegion,flagFilter,"",pageIndex,10, "", new ApiListener<ShopListData>() {
            @Override
            public void onSuccess(@NonNull ShopListData result) {
                dismissProcessDialog();
                // Cleared before the detached check so the guard in onLoadMore never stays stuck,
                // even if the screen has gone.
                ShopListFragment.this.loadingMore = false;

                if (isDetachedOrFinishing()) return;
                // Advanced only on success, so a failed request is retried for the same page on
                // the next scroll.
                ShopListFragment.this.pageIndex = ShopListFragment.this.pageIndex + 1;

                // An empty page is treated as the end of the list: further loading is turned off
                // and the user sees a notice.
                if (ListUtils.size(result.getShopList()) == 0) {
                    adapter.setLoadMoreEnd(true);
                    ToastUtil.showToastResWithGravity(ShopListFragment.this.context, R.string.main_load_more_end, Toast.LENGTH_SHORT);
                    adapter.notifyDataSetChanged();
                } else {
                    adapter.updateList(true, true, result, "");
                }
            }

            @Override
            public void onError(String errorCode, String message, @NonNull Throwable e) {
                dismissProcessDialog();
                ShopListFragment.this.loadingMore = false;

                if (isDetachedOrFinishing()) {
                    return;
                }
                adapter.setLoadMoreLoading(false);
                // Scrolls up 20 pixels so the last item is no longer completely visible. The next
                // drag toward the bottom can then meet the trigger condition again.
                recyclerView.scrollBy(0, -20);
                if (!"000000000002".equals(errorCode)) {
                    ToastUtil.showToastText(ShopListFragment.this.context, message, Toast.LENGTH_SHORT);
                }
            }
        });
    }

    @Override
    public void setFilter(String selectedRegion, String selectedCategoryCode) {
        filterRegion = selectedRegion;
        filterCategory = selectedCategoryCode;
        // Marks the adapter's filter state from the new values, then reloads from page 1 with
        // them.
        adapter.setFilterActive(StringUtils.isNotEmpty(selectedRegion) || StringUtils.isNotEmpty(selectedCategoryCode));
        loadData();
    }

    /**
     * Uses empty strings rather than null, so after a reset the API receives empty filters and the
     * flag no.
     */
    private void resetFilter(){
        filterRegion="";
        filterCategory="";
        // Can be called from reload or a login update, which may happen before initView has
        // created the adapter.
        if(adapter !=null){
            adapter.setFilterActive(false);
        }

    }
}
