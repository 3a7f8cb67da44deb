package com.galvobex.widget.exposure.listener;

/**
 * Item数据Provider
 */
public interface ItemProvider {

    /**
     * 返回Item数据
     *
     * @param position 索引
     * @return Object
     */
    Object getItem(int position);

}
