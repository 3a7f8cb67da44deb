/*
 * Shows saved search history as flowing tags, and when they fill more than two rows, folds them to
 * what fits in two rows plus a toggle item. On each start the history is queried into fullHistory
 * and displayedHistory and drawn with wrap-content height. A posted task then reads the laid-out
 * height to estimate rowCount and calls updateHistoryDisplay. That method either trims
 * displayedHistory using the widths of the laid-out item views or restores the full list, and in
 * both cases appends a placeholder Search whose more is "1". Tapping the placeholder flips showAll
 * and reruns the display logic; tapping any other tag saves it again and opens the result screen.
 */
package com.galvobex.mvp.ui;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvobex.R;
import com.galvobex.adapter.HomeSearchHistoryAdapter;
import com.galvobex.db.Search;
import com.galvobex.db.util.SearchDaoUtil;
import com.galvobex.utils.ListUtils;
import com.galvobex.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索历史
 */
@NBSInstrumented
public class CentralizedSearchHistory extends BaseFragment  {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private SearchDaoUtil searchDao;
    private HomeSearchHistoryAdapter historyAdapter;

    // 当前显示的历史记录列表（用于RecyclerView）
    private List<Search> displayedHistory = new ArrayList<>();

    /**
     * Passed unchanged to every query, clear and add call, so all history operations use the same
     * type and keyword filter.
     */
    private String searchType = "0";
    private String keyword = "";

    /**
     * True selects the folded branch in updateHistoryDisplay, which passes true to setExpanded;
     * the flag is flipped only by a tap on the placeholder item.
     */
    private boolean showAll = true; // 为 true 时折叠显示（只显示前两行）
    /**
     * Row estimate from the last measured height; it stays 0 after refreshHistory until the posted
     * measurement runs, so updateHistoryDisplay changes nothing in between.
     */
    private double rowCount; //行数


    @Override
    protected void initListener() {
    }

    @Override
    protected void initData() {
    }


    @Override
    public void onStart() {
        super.onStart();
        // Refreshing here reloads the list each time the fragment starts, for example on return
        // from the result screen opened below.
        refreshHistory();
    }



