package com.galvobex.listener;

/**
 * 删除列表中的一项
 */
public interface ItemDeleteListener<T> {
    void onItemDelete(T t);
}
