/*
 * Holds one exposed item for listeners: its data object, which can be null for recycler items, the
 * view showing it, and its position, which the view-tree listener always sets to 0.
 */
package com.galvobex.widget.exposure.bean;

import android.view.View;

/**
 * 曝光Bean2
 */
public class ExposureBean2 {
    /**
     * Item数据对象
     */
    public Object itemData;
    /**
     * Item视图
     */
    public View itemView;
    /**
     * 视图索引
     */
    public int position;

    /**
     * @param itemData Item数据
     * @param itemView Item视图
     * @param position 索引
     */
    public ExposureBean2(Object itemData, View itemView, int position) {
        this.itemData = itemData;
        this.itemView = itemView;
        this.position = position;
    }

    @Override
    public String toString() {
        // The label printed is ExposureBean, without the 2.
        return "ExposureBean{" +
                "itemData=" + itemData +
                ", itemView=" + itemView +
                ", position=" + position +
                '}';
    }
}
