/*
 * Reports which data-bearing views in a view tree have been seen. A scan starts on state 0 in
 * onScrollStateChanged, on checkExposure, or 300 ms after refresh, and walks the tree depth first.
 * Each view the helper has data for, and that is visible in a focused window, is keyed by the
 * helper. Beans whose keys the tracker accepts are posted as a list to the listener on the main
 * thread.
 */
package com.galvobex.widget.exposure.listener;

import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.galvobex.utils.ListUtils;
import com.galvobex.widget.exposure.bean.ExposureBean2;
import com.galvobex.widget.exposure.tracker.ExposureTracker;
import com.galvobex.widget.exposure.helper.ViewExposureHelper;
import com.galvobex.widget.exposure.helper.ViewHelperFactory;

import java.util.ArrayList;
import java.util.Map;

/**
 * 视图曝光监听器
 */
public class ViewExposureListener implements ScrollStateListener {

    private final View view;
    private final ExposureTracker tracker;
    private Handler handler = new Handler(Looper.getMainLooper());
    private ExposureListener listener;
    private Handler dispatchHandler = new Handler(Looper.getMainLooper());
    private ViewExposureHelper helper;
    private boolean enabled = true;

    /**
     * 构造函数
     *
     * @param view 顶级View
     */
    public ViewExposureListener(View view) {
        this.view = view;
        this.tracker = new ExposureTracker();
        this.helper = ViewHelperFactory.create();

    }

    @Override
    public void onScrollStateChanged(View view, int scrollState) {
        // 0 表示滚动停止
        if (scrollState == 0) {
            // The scan starts from the view passed in here; checkExposure and refresh use the
            // constructor's view instead.
            reportVisible(view);
        }
    }

    /**
     * 滚动结束时，查找当前可见Item
     *
     * @param rootView 根视图View
     */
    private void reportVisible(View rootView) {
        if (!enabled) {
            return;
        }

        // 遍历ViewGroup
        ArrayList<ExposureBean2> exposureBeanList = new ArrayList<>();
        // Two views with the same key in one scan collapse to the last one visited, so at most one
        // bean per key reaches the tracker.
        Map<String, ExposureBean2> hashMap = new android.support.v4.util.ArrayMap<>();
        collectViews(rootView, hashMap);
        ExposureBean2 value;
        for (String key : hashMap.keySet()) {
            value = hashMap.get(key);
            // 去重后添加
            if (tracker.markExposed(key)) {
                exposureBeanList.add(value);
            }
        }
        // 上报曝光
        dispatchExposure(exposureBeanList);
    }

    private void collectViews(View view, Map<String, ExposureBean2> hashMap) {
        // 可跟踪的View才记录
        if (isTrackable(view)) {
            recordView(view, hashMap);
        }
        // 递归子View
        if (view instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) view;
            int count = vg.getChildCount();
            for (int i = 0; i < count; i++) {
                collectViews(vg.getChildAt(i), hashMap);
            }
        }
    }

    private void recordView(View view, Map<String, ExposureBean2> hashMap) {
        // 所在窗口拥有焦点
        final boolean focus = view.hasWindowFocus();
        // 至少部分显示在屏幕上
        boolean visible = isVisible(view);
        // 仅为可见才记录
        if (!(focus && visible)) {
            return;
        }
        // Position is always 0 for views, so it cannot tell two views apart in the key.
        String key = helper.getKey(view, 0);
        ExposureBean2 bean = new ExposureBean2(helper.getData(view), view, 0);
        hashMap.put(key, bean);
    }

    /**
     * 可见性
     *
     * @param view v
     * @return 是否可见
     */
    private boolean isVisible(View view) {
        // getGlobalVisibleRect returns false when no part of the view shows on screen; the
        // rectangle it fills is discarded.
        return view.getGlobalVisibleRect(new Rect());
    }

    /**
     * 是否可跟踪的View
     *
     * @param v v
     * @return 是否可跟踪
     */
    private boolean isTrackable(View v) {
        // A view is trackable only when the helper finds data for it, and recordView uses that
        // same data as the bean's itemData.
        return helper.getData(v) != null;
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

    public void setOnExposureListener(ExposureListener listener) {
        setListener(listener);
    }

    /**
     * 立即检查当前可见的视图
     */
    public void checkExposure() {
        // Scans at once on the calling thread, without the delay that refresh uses and without
        // clearing the tracker.
        reportVisible(view);
    }

    /**
     * 清空曝光记录，300ms后重新上报可见View
     */
    public void refresh() {
        // Clears the tracker, cancels a pending refresh scan, and schedules one new scan of the
        // constructor's view after 300 ms.
        tracker.reset();
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                reportVisible(view);
            }
        }, 300);
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
