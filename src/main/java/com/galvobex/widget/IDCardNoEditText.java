package com.galvobex.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.InputFilter;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;

/**
 * 身份证号输入框：只能输入数字和 X，最多 18 位
 */
public class IDCardNoEditText extends AppCompatEditText {

    public IDCardNoEditText(Context context) {
        this(context, null);
    }

    public IDCardNoEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setKeyListener(DigitsKeyListener.getInstance("0123456789Xx"));
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(18)});
    }
}
