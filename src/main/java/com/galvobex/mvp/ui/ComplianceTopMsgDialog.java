package com.galvobex.mvp.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galvobex.R;

/**
 * 权限使用说明：申请权限时在顶部显示用途，点击关闭
 */
public class ComplianceTopMsgDialog extends DialogFragment {

    @BindView(R.id.compliance_top_dialog_title)
    TextView complianceTopDialogTitle;
    @BindView(R.id.compliance_top_dialog_content)
    TextView complianceTopDialogContent;

    private String title;
    private String content;

    public void setContent(String title, String content) {
        this.title = title;
        this.content = content;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setGravity(Gravity.TOP);
        }
        View view = inflater.inflate(R.layout.dialog_compliance_top_msg, container, false);
        ButterKnife.bind(this, view);
        complianceTopDialogTitle.setText(title);
        complianceTopDialogContent.setText(content);
        return view;
    }

    @OnClick(R.id.compliance_top_dialog_root_view)
    public void clickView(View view) {
        dismiss();
    }
}
