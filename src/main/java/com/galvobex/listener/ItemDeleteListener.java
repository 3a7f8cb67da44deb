package com.galvobex.listener;

import com.galvobex.callback.Callback2;

/**
 * 删除列表中的一项。列表的适配器按 Callback2 回调要删除的项。
 */
public interface ItemDeleteListener<T> extends Callback2<T> {
    void onItemDelete(T t);

    @Override
    default void onResult(T data) {
        onItemDelete(data);
    }
}
