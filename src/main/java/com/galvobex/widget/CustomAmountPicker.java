/*
 * Shows a full-width popup of four sort choices and reports the picked one as a string key. The
 * type passed to the constructor is the current choice: initView binds the layout, then shows that
 * choice's arrow and highlight colour. Tapping a choice calls the listener with its key and
 * dismisses the popup. Tapping the dismiss area only dismisses it.
 */
package com.galvobex.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galvobex.R;

public class CustomAmountPicker extends PopupWindow {
    private Context context;
    @BindView(R.id.rl_default)
    RelativeLayout rlDefault;
    @BindView(R.id.defaultText)
    TextView defaultText;
    @BindView(R.id.rl_month)
    RelativeLayout rlMonth;
    @BindView(R.id.month_text)
    TextView monthText;
    @BindView(R.id.rl_up)
    RelativeLayout rlUp;
    @BindView(R.id.ascText)
    TextView ascText;
    @BindView(R.id.rl_down)
    RelativeLayout rlDown;
    @BindView(R.id.descText)
    TextView descText;
    @BindView(R.id.dismiss_view)
    View dismissView;
    @BindView(R.id.arrow0)
    ImageView arrow0;
    @BindView(R.id.arrow1)
    ImageView arrow1;
    @BindView(R.id.arrow2)
    ImageView arrow2;
    @BindView(R.id.arrow3)
    ImageView arrow3;
    private OnSelectListener listener;
    private String type;

    /**
     * Delegates to setListener; a later call replaces any earlier listener.
     */
    public void setOnSelectListener(OnSelectListener listener) {
        setListener(listener);
    }

    public void setListener(OnSelectListener listener) {
        this.listener = listener;
    }


    public CustomAmountPicker(Context context, String type) {
        super(context);
        this.context = context;
        this.type = type;
        initView();
    }

    /**
     * -1 and -2 are MATCH_PARENT and WRAP_CONTENT, and the fully transparent drawable lets the
     * layout's own background show. Binding comes first because the branches below use the bound
     * views.
     */
    private View initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.picker_custom_amount, null);
        ButterKnife.bind(this, view);
        setWidth(-1);
        setHeight(-2);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        setContentView(view);
        setFocusable(false);
        // Keys match those sent by onViewClicked, with the month row using cust. Any other type,
        // including desc, highlights the last row. A null type throws here.
        if (type.equals("default")) {
            arrow0.setVisibility(View.VISIBLE);
            defaultText.setTextColor(Color.parseColor("#5577FB"));
        } else if (type.equals("cust")) {
            arrow1.setVisibility(View.VISIBLE);
            monthText.setTextColor(Color.parseColor("#5577FB"));
        } else if (type.equals("asc")) {
            arrow2.setVisibility(View.VISIBLE);
            ascText.setTextColor(Color.parseColor("#5577FB"));
        } else {
            descText.setTextColor(Color.parseColor("#5577FB"));
            arrow3.setVisibility(View.VISIBLE);
        }
        return view;
    }

    /**
     * The listener is invoked directly for the four choices, so one must be set before the popup
     * is shown.
     */
    @OnClick({R.id.rl_default, R.id.rl_month, R.id.rl_up, R.id.rl_down, R.id.dismiss_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_default:
                listener.onSelect("default");
                dismiss();
                break;
            case R.id.rl_month:
                listener.onSelect("cust");
                dismiss();
                break;
            case R.id.rl_up:
                listener.onSelect("asc");
                dismiss();
                break;
            case R.id.rl_down:
                listener.onSelect("desc");
                dismiss();
                break;
            case R.id.dismiss_view:
                dismiss();
                break;
            default:
                break;
        }
    }

    public interface OnSelectListener {
        void onSelect(String type);
    }
}
