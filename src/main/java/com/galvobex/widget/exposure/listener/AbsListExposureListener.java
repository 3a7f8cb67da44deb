/*
 * Reports items of an AbsListView that have become visible, once scrolling stops. onScroll caches
 * the latest first visible position and visible count, and when the scroll state turns idle those
 * cached values become an inclusive position range. The helper turns that range into the positions
 * to check. Each position that has an attached child view is keyed through the helper and offered
 * to the tracker, and only items the tracker accepts as new go into a batch. The batch is posted
 * to the main thread for the registered listener, and the tracker keeps its marks across scrolls.
 */
package com.galvobex.widget.exposure.listener;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.AbsListView;

import com.galvobex.utils.ListUtils;
import com.galvobex.widget.exposure.bean.ExposureBean2;
import com.galvobex.widget.exposure.tracker.ExposureTracker;
import com.galvobex.widget.exposure.helper.AbsListExposureHelper;
import com.galvobex.widget.exposure.helper.AbsListHelperFactory;

import java.util.ArrayList;

/**
 * AbsListView曝光监听器
 */
public class AbsListExposureListener implements AbsListView.OnScrollListener {

    /**
     * Remembers keys already reported, and markExposed returning true is the only way an item
     * enters a batch.
     */
    private final ExposureTracker tracker;
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Cached by onScroll, because onScrollStateChanged is not given positions.
     */
    private int visibleItemCount;
    private ExposureListener listener;
    private final AbsListView listView;
    private int firstVisibleItem;
    private Handler dispatchHandler = new Handler(Looper.getMainLooper());
    private AbsListExposureHelper helper;
    private boolean enabled = true;

    public AbsListExposureListener(AbsListView listView) {
        this.listView = listView;
        this.tracker = new ExposureTracker();
        this.helper = AbsListHelperFactory.create();
    }

    @Override
    public void onScrollStateChanged(AbsListView absListView, int scrollState) {
        // Only the idle state triggers collection, so items that pass by during a fling are never
        // reported unless they are still on screen when scrolling stops.
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
            reportVisible(absListView, firstVisibleItem, visibleItemCount);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        this.firstVisibleItem = firstVisibleItem;
        this.visibleItemCount = visibleItemCount;
    }

    private void reportVisible(AbsListView listView, int firstVisibleItem, int visibleItemCount) {
        // Turns the count into an inclusive last position: first 5 and count 4 give 5..8, and a
        // count of 0 gives last = first - 1.
        collectExposure(listView, firstVisibleItem, firstVisibleItem + visibleItemCount - 1);
    }

    /**
     * 收集曝光Item
     *
     * @param listView         listView
     * @param firstVisibleItem 第一个可见
     * @param lastVisibleItem  最后一个可见
     */
    private void collectExposure(AbsListView listView, int firstVisibleItem, int lastVisibleItem) {
        // When disabled, nothing is collected and no keys are marked.
        if (!enabled) {
            return;
        }
        // 待曝光数据列表
        ArrayList<ExposureBean2> beanList = new ArrayList<>();
        // 待曝光position
        int[] ints = helper.getExposureRange(listView, firstVisibleItem, lastVisibleItem);
        int startPosition = ints[0];
        int endPosition = ints[1];
        // 可见item数量
        int childCount = listView.getChildCount();
        // 第一个可见item的position
        int firstPosition = listView.getFirstVisiblePosition();
        // 遍历可见视图
        Object itemData;
        for (int i = startPosition; i <= endPosition; i++) {
            // child index
            int index = i - firstPosition;
            // 跳过未显示视图
            if (index >= childCount) {
                continue;
            }
            View itemView = listView.getChildAt(index);        // 视图
            itemData = listView.getItemAtPosition(i);       // 数据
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
        // With no listener or an empty batch nothing is posted, even though the keys were already
        // marked.
        if (listener == null || ListUtils.isEmpty(beanList)) {
            return;
        }
        // Posting to the main looper runs onExposed on the main thread after the current scroll
        // callback returns.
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

}
