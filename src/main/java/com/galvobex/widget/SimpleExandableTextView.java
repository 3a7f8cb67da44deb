/*
 * Text view that shows one line while collapsed and all lines while expanded, with an arrow
 * ImageView that appears only when the text needs more than one line. setNavView links the arrow
 * and makes both the arrow and the text toggle on click. onMeasure decides the arrow's visibility
 * and the line limit on each measure pass, and toggle flips the state and swaps the arrow image.
 * setNavView has to be called before the first measure, because onMeasure uses the arrow without a
 * null check.
 */
package com.galvobex.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvobex.R;

/**
 * describe: 简单的可展开文本控件
 */
@NBSInstrumented
public class SimpleExandableTextView extends AppCompatTextView implements View.OnClickListener{
    /**
     * The line limit used while collapsed.
     */
    private int     collapsedLines  = 1;
    private boolean collapsed       = true;
    private ImageView navView;
    private float navRotation = 0;

    public SimpleExandableTextView(Context context){
        super(context);
    }

    public SimpleExandableTextView(Context context, @Nullable AttributeSet attrs){
        super(context, attrs);
    }

    public void setNavView(ImageView navView){
        this.navView = navView;
        navView.setOnClickListener(this);
        setOnClickListener(this);
        // Both pivots are set to half the arrow's current width, so a square arrow turns about its
        // center.
        navView.setPivotX(navView.getWidth()/2);
        navView.setPivotY(navView.getWidth()/2);
        navView.setRotation(navRotation);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec){
        // The first pass measures with no line limit to learn the real line count; the arrow
        // starts hidden for text that fits.
        navView.setVisibility(INVISIBLE);
        setMaxLines(Integer.MAX_VALUE);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        //文本在不限制最大行数的情况下，能显示完全
        if (getLineCount()<=collapsedLines){
            return;
        }

        //现在文本在限制最大行数的状态下再次测量
        navView.setVisibility(VISIBLE);
        if (collapsed){
            setMaxLines(collapsedLines);
        }
        // The second pass applies the one-line limit while collapsed. For example, text that wraps
        // to three lines shows the arrow and, when collapsed, measures one line tall.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private void toggle(){
        //文本在不限制最大行数的情况下，能显示完全
        if (getLineCount()<=collapsedLines){
            return;
        }
        // setMaxLines requests a new layout, so onMeasure runs again and reapplies the limit from
        // the new collapsed value.
        collapsed = !collapsed;
        if (collapsed){
            setMaxLines(collapsedLines);
        } else {
            setMaxLines(Integer.MAX_VALUE);
        }
        // The down arrow shows while collapsed and the up arrow while expanded.
        navView.setImageResource(collapsed ? R.drawable.mp_shoplist_tag_down : R.drawable.mp_shoplist_tag_up);
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View view){
        // The enter/exit calls and trackViewOnClick are click tracking from the imported SDKs,
        // placed around toggle.
        NBSEventTraceEngine.onClickEventEnter(view, this);
        toggle();
        NBSEventTraceEngine.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
