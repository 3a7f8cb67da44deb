package com.galvobex.listener;

import com.galvobex.bean.RollTypeBean;
import com.galvobex.callback.RollTypeListener;

/**
 * 企业类型及其子类型的选择。一级列表的适配器按 onMessage 回调类型名，
 * 二级列表的适配器按 onRollType 回调子类型。
 */
public interface OnTypeSelectListener extends RollTypeListener {
    void onTypeClick(String typeName);

    void onSubTypeClick(RollTypeBean bean);

    @Override
    default void onMessage(String message) {
        onTypeClick(message);
    }

    @Override
    default void onRollType(RollTypeBean rollTypeBean) {
        onSubTypeClick(rollTypeBean);
    }
}
