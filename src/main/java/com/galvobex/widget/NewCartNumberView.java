/*
 * A quantity control for cart items: a number label between subtract and add buttons, inflated
 * into this LinearLayout. When collapsed, the buttons are hidden and the number carries an "x"
 * prefix; setExpand switches modes by toggling visibility and by adding or stripping that prefix
 * and its background. Clicks are only forwarded to a ClickListener and the view never changes the
 * count, so callers update it through setCartNumber. When expansion is enabled, the first tap on a
 * collapsed number reports onNumberExpand and expands the view. Every click is also reported to
 * two analytics tracking hooks.
 */
package com.galvobex.widget;

import android.content.Context;
import android.text.TextUtils;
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

@NBSInstrumented
public class NewCartNumberView extends LinearLayout implements View.OnClickListener {
    private ImageView subButton;
    private ImageView addButton;
    private TextView numberText;

    private ClickListener clickListener;

    /**
     * When needExpand is false, taps on the number always go to onNumberClick. expanded decides
     * whether setCartNumber adds the prefix.
     */
    private boolean needExpand = false;
    private boolean expanded = false;

    public void setNeedExpand(boolean needExpand){
        this.needExpand = needExpand;
    }

    public void setExpand(boolean expanded){
        this.expanded = expanded;
        if (expanded) {
            subButton.setVisibility(VISIBLE);
            addButton.setVisibility(VISIBLE);
            // The prefix check keeps the label from being stripped twice, for example turning "x3"
            // into "3" only once.
            if (!TextUtils.isEmpty(numberText.getText().toString()) && numberText.getText().toString().startsWith("x")) {
                numberText.setText(numberText.getText().toString().substring(1));
                numberText.setBackgroundResource(R.drawable.new_cart_view_number_expand_bg);
            }
        } else {
            subButton.setVisibility(GONE);
            addButton.setVisibility(GONE);
            // For example, "3" becomes "x3". An empty label or one that already has the prefix is
            // left alone.
            if (!TextUtils.isEmpty(numberText.getText().toString()) && !numberText.getText().toString().startsWith("x")) {
                numberText.setText("x" + numberText.getText().toString());
                numberText.setBackgroundResource(R.drawable.new_cart_view_number_un_expand_bg);

            }
        }
    }

    public interface ClickListener {
        void onAddClick();

        void onSubClick();

        void onNumberClick();

        void onNumberExpand();
    }


    public NewCartNumberView(Context context) {
        super(context);
        initView(context);
    }

    public NewCartNumberView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public NewCartNumberView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.new_cart_view_layout, this, true);
        subButton = (ImageView) view.findViewById(R.id.sub_btn);
        addButton = (ImageView) view.findViewById(R.id.add_btn);
        numberText = (TextView) view.findViewById(R.id.number_text);
        subButton.setOnClickListener(this);
        addButton.setOnClickListener(this);
        numberText.setOnClickListener(this);
        // Starts collapsed with the buttons hidden. The label stays empty until setCartNumber is
        // called.
        subButton.setVisibility(GONE);
        addButton.setVisibility(GONE);
    }


    public void setOnCartNumberViewClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setCartNumber(int number) {
        // For example, 5 shows as "x5" when collapsed and "5" when expanded.
        numberText.setText(expanded ? String.valueOf(number) : ("x" + number));
    }

    private int minNumber = 1;
    private int maxNumber = 9999;
    private int stepNumber = 1;

    public void setMinNumber(int minNumber) {
        // A negative minimum becomes 1, while 0 is kept as given.
        if (minNumber < 0) {
            this.minNumber = 1;
        } else {
            this.minNumber = minNumber;
        }
    }

    public void setMaxNumber(int maxNumber) {
        if (maxNumber < 0) {
            // A negative maximum means no upper bound.
            this.maxNumber = Integer.MAX_VALUE;
        } else {
            this.maxNumber = maxNumber;
        }
    }

    public void setStepNumber(int stepNumber) {
        // Stored as given, with no range check.
        this.stepNumber = stepNumber;
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        // The tracing hooks bracket the dispatch. The exit and click tracking run even when no
        // listener is set.
        NBSEventTraceEngine.onClickEventEnter(v, this);
        if (clickListener != null) {
            switch (v.getId()) {
                case R.id.add_btn:
                    clickListener.onAddClick();
                    break;
                case R.id.sub_btn:
                    clickListener.onSubClick();
                    break;
                case R.id.number_text:
                    if (clickListener != null) {
                        // For example, with expansion enabled and the view collapsed, the first
                        // tap calls onNumberExpand and expands, and a second tap calls
                        // onNumberClick.
                        if (needExpand) {
                            if (expanded) {
                                clickListener.onNumberClick();
                            } else {
                                clickListener.onNumberExpand();
                                setExpand(true);
                            }
                        } else {
                            clickListener.onNumberClick();
                        }
                    }
                    break;
            }
        }
        NBSEventTraceEngine.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