    @Override
    protected void initView(View view) {
        searchDao = SearchDaoUtil.getInstance(getActivity());
        // The adapter is built over displayedHistory; later code edits that list in place and
        // calls notifyDataSetChanged rather than handing over a new list.
        historyAdapter = new HomeSearchHistoryAdapter(displayedHistory, getActivity());
        recyclerView.setAdapter(historyAdapter);

        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(context);
        
        layoutManager.f(0);
        
        layoutManager.n(0);


        recyclerView.setLayoutManager(layoutManager);

        // 设置点击事件
        historyAdapter.setOnItemClickListener(new HomeSearchHistoryAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {

                // An item whose more field is "1" is the toggle placeholder added by
                // updateHistoryDisplay, not a stored search.
                if (displayedHistory.get(position) != null && !TextUtils.isEmpty(displayedHistory.get(position).getMore()) && displayedHistory.get(position).getMore().equals("1")) {
                    showAll = !showAll;
                    updateHistoryDisplay();
                } else {
                    // 获取点击的搜索记录
                    Search search = displayedHistory.get(position);
                    // 保存搜索记录
                    searchDao.addSearch(search.getProStoreName(), searchType, "",
                            "", "");

                    // 跳转到搜索结果页
                    Intent intent = new Intent(getActivity(), CentralizedPurchasingSearchResult.class);
                    // The result screen receives the tapped keyword and a flag marking that the
                    // search came from history; request code 1 identifies the returned result.
                    intent.putExtra("keyword", search.getProStoreName());
                    intent.putExtra("fromHistoryClick", true);
                    startActivityForResult(intent, 1);
                }


            }
        });
    }

    /**
     * Complete query result; displayedHistory is rebuilt from it, so their indices line up only
     * while displayedHistory still holds the unfolded list.
     */
    List<Search> fullHistory = new ArrayList<>(); // 所有历史记录


    @SensorsDataInstrumented
    @OnClick({R.id.seek_delete_record_tv})
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        // Clearing removes stored entries for the current type and keyword, refreshHistory reloads
        // the now empty list, and the height is set back to wrap-content.
        if (v.getId() == R.id.seek_delete_record_tv) {
            clearHistory();
            resetRecyclerHeight();
        }
        NBSEventTraceEngine.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void clearHistory() {
        searchDao.clearSearchNew(searchType, keyword);
        refreshHistory();
    }

    /**
     * 刷新历史记录
     */
    public void refreshHistory() {
        // Zeroed first so a stale row count cannot fold the fresh list before it has been
        // measured.
        rowCount = 0;
        // 清空所有列表
        displayedHistory.clear();
        fullHistory.clear();

        // 获取所有历史记录
        displayedHistory.addAll(searchDao.querySearch(searchType, keyword));
        // Each list gets its own query result, so trimming displayedHistory later leaves
        // fullHistory intact.
        fullHistory.addAll(searchDao.querySearch(searchType, keyword));
        historyAdapter.notifyDataSetChanged();
        // Wrap-content must be in place before the posted measurement so the height reflects the
        // rows actually used.
        resetRecyclerHeight();

        calculateRowCount(recyclerView);
    }


    /**
     * 计算RecyclerView 布局后的行数
     */
    private void calculateRowCount(View recyclerView) {
        // 当 RecyclerView 测量完成后获取高度
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                // 获取测量后的 RecyclerView 高度

                int rvHeight = recyclerView.getHeight();

                // 按每行 38dp 计算行数
                rowCount = Math.ceil(rvHeight / cn.finalteam.galleryfinal.d.c_2.a(context, 38.0F));

                // Values of 2 or less leave the list exactly as loaded, with no placeholder.
                updateHistoryDisplay();

            }
        });
    }

    //根据视图的宽度 计算显示的搜索记录数量
    private void updateHistoryDisplay() {
        // Budgets two rows' worth of width and keeps the leading tags that fit, reserving room for
        // the placeholder. Example: width 1000, tags 300 wide, 10dp = 30 px, 48dp = 144 px.
        // Running totals 330, 660, 990, 1320 and 1650 stay under 2000 with the reserve. At i = 5,
        // 1980 + 144 exceeds it, so displayCount is 5. Five tags are copied, the last is dropped
        // and the placeholder appended, leaving four tags and the toggle.
        if (rowCount > 2 && showAll) {
            // 折叠：只显示前两行能放下的历史记录

            historyAdapter.setExpanded(true);

            // 计算可显示的数量
            int availableWidth = recyclerView.getWidth() * 2;
            int displayCount = 0;
            int currentWidth = 0;

            for (int i = 0; i < displayedHistory.size(); i++) {

                // Only laid-out items have views; the first position without one ends the scan, so
                // tags beyond those on screen are never counted.
                if (recyclerView.getLayoutManager().findViewByPosition(i) == null)
                    break;

                View view = recyclerView.getLayoutManager().findViewByPosition(i);
                // Each tag adds its measured width plus 10dp of spacing.
                currentWidth += view.getWidth() + ScreenUtils.dp2px(context, 10);

                if (currentWidth + ScreenUtils.dp2px(context, 48) > availableWidth) {
                    //减48  因为后面要显示 全部tab
                    displayCount = i;
                    break;
                }
                displayCount = i;
            }

            // 显示可显示的数量
            displayedHistory.clear();
            // Copies from fullHistory, whose order matches the positions just measured while
            // displayedHistory still held the full list.
            for (int i = 0; i < displayCount; i++) {
                displayedHistory.add(fullHistory.get(i));
            }

            // ListUtils.size guards the removal; with displayCount 0, only the placeholder is
            // shown.
            if (ListUtils.size(displayedHistory) > 0) {
                //移除最后一条（因为要显示 ... 已全部）
                displayedHistory.remove(displayedHistory.size() - 1);
            }

            Search more = new Search();
            more.setMore("1");
            displayedHistory.add(more);

            historyAdapter.notifyDataSetChanged();
            return;
        }
        // Unfolded branch: the whole history is shown and the placeholder is appended again so a
        // tap can fold it back.
        if (rowCount > 2 && !showAll) {

            historyAdapter.setExpanded(false);
            displayedHistory.clear();
            displayedHistory.addAll(fullHistory);

            Search more = new Search();

            more.setMore("1");
            displayedHistory.add(more);

            historyAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Resets the height to wrap-content so a list that shrank, such as after clearing, is measured
     * again from its contents instead of keeping an earlier size.
     */
    public void resetRecyclerHeight() {
        // 获取布局参数
        ViewGroup.LayoutParams params = recyclerView.getLayoutParams();

        // 重置为包裹内容
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        // 应用新参数
        recyclerView.setLayoutParams(params);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_cp_search_history;
    }
}
