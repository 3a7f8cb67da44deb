package com.galvobex.widget;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galvobex.R;

/**
 * 提交前的提示对话框：取消则返回修改，继续则仍然提交（回调 onRetrySubmit）
 */
public class CheckOrderClickBackDialog extends DialogFragment {

    public interface BackClickListener {
        void onRetrySubmit();
    }

    private BackClickListener backClickListener;
    private String hintMessage;
    private TextView messageTv;

    public void setBackClickListener(BackClickListener backClickListener) {
        this.backClickListener = backClickListener;
    }

    /**
     * 可在对话框显示前或显示后设置
     */
    public void setHintMessage(String hintMessage) {
        this.hintMessage = hintMessage;
        if (messageTv != null) {
            messageTv.setText(hintMessage);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.check_order_click_back_dialog, container, false);
        ButterKnife.bind(this, view);
        messageTv = (TextView) view.findViewById(R.id.message_tv);
        messageTv.setText(hintMessage);
        return view;
    }

    public void onClickView(View view) {
        dismiss();
        if (view.getId() == R.id.check_order_click_back_dialog_continue && backClickListener != null) {
            backClickListener.onRetrySubmit();
        }
    }
}
