/*
 * Reports items of a RecyclerView that have become visible, once scrolling stops or after a
 * refresh. On idle, reportVisible reads the visible range from a linear or staggered layout
 * manager, and collectExposure maps it through the helper to child views and adapter data. Items
 * the tracker accepts as new are posted as one batch to the listener on the main thread. For
 * staggered layouts the listener is also told the last visible position. refresh clears the
 * tracker and schedules another report 300 ms later, and the enabled flag gates every report.
 */
package com.galvobex.widget.exposure.listener;

import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

import com.galvobex.utils.ListUtils;
import com.galvobex.widget.exposure.bean.ExposureBean2;
import com.galvobex.widget.exposure.tracker.ExposureTracker;
import com.galvobex.widget.exposure.helper.RecyclerExposureHelper;
import com.galvobex.widget.exposure.helper.RecyclerHelperFactory;

import java.util.ArrayList;

/**
 * Recycler曝光监听器
 */
public class RecyclerExposureListener extends RecyclerView.OnScrollListener {

    /**
     * Kept so refresh can rerun the report without a scroll callback.
     */
    private final RecyclerView recyclerView;
    private final ExposureTracker tracker;
    /**
     * Used only by refresh for its delayed report.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private ExposureListener listener;
    private Handler dispatchHandler = new Handler(Looper.getMainLooper());
    private RecyclerExposureHelper helper;
    private boolean enabled = true;

    public RecyclerExposureListener(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        this.tracker = new ExposureTracker();
        this.helper = RecyclerHelperFactory.create();
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            reportVisible(recyclerView);
        }
    }

    /**
     * 滚动结束时，查找当前可见Item
     *
     * @param recyclerView Recycler视图
     */
    private void reportVisible(RecyclerView recyclerView) {
        if (!enabled) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Layout managers that match neither branch produce no report and no onLastVisible call.
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager llm = (LinearLayoutManager) layoutManager;
            int firstVisibleItem = llm.findFirstVisibleItemPosition();
            int lastVisibleItem = llm.findLastVisibleItemPosition();
            collectExposure(recyclerView, firstVisibleItem, lastVisibleItem);
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager sglm = (StaggeredGridLayoutManager) layoutManager;
            // 可见Item
            int[] firstVisibleItems = sglm.findFirstVisibleItemPositions(new int[2]);
            // Picks the smallest non-negative entry, so {-1, 3} gives 3 and {4, 3} gives 3.
            int firstVisibleItem = firstVisibleItems[0] < 0 ? firstVisibleItems[1]
                    : firstVisibleItems[1] < 0 ? firstVisibleItems[0]
                    : Math.min(firstVisibleItems[0], firstVisibleItems[1]);
            int[] lastVisibleItems = sglm.findLastVisibleItemPositions(new int[2]);
            // Taking the max lets any real position win over a -1 from an empty span, so {7, -1}
            // gives 7.
            int lastVisibleItem = Math.max(lastVisibleItems[0], lastVisibleItems[1]);

            // 滚动到顶部时，重新分配span
            if (firstVisibleItems[0] == 0 || firstVisibleItems[1] == 0) {
                sglm.invalidateSpanAssignments();
            }
            // 收集这些可见Item进行曝光上报
            collectExposure(recyclerView, firstVisibleItem, lastVisibleItem);
            // 通知最后可见位置
            if (listener != null) {
                // onLastVisible is called only from the staggered branch.
                listener.onLastVisible(lastVisibleItem);
            }
        }
    }

    /**
     * 收集曝光Item
     *
     * @param recyclerView     recycler view
     * @param firstVisibleItem 第一个可见
     * @param lastVisibleItem  最后一个可见
     */
    private void collectExposure(RecyclerView recyclerView, int firstVisibleItem, int lastVisibleItem) {
        // 待曝光数据列表
        ArrayList<ExposureBean2> beanList = new ArrayList<>();
        // 待曝光position
        int[] ints = helper.getExposureRange(recyclerView, firstVisibleItem, lastVisibleItem);
        int startPosition = ints[0];
        int endPosition = ints[1];
        // 可见item数量
        int childCount = recyclerView.getChildCount();
        // ItemList对象
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        // 遍历可见视图
        Object itemData;
        for (int i = startPosition; i <= endPosition; i++) {
            // child index
            int index = i - firstVisibleItem;
            // 跳过未显示视图
            if (index >= childCount) {
                continue;
            }
            View itemView = recyclerView.getChildAt(index);     // 视图
            itemData = null;
            // Data is read only from adapters that implement ItemProvider, and otherwise the key
            // is built from null and the position.
            if (adapter != null && adapter instanceof ItemProvider) {
                itemData = ((ItemProvider) adapter).getItem(i);     // 数据
            }
            // 去重后添加
            if (tracker.markExposed(helper.getKey(itemData, i))) {
                beanList.add(new ExposureBean2(itemData, itemView, i));
            }
        }
        // 上报曝光
        dispatchExposure(beanList);
    }

    /**
     * 分发曝光
     *
     * @param beanList 曝光Item列表
     */
    private void dispatchExposure(final ArrayList<ExposureBean2> beanList) {
        if (listener == null || ListUtils.isEmpty(beanList)) {
            return;
        }
        // The batch is delivered on the main thread after the current callback returns.
        dispatchHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onExposed(beanList);
            }
        });
    }

    public void setListener(ExposureListener listener) {
        this.listener = listener;
    }

    /**
     * 清空曝光记录，300ms后重新上报可见Item
     */
    public void refresh() {
        // After the reset, every item in view counts as new again on the next report.
        tracker.reset();
        // Dropping pending runs collapses several refresh calls within 300 ms into one report, 300
        // ms after the last call.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                reportVisible(recyclerView);
            }
        }, 300);
    }

    /**
     * While disabled, scroll idles and refresh reruns report nothing, but the tracker keeps its
     * marks.
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
