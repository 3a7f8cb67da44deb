package com.galvobex.listener;

/**
 * 选中第 position 个地址
 */
public interface OnAddressSelectListener {
    void onAddressSelected(int position);
}
