package com.galvobex.listener;

import android.view.View;

/**
 * 页面头部按钮点击
 */
public interface HeaderClickListener {
    void onHeaderBtnClick(View view);
}
