package com.galvobex.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 只有上方两个角为圆角的图片
 */
public class TopRoundImageView extends CustomizedRoundImageView {

    public TopRoundImageView(Context context) {
        this(context, null);
    }

    public TopRoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setType(1);
        setRoundedCorners(true, true, false, false);
    }
}
