/*
 * A full-width popup offering three sort orders, coded 0 for default, 1 for price and 2 for sale.
 * initView highlights the option matching the current code with a colored label and a visible
 * icon. Tapping a different option reports its code to the listener and closes the popup; tapping
 * the current option or the root only closes it.
 */
package com.galvobex.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galvobex.R;

/**
 * 高毛抽屉排序选择器
 */
public class HighGrossSortPicker extends PopupWindow {
    @BindView(R.id.view_root)
    LinearLayout viewRoot;
    @BindView(R.id.tv_default)
    TextView tvDefault;
    @BindView(R.id.iv_default)
    ImageView ivDefault;
    @BindView(R.id.rl_default)
    RelativeLayout rlDefault;
    @BindView(R.id.tv_sale)
    TextView tvSale;
    @BindView(R.id.iv_sale)
    ImageView ivSale;
    @BindView(R.id.rl_sale)
    RelativeLayout rlSale;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.iv_price)
    ImageView ivPrice;
    @BindView(R.id.rl_price)
    RelativeLayout rlPrice;

    private Context context;
    /**
     * Fixed at construction; any value other than 0 or 1 highlights the sale option.
     */
    private int sortType;//排序方式

    public HighGrossSortPicker(Context context, int sortType) {
        super(context);
        this.context = context;
        this.sortType = sortType;
        initView();
    }

    private OnSortSelectedListener listener;

    public interface OnSortSelectedListener {
        void onSortSelected(int sortType);
    }

    public void setOnSortSelectedListener(OnSortSelectedListener listener) {
        this.listener = listener;
    }

    private View initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.picker_high_gross, null);
        ButterKnife.bind(this, view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        // Transparent background; with focusable off, the popup does not take key focus.
        setBackgroundDrawable(new ColorDrawable(0));
        setContentView(view);
        setFocusable(false);

        // Only the current option is highlighted; the other labels and icons keep their layout
        // defaults.
        if(sortType==0){
            tvDefault.setTextColor(Color.parseColor("#5577FB"));
            ivDefault.setVisibility(View.VISIBLE);
        }else if(sortType==1){
            tvPrice.setTextColor(Color.parseColor("#5577FB"));
            ivPrice.setVisibility(View.VISIBLE);
        }else {
            tvSale.setTextColor(Color.parseColor("#5577FB"));
            ivSale.setVisibility(View.VISIBLE);
        }

        return view;
    }

    @OnClick({R.id.rl_default, R.id.rl_sale, R.id.rl_price, R.id.view_root})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_default:
                // The listener is called without a null check, so it must be set before any option
                // other than the current one is tapped. With a sortType of 3, every option
                // reports, since 3 matches none of the codes.
                if(sortType!=0){
                    listener.onSortSelected(0);
                }
                dismiss();
                break;
            case R.id.rl_sale:
                if(sortType!=2){
                    listener.onSortSelected(2);
                }
                dismiss();
                break;
            case R.id.rl_price:
                if(sortType!=1){
                    listener.onSortSelected(1);
                }
                dismiss();
                break;
            // A tap on the root outside the option rows closes the popup without reporting.
            case R.id.view_root:
                dismiss();
                break;
        }
    }
}
