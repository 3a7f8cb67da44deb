package com.galvobex.adapter.viewholder;

import android.app.Activity;
import android.view.View;

import com.galvobex.newhome.api.vo.NewHomeFloorBean;

/**
 * 未识别的楼层：空布局，不占位置
 */
public class EmptyViewHolder extends BaseViewHolder {

    public EmptyViewHolder(Activity activity, View itemView) {
        super(activity, itemView);
    }

    @Override
    public void bindData(NewHomeFloorBean floor) {
    }
}
