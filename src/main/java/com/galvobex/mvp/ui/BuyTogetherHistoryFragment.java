/*
 * Shows one seller's buy-together history as a list that pages through a server cursor rather than
 * page numbers. initView wires the adapter, the divider, the scroll listener that drives the page
 * counter and go-top button, and the go-top click. loadData sends the current cursor, and its
 * callback either replaces the list (first load) or appends to it (load-more), then stores the
 * next cursor. onLoadMore switches to append mode and stops at an empty cursor, while
 * onLoginDataUpdate resets cursor and counters and reloads from the start.
 */
package com.galvobex.mvp.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenlavel.android.net.ApiListener;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvobex.R;
import com.galvobex.adapter.BuyTogetherCurrentAdapter;
import com.galvobex.adapter.viewholder.baseproductviewholder.BaseProductViewHolder;
import com.galvobex.api.BuyTogetherApi;
import com.galvobex.bean.BuyTogetherBean;
import com.galvobex.bean.BuyTogetherData;
import com.galvobex.bean.CartNumBean;
import com.galvobex.bean.base.BaseBeanUtils;
import com.galvobex.bean.base.BaseProductBean;
import com.galvobex.bean.base.BaseStatisticsBean;
import com.galvobex.data.LoginData;
import com.galvobex.utils.ListUtils;
import com.galvobex.utils.ToastUtil;
import com.galvobex.widget.ElapsedTicker;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements XRecyclerView's loading listener so the list calls onLoadMore when scrolled to its
 * end.
 */
