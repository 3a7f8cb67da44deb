/*
 * Shows one page of hot-selling products for a category as a vertical list, fetched from
 * HotSaleApi with the user's station code and id. newInstance packs page position, category and
 * list type into the arguments, and readArguments restores them. initView creates the adapter over
 * the shared productList, and both initData and each visible-to-user hint trigger a load. A load
 * with items refills productList in place and notifies the adapter, while an empty result or an
 * error switches to the empty container.
 */
package com.galvobex.mvp.ui;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.zenlavel.android.net.ApiListener;
import com.galvobex.R;
import com.galvobex.adapter.HotSaleListAdapter;
import com.galvobex.api.HotSaleApi;
import com.galvobex.api.vo.HotSaleCategoryVO;
import com.galvobex.api.vo.HotSaleProductVO;
import com.galvobex.utils.AppLogger;
import com.galvobex.utils.ListUtils;
import com.galvobex.utils.UserSession;

import java.util.ArrayList;
import java.util.List;

public class HotSaleListFragment extends BaseFragment {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.unempty_ll)
    View unEmptyView;

    @BindView(R.id.empty_fl)
    View emptyView;

    private HotSaleListAdapter adapter;
    private HotSaleCategoryVO category;
    /**
     * Selects the request: 13 loads the weekly hot list, 12 the regional hot list, and any other
     * value loads nothing.
     */
    private int hotType;

    /**
     * Page index from the arguments, passed to the adapter as its source type; -1 until the
     * arguments are read.
     */
    private int currentPosition = -1;
    /**
     * Created once and handed to the adapter, so it must be cleared and refilled rather than
     * reassigned.
     */
    private List<HotSaleProductVO> productList = new ArrayList<>();

    public static HotSaleListFragment newInstance(int currentPosition, HotSaleCategoryVO category, int hotType) {

        HotSaleListFragment fragment = new HotSaleListFragment();
        Bundle args = new Bundle();
        args.putInt("current_position", currentPosition);
        args.putSerializable("category", category);
        args.putInt("hot_type", hotType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void readArguments() {
        currentPosition = getArguments().getInt("current_position");
        category = (HotSaleCategoryVO) getArguments().getSerializable("category");
        // A missing hot_type falls back to 12, the regional list, while a missing current_position
        // becomes 0 through getInt's default.
        hotType = getArguments().getInt("hot_type", 12);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_hot_sale_list;
    }


    @Override
    protected void initData() {

        loadHotSaleProducts();
    }

    @Override
    protected void initView(View rootView) {
        adapter = new HotSaleListAdapter(getActivity(), productList);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // The position is re-read from the arguments each time the page becomes visible, and a
            // fresh request is made on every such switch, not only the first.
            currentPosition = getArguments().getInt("current_position");
            AppLogger.logError("user visible hint : \t" + currentPosition + "\t" + hotType);
            loadHotSaleProducts();
        }
    }

    /**
     * After each call exactly one container is visible: true shows emptyView and hides
     * unEmptyView, false does the reverse.
     */
    private void showEmptyState(boolean isEmpty) {
        if (isEmpty) {
            emptyView.setVisibility(View.VISIBLE);
            unEmptyView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.GONE);
            unEmptyView.setVisibility(View.VISIBLE);
        }
    }

    private void loadHotSaleProducts() {
        HotSaleApi hotSaleApi = new HotSaleApi();
        //周热搜
        if (hotType == 13) {
            showProcessDialog();
            hotSaleApi.fetchHotSaleProducts(UserSession.getStationCode(), category.catgoryCode, UserSession.getUserId(), hotType, new ApiListener<List<HotSaleProductVO>>() {
                public void onSuccess(@NonNull List<HotSaleProductVO> result) {
                    dismissProcessDialog();
                    AppLogger.logError("getWeekHotRank onSuccess: " + ListUtils.getSize(result));
                    // A size of zero leaves the old productList untouched and only shows the empty
                    // container; a size of, say, 8 replaces the list with those 8 items.
                    if (ListUtils.getSize(result) > 0) {
                        showEmptyState(false);
                        productList.clear();
                        productList.addAll(result);
                        // The adapter receives the page position as its source type and the hot
                        // type as its item limit before it is told to redraw.
                        adapter.setSourceType(currentPosition);
                        adapter.setItemLimit(HotSaleListFragment.this.hotType);
                        adapter.notifyDataSetChanged();
                    } else {
                        showEmptyState(true);
                    }
                }

                @Override
                public void onError(String errCode, String errMsg, @NonNull Throwable e) {
                    // The dialog is dismissed in both callbacks so it does not stay up after a
                    // reply.
                    dismissProcessDialog();
                    showEmptyState(true);
                    AppLogger.logError("getWeekHotRank onError: " + errCode + "\t" + errMsg);
                }
            });
        }//地区热销
        else if (hotType == 12) {
            showProcessDialog();
            hotSaleApi.fetchAreaHotProducts(UserSession.getStationCode(), category.catgoryCode, UserSession.getUserId(), hotType, new ApiListener<List<HotSaleProductVO>>() {
                public void onSuccess(@NonNull List<HotSaleProductVO> result) {
                    dismissProcessDialog();
                    AppLogger.logError("getAreaHotRank onSuccess: " + ListUtils.getSize(result));
                    if (ListUtils.getSize(result) > 0) {
                        showEmptyState(false);
                        productList.clear();
                        productList.addAll(result);
                        adapter.setSourceType(currentPosition);
                        adapter.setItemLimit(HotSaleListFragment.this.hotType);
                        adapter.notifyDataSetChanged();
                    } else {
                        showEmptyState(true);
                    }
                }

                @Override
                public void onError(String errCode, String errMsg, @NonNull Throwable e) {
                    dismissProcessDialog();
                    showEmptyState(true);
                    AppLogger.logError("getAreaHotRank onError: " + errCode + "\t" + errMsg);
                }
            });
        }
    }
}
