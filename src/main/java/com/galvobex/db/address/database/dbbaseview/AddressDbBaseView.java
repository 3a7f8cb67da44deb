/*
 * Callback contract through which database work on items of type T reports one result, a list, the
 * success of a given DbType operation, or an error message.
 */
package com.galvobex.db.address.database.dbbaseview;

import java.util.List;

/**
 * 数据库操作接口
 */

public interface AddressDbBaseView<T> {
    public enum DbType {
        SAVE_MODEL,
        SAVE_LIST_MODEL,
        DELETE_MODEL,
        UP_DATA_MODEL

    }

    //查询单个数据成功回调
    void onGetDbSuccess(T model);

    //查询多个数据成功回调
    void onGetDbListSuccess(List<T> modelList);

    //操作数据库成功回调
    void onDbSuccess(boolean isSuccess,DbType type);

    //数据库错误
    void onDbError(String error);
}
