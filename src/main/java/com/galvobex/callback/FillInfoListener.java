/*
 * Callback for show and hide events and for adding, removing or editing one
 * FillInfoData.BaseInfoItem.
 */
package com.galvobex.callback;

import com.galvobex.data.FillInfoData;

public interface FillInfoListener {
    void onShow();

    void onAdd(FillInfoData.BaseInfoItem item);

    void onHide();

    void onRemove(FillInfoData.BaseInfoItem item);

    void onEdit(FillInfoData.BaseInfoItem item);
}
