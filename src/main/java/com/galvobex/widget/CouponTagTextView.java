/*
 * Prefixes a text with a small coloured type badge drawn as an image inside the text. setFlagText
 * inflates the badge layout and lets applyTypeStyle style it and return its label. It then builds
 * label plus text, renders the badge view to a bitmap, and lays that bitmap over the label
 * characters with a CenteredImageSpan.
 */
package com.galvobex.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatTextView;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.galvobex.R;

/**
 * 优惠券 标签 view
 */

public class CouponTagTextView extends AppCompatTextView {

    /**
     * Badge TextView from the latest setFlagText; applyTypeStyle reads it, so it must be assigned
     * before that call.
     */
    private TextView flagView;
    private Context context;
    private StringBuffer textBuffer;

    public CouponTagTextView(Context context) {
        super(context);
        this.context = context;
    }

    public CouponTagTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public CouponTagTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    /**
     * Measures without size limits and lays the view out at its natural size before taking the
     * drawing cache, so the bitmap matches the badge's wrap-content size and its children get real
     * widths and heights.
     */
    private static Bitmap captureBitmap(View view) {
        view.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.buildDrawingCache();
        return view.getDrawingCache();
    }

    /**
     * 显示视图类型标签。
     * 左边Flag + SpannableString；
     * 关闭includeFontPadding，
     * 设置gravity垂直居中显示
     * @param text   标签内容
     * @param type   标签类型: <br>0-店铺类型<br> 2-商品类型<br> 其他-平台类型
     * @param showType 店铺类型时的文案区分：0 或其他
     */
    public void setFlagText(String text, int type, int showType) {
        View flagView = LayoutInflater.from(context).inflate(R.layout.coupon_tag_view_flag, null);
        this.flagView = (TextView) flagView.findViewById(R.id.coupon_tag_view_flag);

        // Must run before captureBitmap so the captured bitmap shows the chosen background, colour
        // and label.
        String tagText = applyTypeStyle(type,showType);

        //构建字符串
        textBuffer = new StringBuffer();
        textBuffer.append(tagText);
        textBuffer.append(text);
        SpannableString spannableString = new SpannableString(textBuffer);

        //截取Flag视图为位图
        Bitmap destBitmap = captureBitmap(flagView);
        Drawable drawable = new BitmapDrawable(context.getResources(), destBitmap);
        // These sizes exist only because captureBitmap's layout pass has sized the badge TextView.
        drawable.setBounds(0, 0, this.flagView.getWidth(), this.flagView.getHeight());
        // The span covers exactly the label characters, so they are drawn as the badge image and
        // the given text follows as plain text; for a three-character label the span runs from 0
        // to 3.
        spannableString.setSpan(new CenteredImageSpan(drawable), 0, tagText.length() + 0, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        setText(spannableString);

        // Without font padding and with vertical centring, the badge image and the text line up on
        // one visual line.
        setIncludeFontPadding(false);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    /**
     * 应用类型样式
     *
     * @param type 类型
     * @param show 店铺类型时的文案区分
     * @return 类型文字
     */
    private String applyTypeStyle(int type,int show) {
        int bgRes;
        int textColor;
        int textRes;

        // Type 0 is the store badge, with show picking one of two store labels in the same colour;
        // type 2 is the product badge; any other type gets the platform badge.
        switch (type) {
            case 0: {
                bgRes = R.drawable.coupon_type_store_icon_bg;
                if (show==0){
                    textColor = R.color.color_FF8C30;
                    textRes = R.string.coupon_type_store;
                }else {
                    textColor = R.color.color_FF8C30;
                    textRes = R.string.coupon_type_store_product;
                }
                break;
            }
            case 2: {
                bgRes = R.drawable.coupon_type_product_icon_bg;
                textColor = R.color.recommend_home_home_label_color;
                textRes = R.string.coupon_type_product;
                break;
            }
            default: {
                bgRes = R.drawable.coupon_type_platform_icon_bg;
                textColor = R.color.t20_color;
                textRes = R.string.coupon_type_platform;
                break;
            }
        }

        flagView.setBackgroundResource(bgRes);
        flagView.setTextColor(ContextCompat.getColor(context, textColor));
        flagView.setText(textRes);

        // Returns the same string resource set on the badge, so the span length in setFlagText
        // matches the badge's label.
        return context.getResources().getString(textRes);
    }
}
