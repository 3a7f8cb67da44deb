package com.galvobex.manager;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * 透明状态栏下，在状态栏的位置铺一块着色的 View
 */
public class StatusBarManager {

    private final Activity activity;
    private View tintView;

    public StatusBarManager(Activity activity) {
        this.activity = activity;
    }

    public void setTintEnabled(boolean enabled) {
        if (enabled && tintView == null) {
            tintView = new View(activity);
            int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
            int height = id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
            ((ViewGroup) activity.getWindow().getDecorView()).addView(tintView, params);
        }
        if (tintView != null) {
            tintView.setVisibility(enabled ? View.VISIBLE : View.GONE);
        }
    }

    public void setBackgroundResource(int res) {
        if (tintView != null) {
            tintView.setBackgroundResource(res);
        }
    }
}
