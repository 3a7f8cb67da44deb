package com.galvobex.listener;

import com.galvobex.bean.RollTypeBean;

/**
 * 企业类型及其子类型的选择
 */
public interface OnTypeSelectListener {
    void onTypeClick(String typeName);

    void onSubTypeClick(RollTypeBean bean);
}
