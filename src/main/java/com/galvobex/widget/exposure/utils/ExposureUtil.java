package com.galvobex.widget.exposure.utils;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.galvobex.widget.exposure.listener.RecyclerExposureListener;
import com.galvobex.widget.exposure.listener.ViewExposureListener;

/**
 * 创建曝光监听
 */
public class ExposureUtil {

    public static RecyclerExposureListener createRecyclerViewListener(RecyclerView recyclerView) {
        return new RecyclerExposureListener(recyclerView);
    }

    public static ViewExposureListener createScrollViewListener(View rootView) {
        return new ViewExposureListener(rootView);
    }
}
