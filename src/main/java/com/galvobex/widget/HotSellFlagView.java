/*
 * Shows a small flag label whose root layout's selected and enabled states come from a backStyle
 * value. That value is read from the backStyle XML attribute (default 2) or set later through
 * setBackStyle. initView reads the attribute, inflates and binds the layout, then applies the
 * style. setHotSellFlagTitle only replaces the text. The look each state produces is defined by
 * the layout's resources.
 */
package com.galvobex.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvobex.R;

public class HotSellFlagView extends LinearLayout {

    /**
     * The default of 2 leaves the root neither selected nor enabled.
     */
    private int backStyle = 2;
    @BindView(R.id.hot_sell_flag_title)
    TextView  hotSellFlagTitle;
    @BindView(R.id.hot_sell_flag_root_view)
    LinearLayout  hotSellFlagRootView;
    private TypedArray typedArray;

    public HotSellFlagView(Context context) {
        super(context);
        initView(context, null);
    }

    public HotSellFlagView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public HotSellFlagView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    /**
     * Takes effect immediately. Any value other than 1 or 2 falls to the default case, which
     * leaves the root enabled but not selected.
     */
    public void setBackStyle(int backStyle) {
        this.backStyle = backStyle;
        applyBackStyle();
    }

    public void setHotSellFlagTitle(String title) {
        if (this.hotSellFlagTitle != null) {
            this.hotSellFlagTitle.setText(title);
        }
    }

    /**
     * Each case sets both states, so switching styles leaves no state from the previous one.
     */
    private void applyBackStyle() {
        // Case 1 sets the root selected and enabled. Case 2 sets it neither selected nor enabled.
        // Any other value sets it enabled only.
        switch (backStyle){
            case 1:
                if(hotSellFlagRootView != null){
                    hotSellFlagRootView.setSelected(true);
                    hotSellFlagRootView.setEnabled(true);
                }
                break;
            case 2:
                if(hotSellFlagRootView != null){
                    hotSellFlagRootView.setSelected(false);
                    hotSellFlagRootView.setEnabled(false);
                }
                break;
            default:
                if(hotSellFlagRootView != null){
                    hotSellFlagRootView.setSelected(false);
                    hotSellFlagRootView.setEnabled(true);
                }
                break;
        }
    }

    private void initView(Context context, AttributeSet attr) {
        // attr is null when the view is built in code, so backStyle keeps 2.
        if (attr != null) {
            // The TypedArray is recycled once the attribute is read.
            typedArray = context.obtainStyledAttributes(attr, R.styleable.HotSellFlagView);
            // When the attribute is absent, the value falls back to 2.
            backStyle = typedArray.getInt(R.styleable.HotSellFlagView_backStyle,2);
            typedArray.recycle();
        }
        LayoutInflater.from(context).inflate(R.layout.hot_sell_flag_view_layout, this);
        ButterKnife.bind(this);
        // Applied after binding, because before bind the root view is null and the null checks
        // would skip every change.
        applyBackStyle();
    }
}
