/*
 * A two-option toggle inflated from shop_card_view, in which tapping a card turns it red with
 * white text and the other card white. clickIndex records the selection, 0 for the first card and
 * 1 for the second. onClick fires the listener only when the selection changes. setClickIndex
 * restyles the cards without calling the listener.
 */
package com.galvobex.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvobex.R;

/**
 * 两个卡片选项之间的切换
 */
public class ShopSwitchCardView extends LinearLayout implements View.OnClickListener {

    TextView switchCardOne;
    TextView switchCardTwo;

    /**
     * Starts at 1 to match the second card's white text set in initViews.
     */
    int clickIndex = 1;

    View rootView;

    OnSwitchCardClickListener listener;

    public ShopSwitchCardView(Context context) {
        super(context);
        initViews(context);
    }

    public ShopSwitchCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public ShopSwitchCardView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews(context);
    }

    private void initViews(Context context) {
        // Passing true attaches the inflated layout to this LinearLayout, so rootView is this view
        // itself.
        rootView = LayoutInflater.from(context).inflate(R.layout.shop_card_view, this, true);

        switchCardOne = (TextView) rootView.findViewById(R.id.switch_card_1);
        switchCardTwo = (TextView) rootView.findViewById(R.id.switch_card_2);
        switchCardOne.setOnClickListener(this);
        switchCardTwo.setOnClickListener(this);

        // Only text colours are set here; the starting backgrounds come from the layout.
        switchCardTwo.setTextColor(Color.WHITE);
        switchCardOne.setTextColor(0xff333333);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.switch_card_1:
                switchCardOne.setTextColor(Color.WHITE);
                switchCardOne.setBackgroundResource(R.drawable.shop_switch_left_red_bg);
                switchCardTwo.setTextColor(0xff333333);
                switchCardTwo.setBackgroundResource(R.drawable.shop_switch_right_white_bg);
                // clickIndex is updated only when a listener is set, so without one the taps
                // restyle the cards but the stored index does not change.
                if (listener != null) {
                    // Repeated taps on the selected card do not fire the callback again. For
                    // example, with index 1, tapping card 1 calls onSortDefaultSelected and sets
                    // 0; a second tap on card 1 only restyles.
                    if (clickIndex != 0) {
                        listener.onSortDefaultSelected();
                        clickIndex = 0;
                    }
                }
                break;
            case R.id.switch_card_2:
                switchCardTwo.setTextColor(Color.WHITE);
                switchCardTwo.setBackgroundResource(R.drawable.shop_switch_right_red_bg);
                switchCardOne.setTextColor(0xff333333);
                switchCardOne.setBackgroundResource(R.drawable.shop_switch_left_white_bg);
                if (listener != null) {
                    if (clickIndex != 1) {
                        listener.onSortSalesSelected();
                        clickIndex = 1;
                    }
                }
                break;
        }
    }

    public int getClickIndex() {
        return clickIndex;
    }

    /**
     * Values other than 0 or 1 are stored but leave the cards' look unchanged.
     */
    public void setClickIndex(int clickIndex) {
        this.clickIndex = clickIndex;
        if (clickIndex == 0) {
            switchCardOne.setTextColor(Color.WHITE);
            switchCardOne.setBackgroundResource(R.drawable.shop_switch_left_red_bg);
            switchCardTwo.setTextColor(0xff333333);
            switchCardTwo.setBackgroundResource(R.drawable.shop_switch_right_white_bg);
        } else if (clickIndex == 1) {
            switchCardTwo.setTextColor(Color.WHITE);
            switchCardTwo.setBackgroundResource(R.drawable.shop_switch_right_red_bg);
            switchCardOne.setTextColor(0xff333333);
            switchCardOne.setBackgroundResource(R.drawable.shop_switch_left_white_bg);
        }
    }

    public void setOnSwitchCardClickListener(OnSwitchCardClickListener listener) {
        this.listener = listener;
    }

    /**
     * 卡片切换回调
     */
    public interface OnSwitchCardClickListener {
        void onSortDefaultSelected();

        void onSortSalesSelected();
    }


}
