package com.galvobex.widget.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galvobex.R;
import com.galvobex.utils.UrlRouter;

/**
 * 口令识别结果：显示口令内容，按钮关闭对话框并打开口令对应的页面（有链接时）
 */
public class ShareCommandLinkageDialogFragment extends DialogFragment {

    private String buttonText;
    private String text;
    private String jumpUrl;
    private boolean outsideCancelable;

    /**
     * @param status 口令状态（2、5 时显示本对话框）
     */
    public void setContent(String buttonText, String text, String jumpUrl, int status) {
        this.buttonText = buttonText;
        this.text = text;
        this.jumpUrl = jumpUrl;
    }

    public void setOutsideCancelable(boolean outsideCancelable) {
        this.outsideCancelable = outsideCancelable;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setCanceledOnTouchOutside(outsideCancelable);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.one_button_tips_dialog, container, false);
        ((TextView) view.findViewById(R.id.message_tv)).setText(text);
        TextView button = (TextView) view.findViewById(R.id.confirm_btn);
        if (!TextUtils.isEmpty(buttonText)) {
            button.setText(buttonText);
        }
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (!TextUtils.isEmpty(jumpUrl)) {
                    UrlRouter.openUrl(v.getContext(), jumpUrl);
                }
            }
        });
        return view;
    }
}
