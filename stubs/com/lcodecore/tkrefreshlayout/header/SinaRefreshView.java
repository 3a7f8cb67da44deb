/*
 * Stand-in for TwinklingRefreshLayout's SinaRefreshView (com.lcodecore:twinklingrefreshlayout, not served):
 * the header above the content, an arrow and a text that say to pull, to let go, and that the list is
 * refreshing.
 */
package com.lcodecore.tkrefreshlayout.header;

import android.content.Context;
import android.support.annotation.ColorInt;
import android.support.annotation.DrawableRes;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SinaRefreshView extends LinearLayout {
    private final ImageView arrow;
    private final TextView text;

    public SinaRefreshView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        arrow = new ImageView(context);
        addView(arrow);
        text = new TextView(context);
        text.setText("下拉刷新");
        addView(text);
    }

    public void setArrowResource(@DrawableRes int resId) {
        arrow.setImageResource(resId);
    }

    public void setTextColor(@ColorInt int color) {
        text.setTextColor(color);
    }

    public void onPullingDown(float fraction) {
        text.setText(fraction >= 1 ? "释放刷新" : "下拉刷新");
        arrow.setRotation(fraction >= 1 ? 180 : 0);
        arrow.setVisibility(VISIBLE);
    }

    public void startAnim() {
        text.setText("正在刷新");
        arrow.setVisibility(GONE);
    }

    public void onFinish() {
        text.setText("刷新完成");
    }

    public void reset() {
        onPullingDown(0);
    }
}
