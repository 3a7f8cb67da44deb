package com.galvobex.mvp.ui.drawprize;

import android.widget.ImageView;

/**
 * 转盘事件：点击开始按钮、转动结束
 */
public interface RotateListener {

    void onStartClick(ImageView imageView);

    /**
     * @param rotateNum 停下的格子序号
     * @param prize     该格子的奖品名称
     */
    void onRotateEnd(int rotateNum, String prize);
}
