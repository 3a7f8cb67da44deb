/*
 * Shows a dialog with a close icon and a confirm button whose layout is inflated in onCreate.
 * Close only dismisses, while confirm calls the supplied listener and then dismisses, so the
 * listener runs while the dialog is still showing.
 */
package com.galvobex.utils;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galvobex.R;

public class ShareCommandDialog extends Dialog {

    private TextView titleView, confirmButton;
    private Context context;
    private ImageView closeButton;
    private OnConfirmListener listener;

    public ShareCommandDialog(@NonNull Context context, OnConfirmListener listener) {
        super(context, R.style.ShowDialog);
        this.context = context;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are inflated and wired here, so the view fields stay null until onCreate has run.
        initView();
    }

    private void initView() {
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_share_command, null);
        setContentView(contentView);
        closeButton = (ImageView) contentView.findViewById(R.id.iv_close);
        titleView = (TextView) contentView.findViewById(R.id.tv_title);
        confirmButton = (TextView) contentView.findViewById(R.id.tv_button);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is required: it is called without a null check before the dialog is
                // dismissed.
                listener.onConfirm();
                dismiss();
            }
        });
    }

    public interface OnConfirmListener {
        void onConfirm();
    }
}
