package com.zaltavan.fangkuaiyi.utils;

import android.content.Context;

import com.galvobex.utils.DialogHelper;

/**
 * 订单操作的确认对话框
 */
public class DialogUtil {

    public interface DialogConfirmClickListener {
        void onConfirmClick();
    }

    public static void showOrderDialog(Context context, String title, String message, final DialogConfirmClickListener listener) {
        DialogHelper.showConfirmDialog(context, title, message, new DialogHelper.DialogCallback() {
            @Override
            public void onConfirm() {
                if (listener != null) {
                    listener.onConfirmClick();
                }
            }

            @Override
            public void onCancel() {
            }
        });
    }
}
