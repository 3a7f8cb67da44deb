package com.galvobex.adapter.viewholder;

import android.content.Context;
import android.view.View;

import com.galvobex.newhome.api.vo.NewHomeTemplateVO;

/**
 * 未识别的模板：空布局，不占位置
 */
public class EmptyTemplateHolder extends BaseTemplateHolder {

    public EmptyTemplateHolder(Context context, View itemView) {
        super(context, itemView);
    }

    @Override
    public void bindData(NewHomeTemplateVO vo) {
    }
}