public class BuyTogetherHistoryFragment extends BaseFragment implements
        XRecyclerView.LoadingListener {
    @BindView(R.id.emptyView)
    LinearLayout emptyView;
    @BindView(R.id.enterShop)
    TextView enterShop;
    @BindView(R.id.recyclerView)
    XRecyclerView recyclerView;
    @BindView(R.id.goTop)
    ImageView goTop;
    @BindView(R.id.tv_page_number)
    TextView pageNumber;

    /**
     * Shares productList by reference, so clearing or filling that list and then notifying the
     * adapter is how rows change.
     */
    private BuyTogetherCurrentAdapter adapter;
    private List<BaseProductBean> productList;
    private LinearLayoutManager layoutManager;

    private String sellerCode;
    /**
     * Remembers whether go-top is shown, so scrolling only toggles its visibility when the state
     * actually changes.
     */
    private Boolean goTopShown = false;
    /**
     * Counts pages loaded so far, starting at 1 for the first response.
     */
    private int pageIndex = 1;
    private int totalPages;

    /**
     * Cursor sent with each request and replaced by the one the server returns; an empty value
     * means nothing more to load.
     */
    private String position = "1_0";
    /**
     * True for a first or reset load whose result replaces the list; false for load-more, whose
     * result is appended.
     */
    private boolean isRefreshing = true;
    /**
     * Lets the end-of-list toast show once, until a later load-more re-arms it.
     */
    private boolean shouldShowLoadEnd = true;

    /**
     * The seller code is stored under "seller_code", the key initView reads back, so create the
     * fragment through this method.
     */
    public static BuyTogetherHistoryFragment newInstance(String sellerCode) {
        Bundle args = new Bundle();
        args.putString("seller_code", sellerCode);
        BuyTogetherHistoryFragment fragment = new BuyTogetherHistoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_buy_together_history;
    }

    @Override
    protected boolean isLazyLoad() {
        return true;
    }

    @Override
    protected void initView(View rootView) {
        // Needs the arguments set by newInstance; without them getArguments() returns null and
        // this line throws.
        sellerCode = getArguments().getString("seller_code");
        productList = new ArrayList<>();
        // Every action callback is empty, so the rows shown here trigger nothing back in this
        // fragment.
        adapter = new BuyTogetherCurrentAdapter("", getActivity(), productList, new BuyTogetherCurrentAdapter.ProductActionListener() {
            @Override
            public void onBuyClick(int position, BuyTogetherBean product, CartNumBean cartNum, ImageView imageView, int amount, boolean isSub) {

            }

            @Override
            public void onCartChange(BaseProductBean product, BaseStatisticsBean bean, CartNumBean cartNum, int pos) {

            }

            @Override
            public void onAttached() {

            }

            @Override
            public void onDetached() {

            }
        });
        recyclerView.setAdapter(adapter);
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        // Pull-to-refresh is off; a full reload happens only through onLoginDataUpdate.
        recyclerView.setPullRefreshEnabled(false);
        recyclerView.setLoadingListener(this);
        recyclerView.setLoadingMoreEnabled(true);

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(context, R.drawable.divider));
        recyclerView.addItemDecoration(dividerItemDecoration);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Turns the last visible position into a page number at 20 items per page, capped
                // at the pages loaded so far.
                int lastItemPosition = layoutManager.findLastVisibleItemPosition();
                // 20 items per page
                int currentPageIndex;
                // Example: position 25 gives 25/20+1 = 2, position 40 gives exactly 2, and
                // position 0 gives 0.
                if(lastItemPosition % 20 == 0) {
                    currentPageIndex = lastItemPosition / 20;
                } else {
                    currentPageIndex = lastItemPosition / 20 + 1;
                }
                // With one page loaded, position 30 would give page 2, so it is clamped to 1 and
                // shown as "1/1".
                if(currentPageIndex >= totalPages) {
                    currentPageIndex = totalPages;
                }
                pageNumber.setText(currentPageIndex + "/" + totalPages);
                // Go-top appears once the last visible position passes 11 and hides again when the
                // user scrolls back above it.
                if (lastItemPosition > 11) {
                    if (!goTopShown) {
                        goTop.setVisibility(View.VISIBLE);
                        goTop.setClickable(true);
                        goTopShown = true;
                    }
                } else {
                    if (goTopShown) {
                        goTop.setVisibility(View.GONE);
                        goTop.setClickable(false);
                        goTopShown = false;
                    }
                }
                // A last visible position at or beyond the product count falls on a row after the
                // products, so the counter is hidden there.
                if (lastItemPosition >= productList.size()) {
                    pageNumber.setVisibility(View.GONE);
                }
            }
        });
        goTop.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // The tracing and analytics calls wrap the click, and only the scroll to the top
                // does any real work.
                NBSEventTraceEngine.onClickEventEnter(view, this);
                recyclerView.scrollToPosition(0);
                NBSEventTraceEngine.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    /**
     * Tells a hosting BuyTogetherActivity whether history has content: false after an empty or
     * failed first load, true after a successful one.
     */
    private void setActivityLoading(boolean isLoading) {
        if(getActivity() != null && getActivity() instanceof BuyTogetherActivity) {
            ((BuyTogetherActivity) getActivity()).onHistoryLoaded(isLoading);
        }
    }

    private boolean isInBuyTogetherActivity() {
        return getActivity() != null && getActivity() instanceof BuyTogetherActivity;
    }

    @Override
    protected void loadData() {
        showProcessDialog();
        // Sends the current cursor and seller code; the other two arguments are passed unchanged
        // on every request.
        new BuyTogetherApi().getBuyTogetherProducts("",
                "3",
                position,
                sellerCode,
                new ApiListener<BuyTogetherData>() {
        @Override
        public void onSuccess(@NonNull BuyTogetherData response) {
            dismissProcessDialog();
            // Ends the load-more spinner on every success, including the empty-result path that
            // returns early.
            recyclerView.loadMoreComplete();
            // On an empty first load, either report to BuyTogetherActivity or show the empty view,
            // clear stale rows and stop further paging; on an empty load-more, only the server
            // message is toasted and existing rows stay.
            if ((response.getData() == null) || ListUtils.isEmpty(response.getData().getProducts())) {
                if (isRefreshing) {
                    if (isInBuyTogetherActivity()) {
                        setActivityLoading(false);
                    } else {
                        emptyView.setVisibility(View.VISIBLE);
                        adapter.setHasFooter(true);
                        if (productList != null && productList.size() > 0) {
                            productList.clear();
                            adapter.notifyDataSetChanged();
                        }
                        recyclerView.setVisibility(View.VISIBLE);
                        recyclerView.setLoadingMoreEnabled(false);
                    }
                } else {
                    ToastUtil.showToastText(context, response.getMsg(), Toast.LENGTH_SHORT);
                }
                return;
            }
            // Clearing only on a first load makes a reset replace the rows, while load-more keeps
            // them and appends.
            if (isRefreshing) {
                setActivityLoading(true);
                productList.clear();
            }
            if(response.getData().getProducts().size() == 0) {
                emptyView.setVisibility(View.VISIBLE);
                adapter.setHasFooter(true);
            }
            productList.addAll(BaseBeanUtils.changeBuyTogetherBeanToBase(response.getData()));
            // The next cursor is kept for onLoadMore, which treats an empty one as the end.
            position = response.getData().getPosition();
            // First load leaves pageIndex at 1; each appended page adds one, so two load-mores
            // give 3.
            if (!isRefreshing) {
                pageIndex++;
            }
            // The cursor carries no total, so the count is the pages loaded so far.
            totalPages = pageIndex;
            adapter.notifyDataSetChanged();
            recyclerView.setVisibility(View.VISIBLE);
            // pageIndex equals totalPages at this point, so after three pages this shows "3/3".
            pageNumber.setText((pageIndex >= totalPages ? totalPages : pageIndex) + "/" + totalPages);
        }

        @Override
        public void onError(String code, String message, @NonNull Throwable exception) {
            // Errors follow the empty-result path, except that inside BuyTogetherSearchActivity
            // the activity handles a failed first load itself.
            dismissProcessDialog();
            if (isRefreshing) {
                if (isInBuyTogetherActivity()) {
                    setActivityLoading(false);
                } else {
                    if(!(getActivity() instanceof BuyTogetherSearchActivity)) {
                        emptyView.setVisibility(View.VISIBLE);
                        adapter.setHasFooter(true);
                        if (productList != null && productList.size() > 0) {
                            productList.clear();
                            adapter.notifyDataSetChanged();
                        }
                        recyclerView.setVisibility(View.VISIBLE);
                        recyclerView.setLoadingMoreEnabled(false);
                    } else if(getActivity() instanceof BuyTogetherSearchActivity) {
                        ((BuyTogetherSearchActivity) getActivity()).handleLoadError();
                    }
                }
            } else {
                ToastUtil.showToastText(context, message, Toast.LENGTH_SHORT);
            }
        }
    });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the shared elapsed-time ticker when the fragment is destroyed.
        ElapsedTicker.stop();
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {
        // Marks the coming load as an append, so onSuccess adds rows instead of replacing them.
        isRefreshing = false;
        // An empty cursor means the server has no more pages: toast once, stop paging and show the
        // footer instead of requesting again.
        if (TextUtils.isEmpty(position)) {
            if(shouldShowLoadEnd) {
                ToastUtil.showToastResWithGravity(getActivity(), R.string.main_load_more_end, Toast.LENGTH_SHORT);
            }
            recyclerView.loadMoreComplete();
            recyclerView.setLoadingMoreEnabled(false);
            adapter.setHasFooter(true);
            adapter.notifyDataSetChanged();
            shouldShowLoadEnd = false;
        } else {
            // Re-arms the end toast, so it shows again the next time the end is reached.
            shouldShowLoadEnd = true;
            showProcessDialog();
            loadData();
        }
    }

    @OnClick(R.id.enterShop)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.enterShop:
                Intent intent = new Intent(context, ShopDetailActivity.class);
                // The list's own shop; without one, the self-run shop as before.
                intent.putExtra("enterprise_id", TextUtils.isEmpty(sellerCode) ? "8353" : sellerCode);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onLoginDataUpdate(LoginData data) {
        super.onLoginDataUpdate(data);
        // Load-more may have been turned off at the end of the list, so it is turned back on
        // before restarting from the initial cursor.
        recyclerView.setLoadingMoreEnabled(true);
        showProcessDialog();
        // The next response must replace the list and restart the page count, so all paging state
        // returns to its first-load values.
        isRefreshing = true;
        pageIndex = 1;
        position = "1_0";
        loadData();
    }

    @Override
    public void onDestroyView() {
        // Row countdowns are stopped before the base class tears the view down, while the adapter
        // still holds its view holders.
        releaseViewHolders();
        super.onDestroyView();
    }

    private void releaseViewHolders() {
        // A failure while stopping countdowns is only printed, so super.onDestroyView still runs.
        try {
            if(adapter != null) {
                for (int i = 0; i < ListUtils.size(adapter.getHolders()); i++) {
                    BaseProductViewHolder holder = adapter.getHolders().get(i);
                    if(holder != null) {
                        holder.stopCountDown();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
