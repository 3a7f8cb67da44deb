package com.galvobex.widget.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galvobex.R;

/**
 * 只有一个确定按钮的提示框，点击确定后关闭并回调
 */
public class OneButtonTipsDialog extends DialogFragment {

    public interface OneButtonTipsDialogListener {
        void postSubmitOrderSuccessEvent(int position);
    }

    private OneButtonTipsDialogListener listener;
    private String message;
    private boolean cancelOnTouchOutside = true;

    public void setListener(OneButtonTipsDialogListener listener) {
        this.listener = listener;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setCancelOnTouchOutside(boolean cancel) {
        this.cancelOnTouchOutside = cancel;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setCanceledOnTouchOutside(cancelOnTouchOutside);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.one_button_tips_dialog, container, false);
        ((TextView) view.findViewById(R.id.message_tv)).setText(message);
        view.findViewById(R.id.confirm_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.postSubmitOrderSuccessEvent(0);
                }
            }
        });
        return view;
    }
}
