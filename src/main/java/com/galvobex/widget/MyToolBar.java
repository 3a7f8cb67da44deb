/*
 * A Toolbar that inflates a custom layout with a back icon, a title, and a right-hand icon and
 * text, then adds it as a full-size child from each constructor. Callers set the title through
 * setTitleText and reach the right-hand icon and text through the getters to fill or wire them.
 * The back icon is looked up but not exposed.
 */
package com.galvobex.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galvobex.R;

public class MyToolBar extends Toolbar {

    private ImageView backImage;
    private TextView titleText;
    private ImageView rightImage;
    private TextView rightTextView;
    private View contentView;

    public MyToolBar(Context context) {
        super(context);
        initView();
    }

    public MyToolBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public MyToolBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // Inflated with a null parent, so the layout root's own layout params are dropped. The
        // explicit MATCH_PARENT params passed to addView decide the size instead.
        contentView = LayoutInflater.from(getContext()).inflate(R.layout.my_tool_bar, null);
        backImage = (ImageView) contentView.findViewById(R.id.set_together_back_bg);
        titleText = (TextView) contentView.findViewById(R.id.set_together_title_tv);
        rightImage = (ImageView) contentView.findViewById(R.id.set_together_title_car);
        rightTextView = (TextView) contentView.findViewById(R.id.set_together_title_product_number);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER_HORIZONTAL);
        addView(contentView, layoutParams);
    }

    public void setTitleText(String title) {
        titleText.setText(title);
    }

    public ImageView getRightImage() {
        return rightImage;
    }

    public TextView getRightTextView() {
        return rightTextView;
    }

}
