package com.galvobex.widget.exposure.listener;

import com.galvobex.widget.exposure.bean.ExposureBean2;

import java.util.List;

/**
 * 曝光监听器
 */
public interface ExposureListener {

    /**
     * 最后可见索引
     *
     * @param lastVisibleItem last visible position
     */
    void onLastVisible(int lastVisibleItem);

    /**
     * 曝光上报
     *
     * @param list 曝光Item列表
     */
    void onExposed(List<ExposureBean2> list);

}
