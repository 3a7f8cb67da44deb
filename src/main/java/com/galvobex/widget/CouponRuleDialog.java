package com.galvobex.widget;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galvobex.R;

/**
 * 优惠券使用规则：标题和规则内容，点击确定关闭
 */
public class CouponRuleDialog extends DialogFragment {

    private static final String KEY_RULE_NAME = "rule_name";
    private static final String KEY_RULE_CONTENT = "rule_content";

    public static CouponRuleDialog newInstance(String ruleName, String ruleContent) {
        CouponRuleDialog dialog = new CouponRuleDialog();
        Bundle args = new Bundle();
        args.putString(KEY_RULE_NAME, ruleName);
        args.putString(KEY_RULE_CONTENT, ruleContent);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.coupon_rule_dialog, container, false);
        ((TextView) view.findViewById(R.id.title_tv)).setText(getArguments().getString(KEY_RULE_NAME));
        ((TextView) view.findViewById(R.id.message_tv)).setText(getArguments().getString(KEY_RULE_CONTENT));
        view.findViewById(R.id.confirm_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return view;
    }
}
