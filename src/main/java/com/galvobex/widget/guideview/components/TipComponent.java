package com.galvobex.widget.guideview.components;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.galvobex.R;
import com.galvobex.utils.ScreenUtils;
import com.galvobex.widget.guideview.Component;

/**
 * 引导提示：isTip 为 true 时在高亮区域上方显示提示文字，false 时在下方显示 "我知道了" 按钮；
 * 点击都回调 onTipClick
 */
public class TipComponent implements Component {

    private final OnTipClickListener listener;
    private final boolean isTip;

    public TipComponent(OnTipClickListener listener, boolean isTip) {
        this.listener = listener;
        this.isTip = isTip;
    }

    @Override
    public View getView(LayoutInflater inflater) {
        TextView view = new TextView(inflater.getContext());
        int padding = ScreenUtils.dp2px(inflater.getContext(), 10);
        view.setPadding(padding, padding, padding, padding);
        view.setTextColor(Color.WHITE);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, isTip ? 14 : 16);
        view.setText(isTip ? R.string.guide_tip_text : R.string.guide_tip_known);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onTipClick();
                }
            }
        });
        return view;
    }

    @Override
    public boolean isAboveTarget() {
        return isTip;
    }
}
