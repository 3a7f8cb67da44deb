package com.zaltavan.fangkuaiyi.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 自定义内容和大小的对话框
 */
public class TxDialog extends Dialog {

    public TxDialog(Context context, int theme) {
        super(context, theme);
    }

    public void setMyContentView(View view) {
        setContentView(view);
    }

    /**
     * 对话框宽度和最大高度（像素），内容较少时高度按内容
     */
    public void setDialogSize(int width, int maxHeight) {
        Window window = getWindow();
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = width;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        View content = window.getDecorView();
        content.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        if (content.getMeasuredHeight() > maxHeight) {
            lp.height = maxHeight;
            window.setAttributes(lp);
        }
    }
}
