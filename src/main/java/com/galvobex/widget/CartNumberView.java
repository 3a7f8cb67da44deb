/*
 * A minus/plus counter view. It inflates shop_number_layout into itself, forwards clicks on the
 * minus button, plus button and number text to a listener, and shows whatever number it is given.
 * It never changes the count itself. The owner sets the bounds and step, then calls setCartNumber
 * to update the text and button states.
 */
package com.galvobex.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvobex.R;

/**
 * 功能描述：购物车加减
 */

@NBSInstrumented
public class CartNumberView extends LinearLayout implements View.OnClickListener {

    /**
     * Null until set; while null, clicks only reach the tracing calls.
     */
    private CartNumberViewListener listener;

    /**
     * Defaults allow 1 to 9999 in steps of 1.
     */
    private int minNumber = 1;
    private int maxNumber = 9999;
    private int stepNumber = 1;

    private ImageView subButton;
    private ImageView addButton;
    private TextView numberText;

    public CartNumberView(Context context) {
        super(context);
        init(context);
    }

    public CartNumberView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CartNumberView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        // Inflating with this as the root and attaching it means the returned view is this layout,
        // so the lookups below search its inflated children.
        View shopCartView = LayoutInflater.from(context).inflate(R.layout.shop_number_layout, this, true);
        subButton = (ImageView) shopCartView.findViewById(R.id.sub_btn);
        addButton = (ImageView) shopCartView.findViewById(R.id.add_btn);
        numberText = (TextView) shopCartView.findViewById(R.id.number_text);
        subButton.setOnClickListener(this);
        addButton.setOnClickListener(this);
        numberText.setOnClickListener(this);

    }

    public void setOnCartNumberViewClickListener(CartNumberViewListener listener) {
        this.listener = listener;
    }


    /**
     * The number is not stored. E.g. with min 1 and step 1, number 1 disables minus (1 >= 2 is
     * false) while 2 enables it. With max 9999, number 9999 disables plus while 9998 keeps it
     * enabled. The bound setters do not refresh the buttons, so call this after changing them.
     */
    public void setCartNumber(int number){
        subButton.setEnabled(number >= minNumber + stepNumber);
        addButton.setEnabled(number <= maxNumber - stepNumber);
        numberText.setText(String.valueOf(number));
    }

    public void setMinNumber(int minNumber) {
        // A negative minimum resets to 1, not 0; 0 itself is accepted.
        if (minNumber < 0) {
            this.minNumber = 1;
        } else {
            this.minNumber = minNumber;
        }
    }

    public void setMaxNumber(int maxNumber) {
        // A negative maximum means no practical upper limit.
        if (maxNumber < 0) {
            this.maxNumber = Integer.MAX_VALUE;
        } else {
            this.maxNumber = maxNumber;
        }
    }

    public void setStepNumber(int stepNumber) {
        // The step is not checked; it feeds both button-enable tests in setCartNumber.
        this.stepNumber = stepNumber;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // The enter and exit calls bracket the dispatch so tracing covers the whole handler; the
        // click is reported again after the exit.
        NBSEventTraceEngine.onClickEventEnter(v,this);
        if (listener != null) {
            // Dispatches on the id of the clicked child; only the three views wired in init reach
            // here.
            switch (v.getId()) {
                case R.id.sub_btn:
                    listener.onSubClick();
                    break;
                case R.id.add_btn:
                    listener.onAddClick();
                    break;
                case R.id.number_text:
                    listener.onNumberClick();
                    break;
                default:
                    break;
            }
        }
        NBSEventTraceEngine.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * The callbacks carry no value; the receiver decides the new count and passes it back through
     * setCartNumber.
     */
    public interface CartNumberViewListener {
        public void onSubClick();

        public void onAddClick();

        public void onNumberClick();
    }

}
