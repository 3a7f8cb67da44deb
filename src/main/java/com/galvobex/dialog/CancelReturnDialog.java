package com.galvobex.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.galvobex.R;

/**
 * 撤销售后申请的确认框：取消关闭对话框，确认回调 onConfirm（由调用方关闭）
 */
public class CancelReturnDialog extends DialogFragment {

    public interface OnConfirmListener {
        void onConfirm();
    }

    private OnConfirmListener onConfirmListener;

    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.cancel_return_dialog, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    public void onClickView(View view) {
        if (view.getId() == R.id.notification_permission_dialog_open_setting) {
            if (onConfirmListener != null) {
                onConfirmListener.onConfirm();
            }
        } else {
            dismiss();
        }
    }
}
