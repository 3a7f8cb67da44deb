package com.galvobex.widget.guideview;

import android.view.LayoutInflater;
import android.view.View;

/**
 * 引导层上显示在高亮区域旁边的视图
 */
public interface Component {

    interface OnTipClickListener {
        void onTipClick();
    }

    View getView(LayoutInflater inflater);

    /**
     * true 显示在高亮区域上方，false 显示在下方
     */
    boolean isAboveTarget();
}
